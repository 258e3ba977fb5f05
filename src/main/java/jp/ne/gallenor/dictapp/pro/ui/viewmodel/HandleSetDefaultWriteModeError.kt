/*
 * Turns a ServerResponseCode error into a call to the view model's handleException, passing the
 * activity that hosts the view.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.activity.BaseActivity

internal class HandleSetDefaultWriteModeError(
    private val view: View,
    private val viewModel: SettingWritingModeViewModel
) : (ServerResponseCode) -> Unit {
    override operator
    fun invoke(err: ServerResponseCode) {
        // The cast requires the view's context to be a BaseActivity itself; any other context type
        // throws ClassCastException here.
        viewModel.handleException(
            activity = (view.context as BaseActivity),
            error = err
        )
    }
}
