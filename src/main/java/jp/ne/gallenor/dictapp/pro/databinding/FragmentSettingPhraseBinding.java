/*
 * Declares the binding for the fragment_setting_phrase layout: it holds the included toolbar's
 * binding, the add-phrase row, the RecyclerView and its NestedScrollView, plus three bindable
 * variables whose setters a subclass supplies. The static inflate and bind methods are the way to
 * get an instance; the shorter overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind the layout and cast the result.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel;

public abstract class FragmentSettingPhraseBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor from the views the subclass
     * resolved.
     */
    @NonNull
    public final jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding appBarLayout;
    @NonNull
    public final LinearLayout linearLayoutAddPhrase;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollview;
    /**
     * Each getter returns whatever the subclass setter last stored, or null before any set.
     */
    @Bindable
    protected Boolean mIsNotEmpty;
    @Bindable
    protected SettingPhraseViewModel mViewModel;
    @Bindable
    protected jp.ne.gallenor.dictapp.pro.DraftApplication mDraftApp;

    protected FragmentSettingPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding appBarLayout, LinearLayout linearLayoutAddPhrase,
        RecyclerView recyclerView, NestedScrollView scrollview) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it to size the slots
        // for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.linearLayoutAddPhrase = linearLayoutAddPhrase;
        this.recyclerView = recyclerView;
        this.scrollview = scrollview;
    }
    public abstract void setIsNotEmpty(@Nullable Boolean IsNotEmpty);
    public Boolean getIsNotEmpty() {
        return mIsNotEmpty;
    }
    public abstract void setViewModel(@Nullable SettingPhraseViewModel ViewModel);
    public SettingPhraseViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setDraftApp(@Nullable jp.ne.gallenor.dictapp.pro.DraftApplication DraftApp);
    public jp.ne.gallenor.dictapp.pro.DraftApplication getDraftApp() {
        return mDraftApp;
    }
    @NonNull
    public static FragmentSettingPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false it only supplies layout parameters for the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding class registered for this layout
        // id.
        return (FragmentSettingPhraseBinding)ViewDataBinding.inflateInternal(inflater, jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_phrase, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSettingPhraseBinding)ViewDataBinding.inflateInternal(inflater, jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_phrase, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSettingPhraseBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingPhraseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binder which binding class to build for the given view.
        return (FragmentSettingPhraseBinding)bind(bindingComponent, view, jp.ne.gallenor.dictapp.pro.R.layout.fragment_setting_phrase);
    }
}
