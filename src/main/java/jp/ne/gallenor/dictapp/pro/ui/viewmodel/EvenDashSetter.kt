/*
 * Builds, per view model, a setter that stores an Int into isEvenDash.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

private val EvenDashSetter = { viewModel: SettingWritingModeViewModel ->
    { value: Int -> viewModel.formatCheckerEntity.isEvenDash = value }
}
