/*
 * Holds the ad settings that subclasses must supply: site id, store URL, OpenWrap log level and
 * one ad format per placement. The shared instance comes from AdsDataRepository.getInstance().
 * initialize passes the store URL and log level to the OpenWrap SDK.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.models.POBApplicationInfo
import java.net.URL

abstract class IAdsDataRepository {

    companion object {
        val instance get() = AdsDataRepository.getInstance()
    }

    abstract val siteId: String
    abstract val appStoreURL: URL
    abstract val logLevel: OpenWrapSDK.LogLevel
    abstract val site: String
    abstract val adFormatDicAppApbadge300_1A: AppAdFormat
    abstract val adFormatDicAppApbadge300_2A: AppAdFormat
    abstract val adFormatDicAppApbadge300_3A: AppAdFormat
    abstract val adFormatDicAppApbadge300_4A: AppAdFormat
    abstract val adFormatDicAppApbadge300_5A: AppAdFormat
    abstract val adFormatDicAppApbadge300_6A: AppAdFormat
    abstract val adFormatDicAppApbadge300_7A: AppAdFormat
    abstract val adFormatDicAppApbadge300_8A: AppAdFormat
    abstract val adFormatDicAppApbadge320OverlayA: AppAdFormat
    abstract val adFormatDicAppApinterstitalA: AppAdFormat

    /**
     * It reads appStoreURL and logLevel, so a subclass must have them ready before this is called.
     */
    fun initialize() {
        val applicationInfo = POBApplicationInfo().apply {
            storeURL = appStoreURL
        }

        OpenWrapSDK.setApplicationInfo(applicationInfo)

        OpenWrapSDK.setLogLevel(logLevel)
    }
}
