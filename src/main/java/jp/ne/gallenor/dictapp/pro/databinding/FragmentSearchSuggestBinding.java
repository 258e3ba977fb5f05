/*
 * Holds the RecyclerView of the search-suggestion layout and the SearchViewModel bound to it, plus
 * static factories. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones. Those call inflateInternal or the base bind with
 * R.layout.fragment_search_suggest. Storing the model through setViewModel is left to a subclass,
 * and getViewModel returns what it stored.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel;

public abstract class FragmentSearchSuggestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSuggest;

  /**
   * Written only by the subclass setter and returned unchanged by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The list
   * view is stored as given.
   */
  protected FragmentSearchSuggestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSuggest = recyclerViewSuggest;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. Otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchSuggestBinding>inflateInternal(inflater, R.layout.fragment_search_suggest, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchSuggestBinding>inflateInternal(inflater, R.layout.fragment_search_suggest, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_search_suggest, since that layout id is what
   * the base bind receives.
   */
  @NonNull
  public static FragmentSearchSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchSuggestBinding)bind(component, view, R.layout.fragment_search_suggest);
  }
}
