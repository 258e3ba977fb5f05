/*
 * Gives typed access to the views of the search-settings dialog layout and holds four bindable
 * values: a font-size callback taking a Boolean, share and close callbacks, and a
 * CreationViewModel. Every static inflate and bind method resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_fragment_setting_search, which build the concrete
 * subclass. Callers then set the variables through the abstract setters, which the subclass
 * implements so that a change can schedule a rebind. The getters only return the stored fields, so
 * they reflect the last setter call, or null before any call.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each view field is final and is filled once by the constructor from views found in the inflated
 * layout, so a binding keeps pointing at the same views for its whole life.
 */
public abstract class DialogFragmentSettingSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView imageViewCheckSearch;

    @NonNull
    public final ImageView imageViewCheckSearchReplace;

    @NonNull
    public final ImageView imageViewPremium;

    @NonNull
    public final LinearLayout linearLayoutPremium;

    @NonNull
    public final LinearLayout linearLayoutSearch;

    @NonNull
    public final RelativeLayout relativeLayoutPremium;

    @NonNull
    public final RelativeLayout relativeLayoutSearchReplace;

    @NonNull
    public final AppCompatTextView textViewSearchReplace;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final AppCompatTextView viewPremium;

    @Bindable
    protected Function1<Boolean, Unit> mFunChangFontSize;

    @Bindable
    protected Function0<Unit> mFunClose;

    @Bindable
    protected Function0<Unit> mFunShare;

    @Bindable
    protected CreationViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; each view
     * argument is stored as given in the matching public field.
     */
    protected DialogFragmentSettingSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView close, ImageView imageViewCheckSearch,
            ImageView imageViewCheckSearchReplace, ImageView imageViewPremium,
            LinearLayout linearLayoutPremium, LinearLayout linearLayoutSearch,
            RelativeLayout relativeLayoutPremium, RelativeLayout relativeLayoutSearchReplace,
            AppCompatTextView textViewSearchReplace, TextView titleTv,
            AppCompatTextView viewPremium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.imageViewCheckSearch = imageViewCheckSearch;
        this.imageViewCheckSearchReplace = imageViewCheckSearchReplace;
        this.imageViewPremium = imageViewPremium;
        this.linearLayoutPremium = linearLayoutPremium;
        this.linearLayoutSearch = linearLayoutSearch;
        this.relativeLayoutPremium = relativeLayoutPremium;
        this.relativeLayoutSearchReplace = relativeLayoutSearchReplace;
        this.textViewSearchReplace = textViewSearchReplace;
        this.titleTv = titleTv;
        this.viewPremium = viewPremium;
    }

    /**
     * This is abstract so the generated subclass decides whether a new value marks the layout
     * dirty and requests a rebind.
     */
    public abstract void setFunChangFontSize(@Nullable Function1<Boolean, Unit> FunChangFontSize);

    @Nullable
    public Function1<Boolean, Unit> getFunChangFontSize() {
        return mFunChangFontSize;
    }

    public abstract void setFunShare(@Nullable Function0<Unit> FunShare);

    @Nullable
    public Function0<Unit> getFunShare() {
        return mFunShare;
    }

    public abstract void setFunClose(@Nullable Function0<Unit> FunClose);

    @Nullable
    public Function0<Unit> getFunClose() {
        return mFunClose;
    }

    public abstract void setViewModel(@Nullable CreationViewModel ViewModel);

    @Nullable
    public CreationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with no parent the root view is created detached,
     * because the delegate passes attachToRoot as false.
     */
    @NonNull
    public static DialogFragmentSettingSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload passes an explicit component; with a null parent and attachToRoot
     * false, the root gets no layout params from a parent.
     */
    @NonNull
    @Deprecated
    public static DialogFragmentSettingSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentSettingSearchBinding>inflateInternal(inflater, R.layout.dialog_fragment_setting_search, null, false, component);
    }

    /**
     * With a non-null root and attachToRoot false, the parent supplies layout params but the view
     * is not added to it, so the caller must add it.
     */
    @NonNull
    public static DialogFragmentSettingSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSettingSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentSettingSearchBinding>inflateInternal(inflater, R.layout.dialog_fragment_setting_search, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated; the cast in the component overload relies on the
     * view coming from R.layout.dialog_fragment_setting_search.
     */
    @NonNull
    public static DialogFragmentSettingSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSettingSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogFragmentSettingSearchBinding)bind(component, view, R.layout.dialog_fragment_setting_search);
    }
}
