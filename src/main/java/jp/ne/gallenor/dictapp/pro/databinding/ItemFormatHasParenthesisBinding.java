/*
 * Typed handle for the item_format_has_parenthesis layout. It exposes no view fields and one
 * bindable variable, a nullable Boolean named hasParenthesis. getHasParenthesis returns whatever a
 * subclass last stored in mHasParenthesis. The abstract setter leaves storing, change notification
 * and rebinding to the subclass. The inflate overloads and bind go through ViewDataBinding, using
 * DataBindingUtil's default component when the caller passes none.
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

import jp.ne.gallenor.dictapp.pro.R;

public abstract class ItemFormatHasParenthesisBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null is a third state besides true and false. It stays null until the
   * setter runs.
   */
  @Bindable
  protected Boolean mHasParenthesis;

  protected ItemFormatHasParenthesisBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must write mHasParenthesis, because the getter reads that field.
   */
  public abstract void setHasParenthesis(@Nullable Boolean hasParenthesis);

  @Nullable
  public Boolean getHasParenthesis() {
    return mHasParenthesis;
  }

  @NonNull
  public static ItemFormatHasParenthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormatHasParenthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding class registered for this layout id, whether or not the view is attached
    // to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_format_has_parenthesis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormatHasParenthesisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormatHasParenthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the view detached for the caller to add.
    return ViewDataBinding.<ItemFormatHasParenthesisBinding>inflateInternal(inflater, R.layout.item_format_has_parenthesis, null, false, component);
  }

  public static ItemFormatHasParenthesisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormatHasParenthesisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_format_has_parenthesis.
    return (ItemFormatHasParenthesisBinding)bind(component, view, R.layout.item_format_has_parenthesis);
  }
}
