/*
 * Stores a draft fetched from the cloud as a local DraftEntity and, unlike insertDraft, sets both
 * timestamps from the draft's updated date.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.local.DraftEntity
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.util.extensions.toDateTime

suspend fun DraftRepository.insertDraftFromCloud(draft: Draft): Long {
    // Converted once so that createdAt and updatedAt get the same value.
    val date = draft.updatedDate.toDateTime()

    val e = DraftEntity(
        title = draft.title,
        content = draft.content,
        createdAt = date.time,
        updatedAt = date.time,
        write_mode = draft.writeMode,
        cursorPosition = draft.cursorPosition,
        document_id = draft.idOnline
    )
    return dao.insert(e)
}
