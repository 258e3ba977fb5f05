/*
 * Decides which screen follows the launch screen and keeps the system splash visible until that
 * choice is made. The keep-on-screen condition reads isReady, and isReady is set only through
 * writeIsReady, which the startActivity and finish overrides call, so the splash ends when the
 * next screen starts or the activity finishes. The view model's needCheckForceUpdate result starts
 * the chain: a forced update, then notification permission, then notification routing. After that,
 * moveToNextScreen observes needToAccept and triggers initCheck after anonymous sign-in, and it
 * picks Agreement, Login, Home or Tutorial.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.util.Date
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.HomeScreenState
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.custom.HandlePurchase
import jp.ne.gallenor.dictapp.pro.ui.util.DraftNotifyManager
import jp.ne.gallenor.dictapp.pro.ui.util.MessageType
import jp.ne.gallenor.dictapp.pro.ui.util.NotificationType
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SplashViewModel
import jp.ne.gallenor.dictapp.pro.util.DataLogEvent
import jp.ne.gallenor.dictapp.pro.util.DraftEventManager
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree
import jp.ne.gallenor.dictapp.pro.util.extensions.floatToPercent
import timber.log.Timber

class SplashActivity : AppCompatActivity() {
    companion object {
        /**
         * Milliseconds that moveToNextScreenWithDelay waits by default before choosing the next
         * screen.
         */
        private const val SPLASH_TIMEOUT: Long = 1000
        private const val IS_READY_DELAY: Long = 100
        /**
         * 30 seconds; once exceeded the keep condition logs a timeout, but the splash still stays
         * until isReady is true.
         */
        private const val SPLASH_IS_READY_TIMEOUT: Long = 1000 * 30
        const val EXTRA_NOTIFY_ACTION = "notify_action"

        /**
         * The runtime notification permission exists from Android 13 on; on older versions this
         * list is empty, so no permission request is made.
         */
        val USE_PERMISSIONS: ArrayList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.POST_NOTIFICATIONS,
            )
        } else {
            arrayListOf()
        }
    }

    /**
     * While false, the keep-on-screen condition holds the splash.
     */
    private var isReady = false
    private val viewModel: SplashViewModel by viewModels()
    /**
     * True while the permission dialog is up, so time spent waiting on the user is not reported as
     * a splash timeout.
     */
    private var isPermissionChecking = false
    /**
     * Start of the timeout window; reset in onCreate and again after the permission result.
     */
    private var retrievingTime = System.currentTimeMillis()

    private val requestPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGrants ->
        this.isPermissionChecking = false
        retrievingTime = System.currentTimeMillis()
        val denyPermissions = isGrants.filter { !it.value }
        // Notification routing is tried only when every requested permission was granted; any
        // denial goes straight to the delayed screen choice.
        if (denyPermissions.isEmpty()) {
            if (!hasNotification()) {
                moveToNextScreenWithDelay()
            }
        } else {
            moveToNextScreenWithDelay()
        }
    }
    private var mainThreadHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so delayed posts are possible from the first callback.
        mainThreadHandler = Handler(Looper.getMainLooper())

        // The splashscreen library requires installSplashScreen before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        logDisplayMode()
        logFontInfo()

        retrievingTime = System.currentTimeMillis()
        var tryException = false
        // The library calls this condition repeatedly while the splash is shown; returning false
        // lets it close.
        splashScreen.setKeepOnScreenCondition {
            val isTimeout = System.currentTimeMillis() - retrievingTime > SPLASH_IS_READY_TIMEOUT
            if (isTimeout && !isPermissionChecking) {
                try {
                    // tryException limits the timeout report to once per launch; throwing and
                    // catching gives the logged exception a stack trace.
                    if (!tryException) {
                        tryException = true
                        val e = TimeoutException("Splash Screen Timeout Keep Flag : ${!isReady}")
                        throw e
                    }
                } catch (e: Exception) {
                    DraftEventManager.logException(e)
                    Timber.tag("Splash#setKeepOnScreen").w(e, "Splash Screen Keep Timed out")
                }
                // A timeout does not dismiss the splash; the result depends only on isReady.
                !isReady
            } else {
                !isReady
            }
        }

        viewModel.apply {
            // A forced update needs a connection, the flag, a non-null startDateTime that has
            // already passed, and the version check; for example, with versionName "1.3.0" the
            // second parts compare 2 with 3, compareToVersion returns -1, and ForceUpdateActivity
            // opens.
            needCheckForceUpdate.observe(this@SplashActivity) { need ->
                if (this@SplashActivity.isConnectingInternet()
                    && need && startDateTime != null && Date().after(startDateTime)
                ) {
                    // アプリのバージョンが要求バージョンより古い場合のみForceUpdater画面へ遷移
                    if (compareToVersion("1.2.28", versionName) < 0) {
                        startActivity(Intent(this@SplashActivity, ForceUpdateActivity::class.java))
                        finish()
                        return@observe
                    }
                }

                // The permission launcher callback resumes the flow after the dialog; with nothing
                // missing, a notification intent is handled first, otherwise the delayed screen
                // choice runs.
                val permissions = checkSelfPermissions()
                if (permissions.isNotEmpty()) {
                    isPermissionChecking = true
                    requestPermissionsLauncher.launch(permissions.toTypedArray())
                } else if (!hasNotification()) {
                    moveToNextScreenWithDelay()
                }
            }
        }
        // getDataFireStore runs only from the callback given to restoreFolderDefault, so it
        // follows that step.
        viewModel.restoreFolderDefault(this) { viewModel.getDataFireStore(this) }
        SharedPrefUtil.saveVersionCode(this, 122)
    }

    /**
     * Each way out of this activity passes through these overrides, so the splash is released
     * after IS_READY_DELAY (100 ms) on the main thread.
     */
    override fun startActivity(intent: Intent?) {
        Timber.tag("Splash").d("startActivity intent: $intent")
        writeIsReady(true)
        super.startActivity(intent)
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        Timber.tag("Splash").d("startActivity intent: $intent, options: $options")
        writeIsReady(true)
        super.startActivity(intent, options)
    }

    override fun finish() {
        Timber.tag("Splash").d("finish")
        writeIsReady(true)
        super.finish()
    }

    override fun finishAffinity() {
        Timber.tag("Splash").d("finishAffinity")
        writeIsReady(true)
        super.finishAffinity()
    }

    /**
     * A delay of 0 sets the flag at once; any other value posts the write to the main handler, for
     * example 100 ms by default.
     */
    private fun writeIsReady(value: Boolean, delay: Long = IS_READY_DELAY) {
        if (delay == 0L) {
            isReady = value
        } else {
            attachMainHandler().postDelayed(
                {
                    isReady = value
                },
                delay
            )
        }
    }

    /**
     * Returns true only when a "URI" extra resolves to a LOCAL or URL notification and this
     * activity has already navigated and finished; callers then skip the delayed navigation. A
     * missing string is passed on as an empty string.
     */
    private fun hasNotification(): Boolean {
        if (intent.hasExtra("URI")) {
            val notify = DraftNotifyManager.getNotification(
                MessageType.NOTIFICATION,
                intent.getStringExtra("URI").orEmpty()
            )
            if (notify.notifyType == NotificationType.LOCAL) {
                // LOCAL opens HomeActivity when homeScreenState is NONE, otherwise
                // TransparentActivity, carrying the notification under EXTRA_NOTIFY_ACTION.
                val intent = if (DraftApplication.homeScreenState == HomeScreenState.NONE) {
                    Intent(this, HomeActivity::class.java)
                } else {
                    Intent(this, TransparentActivity::class.java)
                }
                intent.putExtra(EXTRA_NOTIFY_ACTION, notify)
                startActivity(intent)
                finish()
                return true
            } else if (notify.notifyType == NotificationType.URL) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(notify.action)))
                finish()
                return true
            }
        }
        return false
    }

    /**
     * Keeps the input order and returns only permissions not yet granted, for example a list
     * holding only POST_NOTIFICATIONS when it is denied.
     */
    private fun checkSelfPermissions(permissions: List<String> = USE_PERMISSIONS): List<String> {
        return permissions.map {
            it to ContextCompat.checkSelfPermission(this, it)
        }.filter {
            it.second != PackageManager.PERMISSION_GRANTED
        }.map {
            it.first
        }
    }

    /**
     * Recreates the handler if the field is null, so the non-null assertion holds.
     */
    private fun attachMainHandler(): Handler {
        if (mainThreadHandler == null) {
            mainThreadHandler = Handler(Looper.getMainLooper())
        }
        return mainThreadHandler!!
    }

    /**
     * A positive delay uses postDelayed; zero or a negative value posts to run on the next pass of
     * the main looper.
     */
    private fun moveToNextScreenWithDelay(delay: Long = SPLASH_TIMEOUT) {
        if (delay > 0) {
            attachMainHandler().postDelayed(
                { moveToNextScreen() },
                delay
            )
        } else {
            attachMainHandler().post {
                moveToNextScreen()
            }
        }
    }

    /**
     * Launch state is read once before the asynchronous sign-in, and the observer is registered
     * before initCheck so it receives that result. Branch order: a request error on first launch,
     * then a required agreement, then an in-progress login, then tutorial state.
     */
    private fun moveToNextScreen() {
        val isFirstLaunch = SharedPrefUtil.isFirstLaunch(this)
        val agreementDate = SharedPrefUtil.getAgreementDate(this)
        viewModel.needToAccept.observe(this) { needToAccept ->
            var intent: Intent? = null
            if (viewModel.requestError && isFirstLaunch) {
                intent = Intent(this, AgreementActivity::class.java)
                intent.putExtra("network_error", viewModel.requestError)
            } else if (needToAccept) {
                intent = Intent(this, AgreementActivity::class.java)
                intent.putExtra("latest_agreement_date", viewModel.latestAgreementDate.toString())
            } else if (SharedPrefUtil.isLoggingIn(this)) {
                intent = Intent(this, LoginActivity::class.java)
            } else if (SharedPrefUtil.alreadyFinishedTutorial(this)) {
                // An empty deviceId_2 sends a user who finished the tutorial to login.
                if (getDraftApp(this).deviceId_2.isEmpty()) {
                    intent = Intent(this, LoginActivity::class.java)
                } else if (isConnectingInternet() && DraftApplication.getInstance().loggedIn) {
                    // Here Home is started from the innermost callback, after the device check and
                    // receipt registration, instead of by the shared block below.
                    checkDevicesFree {
                        HandlePurchase.registerReceiptAsynchronous(this) {
                            intent = Intent(this, HomeActivity::class.java)
                            startActivity(intent)
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            finish()
                        }
                    }
                } else {
                    intent = Intent(this, HomeActivity::class.java)
                }
            } else {
                intent = Intent(this, TutorialActivity::class.java)
            }

            // A null intent means no branch chose a screen synchronously.
            if (intent != null) {
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                finish()
            }
        }

        // A sign-in failure is only logged; initCheck runs either way, with connectivity read at
        // completion time.
        Firebase.auth.signInAnonymously()
            .addOnCompleteListener(this) { task ->
                task.exception?.also { exception ->
                    Timber.tag("signInAnonymously")
                        .w(exception, "signInAnonymously failed")
                }
                viewModel.initCheck(this.isConnectingInternet(), isFirstLaunch, agreementDate)
            }
    }

    /**
     * True when the active network has a Wi-Fi, cellular, Ethernet or Bluetooth transport; it does
     * not test reachability.
     */
    private fun isConnectingInternet(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager
            .getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }

    private fun logDisplayMode() {
        val state = resources?.run {
            // Only the night bits of uiMode are kept; any value except UI_MODE_NIGHT_YES,
            // including undefined, is logged as light.
            when (configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                Configuration.UI_MODE_NIGHT_YES -> return@run "dark"
                else -> return@run "light"
            }
        }
        state?.also { DataLogEvent.DisplayMode.setData(it).log() }
    }

    private fun logFontInfo() {
        // Logs the font family's ordinal and the font size as a percent.
        DataLogEvent.SettingFont.setData(
            SharedPrefUtil.getFontFamily(this).ordinal,
            SharedPrefUtil.getFontSize(this).floatToPercent()
        ).log()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the forced-logout screen always continues to Home and closes this
        // activity.
        if (requestCode == ForcedLogoutActivity.LAUNCH_FORCE_LOGOUT_ACTIVITY) {
            intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
        }
    }

    /**
     * Splits both strings on non-digits and compares numeric parts by position; missing or
     * non-numeric parts of version count as 0, and non-numeric parts of thisVersion are skipped.
     * If all parts match it falls back to string order, so "1.2.28" against "1.2.28-beta" ends in
     * a negative result.
     */
    private fun compareToVersion(thisVersion: String, version: String): Int {
        val regex = Pattern.compile("[^0-9]")
        val groups = version.split(regex)
        thisVersion.split(regex).forEachIndexed { index, c ->
            val u = c.toIntOrNull()
            if (u != null) {
                val s = groups.getOrNull(index)?.toIntOrNull() ?: 0
                val diff = u.compareTo(s)
                if (diff != 0) return diff
            }
        }
        return thisVersion.compareTo(version)
    }
}
