/*
 * Exposes the SpellingVariantsCollapseButton and the bottom border View of the
 * accordion_item_spelling_variants_collapse layout. It supplies static factories that inflate that
 * layout or bind a view already inflated from it. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id, and the returned instance fills
 * collapse and underBorderLine through the protected constructor.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.custom.SpellingVariantsCollapseButton;

public abstract class AccordionItemSpellingVariantsCollapseBinding extends ViewDataBinding {
  @NonNull
  public final SpellingVariantsCollapseButton collapse;

  @NonNull
  public final View underBorderLine;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the two views go into final fields,
   * so they stay fixed for the binding's life.
   */
  protected AccordionItemSpellingVariantsCollapseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpellingVariantsCollapseButton collapse, View underBorderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapse = collapse;
    this.underBorderLine = underBorderLine;
  }

  @NonNull
  public static AccordionItemSpellingVariantsCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static AccordionItemSpellingVariantsCollapseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument only fixes the return type; the layout id selects which layout is
    // inflated.
    return ViewDataBinding.<AccordionItemSpellingVariantsCollapseBinding>inflateInternal(inflater, R.layout.accordion_item_spelling_variants_collapse, root, attachToRoot, component);
  }

  @NonNull
  public static AccordionItemSpellingVariantsCollapseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static AccordionItemSpellingVariantsCollapseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so layout parameters from a parent are not applied and
    // the caller must add the view.
    return ViewDataBinding.<AccordionItemSpellingVariantsCollapseBinding>inflateInternal(inflater, R.layout.accordion_item_spelling_variants_collapse, null, false, component);
  }

  public static AccordionItemSpellingVariantsCollapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}.
   */
  @Deprecated
  public static AccordionItemSpellingVariantsCollapseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from accordion_item_spelling_variants_collapse.
    return (AccordionItemSpellingVariantsCollapseBinding)bind(component, view, R.layout.accordion_item_spelling_variants_collapse);
  }
}
