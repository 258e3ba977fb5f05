/*
 * Shows the backup settings screen and routes taps on the backup detail row. When the user is
 * logged in, onCreate fetches billing status, then actionLoadBackup fills backupSetting and
 * hasBackup in SettingBackupViewModel, which drive the bound layout. A tap shows an error when
 * logged out or after a device error, offers a premium dialog to free users, and otherwise opens
 * SettingBackupDetailActivity with the settings as JSON. startForResult reads the edited settings
 * back. Returning from forced logout either closes the screen or repeats the billing-then-load
 * sequence.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse
import jp.ne.gallenor.dictapp.pro.databinding.ActivitySettingBackupBinding
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BaseViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.fromJson
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toJson

class SettingBackupActivity : BaseViewModelActivity<SettingBackupViewModel>() {
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity is started. On RESULT_OK, a missing extra or a null parse falls back to
     * an empty BackupSettingsResponse. Other result codes leave the current settings unchanged.
     */
    private val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.backupSetting = result.data?.getStringExtra("backupSettings")
                ?.fromJson(BackupSettingsResponse::class.java) ?: BackupSettingsResponse()

            viewModel.hasBackup.postValue(viewModel.backupSetting.hasBackup())
        }
    }
    private lateinit var binding: ActivitySettingBackupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_backup)
        binding.viewModel = viewModel
        binding.draftApp = draftApp
        // Setting the lifecycle owner lets the layout observe LiveData such as hasBackup and
        // refresh when its value changes.
        binding.lifecycleOwner = this

        binding.appBarLayout.toolbar.buttonBack(true, this)
        ScreenLogEvent.DisplayEnvironmentalSetting.log()

        // The load runs only after getBillingStatus succeeds, because actionLoadBackup reads
        // mBillingStatus. Logged-out users get no load at all.
        if (draftApp.loggedIn) {
            viewModel.getBillingStatus(
                onSuccess = {
                    actionLoadBackup()
                },
                onFailure = {
                    viewModel.handleException(this, it)
                }
            )
        }

        binding.constraintLayoutBackupDetail.setOnClickListener {
            // Branches are checked in order: logged-out takes precedence over a device error. The
            // tap is logged only when both checks pass.
            when {
                !draftApp.loggedIn -> {
                    viewModel.onceClick {
                        showErrorDialog(ErrorType.MSG_LOGIN_SAVE_BACKUP)
                    }
                }

                viewModel.isDeviceError -> {
                    viewModel.onceClick {
                        showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                    }
                }

                else -> {
                    TapLogEvent.TapBackupSetting.log()
                    // A null billing status counts as not free, so it falls through to opening the
                    // detail screen.
                    if (DraftApplication.instance.mBillingStatus?.isFree == true) {
                        PremiumSubscriptionRequestDialog.show(this) {
                            if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
                                actionLoadBackup()
                            } else {
                                viewModel.stateLiveData.value = false
                            }
                        }
                    } else {
                        // The current settings travel as JSON under the backupSettings key, the
                        // same key startForResult reads back.
                        val intent = Intent(this, SettingBackupDetailActivity::class.java)
                        intent.putExtra(
                            "backupSettings",
                            viewModel.backupSetting.toJson()
                        )
                        startForResult.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * DRAFT_NOT_EXIST triggers saveBackup. DEVICE_ERROR sets isDeviceError, so later taps on the
     * detail row show the device error dialog. Other codes go to handleException. On success, the
     * server settings are kept only for paid users; any other billing status, including null,
     * replaces them with an empty BackupSettingsResponse.
     */
    fun actionLoadBackup() {
        viewModel.loadBackupSetting(
            onFailure = {
                when (it) {
                    ServerResponseCode.DRAFT_NOT_EXIST -> {
                        viewModel.saveBackup(this)
                    }

                    ServerResponseCode.DEVICE_ERROR -> viewModel.isDeviceError = true
                    else -> {
                        viewModel.handleException(this, it)
                    }
                }
            },
            onSuccess = {
                if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
                    viewModel.backupSetting = it
                    viewModel.hasBackup.postValue(it.hasBackup())
                } else {
                    viewModel.backupSetting = BackupSettingsResponse()
                    viewModel.hasBackup.postValue(viewModel.backupSetting.hasBackup())
                }
            }
        )
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(SettingBackupViewModel::class.java)
    }

    /**
     * Only the forced logout request code is handled here; other request codes go to super alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ForcedLogoutActivity.LAUNCH_FORCE_LOGOUT_ACTIVITY) {
            if (!draftApp.loggedIn) {
                finish()
            } else {
                viewModel.getBillingStatus(
                    onSuccess = {
                        actionLoadBackup()
                    },
                    onFailure = {
                        viewModel.handleException(this, it)
                    }
                )
            }

        }
    }
}
