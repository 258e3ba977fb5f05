// Stand-in for PubMatic's GAM interstitial event handler (ad service, not served here): holds
// what it is given and contacts no ad server.
package com.pubmatic.sdk.openwrap.eventhandler.dfp;

import android.content.Context;

public class DFPInterstitialEventHandler {
    private final String adUnitId;
    private GAMAppEventListener appEventListener;

    public DFPInterstitialEventHandler(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAppEventListener(GAMAppEventListener listener) {
        this.appEventListener = listener;
    }
}
