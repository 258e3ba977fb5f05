package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.domain.Folder
import kotlinx.coroutines.flow.collectLatest

/**
 * Requests drafts from the cloud, either all drafts or those of the folder, and collects the paged result.
 */
suspend fun HomeFragment.collectDraftCloud(
    isHome: Boolean,
    folder: Folder?,
    dataSort: SortEntity,
    initialLoadSize: Int,
) {
    // isHome requests every draft; otherwise only the folder's drafts are requested, each with its
    // matching callback.
    val flow = if (isHome)
        homeDraftCloudViewModel.requestAllDraftCloud(
            folder,
            dataSort,
            initialLoadSize,
            ServerResponseHandler(this),
        )
    else
        homeDraftCloudViewModel.requestFolderDraftCloud(
            folder,
            dataSort,
            initialLoadSize,
            FolderServerResponseHandler(this),
        )

    // Suspends until the flow ends; each page is handed to a fresh coroutine, so collectLatest
    // cancelling does not stop a render already started.
    flow.collectLatest {
        collectPagingData(dataSort, it)
    }
}
