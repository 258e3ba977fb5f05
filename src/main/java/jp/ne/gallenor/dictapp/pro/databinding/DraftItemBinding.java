/*
 * Declares the draft_item row: a root LinearLayout, a nullable layoutSelect flag and a Draft. Its
 * setters are abstract for a subclass to implement, and its getters return the stored fields.
 * Every static inflate or bind overload ends in inflateInternal or bind with R.layout.draft_item,
 * filling in DataBindingUtil's default component when none is given.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.domain.Draft;

public abstract class DraftItemBinding extends ViewDataBinding {

  /**
   * Final, so the row's root view is fixed at construction.
   */
  @NonNull
  public final LinearLayout linearLayoutItem;

  @Bindable
  protected Boolean mLayoutSelect;

  @Bindable
  protected Draft mDraft;

  protected DraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutItem = linearLayoutItem;
  }

  public abstract void setLayoutSelect(@Nullable Boolean layoutSelect);

  @Nullable
  public Boolean getLayoutSelect() {
    return mLayoutSelect;
  }

  public abstract void setDraft(@Nullable Draft draft);

  @Nullable
  public Draft getDraft() {
    return mDraft;
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftItemBinding>inflateInternal(inflater, R.layout.draft_item, root, attachToRoot, component);
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<DraftItemBinding>inflateInternal(inflater, R.layout.draft_item, null, false, component);
  }

  public static DraftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DraftItemBinding)bind(component, view, R.layout.draft_item);
  }
}
