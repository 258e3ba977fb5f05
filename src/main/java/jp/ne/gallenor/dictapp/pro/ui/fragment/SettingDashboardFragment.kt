/*
 * Dashboard settings screen hosted in ProgressManagementActivity. Back pops the fragment back
 * stack. The view model loads the dashboard settings and then calls back to flush the data
 * binding. A banner ad is shown unless the user is known to be paid. When the fragment is
 * destroyed, the host activity is told to set up its dashboard again.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.repository.IAdsDataRepository
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingDashboardBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.ProgressManagementActivity
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressManagementViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.init

class SettingDashboardFragment : BaseViewModelFragment<FragmentSettingDashboardBinding, ProgressManagementViewModel>() {

    companion object {
        fun newInstance(): SettingDashboardFragment {
            return SettingDashboardFragment()
        }
    }

    override fun createViewModelClass(): Class<ProgressManagementViewModel> = ProgressManagementViewModel::class.java

    override val layoutResource: Int get() = R.layout.fragment_setting_dashboard

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        setUpAdvertisement()
        viewModel.setupDashboardSetting(requireActivity()) {
            // Forces the binding to apply the values set during setup right away instead of on the
            // next frame.
            binding.executePendingBindings()
        }

        ScreenLogEvent.DisplayDashboardManagementScreen.log()
    }

    override fun onDestroy() {
        super.onDestroy()
        (getActivity() as? ProgressManagementActivity)?.setDashboard()
    }

    private fun setUpAdvertisement() {
        // The banner is hidden only when the billing status exists and is paid; the run branch
        // treats a missing status like a free user.
        DraftApplication.instance.mBillingStatus?.let {
            if(!it.isPaid) {
                binding.premiumSpacer.visibility = View.VISIBLE
                binding.bannerView.visibility = View.VISIBLE
                // The banner is initialized with the ad format before loadAd requests an ad.
                binding.bannerView.init(requireActivity(), IAdsDataRepository.instance.adFormatDicAppApbadge320OverlayA)
                binding.bannerView.loadAd()
            } else {
                // 有料会員のみ広告関連の表示を消す
                binding.premiumSpacer.visibility = View.GONE
                binding.bannerView.visibility = View.GONE
            }
        } ?: run {
            binding.premiumSpacer.visibility = View.VISIBLE
            binding.bannerView.visibility = View.VISIBLE
            binding.bannerView.init(requireActivity(), IAdsDataRepository.instance.adFormatDicAppApbadge320OverlayA)
            binding.bannerView.loadAd()
        }
    }
}
