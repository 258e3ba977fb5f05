/*
 * Holds a backed-up document: title, text, device, update time and cursor position.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class DetailBackupResponse(
    val status: String,
    val device: String,
    val title: String,
    val text: String,
    val last_update: String,
    val cursor_position: Int
)
