/*
 * Shows a server backup of a draft next to the draft as it is currently being written, and lets
 * the user restore that backup. onCreate copies the draft and backup id from the intent into the
 * view model, then asks the view model to load the details. On success the details are bound and
 * each text area is scrolled to its saved cursor position after short delays. A restore passes
 * through a confirmation dialog, a paid-status check and a title-length check before the view
 * model restores the backup, and then the home screen opens on the draft's folder.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.DetailBackupData
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.BackupRepository
import jp.ne.gallenor.dictapp.pro.databinding.ActivityDetailBackupBinding
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.RestoreDraftDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.RestoreDraftSuccessDialog
import jp.ne.gallenor.dictapp.pro.ui.util.CustomScrollView
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BackupViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BackupViewModelFactory
import jp.ne.gallenor.dictapp.pro.util.ExecuteLogEvent
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.convertCursorPosToCoordinatesY
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppInteger
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import jp.ne.gallenor.dictapp.pro.util.extensions.toDateTimeLayout

class DetailBackupActivity : BaseViewModelActivity<BackupViewModel>() {
    private lateinit var binding: ActivityDetailBackupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_backup)

        binding.fontSize = SharedPrefUtil.getFontSize(this)
        binding.fontFamily = SharedPrefUtil.getFontFamily(this)

        // The view model's draft and backupId are filled here, ahead of the loadDetails call
        // below.
        getIntentData()

        ScreenLogEvent.DisplayBackupRestoreScreen.log()
        setupToolbar()
        loadDetails()

        binding.executePendingBindings()
    }

    private fun getIntentData() {
        if (intent.hasExtra(EXTRA_DRAFT)) {
            // This runs only when the extra is present; a null parcel becomes an empty Draft with
            // id 0, so draft is never left null by this path.
            viewModel.draft = intent.getParcelableExtra<Draft>(EXTRA_DRAFT)
                    ?: Draft(0L, "", "", "", "", null, false, false, "", 0)
        }
        if (intent.hasExtra(EXTRA_BACKUP_ID)) {
            // A null string becomes "", and when the extra is absent, backupId keeps whatever
            // value the view model already had.
            viewModel.backupId = intent.getStringExtra(EXTRA_BACKUP_ID) ?: ""
        }
    }

    /**
     * On success, bindData schedules the header text at 300 ms and each scroll at 500 ms after
     * that, about 800 ms in all, while stateLiveData turns false at 500 ms. On failure it turns
     * false at once.
     */
    private fun loadDetails() = viewModel.loadDetails({
        bindData(it)

        binding.editBackupContent.postDelayed({
            viewModel.stateLiveData.value = false
        }, 500)
    }, onFailure = {
        viewModel.stateLiveData.value = false
        when (it) {
            ServerResponseCode.MAINTENANCE -> {
                showErrorDialog(ErrorType.BACKUP_SERVER_MAINTENANCE)
            }
            ServerResponseCode.MAINTENANCE_READONLY -> {
                showErrorDialog(ErrorType.BACKUP_SERVER_MAINTENANCE_READ_ONLY)
            }
            // DEVICE_ERROR both shows a dialog and passes the code to handleException; the other
            // listed codes only show a dialog, and unlisted codes only reach handleException.
            ServerResponseCode.DEVICE_ERROR -> {
                showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                viewModel.handleException(this, it)
            }
            ServerResponseCode.DRAFT_NOT_EXIST -> {
                showErrorDialog(ErrorType.BACKUP_DRAFT_NOT_EXIST)
            }
            ServerResponseCode.BACKUP_NOT_EXIST -> {
                showErrorDialog(ErrorType.BACKUP_NOT_EXIST)
            }
            ServerResponseCode.PERMISSION_ERROR -> {
                showErrorDialog(ErrorType.BACKUP_PERMISSION_ERROR)
            }
            else -> {
                viewModel.handleException(this, it)
            }
        }
    })

    private fun bindData(details: DetailBackupData) {
        binding.details = details
        binding.editBackupContent.postDelayed({
            // The backup header fills the resource's format string with the backup's last-update
            // time, laid out by toDateTimeLayout.
            binding.tvBackupHeader.text = String.format(R.string.header_text_backup.toAppString(), details.last_update_backup.toDateTimeLayout())
            binding.tvCurrentHeader.text = R.string.header_text_being_created.toAppString()

            // Each editor scrolls its own container to its own saved cursor, and the current draft
            // is handled first.
            setSelection(binding.editCurrentContent, binding.layoutDraftCurrent, details.cursor_position_being_create)

            setSelection(binding.editBackupContent, binding.layoutDraftBackup, details.cursor_position_backup)

        }, 300)
    }

    private fun setupToolbar() {
        binding.back.setOnClickListener { onBackPressed() }

        binding.restore.setOnClickListener {
            TapLogEvent.TapBackupRestore.log()
            // The confirmation dialog's callback starts the restore chain: checkStatusPayment,
            // then validRestoreBackup, then restoreBackup.
            RestoreDraftDialog.show(this) { checkStatusPayment() }
        }
    }

    fun checkStatusPayment() {
        // A null billing status counts as unpaid. The subscription dialog's callback still leads
        // to validRestoreBackup.
        if (DraftApplication.instance.mBillingStatus?.isPaid == true) validRestoreBackup()
        else PremiumSubscriptionRequestDialog.show(this) { validRestoreBackup() }
    }

    private fun validRestoreBackup() {
        // The title's character count is compared with an integer resource. When it is longer, the
        // error dialog is given restoreBackup as one of its callbacks, together with an empty one.
        if (binding.tvBackupTitle.length() > R.integer.title_limit_restore.toAppInteger())
            showErrorDialog(ErrorType.RESTORE_MORE_THAN_TITLE_LIMIT, { restoreBackup() }, {}, true)
        else restoreBackup()
    }

    private fun restoreBackup() {
        ExecuteLogEvent.ExecBackupRestore.log()
        viewModel.restoreBackup(onSuccess = {
            RestoreDraftSuccessDialog.show(this) {
                // A draft without a folder leads nowhere after success. A folder with an empty
                // idOnline has its name replaced by the no-title string before it is handed on.
                viewModel.draft.folder?.let {
                    if (it.idOnline.isEmpty())
                        it.name = R.string.no_title_folder.toAppString()
                    showTabFolderCloud(it)
                }
            }
        }, onFailure = {
            when (it) {
                ServerResponseCode.MAINTENANCE -> {
                    showErrorDialog(ErrorType.BACKUP_SERVER_MAINTENANCE)
                }
                ServerResponseCode.MAINTENANCE_READONLY -> {
                    showErrorDialog(ErrorType.BACKUP_SERVER_MAINTENANCE_READ_ONLY)
                }
                ServerResponseCode.DEVICE_ERROR -> {
                    showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                    viewModel.handleException(this, it)
                }
                ServerResponseCode.DRAFT_NOT_EXIST -> {
                    showErrorDialog(ErrorType.BACKUP_DRAFT_NOT_EXIST)
                }
                ServerResponseCode.FOLDER_NOT_EXIST -> {
                    showErrorDialog(ErrorType.BACKUP_FOLDER_NOT_EXIST)
                }
                ServerResponseCode.BACKUP_NOT_EXIST -> {
                    showErrorDialog(ErrorType.BACKUP_NOT_EXIST)
                }
                // The paid check follows the same null-as-unpaid rule as checkStatusPayment and
                // decides which limit message is shown.
                ServerResponseCode.DRAFT_MAX_REGISTERED -> {
                    showErrorDialog(if (DraftApplication.instance.mBillingStatus?.isPaid == true) ErrorType.RESTORE_MORE_THAN_DRAFT_LIMIT else ErrorType.LIMIT_DRAFT_USER_FREE)
                }
                ServerResponseCode.PERMISSION_ERROR -> {
                    showErrorDialog(ErrorType.BACKUP_PERMISSION_ERROR)
                }
                else -> {
                    viewModel.handleException(this, it)
                }
            }
        })
    }

    fun showTabFolderCloud(folder: Folder) {
        val intent = Intent(this, HomeActivity::class.java)
        // With CLEAR_TOP, when a HomeActivity is already in the task, the activities above it are
        // finished instead of a new copy being stacked on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("TAB_FOLDER", 1)
        intent.putExtra("EXTRA_FOLDER", folder)
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
        startActivity(intent)
    }

    private fun setSelection(edtContent: EditText, scrollView: CustomScrollView, cursorPos: Int) {
        // A negative cursor position skips scrolling. Otherwise the cursor offset is turned into a
        // y coordinate in the editor, and the container scrolls vertically with x fixed at 0.
        if (cursorPos >= 0) {
            edtContent.postDelayed({
                scrollView.scrollTo(
                        0,
                        edtContent.convertCursorPosToCoordinatesY(cursorPos)
                )
            }, 500)
        }
    }

    companion object {
        const val EXTRA_DRAFT = "draft"
        const val EXTRA_BACKUP_ID = "backup_id"
    }

    /**
     * The view model comes from a factory that receives a BackupRepository built on the shared
     * retrofit service.
     */
    override fun createViewModel() {
        val repository = BackupRepository(GooApi.retrofitService)
        viewModel =
                ViewModelProvider(this, BackupViewModelFactory(repository)).get(
                        BackupViewModel::class.java
                )
    }
}
