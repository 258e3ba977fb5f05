/*
 * Saves a domain Draft as a new local DraftEntity row through dao.insert and returns that call's
 * result.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.local.DraftEntity
import jp.ne.gallenor.dictapp.pro.domain.Draft

/**
 * Add a draft
 */
suspend fun DraftRepository.insertDraft(draft: Draft): Long {
    // createdAt and updatedAt are not passed, so DraftEntity's defaults fill them.
    val e = DraftEntity(
        title = draft.title,
        content = draft.content,
        write_mode = draft.writeMode,
        cursorPosition = draft.cursorPosition,
        document_id = draft.idOnline
    )
    return dao.insert(e)
}
