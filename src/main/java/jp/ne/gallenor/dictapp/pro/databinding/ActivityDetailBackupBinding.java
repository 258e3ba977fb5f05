/*
 * Declares typed fields for the views of the activity_detail_backup layout, which shows a backup
 * copy of a draft beside the current one. It also holds four bindable values: a view model, the
 * backup details, a font size and a font family. A concrete subclass supplies the views through
 * the constructor and implements the setters that write the protected fields; the getters read
 * them back. Static inflate and bind overloads create or attach this binding, and the ones without
 * a component use DataBindingUtil's default.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.data.network.DetailBackupData;
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment;
import jp.ne.gallenor.dictapp.pro.ui.util.CustomScrollView;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BackupViewModel;

public abstract class ActivityDetailBackupBinding extends ViewDataBinding {
  /**
   * Views come in backup and current pairs: each side has a header, a title, an editable body, a
   * scroll container and a divider.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View dividerBackup;

  @NonNull
  public final View dividerCurrent;

  @NonNull
  public final EditText editBackupContent;

  @NonNull
  public final EditText editCurrentContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomScrollView layoutDraftBackup;

  @NonNull
  public final CustomScrollView layoutDraftCurrent;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView restore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackupHeader;

  @NonNull
  public final TextView tvBackupTitle;

  @NonNull
  public final TextView tvCurrentHeader;

  @NonNull
  public final TextView tvCurrentTitle;

  @Bindable
  protected BackupViewModel mViewModel;

  /**
   * Holds the backup data whose titles and texts fill both sides; it is null until setDetails
   * runs.
   */
  @Bindable
  protected DetailBackupData mDetails;

  /**
   * This is a boxed Float, so an unset size reads back as null.
   */
  @Bindable
  protected Float mFontSize;

  /**
   * Typed as the nested StyleFontFamily of SettingCreationFragment, so the font setting passes in
   * a value of that fragment's type.
   */
  @Bindable
  protected SettingCreationFragment.StyleFontFamily mFontFamily;

  /**
   * Five of the views are TextViews, and two each are EditText, View and CustomScrollView. A
   * swapped argument of the same type compiles yet stores the wrong view, so the order must match
   * the call site.
   */
  protected ActivityDetailBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView back, View dividerBackup, View dividerCurrent,
      EditText editBackupContent, EditText editCurrentContent, Guideline guideline,
      CustomScrollView layoutDraftBackup, CustomScrollView layoutDraftCurrent,
      ConstraintLayout parentLayout, TextView restore, Toolbar toolbar, TextView tvBackupHeader,
      TextView tvBackupTitle, TextView tvCurrentHeader, TextView tvCurrentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.dividerBackup = dividerBackup;
    this.dividerCurrent = dividerCurrent;
    this.editBackupContent = editBackupContent;
    this.editCurrentContent = editCurrentContent;
    this.guideline = guideline;
    this.layoutDraftBackup = layoutDraftBackup;
    this.layoutDraftCurrent = layoutDraftCurrent;
    this.parentLayout = parentLayout;
    this.restore = restore;
    this.toolbar = toolbar;
    this.tvBackupHeader = tvBackupHeader;
    this.tvBackupTitle = tvBackupTitle;
    this.tvCurrentHeader = tvCurrentHeader;
    this.tvCurrentTitle = tvCurrentTitle;
  }

  public abstract void setViewModel(@Nullable BackupViewModel viewModel);

  @Nullable
  public BackupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The setter is abstract, so the subclass decides whether assignment schedules a rebind; a null
   * argument is allowed.
   */
  public abstract void setDetails(@Nullable DetailBackupData details);

  @Nullable
  public DetailBackupData getDetails() {
    return mDetails;
  }

  public abstract void setFontSize(@Nullable Float fontSize);

  @Nullable
  public Float getFontSize() {
    return mFontSize;
  }

  public abstract void setFontFamily(@Nullable SettingCreationFragment.StyleFontFamily fontFamily);

  @Nullable
  public SettingCreationFragment.StyleFontFamily getFontFamily() {
    return mFontFamily;
  }

  @NonNull
  public static ActivityDetailBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_detail_backup; attachToRoot controls whether the result joins the given
    // parent.
    return ViewDataBinding.<ActivityDetailBackupBinding>inflateInternal(inflater, R.layout.activity_detail_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving placement of the root view to the caller.
    return ViewDataBinding.<ActivityDetailBackupBinding>inflateInternal(inflater, R.layout.activity_detail_backup, null, false, component);
  }

  @NonNull
  public static ActivityDetailBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_detail_backup.
    return (ActivityDetailBackupBinding)bind(component, view, R.layout.activity_detail_backup);
  }
}
