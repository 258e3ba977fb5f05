/*
 * Abstract binding for the format-checker detail screen. It holds the included toolbar binding and
 * four bindable variables: the view model, the app object, the title and the FormatChecker entry.
 * Getters return the stored fields, and the setters are left to a concrete subclass. Static
 * factories inflate the fragment_setting_format_checker_detail layout or bind an existing view of
 * it. The non-deprecated factories pass the default binding component.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.DraftApplication;
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel;

public abstract class FragmentSettingFormatCheckerDetailBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, passed in by the subclass constructor.
     */
    @NonNull
    public final ToolbarBinding appBarLayout;
    @Bindable
    protected SettingWritingModeViewModel mViewModel;
    @Bindable
    protected DraftApplication mDraftApp;
    @Bindable
    protected String mTitle;
    /**
     * Selects which FormatChecker entry the detail screen shows.
     */
    @Bindable
    protected SettingFormatCheckerFragment.FormatChecker mValues;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected FragmentSettingFormatCheckerDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , ToolbarBinding AppBarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = AppBarLayout;
    }
    /**
     * Each setter is abstract, and each getter returns the value most recently stored in its
     * field.
     */
    public abstract void setViewModel(@Nullable SettingWritingModeViewModel ViewModel);
    @Nullable
    public SettingWritingModeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDraftApp(@Nullable DraftApplication DraftApp);
    @Nullable
    public DraftApplication getDraftApp() {
        return mDraftApp;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setValues(@Nullable SettingFormatCheckerFragment.FormatChecker Values);
    @Nullable
    public SettingFormatCheckerFragment.FormatChecker getValues() {
        return mValues;
    }

    @NonNull
    public static FragmentSettingFormatCheckerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingFormatCheckerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout's binding class is this type.
        return (FragmentSettingFormatCheckerDetailBinding)ViewDataBinding.inflateInternal(inflater, jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_format_checker_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingFormatCheckerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingFormatCheckerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view.
        return (FragmentSettingFormatCheckerDetailBinding)ViewDataBinding.inflateInternal(inflater, jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_format_checker_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSettingFormatCheckerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingFormatCheckerDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSettingFormatCheckerDetailBinding)bind(bindingComponent, view, jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_format_checker_detail);
    }
}
