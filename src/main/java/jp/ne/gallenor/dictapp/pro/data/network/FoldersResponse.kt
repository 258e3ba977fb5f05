/*
 * Holds FolderResponse items in devices, with total, offset and limit; the sort fields are
 * nullable and default to null.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class FoldersResponse(
    val status: String,
    val total: Int,
    val offset: Int,
    val limit: Int,
    val devices: List<FolderResponse>,
    val sorted_at: String? = null,
    val reflect_at: String? = null,
    val sort_setting_changed: Int? = null
)
