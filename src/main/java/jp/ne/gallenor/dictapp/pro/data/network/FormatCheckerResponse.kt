/*
 * Pairs a status string with a list of format-checker result entries.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class FormatCheckerResponse (
    val status: String,
    val data: List<FormatCheckerResponseData>
)
