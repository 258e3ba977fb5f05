/*
 * Loads backup lists and backup details, and restores a backup, through the network service. Each
 * call is run by process, and getData turns the outcome into a Result, so failures come back as
 * Result.ServerError instead of being thrown.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.Result
import jp.ne.gallenor.dictapp.pro.data.network.Backup
import jp.ne.gallenor.dictapp.pro.data.network.DetailBackupResponse
import jp.ne.gallenor.dictapp.pro.data.network.NetworkService

class BackupRepository(network : NetworkService) : BaseRepository(network)
{
    suspend fun loadBackups(
        draftId: String,
        deviceId: String
    ): Result<List<Backup>>
    {
        val result = process { network.loadBackups(draftId, deviceId) }
        // Only the backups list of the response becomes the success value.
        return getData(result) { backups }
    }

    suspend fun loadDetails(
        draftId: String,
        backupId: String,
        deviceId: String,
    ): Result<DetailBackupResponse>
    {
        val result = process { network.loadDetailBackup(draftId, backupId, deviceId) }
        // The whole detail response is returned unchanged.
        return getData(result) { this }
    }

    suspend fun restoreBackup(
        draftId: String,
        backup_id: String,
        deviceId: String,
        folder_id: String
    ): Result<Boolean>
    {
        val result = process { network.restoreBackup(draftId, backup_id, deviceId, folder_id) }
        // Success carries true whatever the response holds. A failure is a ServerError, never
        // false.
        return getData(result) { true }
    }
}
