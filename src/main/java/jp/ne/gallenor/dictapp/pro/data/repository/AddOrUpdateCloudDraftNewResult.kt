/*
 * Builds the request body for saving a draft to the cloud and sends it through the repository's
 * network service, returning the service's response. Draft fields and caller flags go into a
 * string-keyed map, which toRequestBody converts before addOrUpdateDetailDraft is called.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.network.AddDraftResponse
import jp.ne.gallenor.dictapp.pro.data.network.WordCountDataEntity
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody

suspend fun addOrUpdateCloudDraftNewResult(
    draft: Draft,
    draftOverwrite: Boolean,
    deviceId: String,
    folderId: String,
    isManualSave: Boolean,
    wordCountDataEntity: WordCountDataEntity,
    repository: DraftRepository
): AddDraftResponse{
    val dataPostString = mutableMapOf<String, Any>().apply {
        put("document_id", draft.idOnline)
        put("document_title", draft.title)
        put("document_text", draft.content)
        put("document_last_update", draft.updatedDate)
        put("document_overwrite", draftOverwrite)
        put("device_id", deviceId)
        put("folder_id", folderId)
        // This key is always sent and reuses the draft's own updatedDate, so it equals
        // document_last_update.
        put("overwrite_last_update", draft.updatedDate)
        // Cursor position comes from the draft itself.
        put("cursor_position", draft.cursorPosition)
        put("is_manualsave", isManualSave)
        put("word_count", wordCountDataEntity)
    }
    return repository.network.addOrUpdateDetailDraft(dataPostString.toRequestBody())
}
