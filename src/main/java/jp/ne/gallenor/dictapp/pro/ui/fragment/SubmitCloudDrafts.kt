/*
 * Shows a stream of cloud drafts in the list. It scrolls to the top, submits the paging data to
 * the adapter, forces a full redraw, and logs each step.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import androidx.paging.PagingData

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.domain.Draft

import timber.log.Timber

suspend fun HomeFragment.submitCloudDrafts(dataSort: SortEntity, data: PagingData<Draft>) {
    Timber.d("load data Draft Success %s", dataSort.sort.fieldName)
    // Scrolling first makes the newly sorted list show from its first item.
    binding.draftList.scrollToPosition(0)
    listAdapter.submitDataDocumentCloud(data)
    Timber.d("submitDataDocumentCloud Draft")
    listAdapter.notifyDataSetChanged()
    Timber.d("load data Draft notifyDataSetChanged Success ")
}
