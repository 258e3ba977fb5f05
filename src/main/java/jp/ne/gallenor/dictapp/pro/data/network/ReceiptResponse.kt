/*
 * Carries a receipt check's validity flag with its list of error messages.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class ReceiptResponse(
    val valid: Boolean,
    val errors: List<String>
)
