/*
 * Checks drafts kept on the device through the Home device list, the editor and the trash. Each
 * test compares what the screens list with what Room stores, read by rows(). Helpers start each
 * screen from the intent the previous one fired and keep its controller and intent in fields.
 * leave uses those to stop the editor and hand Home its result by hand, so started and leave must
 * alternate, one editor at a time. The database is closed after each test, so the next one starts
 * with an empty table.
 */
package jp.ne.gallenor.dictapp.pro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.ne.gallenor.dictapp.pro.data.local.DraftEntity
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.TrashReferenceActivity
import jp.ne.gallenor.dictapp.pro.ui.fragment.DraftType
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.PagerDraftFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Drafts on the device, from the Home tab to the trash. */
@RunWith(RobolectricTestRunner::class)
class DraftsTest {
    /**
     * Without this, the database singleton stays open across tests, and the row counts and lists
     * asserted below would include drafts from earlier tests.
     */
    @After
    fun closeDatabase() = AppRoute.resetDatabase()

    /**
     * cursor = 4 sets the selection before leaving. It must come back both in the stored row as
     * cursorPosition and in the reopened editor as selectionStart. The long failure message dumps
     * the list's size and counts, to show why a title might not be visible.
     */
    @Test
    fun aDraftWrittenOnHomeIsStoredListedAndOpensAgain() {
        val home = AppRoute.toHome()
        write(home, "最初の題", "最初の本文です。続きがあります。", cursor = 4)
        assertEquals(listOf("最初の題" to 4), rows().map { it.title to it.cursorPosition })
        val texts = AppRoute.visibleTexts(home)
        val rv = deviceList(home).requireView().findViewById<RecyclerView>(R.id.draft_list)
        assertTrue("$texts rv ${rv.width}x${rv.height} shown=${rv.isShown} children=${rv.childCount} items=${rv.adapter?.itemCount}",
            texts.any { it.contains("最初の題") } && texts.any { it.startsWith("最初の本文") })

        val editor = open(home, "最初の題").get()
        assertEquals("最初の題", field(editor, R.id.title_tv).text.toString())
        assertEquals("最初の本文です。続きがあります。", field(editor, R.id.content_tv).text.toString())
        assertEquals(4, field(editor, R.id.content_tv).selectionStart)
        leave(home, editor)

        write(home, "二番目", "次の本文")
        write(home, "", "") // an empty draft is not kept
        assertEquals(2, rows().size)
        // listed runs newest first, so the later draft leads. Only two rows exist because the
        // empty draft was dropped.
        assertEquals(listOf("二番目", "最初の題"), listed(home))

        // Emptied and left, a stored draft is deleted.
        val emptied = open(home, "二番目").get()
        field(emptied, R.id.title_tv).setText(""); field(emptied, R.id.content_tv).setText("")
        AppRoute.settle(1)
        leave(home, emptied)
        assertEquals(listOf("最初の題"), listed(home))
    }

    /**
     * Four drafts written in order list as 題四, 題三, 題二, 題一. In edit mode, select-all picks all
     * four, and tapping 題四 and 題三 deselects them. Delete therefore removes 題一 and 題二 from the
     * list, while their rows stay stored with insertStatus 9. The swipe delete of 題四 then brings
     * that count to three.
     */
    @Test
    fun theDeviceListShowsNewestFirstAndSelectedOrSwipedDraftsGoToTrash() {
        val home = AppRoute.toHome()
        listOf("一", "二", "三", "四").forEach { write(home, "題$it", "本文$it") }
        assertEquals(listOf("題四", "題三", "題二", "題一"), listed(home))

        val pager = AppRoute.fragments(home as FragmentActivity).filterIsInstance<PagerDraftFragment>().single().requireView()
        pager.findViewById<View>(R.id.text_view_toolbar_right).performClick() // edit
        AppRoute.settle(1)
        pager.findViewById<View>(R.id.text_view_toolbar_left).performClick() // select all
        AppRoute.settle(1)
        itemOf(home, "題四").performClick() // leaves three selected
        itemOf(home, "題三").performClick() // and two
        AppRoute.settle(1)
        home.findViewById<View>(R.id.text_view_bottom_right).performClick() // delete
        AppRoute.settle()
        assertEquals(listOf("題四", "題三"), listed(home))
        assertEquals(setOf("題一", "題二"), rows().filter { it.insertStatus == 9 }.map { it.title }.toSet())

        swipeDelete(home, "題四")
        assertEquals(listOf("題三"), listed(home))
        assertEquals(3, rows().count { it.insertStatus == 9 })
    }

