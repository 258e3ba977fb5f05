/*
 * Immutable settings for one ad slot; equality compares all seven fields, and lastModified
 * defaults to null.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdSize

data class AppAdFormat(
    val tagName: String,
    val size: AdSize,
    val adFormat: AdFormat,
    val adUnit: String,
    val adTagId: String,
    val profileId: Int,
    val lastModified: String? = null
)
