/*
 * Gives a typed handle for the item_progress_calendar_footer layout, which exposes no views or
 * variables to callers. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * that layout id, and the overloads without a component fall back to DataBindingUtil's default
 * component. The bind overloads wrap a view inflated from the same layout.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class ItemProgressCalendarFooterBinding extends ViewDataBinding {
    /**
     * The count passed up tells the base class how many observable fields to make room for.
     */
    protected ItemProgressCalendarFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemProgressCalendarFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used here, so this overload behaves like the component-taking
        // one given DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProgressCalendarFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProgressCalendarFooterBinding>inflateInternal(inflater, R.layout.item_progress_calendar_footer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProgressCalendarFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProgressCalendarFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent, so no parent layout parameters are applied and it
        // is not attached.
        return ViewDataBinding.<ItemProgressCalendarFooterBinding>inflateInternal(inflater, R.layout.item_progress_calendar_footer, null, false, component);
    }
    public static ItemProgressCalendarFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProgressCalendarFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding to create for the view, and the result is cast to the
        // footer type.
        return (ItemProgressCalendarFooterBinding)bind(component, view, R.layout.item_progress_calendar_footer);
    }
}