    /**
     * Both drafts are swiped away first, so every row has insertStatus 9 and the trash lists both.
     * Outside edit mode, a tap opens TrashReferenceActivity, whose content view must not be an
     * EditText. In edit mode, bottom-right restores 残す題, setting its status to 0. Bottom-left,
     * after the dialog's OK, removes 消す題 from the table altogether.
     */
    @Test
    fun theTrashShowsDeletedDraftsReadOnlyRestoresAndDeletesForGood() {
        val home = AppRoute.toHome()
        write(home, "残す題", "戻す本文")
        write(home, "消す題", "消す本文")
        swipeDelete(home, "残す題")
        swipeDelete(home, "消す題")
        assertTrue(rows().all { it.insertStatus == 9 })

        AppRoute.tab(home, R.id.navigation_menu)
        home.findViewById<View>(R.id.menu_trash).performClick()
        val trash = started(home).get()
        AppRoute.visibleTexts(trash).joinToString().let { assertTrue(it, it.contains("残す題") && it.contains("消す題")) }

        itemOf(trash, "残す題").performClick()
        val reference = AppRoute.next(trash)!!
        assertEquals(TrashReferenceActivity::class.java, reference.javaClass)
        assertTrue(AppRoute.visibleTexts(reference).containsAll(listOf("残す題", "戻す本文")))
        assertTrue(reference.findViewById<View>(R.id.draft_content_tv) !is EditText) // read-only

        trash.findViewById<View>(R.id.text_view_toolbar_right).performClick() // edit
        itemOf(trash, "残す題").performClick()
        trash.findViewById<View>(R.id.text_view_bottom_right).performClick() // restore
        AppRoute.settle()
        Thread.sleep(2100)   // the trash takes one tap per two seconds
        trash.findViewById<View>(R.id.text_view_toolbar_right).performClick()
        itemOf(trash, "消す題").performClick()
        trash.findViewById<View>(R.id.text_view_bottom_left).performClick() // delete for good
        AppRoute.settle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_save).performClick()
        AppRoute.settle()
        assertEquals(emptyList<String>(), AppRoute.visibleTexts(trash).filter { it.endsWith("題") })
        assertEquals(mapOf("残す題" to 0), rows().associate { it.title to it.insertStatus })

