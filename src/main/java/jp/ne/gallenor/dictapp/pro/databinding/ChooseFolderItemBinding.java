/*
 * Base type for a folder choice row. It holds the row's title text view as a final field, plus two
 * bindable values: the folder and whether it is the active choice. The subclass sets these values,
 * and callers read them through the getters. The static inflate and bind overloads all target the
 * same row layout, and those without a component pass the library's default component. The
 * concrete subclass resolves the views and decides how the two values reach them.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.domain.Folder;

public abstract class ChooseFolderItemBinding extends ViewDataBinding {
  @Bindable
  protected Folder mFolder;

  /**
   * A boxed Boolean, so null is allowed; the concrete binding unboxes it with safeUnbox, which
   * turns null into false.
   */
  @Bindable
  protected Boolean mIsActive;

  @NonNull
  public final TextView draftTitleTv;

  protected ChooseFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView draftTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftTitleTv = draftTitleTv;
  }

  public abstract void setFolder(@Nullable Folder folder);

  @Nullable
  public Folder getFolder() {
    return mFolder;
  }

  /**
   * Takes a nullable Boolean to match mIsActive; in the concrete binding a null value renders the
   * same as false.
   */
  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  @NonNull
  public static ChooseFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params and the caller adds the row
    // itself.
    return ViewDataBinding.<ChooseFolderItemBinding>inflateInternal(inflater, R.layout.choose_folder_item, parent, attachToParent, component);
  }

  @NonNull
  public static ChooseFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseFolderItemBinding>inflateInternal(inflater, R.layout.choose_folder_item, null, false, component);
  }

  public static ChooseFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseFolderItemBinding)bind(component, view, R.layout.choose_folder_item);
  }
}
