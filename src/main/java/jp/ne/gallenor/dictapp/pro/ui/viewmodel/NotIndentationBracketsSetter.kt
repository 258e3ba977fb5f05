package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/** 会話文をインデントしない */
private val NotIndentationBracketsSetter = { viewModel: SettingWritingModeViewModel ->
    { value: Int -> viewModel.formatCheckerEntity.isNotIndentationBrackets = value }
}
