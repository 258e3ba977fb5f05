/*
 * Shows the backup settings screen and hands the possibly updated settings back to the screen that
 * opened it. The settings arrive as JSON under "backupSettings", and the same key carries them
 * back in finish(). Two ViewModel flags drive later work: refreshLayout rebinds the layout, and
 * refreshData reloads the settings from the server through actionLoadBackup. That reload runs only
 * for paid users. Its failure handler saves a backup when the server has none and sends the user
 * to device registration on a device error.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse
import jp.ne.gallenor.dictapp.pro.databinding.ActivitySettingBackupDetailBinding
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.fromJson
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toJson

/**
 * 「バックアップ」画面の処理を担うActivity
 */
class SettingBackupDetailActivity : BaseViewModelActivity<SettingBackupViewModel>() {
    /**
     * Assigned in onCreate before any observer is registered, so actionLoadBackup and the
     * observers can use it without a check.
     */
    private lateinit var binding: ActivitySettingBackupDetailBinding

    /**
     * アクティビティ作成時の処理
     *
     * @param savedInstanceState:Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Viewの作成
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_backup_detail)

        // 画面遷移情報の取得
        if (intent.hasExtra("backupSettings")) {
            // The default BackupSettingsResponse is used when the string extra is null or fromJson
            // yields null, so backupSetting never ends up null.
            viewModel.backupSetting = intent.getStringExtra("backupSettings")?.fromJson(BackupSettingsResponse::class.java)
                ?: BackupSettingsResponse()
        } else viewModel.backupSetting = BackupSettingsResponse()

        // 変数のセット
        binding.viewModel = viewModel

        // ライフサイクルの変数をセット
        binding.lifecycleOwner = this

        // 戻るボタンの設定
        binding.appBarLayout.toolbar.buttonBack(true, this)

        // Cloud Index
        viewModel.updateIndexActivated(this)

        // Data Bind
        binding.executePendingBindings()
        // LayoutUpdateの監視
        viewModel.refreshLayout.observe(this, Observer {
            // Each flag is set back to false after it is handled, so one true value causes exactly
            // one rebind, even when LiveData redelivers its last value to a new observer.
            if (it) {
                // ViewModelを再セット
                binding.viewModel = viewModel

                // Forces the rebind right away rather than waiting for the next frame.
                binding.executePendingBindings()
                viewModel.refreshLayout.value = false
            }
        })

        //更新フラグを監視
        viewModel.refreshData.observe(this, Observer {
            // Reload requests also come through a flag that is cleared after use, so reobserving
            // does not start a second server call.
            if (it) {
                //バックアップのデータをリロードする
                actionLoadBackup()
                viewModel.refreshData.value = false
            }
        })

        // 画面ログ送信
        ScreenLogEvent.DisplayBackupSetting.log()
    }

    private fun actionLoadBackup() {
        // A null billing status counts as unpaid, which leads to the else branch that only hides
        // the progress indicator.
        if (DraftApplication.instance.mBillingStatus?.isPaid == true) viewModel.loadBackupSetting(onFailure = {
            when (it) {
                // サーバーにバックアップが無い場合は、自動で保存を実行する
                ServerResponseCode.DRAFT_NOT_EXIST -> viewModel.saveBackup(this)

                // デバイス情報の送信に失敗した場合は、デバイス登録を促す
                ServerResponseCode.DEVICE_ERROR -> {
                    showErrorDialog(ErrorType.MSG_DEVICE_ERROR, confirm = {
                        // デバイス情報の登録フローに移動する
                        val intent = Intent(this, DeviceRegisterActivity::class.java)
                        startActivity(intent)
                    })
                    // Runs right after the dialog is shown, not when it is confirmed, so a
                    // DEVICE_ERROR gets both the dialog and the ViewModel's exception handling.
                    viewModel.handleException(this, it)
                }

                // その他のエラーは例外処理に渡す
                else -> viewModel.handleException(this, it)
            }
        }, onSuccess = {
            // 取得したバックアップ設定を反映する
            viewModel.backupSetting = it

            viewModel.updateIndexActivated(this)

            // ViewModelを再セット
            binding.viewModel = viewModel

            binding.executePendingBindings()
        })
        // 課金していない場合はProgressの表示をやめる
        else viewModel.stateLiveData.value = false
    }

    /**
     * ActivityのViewModelを作成する
     */
    override fun createViewModel() {
        // ViewModelProvider(this) scopes the ViewModel to this activity, so backupSetting survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(SettingBackupViewModel::class.java)
    }

    override fun finish() {

        val resultIntent = Intent()
        // Sends back whatever backupSetting holds now, including settings applied by a successful
        // reload.
        resultIntent.putExtra("backupSettings", viewModel.backupSetting.toJson())

        // Resultを送信しActivityを終了する
        setResult(Activity.RESULT_OK, resultIntent)

        // setResult must come before super.finish(), or the caller would not receive the result.
        super.finish()
    }
}
