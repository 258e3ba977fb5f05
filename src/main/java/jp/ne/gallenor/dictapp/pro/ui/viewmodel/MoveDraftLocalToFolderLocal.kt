/*
 * Moves each listed draft into a local folder, last first, then clears the state flag and calls
 * back.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.domain.Draft

internal suspend fun moveDraftLocalToFolderLocal(
    listDraft: List<Draft>,
    model: FolderFragmentViewModel,
    callback: () -> Unit,
    folderId: Long
) {
    try {
        listDraft.reversed().forEach {
            model.repository.moveDraftToFolder(folderId, it.id)
        }
    } catch (throwable: Throwable) {
        // A failed move still clears the flag and calls back, then rethrows.
        model.stateLiveData.value = false
        callback()
        throw throwable
    }
    model.stateLiveData.value = false
    callback()
}
