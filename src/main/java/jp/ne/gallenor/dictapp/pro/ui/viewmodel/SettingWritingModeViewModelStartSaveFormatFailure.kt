/*
 * Failure callback for saving the format. It maps a ServerResponseCode to an error dialog, the
 * view model's handleException, or both, and always calls onFailure last.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.activity.BaseActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

/**
 * Handles the SettingWritingModeViewModel.startSaveFormat logic when the operation fails
 */
internal class SettingWritingModeViewModelStartSaveFormatFailure(
    private val view: View,
    private val viewModel: SettingWritingModeViewModel,
    private val onFailure: () -> Unit,
) : ((ServerResponseCode) -> Unit) {

    override fun invoke(error: ServerResponseCode) {
        // The view's context must be a BaseActivity, or the cast throws.
        val activity = view.context as BaseActivity
        when (error) {
            // A device error shows the removal dialog and also goes through handleException, while
            // a permission error only shows its dialog.
            ServerResponseCode.DEVICE_ERROR -> {
                activity.showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                viewModel.handleException(activity, error)
            }
            ServerResponseCode.PERMISSION_ERROR -> {
                activity.showErrorDialog(ErrorType.PERMISSION_ERROR)
            }
            else -> {
                viewModel.handleException(activity, error)
            }
        }
        onFailure.invoke()
    }
}
