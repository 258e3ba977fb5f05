/*
 * Holds a reply's status and its list of spelling-variant data.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class SpellingVariantsResponse(val status: String, val data: List<SpellingVariantsResponseData>)
