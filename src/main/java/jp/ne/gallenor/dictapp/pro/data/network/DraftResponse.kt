/*
 * Describes one draft in a listing; folder fields default to null and the cursor position to zero.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class DraftResponse(
    val id: String,
    val title: String?,
    val text: String?,
    val last_update: String,
    val folder_id: String? = null,
    val folder_name: String? = null,
    val cursor_position: Int = 0
)
