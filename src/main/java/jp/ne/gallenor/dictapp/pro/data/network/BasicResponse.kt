/*
 * Carries only a status string returned with a network response.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class BasicResponse(
    val status: String
)
