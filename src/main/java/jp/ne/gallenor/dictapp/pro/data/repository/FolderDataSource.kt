/*
 * Pages the user's cloud folders from the server into a Paging list, using an Int key that the
 * code treats as a 1-based offset advanced by the load size. Each load calls the folders endpoint
 * with the device id, the key, the load size and the sort settings, then maps the returned devices
 * to Folder models. The first page also gets fixed entries at the top. A read-only maintenance
 * error still yields folders, parsed from the error body and marked read-only. Other failures
 * become LoadResult.Error, and the optional callbacks report failures and successful pages.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.Constants
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.network.FoldersResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.domain.asDomainModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.serverResponseCode
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class FolderDataSource(
    val onFailure: ((serverResponseCode: ServerResponseCode) -> Unit)? = null,
    val onSuccess: ((items: List<Folder>, isEmpty: Boolean) -> Unit)? = null,
    val isChooseFolder: Boolean = false,
    val sort: SortEntity = SortEntity.default()
) : PagingSource<Int, Folder>() {
    @Suppress("unused")
    override fun getRefreshKey(state: PagingState<Int, Folder>): Int? {
        // The refresh key is taken from the page nearest the anchor, as its prevKey plus pageSize
        // or else its nextKey minus initialLoadSize; for example, prevKey 21 with pageSize 20
        // gives 41.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(state.config.pageSize)
                    ?: page.nextKey?.minus(state.config.initialLoadSize)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Folder> {
        return try {
            // A null key means the initial load, which starts at offset 1.
            val nextPage = params.key ?: 1
            val isFirstLoad = nextPage <= 1
            // Set when the folders come from the error body of a read-only maintenance response
            var isError = false

            val json = try {
                GooApi.retrofitService.getFolders(
                    DraftApplication.instance.getDeviceId_2(),
                    nextPage,
                    params.loadSize,
                    sort.sort.fieldName,
                    sort.desc.not()
                )
            } catch (e: GooIOException) {
                when {
                    // Under read-only maintenance the failure is reported and the folders are
                    // still read from the error body; an empty body is rethrown and ends in
                    // LoadResult.Error.
                    e.serverResponseCode() == ServerResponseCode.MAINTENANCE_READONLY -> {
                        onFailure?.invoke(e.serverResponseCode())
                        if (e.response.isNotEmpty()) {
                            isError = true
                            Gson().fromJson(e.response, FoldersResponse::class.java)
                        } else {
                            throw e
                        }
                    }
                    // A missing response is reported through onFailure only for later pages; a
                    // failing first page reaches the caller only as LoadResult.Error.
                    e.serverResponseCode() == ServerResponseCode.NO_RESPONSE ->{
                        if (nextPage > 1) {
                            onFailure?.invoke(e.serverResponseCode())
                        }
                        throw e
                    }
                    else -> {
                        throw e
                    }
                }
            }

            // A sort_setting_changed flag of 1 becomes a SORT_SETTING_CHANGED error, which the
            // outer catch turns into LoadResult.Error.
            if (json.sort_setting_changed != null && json.sort_setting_changed == 1) {
                throw GooIOException(
                    ServerResponseCode.SORT_SETTING_CHANGED.code,
                    ServerResponseCode.SORT_SETTING_CHANGED.code,
                    ""
                )
            } else if (sort.sort == SortEntity.Sort.MANUAL) {
                draftApp.sortFolderDate = json.sorted_at
            }

            val folders = json.devices.map { it.asDomainModel() }.toMutableList()
            if (isFirstLoad) {
                TapLogEvent.CloudTabFolderScreen.setData(json.devices.size).log()
                // 「no_title_folder」フォルダを先頭に追加
                Folder(
                    Constants.FOLDER_ID_COMMON_CLOUD,
                    R.string.no_title_folder.toAppString(),
                    readOnly = isError
                ).also {
                    // Each fixed entry is inserted at index 0, so the entry added next ends up
                    // above this common folder.
                    folders.add(0, it)
                }
                // In choose mode the top entry creates a new folder; otherwise it is the sort
                // entry.
                if (isChooseFolder) {
                    Folder(0, R.string.create_new_folder.toAppString()).also {
                        folders.add(0, it)
                    }
                } else {
                    Folder(
                        Constants.ID_SORT_FOLDER_ONLINE,
                        "",
                        readOnly = isError
                    ).also {
                        folders.add(0, it)
                    }
                }
            }

            // For example, key 21 with loadSize 20 gives prevKey 1.
            val prevKey = if (nextPage <= 1) null else nextPage.minus(params.loadSize)
            // With key 1 and loadSize 20, a total of 20 gives 21 > 20, so there is no next page; a
            // total of 30 gives nextKey 21.
            val nextKey = if (nextPage > json.total || nextPage.plus(params.loadSize) > json.total) null else nextPage.plus(params.loadSize)
            // isEmpty looks only at the server's list, so it can be true even though the page
            // holds the prepended entries, and it is never true in choose mode.
            onSuccess?.invoke(folders, isFirstLoad && !isChooseFolder && json.devices.isEmpty())
            // While sort.sorting is set, nextKey is forced to null, so no further pages load.
            LoadResult.Page(
                data = folders,
                prevKey = prevKey,
                nextKey = if (sort.sorting) null else nextKey
            )
        } catch (e: GooIOException) {
            Timber.d(e.toString())

            LoadResult.Error(e)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of
            // becoming an error page.
            throw e
        } catch (e: Exception) {
            Timber.d(e.toString())
            LoadResult.Error(e)
        }
    }
}
