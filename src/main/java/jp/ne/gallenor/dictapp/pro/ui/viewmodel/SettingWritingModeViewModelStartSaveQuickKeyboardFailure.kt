/*
 * Failure callback for saving the quick keyboard setting. A permission error calls goToPremium
 * with the view, any other code goes to handleException, and onFailure runs afterwards in every
 * case.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.activity.BaseActivity

/**
 * Handles the SettingWritingModeViewModel.startSaveQuickKeyboard logic when the operation fails
 */
internal class SettingWritingModeViewModelStartSaveQuickKeyboardFailure(
    private val view: View,
    private val viewModel: SettingWritingModeViewModel,
    private val onFailure: () -> Unit,
) : ((ServerResponseCode) -> Unit) {

    override fun invoke(error: ServerResponseCode) {
        // The cast requires the view's context to be a BaseActivity.
        val activity = view.context as BaseActivity
        when (error) {
            ServerResponseCode.PERMISSION_ERROR -> {
                viewModel.goToPremium(view)
            }
            else -> {
                viewModel.handleException(activity, error)
            }
        }
        onFailure.invoke()
    }
}
