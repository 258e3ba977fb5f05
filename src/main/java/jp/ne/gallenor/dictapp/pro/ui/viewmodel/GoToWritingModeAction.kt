/*
 * Logs a tap, then, for a logged-in user whose billing status is paid, selects a writing mode by
 * key and posts a new detail fragment to moveToScreen; everyone else, including a null billing
 * status, goes to goToPremium.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingWritingModeDetailFragment
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent

internal class GoToWritingModeAction(
    private val key: Int?,
    private val viewModel: SettingWritingModeViewModel,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        TapLogEvent.TapNovelSetting.log()
        if (draftApp.loggedIn && DraftApplication.getInstance().mBillingStatus?.isPaid == true) {
            // A null key does nothing; any other key must be a valid SettingWritingMode.values()
            // index.
            key?.let {
                viewModel.writeMode = SettingWritingModeViewModel.SettingWritingMode.values()[it]
                viewModel.moveToScreen.postValue(SettingWritingModeDetailFragment.newInstance())
            }
        } else {
            viewModel.goToPremium(view)
        }
    }
}
