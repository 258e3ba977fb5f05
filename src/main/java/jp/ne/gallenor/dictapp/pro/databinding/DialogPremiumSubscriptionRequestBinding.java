/*
 * Declares the view references of the premium subscription request dialog layout, including its
 * WebView content, progress bar and purchase controls, and the static ways to obtain them. A
 * subclass passes the mapped views to the protected constructor, which stores each one in a public
 * final field. The inflate overloads create the layout from
 * R.layout.dialog_premium_subscription_request, while bind attaches to a view already inflated
 * from it. The overloads that take no component fall back to DataBindingUtil's default component.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogPremiumSubscriptionRequestBinding extends ViewDataBinding {

    @NonNull
    final public com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    final public android.widget.LinearLayout bottomCharge;
    @NonNull
    final public androidx.appcompat.widget.LinearLayoutCompat btnCharge;
    @NonNull
    final public android.widget.ImageView close;
    @NonNull
    final public android.widget.ProgressBar loadProgress;
    @NonNull
    final public android.widget.TextView textLine1;
    @NonNull
    final public android.widget.TextView textLine2;
    @NonNull
    final public android.widget.TextView titleTv;
    @NonNull
    final public androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    final public android.widget.TextView tvPrivacyPolicy;
    @NonNull
    final public android.widget.TextView tvRestorePreviousPurchase;
    @NonNull
    final public android.widget.TextView tvServiceUsageMachine;
    @NonNull
    final public android.webkit.WebView wvContent;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The view parameters follow the field
     * order, and a subclass must pass its views in that same order for each field to receive the
     * right view.
     */
    protected DialogPremiumSubscriptionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.LinearLayout bottomCharge
        , androidx.appcompat.widget.LinearLayoutCompat btnCharge
        , android.widget.ImageView close
        , android.widget.ProgressBar loadProgress
        , android.widget.TextView textLine1
        , android.widget.TextView textLine2
        , android.widget.TextView titleTv
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvPrivacyPolicy
        , android.widget.TextView tvRestorePreviousPurchase
        , android.widget.TextView tvServiceUsageMachine
        , android.webkit.WebView wvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomCharge = bottomCharge;
        this.btnCharge = btnCharge;
        this.close = close;
        this.loadProgress = loadProgress;
        this.textLine1 = textLine1;
        this.textLine2 = textLine2;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRestorePreviousPurchase = tvRestorePreviousPurchase;
        this.tvServiceUsageMachine = tvServiceUsageMachine;
        this.wvContent = wvContent;
    }

    //factory methods

    public static DialogPremiumSubscriptionRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPremiumSubscriptionRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the request layout by its resource id and returns the binding
        // created for it.
        return androidx.databinding.ViewDataBinding.<DialogPremiumSubscriptionRequestBinding>inflateInternal(inflater, R.layout.dialog_premium_subscription_request, root, attachToRoot, component);
    }
    public static DialogPremiumSubscriptionRequestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as the two-argument overload
        // below with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPremiumSubscriptionRequestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPremiumSubscriptionRequestBinding>inflateInternal(inflater, R.layout.dialog_premium_subscription_request, null, false, component);
    }
    public static DialogPremiumSubscriptionRequestBinding bind(@NonNull android.view.View view) {
        // view must be the root of a layout inflated from dialog_premium_subscription_request,
        // because the overload below casts the result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPremiumSubscriptionRequestBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for view using the request layout id, then casts it to
        // this type.
        return (DialogPremiumSubscriptionRequestBinding)bind(component, view, R.layout.dialog_premium_subscription_request);
    }
}
