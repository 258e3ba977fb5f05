package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/** 句読点 */
private val FormatPunctuationSetter = { viewModel: SettingWritingModeViewModel ->
    { value: Int -> viewModel.formatCheckerEntity.punctuation = value }
}
