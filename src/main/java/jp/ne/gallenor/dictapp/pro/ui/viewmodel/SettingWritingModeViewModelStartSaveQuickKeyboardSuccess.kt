package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/**
 * Handles the SettingWritingModeViewModel.startSaveQuickKeyboard logic when the operation succeeds
 */
internal class SettingWritingModeViewModelStartSaveQuickKeyboardSuccess(
    private val onSuccess: () -> Unit,
) : (() -> Unit) {

    override fun invoke() {
        // Success carries no result; this only forwards to the caller's onSuccess.
        onSuccess.invoke()
    }
}
