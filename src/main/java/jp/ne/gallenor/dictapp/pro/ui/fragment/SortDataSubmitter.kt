/*
 * Resubmits the adapter's swap data as fixed paging data, updates the request with the folder's
 * cloud sort, then runs loadData if set.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import androidx.paging.PagingData

internal class SortDataSubmitter(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        fragment.listAdapter.submitDataDocumentCloud(PagingData.from(fragment.listAdapter.getDataSwap()))
        fragment.updateDataRequest(fragment.viewModel.getSortDocumentCloud(fragment.mFolder))
        fragment.loadData?.invoke()
    }
}
