/*
 * Shows progress charts as pager pages that only the radio tabs can switch, plus a banner ad for
 * unpaid users. The activity-scoped ProgressManagementViewModel receives the chart type each tab
 * writes. It also supplies the daily and monthly series given to the pager adapter. initTabs uses
 * both binding and viewModel, so it must run after they are set.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.repository.AppAdFormat
import jp.ne.gallenor.dictapp.pro.data.repository.IAdsDataRepository
import jp.ne.gallenor.dictapp.pro.databinding.FragmentProgressChartBinding
import jp.ne.gallenor.dictapp.pro.ui.adapter.ProgressChartPagerRecyclerAdapter
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressChartTabViewModel.DashboardChartType
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressManagementViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.init
import timber.log.Timber

class ProgressChartFragment : Fragment() {

    private lateinit var binding: FragmentProgressChartBinding
    private lateinit var viewModel: ProgressManagementViewModel

    /**
     * This is read once when the fragment is constructed. A null billing status counts as unpaid,
     * and later billing changes do not reach this instance.
     */
    private val isPaid: Boolean = DraftApplication.instance.mBillingStatus?.isPaid ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The event is logged on every view creation, including when the view is rebuilt on
        // returning from the back stack.
        ScreenLogEvent.DisplayDashboardGraphScreen.log()
        Timber.tag(TAG).d("onCreateView $TAG")

        binding = FragmentProgressChartBinding.inflate(inflater, container, false)
        // The view model is taken from the activity, so every fragment requesting it from the same
        // activity gets this instance.
        viewModel = ViewModelProvider(requireActivity()).get(ProgressManagementViewModel::class.java)

        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        initTabs(
            R.id.tab_week,
            listOf(binding.tabWeek, binding.tabMonth, binding.tabYear)
        )

        setAd(
            requireActivity(),
            binding.bannerView,
            IAdsDataRepository.instance.adFormatDicAppApbadge320OverlayA,
            isPaid,
            binding.premiumSpacer
        )

        // Up to two pages on each side stay alive. Disabling input means swipes cannot move the
        // pager, so only tab checks change the page.
        binding.progressChartPager.offscreenPageLimit = 2
        binding.progressChartPager.isUserInputEnabled = false
        // The series are passed as their values at view creation. Later updates are not handed
        // over by this call.
        binding.progressChartPager.adapter = ProgressChartPagerRecyclerAdapter(
            this,
            viewModel.dashboardSeriesDailyList.value,
            viewModel.dashboardSeriesMonthlyList.value
        )

        return binding.root
    }

    // Bolds the checked tab, switches the chart type and pager page to match it
    private fun initTabs(startTab: Int, tabs: List<AppCompatRadioButton>) {
        binding.chartTabs.setOnCheckedChangeListener { _, id ->
            tabs.forEach {
                if (it.id == id) {
                    it.setTypeface(null, Typeface.BOLD)

                    // An id other than the three tabs gives null, so the let below skips logging
                    // and paging.
                    viewModel.dashboardChartType.value = when (it.id) {
                        R.id.tab_month -> DashboardChartType.MONTH
                        R.id.tab_week -> DashboardChartType.WEEK
                        R.id.tab_year -> DashboardChartType.YEAR
                        else -> null
                    }

                    viewModel.dashboardChartType.value?.let { chartType ->
                        when (chartType) {
                            DashboardChartType.WEEK -> ScreenLogEvent.DisplayDashboardGraphWeekScreen.log()
                            DashboardChartType.MONTH -> ScreenLogEvent.DisplayDashboardGraphMonthScreen.log()
                            DashboardChartType.YEAR -> ScreenLogEvent.DisplayDashboardGraphYearScreen.log()
                            else -> {}
                        }
                        // For example, checking tab_month bolds it, writes MONTH, logs the month
                        // event and smooth-scrolls to MONTH.index. Week and year revert to the
                        // default typeface.
                        binding.progressChartPager.setCurrentItem(chartType.index, true)
                    }
                } else {
                    it.setTypeface(Typeface.DEFAULT)
                }
            }
        }
        // This runs after the listener is attached, so the start tab gets the same bold,
        // chart-type and page handling, provided the check changes the group's checked id.
        binding.chartTabs.check(startTab)
    }

    // Shows and loads the banner only for unpaid users
    private fun setAd(
        activity: FragmentActivity,
        bannerView: POBBannerView,
        adFormat: AppAdFormat,
        isPaid: Boolean, spacer: View? = null
    ) {
        // For paid users the banner and spacer keep their layout visibility and no ad is
        // requested.
        if (isPaid) return
        spacer?.visibility = VISIBLE
        bannerView.visibility = VISIBLE
        bannerView.init(activity, adFormat)
        bannerView.loadAd()
    }

    override fun onDestroyView() {
        Timber.tag(TAG).d("onDestroyView $TAG")

        super.onDestroyView()
        // This drops the data binding's listeners after the view is destroyed.
        binding.unbind()
    }

    companion object {
        const val TAG = "ProgressChartFragment"

        fun newInstance(): ProgressChartFragment {
            return ProgressChartFragment()
        }
    }
}
