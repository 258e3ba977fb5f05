/*
 * Supplies the ad settings used with the OpenWrap SDK and Google Mobile Ads: the store URL, the
 * SDK log level, the site id and name, and one AppAdFormat for each ad slot. Callers get the
 * shared object from getInstance and read its properties. Each format getter builds a new
 * AppAdFormat on every read, so nothing is cached or changed and reads can happen in any order.
 * All ten formats take their profile id from getProfileId, so changing that one value moves every
 * slot together.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.common.OpenWrapSDK
import java.net.URL

/**
 * There are no backing fields, since every property is computed in its getter, so two reads of the
 * same property return equal but distinct objects.
 */
class AdsDataRepository : IAdsDataRepository() {

    /**
     * The URL is built again on every read, and the java.net.URL constructor throws
     * MalformedURLException on a malformed string, so an error in this literal shows up at the
     * first read rather than at construction.
     */
    override val appStoreURL: URL
        get() = URL("https://play.google.com/store/apps/details?id=jp.ne.gallenor.dictapp.pro&hl=ja&gl=US")

    override val logLevel: OpenWrapSDK.LogLevel get() = OpenWrapSDK.LogLevel.Debug

    override val siteId: String get() {
        return "YOUR_SITE_ID"
    }

    override val site: String get() {
        return "Dic Android App/OWSDK"
    }

    /**
     * The eight badge slots differ only in the numeric suffix of tagName, adUnit and adTagId,
     * while size, format and profile id stay the same. A further slot therefore means copying one
     * block, changing those three strings and declaring the matching member in IAdsDataRepository,
     * which override requires.
     */
    override val adFormatDicAppApbadge300_1A: AppAdFormat get() {
        return AppAdFormat(
            tagName = "YOUR_AD_UNIT_ID_dic_app_apbadge300_1_a",
            size = AdSize.MEDIUM_RECTANGLE,
            adFormat = AdFormat.BANNER,
            adUnit = "/YOUR_NETWORK_CODE/dic_app/apbadge300_1_a",
            adTagId = "YOUR_AD_TAG_ID_1",
            profileId = getProfileId())
    }

    override val adFormatDicAppApbadge300_2A: AppAdFormat get() {
        return AppAdFormat(
            tagName = "YOUR_AD_UNIT_ID_dic_app_apbadge300_2_a",
            size = AdSize.MEDIUM_RECTANGLE,
            adFormat = AdFormat.BANNER,
            adUnit = "/YOUR_NETWORK_CODE/dic_app/apbadge300_2_a",
            adTagId = "YOUR_AD_TAG_ID_2",
            profileId = getProfileId())
    }

    override val adFormatDicAppApbadge300_3A: AppAdFormat get() {
        return AppAdFormat(
            tagName = "YOUR_AD_UNIT_ID_dic_app_apbadge300_3_a",
            size = AdSize.MEDIUM_RECTANGLE,
            adFormat = AdFormat.BANNER,
            adUnit = "/YOUR_NETWORK_CODE/dic_app/apbadge300_3_a",
            adTagId = "YOUR_AD_TAG_ID_3",
            profileId = getProfileId())
    }

    override val adFormatDicAppApbadge300_4A: AppAdFormat get() {
        return AppAdFormat(
            tagName = "YOUR_AD_UNIT_ID_dic_app_apbadge300_4_a",
            size = AdSize.MEDIUM_RECTANGLE,
            adFormat = AdFormat.BANNER,
            adUnit = "/YOUR_NETWORK_CODE/dic_app/apbadge300_4_a",
            adTagId = "YOUR_AD_TAG_ID_4",
            profileId = getProfileId())
    }

    override val adFormatDicAppApbadge300_5A: AppAdFormat get() {
        return AppAdFormat(
            tagName = "YOUR_AD_UNIT_ID_dic_app_apbadge300_5_a",
            size = AdSize.MEDIUM_RECTANGLE,
            adFormat = AdFormat.BANNER,
            adUnit = "/YOUR_NETWORK_CODE/dic_app/apbadge300_5_a",
            adTagId = "YOUR_AD_TAG_ID_5",
            profileId = getProfileId())
    }

    override val adFormatDicAppApbadge300_6A: AppAdFormat get() {
        return AppAdFormat(
            tagName = "YOUR_AD_UNIT_ID_dic_app_apbadge300_6_a",
            size = AdSize.MEDIUM_RECTANGLE,
            adFormat = AdFormat.BANNER,
            adUnit = "/YOUR_NETWORK_CODE/dic_app/apbadge300_6_a",
            adTagId = "YOUR_AD_TAG_ID_6",
            profileId = getProfileId())
    }

    override val adFormatDicAppApbadge300_7A: AppAdFormat get() {
        return AppAdFormat(
            tagName = "YOUR_AD_UNIT_ID_dic_app_apbadge300_7_a",
            size = AdSize.MEDIUM_RECTANGLE,
            adFormat = AdFormat.BANNER,
            adUnit = "/YOUR_NETWORK_CODE/dic_app/apbadge300_7_a",
            adTagId = "YOUR_AD_TAG_ID_7",
            profileId = getProfileId())
    }

    override val adFormatDicAppApbadge300_8A: AppAdFormat get() {
        return AppAdFormat(
            tagName = "YOUR_AD_UNIT_ID_dic_app_apbadge300_8_a",
            size = AdSize.MEDIUM_RECTANGLE,
            adFormat = AdFormat.BANNER,
            adUnit = "/YOUR_NETWORK_CODE/dic_app/apbadge300_8_a",
            adTagId = "YOUR_AD_TAG_ID_8",
            profileId = getProfileId())
    }

    /**
     * This is the only slot here that uses AdFormat.INTERSTITIAL, and its other fields follow the
     * badge pattern.
     */
    override val adFormatDicAppApinterstitalA: AppAdFormat get() {
        return AppAdFormat(
            tagName = "YOUR_AD_UNIT_ID_dic_app_apinterstital_a",
            size = AdSize.MEDIUM_RECTANGLE,
            adFormat = AdFormat.INTERSTITIAL,
            adUnit = "/YOUR_NETWORK_CODE/dic_app/apinterstital_a",
            adTagId = "YOUR_AD_TAG_ID_INTERSTITIAL",
            profileId = getProfileId())
    }

    /**
     * This is the only slot in this class with AdSize.BANNER; all nine others use
     * MEDIUM_RECTANGLE.
     */
    override val adFormatDicAppApbadge320OverlayA: AppAdFormat get() {
        return AppAdFormat(
            tagName = "YOUR_AD_UNIT_ID_dic_app_apbadge320_overlay_a",
            size = AdSize.BANNER,
            adFormat = AdFormat.BANNER,
            adUnit = "/YOUR_NETWORK_CODE/dic_app/apbadge320_overlay_a",
            adTagId = "YOUR_AD_TAG_ID_OVERLAY",
            profileId = getProfileId())
    }

    /**
     * This is the single source of the profile id for every format in this class, and since it is
     * public, code outside the class reads the same value.
     */
    fun getProfileId(): Int {
        return 9465
    }

    companion object {

        /**
         * The instance is created once, during class initialization, and the constructor does no
         * work of its own.
         */
        private val instance = AdsDataRepository()

        /**
         * Every call returns the same object, but the constructor stays public, so other instances
         * can exist; they carry identical values.
         */
        fun getInstance(): AdsDataRepository {
            return instance
        }
    }
}
