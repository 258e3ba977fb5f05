/*
 * Pairs an integer cancel reason with the reason text the user typed.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class CancelSurveyResult(
    val cancelSurveyReason: Int,
    val userInputCancelReason: String
)
