/*
 * Wraps a delete callback as a function object that forwards each call.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

internal class DeleteConfirmAction(
    private val actionDelete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        actionDelete.invoke()
    }
}
