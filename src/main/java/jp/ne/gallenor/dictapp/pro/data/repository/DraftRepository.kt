/*
 * Serves the app's drafts by combining a local DraftDao with cloud calls inherited from
 * BaseRepository. Reads are LiveData pipelines: DAO rows are mapped into domain Draft objects, and
 * Folder is set only when a row has a folder. Writes are suspend functions that switch to the IO
 * dispatcher before touching the DAO. Cloud methods run a network call inside process, and getData
 * then picks one field from the response as the Result. Restores and moves use a folder
 * cross-reference helper that takes the draft id first.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.Result
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort
import jp.ne.gallenor.dictapp.pro.data.local.DraftDao
import jp.ne.gallenor.dictapp.pro.data.local.DraftEntity
import jp.ne.gallenor.dictapp.pro.data.local.FolderWithDraftsEntity
import jp.ne.gallenor.dictapp.pro.data.local.asDomainModel
import jp.ne.gallenor.dictapp.pro.data.local.asDomainModelOnlyShortContent
import jp.ne.gallenor.dictapp.pro.data.network.NetworkService
import jp.ne.gallenor.dictapp.pro.data.network.WordCountDataEntity
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.data.repository.insertDraft as insertDraftEntity
import jp.ne.gallenor.dictapp.pro.data.repository.insertDraftFromCloud as insertDraftFromCloudEntity
import jp.ne.gallenor.dictapp.pro.data.repository.moveDraftToFolder as moveDraftToFolderCrossRef
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Date

class DraftRepository(
    val dao: DraftDao, network: NetworkService
) :
    BaseRepository(network) {
    /**
     * Each row pairs a draft with an optional folder, and a row with no folder yields a Draft
     * whose folder is null.
     */
    val activeDrafts = Transformations.map(dao.getActiveDraftWithFolder()) { listEntity ->
        listEntity.map {
            it.draft.asDomainModel(it.folder?.let { folder -> Folder(folder.folderId, folder.name) })
        }
    }
    private val deletedDrafts = Transformations.map(dao.getDeletedDraft()) { it.asDomainModel() }

    /**
     * Builds a new MediatorLiveData pipeline on each call, so callers should keep the returned
     * LiveData rather than call this again on every observe.
     */
    fun allDraft(sort: SortEntity?) = anchorRowDefault(sort)

    suspend fun updateOrderDraft(draftId: Long, order: Long) {
        return withContext(IO) {
           dao.updateOrderDraft(draftId, order)
        }
    }

    /**
     * The position in the list becomes the order value: for [42, 7, 9], draft 42 gets 0, 7 gets 1
     * and 9 gets 2, each written by a separate DAO call.
     */
    suspend fun updateOrderDraftOfFolder(draftId: List<Long>) {
        return withContext(IO) {
            draftId.forEachIndexed { index, id ->
                dao.updateOrderDraftOfFolder(id, index.toLong())
            }
        }
    }

    suspend fun updateOrderDraftOfFolder(draftId: Long, order: Long) {
        Timber.d("updateOrderDraftOfFolder")
        return withContext(IO) {
            dao.updateOrderDraftOfFolder(draftId, order)
        }
    }

    private fun anchorRowDefault(sort: SortEntity?): LiveData<List<Draft>> {
        Timber.d("anchorRowDefault")
        val data = MediatorLiveData<List<Draft>>()
        // A null sort falls back to newest-updated-first.
        var sortEntity = sort ?: SortEntity(Sort.UPDATE_AT, true)
        Timber.d("anchorRowDefault: %s, %s, SortEntity is %s", sortEntity.sort.fieldName, sortEntity.desc, sort)

        // The desc flag reaches the DAO as 1 or 0. MANUAL ignores it and uses the DAO's fixed
        // manual order.
        val allDraft = when (sortEntity.sort) {
            Sort.TITLE -> dao.getAllDraftOrderByTitle(if (sortEntity.desc) 1 else 0)
            Sort.CREATE_AT -> dao.getAllDraftOrderByCreateAt(if (sortEntity.desc) 1 else 0)
            Sort.UPDATE_AT -> dao.getAllDraftOrderByUpdateAt(if (sortEntity.desc) 1 else 0)
            Sort.MANUAL -> dao.getAllDraftOrderByManual()
        }
        // The observer gets the caller's sort exactly as passed, which may be null, not the
        // fallback chosen above.
        data.addSource(allDraft, AnchorRowDefaultObserver(sort, data))
        return data
    }

    fun getDeletedDrafts(): LiveData<List<Draft>> {
        return deletedDrafts
    }

    /**
     * The !! throws a NullPointerException when no draft has this id. This runs on the caller's
     * coroutine context, with no switch to IO here.
     */
    suspend fun getDraftById(id: Long): Draft {
        return dao.getDraftById(id)!!.let {
            it.draft.asDomainModel(it.folder?.let { folder -> Folder(folder.folderId, folder.name) })
        }
    }

    suspend fun insertDraft(draft: Draft): Long {
        return withContext(IO) {
            insertDraftBlock(draft)
        }
    }

    /**
     * A local insert is stamped with the current time, while a cloud insert takes the server's
     * update time for both its update and create times.
     */
    private suspend fun insertDraftBlock(draft: Draft) = insertDraftEntity(draft)


    suspend fun insertDraftFromCloud(draft: Draft): Long {
        return withContext(IO) {
            insertDraftFromCloudBlock(draft)
        }
    }

    private suspend fun insertDraftFromCloudBlock(draft: Draft) = insertDraftFromCloudEntity(draft)

    suspend fun updateDraft(draft: Draft) {
        return withContext(IO) {
            dao.updateDraft(
                draft.id,
                draft.title,
                draft.content,
                cursorPos = draft.cursorPosition,
                documentId = draft.idOnline
            )
        }
    }

    suspend fun updateDraftContentCursorPos(draftId: Long, cursorPos: Int) {
        return withContext(IO) {
            dao.updateDraftContentCursorPos(draftId, cursorPos)
        }
    }

    suspend fun updateDraftWriteMode(draftId: Long, writeMode: Int) {
        return withContext(IO) {
            dao.updateDraftWriteMode (draftId, writeMode)
        }
    }

    /**
     * getData maps the cloud response to its last_updated_at string. The process block's receiver
     * is passed on as the helper's last argument.
     */
    suspend fun addOrUpdateCloudDraft(
        draft: Draft,
        deviceId: String,
        folderId: String,
        draftOverwrite: Boolean = false,
        overwriteLastUpdate: String? = null,
        cursorPosition: Int = 0,
        isManualSave: Boolean = false,
        wordCount: WordCountDataEntity
    ): Result<String> =
        getData(process {
            addOrUpdateCloudDraftResult(draft, draftOverwrite, deviceId, folderId, cursorPosition, isManualSave, wordCount, overwriteLastUpdate, this)
        }) { last_updated_at }


    suspend fun addOrUpdateCloudDraftNew(
        draft: Draft,
        deviceId: String,
        folderId: String,
        draftOverwrite: Boolean = false,
        isManualSave: Boolean
    ): Result<String> {
        // The word count is sent as zero, with both of its dates set to the same current time.
        val date = Date()
        val wordCount = WordCountDataEntity(0, date, date)
        return getData(process {
            addOrUpdateCloudDraftNewResult(draft, draftOverwrite, deviceId, folderId, isManualSave, wordCount, this)
        }) { last_updated_at }
    }

    /**
     * 1 delete draft to local database
     * 2 delete draft to remote database
     */
    suspend fun deleteCloudDraft(draft: Draft): Result<String> {
        // The draft is removed locally before the network call, so a failed cloud delete still
        // leaves the local deletion in place.
        val draftsToDelete: ArrayList<Draft> = arrayListOf(draft)
        deleteDraft(draft.id)
        // The request body holds a device_id and a list of maps, each holding one document_id
        // taken from the draft's idOnline.
        val params = mapOf(
            "device_id" to DraftApplication.instance.deviceId_2,
            "document_id_list" to draftsToDelete.map {
                mapOf(
                    "document_id" to it.idOnline
                )
            })
        return getData(process {
            deleteCloudDraftResult(this, params)
        }) { status }
    }

    suspend fun getCloudDraftDetail(draftId: String, deviceId: String): Result<Draft> {
        return getData(process {
            // CloudDraftDetailMapper, built with the requested id, turns the detail response into
            // a Draft.
            network.getDetailDraft(draftId, deviceId)
        }, CloudDraftDetailMapper(draftId))
    }

    suspend fun deleteDraftNotMoveToRecycle(draft: Draft) {
        withContext(IO) {
            // The linking rows are deleted before the draft itself, which is the reverse of the
            // order used by deleteDraft.
            dao.deleteLinkingDraft(draft.id)
            dao.deleteDraftNotMoveToRecycle(draft.id)
        }
    }

    /**
     * This overload and the id-based overload run the same two DAO calls in the same order.
     */
    suspend fun deleteDraft(draft: Draft) {
        withContext(IO) {
            dao.deleteByDraftId(draft.id)
            dao.deleteLinkingDraft(draft.id)
        }
    }

    suspend fun deleteListDraft(listDraft: List<Draft>) {
        withContext(IO) {
            // Each draft gets its own pair of DAO calls, so a failure partway leaves the earlier
            // drafts already processed.
            listDraft.forEach {
                dao.deleteByDraftId(it.id)
                dao.deleteLinkingDraft(it.id)
            }
        }
    }

    suspend fun deleteDraft(draftId: Long) {
        withContext(IO) {
            dao.deleteByDraftId(draftId)
            dao.deleteLinkingDraft(draftId)
        }
    }

    suspend fun removeDeletedDraft() {
        withContext(IO) {
            dao.removeAllDeletedDraft()
        }
    }

    suspend fun removeDeleteDraft(draft: Draft) {
        withContext(IO) {
            dao.removeDeleteDraft(draft.id)
        }
    }

    suspend fun removeDeleteDrafts(listDraft: List<Draft>) {
        withContext(IO) {
            dao.removeDeleteDrafts(listDraft.map { it.id })
        }

    }

    suspend fun restoreDeletedDraft(draft: Draft) {
        withContext(IO) {
            // After the restore, the draft is linked to folder id 1 through moveDraftToFolder,
            // which also runs on IO.
            dao.restoreDeletedDraft(draft.id)
            moveDraftToFolder(1L, draft.id)
        }
    }

    suspend fun restoreDeletedListDraft(listDraft: List<Draft>) {
        withContext(IO) {
            // All ids are restored in one DAO call, and then each draft is linked to folder id 1
            // one at a time.
            dao.restoreDeletedDrafts(listDraft.map { it.id })
            listDraft.forEach {
                moveDraftToFolder(1L, it.id)
            }
        }
    }

    fun getAllDraftOfFolder(folderId: Long): LiveData<FolderWithDraftsEntity> = dao.getFolderWithDrafts(folderId)

    suspend fun getAllDraftManualOfFolder(folderId: Long): List<DraftEntity> {
        return withContext(IO) {
            // Drafts are sorted by ascending order_folder, and ties go newest-created first. Rows
            // with order_folder 0 created at 5 and 9, plus one at order 1, come out as created 9,
            // created 5, then the order-1 row.
            dao.getFolderWithDraftsNoneLiveData(folderId).drafts.sortedWith(compareBy<DraftEntity> { it.order_folder }
                .thenByDescending { it.createdAt })
        }
    }

    suspend fun moveDraftToFolder(idFolder: Long, idDraft: Long): Long {
        return withContext(IO) {
            // The helper takes the draft id first and the folder id second, the reverse of this
            // method's parameters.
            moveDraftToFolderCrossRef(idDraft, idFolder)
        }
    }

    fun anchorRowDefaultOfFolder(folder: Folder, sortEntity: SortEntity?): LiveData<List<Draft>> {
        Timber.d("anchorRowDefaultOfFolder")
        val data = MediatorLiveData<List<Draft>>()
        // With no sort given, folder lists default to newest-created-first, not the updated-time
        // default used by anchorRowDefault.
        val mySort = sortEntity ?: SortEntity(Sort.CREATE_AT, true)
        Timber.d("anchorRowDefaultOfFolder: %s, %s", mySort.sort.fieldName, mySort.desc)

        val result = Transformations.map(getAllDraftOfFolder(folder.id)) { given ->
            given.run {
                let {
                    // Sorting happens in memory on the folder's drafts and is always ascending
                    // first.
                    var result = when (mySort.sort) {
                        Sort.TITLE -> it.drafts.sortedBy { draft -> draft.title }
                        Sort.CREATE_AT -> it.drafts.sortedBy { draft -> draft.createdAt }
                        Sort.UPDATE_AT -> it.drafts.sortedBy { draft -> draft.updatedAt }
                        Sort.MANUAL -> it.drafts.sortedWith(compareBy<DraftEntity> { draft -> draft.order_folder }
                            .thenByDescending { draft -> draft.createdAt })
                    }
                    // A descending sort is made by reversing the ascending list, which also
                    // reverses the order of drafts with equal keys. MANUAL is never reversed.
                    if (mySort.sort != Sort.MANUAL && mySort.desc) {
                        Timber.d("reversed")
                        result = result.reversed()
                    }
                    // Drafts are converted in their short-content form and tagged with the given
                    // folder.
                    result.asDomainModelOnlyShortContent(folder)
                }
            }
        }
        // As in anchorRowDefault, the observer receives the original, possibly null, sortEntity
        // rather than mySort.
        data.addSource(result, AnchorRowDefaultOfFolderObserver(sortEntity, data))
        return data
    }

}
