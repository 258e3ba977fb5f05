/*
 * Forwards server errors from fetching a cloud draft's details to the activity's matching handler.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode

internal class CloudDraftErrorHandler(private val activity: CreationActivity)
    : (ServerResponseCode) -> Unit {
    override fun invoke(err: ServerResponseCode) {
        activity.handleGetCloudDraftDetailError(err)
    }
}
