/*
 * Inflates the item_calendar_day_title layout, or wraps a view already inflated from it, and
 * returns a typed binding for it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the matching deprecated overload that takes
 * one. Those overloads call ViewDataBinding.inflateInternal or bind with this layout id. The
 * layout exposes no view fields and no variables.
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

public abstract class ItemCalendarDayTitleBinding extends ViewDataBinding {
  protected ItemCalendarDayTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_day_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarDayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root stays detached, and the XML layout params of the root
    // are not applied.
    return ViewDataBinding.<ItemCalendarDayTitleBinding>inflateInternal(inflater, R.layout.item_calendar_day_title, null, false, component);
  }

  public static ItemCalendarDayTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarDayTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, so the cast holds
    // only for views of this layout.
    return (ItemCalendarDayTitleBinding)bind(component, view, R.layout.item_calendar_day_title);
  }
}
