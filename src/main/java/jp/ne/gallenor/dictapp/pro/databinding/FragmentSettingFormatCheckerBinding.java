/*
 * Declares the binding contract for the format checker settings layout. It holds public final
 * references to three SettingItemArrow rows, a scroll view and the included toolbar's
 * ToolbarBinding. It also holds two bindable variables, a SettingWritingModeViewModel and a
 * DraftApplication, whose setters a subclass implements. Every static inflate and bind method uses
 * R.layout.fragment_setting_format_checker, with the component-free overloads filling in
 * DataBindingUtil.getDefaultComponent().
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.DraftApplication;
import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel;

public abstract class FragmentSettingFormatCheckerBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemArrow alphabetWidth;

  /**
   * The included layout is exposed as its own binding object rather than a view, so its views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final SettingItemArrow numberWidth;

  @NonNull
  public final SettingItemArrow punctuation;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Both variables are read back by their getters; the abstract setters are where a subclass
   * stores them and schedules a rebind.
   */
  @Bindable
  protected SettingWritingModeViewModel mViewModel;

  @Bindable
  protected DraftApplication mDraftApp;

  /**
   * _localFieldCount is the number of observable fields the subclass will track; the remaining
   * arguments are views and the included binding taken from its binding array.
   */
  protected FragmentSettingFormatCheckerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemArrow alphabetWidth, ToolbarBinding appBarLayout,
      SettingItemArrow numberWidth, SettingItemArrow punctuation, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabetWidth = alphabetWidth;
    this.appBarLayout = appBarLayout;
    this.numberWidth = numberWidth;
    this.punctuation = punctuation;
    this.scrollview = scrollview;
  }

  public abstract void setViewModel(@Nullable SettingWritingModeViewModel viewModel);

  @Nullable
  public SettingWritingModeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDraftApp(@Nullable DraftApplication draftApp);

  @Nullable
  public DraftApplication getDraftApp() {
    return mDraftApp;
  }

  @NonNull
  public static FragmentSettingFormatCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFormatCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentSettingFormatCheckerBinding>inflateInternal(inflater, R.layout.fragment_setting_format_checker, null, false, component);
  }

  @NonNull
  public static FragmentSettingFormatCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFormatCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root.
    return ViewDataBinding.<FragmentSettingFormatCheckerBinding>inflateInternal(inflater, R.layout.fragment_setting_format_checker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingFormatCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFormatCheckerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_setting_format_checker.
    return (FragmentSettingFormatCheckerBinding)bind(component, view, R.layout.fragment_setting_format_checker);
  }
}
