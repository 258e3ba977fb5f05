/*
 * Gives typed access to the views of the item_header_suggest layout, an ImageView and a Space,
 * which a subclass hands to the constructor already looked up. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The shorter overloads supply
 * DataBindingUtil's default component, while bind wraps a view that was already inflated from the
 * layout.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class ItemHeaderSuggestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconKotoba;
    @NonNull
    public final Space space;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The two views arrive
     * resolved, so nothing is searched for here.
     */
    protected ItemHeaderSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconKotoba, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconKotoba = iconKotoba;
        this.space = space;
    }
    @NonNull
    public static ItemHeaderSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHeaderSuggestBinding>inflateInternal(inflater, R.layout.item_header_suggest, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHeaderSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHeaderSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the root detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemHeaderSuggestBinding>inflateInternal(inflater, R.layout.item_header_suggest, null, false, component);
    }
    public static ItemHeaderSuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHeaderSuggestBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to build for this view, and the result is
        // cast to this type.
        return (ItemHeaderSuggestBinding)bind(component, view, R.layout.item_header_suggest);
    }
}
