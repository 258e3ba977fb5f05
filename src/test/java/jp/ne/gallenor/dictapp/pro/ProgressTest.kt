/*
 * Drives the app from a logged-in Home screen through saving a ten-character document, the Menu
 * tab's progress cards, the progress screen's dashboard, week chart, card settings and share
 * dialog, and checks each view against what the server holds. AppRoute supplies the screens, the
 * ticket of the session and the server whose saved documents and web settings the assertions read
 * back. A second test checks that the Menu settings refuse a third card and leave the server's
 * flags unchanged. A third test opens the progress screen without logging in and expects the empty
 * dashboard and a banner. The database is reset after each test.
 */
package jp.ne.gallenor.dictapp.pro

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import jp.ne.gallenor.dictapp.pro.AppRoute.waitFor
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.ProgressManagementActivity
import jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem
import jp.ne.gallenor.dictapp.pro.ui.dialog.ShareStatisticDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.HomeFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.ProgressChartPagerFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingDashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.api.documents
import standin.api.webSetting

/** Progress on the Menu tab and the progress screen. */
@RunWith(RobolectricTestRunner::class)
class ProgressTest {
    /**
     * Runs after every test, so documents and counts saved by one test cannot show up in the next
     * test's cards.
     */
    @After
    fun closeDatabase() = AppRoute.resetDatabase()

