package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/** インデント */
private val IndentationSetter = { viewModel: SettingWritingModeViewModel ->
    { value: Int -> viewModel.formatCheckerEntity.isIndentation = value }
}
