/*
 * Keeps the sort settings for draft documents and a list of dictionary search suggestions. Local
 * (offline) sort settings are read from and committed to settingApp for each folder. Cloud sort
 * settings are held in memory in two fields, one for the home list (folder == null) and one for
 * folders, and are written to the server through saveFolderSetting. The UI is driven through
 * LiveData: updateOrderManualDocument asks it to enter or leave manual reordering, and
 * refreshLocalDocument asks it to reload, where the first flag is true for the local path and
 * false for the cloud path. Network calls run in viewModelScope, and failures are routed to
 * itselfHandler(onFailure).
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.StatusSortDocumentEntity
import jp.ne.gallenor.dictapp.pro.data.entities.commit
import jp.ne.gallenor.dictapp.pro.data.entities.getSortDocument
import jp.ne.gallenor.dictapp.pro.data.entities.isFirstSortManualDocument
import jp.ne.gallenor.dictapp.pro.data.entities.setSortDocument
import jp.ne.gallenor.dictapp.pro.data.entities.updateStatusFirstSortManualDocument
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.ListDraftResponse
import jp.ne.gallenor.dictapp.pro.data.network.SortFolderResponse
import jp.ne.gallenor.dictapp.pro.data.network.convertTypeSortDraft
import jp.ne.gallenor.dictapp.pro.data.repository.DraftRepository
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.SortDocumentDialog
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.dateTimeSeverTemp
import jp.ne.gallenor.dictapp.pro.util.extensions.settingApp
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

open class DraftViewModel : BaseViewModel() {

    /**
     * Starts as an empty list, and clearSuggestList resets it to an empty list again.
     */
    val dictSearchSuggests = MutableLiveData<List<String>>(ArrayList())

    fun clearSuggestList() {
        dictSearchSuggests.postValue(ArrayList())
    }

    /**
     * Earlier launches are not cancelled, so if responses arrive out of order, observers see
     * whichever one is posted last.
     */
    fun loadDictSearchSuggest(word: String) {
        viewModelScope.launch {
            try {
                val dict = GooApi.retrofitService.getDictSearchSuggest(word).await()
                dictSearchSuggests.postValue(dict.data)
            } catch (e: Exception) {
                // Failures leave the current suggestions unchanged.
            }
        }
    }

    var actionSelectedListDraft = MutableLiveData(SelectListDraft.HIDE)

    /**
     * These exist only in memory for the life of this ViewModel, and every non-null folder shares
     * the single sortCloudDraftFolder entry.
     */
    private var sortCloudHome: SortEntity = SortEntity.defaultUpdateAt()
    private var sortCloudDraftFolder: SortEntity = SortEntity.defaultUpdateAt()
    var updateOrderManualDocument = MutableLiveData(
        StatusSortDocumentEntity()
    )
    var refreshLocalDocument = MutableLiveData(
        StatusSortDocumentEntity()
    )
    var handlerOnFailedExceptionApi = MutableLiveData<ServerResponseCode?>(null)


    private var repository = DraftRepository(
        GooDictDatabase.getInstance(DraftApplication.instance).getDraftDao(),
        GooApi.retrofitService
    )

    private fun getSortFolder(isOnline: Boolean, folder: Folder?): SortEntity {
        return if (isOnline) {
            getSortDocumentCloud(folder)
        } else {
            settingApp.getSortDocument(folder)
        }
    }

    /**
     * If manual sorting is already in progress, this call ends that mode instead of opening the
     * dialog. Online, it only posts the signal and leaves the in-memory sorting flag unchanged.
     * Offline, it clears the flag and saves it first. Otherwise it logs the tap and opens the
     * dialog, which requires the view's context to be a HomeActivity.
     */
    fun showDialogSortDocument(view: View, isOnline: Boolean, folder: Folder?) {
        val sort = getSortFolder(isOnline, folder)
        if (sort.sort == SortEntity.Sort.MANUAL && sort.sorting == true) {
            if (isOnline) {
                updateOrderManualDocument.postValue(StatusSortDocumentEntity(false, folder == null))
                Timber.d("sort: %s", updateOrderManualDocument)
                return
            } else {
                val setting = settingApp
                // The steps are ordered as mutate, store, then commit, so the cleared flag is
                // saved before the UI is told to refresh.
                setting.getSortDocument(folder).apply {
                    sorting = false
                }.apply {
                    setting.setSortDocument(folder, this)
                }.apply {
                    setting.commit()
                }
                updateOrderManualDocument.postValue(StatusSortDocumentEntity(true, folder == null))
                Timber.d("sort: %s", updateOrderManualDocument)
                return
            }
        }
        if (isOnline) {
            TapLogEvent.TapCloudDraftSortMenu.log()
        } else {
            TapLogEvent.TapDraftSortMenu.log()
        }
        (view.context as HomeActivity).let {
            SortDocumentDialog.show(it, isOnline, folder)
        }
    }

    /**
     * Handles both the local and the cloud path. The callback receives the resulting SortEntity:
     * offline it is read back from settings, and online it comes from saveSettingOrder.
     */
    fun setSortDocumentLocal(
        valueSort: SortEntity.Sort,
        isOnline: Boolean,
        folder: Folder?,
        onFailure: ((exception: ServerResponseCode) -> Unit)? = null,
        onSuccess: (sort: SortEntity) -> Unit
    ) {
        if (isOnline) {
            if (valueSort == SortEntity.Sort.MANUAL) {
                // Mutates the stored cloud entity in place, before saveSettingOrder copies it. For
                // example, if the stored sort is another sort with desc true, it becomes MANUAL
                // with desc true here, and saveSettingOrder then sees the same sort and flips desc
                // to false.
                getSortDocumentCloud(folder).apply {
                    sort = valueSort
                    sorting = true
                }
            }
            // A null folder or a missing idOnline sends "all" as the folder id.
            saveSettingOrder(valueSort, folder?.idOnline ?: "all", folder, onFailure) {
                refreshLocalDocument.postValue(StatusSortDocumentEntity(false, folder == null))
                onSuccess(it)
            }
        } else {
            val setting = settingApp
            setting.getSortDocument(folder)
                .apply {
                    if (valueSort == SortEntity.Sort.MANUAL) {
                        // The change has to be captured before sort is overwritten, because the
                        // first-time manual signal only fires when the sort actually changes.
                        val isChangeSort = sort != valueSort
                        sort = valueSort
                        sorting = true
                        if (setting.isFirstSortManualDocument(folder) && isChangeSort) {
                            updateOrderManualDocument.postValue(
                                StatusSortDocumentEntity(
                                    true,
                                    folder == null
                                )
                            )
                            setting.updateStatusFirstSortManualDocument(folder)
                        }
                    } else {
                        // Choosing the same non-manual sort again toggles the direction, so
                        // repeated taps give desc true, then false, then true. A newly chosen sort
                        // always starts descending.
                        if (sort == valueSort) {
                            desc = !desc
                        } else {
                            sort = valueSort
                            desc = true
                        }
                    }
                }
                .apply {
                    setting.setSortDocument(folder, this)
                }.apply {
                    setting.commit()
                }
            refreshLocalDocument.postValue(StatusSortDocumentEntity(true, folder == null))
            onSuccess(settingApp.getSortDocument(folder))
        }
    }

    /**
     * Builds a fresh SortEntity from the stored cloud sort, so the stored one is not mutated here.
     * The sorting flag is carried over only for MANUAL. The overload below launches its own
     * coroutine, so this outer coroutine finishes right after starting it.
     */
    fun saveSettingOrder(
        valueSort: SortEntity.Sort,
        folderId: String,
        folder: Folder?,
        onFailure: ((exception: ServerResponseCode) -> Unit)? = null,
        onSuccess: (sort: SortEntity) -> Unit
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val sortDraft = getSortDocumentCloud(folder)
            SortEntity(sortDraft.sort, sortDraft.desc).apply {
                val lastSort = sort
                if (lastSort == valueSort) {
                    desc = !desc
                } else {
                    sort = valueSort
                    desc = true
                }
                if (sort == SortEntity.Sort.MANUAL) {
                    sorting = sortDraft.sorting
                }
            }.apply {
                saveSettingOrder(this, folderId, folder, onFailure, onSuccess)
            }
        }
    }

    /**
     * The server value has the form "fieldName,desc" or "fieldName,asc". The in-memory cloud sort
     * and onSuccess are updated only if saveFolderSetting returns without throwing; a thrown
     * exception skips both and goes to the handler.
     */
    fun saveSettingOrder(
        sorting: SortEntity,
        folderId: String,
        folder: Folder?,
        onFailure: ((exception: ServerResponseCode) -> Unit)? = null,
        onSuccess: (sort: SortEntity) -> Unit
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            Timber.d("saveSettingOrder:%s | %s ", sorting.sort.fieldName, sorting.desc)
            GooApi.retrofitService.saveFolderSetting(
                "documentSortOrder",
                "${sorting.sort.fieldName},${if (sorting.desc == true) "desc" else "asc"}",
                folderId,
                deviceId
            )
            setSortDocumentCloud(folder, sorting)
            onSuccess(sorting)
        }
    }

    /**
     * These calls are fire-and-forget repository writes, with no callback and no error handling.
     */
    fun updateOrderManual(draftId: Long, order: Long) {
        viewModelScope.launch {
            repository.updateOrderDraft(draftId, order)
        }
    }


    fun updateOrderManualOfFolder(draftId: Long, order: Long) {
        viewModelScope.launch {
            repository.updateOrderDraftOfFolder(draftId, order)
        }
    }

    /**
     * Removes drafts without an online id from the caller's own list, then sends the remaining ids
     * in list order, together with the stored sort date or, if none is stored, the current time.
     */
    fun sortDocument(
        draftList: ArrayList<Draft>,
        folderId: String,
        onFailure: (exception: ServerResponseCode) -> Unit,
        onSuccess: (model: SortFolderResponse) -> Unit
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val draftListFilter = ArrayList<String>(draftList.size)
            // Loops over a copy, because removing from draftList while iterating it directly would
            // throw ConcurrentModificationException.
            ArrayList(draftList).forEach {
                if (it.idOnline.isEmpty()) {
                    draftList.remove(it)
                }
            }
            draftList.forEach {
                Timber.d(it.idOnline)
                draftListFilter.add(it.idOnline)
            }
            mapOf(
                "device_id" to deviceId,
                "folder_id" to folderId,
                "document_id_list" to draftListFilter,
                "sorted_at" to (draftApp.sortDocumentDate
                    ?: Date().dateTimeSeverTemp)
            ).run {
                GooApi.retrofitService.sortDocument(this.toRequestBody())
            }.run {
                onSuccess(this)
            }
        }
    }

    /**
     * Fetches drafts with fixed arguments only to record sorted_at, which sortDocument then sends
     * as "sorted_at".
     */
    fun reloadNewSortAt(
        onFailure: ((exception: ServerResponseCode) -> Unit)? = null,
        onSuccess: (model: ListDraftResponse?) -> Unit
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            GooApi.retrofitService.getDrafts(
                DraftApplication.instance.deviceId_2,
                "", 0,
                10, false
            ).run {
                draftApp.sortDocumentDate = this.sorted_at
                onSuccess(this)
            }
        }
    }

    /**
     * Reads the server's sort setting for the folder. With saveSortCloud, a matching sort only
     * copies desc into the stored entity, which keeps its sorting flag, while a different sort
     * replaces the stored entity; the stored result is returned. Without it, the server value is
     * returned with the local sorting flag and nothing is stored.
     */
    fun loadSettingOrder(
        saveSortCloud: Boolean = true,
        folderId: String,
        folder: Folder?,
        onFailure: (exception: ServerResponseCode) -> Unit,
        onSuccess: (sort: SortEntity) -> Unit
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            GooApi.retrofitService.getFolderSetting(
                "documentSortOrder",
                folderId,
                deviceId
            ).run {
                val sortDraft = this.setting_value.convertTypeSortDraft()
                val currentSort = getSortDocumentCloud(folder)
                if (saveSortCloud) {
                    if (sortDraft.sort == currentSort.sort) {
                        currentSort.desc = sortDraft.desc
                    } else {
                        setSortDocumentCloud(folder, sortDraft)
                    }
                    onSuccess(getSortDocumentCloud(folder))
                } else {
                    sortDraft.sorting = currentSort.sorting
                    onSuccess(sortDraft)
                }
            }
        }
    }

    /**
     * In the code shown, only HIDE is used, as the initial value of actionSelectedListDraft.
     */
    enum class SelectListDraft {
        SHOW,
        HIDE,
        LEFT_CLICKED,
        RIGHT_CLICKED,
        DISABLE,
        ENABLE,
        BACK_PRESS,
        OFF
    }

    /**
     * Returns the stored object itself, not a copy, so callers that mutate it (such as the code
     * above) change the stored cloud sort directly.
     */
    fun getSortDocumentCloud(folder: Folder?): SortEntity {
        return if (folder == null) sortCloudHome else sortCloudDraftFolder
    }

    fun setSortDocumentCloud(folder: Folder?, sortEntity: SortEntity) {
        if (folder == null) {
            sortCloudHome = sortEntity
        } else {
            sortCloudDraftFolder = sortEntity
        }
    }
}
