/*
 * Holds the optional introductory-price fields as strings, each null unless it is set.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class IntroductoryPriceInfo(
    val introductoryPriceAmountMicros: String? = null,
    val introductoryPriceCurrencyCode: String? = null,
    val introductoryPriceCycles: String? = null,
    val introductoryPricePeriod: String? = null
)
