/*
 * Holds the state of one progress chart tab (week, month or year) in a SavedStateHandle and
 * derives the bars and summary texts shown for it. setParamsAndInitialize must run first. It
 * stores the chart type and normalizes the incoming series, filling a series of dated zero entries
 * when no item has data. Only if no entries exist yet, it converts the series into ChartDataEntry
 * items whose bar x equals their list index. The swipe index then selects a window of entryCount
 * entries counted back from the newest, and the selection check, range label, average and total
 * all read that window.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.github.mikephil.charting.data.BarEntry
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.model.ChartDataEntry
import jp.ne.gallenor.dictapp.pro.data.network.DashboardDataSeriesResponse
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import kotlin.math.roundToLong

/**
 * Every piece of state lives in the handle under a key below; the getters return flows from
 * getStateFlow, whose second argument is only used while the key has not been set.
 */
class ProgressChartTabViewModel(private val state: SavedStateHandle) : BaseViewModel() {

    companion object {
        const val TAG = "ProgressChartTabViewModel"
        const val CHART_TYPE = "chartType"
        const val DATA_SERIES = "dataSeries"
        const val DATA_ENTRY = "dataEntry"
        const val CURRENT_SWIPE_INDEX = "currentSwipeIndex"
        const val CURRENT_HIGHLIGHT_INDEX = "currentHighlightIndex"
        const val IS_DATA_EMPTY = "isDataEmpty"

        /**
         * Bars per visible window: a week shows 7 days, a month 35 days (five weeks of seven), a
         * year 12 months; both the placeholder series length and the padding in setDataEntry use
         * these counts.
         */
        const val ENTRY_COUNT_FOR_WEEK = 7
        const val ENTRY_COUNT_FOR_MONTH = 35
        const val ENTRY_COUNT_FOR_YEAR = 12
        const val ENTRY_DATE_DAILY_FORMAT = "yyyy-MM-dd"
        const val ENTRY_DATE_MONTHLY_FORMAT = "yyyy-MM"
        const val RANGE_DAY_FORMAT_WITH_YEAR = "yyyy.MM.dd"
        const val RANGE_DAY_FORMAT_WITHOUT_YEAR = "MM.dd"
        const val RANGE_YEAR_FORMAT_WITH_YEAR = "yyyy.MM"
        const val RANGE_YEAR_FORMAT_WITHOUT_YEAR = "MM"
        const val SELECTED_DAY_FORMAT = "yyyy.MM.dd"
        const val SELECTED_MONTH_FORMAT = "yyyy.MM"
        const val WEEKS_IN_MONTH_FOR_CHART = 5
    }

    /**
     * entryCount is both the window width in getCurrentRangeList and the multiple that
     * setDataEntry pads the entry list to.
     */
    enum class DashboardChartType(var index: Int, val entryCount: Int) {
        WEEK(0, ENTRY_COUNT_FOR_WEEK),
        MONTH(1, ENTRY_COUNT_FOR_MONTH),
        YEAR(2, ENTRY_COUNT_FOR_YEAR)
    }

    /*
     * Chart type decide tab (week, month, year)
     */
    val chartType: StateFlow<DashboardChartType>
        get() = state.getStateFlow(CHART_TYPE, DashboardChartType.WEEK)

    /*
     * Data series for the chart
     */
    private val dataSeries: StateFlow<ArrayList<DashboardDataSeriesResponse>>
        get() = state.getStateFlow(DATA_SERIES, arrayListOf<DashboardDataSeriesResponse>())

    /*
     * Chart data entries to plot
     */
    val dataEntry: StateFlow<List<ChartDataEntry>>
        get() = state.getStateFlow(DATA_ENTRY, emptyList<ChartDataEntry>())

    /*
     * Initial value [1] for swipe operation
     */
    val currentSwipeIndex: StateFlow<Int>
        get() = state.getStateFlow(CURRENT_SWIPE_INDEX, 1)

    /*
     * Index of the highlighted entry, null when nothing is selected
     */
    val currentHighlightIndex: StateFlow<Int?>
        get() = state.getStateFlow(CURRENT_HIGHLIGHT_INDEX, null as Int?)

    /*
     * True when no entry of the data series has recorded data
     */
    val isDataEmpty: StateFlow<Boolean>
        get() = state.getStateFlow(IS_DATA_EMPTY, false)

