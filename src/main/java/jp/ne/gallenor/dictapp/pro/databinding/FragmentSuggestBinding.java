/*
 * Declares the binding contract for the fragment_suggest layout. It holds five view references
 * fixed at construction, one observable CreationViewModel variable, and static factories that
 * either inflate the layout or wrap an existing view. Overloads without a component use
 * DataBindingUtil's default component. The abstract setter is left to the implementation, which
 * records the value and schedules the view updates.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

public abstract class FragmentSuggestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeSuggest;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final LinearLayout suggestFragment;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final View underBar;

  /**
   * Holds the last value passed to setViewModel; getViewModel returns it as is, and it may be
   * null.
   */
  @Bindable
  protected CreationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the implementation watches, and the view
   * arguments become final fields.
   */
  protected FragmentSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeSuggest, ImageView feedbackImg, LinearLayout suggestFragment,
      RecyclerView suggestList, View underBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeSuggest = closeSuggest;
    this.feedbackImg = feedbackImg;
    this.suggestFragment = suggestFragment;
    this.suggestList = suggestList;
    this.underBar = underBar;
  }

  public abstract void setViewModel(@Nullable CreationViewModel viewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, null, false, component);
  }

  public static FragmentSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from fragment_suggest; the binding found for it
    // is cast to this type.
    return (FragmentSuggestBinding)bind(component, view, R.layout.fragment_suggest);
  }
}
