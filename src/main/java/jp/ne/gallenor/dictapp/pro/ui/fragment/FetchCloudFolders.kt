/*
 * Loads cloud folders as paged data and submits each emitted page set to the list adapter, after
 * scrolling back to the top. The view model reports failures and emptiness through the callbacks
 * while the returned flow is collected.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FolderFragment.fetchCloudFolders(
    dataSort: SortEntity,
    initialLoadSize: Int,
) {
    // Any failure stops the swipe-refresh spinner, and only the no-response and read-only
    // maintenance codes also show a dialog.
    viewModel.requestPagingFolderCloud(
        onFailure = {
            if (it == ServerResponseCode.NO_RESPONSE) {
                requireActivity().showErrorDialog(ErrorType.TRANSMISSION_ERROR)
            }

            if (it == ServerResponseCode.MAINTENANCE_READONLY) {
                requireActivity().showErrorDialog(ErrorType.FOLDER_SERVER_MAINTENANCE_READONLY)
            }
            binding.swipeRefreshLayout.isRefreshing = false
        },
        onSuccess = { _, isEmpty ->
            if (isEmpty != viewModel.showImageCloudEmptyFolder.value) {
                // Posted only when the flag changes, so observers get no redundant updates.
                viewModel.showImageCloudEmptyFolder.postValue(isEmpty)
            }
        },
        sort = dataSort,
        initialLoadSize = initialLoadSize
    ).collectLatest {
        // collectLatest cancels this block for an older page set once a newer one is emitted.
        binding.folderList.scrollToPosition(0)
        listAdapter.submitDataFolderCloud(it)

        if (listAdapter.getCurrentList().isNotEmpty()) {
            if (isOnline() &&
                viewModel.sortCloud.sort == SortEntity.Sort.MANUAL
            ) {
                listAdapter.notifyDataSetChanged()
            } else {
                listAdapter.notifyDataSetChanged()
            }
        }
    }
}
