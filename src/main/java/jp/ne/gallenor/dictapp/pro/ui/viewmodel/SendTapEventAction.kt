package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment

internal class SendTapEventAction(
    private val viewModel: SettingWritingModeViewModel,
    private val keyboard: SettingQuickKeyboardFragment.QuickKeyboard,
    private val checked: Boolean
) : () -> Unit {
    /**
     * Passed as onAfterCall, so it runs after the save call, reporting key and state.
     */
    override operator fun invoke() {
        viewModel.sendTapEventForQuickKeyboard(
            keyboard = keyboard,
            checked = checked
        )
    }
}
