/*
 * On DRAFT_NOT_EXIST, saves the default sort order and then requests cloud folders with the sort
 * passed back, while any other code, or a failed save, goes to the shared failure handler.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity

internal class LoadSettingSortErrorHandler(
    private val fragment: FolderFragment,
) : (ServerResponseCode) -> Unit {
    override fun invoke(it: ServerResponseCode) {
        if (it == ServerResponseCode.DRAFT_NOT_EXIST) {
            fragment.viewModel.saveSettingOrder(SortEntity.default().sort, fragment.onFailureCommon) { sort ->
                fragment.requestDataFolderCloud(sort)
            }
        } else {
            fragment.onFailureCommon.invoke(it)
        }
    }
}