    @Test
    fun aCloudSaveOfTenCharactersShowsInTheCardsAndChartAndACardCanBeHiddenAndShared() {
        val home = AppRoute.loggedInHome().get()
        home.findViewById<View>(R.id.tab_2).performClick()
        AppRoute.settle(1)
        AppRoute.fragments(home).filterIsInstance<HomeFragment>().first { it.isOnline() }
            .requireView().findViewById<View>(R.id.add_draft_fab).performClick()
        // The draft editor opened by the online list's button; its title and body are filled
        // before saving, and the body's ten characters are what every later "10" refers to.
        val editor = AppRoute.next(home)!!
        editor.findViewById<EditText>(R.id.title_tv).setText("進捗")
        editor.findViewById<EditText>(R.id.content_tv).setText("一二三四五六七八九十")
        AppRoute.settle(1)
        editor.findViewById<View>(R.id.save_btn).performClick()
        val ticket = AppRoute.ticket()
        // The save only counts once the server lists a document for this session's ticket, so the
        // cards are checked after that point.
        assertTrue(waitFor { AppRoute.server.documents(ticket).isNotEmpty() })

        // The Menu's two cards: a streak of one day and today's ten characters; the dashboard adds the total and month.
        AppRoute.tab(home, R.id.navigation_menu)
        // A streak of "1" and exactly one "10": with only two cards on the Menu, the ten
        // characters must appear once, as today's count.
        assertTrue(waitFor { AppRoute.visibleTexts(home).let { it.contains("1") && it.count { t -> t == "10" } == 1 } })
        home.findViewById<View>(R.id.menu_dashboard_view_button).performClick()
        val progress = AppRoute.next(home) as ProgressManagementActivity
        // Three "10"s here, one each for today, the total and the month, since all come from the
        // same single save.
        assertTrue(waitFor { AppRoute.visibleTexts(progress).count { it == "10" } == 3 })
        assertFalse(progress.findViewById<View>(R.id.dashboard_empty_text).isShown)

        // The info button tells since when the writing is counted.
        progress.findViewById<View>(R.id.dashboard_view_information_button).performClick()
        val info = ShadowDialog.getLatestDialog()
        assertEquals("執筆の記録について", info.findViewById<TextView>(R.id.text_view_title).text.toString())
        // The content must be a yyyy/MM/dd date followed by the fixed sentence; only the shape of
        // the date is checked, not its value.
        assertTrue(Regex("\\d{4}/\\d\\d/\\d\\dから記録しています。.*").matches(info.findViewById<TextView>(R.id.text_view_content).text))
        info.findViewById<View>(R.id.btnOk).performClick()
        assertFalse(info.isShowing)

        // The week chart: a point per day of the last seven (a blank one at either end), today's with the ten.
        progress.findViewById<View>(R.id.btn_chart).performClick()
        AppRoute.settle()
        val week = AppRoute.fragments(progress).filterIsInstance<ProgressChartPagerFragment>()
            .first { it.requireArguments().getString(ProgressChartPagerFragment.CHART_TYPE) == "WEEK" }.requireView()
        val chart = week.findViewById<LineChart>(R.id.cubic_line_chart)
        val line = chart.data.getDataSetByIndex(0)
        // Nine entries: index 0 and index 8 are the blank ends, indexes 1 to 7 are the seven days,
        // and index 7 is today with 10.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 10f, 0f), (0 until line.entryCount).map { line.getEntryForIndex(it).y })
        val today = LocalDate.now(ZoneId.of("Asia/Tokyo"))
        // x values 1 to 7 must be labelled with Japanese short weekdays from six days ago to
        // today, taken from Tokyo's date, so index 7 lines up with today.
        assertEquals((6L downTo 0L).map { today.minusDays(it).format(DateTimeFormatter.ofPattern("E", Locale.JAPANESE)) },
            (1..7).map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat()) })
        assertEquals("10", week.findViewById<TextView>(R.id.chart_total_content).text.toString())
        progress.onBackPressed()
        AppRoute.settle(1)

        // Hiding the streak card is kept in the server's web settings; the cards, read again from there, follow.
        progress.findViewById<View>(R.id.dashboard_view_setting_button).performClick()
        AppRoute.settle()
        val settings = AppRoute.fragments(progress).filterIsInstance<SettingDashboardFragment>().first().requireView()
        // The dashboard's streak switch starts on for a new user, so one click turns it off.
        val streak = settingSwitch(settings, "ダッシュボード：連続執筆日数")
        assertTrue(streak.isChecked)
        streak.performClick()
        assertTrue(waitFor {
            // The click counts only once the server's "dashboard" object stores
            // show_consecutive_days as 0.
            JSONObject(AppRoute.server.webSetting(ticket, "dashboardSettings")).getJSONObject("dashboard").getInt("show_consecutive_days") == 0
        })
        progress.onBackPressed()
        // Back on the dashboard, the streak title must be gone while the three "10" cards stay.
        assertTrue(waitFor { AppRoute.visibleTexts(progress).let { "連続執筆日数" !in it && it.count { t -> t == "10" } == 3 } })

        // Tapping the first card (the total now) shares its image through the app's file provider.
        progress.findViewById<RecyclerView>(R.id.dashboard_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(waitFor { AppRoute.fragments(progress).any { it is ShareStatisticDialog && it.isResumed } })
        val share = AppRoute.fragments(progress).filterIsInstance<ShareStatisticDialog>().first().requireView()
        assertEquals("累計10文字を執筆しました", share.findViewById<TextView>(R.id.text_body).text.toString())
        share.findViewById<View>(R.id.btn_share).performClick()
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does, so the
        // action and stream are read from the inner one.
        val send = shadowOf(progress).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://jp.ne.gallenor.dictapp.pro.provider", "${image.scheme}://${image.authority}")
        // The image shared through the provider is written under the external files directory with
        // FILE_NAME and must not be empty.
        assertTrue(File(progress.getExternalFilesDir(null), ShareStatisticDialog.FILE_NAME).length() > 0)
    }

    @Test
    fun theMenuShowsAtMostTwoCardsSoTurningOnAThirdIsRefusedAndNotSaved() {
        val home = AppRoute.loggedInHome().get()
        val ticket = AppRoute.ticket()
        AppRoute.tab(home, R.id.navigation_menu)
        home.findViewById<View>(R.id.menu_dashboard_view_button).performClick()
        val progress = AppRoute.next(home) as ProgressManagementActivity
        progress.findViewById<View>(R.id.dashboard_view_setting_button).performClick()
        AppRoute.settle()
        val settings = AppRoute.fragments(progress).filterIsInstance<SettingDashboardFragment>().first().requireView()
        // Waits for the settings screen to show the server's menu settings before their starting
        // state is checked.
        assertTrue(waitFor { settingSwitch(settings, "メニュー：連続執筆日数").isChecked })
        // A new user's Menu shows the streak and today's count; turning on the total too is refused, with the limit's message.
        val total = settingSwitch(settings, "メニュー：累計文字数")
        assertTrue(settingSwitch(settings, "メニュー：今日の文字数").isChecked && !total.isChecked)
        total.performClick()
        AppRoute.settle(1)
        assertFalse(total.isChecked)
        assertTrue("メニューに表示できる項目は2つまでです。" in AppRoute.visibleTexts(progress))
        // Order of the flags read back from the server's "menu" object: streak, total, today,
        // month.
        val flags = listOf("show_consecutive_days", "show_cumulative_word", "show_today_word", "show_this_month_word")
        // [1, 0, 1, 0]: streak and today stay on and the refused total was never stored as on.
        assertEquals(listOf(1, 0, 1, 0),
            JSONObject(AppRoute.server.webSetting(ticket, "dashboardSettings")).getJSONObject("menu").let { m -> flags.map { m.getInt(it) } })
    }

    @Test
    fun loggedOutTheProgressScreenShowsItsEmptyDashboardAndAds() {
        // Reaches Home without logging in, so the progress screen has no session to fill its cards
        // from.
        val home = AppRoute.toHome() as HomeActivity
        AppRoute.tab(home, R.id.navigation_menu)
        home.findViewById<View>(R.id.menu_dashboard_view_button).performClick()
        val progress = AppRoute.next(home)!!
        assertEquals(ProgressManagementActivity::class.java, progress.javaClass)
        assertTrue(progress.findViewById<View>(R.id.dashboard_empty_text).isShown)
        assertFalse(progress.findViewById<View>(R.id.dashboard_recycler_view).isShown)
        assertTrue(progress.findViewById<View>(R.id.banner_view).isShown)
    }

    /** The switch of the dashboard settings' row with this title. */
    private fun settingSwitch(settings: View, title: String): CheckBox =
        AppRoute.views(settings).filterIsInstance<SettingItem>().first { it.findViewById<TextView>(R.id.text_view_title).text == title }
            .findViewById(R.id.check_box_switch)
}
