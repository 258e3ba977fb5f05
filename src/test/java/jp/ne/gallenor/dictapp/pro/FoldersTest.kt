package jp.ne.gallenor.dictapp.pro

import android.app.Activity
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
import jp.ne.gallenor.dictapp.pro.data.local.DraftEntity
import jp.ne.gallenor.dictapp.pro.data.local.FolderDraftCrossRefEntity
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.ui.dialog.ChooseFolderDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChooseFolderFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.FolderFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.PagerDraftFragment
import jp.ne.gallenor.dictapp.pro.ui.util.RecyclerSwipeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** J20-J22: folders on the device, moving drafts into them, sorting folders and drafts. */
@RunWith(RobolectricTestRunner::class)
class FoldersTest {
    private val db get() = GooDictDatabase.getInstance(DraftApplication.getInstance())

    /** Each test starts on a fresh install's database. */
    @After
    fun freshDatabase() = GooDictDatabase::class.java.getDeclaredField("INSTANCE").run { isAccessible = true; set(null, null) }

    @Test
    fun j21_createRenameOpenAndDeleteFoldersOnTheDevice() {
        val home = toHome()
        val folders = folderTab(home)
        addFolder(folders, "小説")
        addFolder(folders, "日記")
        // The same name again is refused: the dialog stays with its message.
        val refused = addFolder(folders, "日記")
        assertTrue(texts(refused.requireView()).contains(home.getString(R.string.msg_same_name)))
        refused.dismiss(); pause()

        tapSwipe(folders.getEditButton(), position(folders, "小説"))
        val rename = dialog(folders, "RenameFolderDialog")
        rename.requireView().findViewById<EditText>(R.id.edit_text).setText("短編")
        rename.requireView().findViewById<View>(R.id.text_view_save).performClick()
        pause()
        assertEquals(setOf("短編", "日記"), folderNames(folders).filter { it in setOf("短編", "日記", "小説") }.toSet())

        // A draft in 日記: opening the folder lists it.
        val diary = io { db.folderDao.checkNameFolder("日記").folderId }
        val draftId = putDraft("日記の原稿", diary)
        row(folders, "日記").performClick(); pause()
        val opened = fragments(home).filterIsInstance<HomeFragment>().first { it.mFolder?.name == "日記" }
        assertTrue(texts(opened.requireView()).contains("日記の原稿"))
        opened.parentFragmentManager.popBackStackImmediate(); pause()

        // Deleting it asks first (it holds a draft); the folder leaves the list, the draft loses its folder.
        tapSwipe(folders.getDeleteButton(), position(folders, "日記"))
        dialog(home, "ds").requireView().findViewById<View>(R.id.text_view_save).performClick()
        pause()
        assertFalse(folderNames(folders).contains("日記"))
        assertNull(io { db.folderDao.searchFolderDraftCrossRefEntity(draftId) })
        assertTrue(io { db.draftDao.getAllDraft() }.any { it.id == draftId && it.insertStatus == 0 })
    }

    @Test
    fun j20_moveTwoSelectedDraftsToAFolder() {
        val home = toHome()
        val a = putDraft("一つ目の原稿"); val b = putDraft("二つ目の原稿"); putDraft("残る原稿")
        val folders = folderTab(home)
        addFolder(folders, "移動先")
        home.findViewById<BottomNavigationView>(R.id.home_nav_view).selectedItemId = R.id.navigation_home
        pause()

        val pager = fragments(home).filterIsInstance<PagerDraftFragment>().first()
        pager.requireView().findViewById<View>(R.id.text_view_toolbar_right).performClick()
        pause()
        val list = fragments(home).filterIsInstance<HomeFragment>().first { it.mFolder == null && it.isResumed }
        draftRow(list, "一つ目の原稿").performClick(); draftRow(list, "二つ目の原稿").performClick()
        home.findViewById<View>(R.id.text_view_bottom_left).performClick()
        pause()

        val choose = dialog(home, null) as ChooseFolderDialog
        val local = fragments(home).filterIsInstance<ChooseFolderFragment>().first { it.isResumed }
        row(local, "移動先").performClick(); pause(3000)
        assertFalse(choose.isAdded && choose.dialog?.isShowing == true)

        val target = io { db.folderDao.checkNameFolder("移動先").folderId }
        assertEquals(target, io { db.folderDao.searchFolderDraftCrossRefEntity(a)?.folderId })
        assertEquals(target, io { db.folderDao.searchFolderDraftCrossRefEntity(b)?.folderId })
    }

    @Test
    fun j22_sortFoldersByNameAndDateAndManualIsPremium() {
        val home = toHome()
        val folders = folderTab(home)
        addFolder(folders, "あ"); addFolder(folders, "う"); addFolder(folders, "い")
        fun mine() = folders.listAdapter.getCurrentList().map { it.name }.filter { it in setOf("あ", "い", "う") }

        sortFolderRow(folders, home, R.id.linear_layout_sort_title)   // by name, descending first
        assertEquals(listOf("う", "い", "あ"), mine())
        sortFolderRow(folders, home, R.id.linear_layout_sort_title)   // again: ascending
        assertEquals(listOf("あ", "い", "う"), mine())
        sortFolderRow(folders, home, R.id.linear_layout_sort_date)    // by creation, newest first
        assertEquals(listOf("い", "う", "あ"), mine())

        // Manual order for a free user asks for premium.
        sortFolderRow(folders, home, R.id.relative_layout_manual)
        assertNotNull(fragments(home).firstOrNull { it is PremiumSubscriptionRequestDialog })
    }

