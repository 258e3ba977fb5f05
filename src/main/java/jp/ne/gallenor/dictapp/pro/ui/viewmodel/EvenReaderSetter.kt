/*
 * Builds, per view model, a setter that stores an Int into isEvenReader.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

private val EvenReaderSetter = { viewModel: SettingWritingModeViewModel ->
    { value: Int -> viewModel.formatCheckerEntity.isEvenReader = value }
}
