package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment

internal class SendTapEventAction(
    private val viewModel: SettingWritingModeViewModel,
    private val keyboard: SettingQuickKeyboardFragment.QuickKeyboard,
    private val checked: Boolean
) : () -> Unit {
    /**
     * Passed as onSuccess, so it runs after the save succeeds, reporting key and state.
     */
    override operator fun invoke() {
        viewModel.sendTapEventForQuickKeyboard(
            quickKeyboardType = keyboard,
            isChecked = checked
        )
    }
}
