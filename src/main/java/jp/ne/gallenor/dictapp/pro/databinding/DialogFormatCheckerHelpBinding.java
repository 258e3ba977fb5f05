/*
 * Exposes the title, content and OK TextViews of the dialog_format_checker_help layout. Nothing is
 * bound to a variable, so the caller sets texts and click handling through these fields. inflate
 * and bind pass R.layout.dialog_format_checker_help to ViewDataBinding, which returns the
 * instance; the constructor only keeps the three views.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogFormatCheckerHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Assigns each TextView unchanged to its field. The OK control here is a TextView, not a button.
   */
  protected DialogFormatCheckerHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, TextView textViewContent, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Uses the default component. If attachToRoot is false, root serves only for layout parameters.
   */
  @NonNull
  public static DialogFormatCheckerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; inflation and binding are handled by ViewDataBinding for this layout
   * id.
   */
  @NonNull
  @Deprecated
  public static DialogFormatCheckerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFormatCheckerHelpBinding>inflateInternal(inflater, R.layout.dialog_format_checker_help, root, attachToRoot, component);
  }

  /**
   * For a view with no parent: the overload below inflates with a null root and without attaching.
   */
  @NonNull
  public static DialogFormatCheckerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFormatCheckerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFormatCheckerHelpBinding>inflateInternal(inflater, R.layout.dialog_format_checker_help, null, false, component);
  }

  /**
   * The view passed in must be the root of a dialog_format_checker_help layout.
   */
  public static DialogFormatCheckerHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding returning the binding type registered for this layout.
   */
  @Deprecated
  public static DialogFormatCheckerHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFormatCheckerHelpBinding)bind(component, view, R.layout.dialog_format_checker_help);
  }
}
