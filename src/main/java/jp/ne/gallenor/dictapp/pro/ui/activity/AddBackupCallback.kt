/*
 * Logs the backup event when invoked; the Boolean status is ignored.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import jp.ne.gallenor.dictapp.pro.util.ExecuteLogEvent

internal object AddBackupCallback : (Boolean) -> Unit {

    override fun invoke(status: Boolean) {
        ExecuteLogEvent.ExecBackup.log()
    }
}
