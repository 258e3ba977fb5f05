/*
 * Converts a purchase response into a BillingStatus, leaving mDataRR at its empty default.
 */
@file:JvmName("BillingStatusKt")

package jp.ne.gallenor.dictapp.pro.domain

import jp.ne.gallenor.dictapp.pro.data.network.PurchaseResponse

fun PurchaseResponse.asDomainModel(): BillingStatus {
    return BillingStatus(billing_status,platform)
}
