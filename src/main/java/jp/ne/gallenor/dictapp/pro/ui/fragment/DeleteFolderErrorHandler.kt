/*
 * Maps a folder-deletion failure code to a reaction: either maintenance code shows the read-only
 * maintenance dialog, and any other code goes to the fragment's shared failure handler.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

internal class DeleteFolderErrorHandler(private val fragment: FolderFragment) :
    (ServerResponseCode) -> Unit {
    override fun invoke(it: ServerResponseCode) {
        when (it) {
            // Shows nothing if the fragment has no activity attached.
            ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY ->
                fragment.activity?.showErrorDialog(
                    ErrorType.DELETE_FOLDER_SERVER_MAINTENANCE_READONLY
                )
            else -> fragment.onFailureCommon.invoke(it)
        }
    }
}
