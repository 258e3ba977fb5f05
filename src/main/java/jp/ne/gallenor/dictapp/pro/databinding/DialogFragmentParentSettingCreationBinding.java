/*
 * Wraps the dialog_fragment_parent_setting_creation layout so its single FrameLayout can be
 * reached as a typed field. Callers get an instance by inflating the layout through a static
 * inflate overload or by binding a view that is already inflated. Overloads without a component
 * argument fill in DataBindingUtil's default component and forward, so every path ends in
 * inflateInternal or the base bind with this layout's resource id.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogFragmentParentSettingCreationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerSettingCreation;

  /**
   * The subclass passes the container it found in the inflated tree; _localFieldCount goes
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected DialogFragmentParentSettingCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainerSettingCreation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerSettingCreation = fragmentContainerSettingCreation;
  }

  @NonNull
  public static DialogFragmentParentSettingCreationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentParentSettingCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentParentSettingCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the new
    // tree is also added to it.
    return ViewDataBinding.<DialogFragmentParentSettingCreationBinding>inflateInternal(inflater, R.layout.dialog_fragment_parent_setting_creation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentParentSettingCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogFragmentParentSettingCreationBinding>inflateInternal(inflater, R.layout.dialog_fragment_parent_setting_creation, null, false, component);
  }

  public static DialogFragmentParentSettingCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentParentSettingCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout resource.
    return (DialogFragmentParentSettingCreationBinding)bind(component, view, R.layout.dialog_fragment_parent_setting_creation);
  }
}
