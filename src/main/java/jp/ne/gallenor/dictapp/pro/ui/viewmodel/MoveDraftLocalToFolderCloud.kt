package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.util.extensions.uploadToCloud

internal suspend fun moveDraftLocalToFolderCloud(
    listDraftLocal: List<Draft>,
    model: FolderFragmentViewModel,
    onSuccess: (() -> Unit)?,
    folderCloud: Folder
) {
    listDraftLocal.forEach { draftLocal ->
        val draft = model.draftRepository.getDraftById(draftLocal.id)
        draft.uploadToCloud(
            model.draftRepository,
            idFolderCloud = folderCloud.idOnline,
            { _ -> },
            { _ -> }
        )
    }

    // Deletion starts only after every upload call has returned, and the two callbacks ignore
    // their results, so local copies are deleted whatever the uploads report.
    listDraftLocal.forEach {
        model.draftRepository.deleteDraftNotMoveToRecycle(it)
    }
    model.stateLiveData.value = false
    onSuccess?.invoke()
}
