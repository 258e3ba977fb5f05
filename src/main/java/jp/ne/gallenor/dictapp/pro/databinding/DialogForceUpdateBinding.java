/*
 * Gives typed access to the update dialog's views: btnUpdate, messageTitle and messageContent from
 * dialog_force_update. No variable is bound, so the caller fills in the texts and handles the
 * button. The static inflate and bind methods delegate to ViewDataBinding with this layout id, and
 * the constructor just keeps the references.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  /**
   * Stores the three views unchanged in their public final fields.
   */
  protected DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdate, TextView messageContent, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
  }

  /**
   * Default-component form. With attachToRoot false, the root only lends layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_force_update through ViewDataBinding; component may be null.
   */
  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, routed through the overload below with a null root.
   */
  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogForceUpdateBinding>inflateInternal(inflater, R.layout.dialog_force_update, null, false, component);
  }

  /**
   * Expects the root view of an inflated dialog_force_update layout.
   */
  public static DialogForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on ViewDataBinding mapping this layout id to this binding type.
   */
  @Deprecated
  public static DialogForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogForceUpdateBinding)bind(component, view, R.layout.dialog_force_update);
  }
}
