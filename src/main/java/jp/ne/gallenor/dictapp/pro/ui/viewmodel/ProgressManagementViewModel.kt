/*
 * Manages the progress screen's dashboard state: the display settings and the daily and monthly
 * word-count series, all held in LiveData. Checkbox changes flip one flag in dashboardEntity and
 * send the whole entity back through setDashboardSetting. Loaders fetch the settings or the series
 * and keep stateLiveData true while they run, so toggles are ignored until a load succeeds. After
 * both series are present, each monthly element gets its count of active days from the daily list.
 * The information dialog text depends on whether recordStartDate is set.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardEntity
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardItem
import jp.ne.gallenor.dictapp.pro.data.network.DashboardDataSeriesResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.ui.activity.ProgressManagementActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import kotlinx.coroutines.launch

class ProgressManagementViewModel : BaseViewModel() {

    var dashboardList: MutableLiveData<List<DashboardItem>?> = MutableLiveData(null)

    /**
     * Toggles change the nested menu and dashboard objects in place and never call setValue, so
     * observers of this LiveData are not notified when a flag changes.
     */
    var dashboardEntity: MutableLiveData<DashboardEntity> = MutableLiveData(null)
    var dashboardSeriesDailyList: MutableLiveData<List<DashboardDataSeriesResponse>?> =
        MutableLiveData(null)
    var dashboardSeriesMonthlyList: MutableLiveData<List<DashboardDataSeriesResponse>?> =
        MutableLiveData(null)
    /**
     * Read only by onClickInformationButton; when it is null, the dialog uses the message without
     * a date.
     */
    var recordStartDate: MutableLiveData<Date> = MutableLiveData(null)

    var dashboardChartType : MutableLiveData<ProgressChartTabViewModel.DashboardChartType> = MutableLiveData(null)

    /**
     * The checkbox callback turns its Int into a constant with values()[i], so the ordinal is what
     * ties a view to a setting; reordering these constants changes which flag a view toggles.
     */
    enum class DashboardSettings(val data: List<String> = emptyList()) {
        MENU_CONSECUTIVE,
        MENU_TOTAL,
        MENU_TODAY,
        MENU_MONTH,
        DASHBOARD_CONSECUTIVE,
        DASHBOARD_TOTAL,
        DASHBOARD_TODAY,
        DASHBOARD_MONTH
    }

    /**
     * The value is the unit string passed to getDashboardWordCounts; ALL is never sent itself but
     * makes getDashboardData issue a DAILY request and then a MONTHLY one.
     */
    enum class UnitType(val value: String) {
        DAILY("daily"),
        MONTHLY("monthly"),
        ALL("all")
    }

    /**
     * The Boolean argument is not read: the new value is the inverse of the stored flag. A null
     * index, or a load in progress (stateLiveData true), ignores the event. A null result from
     * checkDashboardSetting returns before anything is saved.
     */
    val onCheckedChangedDashboard: (View, Boolean, Int?) -> Unit = onChecked@{ view: View, b: Boolean, i: Int? ->
        if (i == null || stateLiveData.value == true) return@onChecked

        // An index outside 0..7 throws ArrayIndexOutOfBoundsException here.
        when (DashboardSettings.values()[i]) {
            DashboardSettings.MENU_CONSECUTIVE -> {
                val isConsecutiveShown = dashboardEntity.value?.menu?.isShowConsecutiveDays

                // Example: if the stored menu flag is true, the result is 0 and no limit check
                // runs; if it is false or null, the menu limit is checked first and the result is
                // 1 only if it passes.
                checkDashboardSetting(view, isConsecutiveShown, isMenu = true)?.let { isShow ->
                    dashboardEntity.value?.menu?.show_consecutive_days = isShow

                    TapLogEvent.TapMenuSetConsecutive.setData(isShow).log()
                } ?: return@onChecked
            }

            DashboardSettings.MENU_TOTAL -> {
                val isCumulativeShown = dashboardEntity.value?.menu?.isShowCumulativeWord

                checkDashboardSetting(view, isCumulativeShown, isMenu = true)?.let { isShow ->
                    dashboardEntity.value?.menu?.show_cumulative_word = isShow

                    TapLogEvent.TapMenuSetCumulative.setData(isShow).log()
                } ?: return@onChecked
            }

            DashboardSettings.MENU_TODAY -> {
                val isTodayShown = dashboardEntity.value?.menu?.isShowTodayWord

                checkDashboardSetting(view, isTodayShown, isMenu = true)?.let { isShow ->
                    dashboardEntity.value?.menu?.show_today_word = isShow

                    TapLogEvent.TapMenuSetToday.setData(isShow).log()
                } ?: return@onChecked
            }

            DashboardSettings.MENU_MONTH -> {
                val isMonthlyShown = dashboardEntity.value?.menu?.isShowThisMonthWord

                checkDashboardSetting(view, isMonthlyShown, isMenu = true)?.let { isShow ->
                    dashboardEntity.value?.menu?.show_this_month_word = isShow

                    TapLogEvent.TapMenuSetMonth.setData(isShow).log()
                } ?: return@onChecked
            }

            DashboardSettings.DASHBOARD_CONSECUTIVE -> {
                val isConsecutiveShown = dashboardEntity.value?.dashboard?.isShowConsecutiveDays

                checkDashboardSetting(view, isConsecutiveShown)?.let { isShow ->
                    dashboardEntity.value?.dashboard?.show_consecutive_days = isShow

                    TapLogEvent.TapDbSetConsecutive.setData(isShow).log()
                } ?: return@onChecked
            }

            DashboardSettings.DASHBOARD_TOTAL -> {
                val isCumulativeShown = dashboardEntity.value?.dashboard?.isShowCumulativeWord

                checkDashboardSetting(view, isCumulativeShown)?.let { isShow ->
                    dashboardEntity.value?.dashboard?.show_cumulative_word = isShow

                    TapLogEvent.TapDbSetCumulative.setData(isShow).log()
                } ?: return@onChecked
            }

            DashboardSettings.DASHBOARD_TODAY -> {
                val isTodayShown = dashboardEntity.value?.dashboard?.isShowTodayWord

                checkDashboardSetting(view, isTodayShown)?.let { isShow ->
                    dashboardEntity.value?.dashboard?.show_today_word = isShow

                    TapLogEvent.TapDbSetToday.setData(isShow).log()
                } ?: return@onChecked
            }

            DashboardSettings.DASHBOARD_MONTH -> {
                val isMonthlyShown = dashboardEntity.value?.dashboard?.isShowThisMonthWord

                checkDashboardSetting(view, isMonthlyShown)?.let { isShow ->
                    dashboardEntity.value?.dashboard?.show_this_month_word = isShow

                    TapLogEvent.TapDbSetMonth.setData(isShow).log()
                } ?: return@onChecked
            }
        }

        // Update dashboard entity
        setDashboardSetting(
            dashboardEntity.value ?: DashboardEntity(),
            onFailure = {
                (view.context as? ProgressManagementActivity)?.let { activity ->
                    when (it) {
                        // A specific dialog is shown only for DRAFT_NOT_EXIST, and any other code
                        // goes to handleException; both need the view's context to be a
                        // ProgressManagementActivity, or nothing is shown.
                        ServerResponseCode.DRAFT_NOT_EXIST -> activity.showErrorDialog(ErrorType.DASHBOARD_SERVER_NOT_FOUND_SETTINGS)

                        else -> handleException(activity, it)
                    }
                }
            },
            onSuccess = {},
        )
    }

    /**
     * Returns the new flag as an Int: 0 when the setting is currently on, 1 when it is off or
     * unknown, or null when a menu setting would go over the limit. Turning a setting off is never
     * limited, and dashboard settings are never limited.
     */
    private fun checkDashboardSetting(view: View, isShow: Boolean?, isMenu: Boolean = false): Int? {
        return when (isShow == true) {
            true -> 0
            else -> {

                if (isMenu && !checkIfCanToggle(view)) return null

                1
            }
        }
    }

    /**
     * Returns false when the entity or its menu is null, so no menu item can be turned on before
     * the settings have loaded.
     */
    private fun checkIfCanToggle(view: View) =
        dashboardEntity.value?.menu?.let { menu ->
            when {
                // With MAX_MENU_ITEMS at 2, a third item is refused once two are enabled; the box
                // is unchecked so the UI matches the stored flag, which stays unchanged.
                menu.getTotalEnabled() >= MAX_MENU_ITEMS -> {
                    (view as? CheckBox)?.isChecked = false

                    (view.context as? ProgressManagementActivity)?.showErrorDialog(ErrorType.DASHBOARD_SETTING_COUNT_ERROR)

                    false
                }

                else -> true
            }
        } ?: false

    /**
     * On success the entity is stored, callback runs, and toggling is allowed again. On failure an
     * empty DashboardEntity is stored and callback runs, but stateLiveData stays true, so the
     * checkbox handler keeps ignoring changes.
     */
    fun setupDashboardSetting(activity: FragmentActivity, callback: () -> Unit) {

        // Do not allow to toggle while loading
        stateLiveData.value = true

        getDashboardSetting(
            onFailure = { responseCode ->
                dashboardEntity.value = DashboardEntity()

                callback()

                handleException(activity, responseCode)
            },
            onSuccess = { dashboardEntity ->
                this.dashboardEntity.value = dashboardEntity

                callback()

                // Allow to toggle
                stateLiveData.value = false
            }
        )
    }

    /**
     * The series are cleared first, so observers see null until the new data arrives. A monthly
     * fetch keeps the daily list, since the active-day count reads it.
     */
    fun getDashboardData(
        unitType: UnitType = UnitType.ALL,
        onFailure: (ServerResponseCode) -> Unit = {},
        onSuccess: () -> Unit = {},
    ) {
        // Reset LiveData Value
        if (unitType != UnitType.MONTHLY) dashboardSeriesDailyList.value = null
        // The monthly list is always cleared, because its per-month totals must be computed again
        // after any fetch.
        dashboardSeriesMonthlyList.value = null

        // Do not allow to toggle while loading
        stateLiveData.value = true

        // Errors from the requests go to the handler built by itselfHandler with onFailure; the
        // lines that clear stateLiveData and call onSuccess run only after the requests return.
        viewModelScope.launch(itselfHandler(onFailure)) {

            // The two requests run one after the other, and neither list is published until both
            // have returned.
            if (unitType == UnitType.ALL) {
                // GET Daily Data
                val responseDaily =
                    GooApi.retrofitService.getDashboardWordCounts(
                        deviceId,
                        UnitType.DAILY.value
                    )

                // GET Monthly Data
                val responseMonthly =
                    GooApi.retrofitService.getDashboardWordCounts(deviceId, UnitType.MONTHLY.value)

                dashboardSeriesDailyList.value = responseDaily.data_series
                dashboardSeriesMonthlyList.value = responseMonthly.data_series
                // Counting reads both lists, so it runs only after both have been assigned.
                setTotalDaysActiveForMonth()
                // Allow to toggle
                stateLiveData.value = false
                onSuccess()
            } else {
                val dashboardData =
                    GooApi.retrofitService.getDashboardWordCounts(deviceId, unitType.value)
                // A DAILY fetch does no counting, since the monthly list was cleared above and
                // stays null.
                if (unitType == UnitType.DAILY) {
                    dashboardSeriesDailyList.value = dashboardData.data_series
                    stateLiveData.value = false
                    onSuccess()
                } else {
                    dashboardSeriesMonthlyList.value = dashboardData.data_series
                    // Uses the daily list kept from an earlier fetch. If there is none, the count
                    // returns early and totalDay is left unset on every monthly element.
                    setTotalDaysActiveForMonth()
                    stateLiveData.value = false
                    onSuccess()
                }
            }


        }
    }

    /**
     * Count the record dates with data_exists = true for each month
     * */
    private fun setTotalDaysActiveForMonth() {

        // These are shared across the loop's iterations; totalDay is reset after each month is
        // written.
        var month = 0
        var year = 0
        var totalDay = 0

        val dailyList = dashboardSeriesDailyList.value

        // Nothing to count without daily data
        if (dailyList.isNullOrEmpty()) return

        val monthlyList = dashboardSeriesMonthlyList.value

        if (monthlyList.isNullOrEmpty()) return

        // Reversed so that index 0 is the current month
        val arrayMonthList = monthlyList.reversed()
        // index represent the number of month from the current month
        // ex. index = 1 => last month
        //     index = 2 => last 2 month
        arrayMonthList.forEachIndexed { index, monthData ->
            month = YearMonth.now().minusMonths(index.toLong()).month.value
            year = YearMonth.now().minusMonths(index.toLong()).year

            // The daily list is reversed again for each month, though the order does not change
            // the count; the work grows as months times days.
            val arrayRecordDayList = dailyList.reversed()
            arrayRecordDayList.forEach {

                // LocalDate.parse expects ISO yyyy-MM-dd and throws DateTimeParseException on any
                // other format; each date is parsed twice.
                val dailyMonth = LocalDate.parse(it.record_date).month.value
                val dailyYear = LocalDate.parse(it.record_date).year

                // increment only if it's a record_date for that specific month
                if ((dailyMonth == month) && (dailyYear == year) && (it.data_exists == true)) {

                    totalDay++
                }
            }

            // reversed() copies the list but not its elements, so this writes into the same
            // objects held by dashboardSeriesMonthlyList.
            monthData.totalDay = totalDay
            totalDay = 0

        }

    }

    /**
     * Does nothing unless the activity is a ProgressManagementActivity.
     */
    fun onClickInformationButton(activity: FragmentActivity) {
        (activity as? ProgressManagementActivity)?.let {
            val message = recordStartDate.value?.let { recordStartDate ->
                String.format(
                    it.getString(R.string.progress_management_msg_dashboard_information_word_count),
                    SimpleDateFormat(activity.getString(R.string.local_date_format_slash), Locale.getDefault()).apply {
                        // The date is formatted in the Asia/Tokyo time zone whatever the device's
                        // zone, using the pattern from local_date_format_slash.
                        timeZone = TimeZone.getTimeZone("Asia/Tokyo")
                    }.format(recordStartDate)
                )
            } ?: run {
                it.getString(R.string.progress_management_msg_dashboard_information_not_word_count)
            }

            it.showInformationDialog(message)
        }
    }

    companion object {
        /**
         * This limit applies only to menu flags, through checkIfCanToggle.
         */
        const val MAX_MENU_ITEMS = 2
    }
}
