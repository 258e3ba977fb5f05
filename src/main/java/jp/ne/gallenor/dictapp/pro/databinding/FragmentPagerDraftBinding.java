/*
 * Declares the views of the fragment_pager_draft layout as public final fields, including the
 * binding of an included toolbar, a radio group with two tabs, a ViewPager2 and the banner views.
 * It also declares one bindable HomeViewModel, whose setter a subclass implements. The static
 * inflate and bind overloads all resolve to the library's inflateInternal or bind for this layout
 * id, using the default component when none is given.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel;

public abstract class FragmentPagerDraftBinding extends ViewDataBinding {
  /**
   * A nested binding for the included toolbar layout; its views are reached through its own
   * fields, not as views of this layout.
   */
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final ImageView imageViewSelectTutorial;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgCloseBanner;

  @NonNull
  public final LinearLayout msgNotification;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton tab1;

  @NonNull
  public final AppCompatRadioButton tab2;

  @NonNull
  public final TextView txtBanner;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only by the subclass setter and read through getViewModel.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Takes the views in the order the subclass's bindings array supplies them, and stores each one
   * once, since the fields are final.
   */
  protected FragmentPagerDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBarLayout, ImageView imageViewSelectTutorial, ImageView imgBanner,
      ImageView imgCloseBanner, LinearLayout msgNotification, RadioGroup radioGroup,
      AppCompatRadioButton tab1, AppCompatRadioButton tab2, TextView txtBanner,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageViewSelectTutorial = imageViewSelectTutorial;
    this.imgBanner = imgBanner;
    this.imgCloseBanner = imgCloseBanner;
    this.msgNotification = msgNotification;
    this.radioGroup = radioGroup;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.txtBanner = txtBanner;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPagerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload requires a non-null root, while the four-argument form it calls accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerDraftBinding>inflateInternal(inflater, R.layout.fragment_pager_draft, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentPagerDraftBinding>inflateInternal(inflater, R.layout.fragment_pager_draft, null, false, component);
  }

  @NonNull
  public static FragmentPagerDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pager_draft layout for the cast to this binding type
    // to hold.
    return (FragmentPagerDraftBinding)bind(component, view, R.layout.fragment_pager_draft);
  }
}
