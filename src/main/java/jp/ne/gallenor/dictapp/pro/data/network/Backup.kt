/*
 * One stored backup: id, device, title, text and last update string.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class Backup(
    val id: String,
    val device: String,
    val title: String,
    val text: String,
    val last_update: String
)
