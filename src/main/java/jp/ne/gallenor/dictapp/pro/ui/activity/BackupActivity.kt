/*
 * Lists the server backups of one draft and opens a chosen backup in DetailBackupActivity. The
 * base class builds the view model during its onCreate, so onCreate here can first store the
 * intent's draft in it, then attach the adapter, then start loading. The load's success callback
 * fills the adapter and its failure callback turns server codes into error dialogs. A tapped item
 * passes a billing check before the detail screen opens, and onResume sets the list's side margins
 * by device type.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.Backup
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.BackupRepository
import jp.ne.gallenor.dictapp.pro.databinding.ActivityBackupBinding
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.ui.adapter.BackupAdapter
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BackupViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BackupViewModelFactory
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.isTabletDevice
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppDimensionPixelSize

class BackupActivity : BaseViewModelActivity<BackupViewModel>() {

    private lateinit var binding: ActivityBackupBinding
    private lateinit var adapter: BackupAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initAdapter, which attaches the adapter to
        // binding.rcvBackup.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup)
        getIntentData()
        // The adapter must be set before loadBackups, because its success callback submits the
        // result to it.
        initAdapter()
        loadBackups()

        ScreenLogEvent.DisplayBackupScreen.log()

        binding.close.setOnClickListener {
            onBackPressed()
            TapLogEvent.TapBackupScreenClose.log()
        }
    }

    private fun getIntentData() {
        // With no draft extra the view model's draft is left as it was; with an extra that is
        // present but null, a placeholder Draft filled with 0, empty strings, null and false is
        // stored instead.
        if (intent.hasExtra(EXTRA_DRAFT)) {
            viewModel.draft = intent.getParcelableExtra(EXTRA_DRAFT)
                ?: Draft(
                    0, "", "", "",
                    "", null, false,
                    false, "", 0, 0
                )
        }
    }

    private fun initAdapter() {
        adapter = BackupAdapter(this, object : BackupAdapter.OnItemClickListener {
            override fun onItemClick(data: Backup) {
                checkStatusPayment(data.id)
            }
        })
        binding.rcvBackup.adapter = adapter
    }

    private fun loadBackups() {
        viewModel.loadBackups({
            adapter.submitList(it)
        }, { error ->
            when (error) {
                ServerResponseCode.MAINTENANCE ->
                    showErrorDialog(ErrorType.BACKUP_SERVER_MAINTENANCE)
                ServerResponseCode.MAINTENANCE_READONLY ->
                    showErrorDialog(ErrorType.BACKUP_SERVER_MAINTENANCE_READ_ONLY)
                ServerResponseCode.DEVICE_ERROR -> {
                    showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                    viewModel.handleException(this, error)
                }
                ServerResponseCode.DRAFT_NOT_EXIST ->
                    showErrorDialog(ErrorType.BACKUP_DRAFT_NOT_EXIST)
                ServerResponseCode.PERMISSION_ERROR ->
                    showErrorDialog(ErrorType.BACKUP_PERMISSION_ERROR)
                else -> {
                    viewModel.handleException(this, error)
                }
            }
        })
    }

    private fun checkStatusPayment(backupId: String) {
        // Check status payment (billing)
        if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
            moveToDetailScreen(backupId)
        } else {
            PremiumSubscriptionRequestDialog.show(this) {
                moveToDetailScreen(backupId)
            }
        }
    }

    private fun moveToDetailScreen(backupId: String) {
        val intent = Intent(this, DetailBackupActivity::class.java)
        // The draft is forwarded under the same EXTRA_DRAFT key this screen reads, with the chosen
        // backup id beside it.
        intent.putExtra(EXTRA_DRAFT, viewModel.draft)
        intent.putExtra("backup_id", backupId)
        startActivity(intent)
    }

    override fun createViewModel() {
        val backupRepository = BackupRepository(GooApi.retrofitService)
        val factory = BackupViewModelFactory(backupRepository)
        // The base class calls this inside its onCreate, so viewModel is set before getIntentData
        // uses it.
        viewModel = ViewModelProvider(this, factory).get(BackupViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        val isTablet = isTabletDevice()
        val rcvBackup = binding.rcvBackup
        // Set Margin ConstraintLayout
        val layoutParams = rcvBackup.layoutParams as ConstraintLayout.LayoutParams
        if (isTablet) {
            layoutParams.marginStart = R.dimen.tablet_margin_list_backup.toAppDimensionPixelSize()
            layoutParams.marginEnd = R.dimen.tablet_margin_list_backup.toAppDimensionPixelSize()
        } else {
            layoutParams.marginStart = R.dimen.list_backup.toAppDimensionPixelSize()
            layoutParams.marginEnd = R.dimen.list_backup.toAppDimensionPixelSize()
        }
        rcvBackup.layoutParams = layoutParams
    }

    companion object {
        const val EXTRA_DRAFT = "draft"
    }
}
