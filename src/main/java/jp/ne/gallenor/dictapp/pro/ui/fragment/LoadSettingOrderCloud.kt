/*
 * Asks the home view model for the saved sort order of the current folder or of all drafts, and
 * passes the result to LoadSettingOrderSuccess or LoadSettingOrderFailure.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel

fun HomeFragment.loadSettingOrderCloud(saveSortCloud: Boolean) {
    (viewModel as HomeViewModel).loadSettingOrder(
        saveSortCloud,
        folderIdForSaveFolderSetting,
        mFolder,
        LoadSettingOrderFailure(this),
        LoadSettingOrderSuccess(this),
    )
}
