/*
 * Gives typed access to the progress-management screen's views and holds a bindable
 * ProgressManagementViewModel. The views include the app bar and toolbar, a dashboard with a
 * RecyclerView, empty-state text and buttons, a chart menu item, two banner views and divider
 * lines. The constructor only stores the views. setViewModel is abstract, so the implementing
 * subclass decides how mViewModel is stored and applied, while getViewModel just returns the
 * field. The static inflate and bind methods create an instance from activity_progress_management,
 * and each overload without a component argument passes the default DataBindingUtil component to
 * its deprecated counterpart.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.util.MenuItem;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressManagementViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityProgressManagementBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout appBarContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final POBBannerView bannerView;

  @NonNull
  public final MenuItem btnChart;

  @NonNull
  public final TextView dashboardEmptyText;

  @NonNull
  public final RecyclerView dashboardRecyclerView;

  @NonNull
  public final ConstraintLayout dashboardTopLayout;

  @NonNull
  public final TextView dashboardTopLayoutTitle;

  @NonNull
  public final ConstraintLayout dashboardView;

  @NonNull
  public final ImageView dashboardViewInformationButton;

  @NonNull
  public final TextView dashboardViewSettingButton;

  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final View premiumLine;

  @NonNull
  public final Space premiumSpacer;

  @NonNull
  public final POBBannerView rectangleView;

  @NonNull
  public final View regularLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProgressManagementViewModel mViewModel;

  /**
   * Views are taken in a fixed parameter order, and a subclass must pass them in exactly this
   * order. Several share a type (four TextViews, two ImageViews, two ConstraintLayouts, two banner
   * views, two plain Views), so a swap would still compile.
   */
  protected ActivityProgressManagementBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RelativeLayout appBarContainer,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull POBBannerView bannerView,
      @NonNull MenuItem btnChart, @NonNull TextView dashboardEmptyText,
      @NonNull RecyclerView dashboardRecyclerView,
      @NonNull ConstraintLayout dashboardTopLayout, @NonNull TextView dashboardTopLayoutTitle,
      @NonNull ConstraintLayout dashboardView,
      @NonNull ImageView dashboardViewInformationButton,
      @NonNull TextView dashboardViewSettingButton, @NonNull LinearLayout menuContent,
      @NonNull View premiumLine, @NonNull Space premiumSpacer,
      @NonNull POBBannerView rectangleView, @NonNull View regularLine, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bannerView = bannerView;
    this.btnChart = btnChart;
    this.dashboardEmptyText = dashboardEmptyText;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.dashboardTopLayout = dashboardTopLayout;
    this.dashboardTopLayoutTitle = dashboardTopLayoutTitle;
    this.dashboardView = dashboardView;
    this.dashboardViewInformationButton = dashboardViewInformationButton;
    this.dashboardViewSettingButton = dashboardViewSettingButton;
    this.menuContent = menuContent;
    this.premiumLine = premiumLine;
    this.premiumSpacer = premiumSpacer;
    this.rectangleView = rectangleView;
    this.regularLine = regularLine;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides how the model is kept and applied; the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable ProgressManagementViewModel viewModel);

  @Nullable
  public ProgressManagementViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityProgressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityProgressManagementBinding>inflateInternal(inflater, R.layout.activity_progress_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityProgressManagementBinding>inflateInternal(inflater, R.layout.activity_progress_management, null, false, component);
  }

  public static ActivityProgressManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgressManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by the activity_progress_management layout id, so the cast holds
    // only for a view inflated from that layout.
    return (ActivityProgressManagementBinding)bind(component, view, R.layout.activity_progress_management);
  }
}
