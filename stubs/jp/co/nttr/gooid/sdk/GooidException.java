// Stand-in for the goo ID sign-in SDK's error type (vendor SDK, not served here).
package jp.co.nttr.gooid.sdk;

public class GooidException extends Exception {
    public GooidException(String message) {
        super(message);
    }
}
