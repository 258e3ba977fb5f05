/*
 * Declares the typed view handle for the writing-mode detail screen: the included toolbar binding,
 * a SettingItem named checkMode, and two bindable inputs, a view model and a title. A concrete
 * subclass implements the abstract setters. The static inflate and bind methods create that
 * subclass from layout fragment_setting_writing_mode_detail through ViewDataBinding, using the
 * default component when none is given.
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

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel;

public abstract class FragmentSettingWritingModeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final SettingItem checkMode;

  @Bindable
  protected SettingWritingModeViewModel mViewModel;

  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already unpacked; _localFieldCount sizes the table of observed
   * LiveData and child bindings.
   */
  protected FragmentSettingWritingModeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding appBarLayout, SettingItem checkMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.checkMode = checkMode;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the getter below returns
   * the stored field.
   */
  public abstract void setViewModel(@Nullable SettingWritingModeViewModel viewModel);

  @Nullable
  public SettingWritingModeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static FragmentSettingWritingModeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingWritingModeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingWritingModeDetailBinding>inflateInternal(inflater, R.layout.fragment_setting_writing_mode_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingWritingModeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingWritingModeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingWritingModeDetailBinding>inflateInternal(inflater, R.layout.fragment_setting_writing_mode_detail, null, false, component);
  }

  @NonNull
  public static FragmentSettingWritingModeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingWritingModeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingWritingModeDetailBinding)bind(component, view, R.layout.fragment_setting_writing_mode_detail);
  }
}
