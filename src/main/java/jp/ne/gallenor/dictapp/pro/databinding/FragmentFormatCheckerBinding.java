/*
 * Declares the views of the fragment_format_checker layout as public final fields, along with two
 * bindable variables: a CreationViewModel and a hasParenthesis flag. Subclasses supply the views
 * and implement the setters. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind for this layout id, and the overloads that take no component pass the
 * default component.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

public abstract class FragmentFormatCheckerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonReset;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView formatList;

  @NonNull
  public final LinearLayout suggestFrag;

  @NonNull
  public final View underBar;

  /**
   * Set only through the subclass setter; read back through getViewModel.
   */
  @Bindable
  protected CreationViewModel mViewModel;

  @Bindable
  protected Boolean mHasParenthesis;

  /**
   * The subclass passes views pulled from its bindings array, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentFormatCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonReset, ImageView close, RecyclerView formatList,
      LinearLayout suggestFrag, View underBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReset = buttonReset;
    this.close = close;
    this.formatList = formatList;
    this.suggestFrag = suggestFrag;
    this.underBar = underBar;
  }

  /**
   * The implementation stores the value and decides whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable CreationViewModel viewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHasParenthesis(@Nullable Boolean hasParenthesis);

  @Nullable
  public Boolean getHasParenthesis() {
    return mHasParenthesis;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static FragmentFormatCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormatCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormatCheckerBinding>inflateInternal(inflater, R.layout.fragment_format_checker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormatCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormatCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFormatCheckerBinding>inflateInternal(inflater, R.layout.fragment_format_checker, null, false, component);
  }

  @NonNull
  public static FragmentFormatCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormatCheckerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_format_checker layout, since the result is cast to
    // this binding type.
    return (FragmentFormatCheckerBinding)bind(component, view, R.layout.fragment_format_checker);
  }
}
