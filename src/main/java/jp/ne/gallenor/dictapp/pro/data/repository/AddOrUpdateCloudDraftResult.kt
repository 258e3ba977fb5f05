/*
 * Builds the same cloud save request as the draft-only variant, but the caller supplies the cursor
 * position and an optional overwrite timestamp. The map is converted with toRequestBody and passed
 * to addOrUpdateDetailDraft, whose response is returned.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.network.AddDraftResponse
import jp.ne.gallenor.dictapp.pro.data.network.WordCountDataEntity
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody

suspend fun addOrUpdateCloudDraftResult(
    draft: Draft,
    draftOverwrite: Boolean,
    deviceId: String,
    folderId: String,
    cursorPosition: Int,
    isManualSave: Boolean,
    wordCount: WordCountDataEntity,
    overwriteLastUpdate: String?,
    repository: DraftRepository
): AddDraftResponse {
    val dataPostString = mutableMapOf<String, Any>().apply {
        put("document_id", draft.idOnline)
        put("document_title", draft.title)
        put("document_text", draft.content)
        put("document_last_update", draft.updatedDate)
        put("document_overwrite", draftOverwrite)
        put("device_id", deviceId)
        put("folder_id", folderId)
        // Taken from the parameter, so it may differ from draft.cursorPosition.
        put("cursor_position", cursorPosition)
        put("is_manualsave", isManualSave)
        put("word_count", wordCount)
        // The map holds non-null values only, so a null argument leaves the key out of the body
        // entirely.
        if (overwriteLastUpdate != null) put("overwrite_last_update", overwriteLastUpdate)
    }
    return  repository.network.addOrUpdateDetailDraft(dataPostString.toRequestBody())
}
