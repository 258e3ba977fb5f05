/*
 * Declares the binding type for the writing-mode settings layout, exposing the toolbar include
 * binding and one SettingItemArrow view as fields. It holds the view model and application as
 * bindable fields whose setters are abstract, so a concrete binding decides how a new value
 * triggers a refresh. Static inflate and bind methods load or attach this layout, and the
 * overloads without a component use DataBindingUtil's default one.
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
import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel;

public abstract class FragmentSettingWritingModeBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding appBarLayout;
    @NonNull
    public final SettingItemArrow writeModeNovel;

    /**
     * The local field count goes to ViewDataBinding as the number of observable sources a concrete
     * binding may track.
     */
    protected FragmentSettingWritingModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding appBarLayout
        , SettingItemArrow writeModeNovel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.writeModeNovel = writeModeNovel;
    }
    /**
     * Implementations store the value in mDraftApp, and the getter below reads it back.
     */
    public abstract void setDraftApp(@Nullable DraftApplication draftApp);

    @Nullable
    public DraftApplication getDraftApp() {
        return mDraftApp;
    }
    public abstract void setViewModel(@Nullable SettingWritingModeViewModel viewModel);

    @Nullable
    public SettingWritingModeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Marked bindable so that property changes can be announced under the id of viewModel.
     */
    @Bindable
    @Nullable
    protected SettingWritingModeViewModel mViewModel;
    @Bindable
    @Nullable
    protected DraftApplication mDraftApp;

    @NonNull
    public static FragmentSettingWritingModeBinding inflate(@NonNull LayoutInflater in) {
        return inflate(in, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingWritingModeBinding inflate(@NonNull LayoutInflater in, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the root view is not attached to any
        // parent.
        return (FragmentSettingWritingModeBinding)ViewDataBinding.inflateInternal(in, R.layout.fragment_setting_writing_mode, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSettingWritingModeBinding inflate(@NonNull LayoutInflater in, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingWritingModeBinding inflate(@NonNull LayoutInflater in, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout's binding class must be a subtype of it.
        return (FragmentSettingWritingModeBinding)ViewDataBinding.inflateInternal(in, R.layout.fragment_setting_writing_mode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingWritingModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingWritingModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentSettingWritingModeBinding)bind(bindingComponent, view, R.layout.fragment_setting_writing_mode);
    }
}
