/*
 * Converts folders between Room entities, network responses and the domain model, and adds suspend
 * helpers that reach the database. All three moveDraftToTopManual overloads take one path: check
 * that the folder's sort is manual, load the current manual draft order, let a callback rewrite
 * the id list, then save it.
 */
package jp.ne.gallenor.dictapp.pro.domain

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.getSortDocument
import jp.ne.gallenor.dictapp.pro.data.local.FolderEntity
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.data.network.FolderResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.DraftRepository
import jp.ne.gallenor.dictapp.pro.data.repository.FolderRepository
import jp.ne.gallenor.dictapp.pro.util.extensions.settingApp
import jp.ne.gallenor.dictapp.pro.util.extensions.toDateTime

/**
 * isOffline keeps its default of true, so idSelf of the result is the local folderId. Both
 * timestamps go through toDateTime.
 */
fun FolderEntity.asDomainModel(): Folder {
    return Folder(
        this.folderId,
        this.name,
        this.updatedAt.toDateTime(),
        this.createdAt.toDateTime()
    )
}

fun FolderResponse.asDomainModel(): Folder {
    // The folder is marked online, so idSelf returns folder_id rather than the fixed numeric id.
    return Folder(id = 2, name = folder_name, isOffline = false, idOnline = folder_id)
}

/**
 * Only id and name are carried over. Dates and the online fields are dropped.
 */
fun Folder.asRoomModel(): FolderEntity {
    return FolderEntity(
        this.id,
        this.name
    )
}

suspend fun Folder.updateDate() {
    FolderRepository(
        GooDictDatabase.getInstance(DraftApplication.getInstance()).folderDao
    ).updateDateFolder(this.id)
}

suspend fun Folder.moveDraftToTopManual(idDraft: Long) {
    moveDraftToTopManual { it.add(0, idDraft) }
}

suspend fun Folder.moveDraftToTopManual(dataIds: List<Long>) {
    moveDraftToTopManual { it.addAll(0, dataIds) }
}

/**
 * Does nothing unless the folder's sort setting is MANUAL. For example, a stored order of [7, 3]
 * with idDraft 9 becomes [9, 7, 3] before it is written back.
 */
suspend fun Folder.moveDraftToTopManual(callback: (ArrayList<Long>) -> Unit) {
    if (
        this.settingApp.getSortDocument(this).sort != SortEntity.Sort.MANUAL
    ) return

    val repository = DraftRepository(
        GooDictDatabase.getInstance(DraftApplication.getInstance()).draftDao,
        GooApi.retrofitService
    )

    val listDraft = repository.getAllDraftManualOfFolder(this.id)
    val listDraftNewOrder = ArrayList(listDraft.map { it.id })

    callback.invoke(listDraftNewOrder)

    repository.updateOrderDraftOfFolder(listDraftNewOrder)
}
