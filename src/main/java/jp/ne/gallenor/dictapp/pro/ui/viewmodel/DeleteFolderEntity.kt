/*
 * Converts the domain Folder to its Room model and deletes it through repository.deleteByFolderId.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.domain.asRoomModel

suspend fun FolderFragmentViewModel.deleteFolderEntity(
    folderEntity: Folder
) {
    val folder = folderEntity.asRoomModel()
    repository.deleteByFolderId(
        folder
    )
}
