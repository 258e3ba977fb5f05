/*
 * Wraps an optional failure handler as a function object that forwards each ServerResponseCode to
 * it, and does nothing when the handler is null.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode

internal class PhraseFailureCallback(
    private val onFailure: ((ServerResponseCode) -> Unit)?
) : (ServerResponseCode) -> Unit {

    override fun invoke(it: ServerResponseCode) {
        onFailure?.invoke(it)
    }
}
