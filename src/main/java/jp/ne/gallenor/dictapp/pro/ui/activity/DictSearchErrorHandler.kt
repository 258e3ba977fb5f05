/*
 * Handles a server error by passing it to the view model's exception handling, then closes the
 * suggestions.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode

internal class DictSearchErrorHandler(private val activity: CreationActivity)
    : (ServerResponseCode) -> Unit {
    override fun invoke(it: ServerResponseCode) {
        activity.viewModel.handleException(activity, it)
        activity.onCloseSuggest()
    }
}
