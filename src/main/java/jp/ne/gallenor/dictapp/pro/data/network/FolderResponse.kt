/*
 * Pairs a folder's id with its name, both non-null strings.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class FolderResponse(
    val folder_id: String,
    val folder_name: String,
)
