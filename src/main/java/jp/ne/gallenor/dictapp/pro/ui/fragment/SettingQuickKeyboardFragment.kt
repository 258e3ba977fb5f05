/*
 * Sets up the quick keyboard settings screen and keeps it bound to a SettingWritingModeViewModel.
 * Setup sets the back button, reads the current billing status, then loads the saved setting and
 * rebinds the view model once the load succeeds. Later reloads come through the refreshData flag.
 * A premium banner opens a subscription dialog and updates the banner and the view model's premium
 * flag when the dialog closes. Setup ends by logging the screen display.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSettingQuickKeyboardBinding

class SettingQuickKeyboardFragment :
    BaseViewModelFragment<FragmentSettingQuickKeyboardBinding, SettingWritingModeViewModel>() {
    companion object {
        fun newInstance() = SettingQuickKeyboardFragment()
    }

    override fun createViewModelClass(): Class<SettingWritingModeViewModel> {
        return SettingWritingModeViewModel::class.java
    }

    override val layoutResource: Int get() = R.layout.fragment_setting_quick_keyboard

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        val appbar = binding.appBarLayout
        (activity as? AppCompatActivity)?.run {
            appbar.toolbar.buttonBack(true, this)
        }
        binding.draftApp = draftApp
        checkBillingStatus()
        viewModel.quickKeyboardEntity = QuickKeyboardEntity()
        // The first lambda passes load errors to handleException, and the second rebinds the view
        // model once the setting has loaded.
        viewModel.getQuickKeyboardSetting({
            activity?.run { viewModel.handleException(this, it) }
        }) {
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
        viewModel.refreshData.observe(this) {
            if (it) {
                binding.viewModel = viewModel
                binding.executePendingBindings()
                // Resetting the flag to false stops the stored true from rebinding again when
                // LiveData redelivers its last value to the observer.
                viewModel.refreshData.value = false
            }
        }
        // After the subscription dialog closes, show or hide the premium banner by billing state
        binding.funPremium = {
            viewModel.onceClick {
                TapLogEvent.TapQkbPremium.log()
                activity?.run {
                    PremiumSubscriptionRequestDialog.show(this) {
                        val billingStatus = DraftApplication.instance.mBillingStatus
                        // When no billing status exists yet, the banner and the premium flag are
                        // left as they are.
                        billingStatus?.run {
                            if (isPaid) {
                                binding.premium.visibility = View.GONE
                                binding.lineTopBanner.visibility = View.GONE
                                viewModel.isAccountPremium.value = true
                            } else {
                                binding.premium.visibility = View.VISIBLE
                                binding.lineTopBanner.visibility = View.VISIBLE
                                viewModel.isAccountPremium.value = false
                            }
                        }
                    }
                }
            }
        }

        // The write mode is logged by its ordinal as text, so ordinal 0 is sent as "0".
        ScreenLogEvent.DisplayQkbSetting.setData(viewModel.writeMode.ordinal.toString())
            .log()
    }

    private fun checkBillingStatus() {
        val billingStatus = DraftApplication.instance.mBillingStatus
        // With no billing status, isAccountPremium is not set. postValue applies the value later
        // on the main thread, not at once.
        if (billingStatus != null) {
            if (billingStatus.isPaid) {
                viewModel.isAccountPremium.postValue(true)
            } else {
                viewModel.isAccountPremium.postValue(false)
            }
        }
    }

    /**
     * Every constant uses the default, so each data list is empty.
     */
    enum class QuickKeyboard(val data: List<String> = listOf()) {
        ISDISPLAY, DASH, READER, HASHTAG, DOT, BRACKETS1, BRACKETS2, BRACKETS3, BRACKETS4, BRACKETS5,
        BRACKETS6, BRACKETS7, BRACKETS8, BRACKETS9, BRACKETS10, BRACKETS11
    }

}
