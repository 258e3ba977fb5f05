package jp.ne.gallenor.dictapp.pro

import jp.ne.gallenor.dictapp.pro.AppRoute.row
import jp.ne.gallenor.dictapp.pro.AppRoute.ticket
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import jp.ne.gallenor.dictapp.pro.ui.activity.BackupActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.DetailBackupActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingBackupActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingBackupDetailActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.BackupAdapter
import jp.ne.gallenor.dictapp.pro.ui.dialog.FinishPurchaseDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import java.time.Duration
import java.util.Collections
import java.util.concurrent.RunnableScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import standin.api.backupTexts
import standin.api.documents
import standin.api.setPaid
import standin.api.webSetting

/** The premium plan and backups, each from the app's start, logged in with a registered device. */
@RunWith(RobolectricTestRunner::class)
class PremiumBackupTest {
    private val log: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { log.add(message) }
    }

    @Before fun plant() = Timber.plant(tree)

    @After fun reset() {
        Timber.uproot(tree)
        AppRoute.server.setPaid(false)
    }

    @Test
    fun freeUserGetsThePremiumRequestNoStoreNoReceiptAndPremiumOpensTheFeature() {
        // The free user's Menu shows the premium banner, which opens the premium request.
        val home = AppRoute.loggedInHome().get()
        AppRoute.tab(home, R.id.navigation_menu)
        assertTrue(AppRoute.waitFor { home.findViewById<View>(R.id.menu_premium).isShown })
        home.findViewById<View>(R.id.menu_premium).performClick()
        AppRoute.settle()
        premiumRequest(home)!!.dismiss()
        Thread.sleep(2100)   // the Menu takes one tap per two seconds of real time
        val settings = openBackupSettings(home)
        settings.findViewById<View>(R.id.constraint_layout_backup_detail).performClick()
        AppRoute.settle()
        val request = premiumRequest(settings)!!
        assertTrue(request.isVisible)

        // Subscribe: the billing flow starts and finds no store here; the user stays free.
        val noStore = "Cancel ${BillingClient.BillingResponseCode.BILLING_UNAVAILABLE}"
        request.requireView().findViewById<View>(R.id.btn_charge).performClick()
        assertTrue(AppRoute.waitFor { log.contains(noStore) })
        assertTrue(DraftApplication.instance.mBillingStatus!!.isFree)
        assertTrue(request.isVisible)

        // Restore: no store, no purchase found; a receipt handed on as the store would is refused.
        log.clear()
        Thread.sleep(2100)   // the dialog takes one tap per two seconds of real time
        request.requireView().findViewById<View>(R.id.tv_restore_previous_purchase).performClick()
        assertTrue(AppRoute.waitFor { log.contains(noStore) })
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        request.onPurchasesUpdated(ok, listOf(Purchase("{\"productId\":\"x\",\"purchaseTime\":1}", "sig")))
        assertTrue(AppRoute.waitFor { AppRoute.visibleTexts(settings).contains(settings.getString(R.string.illegal_request_data)) })
        assertTrue(DraftApplication.instance.mBillingStatus!!.isFree)

        // Premium set by the test: subscribing again finds the user paid and closes; the feature opens.
        AppRoute.server.setPaid(true)
        Thread.sleep(2100)
        request.requireView().findViewById<View>(R.id.btn_charge).performClick()
        assertTrue(AppRoute.waitFor { premiumRequest(settings) == null })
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

    /** Three manual saves of a cloud draft (backups on in the settings) make three backups; the editor menu's
     *  backup entry lists them newest first; the oldest, opened, shows beside the current text and is restored onto
     *  the same cloud document. */
    @Test
    @Config(instrumentedPackages = ["jp.ne.gallenor.dictapp.pro.ui.activity"])
    fun savesMakeBackupsListedNewestFirstOpenedBesideTheCurrentTextAndRestored() {
        val list = backupList("一版", "二版", "三版").second
        val docId = AppRoute.server.documents(ticket()).single()[0]
        val rows = list.findViewById<RecyclerView>(R.id.rcv_backup)
        assertEquals(listOf("三版", "二版", "一版"), (rows.adapter as BackupAdapter).data.map { it.text })

        row(rows, 2).performClick()
        val detail = AppRoute.next(list)!!.also { assertEquals(DetailBackupActivity::class.java, it.javaClass) }
        assertTrue(AppRoute.waitFor { detail.findViewById<EditText>(R.id.edit_backup_content).text.toString() == "一版" })
        assertEquals("三版", detail.findViewById<EditText>(R.id.edit_current_content).text.toString())

        detail.findViewById<View>(R.id.restore).performClick()
        AppRoute.settle(1)
        dialogView(detail, R.id.text_view_restore).performClick()
        assertTrue(AppRoute.waitFor { AppRoute.visibleTexts(detail).contains("原稿を復元しました。") })
        assertEquals(listOf(docId, "一版"), AppRoute.server.documents(ticket()).single().let { listOf(it[0], it[2]) })
    }

    /** Backups once premium has ended: closing the premium request opens the backup, which the server refuses with the
     *  permission message, as it refuses the restore; the server's text stays. */
    @Test
    @Config(instrumentedPackages = ["jp.ne.gallenor.dictapp.pro.ui.activity"])
    fun afterPremiumEndsTheServerRefusesTheBackupAndItsRestore() {
        val (editor, list) = backupList("一版", "二版")
        // Premium ends; the editor reads the status anew.
        AppRoute.server.setPaid(false)
        (editor as CreationActivity).getBillingStatus({}, {})
        check(AppRoute.waitFor { DraftApplication.instance.mBillingStatus!!.isFree })

        row(list.findViewById(R.id.rcv_backup), 1).performClick()
        AppRoute.settle(1)
        premiumRequest(list)!!.dismiss()
        val detail = AppRoute.next(list)!! as FragmentActivity
        val refused = { detail.supportFragmentManager.findFragmentByTag("BACKUP_PERMISSION_ERROR") as DialogFragment? }
        assertTrue(AppRoute.waitFor { refused() != null })
        assertTrue(detail.getString(R.string.backup_permission_error) in AppRoute.visibleTexts(detail))
        refused()!!.dismiss()
        AppRoute.settle(1)

        detail.findViewById<View>(R.id.restore).performClick()
        AppRoute.settle(1)
        dialogView(detail, R.id.text_view_restore).performClick()
        AppRoute.settle(1)
        premiumRequest(detail)!!.dismiss()
        assertTrue(AppRoute.waitFor { refused() != null })
        assertEquals("二版", AppRoute.server.documents(ticket()).single()[2])
    }

    /** Periodic backup turned on at 5 minutes in the backup settings: the server keeps it, and when the time comes
     *  the editor backs up the text it holds (also unsaved). */
    @Test
    @Config(instrumentedPackages = ["jp.ne.gallenor.dictapp.pro.ui.activity"])
    fun periodicBackupAtFiveMinutesIsKeptAndTheEditorBacksUpWhenTheTimeComes() {
        AppRoute.server.setPaid(true)
        val home = AppRoute.loggedInHome().get()
        val detail = backupDetail(home)
        (textView(detail, "5分").parent as View).performClick()
        assertTrue(AppRoute.waitFor { JSONObject(AppRoute.server.webSetting(ticket(), "backupSettings")).getInt("interval") == 5 })
        assertEquals(1, JSONObject(AppRoute.server.webSetting(ticket(), "backupSettings")).getInt("is_periodic_backup"))

        val editor = newCloudDraft(home)
        save(editor, "保存した本文")
        editor.findViewById<EditText>(R.id.content_tv).setText("五分後の本文")
        AppRoute.settle(1)
        // The time comes: the backup the editor scheduled five minutes ahead runs now.
        val pool = field(field(editor, "schedulerAutoBackupDraft")!!, "e") as ScheduledThreadPoolExecutor
        check(AppRoute.waitFor { pool.queue.isNotEmpty() }) { "no periodic backup scheduled" }
        val task = pool.queue.single() as RunnableScheduledFuture<*>
        assertTrue(task.getDelay(TimeUnit.SECONDS) in 240..300)
        pool.remove(task)
        task.run()
        val docId = AppRoute.server.documents(ticket()).single()[0]
        assertTrue(AppRoute.waitFor { AppRoute.server.backupTexts(ticket(), docId) == listOf("五分後の本文", "保存した本文") })
    }

    // ---------------------------------------------------------------- helpers

    private fun openBackupSettings(home: HomeActivity): Activity {
        AppRoute.tab(home, R.id.navigation_menu)
        home.findViewById<View>(R.id.menu_setting_backup).performClick()
        return AppRoute.next(home)!!.also { assertEquals(SettingBackupActivity::class.java, it.javaClass); AppRoute.waitFor(2) { false } }
    }

    /** A paid user's new cloud draft saved once per text (backups on), then the editor menu's backup entry: the editor
     *  and the backup list, a row per save. */
    private fun backupList(vararg texts: String): Pair<Activity, Activity> {
        AppRoute.server.setPaid(true)
        val home = AppRoute.loggedInHome().get()
        backupDetail(home)
        val editor = newCloudDraft(home)
        texts.forEach { save(editor, it) }
        editor.findViewById<View>(R.id.share).performClick()
        AppRoute.settle(1)
        editor.findViewById<View>(R.id.btn_backup).performClick()
        check(AppRoute.waitFor { shadowOf(editor).peekNextStartedActivity() != null }) { "the backup entry opened nothing" }
        val list = AppRoute.next(editor)!!.also { assertEquals(BackupActivity::class.java, it.javaClass) }
        assertTrue(AppRoute.waitFor { list.findViewById<RecyclerView>(R.id.rcv_backup).adapter!!.itemCount == texts.size })
        return editor to list
    }

    /** The backup settings' detail screen with backups turned on (the server keeps it). */
    private fun backupDetail(home: HomeActivity): Activity {
        val settings = openBackupSettings(home)
        settings.findViewById<View>(R.id.constraint_layout_backup_detail).performClick()
        val detail = AppRoute.next(settings)!!
        detail.findViewById<View>(R.id.createBackup).findViewById<View>(R.id.check_box_switch).performClick()
        check(AppRoute.waitFor { JSONObject(AppRoute.server.webSetting(ticket(), "backupSettings")).getInt("is_backup") == 1 }) { "backups not on" }
        return detail
    }

    /** Home tab, cloud page, new draft: the editor. */
    private fun newCloudDraft(home: HomeActivity): Activity {
        AppRoute.tab(home, R.id.navigation_home)
        home.findViewById<View>(R.id.tab_2).performClick()
        AppRoute.settle(1)
        AppRoute.fragments(home).filterIsInstance<HomeFragment>().first { it.isOnline() }
            .requireView().findViewById<View>(R.id.add_draft_fab).performClick()
        return AppRoute.next(home)!!.also { assertEquals(CreationActivity::class.java, it.javaClass) }
    }

    /** Writes [text] and taps save a few minutes later (the editor takes one tap per two minutes); waits for the saved notice. */
    private fun save(editor: Activity, text: String) {
        editor.findViewById<EditText>(R.id.title_tv).setText("控えの題")
        editor.findViewById<EditText>(R.id.content_tv).setText(text)
        AppRoute.settle(1)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(3))
        val toasts = ShadowToast.shownToastCount()
        editor.findViewById<View>(R.id.save_btn).performClick()
        check(AppRoute.waitFor { ShadowToast.shownToastCount() > toasts }) { "the save of $text was not done" }
    }

    private fun premiumRequest(activity: Activity) = (activity as FragmentActivity).supportFragmentManager
        .findFragmentByTag("PremiumSubscriptionRequestDialog") as PremiumSubscriptionRequestDialog?

    private fun field(of: Any, name: String): Any? {
        var c: Class<*>? = of.javaClass
        while (c != null) {
            c.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(of) }
            c = c.superclass
        }
        error(name)
    }

    private fun textView(activity: Activity, text: String): TextView {
        fun find(v: View): TextView? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** A view of the dialog fragment on top of [activity]. */
    private fun dialogView(activity: Activity, id: Int): View = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().last().requireView().findViewById(id)
}
