/*
 * Binding type for the menu_fragment layout. It exposes its views as final fields, holds a
 * MenuFragmentModel as its one bindable variable, and offers static factories to inflate the
 * layout or wrap an existing view. The constructor only stores the view references it receives.
 * Assigning the model is left to setViewModel in a concrete subclass, and getViewModel returns
 * whatever that subclass last stored. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that calls
 * ViewDataBinding with R.layout.menu_fragment.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.util.MenuItem;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.MenuFragmentModel;

/**
 * Abstract because the code that applies the view model to the views is supplied by a subclass.
 */
public abstract class MenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adsIcon;

  /**
   * Typed as a ToolbarBinding rather than a view, so the toolbar's own views are reached through
   * that nested binding.
   */
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final LinearLayout bgIconMenuPremium;

  @NonNull
  public final TextView dashboardNotUsedText;

  @NonNull
  public final LinearLayout dashboardNotUsedView;

  @NonNull
  public final RecyclerView dashboardRecyclerView;

  @NonNull
  public final LinearLayout dictIcon;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView imageViewPhone;

  @NonNull
  public final LinearLayout linearLayoutDevice;

  @NonNull
  public final LinearLayout linearLayoutLoginLogoutButton;

  @NonNull
  public final LinearLayout linearLayoutPremiumInfo;

  @NonNull
  public final LinearLayout linearLayoutRegisterDevice;

  /**
   * Several entries use the MenuItem type from ui.util instead of a platform widget, so their API
   * comes from that class.
   */
  @NonNull
  public final MenuItem menuAppPrivacy;

  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final ConstraintLayout menuDashboardTopLayout;

  @NonNull
  public final ConstraintLayout menuDashboardView;

  @NonNull
  public final LinearLayout menuDashboardViewButton;

  @NonNull
  public final MenuItem menuHelp;

  @NonNull
  public final MenuItem menuIntroduce;

  @NonNull
  public final MenuItem menuNotify;

  @NonNull
  public final MenuItem menuOpenLicense;

  @NonNull
  public final MenuItem menuPc;

  @NonNull
  public final MenuItem menuPersonal;

  @NonNull
  public final ConstraintLayout menuPremium;

  @NonNull
  public final MenuItem menuSettingBackup;

  @NonNull
  public final MenuItem menuSettingWritingMode;

  @NonNull
  public final MenuItem menuTerm;

  @NonNull
  public final MenuItem menuTransactionLaw;

  @NonNull
  public final MenuItem menuTrash;

  @NonNull
  public final MenuItem menuTwitter;

  @NonNull
  public final MenuItem menuWithdrawal;

  @NonNull
  public final LinearLayout pcIcon;

  @NonNull
  public final LinearLayout replaceIcon;

  @NonNull
  public final TextView textViewAccountInformation;

  @NonNull
  public final TextView textViewNamePhone;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView userLabel;

  @NonNull
  public final View viewLine;

  @Bindable
  protected MenuFragmentModel mViewModel;

  /**
   * Every view reference arrives already resolved, in alphabetical order by field name, and must
   * be passed in that order because several neighbouring parameters share a type and a swap would
   * not fail to compile.
   */
  protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adsIcon, ToolbarBinding appBarLayout, LinearLayout bgIconMenuPremium,
      TextView dashboardNotUsedText, LinearLayout dashboardNotUsedView,
      RecyclerView dashboardRecyclerView, LinearLayout dictIcon, ImageView iconArrow,
      ImageView imageViewPhone, LinearLayout linearLayoutDevice,
      LinearLayout linearLayoutLoginLogoutButton, LinearLayout linearLayoutPremiumInfo,
      LinearLayout linearLayoutRegisterDevice, MenuItem menuAppPrivacy, LinearLayout menuContent,
      ConstraintLayout menuDashboardTopLayout, ConstraintLayout menuDashboardView,
      LinearLayout menuDashboardViewButton, MenuItem menuHelp, MenuItem menuIntroduce,
      MenuItem menuNotify, MenuItem menuOpenLicense, MenuItem menuPc, MenuItem menuPersonal,
      ConstraintLayout menuPremium, MenuItem menuSettingBackup, MenuItem menuSettingWritingMode,
      MenuItem menuTerm, MenuItem menuTransactionLaw, MenuItem menuTrash, MenuItem menuTwitter,
      MenuItem menuWithdrawal, LinearLayout pcIcon, LinearLayout replaceIcon,
      TextView textViewAccountInformation, TextView textViewNamePhone, TextView textViewUserName,
      TextView userLabel, View viewLine) {
    // The superclass receives the component, root and local field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsIcon = adsIcon;
    this.appBarLayout = appBarLayout;
    this.bgIconMenuPremium = bgIconMenuPremium;
    this.dashboardNotUsedText = dashboardNotUsedText;
    this.dashboardNotUsedView = dashboardNotUsedView;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.dictIcon = dictIcon;
    this.iconArrow = iconArrow;
    this.imageViewPhone = imageViewPhone;
    this.linearLayoutDevice = linearLayoutDevice;
    this.linearLayoutLoginLogoutButton = linearLayoutLoginLogoutButton;
    this.linearLayoutPremiumInfo = linearLayoutPremiumInfo;
    this.linearLayoutRegisterDevice = linearLayoutRegisterDevice;
    this.menuAppPrivacy = menuAppPrivacy;
    this.menuContent = menuContent;
    this.menuDashboardTopLayout = menuDashboardTopLayout;
    this.menuDashboardView = menuDashboardView;
    this.menuDashboardViewButton = menuDashboardViewButton;
    this.menuHelp = menuHelp;
    this.menuIntroduce = menuIntroduce;
    this.menuNotify = menuNotify;
    this.menuOpenLicense = menuOpenLicense;
    this.menuPc = menuPc;
    this.menuPersonal = menuPersonal;
    this.menuPremium = menuPremium;
    this.menuSettingBackup = menuSettingBackup;
    this.menuSettingWritingMode = menuSettingWritingMode;
    this.menuTerm = menuTerm;
    this.menuTransactionLaw = menuTransactionLaw;
    this.menuTrash = menuTrash;
    this.menuTwitter = menuTwitter;
    this.menuWithdrawal = menuWithdrawal;
    this.pcIcon = pcIcon;
    this.replaceIcon = replaceIcon;
    this.textViewAccountInformation = textViewAccountInformation;
    this.textViewNamePhone = textViewNamePhone;
    this.textViewUserName = textViewUserName;
    this.userLabel = userLabel;
    this.viewLine = viewLine;
  }

  /**
   * Subclasses are expected to store the model in mViewModel and schedule a rebind so the layout's
   * expressions see it.
   */
  public abstract void setViewModel(@Nullable MenuFragmentModel viewModel);

  @Nullable
  public MenuFragmentModel getViewModel() {
    // Returns the stored reference as is, which is null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's root and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated menu is added to root, otherwise root only serves for
    // layout parameters.
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the fragment or caller must attach the
    // returned root itself.
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, null, false, component);
  }

  public static MenuFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a menu_fragment layout, since that layout id is passed to
    // ViewDataBinding.bind before the cast.
    return (MenuFragmentBinding)bind(component, view, R.layout.menu_fragment);
  }
}
