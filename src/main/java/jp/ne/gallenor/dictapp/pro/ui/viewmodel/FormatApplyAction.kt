/*
 * Callback that writes the held value through setValue and posts that same value to
 * formatCheckerValueActive.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

internal class FormatApplyAction(
    private val setValue: (Int) -> Unit,
    private val value: Int,
    private val viewModel: SettingWritingModeViewModel
) : () -> Unit {
    override fun invoke() {
        setValue(value)
        viewModel.formatCheckerValueActive.postValue(value)
    }
}
