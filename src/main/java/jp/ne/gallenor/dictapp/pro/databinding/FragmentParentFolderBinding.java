/*
 * Gives typed access to the fragment_parent_folder layout, whose only referenced view is a
 * FrameLayout container. Instances are created by inflating that layout or by binding an existing
 * view. Each overload without a component argument forwards DataBindingUtil's default component to
 * the deprecated overload that takes one.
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

public abstract class FragmentParentFolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerParentFolder;

  /**
   * The local field count is passed through unchanged from the subclass that maps the views.
   */
  protected FragmentParentFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerParentFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerParentFolder = fragmentContainerParentFolder;
  }

  @NonNull
  public static FragmentParentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<FragmentParentFolderBinding>inflateInternal(inflater, R.layout.fragment_parent_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent argument the layout is inflated detached, the same as root null and
    // attachToRoot false.
    return ViewDataBinding.<FragmentParentFolderBinding>inflateInternal(inflater, R.layout.fragment_parent_folder, null, false, component);
  }

  @NonNull
  public static FragmentParentFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_parent_folder, since bind looks up the
    // binding by that layout id.
    return (FragmentParentFolderBinding)bind(component, view, R.layout.fragment_parent_folder);
  }
}
