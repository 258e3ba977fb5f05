// Stand-in for the goo ID sign-in SDK's provider choice (vendor SDK, not served here).
package jp.co.nttr.gooid.sdk;

public enum GooidProviderId {
    GooId
}