    // ---- helpers ----

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>) = list.forEach { all.add(it); walkChildren(it, all) }
        walk(activity.supportFragmentManager.fragments)
        return all
    }

    private fun walkChildren(f: Fragment, all: MutableList<Fragment>) {
        if (!f.isAdded) return
        f.childFragmentManager.fragments.forEach { all.add(it); walkChildren(it, all) }
    }

    private fun folderTab(home: FragmentActivity): FolderFragment {
        home.findViewById<BottomNavigationView>(R.id.home_nav_view).selectedItemId = R.id.navigation_folder
        pause()
        return fragments(home).filterIsInstance<FolderFragment>().first { it.folderType == FolderType.OFFLINE }
    }

    private fun dialog(host: Any, tag: String?): DialogFragment {
        val all = when (host) {
            is FragmentActivity -> fragments(host)
            is Fragment -> host.childFragmentManager.fragments
            else -> emptyList()
        }
        return all.filterIsInstance<DialogFragment>().last { tag == null || it.tag == tag }
    }

    private fun addFolder(folders: FolderFragment, name: String): DialogFragment {
        folders.requireView().findViewById<View>(R.id.add_folder_fab).performClick()
        pause()
        val add = dialog(folders, "AddFolderDialog")
        add.requireView().findViewById<EditText>(R.id.edit_text).setText(name)
        add.requireView().findViewById<View>(R.id.text_view_save).performClick()
        pause()
        return add
    }

    private fun sortFolderRow(folders: FolderFragment, home: FragmentActivity, rowId: Int) {
        if (fragments(home).none { it.tag == "SortFolderDialog" && it.isResumed }) {
            folders.requireView().findViewById<RecyclerView>(R.id.folder_list)
                .findViewById<View>(R.id.linear_layout_sort).performClick()
            pause()
        }
        pause() // the dialog takes one tap a second
        dialog(home, "SortFolderDialog").requireView().findViewById<View>(rowId).performClick()
        pause()
    }

    private fun rows(f: Fragment): List<View> {
        val lists = mutableListOf<RecyclerView>()
        fun find(v: View) { if (v is RecyclerView && v.isShown) lists.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
        find(f.requireView())
        return lists.flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    }

    private fun draftRow(list: HomeFragment, title: String): View {
        val rv = list.requireView().findViewById<RecyclerView>(R.id.draft_list)
        val pos = list.listAdapter.currentList.indexOfFirst { it.title == title }
        list.requireView().rootView.requestLayout(); rv.scrollToPosition(pos); pause()
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun row(f: Fragment, text: String): View = rows(f).first { texts(it).contains(text) }

    private fun folderNames(folders: FolderFragment): List<String> =
        rows(folders).mapNotNull { it.findViewById<TextView>(R.id.draft_title_tv)?.text?.toString() }

    private fun position(folders: FolderFragment, name: String): Int =
        folders.listAdapter.getCurrentList().indexOfFirst { it.name == name }

    /** A row swiped open: its button drawn for that row, then tapped. */
    private fun tapSwipe(button: RecyclerSwipeButton, pos: Int) {
        button.onDraw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)), RectF(0f, 0f, 10f, 10f), pos)
        button.onClick(5f, 5f)
        pause()
    }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    private fun putDraft(title: String, folderId: Long? = null): Long {
        val id = io { db.draftDao.insert(DraftEntity(title = title, content = "$title 本文", cursorPosition = 0)) }
        folderId?.let { io { db.folderDao.moveDraftToFolder(FolderDraftCrossRefEntity(id, it)) } }
        pause()
        return id
    }

    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /** Runs the main looper while the app's background work (Room, network) goes on in real time. */
    private fun pause(ms: Int = 1500) = repeat(ms / 100) {
        Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun next(from: Activity): Activity? {
        pause(3000)
        val intent = shadowOf(from).nextStartedActivity ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { pause(3000) }
    }

    /** AppRoute.toHome's steps, letting the start's database work finish in real time. */
    private fun toHome(): FragmentActivity {
        val agreement = next(AppRoute.start())!!
        val terms = agreement.findViewById<WebView>(R.id.term_content_wv)
        shadowOf(terms).webViewClient.onPageFinished(terms, terms.url)
        agreement.findViewById<View>(R.id.agree_btn).performClick()
        val tutorial = next(agreement)!!
        tutorial.findViewById<View>(R.id.start_btn).performClick()
        val login = next(tutorial)!!
        login.findViewById<View>(R.id.do_not_login).performClick()
        return next(login)!! as FragmentActivity
    }
}
