/*
 * Saves a draft's write mode to the server as the writeMode setting or to the local draft store,
 * then calls onSuccess.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.data.network.GooApi

internal suspend fun saveSettingWriteMode(
    saveCloud: Boolean,
    model: FolderFragmentViewModel,
    idDraft: String,
    writeMode: Int,
    onSuccess: (() -> Unit)?
) {
    if (saveCloud) {
        GooApi.retrofitService.saveSettingWriteMode(
            deviceId = model.deviceId,
            documentId = idDraft,
            key = "writeMode",
            value = writeMode.toString()
        )
    } else {
        // A non-numeric id skips the local update but onSuccess still runs.
        val id = idDraft.toLongOrNull()
        id?.run {
            model.draftRepository.updateDraftWriteMode(this, writeMode)
        }
    }

    onSuccess?.invoke()
}
