/*
 * Declares the binding type for the backup detail layout: a toolbar binding, three included
 * switch-row bindings and a SettingBackupViewModel variable. The static inflate and bind overloads
 * forward to ViewDataBinding with R.layout.activity_setting_backup_detail. A subclass must
 * implement setViewModel and the rebinding work.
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

import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel;

public abstract class ActivitySettingBackupDetailBinding extends ViewDataBinding {
  /**
   * These fields hold child bindings rather than views. Each is final and set once in the
   * constructor.
   */
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final ItemSwitchLayoutBinding backupManual;

  @NonNull
  public final ItemSwitchLayoutBinding backupRegular;

  @NonNull
  public final ItemSwitchLayoutBinding createBackup;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected SettingBackupViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected ActivitySettingBackupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding appBarLayout, ItemSwitchLayoutBinding backupManual,
      ItemSwitchLayoutBinding backupRegular, ItemSwitchLayoutBinding createBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backupManual = backupManual;
    this.backupRegular = backupRegular;
    this.createBackup = createBackup;
  }

  public abstract void setViewModel(@Nullable SettingBackupViewModel viewModel);

  @Nullable
  public SettingBackupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBackupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBackupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBackupDetailBinding>inflateInternal(inflater, jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_backup_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBackupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBackupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not
    // applied.
    return ViewDataBinding.<ActivitySettingBackupDetailBinding>inflateInternal(inflater, jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_backup_detail, null, false, component);
  }

  public static ActivitySettingBackupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBackupDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of activity_setting_backup_detail.
    return (ActivitySettingBackupDetailBinding)bind(component, view, jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_backup_detail);
  }
}
