/*
 * Holds backup settings as integer flags, where only 1 means on, plus an interval; helpers read
 * the flags as booleans and map the interval to a position from 0 to 2 and back.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class BackupSettingsResponse(
    var is_backup: Int = 0,
    var is_manual_save_backup: Int = 0,
    var is_periodic_backup: Int = 0,
    var interval: Int = 0
) {
    companion object {
        fun backupDefault(): BackupSettingsResponse {
            // Backup off, manual and periodic on, interval 10, which intervalIndex maps to 1.
            return BackupSettingsResponse(0, 1, 1, 10)
        }
    }

    fun hasBackup(): Boolean {
        return is_backup == 1
    }

    fun hasManualSaveBackup(): Boolean {
        return is_manual_save_backup == 1
    }

    fun hasPeriodicBackup(): Boolean {
        return is_periodic_backup == 1
    }

    fun intervalIndex(): Int = when (interval) {
        5 -> 0
        10 -> 1
        15 -> 2
        else -> -1
    }

    fun hasClickableInterval(): Boolean {
        return hasBackup() && hasPeriodicBackup()
    }

    /**
     * An index outside 0..2 stores interval 0, which intervalIndex then reports as -1.
     */
    fun setIntervalFromIndex(index: Int) {
        when (index) {
            0 -> interval = 5
            1 -> interval = 10
            2 -> interval = 15
            else -> interval = 0
        }
    }
}
