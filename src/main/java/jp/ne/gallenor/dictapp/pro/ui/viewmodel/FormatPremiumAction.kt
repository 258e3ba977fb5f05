/*
 * Callback queued through onceClick when a free user picks a format; it opens goToPremium.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View

internal class FormatPremiumAction(
    private val viewModel: SettingWritingModeViewModel,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        viewModel.goToPremium(view)
    }
}
