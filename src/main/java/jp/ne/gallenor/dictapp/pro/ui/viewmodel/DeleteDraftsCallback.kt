package jp.ne.gallenor.dictapp.pro.ui.viewmodel

/**
 * Passes the delete drafts dialog's action on to [callback].
 */
class DeleteDraftsCallback internal constructor(
    private val callback: () -> Unit
) : () -> Unit {
    /**
     * Holds no state, so every invocation runs callback again.
     */
    override fun invoke() {
        callback.invoke()
    }
}
