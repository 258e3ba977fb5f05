/*
 * Turns off pull-to-refresh for 500 ms, then turns it back on, but only when online and not
 * actively sorting manually.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity

/**
 * Briefly disables the SwipeRefreshLayout and enables it again after 500 ms.
 */
internal class EnableRefreshAfterSwipe(private val f: FolderFragment) : () -> Unit {
    override fun invoke() {
        // Offline, or manual sort with sorting active, returns leaving the enabled state
        // untouched.
        if (!f.isOnline() || (f.viewModel.sortCloud.sort == SortEntity.Sort.MANUAL
                    && f.viewModel.sortCloud.sorting)
        ) return
        f.binding.swipeRefreshLayout.isEnabled = false
        f.binding.swipeRefreshLayout.postDelayed(
            { f.binding.swipeRefreshLayout.isEnabled = true },
            500L
        )
    }
}
