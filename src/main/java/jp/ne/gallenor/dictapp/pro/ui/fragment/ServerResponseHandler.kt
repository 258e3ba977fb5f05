/*
 * Shows an error dialog for the maintenance read-only and no-response server codes, but only while
 * the fragment is resumed. Other codes, and responses that arrive while the fragment is paused or
 * detached, are dropped.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

internal class ServerResponseHandler(
    private val fragment: HomeFragment,
) : (ServerResponseCode) -> Unit {
    override fun invoke(responseCode: ServerResponseCode) {
        // Because isResumed is checked first, requireActivity only runs while the fragment is
        // resumed and therefore attached.
        if (fragment.isResumed && responseCode == ServerResponseCode.MAINTENANCE_READONLY) {
            fragment.requireActivity().showErrorDialog(ErrorType.DRAFT_SERVER_MAINTENANCE_READONLY)
        }
        if (fragment.isResumed && responseCode == ServerResponseCode.NO_RESPONSE) {
            fragment.requireActivity().showErrorDialog(
                ErrorType.TRANSMISSION_ERROR
            )
        }
    }
}
