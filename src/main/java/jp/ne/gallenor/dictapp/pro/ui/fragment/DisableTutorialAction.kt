package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity

/** Disables the tutorial and re-enables the SwipeRefreshLayout where refreshing is allowed. */
internal class DisableTutorialAction(private val f: FolderFragment) : () -> Unit {
    override fun invoke() {
        f.disableTutorial()
        // This is the inverse of EnableRefreshAfterSwipe's early return: refresh stays off offline
        // or while manually sorting.
        if (f.isOnline() && (f.viewModel.sortCloud.sort != SortEntity.Sort.MANUAL
                    || !f.viewModel.sortCloud.sorting)
        )
            f.binding.swipeRefreshLayout.isEnabled = true
    }
}
