package jp.ne.gallenor.dictapp.pro

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.MenuViewActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingWritingModeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.TransparentActivity
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingWritingModeDetailFragment
import androidx.appcompat.app.AppCompatActivity
import jp.ne.gallenor.dictapp.pro.AppRoute.waitFor
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.ProgressManagementActivity
import jp.ne.gallenor.dictapp.pro.ui.fragment.AppReviewFragment
import org.junit.Assert.assertFalse
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment
import java.time.Duration

/** J25-J28: the Menu tab, its pages, writing-mode settings, progress and the app review. */
@RunWith(RobolectricTestRunner::class)
class MenuSettingsTest {
    @After
    fun closeDatabase() = resetDatabase()

    @Test
    fun menuPagesOpenTheirUrlsShareTheLinkAndANotificationLinkSwitchesTheTab() {
        val controller = homeController()
        val home = controller.get()
        openMenuTab(home)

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
            val opened = AppRoute.next(home)!!
            assertEquals(MenuViewActivity::class.java, opened.javaClass)
            assertEquals(title, opened.findViewById<TextView>(R.id.title_tv).text.toString())
            assertEquals(url, shadowOf(opened.findViewById<WebView>(R.id.content_wv)).lastLoadedUrl)
        }
        val licences = home.assets.open("open_source_licenses.html").reader().readText()
        assertTrue(licences.contains("retrofit") && licences.contains("androidx.room:room-runtime"))

        home.findViewById<View>(R.id.menu_pc).performClick()
        val send = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(home.getString(R.string.link_pc_app), send.getStringExtra(Intent.EXTRA_TEXT))

