/*
 * Drives login, logout, device registration, the account screen and cloud drafts under
 * Robolectric, reaching each screen by tapping through the launch flow that AppRoute follows. Each
 * test acts on views and then checks two things: what is shown, and what the server object records
 * for the current ticket. Work that finishes on other threads is awaited with waitFor, which idles
 * the main looper until a condition holds. After each tap, settle lets posted work finish. Server
 * state a test changes is put back in reset. The private helpers below the class handle dialogs,
 * typing, the cloud page and finding rows by title.
 */
package jp.ne.gallenor.dictapp.pro

import jp.ne.gallenor.dictapp.pro.AppRoute.row
import jp.ne.gallenor.dictapp.pro.AppRoute.tab
import jp.ne.gallenor.dictapp.pro.AppRoute.texts
import jp.ne.gallenor.dictapp.pro.AppRoute.ticket
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.PagerDraftFragment
import androidx.recyclerview.widget.RecyclerView
import jp.co.nttr.gooid.sdk.setGooidRefusing
import jp.ne.gallenor.dictapp.pro.AppRoute.server
import jp.ne.gallenor.dictapp.pro.ui.activity.DeviceRegisterActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.ForcedLogoutActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.AppRoute.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import standin.api.accountName
import standin.api.addDevice
import standin.api.deviceIds
import standin.api.documents
import standin.api.endSession
import standin.api.saveFromOtherDevice
import standin.api.setPaid

