/*
 * Handles a failed load of the sort setting: a missing setting is replaced by saving
 * SortEntity.defaultUpdateAt(), and any other code stops refreshing and goes to the common failure
 * handler.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel

class LoadSettingOrderFailure(
    private val fragment: HomeFragment,
) : (ServerResponseCode) -> Unit {
    override fun invoke(it: ServerResponseCode) {
        // DRAFT_NOT_EXIST is treated as no saved order yet, so a default is saved, and a
        // successful save loads data through SaveSettingOrderSuccess.
        if (it == ServerResponseCode.DRAFT_NOT_EXIST) {
            (fragment.viewModel as HomeViewModel).apply {
                saveSettingOrder(
                    SortEntity.defaultUpdateAt(),
                    fragment.folderIdForSaveFolderSetting,
                    fragment.mFolder,
                    SaveSettingOrderFailure(fragment),
                    SaveSettingOrderSuccess(fragment),
                )
            }
        } else {
            // The spinner is stopped before reporting so it does not stay on after the error.
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            fragment.onFailureCommon.invoke(it)
        }
    }
}
