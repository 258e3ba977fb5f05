package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/**
 * Handles the SettingWritingModeViewModel.startSaveFormat logic when the operation succeeds
 */
internal class SettingWritingModeViewModelStartSaveFormatSuccess(
    private val onSuccess: () -> Unit,
) : (() -> Unit) {

    override fun invoke() {
        // Success carries no result; this only forwards to the caller's onSuccess.
        onSuccess.invoke()
    }
}
