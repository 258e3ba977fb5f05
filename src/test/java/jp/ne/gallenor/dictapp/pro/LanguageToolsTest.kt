/*
 * Types a draft into a new editor opened from Home, runs one language tool on it, and checks the
 * suggestions shown and the content field after a choice; the Home word-search test uses Home's
 * own search tab instead. editor() opens the draft and sets its text, openTool opens the check
 * panel and taps a tool, and texts() reads what is on screen. Results arrive after the tap, so
 * each check polls with waitFor, and premium-gated steps look up PremiumSubscriptionRequestDialog
 * by tag. reset() clears the paid flag and the database after every test.
 */
package jp.ne.gallenor.dictapp.pro

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import jp.ne.gallenor.dictapp.pro.AppRoute.waitFor
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.ParaphraseDictionaryFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.net.URLEncoder
import standin.api.removeDevice
import standin.api.setPaid

/** The editor's language tools, each from the launcher to the editor of a typed draft. */
@RunWith(RobolectricTestRunner::class)
class LanguageToolsTest {

    @After
    fun reset() {
        AppRoute.server.setPaid(false)
        AppRoute.resetDatabase()
    }

    @Test
    fun proofreadingMarksBothPhrasesAndASuggestionReplacesOne() {
        // Two misused set phrases: both corrections must show, and the original phrases stay
        // listed beside them.
        val editor = editor("汚名挽回のために的を得た意見を言う。")
        openTool(editor, R.id.btn_calibrate)
        assertTrue(waitFor { texts(editor).contains("汚名返上") && texts(editor).contains("的を射た") })
        assertTrue(texts(editor).containsAll(listOf("汚名挽回", "的を得た")))

        // Tapping one correction replaces only its own phrase.
        AppRoute.clickText(editor.window.decorView, "汚名返上")
        assertEquals("汚名返上のために的を得た意見を言う。", content(editor))
    }

    /** The selection menu's 校正する checks the selected part alone. */
    @Test
    fun theSelectionMenuProofreadsTheSelectionOnly() {
        val editor = editor("熱にうなされる夜。怒り心頭に達する。")
        val content = editor.findViewById<EditText>(R.id.content_tv)
        // Indices 0 to 9 cover 熱にうなされる夜。 exactly, leaving the second sentence outside the
        // selection.
        content.setSelection(0, 9)
        // The menu item goes straight to the selection callback, with no action mode passed.
        content.customSelectionActionModeCallback.onActionItemClicked(null, RoboMenuItem(3))
        assertTrue(waitFor { texts(editor).contains("熱に浮かされる") })
        assertFalse(texts(editor).contains("怒り心頭に発する"))
    }

    @Test
    fun paraphraseOffersTheThesaurusEntriesAndTheEmotionalDictionaryIsPremium() {
        val editor = editor("空が美しい日だ。", home = AppRoute.loggedInHome().get())
        // Indices 2 to 5 select 美しい.
        editor.findViewById<EditText>(R.id.content_tv).setSelection(2, 5)
        editor.findViewById<View>(R.id.paraphrase_btn).performClick()
        assertTrue(waitFor { texts(editor).containsAll(listOf("綺麗", "麗しい", "見事")) })

        // A free user who opens the emotional dictionary gets the premium request.
        editor.findViewById<View>(R.id.emotional_list_container).performClick()
        AppRoute.settle(1)
        // The cast fails the test if the request is missing.
        val request = editor.supportFragmentManager.findFragmentByTag("PremiumSubscriptionRequestDialog") as PremiumSubscriptionRequestDialog

        // Premium now: closing the request checks the status again and paraphrases anew; the dictionary shows its entries.
        AppRoute.server.setPaid(true)
        // The free user's SuggestFragment is kept so the new one can be told apart by identity.
        val free = AppRoute.fragments(editor).single { it is SuggestFragment }
        request.requireView().findViewById<View>(R.id.close).performClick()
        var paid: Fragment? = null
        // Polls until a different SuggestFragment shows its emotional dictionary entry, keeping
        // the fragment it found.
        assertTrue(waitFor {
            paid = AppRoute.fragments(editor).lastOrNull { it is SuggestFragment && it !== free }
            paid?.view?.findViewById<View>(R.id.emotional_list_container)?.isShown == true
        })
        paid!!.requireView().findViewById<View>(R.id.emotional_list_container).performClick()
        assertTrue(waitFor { texts(editor).containsAll(listOf("うっとりする", "目を奪われる", "たおやか", "お美しい")) })

        AppRoute.fragments(editor).single { it is ParaphraseDictionaryFragment }.requireView().findViewById<View>(R.id.back).performClick()
        AppRoute.settle(1)
        // With 美しい still selected, tapping 麗しい puts it in that place.
        AppRoute.clickText(editor.window.decorView, "麗しい")
        assertEquals("空が麗しい日だ。", content(editor))
    }

