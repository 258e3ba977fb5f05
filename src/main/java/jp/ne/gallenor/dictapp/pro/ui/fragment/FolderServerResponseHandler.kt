/*
 * Shows an error dialog on the host activity for two server response codes, maintenance read-only
 * and no response, and ignores every other code. No lifecycle check is made, so requireActivity
 * throws if the fragment is detached.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

internal class FolderServerResponseHandler(
    private val fragment: HomeFragment,
) : (ServerResponseCode) -> Unit {
    override fun invoke(responseCode: ServerResponseCode) {

        // Uses the folder-specific maintenance error type rather than the general draft one.
        if (responseCode == ServerResponseCode.MAINTENANCE_READONLY) {
            fragment.requireActivity()
                .showErrorDialog(ErrorType.DRAFT_FOLDER_SERVER_MAINTENANCE_READONLY)
        }
        if (responseCode == ServerResponseCode.NO_RESPONSE) {
            fragment.requireActivity().showErrorDialog(
                ErrorType.TRANSMISSION_ERROR
            )
        }
    }
}
