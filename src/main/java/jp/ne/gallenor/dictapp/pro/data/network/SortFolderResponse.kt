/*
 * Holds a reply's status and the time a folder was sorted.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class SortFolderResponse(val status: String, val sorted_at: String)
