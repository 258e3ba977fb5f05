/*
 * Loads the phrase list for a writing mode from the server, stores it in reversed order in
 * settingPhraseEntity and hands it to onSuccess; any exception is only logged, and onSuccess is
 * then not called.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode

import timber.log.Timber

internal suspend fun CreationViewModel.loadPhrase(
    writeMode: SettingWritingMode,
    onSuccess: ((List<PhraseEntity>) -> Unit)?
) {
    try {
        // USUALLY selects the default phrase setting; any other mode selects the novel one.
        val name = if (writeMode == SettingWritingMode.USUALLY) "default_phrase" else "novel_phrase"
        val settingWriteMode =
            GooApi.retrofitService.getWriteModePhraseSettings(deviceId, name)
        // apply mutates the same object that onSuccess reads below, so the callback also receives
        // the reversed list.
        settingPhraseEntity.value = settingWriteMode.setting_value
            .let { it.apply { phrases = it.phrases.reversed().toMutableList() } }
        onSuccess?.invoke(
            settingWriteMode.setting_value.phrases
        )
    } catch (e: Exception) {
        Timber.d(e.message)
    }
}
