/*
 * Builds paged streams of cloud drafts, either across every draft or within a folder, where each
 * Pager's factory creates a DraftDataSource that differs only in its filtering flag. Every factory
 * call also stores the new source in a public field, so the live source stays reachable from
 * outside. The flows are cached in viewModelScope, so collectors share the loaded pages until the
 * ViewModel is cleared. sizeDraft starts at 0 and is not written here.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.repository.DraftDataSource
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder

import kotlinx.coroutines.flow.Flow

class HomeDraftCloudViewModel : DraftViewModel() {
    val sizeDraft = MutableLiveData<Int>(0)
    /**
     * Paging calls the factory again for each new generation, such as after an invalidate, so
     * these fields are replaced each time and stay null until the first load.
     */
    var currentPagingSourceAllDraft: DraftDataSource? = null
    var currentPagingSourceFolderDraft: DraftDataSource? = null

    fun requestAllDraftCloud(
        folder: Folder?,
        sort: SortEntity,
        initialLoadSize: Int = 20,
        onFailure: ((ServerResponseCode) -> Unit)? = null
    ): Flow<PagingData<Draft>> {
        // Pages hold 20 drafts, and the first load uses initialLoadSize. Another page is fetched
        // when the list is within 5 items of the loaded end. Each call creates a separate Pager
        // and cached flow.
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                initialLoadSize = initialLoadSize
            ),
            pagingSourceFactory = {
                DraftDataSource(folder, filtering = false, onFailure = onFailure, sort = sort).also {
                    currentPagingSourceAllDraft = it
                }
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Same paging setup as requestAllDraftCloud, but with filtering = true.
     */
    fun requestFolderDraftCloud(
        folder: Folder?,
        sort: SortEntity,
        initialLoadSize: Int = 20,
        onFailure: ((ServerResponseCode) -> Unit)? = null
    ): Flow<PagingData<Draft>> {
        // Same config, but the source gets filtering = true and is stored in the folder field.
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                initialLoadSize = initialLoadSize
            ),
            pagingSourceFactory = {
                DraftDataSource(
                    folder,
                    filtering = true,
                    onFailure = onFailure,
                    sort = sort
                ).also { currentPagingSourceFolderDraft = it }
            }
        ).flow.cachedIn(viewModelScope)
    }
}
