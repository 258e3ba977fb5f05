/*
 * Declares the view references of the premium subscription confirmation dialog layout and the
 * static ways to obtain them. A subclass passes the mapped views to the protected constructor,
 * which stores each one in a public final field. The inflate overloads create the layout from
 * R.layout.dialog_premium_subscription_confirm, while bind attaches to a view already inflated
 * from it. The overloads that take no component fall back to DataBindingUtil's default component.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogPremiumSubscriptionConfirmBinding extends ViewDataBinding {

    @NonNull
    final public com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    final public android.widget.LinearLayout bodyContent;
    @NonNull
    final public androidx.appcompat.widget.AppCompatButton btnConfirmPremiumSubscription;
    @NonNull
    final public android.widget.ImageView close;
    @NonNull
    final public android.widget.TextView confirm;
    @NonNull
    final public android.widget.LinearLayout descriptionPurchase;
    @NonNull
    final public android.widget.TextView iDraft;
    @NonNull
    final public android.widget.TextView icon;
    @NonNull
    final public android.widget.TextView month;
    @NonNull
    final public android.widget.TextView price;
    @NonNull
    final public android.widget.ScrollView scrollCharge;
    @NonNull
    final public android.widget.TextView titleTv;
    @NonNull
    final public androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    final public android.widget.TextView tvPrivacyPolicy;
    @NonNull
    final public android.widget.TextView tvServiceUsageMachine;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and
     * DialogPremiumSubscriptionConfirmBindingImpl passes 0. The view parameters follow the field
     * order, and the casts in that subclass's constructor must supply them in the same order.
     */
    protected DialogPremiumSubscriptionConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.LinearLayout bodyContent
        , androidx.appcompat.widget.AppCompatButton btnConfirmPremiumSubscription
        , android.widget.ImageView close
        , android.widget.TextView confirm
        , android.widget.LinearLayout descriptionPurchase
        , android.widget.TextView iDraft
        , android.widget.TextView icon
        , android.widget.TextView month
        , android.widget.TextView price
        , android.widget.ScrollView scrollCharge
        , android.widget.TextView titleTv
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvPrivacyPolicy
        , android.widget.TextView tvServiceUsageMachine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bodyContent = bodyContent;
        this.btnConfirmPremiumSubscription = btnConfirmPremiumSubscription;
        this.close = close;
        this.confirm = confirm;
        this.descriptionPurchase = descriptionPurchase;
        this.iDraft = iDraft;
        this.icon = icon;
        this.month = month;
        this.price = price;
        this.scrollCharge = scrollCharge;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvServiceUsageMachine = tvServiceUsageMachine;
    }

    //factory methods

    public static DialogPremiumSubscriptionConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPremiumSubscriptionConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the confirmation layout by its resource id and returns the
        // binding created for it.
        return androidx.databinding.ViewDataBinding.<DialogPremiumSubscriptionConfirmBinding>inflateInternal(inflater, R.layout.dialog_premium_subscription_confirm, root, attachToRoot, component);
    }
    public static DialogPremiumSubscriptionConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as the two-argument overload
        // below with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPremiumSubscriptionConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogPremiumSubscriptionConfirmBinding>inflateInternal(inflater, R.layout.dialog_premium_subscription_confirm, null, false, component);
    }
    public static DialogPremiumSubscriptionConfirmBinding bind(@NonNull android.view.View view) {
        // view must be the root of a layout inflated from dialog_premium_subscription_confirm,
        // because the overload below casts the result to this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPremiumSubscriptionConfirmBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DialogPremiumSubscriptionConfirmBinding)bind(component, view, R.layout.dialog_premium_subscription_confirm);
    }
}
