/*
 * Reacts to a format checkbox toggle, given the stored index, the new checked state and a setter,
 * and does nothing when index.isTrue() already equals isChecked. Free users see the box unticked
 * again and get a premium prompt; others get 1 or 0 written and a save started.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.util.extensions.isTrue

private class CheckedFormatAction(
    private val view: View,
    private val viewModel: SettingWritingModeViewModel
) : (Int, Boolean, (Int) -> Unit) -> Unit {
    override fun invoke(index: Int, isChecked: Boolean, setValue: (Int) -> Unit) {
        if (index.isTrue() != isChecked) {
            val billingStatus = DraftApplication.getInstance().mBillingStatus
            when {
                // A null billing status is not free, so it falls through to saving; view must be
                // an AppCompatCheckBox here or the cast throws.
                billingStatus?.isFree == true -> {
                    (view as AppCompatCheckBox).isChecked = !isChecked
                    viewModel.onceClick(CheckedFormatPremiumAction(viewModel, view))
                }

                else -> {
                    setValue(if (isChecked) 1 else 0)
                    viewModel.startSaveFormat(
                        view,
                        CheckedFormatApplyAction(
                            setValue = setValue,
                            value = index,
                            viewModel = viewModel
                        ),
                        CheckedFormatNoOpAction
                    )
                }
            }
        }
    }
}
