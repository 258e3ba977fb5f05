/*
 * Fetches this device's quick keyboard setting from the server, publishes it to
 * quickKeyboardEntity, caches it in shared preferences under the standard or novel key, then runs
 * onSuccess.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Context

import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil

internal suspend fun CreationViewModel.getQuickKeyboardSetting(
    writeMode: Int,
    context: Context,
    onSuccess: (() -> Unit)?
) {
    // writeMode 0 selects the default keyboard setting; any other value, e.g. 1, selects the novel
    // one.
    val name = if (writeMode == 0) "default_keyboard" else "novel_keyboard"
    // No exception is caught here, so a failed request leaves the cache untouched and skips
    // onSuccess.
    val quickKeyboardSetting =
        GooApi.retrofitService.getQuickKeyboardSetting(deviceId, name)
    quickKeyboardEntity.value = quickKeyboardSetting.setting_value
    if (writeMode == 0) {
        SharedPrefUtil.setSettingQuickKeyboardStandardRecentTimes(
            context,
            quickKeyboardSetting.setting_value
        )
    } else {
        SharedPrefUtil.setSettingQuickKeyboardNovelRecentTimes(
            context,
            quickKeyboardSetting.setting_value
        )
    }
    onSuccess?.invoke()
}