    /**
     * Set chart type and data series, then build the chart entries
     */
    fun setParamsAndInitialize(
        chartType: DashboardChartType,
        dataSeries: List<DashboardDataSeriesResponse>
    ) {
        // The chart type must be stored before the series is analysed, because
        // analyzeAndReturnDataSeries and setDataEntry read chartType.value to pick the entry count
        // and the date format.
        state[CHART_TYPE] = chartType
        // The series and isDataEmpty are refreshed on every call, but the entries below are only
        // built while the list is empty, so a restored handle keeps its entries and a later series
        // does not rebuild them.
        state[DATA_SERIES] = analyzeAndReturnDataSeries(dataSeries)
        // Initialize and put data to dataEntry only when it's empty.
        if (dataEntry.value.isEmpty()) state[DATA_ENTRY] = setDataEntry()
    }

    /*
     * Store current swipe position
     */
    fun updateSwipeIndex(swipeIndex: Int) {
        // Swipe index 1 is the newest window; each increment moves one window of entryCount
        // entries toward older data in getCurrentRangeList.
        state[CURRENT_SWIPE_INDEX] = swipeIndex
    }

    /*
     * Store current highlight position
     */
    private fun updateHighlightIndex(highlightIndex: Int?) {
        // null means no bar is selected; getSelectedDate and getSelectedWordCount then return an
        // empty string.
        state[CURRENT_HIGHLIGHT_INDEX] = highlightIndex
    }

    /*
     * Update isDataEmpty state
     */
    private fun setEmptyFlag(isEmpty: Boolean = false) {
        state[IS_DATA_EMPTY] = isEmpty
    }

    /**
     * Analyze data series; when no entry has data, build an empty list sized for the chart type
     */
    private fun analyzeAndReturnDataSeries(
        dataSeries: List<DashboardDataSeriesResponse> = arrayListOf()
    ): List<DashboardDataSeriesResponse> {
        val isYearly = chartType.value == DashboardChartType.YEAR
        // The flag is reset first so that a series with data clears an earlier empty state.
        setEmptyFlag(false)

        // Also true for an empty list, so an empty series gets the same placeholder treatment as
        // one where no item has data.
        if (!dataSeries.any { it.data_exists }) {
            val newDataSeries = arrayListOf<DashboardDataSeriesResponse>()
            setEmptyFlag(true)

            /**
             * Re-invent empty chart based on type
             */

            for (position in 0..<chartType.value.entryCount) {
                // Dates step back from today by position, one month per step for the year tab and
                // one day otherwise; on the week tab positions 0 to 6 give today back to six days
                // ago.
                val date = when (isYearly) {
                    true -> YearMonth.now().minusMonths(position.toLong()).format(
                        DateTimeFormatter.ofPattern(ENTRY_DATE_MONTHLY_FORMAT)
                    )

                    false -> LocalDate.now().minusDays(position.toLong()).format(
                        DateTimeFormatter.ofPattern(ENTRY_DATE_DAILY_FORMAT)
                    )
                }
                // Inserting at the front puts the oldest date first and the current day or month
                // last, the oldest-to-newest order setDataEntry expects.
                newDataSeries.add(
                    0,
                    DashboardDataSeriesResponse(record_date = date, word_count = 0L, data_exists = false)
                )
            }
            return newDataSeries

        } else {
            return dataSeries
        }
    }

    /**
     * Convert chart data (range and count) to chart entries
     */
    private fun setDataEntry(): List<ChartDataEntry> {
        Timber.tag(TAG).d("setDataEntry")
        val newDataEntry = mutableListOf<ChartDataEntry>()
        val isYearly = chartType.value == DashboardChartType.YEAR
        val dataSeriesLocal = dataSeries.value
        // Rounds the series length up to a multiple of entryCount so every swipe window is full:
        // 10 daily items on the week tab give 10 % 7 = 3, so 10 + (7 - 3) = 14 entries, while 14
        // items stay 14. An empty series gives 0 and builds no dated entries.
        val dateEntryCount =
            when (dataSeriesLocal.size % chartType.value.entryCount != 0) {
                true -> dataSeriesLocal.size + (chartType.value.entryCount - (dataSeriesLocal.size % chartType.value.entryCount))
                false -> dataSeriesLocal.size
            }

        /*
         * Continuously calculate inverse order for proper entry
         */
        for (position in 0..<dateEntryCount) {
            // Walking from the newest item backwards and inserting each at the front keeps the
            // list oldest-first; inversePosition runs from dateEntryCount down to 1, so with 14
            // entries the newest bar gets x = 14 and the oldest x = 1, leaving 0 for the leading
            // blank.
            val inversePosition = dateEntryCount - position
            // Once the series is used up, the remaining slots are padding dated one step before
            // the current first entry: 10 items on the week tab get four earlier dates with x = 4
            // down to 1 and no data. newDataEntry is not empty here, since a non-empty series
            // fills at least one slot first.
            when (dataSeriesLocal.size - 1 - position < 0) {
                true -> newDataEntry.add(
                    element = ChartDataEntry(
                        calculateRecordDate(isYearly, newDataEntry.first().recordDate),
                        BarEntry(inversePosition.toFloat(), 0f),
                        dataExist = false,
                        totalDay = null
                    ), index = 0
                )

                false -> {
                    // Index size - 1 - position reads the series from its last, newest item
                    // backwards.
                    val dataSeriesItem = dataSeriesLocal[dataSeriesLocal.size - 1 - position]
                    newDataEntry.add(
                        element = ChartDataEntry(
                            dataSeriesItem.record_date,
                            BarEntry(inversePosition.toFloat(), dataSeriesItem.word_count.toFloat()),
                            wordCount = dataSeriesItem.word_count,
                            dataExist = dataSeriesItem.data_exists,
                            totalDay = dataSeriesItem.totalDay
                        ), index = 0
                    )
                }
            }
        }
        // Add empty entries at both ends
        newDataEntry.add(0, ChartDataEntry("", BarEntry(0f, 0f), dataExist = false, totalDay = null))
        // The blank at the start has x = 0, and this one gets newDataEntry.size, which after that
        // insert is dateEntryCount + 1, so each bar's x still equals its list index and the list
        // holds dateEntryCount + 2 entries. Both blank ends have an empty recordDate.
        newDataEntry.add(
            ChartDataEntry("", BarEntry(newDataEntry.size.toFloat(), 0f), dataExist = false, totalDay = null)
        )

        return newDataEntry
    }

