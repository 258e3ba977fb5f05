/*
 * Declares the binding contract for the setting dashboard layout. It holds public final references
 * to the toolbar, app bar, back button, title, scroll view, spacer and banner view, plus a
 * bindable ProgressManagementViewModel whose setter a subclass implements. Every static inflate
 * and bind method targets R.layout.fragment_setting_dashboard. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which create
 * or attach the concrete binding through ViewDataBinding.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.appbar.AppBarLayout;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressManagementViewModel;

public abstract class FragmentSettingDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBarContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final POBBannerView bannerView;

  @NonNull
  public final Space premiumSpacer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getViewModel and set through the subclass setViewModel, which also marks it dirty
   * and schedules a rebind.
   */
  @Bindable
  protected ProgressManagementViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the view arguments come from the subclass's mapped binding array.
   */
  protected FragmentSettingDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarContainer, AppBarLayout appBarLayout, ImageView back,
      POBBannerView bannerView, Space premiumSpacer, ScrollView scrollview, TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bannerView = bannerView;
    this.premiumSpacer = premiumSpacer;
    this.scrollview = scrollview;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * An implementation stores the value in mViewModel and requests a rebind, while getViewModel
   * just returns the field.
   */
  public abstract void setViewModel(@Nullable ProgressManagementViewModel viewModel);

  @Nullable
  public ProgressManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingDashboardBinding>inflateInternal(inflater, R.layout.fragment_setting_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentSettingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root.
    return ViewDataBinding.<FragmentSettingDashboardBinding>inflateInternal(inflater, R.layout.fragment_setting_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_setting_dashboard.
    return (FragmentSettingDashboardBinding)bind(component, view, R.layout.fragment_setting_dashboard);
  }
}
