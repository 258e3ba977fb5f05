/*
 * Logs a tap, then, for any logged-in user and with no billing check, selects a writing mode by
 * key and posts a new detail fragment to moveToScreen. Logged-out users get a login error dialog
 * instead.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.activity.BaseActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingWritingModeDetailFragment
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

internal class GoToWritingModeDefaultAction(
    private val key: Int?,
    private val view: View,
    private val viewModel: SettingWritingModeViewModel
) : () -> Unit {

    override fun invoke() {
        TapLogEvent.TapStandardSetting.log()
        if (draftApp.loggedIn) {
            // A null key does nothing; key 1 picks SettingWritingMode.values()[1], the second
            // mode.
            key?.let {
                viewModel.writeMode = SettingWritingModeViewModel.SettingWritingMode.values()[it]
                viewModel.moveToScreen.postValue(SettingWritingModeDetailFragment.newInstance())
            }
        } else {
            // The view's context must be a BaseActivity or the cast throws.
            view.context?.let { context ->
                (context as BaseActivity).showErrorDialog(
                    ErrorType.MSG_LOGIN_SAVE_WRITE_MODE
                )
            }
        }
    }
}