/** Login, logout, forced logout, devices and the account screen, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Runs after every test. The server object is a lazy singleton in AppRoute that every test
     * shares, and the refusal flag is set on GooidManager rather than on anything the test owns.
     * Without this, a paid plan or a refused sign-in would carry into whichever test runs next.
     */
    @After
    fun reset() {
        server.setPaid(false)
        setGooidRefusing(false)
    }

    /**
     * The account name comes from the server for the current ticket, so the menu check waits until
     * it appears. Logout goes through the confirmation dialog via confirm, and only after that tap
     * does loggedIn clear and the menu show the login label again.
     */
    @Test
    fun loggingInShowsTheAccountInTheMenuAndLoggingOutEndsIt() {
        val home = AppRoute.loggedInHome().get()
        tab(home, R.id.navigation_menu)
        assertTrue(waitFor { server.accountName(ticket()) in AppRoute.visibleTexts(home) })
        assertTrue("ログアウト" in AppRoute.visibleTexts(home))

        home.findViewById<View>(R.id.linear_layout_login_logout_button).performClick()
        confirm()
        assertFalse(DraftApplication.instance.loggedIn)
        assertTrue(waitFor { "ログイン" in AppRoute.visibleTexts(home) })
    }

    /**
     * The two other devices are added on the server after the register screen is open, so the
     * first register tap lists them instead of registering. Their asserted order is the order they
     * were added in. Removing row 0 (Pixel A) frees a slot. The second tap then registers this
     * device, appended after other-2 under the id SharedPrefUtil holds, and opens Home.
     */
    @Test
    fun aFreePlanWithTwoOtherDevicesRemovesOneToRegisterThisOne() {
        val devices = AppRoute.toDeviceRegister()
        server.addDevice(ticket(), "other-1", "Pixel A")
        server.addDevice(ticket(), "other-2", "Pixel B")
        devices.findViewById<View>(R.id.device_register).performClick()
        val list = devices.findViewById<RecyclerView>(R.id.registered_devices)
        assertTrue(waitFor { list.adapter!!.itemCount == 2 })
        assertEquals(listOf("other-1", "other-2"), server.deviceIds(ticket()))

        row(list, 0).performClick()
        devices.findViewById<View>(R.id.remove_selected_device).performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast()?.contains("Pixel A") == true })
        devices.findViewById<View>(R.id.device_register).performClick()
        assertTrue(waitFor { shadowOf(devices).peekNextStartedActivity() != null })
        assertEquals(HomeActivity::class.java, AppRoute.next(devices)!!.javaClass)
        assertEquals(listOf("other-2", SharedPrefUtil.getDeviceId(devices)), server.deviceIds(ticket()))
        assertTrue(DraftApplication.instance.deviceRegistered)
    }

    /**
     * setPaid must run before loggedInHome so the plan the account screen reads is already the
     * paid one. The list of texts is passed as the assertion message, so a failure shows what was
     * on screen.
     */
    @Test
    fun theAccountScreenShowsTheNameAndPlan() {
        server.setPaid(true)
        val home = AppRoute.loggedInHome().get()
        tab(home, R.id.navigation_menu)
        assertTrue(waitFor { server.accountName(ticket()) in AppRoute.visibleTexts(home) })
        home.findViewById<View>(R.id.text_view_account_information).performClick()
        val texts = AppRoute.visibleTexts(AppRoute.next(home)!!)
        assertTrue(texts.toString(), server.accountName(ticket()) in texts && "Google Play" in texts)
    }

    /**
     * The draft is created from the cloud page's add button, so saving sends it to the server. As
     * the filters read it, field 1 of a document is the title, field 2 the text and field 0 the
     * id. single() both checks that exactly one document exists and takes its id.
     */
    @Test
    fun aCloudDraftIsSavedListedOpenedAndAConflictResolvedEitherWay() {
        val home = AppRoute.loggedInHome().get()
        cloudPage(home).requireView().findViewById<View>(R.id.add_draft_fab).performClick()
        val editor = AppRoute.next(home)!!
        type(editor, "雲の題", "一行目")
        editor.findViewById<View>(R.id.save_btn).performClick()
        assertTrue(waitFor { server.documents(ticket()).any { it[1] == "雲の題" && it[2] == "一行目" } })
        val id = server.documents(ticket()).single()[0]

        // The next start lists it on the cloud page; opened from there, the editor shows the server's text.
        val again = restart()
        val opened = openCloudDraft(again, "雲の題")
        assertTrue(waitFor { opened.findViewById<EditText>(R.id.content_tv).text.toString() == "一行目" })

        // Another device saved meanwhile: saving offers the choice; "this device" keeps this copy.
        server.saveFromOtherDevice(ticket(), id, "雲の題", "他の端末から")
        type(opened, "雲の題", "この端末から")
        opened.findViewById<View>(R.id.save_btn).performClick()
        // The choice dialog appears only because the server copy changed after this editor loaded
        // it. Taking this device's side overwrites the server text with the editor's.
        tapInDialog(waitForDialogText("この端末の内容で保存"))
        assertTrue(waitFor { server.documents(ticket()).single()[2] == "この端末から" })

        // Once more, and "other device" loads the other copy into the editor (the list takes a tap per two seconds).
        Thread.sleep(2100)
        val reopened = openCloudDraft(again, "雲の題")
        server.saveFromOtherDevice(ticket(), id, "雲の題", "また他の端末から")
        type(reopened, "雲の題", "書きかけ")
        reopened.findViewById<View>(R.id.save_btn).performClick()
        // Taking the other device's side replaces the editor text with the server's. The last
        // check shows the server keeps that text rather than the typed draft.
        tapInDialog(waitForDialogText("他の端末の内容を読み込む"))
        assertTrue(waitFor { reopened.findViewById<EditText>(R.id.content_tv).text.toString() == "また他の端末から" })
        assertEquals("また他の端末から", server.documents(ticket()).single()[2])
    }

    /**
     * The document is written directly on the server after login, so it only appears once restart
     * makes Home fetch the cloud list again. The toolbar's right control puts the pager into
     * selection. The row is found by title rather than by a fixed position, and the bottom-right
     * control deletes it. Both the server and the list must then lose it.
     */
    @Test
    fun aCloudDraftSelectedOnTheCloudPageIsDeletedFromTheServer() {
        AppRoute.loggedInHome().get()
        server.saveFromOtherDevice(ticket(), "doc-other", "他の端末の題", "本文")
        val home = restart() as FragmentActivity
        val list = cloudPage(home).requireView().findViewById<RecyclerView>(R.id.draft_list)
        check(waitFor { position(list, "他の端末の題") != null })
        val pager = AppRoute.fragments(home).filterIsInstance<PagerDraftFragment>().single()
        pager.requireView().findViewById<View>(R.id.text_view_toolbar_right).performClick()
        AppRoute.settle(1)
        row(list, position(list, "他の端末の題")!!).performClick()
        home.findViewById<View>(R.id.text_view_bottom_right).performClick()
        assertTrue(waitFor { server.documents(ticket()).isEmpty() })
        assertTrue(waitFor { position(list, "他の端末の題") == null })
    }

    /**
     * endSession ends the ticket on the server only; the app still believes it is logged in. The
     * menu's register-device item then leads to ForcedLogoutActivity, and loggedIn is false by
     * then. Logging in again from that screen finishes it with RESULT_OK and sets loggedIn back.
     */
    @Test
    fun aSessionEndedOnTheServerForcesLogoutAndLoggingInAgainReturns() {
        val home = AppRoute.loggedInHome().get()
        server.endSession(ticket())
        tab(home, R.id.navigation_menu)
        home.findViewById<View>(R.id.linear_layout_register_device).performClick()
        assertTrue(waitFor { shadowOf(home).peekNextStartedActivity()?.component?.className == ForcedLogoutActivity::class.java.name })
        val forced = AppRoute.next(home)!!
        assertFalse(DraftApplication.instance.loggedIn)
        forced.findViewById<View>(R.id.login).performClick()
        assertTrue(waitFor { forced.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(forced).resultCode)
        assertTrue(DraftApplication.instance.loggedIn)
    }

    /**
     * waitFor(2) { false } can never succeed, so it just runs the looper for two seconds while the
     * refused sign-in returns. No screen may be started, and loggedIn stays false. Refusal is
     * still on when register is tapped, yet that path logs in.
     */
    @Test
    fun aLoginTheIdServiceRefusesStaysLoggedOutAndSigningUpLogsIn() {
        setGooidRefusing(true)
        val login = AppRoute.toLogin()
        login.findViewById<View>(R.id.login).performClick()
        waitFor(2) { false }
        assertFalse(DraftApplication.instance.loggedIn)
        assertNull(shadowOf(login).peekNextStartedActivity())

        // Signing up instead (a tap after the screen's two-second guard) logs in and leads to device registration.
        Thread.sleep(300)
        login.findViewById<View>(R.id.register).performClick()
        assertTrue(waitFor { shadowOf(login).peekNextStartedActivity() != null })
        assertTrue(DraftApplication.instance.loggedIn)
        assertEquals(DeviceRegisterActivity::class.java, AppRoute.next(login)!!.javaClass)
    }
}


