/*
 * Writes the given int into the view model's quickKeyboardEntity.brackets_7, in the (Int) -> Unit
 * form that setValue callbacks take.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

internal class SetBrackets7QuickKeyboard(private val viewModel: SettingWritingModeViewModel) :
        (Int) -> Unit {
    override operator
    fun invoke(param: Int) {
        viewModel.quickKeyboardEntity.brackets_7 = param
    }
}
