/*
 * Turns off the tutorial, then re-enables swipe-to-refresh under the same online and sort
 * condition that DisableRefreshOnSwipe checks.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity

internal class RestoreRefreshOnSwipe(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.disableTutorial()
        if ((fragment.isOnline() && (fragment.viewModel.getSortDocumentCloud(fragment.mFolder).sort != SortEntity.Sort.MANUAL || !fragment.viewModel.getSortDocumentCloud(fragment.mFolder).sorting))) {
            fragment.binding.swipeRefreshLayout.isEnabled = true
        }
    }
}
