/*
 * Clears the fragment's list by submitting empty paging data to its adapter.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import androidx.paging.PagingData

suspend fun submitEmptyPagingData(fragment: HomeFragment) {
    fragment.listAdapter.submitData(PagingData.empty())
}
