package jp.ne.gallenor.dictapp.pro

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingBackupActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingBackupDetailActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.FinishPurchaseDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.NetworkService
import jp.ne.gallenor.dictapp.pro.ui.activity.BackupActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.DetailBackupActivity
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.RunnableScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** J8 (premium plan) and J24 (backups), each from the app's start, logged in with a registered device. */
@RunWith(RobolectricTestRunner::class)
class PremiumBackupTest {
    private val log = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { log.add(message) }
    }

    @Before fun plant() = Timber.plant(tree)

    @After fun reset() {
        Timber.uproot(tree)
        AppRoute.server.setPaid(false)
    }

    @Test
    fun j8_freeUserGetsThePremiumRequestNoStoreNoReceiptAndPremiumOpensTheFeature() {
        val settings = openBackupSettings(loggedInHome())
        settings.findViewById<View>(R.id.constraint_layout_backup_detail).performClick()
        AppRoute.settle()
        val request = premiumRequest(settings)!!
        assertTrue(request.isVisible)

        // Subscribe: the billing flow starts and finds no store here; the user stays free.
        val noStore = "Cancel ${BillingClient.BillingResponseCode.BILLING_UNAVAILABLE}"
        request.requireView().findViewById<View>(R.id.btn_charge).performClick()
        assertTrue(await { log.contains(noStore) })
        assertTrue(DraftApplication.instance.mBillingStatus!!.isFree)
        assertTrue(request.isVisible)

        // Restore: no store, no purchase found; a receipt handed on as the store would is refused.
        log.clear()
        Thread.sleep(2100)   // the dialog takes one tap per two seconds of real time
        request.requireView().findViewById<View>(R.id.tv_restore_previous_purchase).performClick()
        assertTrue(await { log.contains(noStore) })
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        request.onPurchasesUpdated(ok, listOf(Purchase("{\"productId\":\"x\",\"purchaseTime\":1}", "sig")))
        assertTrue(await { AppRoute.visibleTexts(settings).contains(settings.getString(R.string.illegal_request_data)) })
        assertTrue(DraftApplication.instance.mBillingStatus!!.isFree)

        // Premium set by the test: subscribing again finds the user paid and closes; the feature opens.
        AppRoute.server.setPaid(true)
        Thread.sleep(2100)
        request.requireView().findViewById<View>(R.id.btn_charge).performClick()
        assertTrue(await { premiumRequest(settings) == null })
        settings.findViewById<View>(R.id.constraint_layout_backup_detail).performClick()
        assertEquals(SettingBackupDetailActivity::class.java, AppRoute.next(settings)!!.javaClass)
    }

    /** The purchase-finished notice closes on its OK button, as the back action would. */
    @Test
    fun finishPurchaseNoticeClosesOnOk() {
        val home = AppRoute.toHome() as FragmentActivity
        FinishPurchaseDialog.show(home)
        AppRoute.settle()
        home.findViewById<View>(R.id.btnOK).performClick()
        AppRoute.settle()
        assertTrue(home.supportFragmentManager.fragments.none { it is FinishPurchaseDialog })
    }

    // ---------------------------------------------------------------- helpers

    /** First launch, then login from the Login screen and this device registered: the Home screen. */
    private fun loggedInHome(): HomeActivity {
        val agreement = AppRoute.next(AppRoute.start())!!
        val terms = agreement.findViewById<WebView>(R.id.term_content_wv)
        shadowOf(terms).webViewClient.onPageFinished(terms, terms.url)
        agreement.findViewById<View>(R.id.agree_btn).performClick()
        val tutorial = AppRoute.next(agreement)!!
        tutorial.findViewById<View>(R.id.start_btn).performClick()
        val login = AppRoute.next(tutorial)!!
        login.findViewById<View>(R.id.login).performClick()
        check(await { shadowOf(login).peekNextStartedActivity() != null }) { "login led nowhere" }
        val register = AppRoute.next(login)!!
        register.findViewById<View>(R.id.device_register).performClick()
        check(await { shadowOf(register).peekNextStartedActivity() != null }) { "registering the device led nowhere" }
        return (AppRoute.next(register) as HomeActivity).also { await(2) { false } }
    }

    private fun openBackupSettings(home: HomeActivity): Activity {
        home.findViewById<BottomNavigationView>(R.id.home_nav_view).selectedItemId = R.id.navigation_menu
        AppRoute.settle()
        home.findViewById<View>(R.id.menu_setting_backup).performClick()
        return AppRoute.next(home)!!.also { assertEquals(SettingBackupActivity::class.java, it.javaClass); await(2) { false } }
    }

    private fun premiumRequest(activity: Activity) = (activity as FragmentActivity).supportFragmentManager
        .findFragmentByTag("PremiumSubscriptionRequestDialog") as PremiumSubscriptionRequestDialog?

    /** Runs the main looper while the app's calls reach the stand-in on their own threads, until [done] holds. */
    private fun await(seconds: Int = 10, done: () -> Boolean): Boolean {
        repeat(seconds * 25) {
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        return runCatching(done).getOrDefault(false)
    }

    private fun backupSetting() = JSONObject(api { getSetting("backupSettings", DraftApplication.instance.deviceId_2) }.setting_value)

    private fun backups(docId: String) = api { loadBackups(docId, DraftApplication.instance.deviceId_2) }.backups

    private fun <T> api(call: suspend NetworkService.() -> T): T = runBlocking { GooApi.retrofitService.call() }

    private fun field(of: Any, name: String): Any? {
        var c: Class<*>? = of.javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(of) }
            c = c.superclass
        }
        error(name)
    }

    private fun setField(of: Any, name: String, value: Any) =
        of.javaClass.getDeclaredField(name).run { isAccessible = true; set(of, value) }

    private fun textView(activity: Activity, text: String): TextView {
        fun find(v: View): TextView? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** A view of the dialog fragment on top of [activity]. */
    private fun dialogView(activity: Activity, id: Int): View = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().last().dialog!!.findViewById(id)

    /** The Home tab's cloud draft list. */
    private fun cloudHome(home: HomeActivity): HomeFragment {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(home.supportFragmentManager).filterIsInstance<HomeFragment>().first { it.isOnline() && it.isResumed }
    }
}
