/*
 * Drives a new draft's editor from the Home screen and checks the content field's text and cursor,
 * the popup panels and dialogs it opens, and the intents it starts. Each test opens its draft with
 * openNewDraft and then acts through type, click and search, which call AppRoute.settle so posted
 * work has run before the next assert. Writing-mode settings are posted by serverPost before the
 * draft opens. free() puts the paid flag back after every test.
 */
package jp.ne.gallenor.dictapp.pro

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.api.setPaid

/** The editor's tools, each reached from the app's start through the Home screen. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    /**
     * Runs after every test, so a test that turned premium on leaves the next one starting as a
     * free user.
     */
    @After
    fun free() = AppRoute.server.setPaid(false)

    @Test
    fun undoRedoQuickKeyboardAndPhrase() {
        val home = AppRoute.loggedInHome().get()
        // The person's writing-mode settings on the server: a phrase, the phrase list shown, and a quick-keyboard set
        // that hides the dash and shows the 4th bracket key.
        serverPost(home, "write_mode_append_phrase", "\"write_mode\":0,\"phrase\":\"拝啓\"")
        serverPost(home, "write_mode_settings", "\"setting_key\":\"default_phrase\",\"setting_value\":{\"isDisplay\":1}")
        serverPost(home, "write_mode_settings",
            "\"setting_key\":\"default_keyboard\",\"setting_value\":{\"isDisplay\":1,\"dash\":0,\"brackets_4\":1}")
        // The draft opens only after all three posts answered "00", so the settings are stored
        // before the editor starts.
        val editor = openNewDraft(home)
        val content = editor.findViewById<EditText>(R.id.content_tv)
        // Each type pauses over a second, so these are two undo steps: 春夏, undo gives 春, undo
        // gives empty text, and redo brings back 春.
        type(content, "春")
        type(content, "夏")
        click(editor, R.id.undo); click(editor, R.id.undo); click(editor, R.id.redo)
        assertEquals("春", content.text.toString())

        // The key row may change after the editor first draws, so this polls rather than checking
        // once; dash:0 in the posted set is what the next line expects hidden.
        assertTrue(AppRoute.waitFor { editor.findViewById<View>(R.id.bracket4).visibility == View.VISIBLE })
        assertEquals(View.GONE, editor.findViewById<View>(R.id.dash).visibility)
        // The cursor sits after 春 at index 1; the key inserts 「」 there and leaves the cursor
        // between the brackets, at 2.
        content.setSelection(1)
        click(editor, R.id.bracket4)
        assertEquals("春「」", content.text.toString())
        assertEquals(2, content.selectionStart)

        // The server's phrase goes in at the cursor. Robolectric's Activity.getCurrentFocus() reports only the view a
        // test sets, where a device reports the focused content field.
        assertTrue(content.isFocused)
        shadowOf(editor).setCurrentFocus(content)
        // Opens the phrase list in the popup; tapping 拝啓 inserts it at index 2, between the
        // brackets.
        click(editor, R.id.text_view_stereotyped)
        AppRoute.clickText(popup(editor)!!.requireView(), "拝啓")
        assertEquals("春「拝啓」", content.text.toString())

        // Two forward deletes at one place within a second are one undo step, which gives the text back in order.
        Thread.sleep(1100)
        // The pause above keeps these deletes apart from the phrase insert: from 春「拝啓」, deleting
        // index 1 drops 「, then drops 拝, leaving 春啓」.
        content.text.delete(1, 2); content.text.delete(1, 2)
        assertEquals("春啓」", content.text.toString())
        click(editor, R.id.undo)
        assertEquals("春「拝啓」", content.text.toString())
    }

    @Test
    fun searchNextReplaceOneAndAll() {
        AppRoute.server.setPaid(true)
        val editor = openNewDraft(AppRoute.loggedInHome().get())
        val content = editor.findViewById<EditText>(R.id.content_tv)
        type(content, "猫と猫と猫")
        // The search button opens the search panel as the popup; its option icon opens
        // SettingSearchDialog, whose replace row turns on replace mode.
        click(editor, R.id.btnSearchWord)
        click(popup(editor)!!.requireView(), R.id.image_view_search_option)
        clickDialog(editor, "SettingSearchDialog", R.id.relative_layout_search_replace)
        // The text holds 猫 three times: the counter reads 1/3 on the first match, and next moves
        // it to 2/3.
        search(editor, "猫")
        assertEquals("1/3", resultNumber(editor))
        click(popup(editor)!!.requireView(), R.id.ivNextWord)
        assertEquals("2/3", resultNumber(editor))
        val replace = popup(editor)!!.requireView().findViewById<EditText>(R.id.edit_text_replace)
        replace.requestFocus()
        replace.setText("犬")
        // Replace one changes only the current match, the second 猫; replace all then takes the
        // other two.
        click(popup(editor)!!.requireView(), R.id.text_view_replace_one)
        assertEquals("猫と犬と猫", content.text.toString())
        click(popup(editor)!!.requireView(), R.id.text_view_replace_all)
        assertEquals("犬と犬と犬", content.text.toString())
        AppRoute.tap(content)   // closes the search panel
        AppRoute.settle()
        // One undo takes back the replace all alone, returning to the text as it was after replace
        // one.
        click(editor, R.id.undo)
        assertEquals("replace all is one undo step", "猫と犬と猫", content.text.toString())
    }

    /** Free users: replace is behind the premium request; an empty search word finds nothing and changes nothing. */
    @Test
    fun searchRules_replaceGatedForFree_emptyWordChangesNothing() {
        val editor = openNewDraft(AppRoute.toHome())
        val content = editor.findViewById<EditText>(R.id.content_tv)
        type(content, "猫と猫と猫")
        click(editor, R.id.btnSearchWord)
        search(editor, "")
        val counter = popup(editor)!!.requireView().findViewById<TextView>(R.id.textview_result_number)
        assertTrue(counter.visibility != View.VISIBLE)
        // The same option path as for the paid user, but here the replace row brings up the
        // premium request and replace one stays hidden.
        click(popup(editor)!!.requireView(), R.id.image_view_search_option)
        clickDialog(editor, "SettingSearchDialog", R.id.relative_layout_search_replace)
        assertNotNull(editor.supportFragmentManager.findFragmentByTag("PremiumSubscriptionRequestDialog"))
        assertTrue(popup(editor)!!.requireView().findViewById<View>(R.id.text_view_replace_one).visibility != View.VISIBLE)
        assertEquals("猫と猫と猫", content.text.toString())
    }

    @Test
    fun fontSizeKeptShareAndNovelModeGated() {
        val home = AppRoute.toHome()
        val editor = openNewDraft(home)
        val content = editor.findViewById<EditText>(R.id.content_tv)
        type(content, "本文です")
        assertEquals("4文字", editor.findViewById<TextView>(R.id.content_count).text.toString())
        val before = content.textSize
        // The share button opens the editor menu in the popup; its font row opens the page with
        // the size arrows and font choices.
        click(editor, R.id.share)
        clickLater(popupChild(editor), R.id.setting_font)
        click(popupChild(editor), R.id.image_view_up)
        assertTrue(content.textSize > before)
        val font = content.typeface   // Robolectric's legacy Typeface.equals can't tell the two fonts apart: compare identity
        click(popupChild(editor), R.id.radio_font_family_two)
        assertNotSame(font, content.typeface)
        Thread.sleep(2100)   // the Home screen takes one tap per two seconds
        // A second draft from the same Home gets the same size and the same typeface object, so
        // the choice outlives the first editor, which the steps below still act on.
        val reopened = openNewDraft(home).findViewById<EditText>(R.id.content_tv)
        assertEquals(content.textSize, reopened.textSize)
        assertSame(content.typeface, reopened.typeface)

        click(popupChild(editor), R.id.back)
        AppRoute.clickText(popupChild(editor), "テキストを共有")
        // The content is sent as ACTION_SEND wrapped in a chooser; the shadow records the intent
        // instead of starting it.
        val chooser = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("本文です", sent.getStringExtra(Intent.EXTRA_TEXT))

        click(editor, R.id.share)
        clickLater(popupChild(editor), R.id.setting_write_mode)
        click(popupChild(editor), R.id.write_mode_novel)
        assertNotNull(editor.supportFragmentManager.findFragmentByTag("PremiumSubscriptionRequestDialog"))
    }

    // ---------------------------------------------------------------- helpers

    private fun openNewDraft(home: Activity): FragmentActivity {
        click(home, R.id.add_draft_fab)
        return AppRoute.next(home) as CreationActivity
    }

    /** Sends [fields] with this device's id to the server, as the writing-mode settings screens do. */
    private fun serverPost(context: Activity, path: String, fields: String) {
        // The ticket as the GTICKET cookie and the device id in the body tie the settings to this
        // user and device.
        val ticket = AppRoute.ticket()
        val http = java.net.URL("http://127.0.0.1:${AppRoute.server.port()}/api/v2/$path/")
            .openConnection() as java.net.HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Cookie", "GTICKET=$ticket")
        http.setRequestProperty("Content-Type", "application/json")
        // fields are JSON members without braces, placed after device_id; for the phrase post the
        // body is {"device_id":…,"write_mode":0,"phrase":"拝啓"}, sent as UTF-8.
        http.outputStream.use { it.write("{\"device_id\":\"${SharedPrefUtil.getDeviceId(context)}\",$fields}".toByteArray()) }
        // Reading the reply sends the request; the reply must contain "00", and an error status
        // throws from inputStream.
        assertTrue(http.inputStream.bufferedReader().readText().contains("\"00\""))
    }

    private fun type(field: EditText, text: String) {
        field.requestFocus()
        // selectionStart is -1 when there is no selection, so it is raised to 0 and the text goes
        // at the start.
        field.text.insert(field.selectionStart.coerceAtLeast(0), text)
        AppRoute.settle(1)
        Thread.sleep(1100)   // a pause: the editor joins keystrokes within a second into one undo step
    }

    private fun search(editor: FragmentActivity, word: String) {
        val edit = popup(editor)!!.requireView().findViewById<EditText>(R.id.edtSearchWord)
        edit.setText(word)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRoute.settle()
    }

    private fun resultNumber(editor: FragmentActivity) =
        popup(editor)!!.requireView().findViewById<TextView>(R.id.textview_result_number).text.toString()

    /**
     * Null when the popup container is empty; the callers' !! makes a missing panel fail the test.
     */
    private fun popup(editor: FragmentActivity): Fragment? = editor.supportFragmentManager.findFragmentById(R.id.popup_fragment)

    /** The page shown inside the editor menu's popup. */
    private fun popupChild(editor: FragmentActivity): View {
        val parent = popup(editor)!!
        // Pages stack as child fragments, so the last one still holding a view is taken.
        return parent.childFragmentManager.fragments.last { it.view != null }.requireView()
    }

    private fun clickDialog(editor: FragmentActivity, tag: String, id: Int) {
        // The cast fails the test when no fragment has the tag or the fragment is not a dialog.
        val dialog = editor.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment
        click(dialog.requireView(), id)
    }

    private fun click(activity: Activity, id: Int) = click(activity.window.decorView, id)

    private fun click(root: View, id: Int) {
        // A missing id fails the test; settle lets the work the click posted run before the next
        // step.
        root.findViewById<View>(id).performClick()
        AppRoute.settle()
    }

    /** Rows whose listeners the code sets half a second after showing. */
    private fun clickLater(root: View, id: Int) {
        AppRoute.settle(1)
        click(root, id)
    }
}
