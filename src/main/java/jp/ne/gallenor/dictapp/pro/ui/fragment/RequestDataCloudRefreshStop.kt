/*
 * A callback that turns off the fragment's swipe-to-refresh indicator.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

class RequestDataCloudRefreshStop(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }
}
