/*
 * Callback run after the default write mode is set; it refreshes the view model's writeModeDefault
 * live value from the given string.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/**
 * Handles the SettingWritingModeViewModel.onCheckedSetDefaultWriteMode logic when setting the default write mode
 */
internal class SettingWritingModeViewModelOnCheckedSetDefaultWriteModeSuccess(
    private val viewModel: SettingWritingModeViewModel,
    private val value: String,
) : (() -> Unit) {

    override fun invoke() {
        // An empty value falls back to WRITE_MODE_DEFAULT; otherwise the current writeMode is
        // copied.
        viewModel.writeModeDefault.value = if (value.isEmpty()) {
            SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT
        } else {
            viewModel.writeMode
        }
    }
}
