/*
 * Pairs a response status with a flag telling whether backups exist.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class BackUpCheckResponse(val status: String, val backup_exist: Boolean)
