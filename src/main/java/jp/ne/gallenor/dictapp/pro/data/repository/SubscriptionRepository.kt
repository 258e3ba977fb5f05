/*
 * Runs Play Billing subscription queries on the IO dispatcher and returns their results unchanged.
 * The caller owns the BillingClient and its connection state.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionRepository {

    suspend fun querySkuDetails(
        billingClient: BillingClient
    ): SkuDetailsResult {
        val skuList = ArrayList<String>()
        // This is the only subscription product id whose details are requested.
        skuList.add("jp.ne.gallenor.dictapp.pro.subscription.item1")//subscription
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // The query runs on Dispatchers.IO, so callers can invoke it from the main thread.
        return withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params.build())
        }
    }


    /**
     * It returns the subscription purchases the billing client reports for this account.
     */
    suspend fun queryPurchases(
        billingClient: BillingClient,
    ): PurchasesResult {
        return withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
        }
    }


}
