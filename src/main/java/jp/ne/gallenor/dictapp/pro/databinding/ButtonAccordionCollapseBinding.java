/*
 * Base type for a collapse-button layout that exposes its arrow image, clickable container and two
 * text views as final fields, and provides static factories to inflate or attach that layout.
 * Every inflate overload ends in inflateInternal with the same layout resource, and both bind
 * overloads go through the lookup for that resource. The overloads without a component argument
 * pass the library's default component. The fields are set once in the constructor by the concrete
 * subclass that resolves the views, so callers use the returned binding's fields instead of
 * looking views up themselves.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class ButtonAccordionCollapseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collapseArrowImage;

  @NonNull
  public final ConstraintLayout collapseBtn;

  @NonNull
  public final TextView collapseText;

  @NonNull
  public final TextView collapseTextDetail;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete
   * subclass passes 0.
   */
  protected ButtonAccordionCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collapseArrowImage, ConstraintLayout collapseBtn, TextView collapseText,
      TextView collapseTextDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseArrowImage = collapseArrowImage;
    this.collapseBtn = collapseBtn;
    this.collapseText = collapseText;
    this.collapseTextDetail = collapseTextDetail;
  }

  @NonNull
  public static ButtonAccordionCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonAccordionCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params and the caller attaches the root.
    return ViewDataBinding.<ButtonAccordionCollapseBinding>inflateInternal(inflater, R.layout.button_accordion_collapse, parent, attachToParent, component);
  }

  @NonNull
  public static ButtonAccordionCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonAccordionCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ButtonAccordionCollapseBinding>inflateInternal(inflater, R.layout.button_accordion_collapse, null, false, component);
  }

  public static ButtonAccordionCollapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonAccordionCollapseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the lookup is keyed on this
    // layout's id.
    return (ButtonAccordionCollapseBinding)bind(component, view, R.layout.button_accordion_collapse);
  }
}
