package jp.ne.gallenor.dictapp.pro.ui.fragment

/** Asks the view-model to load the cloud sort setting, wiring the two callbacks. */
internal class LoadSettingOrderAction(private val f: FolderFragment, private val saveSortCloud: Boolean) {
    fun execute() {
        // The save flag comes first, then SortSettingSaved, then FolderSortLoadedHandler.
        f.viewModel.loadSettingOrder(
            saveSortCloud,
            LoadSettingSortErrorHandler(f),
            FolderSortLoadedHandler(f)
        )
    }
}
