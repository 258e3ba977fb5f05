/*
 * Declares the typed view handle for the status folder layout: one LinearLayout and four TextViews
 * that callers fill in directly, with no bindable variables. The static inflate and bind methods
 * create the concrete binding for layout fragment_status_folder through ViewDataBinding, using the
 * default binding component when none is passed.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class FragmentStatusFolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewButton;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewEmptyData;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the views found by the concrete subclass; every field is marked non-null, so the layout
   * must provide all five.
   */
  protected FragmentStatusFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, TextView textViewButton,
      TextView textViewContent, TextView textViewEmptyData, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.textViewButton = textViewButton;
    this.textViewContent = textViewContent;
    this.textViewEmptyData = textViewEmptyData;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static FragmentStatusFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStatusFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusFolderBinding>inflateInternal(inflater, R.layout.fragment_status_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStatusFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusFolderBinding>inflateInternal(inflater, R.layout.fragment_status_folder, null, false, component);
  }

  @NonNull
  public static FragmentStatusFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStatusFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusFolderBinding)bind(component, view, R.layout.fragment_status_folder);
  }
}
