/*
 * Supplies the paging factory for the cloud folder list: each call builds a FolderDataSource with
 * the given callbacks and sort order and records it on the view model.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.paging.PagingSource

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.repository.FolderDataSource
import jp.ne.gallenor.dictapp.pro.domain.Folder

internal class RequestPagingFolderCloud(
    private val onFailure: ((ServerResponseCode) -> Unit)?,
    private val onSuccess: ((List<Folder>, isEmpty: Boolean) -> Unit)?,
    private val sort: SortEntity,
    private val model: FolderFragmentViewModel
) : () -> PagingSource<Int, Folder> {

    override fun invoke(): PagingSource<Int, Folder> {
        val dataSource = FolderDataSource(
            onFailure,
            onSuccess,
            sort = sort
        )
        // Each call overwrites the previous reference, so the view model holds only the latest
        // source.
        model.currentPagingSourceFolder = dataSource
        return dataSource
    }
}
