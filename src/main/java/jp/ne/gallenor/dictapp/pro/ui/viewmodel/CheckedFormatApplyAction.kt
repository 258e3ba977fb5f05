/*
 * Callback that writes the held value through setValue, then sets refreshData to true.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

internal class CheckedFormatApplyAction(
    private val setValue: (Int) -> Unit,
    private val value: Int,
    private val viewModel: SettingWritingModeViewModel
) : () -> Unit {
    override fun invoke() {
        setValue(value)
        viewModel.refreshData.value = true
    }
}
