package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.util.extensions.uploadToCloud

internal suspend fun moveDraftLocalToFolderCloud(
    listDraftLocal: List<Draft>,
    model: FolderFragmentViewModel,
    onSuccess: (() -> Unit)?,
    folderCloud: Folder,
    onFailure: ((ServerResponseCode) -> Unit)?
) {
    var error: ServerResponseCode? = null
    val listDraftUploaded = mutableListOf<Draft>()
    listDraftLocal.forEach { draftLocal ->
        if (error != null) return@forEach
        val draft = model.draftRepository.getDraftById(draftLocal.id)
        draft.uploadToCloud(
            model.draftRepository,
            idFolderCloud = folderCloud.idOnline,
            { _ -> listDraftUploaded.add(draftLocal) },
            { error = it }
        )
    }

    // Deletion starts only after the uploads have returned, and only drafts that reached the cloud
    // lose their local copy; the first failed upload stops the move and is reported instead.
    listDraftUploaded.forEach {
        model.draftRepository.deleteDraftNotMoveToRecycle(it)
    }
    model.stateLiveData.value = false
    error?.let {
        onFailure?.invoke(it)
        return
    }
    onSuccess?.invoke()
}
