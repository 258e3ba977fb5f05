/*
 * Holds typed references to thirteen views of the fragment_progress_chart layout. These are an app
 * bar with a toolbar, back image and title, a radio group with week, month and year radio buttons,
 * a ViewPager2, a linear layout, a spacer and a banner view. The fields are final and set once in
 * the constructor, from arguments that a concrete subclass supplies in a fixed order. Static
 * inflate and bind overloads create the binding; those without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class FragmentProgressChartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBarContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final POBBannerView bannerView;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final RadioGroup chartTabs;

  @NonNull
  public final Space premiumSpacer;

  /**
   * The binding only exposes the pager, so setting its adapter and keeping it in step with the
   * radio buttons is left to the caller.
   */
  @NonNull
  public final ViewPager2 progressChartPager;

  @NonNull
  public final AppCompatRadioButton tabMonth;

  @NonNull
  public final AppCompatRadioButton tabWeek;

  @NonNull
  public final AppCompatRadioButton tabYear;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters after _localFieldCount are in alphabetical order of field name, not layout
   * order, so a subclass must pass each view in exactly this position; for example, tabMonth comes
   * before tabWeek.
   */
  protected FragmentProgressChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appBarContainer, AppBarLayout appBarLayout,
      ImageView back, POBBannerView bannerView, LinearLayout chartLayout, RadioGroup chartTabs,
      Space premiumSpacer, ViewPager2 progressChartPager, AppCompatRadioButton tabMonth,
      AppCompatRadioButton tabWeek, AppCompatRadioButton tabYear, TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bannerView = bannerView;
    this.chartLayout = chartLayout;
    this.chartTabs = chartTabs;
    this.premiumSpacer = premiumSpacer;
    this.progressChartPager = progressChartPager;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.tabYear = tabYear;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentProgressChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the chart layout into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentProgressChartBinding>inflateInternal(inflater, R.layout.fragment_progress_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgressChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentProgressChartBinding>inflateInternal(inflater, R.layout.fragment_progress_chart, null, false, component);
  }

  @NonNull
  public static FragmentProgressChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgressChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_progress_chart.
    return (FragmentProgressChartBinding)bind(component, view, R.layout.fragment_progress_chart);
  }
}