    /*
     * Calculate the previous month (yearly tab) or the previous day (other tabs)
     */
    private fun calculateRecordDate(isYearly: Boolean, recordDate: String): String {
        // recordDate must be ISO text, yyyy-MM for the year tab and yyyy-MM-dd otherwise, as these
        // parse calls expect.
        return when (isYearly) {
            true -> YearMonth.parse(recordDate).minusMonths(1)
                .format(DateTimeFormatter.ofPattern(ENTRY_DATE_MONTHLY_FORMAT))

            false -> LocalDate.parse(recordDate).minusDays(1)
                .format(DateTimeFormatter.ofPattern(ENTRY_DATE_DAILY_FORMAT))
        }
    }


    /**
     * Utils for getting required data
     */

    /*
     * Get data from list by checking current swiped index
     * The reason we subList entry list by using swipe index is,
     * Because we want to detect item selection based on screen, not the whole list.
     */
    private fun getCurrentRangeList(): List<ChartDataEntry> {
        // lastIndex is the trailing blank, so with swipe index 1 the window ends just before it.
        // With 16 entries on the week tab (14 dated plus two blanks), lastIndex 15 and swipe 1
        // give subList(8, 15), indices 8 to 14; swipe 2 gives subList(1, 8).
        val lastIndex = dataEntry.value.lastIndex
        val swipedIndex = currentSwipeIndex.value
        val range = chartType.value.entryCount
        var list = dataEntry.value
        // When the bounds leave the list, as swipe 3 does here with a start of -6, the exception
        // is ignored and the whole entry list, blank ends included, is returned.
        try {
            list = list.subList(
                lastIndex - (swipedIndex * range),
                lastIndex - (swipedIndex * range) + range
            )
        } catch (outOfException: IndexOutOfBoundsException) {
        }
        return list
    }

    /**
     * Set clicked item on graph
     * It will be tied if current item is in the screen otherwise won't tie.
     */
    fun updateItemSelection(highlightIndex: Int?): Boolean {
        // A null index clears the selection and returns true.
        if (highlightIndex != null) {
            // if user scroll and selected item not inside the desired range,
            // we should hide chart detail information
            if (!getCurrentRangeList().contains(dataEntry.value[highlightIndex])) {
                // A bar outside the visible window is rejected and the stored highlight stays
                // unchanged; false tells the caller to hide the detail view. The index must lie
                // within dataEntry, or the lookup above throws.
                return false
            }
        }
        updateHighlightIndex(highlightIndex)
        return true
    }

    /*
     * Date of the highlighted entry formatted for display
     */
    fun getSelectedDate(): String {
        val currentHighlightIndexLocal = currentHighlightIndex.value
        val dataEntryLocal = dataEntry.value
        val isYearly = chartType.value == DashboardChartType.YEAR

        // The highlighted entry's recordDate is parsed and reformatted with dots, at month
        // precision for the year tab and day precision otherwise; it must be a dated entry, as the
        // blank ends hold an empty string that does not parse.
        return currentHighlightIndexLocal?.let {
            dataEntryLocal[it].recordDate.let { date ->
                when (isYearly) {
                    true -> YearMonth.parse(date).format(
                        DateTimeFormatter.ofPattern(SELECTED_MONTH_FORMAT, Locale.JAPANESE)
                    )

                    false -> LocalDate.parse(date).format(
                        DateTimeFormatter.ofPattern(SELECTED_DAY_FORMAT, Locale.JAPANESE)
                    )
                }
            }
        }.orEmpty()
    }

