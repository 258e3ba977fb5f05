/*
 * Declares the typed view holder for the suggest_item layout. It exposes seven public view fields,
 * three bindable variables (a SuggestItem, a root word string and a CreationViewModel) with
 * getters, and static factories. The inflate overloads resolve to ViewDataBinding.inflateInternal
 * with R.layout.suggest_item, and bind wraps an existing view. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so that the subclass decides
 * which changes mark views dirty and schedule a rebind.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.data.network.SuggestItem;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

public abstract class SuggestItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotCloseParenthesis;

  @NonNull
  public final TextView rootWordTv;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView suggest;

  @NonNull
  public final LinearLayout suggestContainer;

  @NonNull
  public final LinearLayout suggestNormalItem;

  @NonNull
  public final TextView suggestSub;

  /**
   * Nullable. A null item leaves the suggestion texts empty and the selection mark INVISIBLE.
   */
  @Bindable
  protected SuggestItem mSuggestItem;

  @Bindable
  protected String mRootWord;

  /**
   * The getter returns whatever setViewModel last stored, which may be null.
   */
  @Bindable
  protected CreationViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree. The subclass passes them in, and this
   * constructor only stores them.
   */
  protected SuggestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotCloseParenthesis, TextView rootWordTv, ImageView selected, TextView suggest,
      LinearLayout suggestContainer, LinearLayout suggestNormalItem, TextView suggestSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotCloseParenthesis = forgotCloseParenthesis;
    this.rootWordTv = rootWordTv;
    this.selected = selected;
    this.suggest = suggest;
    this.suggestContainer = suggestContainer;
    this.suggestNormalItem = suggestNormalItem;
    this.suggestSub = suggestSub;
  }

  public abstract void setSuggestItem(@Nullable SuggestItem suggestItem);

  @Nullable
  public SuggestItem getSuggestItem() {
    return mSuggestItem;
  }

  public abstract void setRootWord(@Nullable String rootWord);

  @Nullable
  public String getRootWord() {
    return mRootWord;
  }

  public abstract void setViewModel(@Nullable CreationViewModel viewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, and both name
    // R.layout.suggest_item.
    return ViewDataBinding.<SuggestItemBinding>inflateInternal(inflater, R.layout.suggest_item, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return ViewDataBinding.<SuggestItemBinding>inflateInternal(inflater, R.layout.suggest_item, null, false, component);
  }

  public static SuggestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is looked up against R.layout.suggest_item.
    return (SuggestItemBinding)bind(component, view, R.layout.suggest_item);
  }
}
