/*
 * Handles a failed save of the sort setting by stopping the refresh indicator and passing the code
 * to the common failure handler.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode

class SaveSettingOrderFailure(
    private val fragment: HomeFragment,
) : (ServerResponseCode) -> Unit {
    override fun invoke(it: ServerResponseCode) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        fragment.onFailureCommon.invoke(it)
    }
}