    fun getSelectedWordCount(): String {
        return currentHighlightIndex.value?.let {
            dataEntry.value[it].wordCount.run {
                // The count is formatted with an app string resource as the pattern, the same one
                // the average and total use.
                String.format(R.string.int_comma_separated.toAppString(), this)
            }
        }.orEmpty()
    }

    /*
     * Get range date in UI based on two parameter
     * First: tab type
     * Second: Current range list based on swiped
     */
    fun getRangeDate(): String {
        // The label spans the first and last entries of the visible window, so it follows the
        // swipe index.
        val currentRangeList = getCurrentRangeList()
        val isYearly = chartType.value == DashboardChartType.YEAR

        if (currentRangeList.isEmpty()) return ""

        val first = currentRangeList.first().recordDate
        val last = currentRangeList.last().recordDate

        val range = when (isYearly) {
            true -> {
                YearMonth.parse(first) to YearMonth.parse(last)
            }

            false -> {
                LocalDate.parse(first) to LocalDate.parse(last)
            }
        }

        // The pair's type follows the tab, YearMonth for the year tab and LocalDate otherwise, so
        // this branch matches isYearly.
        return when (range.first) {
            is YearMonth -> {
                val yearMonth1 = range.first as YearMonth
                val yearMonth2 = range.second as YearMonth
                val rangeFormatterWithYear = DateTimeFormatter.ofPattern(RANGE_YEAR_FORMAT_WITH_YEAR)
                val rangeFormatterWithoutYear = DateTimeFormatter.ofPattern(RANGE_YEAR_FORMAT_WITHOUT_YEAR)

                // The start always carries its year; the end drops it when both share a year, so a
                // window within one year reads like yyyy.MM.dd then MM.dd, and one crossing into a
                // new year keeps the year on both.
                yearMonth1.format(rangeFormatterWithYear) +
                        "\u301C" + yearMonth2.format(
                    when (yearMonth1.year == yearMonth2.year) {
                        true -> rangeFormatterWithoutYear
                        else -> rangeFormatterWithYear
                    }
                )
            }

            is LocalDate -> {
                val localDate1 = range.first as LocalDate
                val localDate2 = range.second as LocalDate
                val rangeFormatterWithYear = DateTimeFormatter.ofPattern(RANGE_DAY_FORMAT_WITH_YEAR)
                val rangeFormatterWithoutYear = DateTimeFormatter.ofPattern(RANGE_DAY_FORMAT_WITHOUT_YEAR)

                localDate1.format(rangeFormatterWithYear) +
                        "\u301C" + localDate2.format(
                    when (localDate1.year == localDate2.year) {
                        true -> rangeFormatterWithoutYear
                        else -> rangeFormatterWithYear
                    }
                )
            }

            else -> ""
        }
    }

    /*
     * Calculate average value
     */
    fun getAverageWordCount(): String {
        val currentRangeList = getCurrentRangeList()
        val isYearly = chartType.value == DashboardChartType.YEAR
        val average: Long

        if (currentRangeList.isEmpty()) return ""
        // Windows where no entry has data report 0; for the other tabs this also keeps average()
        // off an empty list, which would give NaN and make roundToLong throw.
        if (currentRangeList.none { it.dataExist }) return "0"

        when (isYearly) {
            true -> {
                // Year tab: total words divided by the summed totalDay of the months, with 0 days
                // treated as 1; months with 100 and 200 words over 10 and 20 days give 300 / 30 =
                // 10.
                val totalDay = currentRangeList.sumOf { it.totalDay ?: 0 }
                val dbTotalDay = if (totalDay == 0) 1 else totalDay
                average = currentRangeList.sumOf { it.wordCount }.toDouble().div(dbTotalDay)
                    .roundToLong()
            }

            false -> {
                // Other tabs average only entries that have data, so days without records do not
                // pull the value down: counts 10 and 21 with one empty day give 15.5, which
                // roundToLong rounds up to 16.
                average = currentRangeList.filter { it.dataExist }.map { it.wordCount }.average()
                    .roundToLong()
            }
        }

        return String.format(R.string.int_comma_separated.toAppString(), average)
    }

    fun getTotalWordCount(): String {
        val currentRangeList = getCurrentRangeList()
        if (currentRangeList.isEmpty()) return ""
        // Sums the word counts of the whole visible window, with no dataExist filter, and formats
        // them with the same resource pattern.
        return String.format(
            R.string.int_comma_separated.toAppString(),
            currentRangeList.sumOf { it.wordCount })
    }

}
