/*
 * Exercises folders on Home's folder tab and in the draft chooser: drafts are put straight into
 * the app's database through db and io, the UI is driven by clicks, and results are checked in the
 * adapters' lists, the database rows or the test server's folders and documents. Helpers find
 * fragments by type and tag and rows by their visible text, and wait with waitFor or settle
 * because dialogs and buttons take taps only after a pause. io runs each database call on its own
 * background thread and blocks for the result. fresh() resets the database and the paid flag after
 * each test.
 */
package jp.ne.gallenor.dictapp.pro

import jp.ne.gallenor.dictapp.pro.AppRoute.texts
import jp.ne.gallenor.dictapp.pro.AppRoute.ticket
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.ne.gallenor.dictapp.pro.AppRoute.fragments
import jp.ne.gallenor.dictapp.pro.AppRoute.waitFor
import jp.ne.gallenor.dictapp.pro.data.local.DraftEntity
import jp.ne.gallenor.dictapp.pro.data.local.FolderDraftCrossRefEntity
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.ui.dialog.AddFolderDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ChooseFolderDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChooseFolderFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.FolderFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.PagerDraftFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.PagerFolderFragment
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButton
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import standin.api.documents
import standin.api.folders
import standin.api.removeFolder
import standin.api.setPaid

/** Folders on the device and in the cloud, moving drafts into them, sorting folders and drafts. */
@RunWith(RobolectricTestRunner::class)
class FoldersTest {
    private val db get() = GooDictDatabase.getInstance(DraftApplication.getInstance())

    /** Each test starts on a fresh install's database, as a free user. */
    @After
    fun fresh() {
        AppRoute.resetDatabase()
        AppRoute.server.setPaid(false)
    }

    @Test
    fun createRenameOpenAndDeleteFoldersOnTheDevice() {
        // The controller is kept so the same activity can be recreated at the end of the test.
        val controller = AppRoute.homeController()
        val home = controller.get()
        val folders = folderTab(home)
        addFolder(folders, "小説")
        addFolder(folders, "日記")
        // The same name again is refused: the dialog stays with its message.
        val refused = addFolder(folders, "日記")
        // addFolder returns the dialog, still open here; its text must include the same-name
        // message.
        assertTrue(texts(refused.requireView()).contains(home.getString(R.string.msg_same_name)))
        // The refused dialog stays up, so the test closes it itself before the next step.
        refused.dismiss(); settle(1)

        // The swipe is simulated on 小説's row; its edit button opens RenameFolderDialog among the
        // folder fragment's children.
        tapSwipe(folders.getEditButton(), position(folders, "小説"))
        val rename = dialog(folders, "RenameFolderDialog")
        rename.requireView().findViewById<EditText>(R.id.edit_text).setText("短編")
        rename.requireView().findViewById<View>(R.id.text_view_save).performClick()
        // Both new names present and the old one gone shows a rename rather than a second folder.
        assertTrue(waitFor { folderNames(folders).containsAll(listOf("短編", "日記")) && "小説" !in folderNames(folders) })

        // A draft in 日記: opening the folder lists it.
        val diary = io { db.folderDao.checkNameFolder("日記")!!.folderId }
        val draftId = putDraft("日記の原稿", diary)
        // Opening a folder shows a HomeFragment whose mFolder is that folder; popping the back
        // stack returns to the folder list.
        row(folders, "日記").performClick(); settle()
        val opened = fragments(home).filterIsInstance<HomeFragment>().first { it.mFolder?.name == "日記" }
        assertTrue(waitFor { texts(opened.requireView()).contains("日記の原稿") })
        opened.parentFragmentManager.popBackStackImmediate(); settle()

        // Deleting it asks first (it holds a draft); the folder leaves the list, the draft is kept without a folder.
        tapSwipe(folders.getDeleteButton(), position(folders, "日記"))
        // The confirmation is added on the activity's fragment manager, and its save view confirms
        // the delete.
        assertTrue(waitFor { fragments(home).any { it.tag == "ds" } })
        dialog(home, "ds").requireView().findViewById<View>(R.id.text_view_save).performClick()
        // position is -1 once the folder leaves the adapter, and the draft must have no folder
        // cross reference left.
        assertTrue(waitFor { position(folders, "日記") < 0 && io { db.folderDao.searchFolderDraftCrossRefEntity(draftId) } == null })
        // The draft row itself remains, with insertStatus 0.
        assertTrue(io { db.draftDao.getAllDraft() }.any { it.id == draftId && it.insertStatus == 0 })

        // Turning the device while the add dialog is open: home comes back without it, as it lost its caller.
        folders.requireView().findViewById<View>(R.id.add_folder_fab).performClick(); settle(1)
        val turned = controller.recreate().get()
        settle(1)
        assertTrue(fragments(turned).none { it is AddFolderDialog })
    }

