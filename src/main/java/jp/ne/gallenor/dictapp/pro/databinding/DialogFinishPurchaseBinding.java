/*
 * Exposes the single btnOK button of the dialog_finish_purchase layout. It binds no variables, so
 * the caller wires the button's behaviour itself. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.dialog_finish_purchase.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogFinishPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOK;

  /**
   * Only stores the button; _localFieldCount goes to the base class untouched.
   */
  protected DialogFinishPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static DialogFinishPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFinishPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFinishPurchaseBinding>inflateInternal(inflater, R.layout.dialog_finish_purchase, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent: a null root and attachToRoot false are passed through the
   * overload below.
   */
  @NonNull
  public static DialogFinishPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFinishPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFinishPurchaseBinding>inflateInternal(inflater, R.layout.dialog_finish_purchase, null, false, component);
  }

  /**
   * The view must be the root of a dialog_finish_purchase layout, or the cast in the overload
   * below has nothing valid to work on.
   */
  public static DialogFinishPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes ViewDataBinding returns the type registered for this layout id.
   */
  @Deprecated
  public static DialogFinishPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFinishPurchaseBinding)bind(component, view, R.layout.dialog_finish_purchase);
  }
}
