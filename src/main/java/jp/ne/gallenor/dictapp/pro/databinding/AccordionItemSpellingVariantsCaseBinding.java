/*
 * Gives typed access to the four views of the accordion_item_spelling_variants_case layout: a
 * SpellingVariantsCaseView, a LinearLayout, the root ConstraintLayout and a bottom border View.
 * Static factories either inflate the layout or bind to an existing view. Each factory funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.accordion_item_spelling_variants_case, substituting the default binding component when
 * none is given. A concrete subclass such as AccordionItemSpellingVariantsCaseBindingImpl fills
 * the fields through the protected constructor.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.custom.SpellingVariantsCaseView;

public abstract class AccordionItemSpellingVariantsCaseBinding extends ViewDataBinding {
  @NonNull
  public final SpellingVariantsCaseView caseText;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * mainLayout is the layout's root view; AccordionItemSpellingVariantsCaseBindingImpl fills it
   * from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View underBorderLine;

  /**
   * The parameter order here differs from the order of the slot indices the subclass reads, so
   * each argument must be matched by type and id rather than by its position in the layout.
   */
  protected AccordionItemSpellingVariantsCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpellingVariantsCaseView caseText, LinearLayout linearLayout,
      ConstraintLayout mainLayout, View underBorderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseText = caseText;
    this.linearLayout = linearLayout;
    this.mainLayout = mainLayout;
    this.underBorderLine = underBorderLine;
  }

  @NonNull
  public static AccordionItemSpellingVariantsCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static AccordionItemSpellingVariantsCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with a null root the view comes back without a
    // parent.
    return ViewDataBinding.<AccordionItemSpellingVariantsCaseBinding>inflateInternal(inflater, R.layout.accordion_item_spelling_variants_case, root, attachToRoot, component);
  }

  @NonNull
  public static AccordionItemSpellingVariantsCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static AccordionItemSpellingVariantsCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false, so the caller
    // must add the root view itself.
    return ViewDataBinding.<AccordionItemSpellingVariantsCaseBinding>inflateInternal(inflater, R.layout.accordion_item_spelling_variants_case, null, false, component);
  }

  public static AccordionItemSpellingVariantsCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, int)}.
   */
  @Deprecated
  public static AccordionItemSpellingVariantsCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccordionItemSpellingVariantsCaseBinding)bind(component, view, R.layout.accordion_item_spelling_variants_case);
  }
}
