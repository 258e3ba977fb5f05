/*
 * Holds one purchase right's details as plain values, with platform product keys nested in a
 * PfProductKeys object.
 */
package jp.ne.gallenor.dictapp.pro.data.network

/**
 * Dates stay as strings, and extended is optional, defaulting to null.
 */
data class PurchaseResultResponse(
    val right_id: Int,
    val platform_name: String,
    val pf_product_keys: PfProductKeys,
    val pf_product_name: String,
    val common_product_cd: String,
    val common_product_name: String,
    val right_status: Boolean,
    val right_detailed_status: Int,
    val purchase_date: String,
    val start_date: String,
    val end_date: String,
    val extended: List<ExtendedResponse>? = null
)
