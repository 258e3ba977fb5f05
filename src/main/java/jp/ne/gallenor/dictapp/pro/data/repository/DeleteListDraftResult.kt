/*
 * Deletes drafts from local storage by their ids. It first deletes the draft rows, then the
 * linking rows for the same ids.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.domain.Draft

suspend fun deleteListDraftResult(repository: DraftRepository, listDraft: List<Draft>) {
    val listDraftId: List<Long> = listDraft.map {
        it.id
    }
    repository.dao.deleteByListDraft(listDraftId)
    repository.dao.deleteLinkingListDraft(listDraftId)
}
