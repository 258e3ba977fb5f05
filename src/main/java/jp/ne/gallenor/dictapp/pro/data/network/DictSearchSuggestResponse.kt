/*
 * Carries suggestion strings for a searched word, plus a status and count.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class DictSearchSuggestResponse(
    val status: String,
    val count: Int,
    val word: String,
    val data: List<String>
)
