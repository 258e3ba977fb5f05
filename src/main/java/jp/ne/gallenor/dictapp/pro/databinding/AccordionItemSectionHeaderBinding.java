/*
 * Holds typed access to the single TextView of the accordion_item_section_header layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in one of two ViewDataBinding entry points, inflateInternal or bind, keyed by
 * R.layout.accordion_item_section_header. When the caller omits a binding component, the default
 * one is filled in. The instance that comes back exposes the header view through sectionHeader.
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

public abstract class AccordionItemSectionHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found in the inflated tree; being final, it cannot
   * be swapped after binding.
   */
  @NonNull
  public final TextView sectionHeader;

  protected AccordionItemSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionHeader = sectionHeader;
  }

  @NonNull
  public static AccordionItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the deprecated four-argument
    // form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static AccordionItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccordionItemSectionHeaderBinding>inflateInternal(inflater, R.layout.accordion_item_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static AccordionItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static AccordionItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccordionItemSectionHeaderBinding>inflateInternal(inflater, R.layout.accordion_item_section_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * two-argument form assumes the view came from accordion_item_section_header.
   */
  public static AccordionItemSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}.
   */
  @Deprecated
  public static AccordionItemSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccordionItemSectionHeaderBinding)bind(component, view, R.layout.accordion_item_section_header);
  }
}