    @Test
    fun formatCheckListsEachPlaceReplacesAndRestores() {
        // Full-width １ and ３ around a half-width 2.
        val editor = editor("１と2と３の数。", home = AppRoute.loggedInHome().get())
        openTool(editor, R.id.btn_check)
        // Only the two full-width digits are listed as places.
        assertTrue(waitFor { texts(editor).containsAll(listOf("１", "３")) })
        // The check replaces every place at once (half-width digits in the standard mode).
        assertTrue(waitFor { content(editor) == "1と2と3の数。" })
        AppRoute.settle(1)

        // Tapping one place puts that one back.
        val rows = editor.findViewById<ViewGroup>(R.id.format_list)
        // Two rows, one per place; tapping row 0 puts back the first, １.
        assertEquals(2, rows.childCount)
        rows.getChildAt(0).findViewById<View>(R.id.suggest_container).performClick()
        assertTrue(waitFor { content(editor) == "１と2と3の数。" })
        AppRoute.settle(1)

        // Reset puts every place back to the original text.
        editor.findViewById<View>(R.id.button_reset).performClick()
        assertTrue(waitFor { content(editor) == "１と2と３の数。" })
    }

    @Test
    fun spellingVariantsListTheCaseAndChoosingAFormUnifiesIt() {
        val editor = editor("子供と子どもが遊ぶ。")
        openTool(editor, R.id.btn_spelling_variants)
        // The three spellings are listed together as one case.
        assertTrue(waitFor { texts(editor).contains("子供、子ども、こども") })

        // Tapping a form opens ChangeSpellingVariantsFragment, where choosing 子供 rewrites 子ども to
        // it.
        AppRoute.clickText(editor.window.decorView, "子ども")
        AppRoute.settle(1)
        AppRoute.clickText(editor.supportFragmentManager.fragments.last { it is ChangeSpellingVariantsFragment }.requireView(), "子供")
        assertEquals("子供と子供が遊ぶ。", content(editor))
    }

