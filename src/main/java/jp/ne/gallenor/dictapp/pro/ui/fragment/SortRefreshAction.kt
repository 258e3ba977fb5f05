package jp.ne.gallenor.dictapp.pro.ui.fragment

/** Turn off the manual-sort mode, update the bottom navigation visibility, refresh. */
internal class SortRefreshAction(private val f: FolderFragment) : () -> Unit {
    override fun invoke() {
        f.viewModel.sortCloud.sorting = false
        // Posts the sorting flag, now false, so the bottom navigation is no longer hidden.
        f.homeViewModel.hideBottomNavigationView.postValue(f.viewModel.sortCloud.sorting)
        f.onRefresh()
    }
}