        // A goodict:// link tapped while Home is under it: Home comes back on the Home tab.
        controller.pause()
        Robolectric.buildActivity(TransparentActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("goodict://home")))
            .also { shadowOf(it.get()).setIsTaskRoot(false) }.setup()
        controller.resume()
        assertEquals(HomeActivity.TabBottom.HOME.ordinal, home.findViewById<ViewPager2>(R.id.home_viewpager).currentItem)
    }

    @Test
    fun aGuestTappingTheNovelModeIsAskedToGoPremium() {
        val guest = openWritingModeSettings(homeController().get())
        guest.findViewById<View>(R.id.write_mode_novel).performClick()
        AppRoute.settle()
        assertNotNull(guest.supportFragmentManager.findFragmentByTag("PremiumSubscriptionRequestDialog"))
        assertTrue(guest.supportFragmentManager.fragments.none { it is SettingWritingModeDetailFragment })
    }

    @Test
    fun aPaidLoggedInPersonOpensTheNovelModeDetail() {
        AppRoute.server.setPaid(true)
        try {
            val member = openWritingModeSettings(loggedInHome())
            member.findViewById<View>(R.id.write_mode_novel).performClick()
            assertTrue(waitFor { member.supportFragmentManager.fragments.any { it is SettingWritingModeDetailFragment } })
            AppRoute.settle()
            assertTrue(member.findViewById<View>(R.id.check_mode).isShown)
        } finally {
            AppRoute.server.setPaid(false)
        }
    }

    @Test
    fun aCloudSaveOfTenCharactersShowsInTheMenuCardsAndTheProgressScreen() {
        val home = loggedInHome()
        home.findViewById<View>(R.id.tab_2).performClick()
        AppRoute.settle(1)
        fragmentsOf(home).filterIsInstance<HomeFragment>().first { it.isOnline() }
            .requireView().findViewById<View>(R.id.add_draft_fab).performClick()
        val editor = AppRoute.next(home)!!
        editor.findViewById<EditText>(R.id.title_tv).setText("進捗")
        editor.findViewById<EditText>(R.id.content_tv).setText("一二三四五六七八九十")
        AppRoute.settle(1)
        editor.findViewById<View>(R.id.save_btn).performClick()
        val ticket = DraftApplication.instance.gooIdManager.gooidTicket!!
        assertTrue(waitFor { AppRoute.server.documents(ticket).isNotEmpty() })

        // Streak of one day; total, month and today are the ten characters written.
        openMenuTab(home)
        assertTrue(waitFor { AppRoute.visibleTexts(home).let { it.contains("1") && it.count { t -> t == "10" } == 3 } })
        home.findViewById<View>(R.id.menu_dashboard_view_button).performClick()
        val progress = AppRoute.next(home)!!
        assertTrue(waitFor { AppRoute.visibleTexts(progress).count { it == "10" } == 3 })
        assertFalse(progress.findViewById<View>(R.id.dashboard_empty_text).isShown)
    }

    @Test
    fun loggedOutTheProgressScreenShowsItsEmptyDashboardAndAds() {
        val home = homeController().get()
        openMenuTab(home)
        home.findViewById<View>(R.id.menu_dashboard_view_button).performClick()
        val progress = AppRoute.next(home)!!
        assertEquals(ProgressManagementActivity::class.java, progress.javaClass)
        assertTrue(progress.findViewById<View>(R.id.dashboard_empty_text).isShown)
        assertFalse(progress.findViewById<View>(R.id.dashboard_recycler_view).isShown)
        assertTrue(progress.findViewById<View>(R.id.banner_view).isShown)
    }

    // The editor's clock is the app's own System.currentTimeMillis: instrumented so that the test can let time pass.
    @Test
    @Config(instrumentedPackages = ["jp.ne.gallenor.dictapp.pro.ui.activity"])
    fun afterALongEditorSessionHomeAsksForAReviewAndGoesOnWithoutAStore() {
        val controller = loggedInHomeController()
        val home = controller.get()
        home.findViewById<View>(R.id.add_draft_fab).performClick()
        controller.pause()
        val editor = AppRoute.next(home)!!
        assertEquals(CreationActivity::class.java, editor.javaClass)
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
        assertFalse(home.isFinishing)
    }

    private fun openWritingModeSettings(home: HomeActivity): AppCompatActivity {
        openMenuTab(home)
        home.findViewById<View>(R.id.menu_setting_writing_mode).performClick()
        check(waitFor { shadowOf(home).peekNextStartedActivity() != null }) { "writing-mode settings did not open" }
        return AppRoute.next(home)!!.also { assertEquals(SettingWritingModeActivity::class.java, it.javaClass) } as AppCompatActivity
    }

    private fun openMenuTab(home: HomeActivity) {
        home.findViewById<BottomNavigationView>(R.id.home_nav_view).selectedItemId = R.id.navigation_menu
        AppRoute.settle()
    }

    /** As AppRoute.toHome(), keeping Home's controller so that it can be paused and resumed. */
    private fun homeController(): ActivityController<HomeActivity> {
        val login = firstLaunchToLogin()
        login.findViewById<View>(R.id.do_not_login).performClick()
        AppRoute.settle()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup()
            .also { AppRoute.settle() }
    }

    /** Logs in through the sign-in stand-in and registers this device, as a person does. */
    private fun loggedInHome(): HomeActivity = loggedInHomeController().get()

    private fun loggedInHomeController(): ActivityController<HomeActivity> {
        val login = firstLaunchToLogin()
        login.findViewById<View>(R.id.login).performClick()
        check(waitFor { shadowOf(login).peekNextStartedActivity() != null }) { "login led nowhere" }
        val register = AppRoute.next(login)!!
        register.findViewById<View>(R.id.device_register).performClick()
        check(waitFor { shadowOf(register).peekNextStartedActivity() != null }) { "registering led nowhere" }
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(register).nextStartedActivity).setup()
            .also { AppRoute.settle() }
    }

    private fun firstLaunchToLogin(): android.app.Activity {
        val splash = AppRoute.start()
        check(waitFor { shadowOf(splash).peekNextStartedActivity() != null }) { "the start led nowhere" }
        val agreement = AppRoute.next(splash)!!
        val terms = agreement.findViewById<WebView>(R.id.term_content_wv)
        shadowOf(terms).webViewClient.onPageFinished(terms, terms.url)
        agreement.findViewById<View>(R.id.agree_btn).performClick()
        val tutorial = AppRoute.next(agreement)!!
        tutorial.findViewById<View>(R.id.start_btn).performClick()
        return AppRoute.next(tutorial)!!
    }

    /** Each test gets a fresh database, as a fresh install has. */
    private fun resetDatabase() {
        val field = GooDictDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as GooDictDatabase?)?.close()
        field.set(null, null)
    }

    private fun fragmentsOf(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }
}
