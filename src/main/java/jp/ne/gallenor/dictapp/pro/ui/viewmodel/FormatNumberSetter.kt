package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/** 数字表記 */
private val FormatNumberSetter = { viewModel: SettingWritingModeViewModel ->
    { value: Int -> viewModel.formatCheckerEntity.numberFormat = value }
}
