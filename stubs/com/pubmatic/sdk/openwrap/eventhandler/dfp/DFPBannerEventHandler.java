// Stand-in for PubMatic's GAM banner event handler (ad service, not served here): holds what it
// is given and contacts no ad server.
package com.pubmatic.sdk.openwrap.eventhandler.dfp;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class DFPBannerEventHandler {
    private final String adUnitId;
    private final AdSize[] sizes;
    private GAMAppEventListener appEventListener;

    public DFPBannerEventHandler(Context context, String adUnitId, AdSize... sizes) {
        this.adUnitId = adUnitId;
        this.sizes = sizes;
    }

    public void setAppEventListener(GAMAppEventListener listener) {
        this.appEventListener = listener;
    }
}
