/*
 * Refreshes the fragment's list, then ends the cloud sort state of its current folder.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

internal class DraftSortRefreshAction(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onRefresh()
        fragment.viewModel.getSortDocumentCloud(fragment.mFolder).sorting =
                false
        // The flag was just cleared, so the value posted here is false.
        fragment.viewModel.hideBottomNavigationView
            .postValue(fragment.viewModel.getSortDocumentCloud(fragment.mFolder).sorting)
    }
}
