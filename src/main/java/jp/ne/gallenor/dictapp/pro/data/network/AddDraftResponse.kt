/*
 * Holds a response status and the last_updated_at timestamp string.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class AddDraftResponse(
    val status: String,
    val last_updated_at: String
)
