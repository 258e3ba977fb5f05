package jp.ne.gallenor.dictapp.pro.ui.fragment

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.domain.Draft
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Renders a page of drafts collected from paging3 on the fragment's lifecycle scope.
 */
fun HomeFragment.collectPagingData(dataSort: SortEntity, data: PagingData<Draft>) {
    @Suppress("TooGenericExceptionCaught")
    try {
        // Rendering runs in a separate coroutine, so this returns before the page has been
        // rendered.
        lifecycleScope.launch {
            submitCloudDrafts(dataSort, data)
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
