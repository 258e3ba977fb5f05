/*
 * Callback run through onceClick for free users; it passes the view to goToPremium.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View

internal class CheckedFormatPremiumAction(
    private val viewModel: SettingWritingModeViewModel,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        viewModel.goToPremium(view)
    }
}
