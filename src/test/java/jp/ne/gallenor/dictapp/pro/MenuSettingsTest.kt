/*
 * Robolectric tests that drive the Menu tab, the writing-mode settings and the review prompt
 * through the real activities, asserting both on the views and on what AppRoute.server holds for
 * the logged-in ticket. Each test starts Home through AppRoute, clicks views, and lets pending
 * work run with AppRoute.settle or polls with waitFor before asserting. The private helpers at the
 * end reach the writing-mode settings activity, the fragment currently in its container, and the
 * rows and switches inside that fragment. openRow and settingItem go through shown(), so they need
 * a fragment already in the container. The novel and phrases helpers read the server's novel_
 * settings as JSON.
 */
package jp.ne.gallenor.dictapp.pro

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.MenuViewActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingWritingModeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.TransparentActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.SettingPhraseAdapter
import jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem
import jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow
import jp.ne.gallenor.dictapp.pro.ui.dialog.AddPhraseDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingPhraseFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingWritingModeDetailFragment
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButton
import androidx.appcompat.app.AppCompatActivity
import jp.ne.gallenor.dictapp.pro.AppRoute.waitFor
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.fragment.AppReviewFragment
import org.junit.Assert.assertFalse
import java.time.Duration
import standin.api.setPaid
import standin.api.webSetting
import standin.api.writeModeSetting

/** The Menu tab, its pages, writing-mode settings and the app review. */
@RunWith(RobolectricTestRunner::class)
class MenuSettingsTest {
    /**
     * Runs after every test: the paid flag goes back to false and the database is reset, so the
     * next test starts free and with no data.
     */
    @After
    fun tearDown() {
        AppRoute.server.setPaid(false)
        AppRoute.resetDatabase()
    }

    @Test
    fun menuPagesOpenTheirUrlsShareTheLinkAndANotificationLinkSwitchesTheTab() {
        val controller = AppRoute.homeController()
        val home = controller.get()
        AppRoute.tab(home, R.id.navigation_menu)

        // Each menu row id maps to the toolbar title and URL expected in the MenuViewActivity it
        // starts; the loop checks every pair.
        val pages = mapOf(
            R.id.menu_help to ("ヘルプ" to "https://appinfo.example/help_a.html"),
            R.id.menu_term to ("利用規約" to "https://service.example/info/app/term.html"),
            R.id.menu_app_privacy to ("プライバシーポリシー" to "https://service.example/info/app/privacy.html"),
            R.id.menu_transaction_law to ("特定商取引法に基づく表記" to "https://service.example/info/app/law.html"),
            R.id.menu_open_license to ("オープンソースライセンス" to "file:///android_asset/open_source_licenses.html"),
        )
        for ((item, page) in pages) {
            val (title, url) = page
            home.findViewById<View>(item).performClick()
            // next returns the activity Home has just started; the !! fails the test if the click
            // started nothing.
            val opened = AppRoute.next(home)!!
            assertEquals(MenuViewActivity::class.java, opened.javaClass)
            assertEquals(title, opened.findViewById<TextView>(R.id.title_tv).text.toString())
            // The shadow WebView records the last URL passed to it, so the check needs no network.
            assertEquals(url, shadowOf(opened.findViewById<WebView>(R.id.content_wv)).lastLoadedUrl)
        }
        // The licence page is a bundled asset; two library names in it show it lists real
        // dependencies.
        val licences = home.assets.open("open_source_licenses.html").reader().readText()
        assertTrue(licences.contains("retrofit") && licences.contains("androidx.room:room-runtime"))

        home.findViewById<View>(R.id.menu_pc).performClick()
        // menu_pc starts a chooser whose send intent is wrapped in EXTRA_INTENT, so it is unpacked
        // before its action and text are checked.
        val send = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(home.getString(R.string.link_pc_app), send.getStringExtra(Intent.EXTRA_TEXT))

        // A goodict:// link tapped while Home is under it: Home comes back on the Home tab.
        controller.pause()
        // setIsTaskRoot(false) makes the link activity sit above Home in the task; pausing Home
        // before and resuming it after matches Home being covered and uncovered.
        Robolectric.buildActivity(TransparentActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("goodict://home")))
            .also { shadowOf(it.get()).setIsTaskRoot(false) }.setup()
        controller.resume()
        // The pager page index equals the ordinal of the TabBottom entry, so HOME's ordinal is the
        // Home tab's page.
        assertEquals(HomeActivity.TabBottom.HOME.ordinal, home.findViewById<ViewPager2>(R.id.home_viewpager).currentItem)

