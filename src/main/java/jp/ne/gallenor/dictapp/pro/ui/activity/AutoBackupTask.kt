/*
 * Starts periodic backups with the received settings on the activity's scheduler.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import java.util.concurrent.TimeUnit

import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse

internal class AutoBackupTask(private val activity: CreationActivity)
    : (BackupSettingsResponse) -> Unit {
    override fun invoke(st: BackupSettingsResponse) {
        activity.schedulerAutoBackupDraft
            .scheduleAtFixedRate({
                activity.addBackup(st)
            },
                activity.viewModel.intervalBackup,
                activity.viewModel.intervalBackup,
                TimeUnit.MINUTES)

    }
}
