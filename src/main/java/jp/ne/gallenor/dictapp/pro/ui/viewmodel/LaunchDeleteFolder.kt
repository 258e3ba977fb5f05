/*
 * Starts deleteFolderEntity in viewModelScope and returns immediately; clearing the view model
 * cancels an unfinished delete.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.viewModelScope
import jp.ne.gallenor.dictapp.pro.domain.Folder
import kotlinx.coroutines.launch

fun FolderFragmentViewModel.launchDeleteFolder(
    folderEntity: Folder
) {
    viewModelScope.launch {
        deleteFolderEntity(folderEntity)
    }
}
