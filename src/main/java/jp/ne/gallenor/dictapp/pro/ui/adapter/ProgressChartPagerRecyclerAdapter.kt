/*
 * Supplies a three-page chart pager whose pages are built from the daily or the monthly dashboard
 * series.
 */
package jp.ne.gallenor.dictapp.pro.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.ne.gallenor.dictapp.pro.data.network.DashboardDataSeriesResponse
import jp.ne.gallenor.dictapp.pro.ui.fragment.ProgressChartPagerFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressChartTabViewModel

/**
 * Either series may be null, and it is passed to the page fragment as given.
 */
class ProgressChartPagerRecyclerAdapter(fragment: Fragment, private val dailyDataSeries: List<DashboardDataSeriesResponse>? = null, private val monthlyDataSeries: List<DashboardDataSeriesResponse>? = null ): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    /**
     * The week and month pages both use the daily series, while the year page uses the monthly
     * one; any position outside 0 to 2 falls back to the week page.
     */
    override fun createFragment(position: Int): Fragment = when ( position ) {
        0 -> ProgressChartPagerFragment.newInstance(ProgressChartTabViewModel.DashboardChartType.WEEK, dailyDataSeries)
        1 -> ProgressChartPagerFragment.newInstance(ProgressChartTabViewModel.DashboardChartType.MONTH, dailyDataSeries)
        2 -> ProgressChartPagerFragment.newInstance(ProgressChartTabViewModel.DashboardChartType.YEAR, monthlyDataSeries)
        else -> ProgressChartPagerFragment.newInstance(ProgressChartTabViewModel.DashboardChartType.WEEK, dailyDataSeries)
    }
}
