/*
 * Writes the given int into the view model's quickKeyboardEntity.isDisplay, in the (Int) -> Unit
 * form that setValue callbacks take.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

internal class SetDisplayQuickKeyboard(private val viewModel: SettingWritingModeViewModel) :
        (Int) -> Unit {
    override operator
    fun invoke(param: Int) {
        viewModel.quickKeyboardEntity.isDisplay = param
    }
}
