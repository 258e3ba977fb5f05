/*
 * Provides inflate and bind entry points for the fragment_progress_calendar layout. It exposes no
 * views and no variables, so callers get only the root view from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the component-free overloads
 * supply DataBindingUtil's default component.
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

public abstract class FragmentProgressCalendarBinding extends ViewDataBinding {
  /**
   * No view fields are passed, so only the component, the root and the local field count reach
   * ViewDataBinding.
   */
  protected FragmentProgressCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentProgressCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentProgressCalendarBinding>inflateInternal(inflater, R.layout.fragment_progress_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<FragmentProgressCalendarBinding>inflateInternal(inflater, R.layout.fragment_progress_calendar, null, false, component);
  }

  @NonNull
  public static FragmentProgressCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting the result assumes the view came from fragment_progress_calendar.
    return (FragmentProgressCalendarBinding)bind(component, view, R.layout.fragment_progress_calendar);
  }
}