/** Taps OK on the confirmation dialog shown last. */
private fun confirm() {
    // Settling first lets the dialog show. text_view_save is its OK control, and settling
    // afterwards lets the confirmed action run.
    AppRoute.settle(1)
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_view_save).performClick()
    AppRoute.settle(1)
}

/** The app started again by a person already logged in: Home. */
private fun restart(): Activity {
    // start builds a new SplashActivity in the same application, so the login state and server
    // session carry over. check fails the test with the message if Splash starts nothing.
    val splash = AppRoute.start()
    check(waitFor { shadowOf(splash).peekNextStartedActivity() != null }) { "the start led nowhere" }
    return AppRoute.next(splash)!!
}

/**
 * Sets both fields of the open editor, then settles so any work the edits post has run before the
 * next tap, usually save.
 */
private fun type(editor: Activity, title: String, text: String) {
    editor.findViewById<EditText>(R.id.title_tv).setText(title)
    editor.findViewById<EditText>(R.id.content_tv).setText(text)
    AppRoute.settle(1)
}

/** The Home tab's cloud page. */
private fun cloudPage(home: Activity): HomeFragment {
    // Tapping tab_2 shows the cloud page. Of all fragments, nested ones included, the first
    // HomeFragment whose isOnline() is true is returned, and first throws if there is none.
    home.findViewById<View>(R.id.tab_2).performClick()
    AppRoute.settle(1)
    return AppRoute.fragments(home as FragmentActivity).filterIsInstance<HomeFragment>().first { it.isOnline() }
}

/** Opens the cloud draft titled [title] from Home's cloud page. */
private fun openCloudDraft(home: Activity, title: String): Activity {
    // Waits for the list to fill before looking for the row. If position returns null, the !!
    // throws, failing the test when the title is not listed.
    val list = cloudPage(home).requireView().findViewById<RecyclerView>(R.id.draft_list)
    check(waitFor { list.adapter!!.itemCount > 0 }) { "the cloud page lists nothing" }
    row(list, position(list, title)!!).performClick()
    check(waitFor { shadowOf(home).peekNextStartedActivity() != null }) { "the draft did not open" }
    return AppRoute.next(home)!!
}

/**
 * Scans adapter positions in order and returns the first row whose texts contain title. A row that
 * throws while being laid out or looked up counts as no match, and null means no row matched.
 */
private fun position(list: RecyclerView, title: String): Int? =
    (0 until list.adapter!!.itemCount).firstOrNull { runCatching { texts(row(list, it)).contains(title) }.getOrDefault(false) }

/** The dialog shown last, once it shows [text]. */
private fun waitForDialogText(text: String): View {
    // Polls until the latest dialog is showing and contains text. It then returns the TextView
    // whose whole text equals it, found by find below, so the caller can tap it.
    check(waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && text in texts(it.window!!.decorView) } == true }) { "no dialog with $text" }
    return find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!
}

/**
 * Depth-first search, children in order, that returns the first TextView whose full text equals
 * text. Unlike AppRoute.texts, it also visits hidden views.
 */
private fun find(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

private fun tapInDialog(view: View) {
    // The tap is followed by a one-second settle, so the choice's work has started before the
    // caller begins waiting on its result.
    view.performClick()
    AppRoute.settle(1)
}
