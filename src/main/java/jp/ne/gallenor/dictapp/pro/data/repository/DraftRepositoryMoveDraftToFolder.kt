/*
 * Links a draft to a folder by saving a cross reference through the dao, then runs updateDate on a
 * Folder built from the folder id.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.local.FolderDraftCrossRefEntity
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.domain.updateDate

suspend fun DraftRepository.moveDraftToFolder(idDraft: Long, idFolder: Long): Long {
    val crossRef = FolderDraftCrossRefEntity(id = idDraft, folderId = idFolder)
    val id = dao.moveDraftToFolder(crossRef)
    Folder(idFolder, "").apply {
        updateDate()
    }
    return id
}
