package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.paging.PagingSource

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.repository.FolderDataSource
import jp.ne.gallenor.dictapp.pro.domain.Folder

internal class RequestPagingChooseFolderCloud(
    private val onFailure: ((ServerResponseCode) -> Unit)?,
    private val onSuccess: ((List<Folder>, isEmpty: Boolean) -> Unit)?,
    private val model: FolderFragmentViewModel
) : () -> PagingSource<Int, Folder> {

    /**
     * Each call builds a fresh source with isChooseFolder set and replaces the one held by the view
     * model, so only the newest is referenced.
     */
    override fun invoke(): PagingSource<Int, Folder> {
        val dataSource = FolderDataSource(
            onFailure,
            onSuccess,
            isChooseFolder = true
        )
        model.currentPagingSourceChooseFolder = dataSource
        return dataSource
    }
}
