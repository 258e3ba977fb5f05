package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.data.network.BackUpCheckResponse
import jp.ne.gallenor.dictapp.pro.ui.dialog.DeleteDraftsDialog

/**
 * Handles a [BackUpCheckResponse]: asks through [DeleteDraftsDialog] when a backup exists,
 * otherwise runs [callback] directly.
 */
class BackupCheckHandler(
    private val activity: FragmentActivity,
    private val callback: () -> Unit,
    private val msg: String
) : (BackUpCheckResponse) -> Unit {
    /**
     * msg is used only when a backup exists.
     */
    override fun invoke(backUpCheckers: BackUpCheckResponse) {
        if (backUpCheckers.backup_exist) { // a backup already exists, ask before going on
            // callback runs here only if the dialog invokes its action; this branch never calls it
            // directly.
            DeleteDraftsDialog.show(
                activity,
                DeleteDraftsViewBinder(msg),
                DeleteDraftsCallback(callback)
            )
        } else callback.invoke()
    }
}
