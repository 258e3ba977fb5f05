/*
 * Declares the typed view and variable fields of the backup settings layout, along with static
 * factories for its binding. Each inflate overload ends in inflateInternal with
 * R.layout.activity_setting_backup, and bind attaches to a view already inflated from that layout.
 * A subclass supplies the two setters and the rebinding logic; the getters just return the stored
 * variables.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.DraftApplication;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel;

public abstract class ActivitySettingBackupBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view. The subclass forwards
   * invalidation, lifecycle and rebinds to it.
   */
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ConstraintLayout constraintLayoutBackupDetail;

  @Bindable
  protected SettingBackupViewModel mViewModel;

  @Bindable
  protected DraftApplication mDraftApp;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the backup
   * settings implementation passes 2.
   */
  protected ActivitySettingBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBarLayout, ImageView btnArrow, ConstraintLayout constraintLayoutBackupDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnArrow = btnArrow;
    this.constraintLayoutBackupDetail = constraintLayoutBackupDetail;
  }

  public abstract void setViewModel(@Nullable SettingBackupViewModel viewModel);

  @Nullable
  public SettingBackupViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDraftApp(@Nullable DraftApplication draftApp);

  @Nullable
  public DraftApplication getDraftApp() {
    return mDraftApp;
  }

  @NonNull
  public static ActivitySettingBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBackupBinding>inflateInternal(inflater, jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout params from the XML are
    // not applied.
    return ViewDataBinding.<ActivitySettingBackupBinding>inflateInternal(inflater, jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_backup, null, false, component);
  }

  public static ActivitySettingBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_setting_backup.
    return (ActivitySettingBackupBinding)bind(component, view, jp.ne.gallenor.dictapp.pro.R.layout.activity_setting_backup);
  }
}
