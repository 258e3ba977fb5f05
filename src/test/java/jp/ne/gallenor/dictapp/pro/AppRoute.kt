package jp.ne.gallenor.dictapp.pro

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.ui.activity.DeviceRegisterActivity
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
    fun toHome(): Activity = homeController().get()

    /** As [toHome], keeping Home's controller so that a test can pause and resume it. */
    fun homeController(): ActivityController<HomeActivity> {
        val login = toLogin()
        login.findViewById<View>(R.id.do_not_login).performClick()
        settle()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup()
            .also { settle() }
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

    /** A first launch that logs in through the sign-in stand-in: the device registration screen that follows. */
    fun toDeviceRegister(): Activity {
        val login = toLogin()
        login.findViewById<View>(R.id.login).performClick()
        check(waitFor { shadowOf(login).peekNextStartedActivity() != null }) { "login led nowhere" }
        return next(login)!!.also { check(it is DeviceRegisterActivity) { "after login: $it" } }
    }

    /** A first launch that logs in through the sign-in stand-in and registers this device: Home, kept by its
     *  controller so that a test can pause and resume it. */
    fun loggedInHome(): ActivityController<HomeActivity> {
        val register = toDeviceRegister()
        register.findViewById<View>(R.id.device_register).performClick()
        check(waitFor { shadowOf(register).peekNextStartedActivity() != null }) { "registering led nowhere" }
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(register).nextStartedActivity).setup()
            .also { settle() }
    }

    /** The session ticket of the person logged in. */
    fun ticket(): String = DraftApplication.instance.gooIdManager.gooidTicket!!

    /** Switches Home to the tab of this bottom-navigation item. */
    fun tab(home: Activity, item: Int) {
        home.findViewById<BottomNavigationView>(R.id.home_nav_view).selectedItemId = item
        settle()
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
    fun visibleTexts(activity: Activity): List<String> =
        texts(activity.window.decorView) +
            (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) } ?: emptyList())

    /** The non-blank texts of the visible text views within [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** [root] and every view within it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the first shown text within [root], on the nearest view that takes clicks. */
    fun clickText(root: View, text: String) {
        var v: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        settle(1)
    }

    /** A person's tap on [view]. */
    fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** The row at [position], the list laid out at a phone's size first. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
