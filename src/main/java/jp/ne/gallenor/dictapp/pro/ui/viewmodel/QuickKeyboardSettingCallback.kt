/*
 * Restores quickKeyboardEntity from shared preferences after a server error, reading the cache
 * that getQuickKeyboardSetting fills on success.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.fragment.app.FragmentActivity

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil

internal class QuickKeyboardSettingCallback(
    private val writeMode: Int,
    private val viewModel: CreationViewModel,
    private val activity: FragmentActivity
) : (ServerResponseCode) -> Unit {

    override fun invoke(it: ServerResponseCode) {
        // The response code is ignored; writeMode 0 reads the standard cache and any other value
        // reads the novel one, matching the keys used when saving.
        if (writeMode == 0) {
            viewModel.quickKeyboardEntity.value = SharedPrefUtil.getSettingQuickKeyboardStandardRecentTimes(
                activity
            )
        } else {
            viewModel.quickKeyboardEntity.value = SharedPrefUtil.getSettingQuickKeyboardNovelRecentTimes(
                activity
            )
        }
    }
}
