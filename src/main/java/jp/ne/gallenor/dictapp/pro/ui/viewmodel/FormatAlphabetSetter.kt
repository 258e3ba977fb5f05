package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/** 英字表記 */
private val FormatAlphabetSetter = { viewModel: SettingWritingModeViewModel ->
    { value: Int -> viewModel.formatCheckerEntity.alphabetFormat = value }
}
