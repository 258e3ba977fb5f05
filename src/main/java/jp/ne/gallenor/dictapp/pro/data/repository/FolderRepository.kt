/*
 * Wraps a FolderDao so callers get folder lists as LiveData of domain Folders and can run folder
 * writes off the main thread. allFolder picks a DAO query by sort field and direction, then a
 * MediatorLiveData reshapes each emitted list before mapping it to domain models. Every suspend
 * method switches to Dispatchers.IO before touching the DAO, and deleteByFolderId and
 * moveDraftToFolder chain several DAO calls in a fixed order.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.Constants
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.local.FolderDao
import jp.ne.gallenor.dictapp.pro.data.local.FolderDraftCrossRefEntity
import jp.ne.gallenor.dictapp.pro.data.local.FolderEntity
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.domain.asDomainModel
import jp.ne.gallenor.dictapp.pro.domain.moveDraftToTopManual
import jp.ne.gallenor.dictapp.pro.domain.updateDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class FolderRepository(private val dao: FolderDao) {
    fun allFolder(sort: SortEntity?): LiveData<List<Folder>> {
        return Transformations.map(anchorRowDefault(sort)) { list: List<FolderEntity> ->
            list.map(FolderEntity::asDomainModel)
        }
    }

    /**
     * Returns a mediator whose value is the DAO's ordered folder list with the common local folder
     * moved first and, when a sort was passed in, a placeholder row added above it.
     */
    private fun anchorRowDefault(sort: SortEntity?): LiveData<List<FolderEntity>> {
        val result = MediatorLiveData<List<FolderEntity>>()
        // A null sort falls back to creation time, descending.
        val sorter = sort ?: SortEntity(SortEntity.Sort.CREATE_AT, true)

        Timber.d("anchorRowDefault: %s", sorter.sort.fieldName)

        val source =
            when (sorter.sort) {
                // The descending flag reaches the DAO as 1 for true and 0 for false.
                SortEntity.Sort.TITLE -> dao.getAllFolderOrderByTitle(if (sorter.desc) 1 else 0)
                SortEntity.Sort.CREATE_AT -> dao.getAllFolderOrderByCreateAt(if (sorter.desc) 1 else 0)
                SortEntity.Sort.UPDATE_AT -> dao.getAllFolderOrderByUpdateAt(if (sorter.desc) 1 else 0)
                // Manual order takes no direction, so desc is ignored here.
                SortEntity.Sort.MANUAL -> dao.getAllFolderOrderByManual()
            }

        result.addSource(source, object : Observer<List<FolderEntity>> {
            private var mSource: LiveData<List<FolderEntity>>? = null

            override fun onChanged(x: List<FolderEntity>) {
                val list: MutableList<FolderEntity> = x.toMutableList()

                // The folder with id 1 is always moved to the top.
                val defaultFolder =
                    list.firstOrNull { it.folderId == Constants.FOLDER_ID_COMMON_LOCAL }
                // For example, [A, common, B] becomes [common, A, B]; without a common folder the
                // order is left as the query gave it.
                defaultFolder?.let {
                    list.remove(defaultFolder)
                    list.add(0, defaultFolder)
                }

                // The placeholder row is added only for a non-null sort argument, not for the
                // fallback, giving [sort row, common, A, B].
                sort?.let {
                    list.add(0, FolderEntity(Constants.ID_SORT_FOLDER, ""))
                }

                val newLiveData = MutableLiveData<List<FolderEntity>>()
                newLiveData.value = list

                if (mSource === newLiveData) {
                    return
                }

                // The previous wrapper is detached before the new one is attached, so only the
                // newest reshaped list feeds result.
                if (mSource != null) {
                    result.removeSource(mSource!!)
                }
                mSource = newLiveData
                result.addSource(mSource!!) { x -> result.value = x }
            }
        })

        return result
    }

    suspend fun insertFolder(folderEntity: FolderEntity): Long = withContext(Dispatchers.IO) {
        dao.insert(folderEntity)
    }

    suspend fun renameFolder(folderId: Long, name: String): Unit = withContext(Dispatchers.IO) {
        dao.renameFolder(name, folderId)
    }

    suspend fun updateDateFolder(folderId: Long): Unit = withContext(Dispatchers.IO) {
        dao.updateDateFolder(folderId)
    }

    suspend fun updateOrderFolder(folderId: Long, order: Long): Unit = withContext(Dispatchers.IO) {
        dao.updateOrderFolder(folderId, order)
    }

    /**
     * The folder's drafts are looked up and deleted first, while the folder row can still be found
     * by its id; a null lookup deletes no drafts. Then the folder row and its draft links are
     * removed.
     */
    suspend fun deleteByFolderId(folderEntity: FolderEntity): Unit = withContext(Dispatchers.IO) {
        val list = dao.getFolderWithDraftsNoLiveData(folderEntity.folderId)?.drafts

        list?.forEach {
            dao.deleteByDraftId(it.id)
        }

        dao.deleteByFolderId(folderEntity.folderId)

        dao.deleteAllLinkingDraft(folderEntity.folderId)
    }

    /**
     * The Folder built here carries only the target id and an empty name, used to call the domain
     * helpers for manual ordering and the date update.
     */
    suspend fun moveDraftToFolder(idFolder: Long, idDraft: Long) {
        withContext(Dispatchers.IO) {
            val folderIdCurrent = dao.searchFolderDraftCrossRefEntity(idDraft)
            val folder = Folder(idFolder, "")

            folder.moveDraftToTopManual(idDraft)

            // A draft with no link row gets a new one; an existing link is repointed to the target
            // folder, so a draft keeps a single folder link.
            if (folderIdCurrent == null) {
                dao.moveDraftToFolder(FolderDraftCrossRefEntity(idDraft, idFolder))
            } else {
                dao.updateFolderForDraft(idFolder, idDraft)
            }

            folder.updateDate()
        }
    }

    suspend fun searchFolderDraftCrossRefEntity(idDraft: Long): FolderDraftCrossRefEntity? {
        return withContext(Dispatchers.IO) {
            dao.searchFolderDraftCrossRefEntity(idDraft)
        }
    }

    /**
     * Both existence checks count any non-null DAO result as a match.
     */
    suspend fun isNameFolderExists(name: String): Boolean = withContext(Dispatchers.IO) {
        dao.checkNameFolder(name) != null
    }

    suspend fun isIdFolderExists(id: Long): Boolean = withContext(Dispatchers.IO) {
        dao.checkIdFolder(id) != null
    }

    suspend fun getAllDraftOfFolder(folderId: Long) = withContext(Dispatchers.IO) {
        dao.getFolderWithDrafts(folderId)
    }

    suspend fun countFolderWithName(name: String) = withContext(Dispatchers.IO) {
        dao.countFolderWithName(name)
    }
}
