/*
 * Wraps a delete-all action as a callback that runs it unchanged.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

class DeleteAllConfirm(
    private val deleteAll: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        deleteAll.invoke()
    }
}