    @Test
    fun moveTwoSelectedDraftsToAFolder() {
        val home = AppRoute.toHome() as FragmentActivity
        val a = putDraft("一つ目の原稿"); val b = putDraft("二つ目の原稿"); putDraft("残る原稿")
        addFolder(folderTab(home), "移動先")
        moveSelected(home, "移動先", "一つ目の原稿", "二つ目の原稿")

        val target = io { db.folderDao.checkNameFolder("移動先")!!.folderId }
        // Each moved draft's cross reference must point at the new folder's id.
        assertTrue(waitFor { listOf(a, b).all { io { db.folderDao.searchFolderDraftCrossRefEntity(it)?.folderId } == target } })
    }

    @Test
    fun sortFoldersAndAFoldersDraftsKeptOnTheNextStartAndManualIsPremium() {
        val home = AppRoute.toHome() as FragmentActivity
        val folders = folderTab(home)
        // Created in the order あ, う, い, which the date sort below must give back oldest first.
        addFolder(folders, "あ"); addFolder(folders, "う"); addFolder(folders, "い")

        sortFolderRow(folders, home, R.id.linear_layout_sort_date)    // by creation: newest first is the default, so oldest first now
        assertTrue(waitFor { mine(folders) == listOf("あ", "う", "い") })
        sortFolderRow(folders, home, R.id.linear_layout_sort_title)   // by name, descending first
        assertTrue(waitFor { mine(folders) == listOf("う", "い", "あ") })
        sortFolderRow(folders, home, R.id.linear_layout_sort_title)   // again: ascending
        assertTrue(waitFor { mine(folders) == listOf("あ", "い", "う") })

        // Manual order for a free user asks for premium.
        sortFolderRow(folders, home, R.id.relative_layout_manual)
        // single() fails the test unless exactly one premium request is shown.
        val premium = fragments(home).filterIsInstance<PremiumSubscriptionRequestDialog>().single()
        // The request and the still open sort dialog are both closed before the folder is opened.
        premium.dismiss(); dialog(home, "SortFolderDialog").dismiss(); settle(1)

        // A folder's drafts, sorted by title both ways.
        val folderA = io { db.folderDao.checkNameFolder("あ")!!.folderId }
        // Inserted out of order, so only the sort can produce either expected order; drafts()
        // keeps just these titles.
        listOf("い原稿", "あ原稿", "う原稿").forEach { putDraft(it, folderA) }
        row(folders, "あ").performClick(); settle()
        val opened = fragments(home).filterIsInstance<HomeFragment>().first { it.mFolder?.name == "あ" }
        fun drafts() = opened.listAdapter.currentList.map { it.title }.filter { it.endsWith("原稿") }
        // Each call opens SortDocumentDialog and taps its title row: the first call sorts
        // descending, the second ascending.
        sortDraftsByTitle(opened, home)
        assertTrue(waitFor { drafts() == listOf("う原稿", "い原稿", "あ原稿") })
        sortDraftsByTitle(opened, home)
        assertTrue(waitFor { drafts() == listOf("あ原稿", "い原稿", "う原稿") })

        // The next start keeps the chosen folder order.
        val again = AppRoute.follow(AppRoute.start()) as FragmentActivity
        val after = folderTab(again)
        assertTrue(waitFor { mine(after) == listOf("あ", "い", "う") })
    }

