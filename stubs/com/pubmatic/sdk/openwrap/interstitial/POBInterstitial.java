// Stand-in for PubMatic's interstitial ad (ad service, not served here). The app builds one but
// never shows it; this holds its settings and shows nothing.
package com.pubmatic.sdk.openwrap.interstitial;

import android.content.Context;

import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPInterstitialEventHandler;

public class POBInterstitial {

    /** Ad callbacks; the app only passes null. */
    public interface POBInterstitialListener {
    }

    private final String adUnitId;
    private POBInterstitialListener listener;

    public POBInterstitial(Context context, String publisherId, int profileId, String adUnitId,
                           DFPInterstitialEventHandler eventHandler) {
        this.adUnitId = adUnitId;
    }

    public void setListener(POBInterstitialListener listener) {
        this.listener = listener;
    }
}
