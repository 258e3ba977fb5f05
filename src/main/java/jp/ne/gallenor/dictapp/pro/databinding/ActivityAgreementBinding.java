/*
 * Gives typed access to the views of the activity_agreement layout, plus one bindable Boolean,
 * isShow. Those views are the app bar, the toolbar and its title, a content ConstraintLayout, a
 * ProgressBar, a WebView, and agree and disagree buttons. Static factories inflate the layout or
 * bind an existing view through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_agreement. A subclass such as ActivityAgreementBindingImpl implements
 * setIsShow, which stores mIsShow and requests a rebind that shows or hides the root view.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bodyContent;

  @NonNull
  public final Button disagreeBtn;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final WebView termContentWv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setIsShow is called; getIsShow returns it as is, while the binding pass reads
   * null as false.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * The eight views are assigned once and never replaced; the subclass supplies them in this
   * parameter order, which differs from their slot numbers.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeBtn, AppBarLayout appBarLayout, ConstraintLayout bodyContent, Button disagreeBtn,
      ProgressBar loadProgress, WebView termContentWv, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
    this.appBarLayout = appBarLayout;
    this.bodyContent = bodyContent;
    this.disagreeBtn = disagreeBtn;
    this.loadProgress = loadProgress;
    this.termContentWv = termContentWv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the subclass can mark the value dirty and request a rebind; writing mIsShow
   * directly skips both steps, so the view would not update.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_agreement and returns the matching binding; the component argument may be
    // null.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}.
   */
  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
