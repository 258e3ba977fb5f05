package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/** 括弧はセットで入力 */
private val CoupleBracketsSetter = { viewModel: SettingWritingModeViewModel ->
    { value: Int -> viewModel.formatCheckerEntity.isCoupleBrackets = value }
}
