/*
 * Draws a line chart of word counts for one chart type (week, month or year) on a pager page, with
 * the data and selection state held in ProgressChartTabViewModel. newInstance packs the type and
 * series into the arguments, and onCreateView reads them back and hands them to the view model.
 * initializeChart then clears the chart, wires the selection and fling listeners, builds the data
 * set and styling, and restores the highlight and scroll position from the view model. A fast
 * fling changes the view model's swipe index, and getChartPosition turns that index into an x
 * offset so the chart pans one page of entryCount points at a time. The summary texts are reread
 * from the view model after each selection or swipe.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.model.ChartDataEntry
import jp.ne.gallenor.dictapp.pro.data.network.DashboardDataSeriesResponse
import jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerItemProgressChartBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressChartTabViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressChartTabViewModel.DashboardChartType
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import timber.log.Timber

/**
 * 学習管理ページの日別・月別・年別単語数の折れ線グラフを表示するViewPagerのFragment.
 */
class ProgressChartPagerFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so each pager page keeps its own chart
     * type, data, selection and swipe index.
     */
    private val viewModel: ProgressChartTabViewModel by viewModels<ProgressChartTabViewModel>()
    private lateinit var binding: FragmentPagerItemProgressChartBinding

    private val lineChart: LineChart get() = binding.cubicLineChart
    /**
     * Lazy, so the view model value is read only once, on first access. That access happens inside
     * initializeChart, after setParamsAndInitialize has run in onCreateView.
     */
    private val chartType: DashboardChartType by lazy { viewModel.chartType.value }
    /**
     * Also read once and then reused by the axis formatters, the fling bounds and
     * getChartPosition, so later changes to the view model's list are not seen here.
     */
    private val dataEntry: List<ChartDataEntry> by lazy { viewModel.dataEntry.value }

    companion object {
        // chart関連
        const val CHART_MIN_LEFT_VALUE = 20L // y軸の最大値の下限
        const val CUBIC_LINE_CHART_INTERVAL = 9 // y軸のlabel表示個数
        const val CHART_UNDER_ZERO_SPACE_DIVIDER = 36 // y軸の0未満の余白を算出する除数
        const val SWIPE_ANIMATION_DURATION = 400L // swipe action後のview移動アニメーション時間
        const val CHART_PAGE_SWIPE_MIN_VELOCITY: Float = 1500f // swipe actions minimum speed

        // データを渡すためのキー
        const val CHART_TYPE = "chart_type"
        const val CHART_DATA_SERIES = "chart_data_series"

        const val TAG = "ProgressChartPagerFragment"

        /**
         * Both values travel through the arguments Bundle, so a fragment recreated by the system
         * rebuilds the same chart.
         */
        fun newInstance(
            type: DashboardChartType,
            dataSeries: List<DashboardDataSeriesResponse>? = null,
        ): ProgressChartPagerFragment {
            val fragment = ProgressChartPagerFragment()
            Bundle().apply {
                putString(CHART_TYPE, type.name)
                // putParcelableArrayList needs an ArrayList, so the list is copied. A null series
                // stores null, which onCreateView turns into an empty list.
                putParcelableArrayList(CHART_DATA_SERIES, dataSeries?.let { ArrayList(it) })
                fragment.arguments = this
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Timber.tag(TAG).d("onCreateView ProgressChartPagerFragment")
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            FragmentPagerItemProgressChartBinding.inflate(inflater, container, false)

        arguments?.let {
            // A missing or unknown name falls back to WEEK.
            val chartType = when (it.getString(CHART_TYPE)) {
                DashboardChartType.WEEK.name -> DashboardChartType.WEEK
                DashboardChartType.MONTH.name -> DashboardChartType.MONTH
                DashboardChartType.YEAR.name -> DashboardChartType.YEAR
                else -> DashboardChartType.WEEK
            }
            // API 33 and above use the typed getter. Older versions use the deprecated untyped
            // one. A null result in either case becomes an empty list.
            val dataSeries =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(CHART_DATA_SERIES, DashboardDataSeriesResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList<DashboardDataSeriesResponse>(CHART_DATA_SERIES)
                } ?: emptyList()
            viewModel.setParamsAndInitialize(chartType, dataSeries)
        }

        // Must follow setParamsAndInitialize, because the lazy chartType and dataEntry are first
        // read during chart setup.
        initializeChart()

        return binding.root
    }

    override fun onDestroy() {
        Timber.tag(TAG).d("onDestroy ProgressChartPagerFragment")
        binding.unbind()
        super.onDestroy()
    }

    /**
     * initializeChart restores the highlight and the swipe position from the view model, so the
     * rebuilt chart keeps the user's place.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.tag(TAG).d("onConfigurationChanged ProgressChartPagerFragment")
        // Rebuilds the chart on the same binding. The lineChart reference is the view from the
        // current binding.
        binding.unbind()
        initializeChart()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * LineChartを初期化する
     */
    private fun initializeChart() {
        // Order matters. setChartStyle limits the visible range and moves the view, which needs
        // the data set just before it, and restoreChart highlights an x value, which needs that
        // data to exist.
        lineChart.run {
            clearChart(this)
            // updateItemSelection receives the tapped x index. When it returns true, the selected
            // date and count are shown; when it returns false, the highlight is cleared instead.
            setChartValueSelected(
                this,
                { index ->
                    if (viewModel.updateItemSelection(index)) setHighlight()
                    else clearHighlight()
                },
                this@ProgressChartPagerFragment::clearHighlight
            )
            setSwipeListener(
                this,
                ::onSwipeLeft,
                ::onSwipeRight,
                ::swipeAction
            )
            setChartData(this)
            setChartStyle(this)
            restoreChart(this)
            invalidate()
        }
    }

    /**
     * 折れ線クリックする場合、ハイライトを表示する
     */
    private fun setHighlight() {
        // Shown only while a point is selected; clearHighlight hides it again.
        binding.chartSelectedDate.visibility = View.VISIBLE
        // 選択した日付
        binding.chartSelectedDate.text = viewModel.getSelectedDate()
        // 選択した日付の単語数
        binding.chartTotalContent.text = viewModel.getSelectedWordCount()
    }

    /**
     * ハイライトを消す
     */
    internal fun clearHighlight() {
        viewModel.updateItemSelection(null)
        // MPAndroidChart's touch listener clears the highlight when the same point is tapped
        // twice. Resetting its remembered highlight makes the next tap on that point select it
        // again.
        lineChart.onTouchListener.setLastHighlighted(null)
        lineChart.highlightValue(null)
        binding.chartSelectedDate.visibility = View.GONE
        // 期間単語総数
        binding.chartTotalContent.text = viewModel.getTotalWordCount()
    }

    /**
     * 画面に表示されるチャートの年月日、平均単語数と総単語数
     */
    private fun setContentText() {
        // 年月日
        binding.chartPeriod.text = viewModel.getRangeDate()
        // 1日平均
        binding.chartAverageContent.text = viewModel.getAverageWordCount()
        // 期間総数
        binding.chartTotalContent.text = viewModel.getTotalWordCount()
    }

    /**
     * タブごとにチャート復元する
     */
    private fun restoreChart(chart: LineChart) {
        // Runs before setHighlight, so with a saved selection the total text is replaced by that
        // point's count.
        setContentText()

        if (viewModel.currentHighlightIndex.value != null) {
            // Data set index 0 is the only data set that setChartData creates.
            chart.highlightValue(viewModel.currentHighlightIndex.value!!.toFloat(), 0)
            setHighlight()
        }

        // 初期位置（1）以外の場合のみ表示位置を移動する
        if (viewModel.currentSwipeIndex.value != 1) chart.moveViewToX(getChartPosition())
    }

    /**
     * チャートデータ等すべてを削除する
     */
    private fun clearChart(chart: LineChart) {
        // Resets any zoom or pan so the rebuilt data starts from an unscaled viewport.
        chart.fitScreen()
        chart.data?.clearValues()
        chart.notifyDataSetChanged()
        chart.clear()
    }

    private fun setChartData(chart: LineChart) {
        // One entry per ChartDataEntry. The label is empty because the legend is disabled in
        // setChartStyle.
        val dataSet = LineDataSet(dataEntry.map { it.barEntry }, "")
        setDataStyle(dataSet)

        val lineData = LineData(ArrayList<ILineDataSet>().apply { add(dataSet) })
        chart.data = lineData
    }

    /**
     * 線グラフのスタイルを設定する
     */
    private fun setDataStyle(lineDataSet: LineDataSet) {
        lineDataSet.run {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)

            // With empty data the line is drawn transparent and the early return skips width,
            // highlight and fill, so nothing visible is drawn. setChartStyle also disables touch
            // in that case.
            if (viewModel.isDataEmpty.value) {
                setColors(listOf(R.color.transparent.toAppColor()))
                return
            } else {
                setColors(listOf(R.color.chart_graph_curve.toAppColor()))
            }
            lineWidth = 2f
            highLightColor = R.color.chart_highlight.toAppColor()
            highlightLineWidth = 2f
            setDrawFilled(true)
            fillColor = R.color.border_progress_management_chart.toAppColor()
            fillAlpha = 255
        }
    }

    /**
     * ChartのGeneralな設定
     */
    private fun setChartStyle(chart: LineChart) {
        chart.run {
            legend.isEnabled = false
            description.isEnabled = false
            setScaleEnabled(false)
            setDragEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            // With empty data, taps and flings are ignored, so no selection or page change can
            // happen.
            setTouchEnabled(!viewModel.isDataEmpty.value)
            setDrawBorders(true)
            setBorderColor(R.color.chart_graph_border.toAppColor())
            setBorderWidth(1f)

            // disable right side axis
            axisRight.setDrawGridLines(false)
            axisRight.setDrawAxisLine(false)
            axisRight.position = YAxis.YAxisLabelPosition.INSIDE_CHART
            // The right axis stays enabled but shows blank labels. swipeAction animates the view
            // against this axis.
            axisRight.valueFormatter =
                object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String = ""
                }

            // データ数がchartType.entryCountを超える場合のみ、表示範囲をentryCountに制限する
            val isChartOverflow = dataEntry.size > chartType.entryCount
            // Example: with an entryCount of 7 and 21 entries, only 7 points fit the window and
            // the rest are reached by flinging. With 5 entries, all 5 are shown.
            if (isChartOverflow) {
                setVisibleXRangeMaximum(chartType.entryCount.toFloat())
            } else if (!isChartOverflow) {
                setVisibleXRangeMaximum(dataEntry.size.toFloat())
            }
            // Adds room below the bottom labels, which are pushed down by yOffset in
            // setAxisBottom.
            extraBottomOffset = 2.0f
            setAxisLeft(axisLeft)
            setAxisBottom(xAxis)
            moveViewToX(getChartPosition())
        }
    }

    /**
     *左側軸
     */
    private fun setAxisLeft(axis: YAxis) {
        //　データの最高値
        val highestValue = dataEntry.maxByOrNull { it.wordCount }?.wordCount ?: CHART_MIN_LEFT_VALUE
        // Empty data or a peak below 20 uses 20, so a sparse chart is not stretched to a tiny
        // scale.
        val axisMinValue =
            (if (highestValue < CHART_MIN_LEFT_VALUE) CHART_MIN_LEFT_VALUE else highestValue)
                .toFloat()
        axis.run {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setLabelCount(CUBIC_LINE_CHART_INTERVAL)
            axisMaximum = axisMinValue * 1.02f
            // Example: a peak of 50 gives a maximum of 51 and a minimum of about -1.39. The line
            // therefore sits a little above the bottom border, and the top has 2 percent headroom.
            axisMinimum = axisMinValue / CHART_UNDER_ZERO_SPACE_DIVIDER * -1.toFloat()
            textColor = R.color.chart_accent.toAppColor()
            valueFormatter = object : ValueFormatter() {
                // Labels that round below zero are left blank, so the margin under zero carries no
                // negative numbers.
                override fun getFormattedValue(value: Float): String = if (value.roundToLong() < 0) "" else value.roundToLong().toString()
            }
        }
    }

    /**
     * 下部軸
     */
    private fun setAxisBottom(axis: XAxis) {
        axis.run {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            position = XAxis.XAxisPosition.BOTTOM
            // Asks for one fewer label than the points on one page, so labels fall on the visible
            // indices.
            setLabelCount(chartType.entryCount - 1)
            yOffset = 6f
            textSize = 12f
            textColor = R.color.chart_graph_bottom_label.toAppColor()
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = setAxisBottomText(value)
            }
        }
    }

    /**
     * 下部軸に表示する文字列を設定する
     * @param value valueFormatter.getFormattedValueのvalue引数
     */
    private fun setAxisBottomText(value: Float): String {
        // floatから四捨五入してラベルセットする
        return try {
            // The axis passes float positions, which are rounded to the nearest entry index. A
            // position outside the list, such as -1 near the left edge, throws and is caught below
            // as a blank label.
            val index = value.roundToInt()
            val recordDate = dataEntry[index].recordDate
            if (recordDate.isEmpty()) return ""

            when (chartType) {
                DashboardChartType.WEEK -> {
                    // Parses the ISO yyyy-MM-dd date and shows the short Japanese weekday name.
                    LocalDate.parse(recordDate)
                        .format(DateTimeFormatter.ofPattern("E", Locale.JAPANESE))
                }

                DashboardChartType.MONTH -> {
                    val day = LocalDate.parse(recordDate)
                    // Only some days get a label. With a hypothetical entryCount of 30, indices 0,
                    // 6, 12, 18 and 24 pass the first test and index 1 passes the second; every
                    // other index gets an empty string.
                    if (index % (chartType.entryCount / 5) == 0 || (index - 1) % chartType.entryCount == 0) {
                        day.format(DateTimeFormatter.ofPattern("d", Locale.JAPANESE)) + "日"
                    } else ""
                }

                // Year data carries a year-month string, parsed as ISO yyyy-MM and shown as the
                // month number followed by 月.
                DashboardChartType.YEAR -> {
                    YearMonth.parse(recordDate)
                        .format(DateTimeFormatter.ofPattern("M", Locale.JAPANESE)) + "月"
                }
            }
        } catch (ignore: IndexOutOfBoundsException) {
            ""
        }
    }

    /**
     * 前後ページのgesture設定
     */
    private fun setSwipeListener(
        chart: LineChart,
        onSwipeLeft: () -> Unit,
        onSwipeRight: () -> Unit,
        swipeAction: () -> Unit,
    ) {
        // Only the fling callback acts; dragging and scaling are disabled in setChartStyle, so the
        // page changes only on a fast fling.
        chart.onChartGestureListener =
            object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?,
                ) { }

                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?,
                ) { }

                override fun onChartLongPressed(me: MotionEvent?) { }

                override fun onChartDoubleTapped(me: MotionEvent?) { }

                override fun onChartSingleTapped(me: MotionEvent?) { }

                // Example with 21 entries and an entryCount of 7: a positive fling raises the
                // index up to 21 / 7 = 3, and a negative fling lowers it to no less than 1. Below
                // the speed limit nothing happens.
                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float,
                ) {
                    // swipe speed check
                    if (velocityX >= CHART_PAGE_SWIPE_MIN_VELOCITY &&
                        viewModel.currentSwipeIndex.value < dataEntry.size / chartType.entryCount
                    ) {
                        onSwipeLeft()
                        // Runs after the index update, so the animation targets the new page.
                        swipeAction()
                    }
                    if (velocityX <= -CHART_PAGE_SWIPE_MIN_VELOCITY &&
                        viewModel.currentSwipeIndex.value > 1
                    ) {
                        onSwipeRight()
                        swipeAction()
                    }
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) { }

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) { }
            }
    }

    /**
     * 折れ線グラフ点踏むイベント
     * @param onItemSelected 折れ線を踏む
     * @param onItemDeselected 折れ線を踏まない
     */
    private fun setChartValueSelected(
        chart: LineChart,
        onItemSelected: (Int) -> Unit,
        onItemDeselected: () -> Unit,
    ) {
        chart.setOnChartValueSelectedListener(
            object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // The highlight's x is truncated to an entry index. A null highlight is
                    // reported as index 0.
                    onItemSelected(h?.x?.toInt() ?: 0)
                }

                override fun onNothingSelected() {
                    onItemDeselected()
                }
            }
        )
    }

    /**
     * swipeを左にする時、swipe indexを＋１にする
     */
    internal fun onSwipeLeft() {
        // Does no bounds check of its own; onChartFling checks the limits before calling it.
        viewModel.updateSwipeIndex(viewModel.currentSwipeIndex.value + 1)
    }

    /**
     * swipeを右にする時、swipe indexを−１にする
     */
    internal fun onSwipeRight() {
        // Likewise relies on onChartFling keeping the index at 1 or above.
        viewModel.updateSwipeIndex(viewModel.currentSwipeIndex.value - 1)
    }

    /**
     * swipe後にview位置を調整し、ハイライトをクリアする
     */
    internal fun swipeAction() {
        // getChartPosition gives the left edge as size - entryCount * index - 1.5. With 21 entries
        // and an entryCount of 7, index 1 gives 12.5, index 2 gives 5.5 and index 3 gives -1.5. A
        // higher index therefore pans toward the older entries at the start of the list, over 400
        // ms.
        lineChart
            .moveViewToAnimated(
                getChartPosition(),
                0f,
                YAxis.AxisDependency.RIGHT,
                SWIPE_ANIMATION_DURATION
            )
        // The old selection may now be off screen, so it is cleared before the period, average and
        // total are reread for the new index.
        clearHighlight()
        setContentText()
    }

    /**
     * @param currIndex viewModel.currentSwipeIndex.value
     * @return 現在のチャート表示位置
     */
    private fun getChartPosition(
        currIndex: Int = viewModel.currentSwipeIndex.value,
    ): Float = dataEntry.size - (chartType.entryCount * currIndex).toFloat() - 1.5f
}
