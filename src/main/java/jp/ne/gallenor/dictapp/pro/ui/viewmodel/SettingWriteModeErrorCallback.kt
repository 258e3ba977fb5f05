/*
 * Handles a failed writing-mode settings request by response code, as a function object for places
 * that expect a ServerResponseCode callback.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.fragment.app.FragmentActivity

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

internal class SettingWriteModeErrorCallback(
    private val activity: FragmentActivity,
    private val viewModel: CreationViewModel
) : (ServerResponseCode) -> Unit {

    override fun invoke(error: ServerResponseCode) {
        when (error) {
            // Only DRAFT_NOT_EXIST leads to a write: the view model's default writing mode is
            // saved instead of an error being shown, and codes other than the two listed go to
            // handleException.
            ServerResponseCode.DEVICE_ERROR ->
                activity.showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
            ServerResponseCode.DRAFT_NOT_EXIST ->
                viewModel.saveSettingWriteMode(viewModel.defaultWriteMode)
            else ->
                viewModel.handleException(activity, error)
        }
    }
}