    /** Folders, their order and moving drafts in the cloud, logged in with premium. */
    @Test
    fun cloudFolderCreateManualOrderWithPremiumAndMoveToTheCloud() {
        AppRoute.server.setPaid(true)
        val home = AppRoute.loggedInHome().get()

        // A folder created from the cloud page: the server holds it and the page lists it.
        val cloud = folderTab(home, FolderType.ONLINE)
        val empty = cloud.requireView().findViewById<View>(R.id.image_view_cloud_empty_folder)
        assertTrue("a cloud without folders shows its picture", waitFor { empty.isShown })
        addFolder(cloud, "雲のフォルダ")
        // The server lists folders as rows with the id at 0 and the name at 1; single fails unless
        // exactly one folder has this name.
        val cloudId = AppRoute.server.folders(ticket()).single { it[1] == "雲のフォルダ" }[0]
        assertTrue(waitFor { "雲のフォルダ" in folderNames(cloud) })
        assertFalse(empty.isShown)

        // Manual order with premium; a drag (as the touch helper reports it) and the end of sorting store the order.
        val folders = folderTab(home)
        // After switching to manual, the test expects 乙 ahead of 甲, and the drag below swaps them.
        addFolder(folders, "甲"); addFolder(folders, "乙")
        sortFolderRow(folders, home, R.id.relative_layout_manual)
        assertTrue(waitFor { mine(folders, listOf("甲", "乙")) == listOf("乙", "甲") })
        // Moves 甲 from its position to 乙's; tapping the sort row again then ends sorting.
        folders.listAdapter.onRowMoved(position(folders, "甲"), position(folders, "乙"))
        folders.requireView().findViewById<RecyclerView>(R.id.folder_list).findViewById<View>(R.id.linear_layout_sort).performClick()
        // The stored order fields must now put 甲 before 乙, and the list must follow.
        assertTrue(waitFor { io { db.folderDao.checkNameFolder("甲")!!.order < db.folderDao.checkNameFolder("乙")!!.order } })
        assertTrue(waitFor { mine(folders, listOf("甲", "乙")) == listOf("甲", "乙") })

        // A device draft moved to the cloud folder: the server holds it there.
        putDraft("雲へ移す原稿")
        // The chooser's cloud tab is used; the server's documents carry the title at 1 and the
        // folder id at 3.
        moveSelected(home, "雲のフォルダ", "雲へ移す原稿", cloud = true)
        assertTrue(waitFor { AppRoute.server.documents(ticket()).any { it[1] == "雲へ移す原稿" && it[3] == cloudId } })

        // The folder deleted from another device meanwhile: the move is refused and the draft stays on this device.
        val kept = putDraft("残す原稿")
        // meanwhile removes the folder on the server after the chooser lists it but before the
        // tap, so the list still shows it when tapped.
        moveSelected(home, "雲のフォルダ", "残す原稿", cloud = true, meanwhile = { AppRoute.server.removeFolder(ticket(), cloudId) })
        // The error dialog is tagged with the ErrorType's name.
        assertTrue(waitFor { fragments(home).any { it.tag == ErrorType.ERROR_FOLDER_NOT_FOUND_CLOUD.name } })
        assertTrue(io { db.draftDao.getAllDraft() }.any { it.id == kept })
    }

    // ---- helpers ----

    /** Runs the main looper in real time: the app's buttons take one tap per second or two. */
    private fun settle(seconds: Int = 3) { waitFor(seconds) { false } }

