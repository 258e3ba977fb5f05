package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity

/** Requests cloud folder data with the loaded sort, keeping the list position while sorting manually. */
internal class FolderSortLoadedHandler(private val f: FolderFragment) : (SortEntity) -> Unit {
    override fun invoke(s: SortEntity) {
        if (s.sorting)
            // While manually sorting, itemCount minus 2 is passed as updateIndex; 12 items give
            // 10.
            f.requestDataFolderCloud(dataSort = s, initialLoadSize = maxOf(20, f.listAdapter.itemCount - 2))
        else f.requestDataFolderCloud(dataSort = s)
    }
}