        // Home is handed the trash's result by hand. trashIntent still holds the intent that
        // opened the trash, since started ran last for it, and after that Home lists only the
        // restored draft.
        trash.onBackPressed()
        shadowOf(home).receiveResult(trashIntent, Activity.RESULT_OK, shadowOf(trash).resultIntent)
        AppRoute.tab(home, R.id.navigation_home)
        assertEquals(listOf("残す題"), listed(home))
    }

    // --- helpers ---

    private lateinit var trashIntent: Intent

    /** Taps the Home list's new-draft control, types the title and text, and leaves the editor. */
    private fun write(home: Activity, title: String, text: String, cursor: Int = text.length) {
        // The new-draft button must open a CreationActivity. cursor defaults to the end of text,
        // so the stored position matches the typed length unless a test passes one.
        deviceList(home).requireView().findViewById<View>(R.id.add_draft_fab).performClick()
        val editor = started(home).get()
        assertEquals(CreationActivity::class.java, editor.javaClass)
        field(editor, R.id.title_tv).setText(title)
        field(editor, R.id.content_tv).apply { setText(text); setSelection(cursor) }
        AppRoute.settle(1)
        leave(home, editor)
    }

    /**
     * Set by started and read by leave: the controller and intent of the screen started most
     * recently.
     */
    private var controller: ActivityController<out Activity>? = null
    private var startIntent: Intent? = null

    /**
     * Settles so the tap's start request is recorded, then takes it; the !! fails the test when
     * none was made. The intent is kept for leave and for the trash result. setup creates, starts
     * and resumes the screen, and the controller is stored so leave can pause and stop it.
     */
    private fun started(from: Activity): ActivityController<out Activity> {
        AppRoute.settle(1)
        val intent = shadowOf(from).nextStartedActivity!!
        startIntent = intent
        trashIntent = intent
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().also { controller = it; AppRoute.settle() }
    }

    /** Opens the listed draft with this title. */
    private fun open(home: Activity, title: String): ActivityController<out Activity> {
        itemOf(home, title).performClick()
        return started(home)
    }

    /** Back out of the editor: it finishes and pauses, then Home gets its result. */
    private fun leave(home: Activity, editor: Activity) {
        // The intent is read first because Home must be answered with the request that started
        // this editor. Back sets the editor's result and finishes it, and the controller pauses
        // and stops it. receiveResult then delivers the resultCode and data to Home, and Home's
        // handling of them is what updates its list.
        val intent = startIntent!!
        editor.onBackPressed()
        controller!!.pause().stop()
        AppRoute.settle()
        shadowOf(home).receiveResult(intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        AppRoute.settle()
    }

    /** The titles the device list holds, top first (the sort row left out). */
    private fun listed(home: Activity): List<String> =
        deviceList(home).listAdapter.currentList.filter { it.id > 0 }.map { it.title }

    /** Swipes the row with this title open and taps its delete button. */
    private fun swipeDelete(home: Activity, title: String) {
        // No real swipe takes place. The row's adapter position is found, and the delete button is
        // drawn for that position on a 10-by-10 bitmap. It is then clicked at 5,5, inside the
        // drawn area, and settling lets the removal reach the list.
        val row = itemOf(home, title)
        val pos = (row.parent as RecyclerView).getChildAdapterPosition(row)
        deviceList(home).deleteButton.apply {
            onDraw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)), RectF(0f, 0f, 10f, 10f), pos)
            onClick(5f, 5f)
        }
        AppRoute.settle()
    }

    /**
     * Both editor fields are looked up inside draft_container.
     */
    private fun field(editor: Activity, id: Int): EditText =
        editor.findViewById<View>(R.id.draft_container).findViewById(id)

    /**
     * Collects views whose text contains title and takes the first one shown. It then climbs
     * parents to the direct child of a RecyclerView, which is the row itself. first throws when no
     * match is shown, and a substring match can hit a longer title that contains this one.
     */
    private fun itemOf(activity: Activity, title: String): View {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT)
        var view = found.first { it.isShown }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * The device list is the HomeFragment with the OFFLINE draft type and no folder. single fails
     * unless exactly one fragment matches.
     */
    private fun deviceList(home: Activity): HomeFragment =
        AppRoute.fragments(home as FragmentActivity).filterIsInstance<HomeFragment>().single { it.draftType == DraftType.OFFLINE && it.mFolder == null }

    /** The rows the app's DAO reads (Room refuses the main thread). */
    private fun rows(): List<DraftEntity> {
        // The read runs on a new thread that is joined before returning, so result is set by the
        // time it is returned.
        var result: List<DraftEntity> = emptyList()
        val dao = GooDictDatabase.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).draftDao
        Thread { result = dao.getAllDraft() }.apply { start(); join() }
        return result
    }
}