    /**
     * Keeps adapter order but drops folders outside names, so folders made by other steps don't
     * affect the comparison.
     */
    private fun mine(folders: FolderFragment, names: List<String> = listOf("あ", "い", "う")) =
        folders.listAdapter.getCurrentList().map { it.name }.filter { it in names }

    private fun folderTab(home: FragmentActivity, type: FolderType = FolderType.OFFLINE): FolderFragment {
        // Switches the bottom bar to folders, then taps tab_1 for device folders or tab_2 for
        // cloud ones, and returns the resumed FolderFragment of that type.
        home.findViewById<BottomNavigationView>(R.id.home_nav_view).selectedItemId = R.id.navigation_folder
        settle()
        fragments(home).filterIsInstance<PagerFolderFragment>().first().requireView()
            .findViewById<View>(if (type == FolderType.ONLINE) R.id.tab_2 else R.id.tab_1).performClick()
        settle()
        return fragments(home).filterIsInstance<FolderFragment>().first { it.folderType == type && it.isResumed }
    }

    private fun dialog(host: Any, tag: String?): DialogFragment {
        // An activity gives all its fragments through AppRoute.fragments, a fragment gives its
        // child fragments; any other host gives none, so last throws.
        val all = when (host) {
            is FragmentActivity -> fragments(host)
            is Fragment -> host.childFragmentManager.fragments
            else -> emptyList()
        }
        // last picks the most recently listed matching dialog; a null tag matches any dialog.
        return all.filterIsInstance<DialogFragment>().last { tag == null || it.tag == tag }
    }

    /** The add dialog, once it closed with the folder listed, or stayed with its message. */
    private fun addFolder(folders: FolderFragment, name: String): DialogFragment {
        folders.requireView().findViewById<View>(R.id.add_folder_fab).performClick()
        settle(1)
        val add = dialog(folders, "AddFolderDialog")
        add.requireView().findViewById<EditText>(R.id.edit_text).setText(name)
        add.requireView().findViewById<View>(R.id.text_view_save).performClick()
        // The result is ignored: while the dialog stays added it waits for an error text, once it
        // closes it waits for the folder to reach the adapter; the caller checks which happened.
        waitFor {
            if (add.isAdded) add.view?.findViewById<TextView>(R.id.text_view_error)?.text?.isNotBlank() == true
            else position(folders, name) >= 0
        }
        return add
    }

    private fun sortFolderRow(folders: FolderFragment, home: FragmentActivity, rowId: Int) {
        // The sort dialog is opened only if none is already resumed, so consecutive sort taps
        // reuse the open dialog.
        if (fragments(home).none { it.tag == "SortFolderDialog" && it.isResumed }) {
            folders.requireView().findViewById<RecyclerView>(R.id.folder_list)
                .findViewById<View>(R.id.linear_layout_sort).performClick()
        }
        settle(2) // the dialog takes one tap a second
        dialog(home, "SortFolderDialog").requireView().findViewById<View>(rowId).performClick()
        settle(1)
    }

    private fun sortDraftsByTitle(list: HomeFragment, home: FragmentActivity) {
        val rv = list.requireView().findViewById<RecyclerView>(R.id.draft_list)
        // The sort header is a view inside the draft list, so it is waited for before the tap.
        assertTrue(waitFor { rv.findViewById<View>(R.id.linear_layout_sort) != null })
        rv.findViewById<View>(R.id.linear_layout_sort).performClick()
        settle(2)
        val sort = dialog(home, "SortDocumentDialog")
        sort.requireView().findViewById<View>(R.id.linear_layout_sort_title).performClick()
        settle(1)
        // The dialog is closed after the title tap, so the next call opens it anew.
        sort.dismiss(); settle(1)
    }

