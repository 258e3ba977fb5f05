/*
 * Asks for a data refresh as a no-argument callback by posting true to the view model's
 * refreshData.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

internal class PostRefreshData(private val viewModel: SettingWritingModeViewModel) : () -> Unit {
    override operator
    fun invoke() {
        viewModel.refreshData.postValue(true)

    }
}
