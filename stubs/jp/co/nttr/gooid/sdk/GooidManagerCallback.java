// Stand-in for the goo ID sign-in SDK's callback type (vendor SDK, not served here).
package jp.co.nttr.gooid.sdk;

public interface GooidManagerCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(GooidException e);
}
