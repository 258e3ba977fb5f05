// Stand-in for PubMatic's banner ad view (ad service, not served here). It is an empty View:
// it keeps its settings, loadAd() requests nothing and nothing is ever drawn.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPBannerEventHandler;

public class POBBannerView extends View {

    /** Ad callbacks; the app only passes null. */
    public interface POBBannerViewListener {
    }

    private String adUnit;
    private POBBannerViewListener listener;
    private boolean destroyed;

    public POBBannerView(Context context) {
        super(context);
    }

    public POBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public POBBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(String publisherId, int profileId, String adUnitId, DFPBannerEventHandler eventHandler) {
        this.adUnit = adUnitId;
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    /** No ad server here: nothing is loaded and the listener is not called. */
    public void loadAd() {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
