// Stand-in for PubMatic's GAM app-event listener type (ad service, not served here); the app
// only passes null.
package com.pubmatic.sdk.openwrap.eventhandler.dfp;

public interface GAMAppEventListener {
}
