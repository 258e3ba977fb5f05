/*
 * Holds one draft's nullable title and text, its update time and cursor position.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class DraftDetailResponse(
    val status: String,
    val document_title: String?,
    val document_text: String?,
    val document_last_update: String,
    val cursor_position: Int
)
