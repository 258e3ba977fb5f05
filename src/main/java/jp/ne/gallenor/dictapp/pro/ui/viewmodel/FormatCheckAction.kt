/*
 * Handles picking one option of a multi-choice format setting, given the stored index, the chosen
 * value and a setter. Free users only get a premium prompt through onceClick; otherwise a new
 * choice is written, posted to formatCheckerValueActive and a save is started.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View
import jp.ne.gallenor.dictapp.pro.DraftApplication

private class FormatCheckAction(
    private val view: View,
    private val viewModel: SettingWritingModeViewModel
) : (Int, Int, (Int) -> Unit) -> Unit {
    override fun invoke(index: Int, value: Int, setValue: (Int) -> Unit) {

        val billingStatus = DraftApplication.getInstance().mBillingStatus
        when {
            billingStatus?.isFree == true -> viewModel.onceClick(
                FormatPremiumAction(
                    viewModel,
                    view
                )
            )
            // Picking the option already stored (index equals value) does nothing.
            index != value -> {
                setValue(value)
                viewModel.formatCheckerValueActive.postValue(value)
                viewModel.startSaveFormat(
                    view,
                    FormatApplyAction(
                        setValue = setValue,
                        value = index,
                        viewModel = viewModel
                    ),
                    FormatNoOpAction
                )
            }
        }
    }
}
