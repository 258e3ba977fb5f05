package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/** ！の後を一文字開ける */
private val InsertSpaceAfterExmarkSetter = { viewModel: SettingWritingModeViewModel ->
    { value: Int -> viewModel.formatCheckerEntity.isInsertSpaceAfterExmark = value }
}
