/*
 * Holds one network response describing a purchase's renewal, cancellation, pricing and buyer
 * details as immutable values, with no behaviour beyond what Kotlin generates for a data class.
 */
package jp.ne.gallenor.dictapp.pro.data.network

/**
 * Millisecond times and price micros are held as String, so callers must parse them before doing
 * arithmetic; only the properties defaulting to null may be omitted when constructing.
 */
data class ResourceResponse (
    val acknowledgementState: Int,
    val autoRenewing: Boolean,
    val autoResumeTimeMillis: String,
    val cancelReason: Int,
    val cancelSurveyResult: CancelSurveyResult,
    val countryCode: String,
    val developerPayload: String,
    val emailAddress: String,
    val expiryTimeMillis: String,
    val externalAccountId: String? = null,
    val familyName: String? = null,
    val givenName: String? = null,
    val introductoryPriceInfo: IntroductoryPriceInfo,
    val kind: String,
    val linkedPurchaseToken: String? = null,
    val obfuscatedExternalAccountId: String? = null,
    val obfuscatedExternalProfileId: String? = null,
    val orderId: String,
    val paymentState: Int,
    val priceAmountMicros: String,
    val priceChange: PriceChange,
    val priceCurrencyCode: String,
    val profileId: String? = null,
    val profileName: String? = null,
    val promotionCode: Int? = null,
    val promotionType: Int? = null,
    val purchaseType: Int? = null,
    val startTimeMillis: String,
    val userCancellationTimeMillis: String? = null
)
