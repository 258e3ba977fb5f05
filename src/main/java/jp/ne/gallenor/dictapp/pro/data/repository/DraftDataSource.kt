/*
 * Pages cloud drafts for a list screen by asking the server for numbered windows filtered by
 * folder, filter flag and sort order, and mapping each response to domain drafts. load works out
 * the request window from the page key and can recover the list from the error body during
 * read-only maintenance. Failures are reported through the optional onFailure callback. Each load
 * can also change shared state: it overwrites the folder's name, stores the server's sort time on
 * the app under manual sorting, and logs an event on first pages. Keys advance by loadSize, not by
 * one.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.Constants
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.gson.Gson

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.ListDraftResponse
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.domain.asDomainModelWithFolder
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.serverResponseCode
import jp.ne.gallenor.dictapp.pro.getDraftApp

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class DraftDataSource(
    val folder: Folder?,
    val filtering: Boolean,
    val onFailure: ((ServerResponseCode) -> Unit)? = null,
    val sort: SortEntity = SortEntity.defaultUpdateAt()
) : PagingSource<Int, Draft>() {

    override fun getRefreshKey(state: PagingState<Int, Draft>): Int? {
        // The anchor item position is returned as the key itself, so a refresh restarts with that
        // position used as the page index.
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Draft> {
        try {
            // A null key means the first load; the index sent to the server is never below 1.
            val pageIndex = params.key ?: 1

            // The count is loadSize for any key of 1 or more; only a key below 1 shrinks it, e.g.
            // key 0 with loadSize 20 requests 19.
            val data = try {
                GooApi.retrofitService.getDrafts(
                    DraftApplication.instance.deviceId_2,
                    folder?.idOnline ?: "",
                    pageIndex.coerceAtLeast(1),
                    params.loadSize + minOf(pageIndex - 1, 0),
                    filtering,
                    sort.sort.fieldName,
                    !sort.desc
                )
            } catch (e: GooIOException) {
                when (e.serverResponseCode()) {
                    // In read-only maintenance the error body may still carry the list
                    ServerResponseCode.MAINTENANCE_READONLY -> {
                        onFailure?.invoke(e.serverResponseCode())
                        // Without a body, the maintenance error is rethrown and the load ends in
                        // LoadResult.Error.
                        if (e.response.isNotEmpty()) {
                            val json = e.response
                            Gson().fromJson(json, ListDraftResponse::class.java)
                        } else {
                            throw e
                        }
                    }
                    ServerResponseCode.NO_RESPONSE -> {
                        // Only failures past the first page reach onFailure; a first-page failure
                        // shows up only as the error result.
                        if (pageIndex > 1) onFailure?.invoke(e.serverResponseCode())
                        throw e
                    }
                    else -> throw e
                }
            }

            // A flag of 1 is turned into a GooIOException so the load ends in an error rather than
            // a page.
            data.sort_setting_changed?.let {
                if (it == 1) {
                    throw GooIOException(
                        ServerResponseCode.SORT_SETTING_CHANGED.code,
                        ServerResponseCode.SORT_SETTING_CHANGED.code,
                        ""
                    )
                }
            }

            if (sort.sort == SortEntity.Sort.MANUAL) {
                getDraftApp().setSortDocumentDate(data.sorted_at)
            }

            if (data.folder_id?.isNotEmpty() == true) {
                data.folder_name?.let {
                    folder?.name = it
                }
            }

            val drafts = data.documents.map { document ->
                document.asDomainModelWithFolder()
            }.toMutableList()

            if (!filtering && pageIndex <= 1) {
                TapLogEvent.CloudTabHomeScreen.setData(data.total).log()
            }
            if (pageIndex <= 1 && drafts.isNotEmpty()) {
                // The cloud sort header row (id -3) goes only at the head of a non-empty first page,
                // so an empty list stays empty.
                drafts.add(0, Draft(Constants.ID_SORT_DOCUMENT_ONLINE, "", "", cursorPosition = 0))
            }

            // For example, key 21 and loadSize 20 give prev 1 and next 41, and next becomes null
            // if data.total is below 41.
            val prev = if (pageIndex <= 1) null else pageIndex - params.loadSize
            var next: Int? = pageIndex + params.loadSize
            if (pageIndex > data.total || next!! > data.total) next = null
            // While sort.sorting is set, no further page is requested.
            if (sort.sorting) next = null

            return LoadResult.Page(
                data = drafts,
                prevKey = prev,
                nextKey = next
            )
        } catch (e: GooIOException) {
            Timber.d(e.toString())
            return LoadResult.Error(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.d(e.toString())
            return LoadResult.Error(e)
        }
    }
}
