/*
 * Rolls back a failed save by passing the previous value back through setValue, then sets the view
 * model's refreshData to true.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

internal class RefreshAfterSave(
    private val setValue: (Int) -> Unit,
    private val value: Int,
    private val viewModel: SettingWritingModeViewModel
) : () -> Unit {

    override operator
    fun invoke() {
        setValue(value)
        viewModel.refreshData.value = true
    }
}