    @Test
    fun dictionarySearchSuggestsOpensTheResultAndGatesSearchModes() {
        // An empty draft: only the search panel is used.
        val editor = editor("")
        editor.findViewById<View>(R.id.dict_search_btn).performClick()
        AppRoute.settle(1)
        val search = editor.findViewById<EditText>(R.id.edit_text_search)
        search.setText("あい")
        // Words starting with あい are suggested, and あお, which doesn't, is not.
        assertTrue(waitFor { texts(editor).containsAll(listOf("あいさつ", "あいじょう")) })
        assertFalse(texts(editor).contains("あお"))

        // An empty search asks nothing and lists nothing.
        search.setText("")
        assertTrue(waitFor { !texts(editor).contains("あいさつ") })

        // Modes past the first two are premium for a free user.
        val tabs = editor.findViewById<TabLayout>(R.id.tab_layout)
        // The tab is tapped through its view rather than selected in code.
        AppRoute.tap(tabs.getTabAt(2)!!.view)
        AppRoute.settle(1)
        assertNotNull(editor.supportFragmentManager.findFragmentByTag("PremiumSubscriptionRequestDialog"))
        (editor.supportFragmentManager.findFragmentByTag("PremiumSubscriptionRequestDialog") as PremiumSubscriptionRequestDialog).dismiss()
        AppRoute.settle(1)

        // Searching again after closing the request, then choosing あいさつ loads its result in the
        // WebView.
        search.setText("あい")
        assertTrue(waitFor { texts(editor).contains("あいさつ") })
        AppRoute.clickText(editor.window.decorView, "あいさつ")
        val page = editor.findViewById<WebView>(R.id.search_result)
        // The expected path is the part of DICT_SEARCH_URL after /srch/, filled with the
        // URL-encoded word and 0; the loaded URL is the failure message.
        val path = String.format(Constants.DICT_SEARCH_URL, URLEncoder.encode("あいさつ", "utf-8"), 0).substringAfter("/srch/")
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.endsWith("/srch/$path"))
    }

    @Test
    fun homeWordSearchSuggestsByPrefixEmptyingClearsAndAChoiceOpensItsResult() {
        val home = AppRoute.toHome()
        AppRoute.tab(home, R.id.navigation_search)
        val keyword = home.findViewById<EditText>(R.id.keyword_tb)
        keyword.setText("あい")
        assertTrue(waitFor { texts(home).containsAll(listOf("あいさつ", "あいじょう", "あいだ")) })
        // Neither あお nor 愛 is among the suggestions.
        assertFalse(texts(home).any { it == "あお" || it == "愛" })

        keyword.setText("")
        assertTrue(waitFor { !texts(home).contains("あいさつ") })

        keyword.setText("あい")
        assertTrue(waitFor { texts(home).contains("あいじょう") })
        AppRoute.clickText(home.window.decorView, "あいじょう")
        // Choosing a suggestion fills the keyword field with it.
        assertEquals("あいじょう", keyword.text.toString())
        val page = home.findViewById<WebView>(R.id.search_result)
        val path = String.format(Constants.DICT_SEARCH_URL, URLEncoder.encode("あいじょう", "utf-8"), 0).substringAfter("/srch/")
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.endsWith("/srch/$path"))
    }

    @Test
    fun rules_proofreadingWithNoMatchSaysSo_andAFormatCheckFromAnUnregisteredDeviceGetsTheDeviceMessage() {
        val editor = editor("今日は晴れた。", home = AppRoute.loggedInHome().get())
        openTool(editor, R.id.btn_calibrate)
        // A sentence with nothing to correct shows the proofreading_blank text.
        assertTrue(waitFor { editor.getString(R.string.proofreading_blank) in texts(editor) })

        // Another device of this user removed this one: the format check is refused with the device message.
        AppRoute.server.removeDevice(AppRoute.ticket(), SharedPrefUtil.getDeviceId(editor))
        openTool(editor, R.id.btn_check)
        assertTrue(waitFor { editor.getString(R.string.msg_device_error) in texts(editor) })
    }

    // ---------------------------------------------------------------- helpers

    private fun editor(text: String, home: Activity = AppRoute.toHome()): CreationActivity {
        home.findViewById<View>(R.id.add_draft_fab).performClick()
        val editor = AppRoute.next(home) as CreationActivity
        // setText replaces the whole content, then settle(1) lets the editor react.
        editor.findViewById<EditText>(R.id.content_tv).setText(text)
        AppRoute.settle(1)
        return editor
    }

    /** The editor's check panel, then one of its tools. */
    private fun openTool(editor: Activity, tool: Int) {
        editor.findViewById<View>(R.id.proofreading_btn).performClick()
        AppRoute.settle(1)
        // No settle after the tool tap: callers poll for its results.
        editor.findViewById<View>(tool).performClick()
    }

    private fun content(editor: Activity) = editor.findViewById<EditText>(R.id.content_tv).text.toString()

    /**
     * AppRoute.visibleTexts of the activity, which the asserts search for shown words.
     */
    private fun texts(activity: Activity) = AppRoute.visibleTexts(activity)
}