    /** Home tab: select the drafts with these titles, tap "move" and pick [folder] on the chooser's device or cloud page ([meanwhile] runs just before). */
    private fun moveSelected(home: FragmentActivity, folder: String, vararg titles: String, cloud: Boolean = false, meanwhile: (() -> Unit)? = null) {
        // Home tab first, then the toolbar's right view; the drafts are then tapped on the resumed
        // list that has no folder.
        home.findViewById<BottomNavigationView>(R.id.home_nav_view).selectedItemId = R.id.navigation_home
        settle()
        fragments(home).filterIsInstance<PagerDraftFragment>().first().requireView()
            .findViewById<View>(R.id.text_view_toolbar_right).performClick()
        settle()
        val list = fragments(home).filterIsInstance<HomeFragment>().first { it.mFolder == null && it.isResumed }
        titles.forEach { draftRow(list, it).performClick() }
        home.findViewById<View>(R.id.text_view_bottom_left).performClick()
        settle()
        val choose = fragments(home).filterIsInstance<ChooseFolderDialog>().last()
        if (cloud) { choose.requireView().findViewById<View>(R.id.tab_2).performClick(); settle() }
        val type = if (cloud) FolderType.ONLINE else FolderType.OFFLINE
        val page = fragments(home).filterIsInstance<ChooseFolderFragment>().first { it.isResumed && it.folderType == type }
        // Waits until the folder's row shows on the chosen page before meanwhile runs and the row
        // is tapped.
        assertTrue(waitFor { rows(page).any { texts(it).contains(folder) } })
        meanwhile?.invoke()
        row(page, folder).performClick()
        // Only without meanwhile must the chooser close; with it the move may be refused.
        if (meanwhile == null) assertTrue(waitFor { !choose.isAdded })
    }

    private fun rows(f: Fragment): List<View> {
        val lists = mutableListOf<RecyclerView>()
        // Collects every shown RecyclerView in the tree, nested ones included.
        fun find(v: View) { if (v is RecyclerView && v.isShown) lists.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
        find(f.requireView())
        // Only laid-out children count, so rows scrolled out of view are not found.
        return lists.flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    }

    private fun draftRow(list: HomeFragment, title: String): View {
        val rv = list.requireView().findViewById<RecyclerView>(R.id.draft_list)
        // Waits for the title to reach the adapter, scrolls to it and settles so a view holder is
        // bound; !! fails the test otherwise.
        waitFor { list.listAdapter.currentList.any { it.title == title } }
        val pos = list.listAdapter.currentList.indexOfFirst { it.title == title }
        list.requireView().rootView.requestLayout(); rv.scrollToPosition(pos); settle(1)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun row(f: Fragment, text: String): View = rows(f).first { texts(it).contains(text) }

    private fun folderNames(folders: FolderFragment): List<String> =
        rows(folders).mapNotNull { it.findViewById<TextView>(R.id.draft_title_tv)?.text?.toString() }

    /**
     * -1 when no folder has the name, which callers use as "not listed".
     */
    private fun position(folders: FolderFragment, name: String): Int =
        folders.listAdapter.getCurrentList().indexOfFirst { it.name == name }

    /** A row swiped open: its button drawn for that row, then tapped. */
    private fun tapSwipe(button: RecyclerSwipeButton, pos: Int) {
        // The button is drawn into a 10×10 rect for row pos, then tapped at its centre, (5, 5).
        button.onDraw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)), RectF(0f, 0f, 10f, 10f), pos)
        button.onClick(5f, 5f)
        settle(1)
    }

    private fun putDraft(title: String, folderId: Long? = null): Long {
        // The draft gets its title followed by 本文 as content and cursor 0; insert returns the new
        // id.
        val id = io { db.draftDao.insert(DraftEntity(title = title, content = "$title 本文", cursorPosition = 0)) }
        // A cross reference to the folder is added only when folderId is given.
        folderId?.let { io { db.folderDao.moveDraftToFolder(FolderDraftCrossRefEntity(id, it)) } }
        return id
    }

    /**
     * Each call submits block to a new single-thread executor and blocks on get(), keeping
     * database work off the test thread; an exception thrown in block comes back as
     * ExecutionException.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()
}
