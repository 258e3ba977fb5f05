/*
 * Holds one page of drafts from a list response, with paging counts and optional folder and sort
 * details.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class ListDraftResponse(
    val status: String,
    val total: Int,
    val offset: Int,
    val limit: Int,
    val folder_id: String? = null,
    val folder_name: String? = null,
    val documents: List<DraftResponse>,
    val sorted_at: String? = null,
    val sort_setting_changed: Int? = null
)