        // The paraphrase panel's feedback icon opens the feedback page.
        AppRoute.settle()
        // The draft button sits on the Home tab that the link just selected.
        home.findViewById<View>(R.id.add_draft_fab).performClick()
        val editor = AppRoute.next(home)!!
        editor.findViewById<EditText>(R.id.content_tv).setText("空が美しい日だ。")
        AppRoute.settle(1)
        // Indices 2 to 5 of "空が美しい日だ。" select "美しい", the word sent for paraphrasing.
        editor.findViewById<EditText>(R.id.content_tv).setSelection(2, 5)
        editor.findViewById<View>(R.id.paraphrase_btn).performClick()
        // The ?. lets the poll return false while the feedback icon is not yet in the layout.
        assertTrue(waitFor { editor.findViewById<View>(R.id.feedback_img)?.isShown == true })
        editor.findViewById<View>(R.id.feedback_img).performClick()
        AppRoute.settle()
        assertEquals("https://words.example/feedback/", shadowOf(editor.findViewById<WebView>(R.id.feedback_wv)).lastLoadedUrl)
    }

    @Test
    fun aGuestIsAskedToGoPremiumForTheNovelModeAndToLogInForTheStandardOne() {
        // Home is started without logging in or paying, so the settings are opened as a guest.
        val guest = openWritingModeSettings(AppRoute.homeController().get())
        val novel = guest.findViewById<View>(R.id.write_mode_novel)
        novel.performClick()
        AppRoute.settle()
        assertNotNull(guest.supportFragmentManager.findFragmentByTag("PremiumSubscriptionRequestDialog"))
        // 2100 ms clears the two-second window with a 100 ms margin; the guard runs on real time,
        // so the shadow clock can't be used.
        Thread.sleep(2100)   // the screen takes one tap in two seconds
        (novel.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(novel) - 1) }.performClick()
        AppRoute.settle()
        // The row just before the novel one is the standard mode; tapping it as a guest asks for
        // login, and no detail fragment is opened.
        assertNotNull(guest.supportFragmentManager.findFragmentByTag("MSG_LOGIN_SAVE_WRITE_MODE"))
        assertTrue(guest.supportFragmentManager.fragments.none { it is SettingWritingModeDetailFragment })
    }

    @Test
    fun aPaidPersonMakesTheNovelModeDefaultTunesItsRulesKeysAndPhrasesAndResetsIt() {
        // Paid is set before Home starts, so the billing status Home reads is already premium.
        AppRoute.server.setPaid(true)
        val home = AppRoute.loggedInHome().get()
        // The ticket keys every server read below to this logged-in user.
        val ticket = AppRoute.ticket()
        // The standard mode's detail and its quick keyboard show each row's title.
        val standard = openWritingModeSettings(home)
        AppRoute.clickText(standard.window.decorView, "標準モード")
        assertTrue(waitFor { shown(standard) is SettingWritingModeDetailFragment })
        AppRoute.settle()
        assertTrue(AppRoute.visibleTexts(standard).containsAll(listOf("既定のモードにする", "表記チェック", "クイックキーボード", "定型文")))
        // Row 1 is the quick keyboard, whose rows show the key titles checked next.
        openRow(standard, 1)
        assertTrue(AppRoute.visibleTexts(standard).containsAll(listOf("クイックキーボードを表示する", "――", "（）", "“”")))
        standard.finish()
        var settings = openNovelDetail(home)

        // check_mode is the novel detail's "make default" switch; the server then stores "1" as
        // defaultWriteMode.
        switchOf(settings.findViewById(R.id.check_mode)).performClick()
        assertTrue(waitFor { AppRoute.server.webSetting(ticket, "defaultWriteMode") == "1" })

        // The format check leaves out the indentation, the quick keyboard the dash.
        openRow(settings, 0)
        // INDENTATION's ordinal is used as the SettingItem key; settingItem finds the single item
        // with that key.
        val indentation = switchOf(settingItem(settings, FormatChecker.INDENTATION.ordinal))
        // The saved state loads asynchronously; clicking before the switch is on would toggle from
        // the wrong state.
        assertTrue(waitFor { indentation.isChecked })
        indentation.performClick()
        // The server keeps each flag as 0 or 1, so turning indentation off gives 0.
        assertTrue(waitFor { novel(ticket, "checker").get("isIndentation").asInt == 0 })
        back(settings)
        openRow(settings, 1)
        switchOf(settingItem(settings, QuickKeyboard.DASH.ordinal)).performClick()
        assertTrue(waitFor { novel(ticket, "keyboard").get("dash").asInt == 0 })
        back(settings)

        // Phrases: an empty one is refused, two are added, one is swiped away.
        openRow(settings, 2)
        val dialog = addPhraseDialog(settings)
        // An empty phrase is refused and the dialog stays open, so the same dialog view is reused
        // for "拝啓".
        savePhrase(dialog, "")
        assertEquals(settings.getString(R.string.msg_same_empty_phrase), dialog.findViewById<TextView>(R.id.text_view_error).text.toString())
        savePhrase(dialog, "拝啓")
        assertTrue(waitFor { phrases(ticket) == listOf("拝啓") })
        savePhrase(addPhraseDialog(settings), "敬具")
        val listed = settings.findViewById<RecyclerView>(R.id.recycler_view).adapter as SettingPhraseAdapter
        // The list is newest first: "敬具", added after "拝啓", comes first.
        assertTrue(waitFor { listed.data.map { it.value } == listOf("敬具", "拝啓") })
        val buttons = mutableListOf<RecyclerSwipeButton>()
        (shown(settings) as SettingPhraseFragment).swipeHelper!!.instantiateMyButton(null, buttons)
        // instantiateMyButton fills the list with one button; it is drawn into a 10 by 10
        // rectangle, and the click at (5, 5) falls inside it.
        buttons.single().apply {
            onDraw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)), RectF(0f, 0f, 10f, 10f), 1)
            onClick(5f, 5f)
        }
        // The swipe removes "拝啓" both on the server and in the adapter.
        assertTrue(waitFor { phrases(ticket) == listOf("敬具") && listed.data.map { it.value } == listOf("敬具") })
        settings.finish()

        // A new draft opens in the novel mode: no dash key, no indentation in the format check.
        AppRoute.tab(home, R.id.navigation_home)
        home.findViewById<View>(R.id.add_draft_fab).performClick()
        val editor = AppRoute.next(home)!!
        // The dash key is hidden because the novel keyboard now has dash at 0.
        assertTrue(waitFor { editor.findViewById<View>(R.id.dash).visibility == View.GONE })
        // The bracket key stays visible, since only the dash was turned off.
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.bracket1).visibility)
        val content = editor.findViewById<EditText>(R.id.content_tv)
        content.setText("あ\u2015")
        AppRoute.settle(1)
        editor.findViewById<View>(R.id.proofreading_btn).performClick()
        AppRoute.settle(1)
        editor.findViewById<View>(R.id.btn_check).performClick()
        // The check's result is exactly "あ" and two U+2015 characters, with no leading
        // indentation, since indentation was turned off.
        assertTrue(waitFor { content.text.toString() == "あ\u2015\u2015" })

        // Reset: the server holds the mode's defaults again.
        settings = openNovelDetail(home)
        // The toolbar's right text starts the reset, which the MSG_RESET_NOVEL dialog confirms
        // with its positive button.
        shown(settings).requireView().findViewById<View>(R.id.text_view_toolbar_right).performClick()
        AppRoute.settle(1)
        ((settings.supportFragmentManager.findFragmentByTag("MSG_RESET_NOVEL") as DialogFragment).dialog as AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the reset both flags are 1 again on the server.
        assertTrue(waitFor { novel(ticket, "checker").get("isIndentation").asInt == 1 && novel(ticket, "keyboard").get("dash").asInt == 1 })
    }

    // The editor's clock is the app's own System.currentTimeMillis: instrumented so that the test can let time pass.
    @Test
    @Config(instrumentedPackages = ["jp.ne.gallenor.dictapp.pro.ui.activity"])
    fun afterALongEditorSessionHomeAsksForAReviewAndGoesOnWithoutAStore() {
        val controller = AppRoute.loggedInHome()
        val home = controller.get()
        home.findViewById<View>(R.id.add_draft_fab).performClick()
        // Home is paused before the editor runs, so resuming it afterwards sets off the review
        // check.
        controller.pause()
        val editor = AppRoute.next(home)!!
        assertEquals(CreationActivity::class.java, editor.javaClass)
        // Six minutes pass on the editor's instrumented clock between opening and closing the
        // draft.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        editor.findViewById<View>(R.id.close).performClick()
        AppRoute.settle()
        controller.resume()
        assertTrue(waitFor { home.supportFragmentManager.fragments.any { it is AppReviewFragment } })
        AppRoute.settle()
        assertTrue(home.findViewById<View>(R.id.btn_confirm).isShown)
        home.findViewById<View>(R.id.btn_confirm).performClick()
        AppRoute.settle()
        assertTrue(home.supportFragmentManager.fragments.none { it is AppReviewFragment })
        // Confirming closes the review fragment and Home keeps running although no store is
        // present.
        assertFalse(home.isFinishing)
    }

    private fun openWritingModeSettings(home: HomeActivity): AppCompatActivity {
        AppRoute.tab(home, R.id.navigation_menu)
        home.findViewById<View>(R.id.menu_setting_writing_mode).performClick()
        // check fails with a message if Home starts nothing; the start may come later than the
        // click.
        check(waitFor { shadowOf(home).peekNextStartedActivity() != null }) { "writing-mode settings did not open" }
        return AppRoute.next(home)!!.also { assertEquals(SettingWritingModeActivity::class.java, it.javaClass) } as AppCompatActivity
    }

    /**
     * The novel row is tapped in a fresh settings activity, which is returned once its detail
     * fragment is shown.
     */
    private fun openNovelDetail(home: HomeActivity): AppCompatActivity = openWritingModeSettings(home).also {
        it.findViewById<View>(R.id.write_mode_novel).performClick()
        assertTrue(waitFor { shown(it) is SettingWritingModeDetailFragment })
        AppRoute.settle()
    }

    /**
     * The !! fails the test when the settings container holds no fragment.
     */
    private fun shown(settings: AppCompatActivity): Fragment =
        settings.supportFragmentManager.findFragmentById(R.id.fragment_container_setting_writing_mode)!!

    /** Taps the mode detail's row: 0 format check, 1 quick keyboard, 2 phrases. */
    private fun openRow(settings: AppCompatActivity, index: Int) {
        // AppRoute.views lists the fragment's views, and the arrow rows are picked by their order
        // in that list.
        AppRoute.views(shown(settings).requireView()).filterIsInstance<SettingItemArrow>()[index].performClick()
        AppRoute.settle()
    }

    private fun back(settings: AppCompatActivity) {
        // Back pops the row's fragment and returns to the mode detail.
        settings.onBackPressed()
        AppRoute.settle()
    }

    /**
     * single fails the test if no item, or more than one, has the key.
     */
    private fun settingItem(settings: AppCompatActivity, key: Int): SettingItem =
        AppRoute.views(shown(settings).requireView()).filterIsInstance<SettingItem>().single { it.key == key }

    private fun switchOf(item: View): CompoundButton = item.findViewById(R.id.check_box_switch)

    /**
     * settle(1) runs pending work before the dialog fragment is looked up by its tag.
     */
    private fun addPhraseDialog(settings: AppCompatActivity): View {
        settings.findViewById<View>(R.id.linear_layout_add_phrase).performClick()
        AppRoute.settle(1)
        return (settings.supportFragmentManager.findFragmentByTag("AddPhraseDialog") as AddPhraseDialog).requireView()
    }

    private fun savePhrase(dialog: View, text: String) {
        dialog.findViewById<EditText>(R.id.edit_text).setText(text)
        dialog.findViewById<View>(R.id.text_view_save).performClick()
        AppRoute.settle(1)
    }

    /**
     * Server keys are "novel_" plus the kind, for example "novel_checker" for the format check.
     */
    private fun novel(ticket: String, kind: String) = AppRoute.server.writeModeSetting(ticket, "novel_$kind")

    /**
     * The phrase setting holds a "phrases" array of objects, each with a "value" string.
     */
    private fun phrases(ticket: String): List<String> =
        novel(ticket, "phrase").getAsJsonArray("phrases").map { it.asJsonObject.get("value").asString }
}
