package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/** 閉じ括弧の前のピリオドを削除 */
private val DeletePeriodBeforeCloseBracketsSetter = { viewModel: SettingWritingModeViewModel ->
    { value: Int ->
        viewModel.formatCheckerEntity.isDeletePeriodBeforeCloseBrackets = value
    }
}
