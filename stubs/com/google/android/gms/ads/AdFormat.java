// Stand-in for com.google.android.gms.ads.AdFormat (Google Mobile Ads, not served here): the ad
// kinds named in the app's ad-slot configuration.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL
}
