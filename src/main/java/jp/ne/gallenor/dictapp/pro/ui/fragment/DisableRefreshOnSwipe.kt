/*
 * Turns the home fragment's swipe-to-refresh off for 500 ms when online and the cloud sort is not
 * MANUAL or not sorting; offline, or MANUAL while sorting, it is left alone.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity

internal class DisableRefreshOnSwipe(private val fragment: HomeFragment) : Function0<Unit> {
    override fun invoke() {
        if ((fragment.isOnline() && (fragment.viewModel.getSortDocumentCloud(fragment.mFolder).sort != SortEntity.Sort.MANUAL || !fragment.viewModel.getSortDocumentCloud(fragment.mFolder).sorting))) {
            fragment.binding.swipeRefreshLayout.isEnabled = false
            // Re-enabling is queued on the layout view itself, and the condition is not checked
            // again when it runs.
            fragment.binding.swipeRefreshLayout.postDelayed({
                fragment.binding.swipeRefreshLayout.isEnabled = true
            }, 500L)
        }
    }
}
