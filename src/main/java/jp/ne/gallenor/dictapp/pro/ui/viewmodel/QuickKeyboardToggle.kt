/*
 * Handles a change to one quick-keyboard checkbox. A change that matches the stored state is
 * ignored. On a free plan, any key other than ISDISPLAY is reverted and premium is offered
 * instead. Otherwise the local value is updated and a server save starts: on failure
 * RefreshAfterSave restores the old value and refreshes, and on success SendTapEventAction reports
 * the tap.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntityForAPIWrite
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment
import jp.ne.gallenor.dictapp.pro.util.extensions.isTrue

internal class QuickKeyboardToggle(
    private val index: Int,
    private val view: View,
    private val viewModel: SettingWritingModeViewModel
) : (Int, QuickKeyboardEntityForAPIWrite, Boolean, (Int) -> Unit) -> Unit {
    override operator
    fun invoke(
        value: Int,
        quickKeyboardEntity: QuickKeyboardEntityForAPIWrite,
        checked: Boolean,
        setValue: ((Int) -> Unit)
    ) {
        // value holds the state before the change, so if it already reads the same as checked,
        // nothing has changed and nothing is saved.
        if (value.isTrue() == checked) {
            return
        }
        // index picks the enum entry by its position, so it must lie within QuickKeyboard.values()
        // or this throws ArrayIndexOutOfBoundsException.
        val keyboard = SettingQuickKeyboardFragment.QuickKeyboard.values()[index]
        val billingStatus = DraftApplication.instance.mBillingStatus
        // A null billing status does not count as free, so the change goes through to the save
        // below.
        if (billingStatus?.isFree == true
            && keyboard != SettingQuickKeyboardFragment.QuickKeyboard.ISDISPLAY
        ) {
            // Free plan: revert the checkbox and offer premium instead
            (view as AppCompatCheckBox).isChecked = !checked
            viewModel.onceClick(GoToPremiumAction(viewModel, view))
            return
        }
        // The value is set before the save starts, so checked true writes 1 and false writes 0;
        // the old value is kept in RefreshAfterSave for rollback.
        setValue.invoke(if (checked) 1 else 0)
        viewModel.startSaveQuickKeyboard(
            v = view,
            quickKBEntityForAPIWrite = quickKeyboardEntity,
            onFailure = RefreshAfterSave(
                setValue = setValue,
                value = value,
                viewModel = viewModel
            ),
            onSuccess = SendTapEventAction(
                viewModel = viewModel,
                keyboard = keyboard,
                checked = checked
            )
        )
    }

}
