/*
 * Declares the public side of the setting-creation dialog binding: final references to thirteen
 * views, five bindable variables with getters, and abstract setters the implementing class
 * supplies. Static inflate and bind methods create or attach a binding for the
 * dialog_fragment_setting_creation layout. The short forms pass DataBindingUtil's default
 * component on to the longer ones.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DialogFragmentSettingCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ImageView btnArrowMode;

  @NonNull
  public final AppCompatButton btnBackup;

  @NonNull
  public final AppCompatTextView characterSetting;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatTextView draftMode;

  /**
   * The implementing class fills this from slot 0, the root view of the layout, so it is the
   * dialog's outermost container.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView mode;

  @NonNull
  public final AppCompatTextView percent;

  @NonNull
  public final ConstraintLayout settingFont;

  @NonNull
  public final ConstraintLayout settingWriteMode;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView txtBackup;

  /**
   * Handlers are held as Kotlin function types. The implementing class invokes mFunClose,
   * mFunBackup and mFunShare from click listeners, reading them at click time rather than when
   * they are set.
   */
  @Bindable
  protected Function1<Boolean, Unit> mFunChangFontSize;

  @Bindable
  protected Function0<Unit> mFunClose;

  @Bindable
  protected Function0<Unit> mFunBackup;

  @Bindable
  protected Function0<Unit> mFunShare;

  /**
   * Source of the two LiveData values and the online check that the implementing class reads
   * during a rebind.
   */
  @Bindable
  protected CreationViewModel mViewModel;

  protected DialogFragmentSettingCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnArrow, ImageView btnArrowMode, AppCompatButton btnBackup,
      AppCompatTextView characterSetting, ImageView close, AppCompatTextView draftMode,
      LinearLayout linearLayout, AppCompatTextView mode, AppCompatTextView percent,
      ConstraintLayout settingFont, ConstraintLayout settingWriteMode, TextView titleTv,
      AppCompatTextView txtBackup) {
    // _localFieldCount tells the base class how many observable fields to track; the implementing
    // class passes 2, one per LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.btnArrowMode = btnArrowMode;
    this.btnBackup = btnBackup;
    this.characterSetting = characterSetting;
    this.close = close;
    this.draftMode = draftMode;
    this.linearLayout = linearLayout;
    this.mode = mode;
    this.percent = percent;
    this.settingFont = settingFont;
    this.settingWriteMode = settingWriteMode;
    this.titleTv = titleTv;
    this.txtBackup = txtBackup;
  }

  /**
   * Each setter's effect on dirty flags and rebinding is decided by the implementing class; the
   * getters here only return the stored field.
   */
  public abstract void setFunChangFontSize(@Nullable Function1<Boolean, Unit> FunChangFontSize);

  @Nullable
  public Function1<Boolean, Unit> getFunChangFontSize() {
    return mFunChangFontSize;
  }

  public abstract void setFunClose(@Nullable Function0<Unit> FunClose);

  @Nullable
  public Function0<Unit> getFunClose() {
    return mFunClose;
  }

  public abstract void setFunBackup(@Nullable Function0<Unit> FunBackup);

  @Nullable
  public Function0<Unit> getFunBackup() {
    return mFunBackup;
  }

  public abstract void setFunShare(@Nullable Function0<Unit> FunShare);

  @Nullable
  public Function0<Unit> getFunShare() {
    return mFunShare;
  }

  public abstract void setViewModel(@Nullable CreationViewModel ViewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentSettingCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSettingCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, passing the
    // component through to that binding.
    return ViewDataBinding.<DialogFragmentSettingCreationBinding>inflateInternal(inflater, R.layout.dialog_fragment_setting_creation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSettingCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSettingCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // its hierarchy itself.
    return ViewDataBinding.<DialogFragmentSettingCreationBinding>inflateInternal(inflater, R.layout.dialog_fragment_setting_creation, null, false, component);
  }

  public static DialogFragmentSettingCreationBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSettingCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_fragment_setting_creation,
    // since that layout id selects which binding class is built.
    return (DialogFragmentSettingCreationBinding)bind(component, view, R.layout.dialog_fragment_setting_creation);
  }
}
