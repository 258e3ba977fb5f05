package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.domain.asDomainModel
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

suspend fun FolderFragmentViewModel.deleteFolderWithDrafts(
    folderEntity: Folder,
    onSuccess: (() -> Unit)?,
    activity: FragmentActivity
) {
    // LiveData.value may only be set on the main thread, so call this from the main dispatcher.
    stateLiveData.value = true
    // First, make all drafts from cloud to local
    // Fetch the first 100 drafts, then all of them if there may be more
    var listResponse = GooApi.retrofitService.getDrafts(
        deviceId,
        folderEntity.idOnline,
        1,
        100,
        true
    )
    // A total of 100 or more triggers a refetch sized to the total, e.g. 250 drafts come back as
    // one page of 250.
    if (listResponse.total >= 100) {
        listResponse = GooApi.retrofitService.getDrafts(
            deviceId,
            folderEntity.idOnline,
            1,
            listResponse.total,
            true
        )
    }

    val listDraftsOnline = listResponse.documents.map { remote ->
        remote.asDomainModel(
            folder = folderEntity
        )
    }

    // With each draft, delete
    listDraftsOnline.forEach { draft ->
        // 2. Get full content
        val response =
            GooApi.retrofitService.getDetailDraft(
                draft.idOnline,
                DraftApplication.getInstance().deviceId_2
            )
        try {
            // Each draft is inserted with id 0 and then deleted by the returned id; a null title
            // or text is stored as "".
            val idSaveLocal: Long =
                draftRepository
                    .insertDraftFromCloud(
                        Draft(
                            0L,
                            response.document_title ?: "",
                            response.document_text ?: "",
                            response.document_last_update,
                            cursorPosition = response.cursor_position
                        )
                    )
            // Delete after updated to local
            draftRepository.deleteDraft(idSaveLocal)
        } catch (e: Exception) {
            // Local error
            activity.showErrorDialog(
                errorType = ErrorType.DELETE_DRAFT_LOCAL_ERROR
            )
            // Rethrowing ends the loop, so later drafts and the folder stay; the caller's handler
            // clears stateLiveData.
            throw e
        }
    }

    // After, delete folder. A failed cloud delete goes to the caller's handler, which clears
    // stateLiveData, and onSuccess does not run.
    GooApi.retrofitService.deleteFolder(folderEntity.idOnline, deviceId)
    onSuccess?.invoke()
    stateLiveData.value = false
}
