/*
 * Works as a failure callback that takes a ServerResponseCode: the four listed codes each show
 * their own error dialog, while DEVICE_ERROR and any unlisted code are passed on to
 * model.handleException.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

/**
 * Shows the dialog matching an error [ServerResponseCode] met while backing up drafts,
 * other errors go to the view model's exception handling.
 */
class BackupDraftErrorHandler internal constructor(
    private val activity: FragmentActivity,
    private val model: FolderFragmentViewModel
) : (ServerResponseCode) -> Unit {
    override fun invoke(error: ServerResponseCode) {
        when (error) {
            ServerResponseCode.MAINTENANCE -> {
                activity.showErrorDialog(ErrorType.BACKUP_SERVER_MAINTENANCE)
            }
            ServerResponseCode.MAINTENANCE_READONLY -> {
                activity.showErrorDialog(ErrorType.BACKUP_SERVER_MAINTENANCE_READ_ONLY)
            }
            ServerResponseCode.DEVICE_ERROR -> {
                activity.showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                // DEVICE_ERROR is the one listed code that, after its dialog, also goes through
                // the view model's handling with the same activity.
                model.handleException(activity, error)
            }
            ServerResponseCode.DRAFT_NOT_EXIST -> {
                activity.showErrorDialog(ErrorType.BACKUP_DRAFT_NOT_EXIST)
            }
            else -> {
                // Unlisted codes get no dialog from this handler; only handleException receives
                // them.
                model.handleException(activity, error)
            }
        }
    }
}
