package jp.ne.gallenor.dictapp.pro

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SplashActivity
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import standin.api.ApiStandIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** Test helper: starts the app from its launcher and follows the screens it opens. */
object AppRoute {
    /** The app's API, answered by the stand-in on this machine's loopback address; the app reaches it through its URL settings. */
    val server: ApiStandIn by lazy {
        ApiStandIn.start(0).also {
            System.setProperty("api.base.url", "http://127.0.0.1:${it.port()}/")
            System.setProperty("licensing.base.url", "http://localhost:${it.port()}/")
        }
    }

    fun start(): Activity {
        server
        online()
        // The person answered the notification permission's question already.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { settle() }
    }

    /** This machine's host has a Wi-Fi network, as a phone would. */
    private fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper for a while, so posted and delayed work (splash delay, tasks) is done; the app's
     *  database and network threads run in real time meanwhile. */
    fun settle(seconds: Long = 3) {
        repeat(seconds.toInt() * 10) { step() }
    }

    private fun step() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /** Runs the main looper while the app's calls reach the stand-in on their own threads, until [done] holds. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        return done()
    }

    /** A first launch taken as a person does: accept the terms, pass the tutorial, use the app without logging in. */
    fun toHome(): Activity {
        val login = toLogin()
        login.findViewById<View>(R.id.do_not_login).performClick()
        settle()
        return next(login)!!
    }

    /** The login screen of a first launch: terms accepted, tutorial passed. */
    fun toLogin(): Activity {
        val agreement = next(start())!!
        val terms = agreement.findViewById<WebView>(R.id.term_content_wv)
        shadowOf(terms).webViewClient.onPageFinished(terms, terms.url)
        agreement.findViewById<View>(R.id.agree_btn).performClick()
        val tutorial = next(agreement)!!
        tutorial.findViewById<View>(R.id.start_btn).performClick()
        return next(tutorial)!!
    }

    /** A first launch that logs in through the sign-in stand-in and registers this device: Home, kept by its
     *  controller so that a test can pause and resume it. */
    fun loggedInHome(): ActivityController<HomeActivity> {
        val login = toLogin()
        login.findViewById<View>(R.id.login).performClick()
        check(waitFor { shadowOf(login).peekNextStartedActivity() != null }) { "login led nowhere" }
        val register = next(login)!!
        register.findViewById<View>(R.id.device_register).performClick()
        check(waitFor { shadowOf(register).peekNextStartedActivity() != null }) { "registering led nowhere" }
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(register).nextStartedActivity).setup()
            .also { settle() }
    }

    /** Every fragment of the screen, nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /** Closes the app's database, so that the next test starts on a fresh one, as a fresh install does. */
    fun resetDatabase() {
        val field = GooDictDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as GooDictDatabase?)?.close()
        field.set(null, null)
    }

    /** Opens the screen that [from] started last, or null when it started none. */
    fun next(from: Activity): Activity? {
        var intent = shadowOf(from).nextStartedActivity
        repeat(50) { if (intent == null) { step(); intent = shadowOf(from).nextStartedActivity } }
        if (intent == null) return null
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** Follows the screens from [from] until one opens no other. */
    fun follow(from: Activity): Activity {
        var current = from
        while (true) current = next(current) ?: return current
    }

    /** The texts a person sees: the screen's shown text views, then those of a dialog on top. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { collect(it, texts) }
        return texts
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
