package jp.ne.gallenor.dictapp.pro.ui.fragment

import androidx.paging.PagingData

/** Submit the swap list as the new PagingData, then request the cloud folder data again. */
internal class SubmitSortedDataAction(private val f: FolderFragment) {
    suspend fun execute() {
        // The locally swapped order is shown first, then refetched with the current sort setting.
        f.listAdapter.submitDataFolderCloud(PagingData.from(f.listAdapter.getDataSwap()))
        f.requestDataFolderCloud(dataSort = f.viewModel.sortCloud)
    }
}
