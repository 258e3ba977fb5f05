/*
 * Declares the views of the fragment_account_information layout that have ids, including the
 * included toolbar's own binding, plus a bindable view model. The setter is left abstract for the
 * subclass, which turns a new view model into a rebind. The static inflate and bind methods create
 * a binding for that layout, or attach one to an existing view, using the default component or a
 * given one.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.AccountInformationViewModel;

public abstract class FragmentAccountInformationBinding extends ViewDataBinding {
  /**
   * A binding of the included toolbar layout rather than a plain view, so its title and state are
   * driven through that object.
   */
  public final ToolbarBinding appBarLayout;

  public final LinearLayout linearLayoutLoginLogoutButton;

  public final LinearLayout linearLayoutStatus;

  public final TextView textViewPlatform;

  public final TextView textViewUserName;

  public final TextView userLabel;

  /**
   * Marked bindable so that a change raised for the viewModel property reaches observers; it is
   * written only through setViewModel.
   */
  @Bindable
  protected AccountInformationViewModel mViewModel;

  protected FragmentAccountInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding appBarLayout, LinearLayout linearLayoutLoginLogoutButton,
      LinearLayout linearLayoutStatus, TextView textViewPlatform, TextView textViewUserName,
      TextView userLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.linearLayoutLoginLogoutButton = linearLayoutLoginLogoutButton;
    this.linearLayoutStatus = linearLayoutStatus;
    this.textViewPlatform = textViewPlatform;
    this.textViewUserName = textViewUserName;
    this.userLabel = userLabel;
  }

  /**
   * An implementation has to store the view model, mark its bindings dirty and request a rebind;
   * storing the value alone leaves the views unchanged.
   */
  public abstract void setViewModel(@Nullable AccountInformationViewModel viewModel);

  @Nullable
  public AccountInformationViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null before the first call.
    return mViewModel;
  }

  public static FragmentAccountInformationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInformationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id fixes which XML is inflated; the cast to this type holds only for that layout.
    return ViewDataBinding.<FragmentAccountInformationBinding>inflateInternal(inflater, R.layout.fragment_account_information, root, attachToRoot, component);
  }

  public static FragmentAccountInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInformationBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAccountInformationBinding>inflateInternal(inflater, R.layout.fragment_account_information, null, false, component);
  }

  public static FragmentAccountInformationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInformationBinding bind(View view, Object component) {
    return (FragmentAccountInformationBinding)bind(component, view, R.layout.fragment_account_information);
  }
}
