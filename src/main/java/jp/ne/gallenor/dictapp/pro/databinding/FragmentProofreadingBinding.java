/*
 * Gives typed access to the fragment_proofreading layout: six TextViews, an ImageView and a
 * LinearLayout, plus a CreationViewModel variable. The view model is held in mViewModel and marked
 * @Bindable so that changes to it can be announced. A concrete subclass must supply setViewModel,
 * while getViewModel just returns the field. Static inflate and bind overloads build the binding
 * from R.layout.fragment_proofreading, and those without a component pass DataBindingUtil's
 * default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

public abstract class FragmentProofreadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCalibrate;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnSpellingVariants;

  @NonNull
  public final TextView calibrationSupport;

  @NonNull
  public final TextView checkFormat;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TextView spellingVariantsSupport;

  /**
   * Stays null until a subclass's setViewModel stores a value, so getViewModel may return null.
   */
  @Bindable
  protected CreationViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, and a subclass must pass its mapped views in
   * this same order.
   */
  protected FragmentProofreadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCalibrate, TextView btnCheck, TextView btnSpellingVariants,
      TextView calibrationSupport, TextView checkFormat, LinearLayout linearLayout,
      ImageView question, TextView spellingVariantsSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalibrate = btnCalibrate;
    this.btnCheck = btnCheck;
    this.btnSpellingVariants = btnSpellingVariants;
    this.calibrationSupport = calibrationSupport;
    this.checkFormat = checkFormat;
    this.linearLayout = linearLayout;
    this.question = question;
    this.spellingVariantsSupport = spellingVariantsSupport;
  }

  public abstract void setViewModel(@Nullable CreationViewModel viewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProofreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_proofreading into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentProofreadingBinding>inflateInternal(inflater, R.layout.fragment_proofreading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProofreadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentProofreadingBinding>inflateInternal(inflater, R.layout.fragment_proofreading, null, false, component);
  }

  @NonNull
  public static FragmentProofreadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProofreadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_proofreading.
    return (FragmentProofreadingBinding)bind(component, view, R.layout.fragment_proofreading);
  }
}
