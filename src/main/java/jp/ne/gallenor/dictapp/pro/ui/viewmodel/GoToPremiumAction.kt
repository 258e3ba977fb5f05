/*
 * Wraps the view model's goToPremium call for one view as a no-argument function, so it can be
 * handed to onceClick.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View

internal class GoToPremiumAction(
    private val viewModel: SettingWritingModeViewModel,
    private val view: View
) : () -> Unit {
    override operator fun invoke() {
        viewModel.goToPremium(v = view)
    }
}
