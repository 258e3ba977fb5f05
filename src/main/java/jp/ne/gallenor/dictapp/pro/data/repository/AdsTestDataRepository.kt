/*
 * Gives the same settings as AdsDataRepository, but maps every ad slot onto one of three fixed
 * formats with numeric ids. All eight badge slots return the rectangle format, the interstitial
 * slot returns the interstitial format and the overlay slot returns the banner format, so slots
 * that share a format cannot be told apart by their AppAdFormat. Like the other repository it
 * keeps no state: each read builds a new object from a private companion helper.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.common.OpenWrapSDK
import java.net.URL

class AdsTestDataRepository : IAdsDataRepository() {

    override val appStoreURL : URL
        get() = URL("https://play.google.com/store/apps/details?id=jp.ne.gallenor.dictapp.pro&hl=ja&gl=US")

    override val logLevel: OpenWrapSDK.LogLevel get() = OpenWrapSDK.LogLevel.Debug

    override val siteId: String get() {
        return "156276"
    }

    override val site: String get() {
        return "Dic Android App/OWSDK"
    }

    /**
     * AppAdFormat is a data class, so the values from all eight badge getters compare equal with
     * ==, even though each read creates a new instance.
     */
    override val adFormatDicAppApbadge300_1A: AppAdFormat get() {
        return getRectangleFormat()
    }

    override val adFormatDicAppApbadge300_2A: AppAdFormat get() {
        return getRectangleFormat()
    }

    override val adFormatDicAppApbadge300_3A: AppAdFormat get() {
        return getRectangleFormat()
    }

    override val adFormatDicAppApbadge300_4A: AppAdFormat get() {
        return getRectangleFormat()
    }

    override val adFormatDicAppApbadge300_5A: AppAdFormat get() {
        return getRectangleFormat()
    }

    override val adFormatDicAppApbadge300_6A: AppAdFormat get() {
        return getRectangleFormat()
    }

    override val adFormatDicAppApbadge300_7A: AppAdFormat get() {
        return getRectangleFormat()
    }

    override val adFormatDicAppApbadge300_8A: AppAdFormat get() {
        return getRectangleFormat()
    }

    override val adFormatDicAppApinterstitalA: AppAdFormat get() {
        return getInterstitialFormat()
    }

    override val adFormatDicAppApbadge320OverlayA: AppAdFormat get() {
        return getBannerFormat()
    }

    companion object {

        /**
         * The instance is created once, during class initialization, and getInstance hands it out
         * on every call.
         */
        private val instance = AdsTestDataRepository()

        fun getInstance(): AdsTestDataRepository {
            return instance
        }

        /**
         * This differs from getRectangleFormat only in size and profileId, while tagName, adUnit
         * and adTagId are identical.
         */
        private fun getBannerFormat(): AppAdFormat {
            return AppAdFormat(
                tagName = "/15671365/pm_sdk/PMSDK-Demo-App-Banner",
                size = AdSize.BANNER,
                adFormat = AdFormat.BANNER,
                adUnit = "/15671365/pm_sdk/PMSDK-Demo-App-Banner",
                adTagId = "4933949",
                profileId = 1165)
        }

        private fun getRectangleFormat(): AppAdFormat {
            return AppAdFormat(
                tagName = "/15671365/pm_sdk/PMSDK-Demo-App-Banner",
                size = AdSize.MEDIUM_RECTANGLE,
                adFormat = AdFormat.BANNER,
                adUnit = "/15671365/pm_sdk/PMSDK-Demo-App-Banner",
                adTagId = "4933949",
                profileId = 1757)
        }

        /**
         * This shares adTagId and profileId with the rectangle format, but has its own tagName and
         * adUnit and pairs AdFormat.INTERSTITIAL with AdSize.BANNER.
         */
        private fun getInterstitialFormat(): AppAdFormat {
            return AppAdFormat(
                tagName = "/15671365/pm_sdk/PMSDK-Demo-App-Interstitial",
                size = AdSize.BANNER,
                adFormat = AdFormat.INTERSTITIAL,
                adUnit = "/15671365/pm_sdk/PMSDK-Demo-App-Interstitial",
                adTagId = "4933949",
                profileId = 1757)
        }
    }
}
