/*
 * Holds two sets of title, text and cursor position: one for the backup and one for the item being
 * created.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class DetailBackupData(
    val title_backup: String,
    val text_backup: String,
    val last_update_backup: String,
    val cursor_position_backup: Int,
    val title_being_create: String,
    val text_being_create: String,
    val cursor_position_being_create: Int
)
