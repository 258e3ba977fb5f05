/*
 * Backs the folder screen, keeping local folders in Room through FolderRepository and cloud
 * folders on the server through GooApi.retrofitService. Cloud work runs in viewModelScope with
 * itselfHandler(onFailure), so a thrown error reaches the caller's failure callback instead of the
 * success path. Many operations hand the work to top-level functions of this package and pass this
 * view model along. Sort state lives in two places: sortCloud mirrors the server setting
 * "folderSortOrder", and settingApp.mSortFolder is committed locally after every change. Results
 * reach the UI through callbacks and LiveData, with stateLiveData set to true before most network
 * writes and back to false when they succeed.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import android.view.View
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.entities.commit
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.data.network.BackUpCheckResponse
import jp.ne.gallenor.dictapp.pro.data.network.FoldersResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.SortFolderResponse
import jp.ne.gallenor.dictapp.pro.data.network.convertTypeSort
import jp.ne.gallenor.dictapp.pro.data.repository.DraftRepository
import jp.ne.gallenor.dictapp.pro.data.repository.FolderDataSource
import jp.ne.gallenor.dictapp.pro.data.repository.FolderRepository
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.domain.asDomainModel
import jp.ne.gallenor.dictapp.pro.domain.asRoomModel
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.CustomConfirmFolderDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.SortFolderDialog
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.settingApp
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID
import kotlin.jvm.internal.Ref

class FolderFragmentViewModel : BaseViewModel() {

    /**
     * Hold the FolderDataSource of the choose-folder and folder lists; nothing in this class
     * assigns them.
     */
    var currentPagingSourceChooseFolder: FolderDataSource? = null
    var currentPagingSourceFolder: FolderDataSource? = null

    var moveToScreen = MutableLiveData<Folder>()
    var liveDataAllFolder: LiveData<List<Folder>> = MutableLiveData()
    var refreshLocalFolder = MutableLiveData(false)
    var updateOrderManualFolder = MutableLiveData(false)

    /**
     * Each call replaces liveDataAllFolder with a new LiveData from the repository, so observers
     * still attached to the earlier instance do not see the new sort.
     */
    fun getFolders(sort: SortEntity? = null): LiveData<List<Folder>> {
        liveDataAllFolder = repository.allFolder(sort)
        return liveDataAllFolder
    }

    /**
     * Both repositories are built when the view model is constructed, from the database singleton
     * of the application instance.
     */
    internal val repository: FolderRepository =
        FolderRepository(GooDictDatabase.getInstance(DraftApplication.getInstance()).folderDao)
    internal val draftRepository: DraftRepository =
        DraftRepository(GooDictDatabase.getInstance(DraftApplication.getInstance()).draftDao, GooApi.retrofitService)

    val isEmpty = true
    var absoluteYShowTutorial = MutableLiveData(0)

    /**
     * Pages are 20 items, the first load defaults to 20, and the next page is requested once the
     * list is within 5 items of its end; the factory receives this view model along with the
     * callbacks and sort.
     */
    fun requestPagingFolderCloud(
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: ((List<Folder>, isEmpty: Boolean) -> Unit)? = null,
        sort: SortEntity, initialLoadSize: Int = 20
    ): Flow<PagingData<Folder>> {
        // cachedIn keeps loaded pages for the lifetime of viewModelScope, so re-collecting after a
        // configuration change reuses them instead of starting a new FolderDataSource.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = initialLoadSize
            ),
            pagingSourceFactory = RequestPagingFolderCloud(onFailure, onSuccess, sort, this)
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Same paging setup as the folder list, but with a fixed first load of 20 and no sort
     * argument.
     */
    fun requestPagingChooseFolderCloud(
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: ((List<Folder>, isEmpty: Boolean) -> Unit)? = null
    ): Flow<PagingData<Folder>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = RequestPagingChooseFolderCloud(onFailure, onSuccess, this)
        ).flow.cachedIn(viewModelScope)
    }

    fun reloadNewSortAt(
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (response: FoldersResponse) -> Unit
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            // The package-qualified name selects the top-level function rather than this member
            // method of the same name.
            jp.ne.gallenor.dictapp.pro.ui.viewmodel.reloadNewSortAt(onSuccess)
        }
    }

    fun sortFolder(folderList: ArrayList<Folder>,
        onFailure: (ServerResponseCode) -> Unit,
        onSuccess: (response: SortFolderResponse) -> Unit) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            // The manual order to send is taken from folderList as passed; onSuccess receives the
            // server's SortFolderResponse.
            SortFolderCoroutine(folderList, this@FolderFragmentViewModel, onSuccess).invoke()
        }
    }

    /**
     * Starts at SortEntity.default() until loadSettingOrder or saveSettingOrder replaces or
     * updates it.
     */
    var sortCloud: SortEntity = SortEntity.default()

    // load the cloud folder sort order
    fun loadSettingOrder(saveSortCloud: Boolean = true, onFailure: (ServerResponseCode) -> Unit, onSuccess: (valueSort: SortEntity) -> Unit) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val report = GooApi.retrofitService.getSetting("folderSortOrder", deviceId)
            val sort = report.setting_value.convertTypeSort()
            // When saving, a server sort on the same field only updates desc, so the existing
            // object keeps its sorting flag; a different field replaces sortCloud outright. For
            // example, if sortCloud is MANUAL with sorting true and the server returns MANUAL
            // ascending, sortCloud becomes ascending and stays in sorting mode.
            if (saveSortCloud) {
                if (sort.sort == sortCloud.sort) {
                    sortCloud.desc = sort.desc
                } else
                    sortCloud = sort
                onSuccess(sortCloud)
            } else {
                // Without saving, the server value is returned as-is except for the sorting flag
                // copied from sortCloud, and sortCloud itself is left untouched.
                sort.sorting = sortCloud.sorting
                onSuccess(sort)
            }
        }
    }

    // save the cloud folder sort order
    fun saveSettingOrder(
        valueSort: SortEntity.Sort,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (valueSort: SortEntity) -> Unit
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            // Changes go into a copy, so sortCloud changes only after saveSetting returns; if the
            // call throws, sortCloud keeps its old value.
            val sort = SortEntity(sortCloud.sort, sortCloud.desc)
            // Choosing the current field flips the direction, and choosing a new field starts
            // descending. For example, NAME descending followed by NAME gives NAME ascending, and
            // then DATE gives DATE descending.
            if (sort.sort == valueSort)
                sort.desc = !sort.desc
            else {
                sort.sort = valueSort
                sort.desc = true
            }
            if (sort.sort == SortEntity.Sort.MANUAL)
                sort.sorting = sortCloud.sorting

            Timber.d("saveSettingOrder:%s | %s ", sort.sort.fieldName, sort.desc)
            GooApi.retrofitService.saveSetting("folderSortOrder",
                "${valueSort.fieldName},${if (sort.desc) "desc" else "asc"}", deviceId)
            sortCloud = sort
            onSuccess(sortCloud)
        }
    }

    val foldersOnline = MutableLiveData<List<Folder>>()
    var showLayoutStatus = MutableLiveData(false)
    var showImageCloudEmptyFolder = MutableLiveData(false)
    fun loadFoldersOnline(onFailure: ((ServerResponseCode) -> Unit)? = null) {
        // FoldersLoadErrorHandler wraps onFailure together with this view model before the failure
        // reaches itselfHandler.
        viewModelScope.launch(itselfHandler(FoldersLoadErrorHandler(onFailure, this))) {
            loadFoldersOnlineTail()
        }
    }

    /**
     * Declared as a member extension, so it can only be called where this view model is in scope
     * as a dispatch receiver. It puts a pseudo folder with id -1, the no-title string and an empty
     * idOnline ahead of the cloud folders.
     */
    internal fun FoldersResponse.setFoldersOnlineData(model: FolderFragmentViewModel, readOnly: Boolean) {
        val folderListAll = Folder(
            -1L,
            R.string.no_title_folder.toAppString(),
            isOffline = false,
            idOnline = "",
            readOnly = readOnly
        )
        var folderListMapOnline = this.devices.map { it.asDomainModel() }.toMutableList()
        folderListMapOnline.add(0, folderListAll)
        // A size of at most 1 means only the pseudo folder is present, so the server returned no
        // folders and the empty-cloud image is shown.
        model.showImageCloudEmptyFolder.postValue(folderListMapOnline.size <= 1)
        // Setting value directly has to happen on the main thread, unlike the postValue call
        // above.
        model.foldersOnline.value = folderListMapOnline
        // The logged count is devices.size, which leaves out the pseudo folder.
        TapLogEvent.CloudTabFolderScreen.setData(this.devices.size).log()
    }

    // Loads all drafts of a cloud folder; when the first page is full, loads again with the reported total.
    private suspend fun requestAllDraftCloudFromFolder(folder: Folder): List<Draft> {
        var listRoomDrafts = listOf<Draft>()
        val report = GooApi.retrofitService.getDrafts(
            deviceId,
            folder.idOnline,
            1,
            100,
            true
        )
        // A first page of 100 that reports a total of 100 or more is refetched as one page sized
        // to the total. For example, a total of 250 leads to a second request for page 1 with size
        // 250.
        if (report.total >= 100) {
            val report1 = GooApi.retrofitService.getDrafts(
                deviceId,
                folder.idOnline,
                1,
                report.total,
                true
            )
            listRoomDrafts = report1.documents.map { it.asDomainModel(folder) }
        }
        else {
            listRoomDrafts = report.documents.map { it.asDomainModel(folder) }
        }
        return listRoomDrafts
    }

    /**
     * onFailure and onSuccess are only used for cloud folders. A local folder with no drafts is
     * deleted at once without a confirmation; any other local folder, and every cloud folder, asks
     * first.
     */
    fun deleteFolder(
        folderEntity: Folder,
        activity: FragmentActivity,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        if (folderEntity.isOffline) {
            viewModelScope.launch {
                val countDraftOfFolder =
                    repository.getAllDraftOfFolder(folderEntity.id)?.drafts?.size ?: 0
                if (countDraftOfFolder > 0) {
                    CustomConfirmFolderDialog.show(activity) {
                        launchDeleteFolder(folderEntity)
                    }
                } else {
                    val room = folderEntity.asRoomModel()
                    repository.deleteByFolderId(room)
                }
            }
        } else {
            CustomConfirmFolderDialog.show(activity) {
                viewModelScope.launch(itselfHandler(onFailure)) {
                    deleteFolderWithDrafts(folderEntity, onSuccess, activity)
                }
            }
        }
    }

    fun createFolderCloud(
        name: String, dismissDialog: ((isSuccess: Boolean) -> Unit),
        onFailure: ((ServerResponseCode) -> Unit)? = null
    ) {
        stateLiveData.value = true
        viewModelScope.launch(itselfHandler(onFailure)) {
            // A fresh random UUID is sent as the new folder's id.
            GooApi.retrofitService.addFolder(
                deviceId,
                UUID.randomUUID().toString(), name
            )
            dismissDialog(true)
            stateLiveData.value = false
        }
    }

    fun renameFolderCloud(
        folder: Folder, name: String,
        dismissDialog: ((isSuccess: Boolean) -> Unit),
        onFailure: ((ServerResponseCode) -> Unit)? = null
    ) {
        stateLiveData.value = true
        viewModelScope.launch(itselfHandler(onFailure)) {
            // Uses the same addFolder call as createFolderCloud, but with the folder's existing
            // idOnline instead of a new UUID.
            GooApi.retrofitService.addFolder(deviceId,
                folder.idOnline, name)
            stateLiveData.value = false
            dismissDialog(true)
        }
    }

    fun createFolder(name: String, dismissDialog: ((isSuccess: Boolean) -> Unit)) {
        viewModelScope.launch {
            // check for a duplicate folder name
        val isDupe = repository.isNameFolderExists(name)
        // A name not yet in use is inserted right away. A name already in use is rejected unless
        // it equals the no-title string, which is accepted while fewer than two folders carry it.
        // For example, a count of 1 lets a second one be inserted, and a count of 2 rejects it.
        if (!isDupe) {
            val folderInsert = Folder(name = name).asRoomModel()
            val id = repository.insertFolder(folderInsert)
            Timber.d(id.toString())
            dismissDialog(true)
            return@launch
        }
        val nameFolderAll = R.string.no_title_folder.toAppString()
        if (name != nameFolderAll){
            dismissDialog(false)
            return@launch
        }
            val countFolderAll = repository.countFolderWithName(nameFolderAll)
            if(countFolderAll >= 2){
                dismissDialog(false)
            } else {
                val folderInsert = Folder(name = name).asRoomModel()
                val id = repository.insertFolder(folderInsert)
                Timber.d(id.toString())
                dismissDialog(true)
            }
        }
    }
    fun renameFolder(folderId: Long, name: String, dismissDialog: ((isSuccess: Boolean) -> Unit)) {
        viewModelScope.launch {
            val isDupe = repository.isNameFolderExists(name)
            val nameFolderAll = R.string.no_title_folder.toAppString()
            // Follows the same duplicate rules as createFolder: a used name fails unless it is the
            // no-title string and fewer than two folders already carry it.
            if (isDupe){
                if(name != nameFolderAll){
                    dismissDialog(false)
                    return@launch
                }
                val countFolderAll = repository.countFolderWithName(nameFolderAll)
                if(countFolderAll >= 2){
                    dismissDialog(false)
                    return@launch
                }
            }
                repository.renameFolder(folderId, name)
                dismissDialog(true)
            }
    }

    fun moveDraftLocalToFolderCloud(
        folderCloud: Folder,
        listDraftLocal: List<Draft>,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)?
    ) {
        stateLiveData.value = true
        viewModelScope.launch(itselfHandler(onFailure)) {
            // onFailure is passed both to the coroutine handler and to the top-level function,
            // which can report failures itself.
            jp.ne.gallenor.dictapp.pro.ui.viewmodel.moveDraftLocalToFolderCloud(
                listDraftLocal,
                this@FolderFragmentViewModel,
                onSuccess,
                folderCloud,
                onFailure
            )
        }
    }

    internal fun saveSettingWriteMode(
        saveCloud: Boolean,
        idDraft: String,
        writeMode: Int,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            jp.ne.gallenor.dictapp.pro.ui.viewmodel.saveSettingWriteMode(saveCloud, this@FolderFragmentViewModel, idDraft, writeMode, onSuccess)
        }
    }

    /**
     * A failed request or a value that is not an integer gives 0; for example, a setting_value of
     * "2" gives 2, and "x" gives 0.
     */
    suspend fun getSettingCloudWriteMode(idDraft: String): Int {
        var writeModeCloud = 0
        try {
            val report = GooApi.retrofitService.getSettingWriteMode(deviceId,
                idDraft, "writeMode")

            writeModeCloud = report.setting_value.toIntOrNull() ?: 0
        } catch (e: Exception) {
            // the write mode stays 0 when it can't be read
        }
        return writeModeCloud
    }

    fun moveDraftCloudToFolderLocal(
        folderLocal: Folder,
        listDraftCloud: List<Draft>,
        onFailure: ((ServerResponseCode?) -> Unit)? = null,
        onSuccess: (() -> Unit)?
    ) {
        stateLiveData.value = true
        // A mutable holder created fresh for each call and handed to the top-level function, which
        // can read and replace the ServerResponseCode it holds.
        val errorMaintenanceReadonly = Ref.ObjectRef<ServerResponseCode?>()
        viewModelScope.launch(itselfHandler(onFailure)) {
            jp.ne.gallenor.dictapp.pro.ui.viewmodel.moveDraftCloudToFolderLocal(listDraftCloud, this@FolderFragmentViewModel, errorMaintenanceReadonly, onFailure, onSuccess, folderLocal)
        }
    }

    fun handleBackupDraftForIt(activity: FragmentActivity , listDraft: List<Draft>, msg: String, callback: () -> Unit){
        // BackupDraftErrorHandler handles failures; BackupCheckHandler gets the server response
        // together with msg and callback.
        checkDraftsHasBackup(listDraft,
            BackupDraftErrorHandler(activity, this),
            BackupCheckHandler(activity, callback, msg)
        )
    }

    fun checkDraftsHasBackup (
        listDraft: List<Draft>,
        onFailure: (ServerResponseCode) -> Unit,
        onSuccess: (response: BackUpCheckResponse) -> Unit
    ) {

        viewModelScope.launch(itselfHandler(onFailure)) {
            // This two-argument call cannot match the three-parameter member, whose onFailure has
            // no default, so it resolves to a different checkDraftsHasBackup function.
            checkDraftsHasBackup(listDraft, onSuccess)

        }
    }

    fun moveDraftLocalToFolderLocal(
        folderId: Long,
        listDraft: List<Draft>,
        callback: () -> Unit
    ) {
        stateLiveData.value = true
        // Runs without itselfHandler, so no failure callback is involved here.
        viewModelScope.launch {
            jp.ne.gallenor.dictapp.pro.ui.viewmodel.moveDraftLocalToFolderLocal(listDraft, this@FolderFragmentViewModel, callback, folderId)
        }
    }

    fun moveDraftCloudToFolderCloud(
        folderCloud: Folder,
        listDraftCloud: List<Draft>,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)?
    ) {
        stateLiveData.value = true
        viewModelScope.launch(itselfHandler(onFailure)) {
            // For drafts with idOnline "a" and "b", the body has document_id_list [{document_id:
            // a}, {document_id: b}] plus device_id and the target folder_id; an empty list sends
            // an empty document_id_list.
            val params = mapOf(
                "device_id" to deviceId,
                "document_id_list" to listDraftCloud.map {
                    mapOf("document_id" to it.idOnline)
                },
                "folder_id" to folderCloud.idOnline
            )
            val body = params.toRequestBody()
            GooApi.retrofitService.moveDrafts(body)
            stateLiveData.value = false
            onSuccess?.invoke()
        }
    }


    fun checkServerStatus(
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            jp.ne.gallenor.dictapp.pro.ui.viewmodel.checkServerStatus(onSuccess)
        }
    }

    var mPointYAnchorWindowOfItem = 0
    /**
     * Starts as null until a failure code is posted.
     */
    var handlerOnFailedExceptionApi = MutableLiveData<ServerResponseCode>(null)

    // current folder sort, cloud or local
    private fun getSortFolder(isOnline: Boolean): SortEntity {
        var sortFolder: SortEntity = if (isOnline) sortCloud else settingApp.mSortFolder
        return sortFolder
    }

    fun showDialogSortFolder(view: View, isOnline: Boolean) {
        val sort: SortEntity = getSortFolder(isOnline)
        // While a manual sort is in arranging mode, tapping sort ends that mode instead of opening
        // the dialog. The cloud branch posts false; the local branch posts true, clears the
        // sorting flag and commits the settings.
        if (sort.sort == SortEntity.Sort.MANUAL && sort.sorting) {
            if (isOnline) {
                updateOrderManualFolder.postValue(false)
                Timber.d("sort: %s", updateOrderManualFolder)
            } else {
                updateOrderManualFolder.postValue(true)
                Timber.d("sort: %s", updateOrderManualFolder)
                val settingApp = this.settingApp
                settingApp.mSortFolder.sorting = false
                settingApp.commit()
            }
        } else {
            if (isOnline) {
                TapLogEvent.TapCloudFolderSortMenu.log()
            } else {
                TapLogEvent.TapFolderSortMenu.log()
            }
            // The cast requires the view's context to be a HomeActivity; any other context throws
            // ClassCastException.
            val activity = view.context as HomeActivity
            SortFolderDialog.show(activity, isOnline)
        }
    }

    fun updateOrderManual(folderId: Long, order: Long) {
        viewModelScope.launch {
            // Persists the order of a single folder; there is no failure callback.
            repository.updateOrderFolder(folderId, order)
        }
    }

    fun setSortFolderLocal(
        valueSort: SortEntity.Sort,
        isOnline: Boolean,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (valueSort: SortEntity) -> Unit
    ) {
        // Handles cloud sorting as well as local sorting, chosen by isOnline.
        if (isOnline) {
            // sortCloud is changed before the save, so saveSettingOrder then sees the same field
            // and flips desc. For example, NAME descending followed by MANUAL becomes MANUAL with
            // sorting true and desc false, and sortCloud stays MANUAL even if the save fails.
            if (valueSort == SortEntity.Sort.MANUAL) {
                sortCloud.sort = valueSort
                sortCloud.sorting = true
            }
            saveSettingOrder(valueSort, onFailure, onSuccess = {
                refreshLocalFolder.postValue(false)
                onSuccess(it)
            })
        } else {
            val settingApp = this.settingApp
            val valueSettingSort = settingApp.mSortFolder
            var isChangeToManual = false
            if (valueSort == SortEntity.Sort.MANUAL) {
                if (valueSettingSort.sort != valueSort) {
                    isChangeToManual = true
                }
                valueSettingSort.sort = valueSort
                valueSettingSort.sorting = true
                //one time update order  new folder when use app,
                if (settingApp.isFirstSortManualFolder && isChangeToManual) {
                    updateOrderManualFolder.postValue(true)
                    settingApp.isFirstSortManualFolder = false
                }
            } else {
                // Uses the same toggle rule as the cloud sort: the current field flips direction,
                // and a new field starts descending.
                if (valueSettingSort.sort == valueSort) {
                    valueSettingSort.desc = !valueSettingSort.desc
                } else {
                    valueSettingSort.sort = valueSort
                    valueSettingSort.desc = true
                }
            }
            // The settings are committed before the refresh is posted and before onSuccess
            // receives the stored mSortFolder.
            settingApp.commit()
            refreshLocalFolder.postValue(true)
            onSuccess(settingApp.mSortFolder)
        }
    }

}
