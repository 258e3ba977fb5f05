/*
 * Empty callback given to startSaveFormat next to FormatApplyAction.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

internal object FormatNoOpAction : () -> Unit {
    override fun invoke() {}
}
