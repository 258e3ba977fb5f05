/*
 * Declares the typed handle for the item_setting_phrase layout, holding two bindable values: a
 * SettingPhraseViewModel and a PhraseEntity. The fields are protected and the setters abstract, so
 * a subclass decides how setting each value marks the binding dirty. The getters just return the
 * stored reference. The inflate overloads call ViewDataBinding.inflateInternal with the layout id,
 * using DataBindingUtil's default component when none is given, and bind wraps an already inflated
 * view.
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

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel;

public abstract class ItemSettingPhraseBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is null until a
     * view model is set.
     */
    @Bindable
    protected SettingPhraseViewModel mViewModel;
    /**
     * Written by the subclass's setItem. The subclass reads it during a binding pass to fill the
     * view.
     */
    @Bindable
    protected PhraseEntity mItem;

    protected ItemSettingPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so each subclass decides whether setting a view model requests a rebind.
     */
    public abstract void setViewModel(@Nullable SettingPhraseViewModel ViewModel);
    @Nullable
    public SettingPhraseViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract, so each subclass decides which dirty bit this value sets and how the change is
     * announced.
     */
    public abstract void setItem(@Nullable PhraseEntity Item);
    @Nullable
    public PhraseEntity getItem() {
        return mItem;
    }
    @NonNull
    public static ItemSettingPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stands in here, so this call behaves like the overload that takes
        // an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingPhraseBinding>inflateInternal(inflater, R.layout.item_setting_phrase, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSettingPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root is created detached, with no parent layout
        // parameters.
        return ViewDataBinding.<ItemSettingPhraseBinding>inflateInternal(inflater, R.layout.item_setting_phrase, null, false, component);
    }
    public static ItemSettingPhraseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSettingPhraseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the lookup building a binding of this type for the
        // item_setting_phrase layout id.
        return (ItemSettingPhraseBinding)bind(component, view, R.layout.item_setting_phrase);
    }
}
