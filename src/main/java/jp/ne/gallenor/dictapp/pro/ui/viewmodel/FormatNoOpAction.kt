package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/**
 * Does nothing; passed as the second callback to startSaveFormat.
 */
private object FormatNoOpAction : () -> Unit {
    override fun invoke() {}
}
