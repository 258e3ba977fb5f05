/*
 * Pairs a response status with the list of returned Backup records.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class BackupResponse(
    val status: String,
    val backups: List<Backup>
)
