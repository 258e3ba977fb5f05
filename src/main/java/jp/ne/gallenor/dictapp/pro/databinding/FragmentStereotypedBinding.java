/*
 * Declares the binding contract for the fragment_stereotyped layout. It holds five view references
 * fixed at construction, two observable variables (a SettingPhraseViewModel and a nullable hasData
 * flag) and static factories. The inflate overloads create the view tree and the binding together,
 * while bind wraps a view that already exists. Overloads without a component pass
 * DataBindingUtil's default component. Subclasses supply the setters, and the getters here just
 * return the last stored value.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel;

public abstract class FragmentStereotypedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGoToSetting;

  @NonNull
  public final RecyclerView formatList;

  @NonNull
  public final LinearLayout linearLayoutDrag;

  @NonNull
  public final LinearLayout suggestFrag;

  @NonNull
  public final TextView textViewMessage;

  @Bindable
  protected SettingPhraseViewModel mViewModel;

  /**
   * Null is accepted here; the implementation's executeBindings then shows the format list just as
   * it does for true.
   */
  @Bindable
  protected Boolean mHasData;

  /**
   * Each view argument arrives already cast from the layout's binding array, and the fields are
   * final, so these references stay fixed for the life of the binding.
   */
  protected FragmentStereotypedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGoToSetting, RecyclerView formatList, LinearLayout linearLayoutDrag,
      LinearLayout suggestFrag, TextView textViewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToSetting = btnGoToSetting;
    this.formatList = formatList;
    this.linearLayoutDrag = linearLayoutDrag;
    this.suggestFrag = suggestFrag;
    this.textViewMessage = textViewMessage;
  }

  public abstract void setViewModel(@Nullable SettingPhraseViewModel viewModel);

  @Nullable
  public SettingPhraseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHasData(@Nullable Boolean hasData);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  @NonNull
  public static FragmentStereotypedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so attachToRoot alone
    // decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStereotypedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStereotypedBinding>inflateInternal(inflater, R.layout.fragment_stereotyped, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStereotypedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStereotypedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot return a detached tree that the caller adds to a parent
    // itself.
    return ViewDataBinding.<FragmentStereotypedBinding>inflateInternal(inflater, R.layout.fragment_stereotyped, null, false, component);
  }

  public static FragmentStereotypedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStereotypedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from fragment_stereotyped; the binding found
    // for it is cast to this type.
    return (FragmentStereotypedBinding)bind(component, view, R.layout.fragment_stereotyped);
  }
}
