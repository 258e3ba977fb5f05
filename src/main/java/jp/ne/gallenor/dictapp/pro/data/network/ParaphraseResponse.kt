/*
 * Holds a paraphrase reply: a status string plus its list of result entries.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class ParaphraseResponse(
    val status: String,
    val data: List<ParaphraseResponseData>
)
