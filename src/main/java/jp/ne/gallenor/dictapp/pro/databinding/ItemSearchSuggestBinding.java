/*
 * Gives typed access to the TextView of the item_search_suggest layout, which a subclass passes in
 * already resolved. Each inflate overload reaches ViewDataBinding.inflateInternal with that layout
 * id. The overloads without a component supply DataBindingUtil's default. The bind overloads
 * produce a binding of this type for a view inflated from the same layout.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class ItemSearchSuggestBinding extends ViewDataBinding {
    @NonNull
    public final TextView searchSuggest;

    /**
     * The TextView is passed in already looked up, so callers read it straight from this field.
     * _localFieldCount sizes the base class's observable tracking.
     */
    protected ItemSearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView searchSuggest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchSuggest = searchSuggest;
    }
    @NonNull
    public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent, if not null, gives layout parameters, and attachToRoot chooses whether the
        // new root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchSuggestBinding>inflateInternal(inflater, R.layout.item_search_suggest, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached root without parent layout parameters.
        return ViewDataBinding.<ItemSearchSuggestBinding>inflateInternal(inflater, R.layout.item_search_suggest, null, false, component);
    }
    public static ItemSearchSuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchSuggestBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the layout id to decide which binding to build, and the result is cast
        // to ItemSearchSuggestBinding.
        return (ItemSearchSuggestBinding)bind(component, view, R.layout.item_search_suggest);
    }
}
