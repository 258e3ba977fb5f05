/*
 * Typed binding for the dialog_fragment_search_replace layout: thirteen views stored in final
 * fields plus four bindable variables, namely two no-argument callbacks, a callback taking a
 * Boolean, and a CreationViewModel. Getters read the protected variable fields directly, while the
 * setters are abstract, so the concrete subclass decides how a new value is stored and when views
 * are rebound. Instances are built by the static inflate overloads or by bind on an inflated view;
 * overloads without a component add DataBindingUtil's default and forward to inflateInternal or
 * the base bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.util.MyEditTextEllipsize;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DialogFragmentSearchReplaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutControlSearch;

  @NonNull
  public final MyEditTextEllipsize editTextReplace;

  @NonNull
  public final MyEditTextEllipsize edtSearchWord;

  @NonNull
  public final ImageView imageViewSearchOption;

  @NonNull
  public final ImageView imageviewRemove;

  @NonNull
  public final ImageView imageviewRemoveReplace;

  @NonNull
  public final ImageView ivBackWord;

  @NonNull
  public final ImageView ivNextWord;

  @NonNull
  public final LinearLayout linearLayoutReplaceItem;

  @NonNull
  public final LinearLayout linearLayoutSearchEdit;

  @NonNull
  public final TextView textViewReplaceAll;

  @NonNull
  public final TextView textViewReplaceOne;

  @NonNull
  public final TextView textviewResultNumber;

  /**
   * Bindable variables start as null; the getters below return them as they stand.
   */
  @Bindable
  protected Function0<Unit> mFunClose;

  @Bindable
  protected Function0<Unit> mFunShare;

  /**
   * Kotlin function type taking a Boolean and returning Unit; Java code implementing it must
   * return Unit.INSTANCE from invoke.
   */
  @Bindable
  protected Function1<Boolean, Unit> mFunChangFontSize;

  @Bindable
  protected CreationViewModel mViewModel;

  /**
   * Thirteen views arrive in field-name order; several share a type (two MyEditTextEllipsize, five
   * ImageViews, three TextViews, two LinearLayouts), so a misordered argument would compile and
   * put a view in the wrong field.
   */
  protected DialogFragmentSearchReplaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutControlSearch,
      MyEditTextEllipsize editTextReplace, MyEditTextEllipsize edtSearchWord,
      ImageView imageViewSearchOption, ImageView imageviewRemove, ImageView imageviewRemoveReplace,
      ImageView ivBackWord, ImageView ivNextWord, LinearLayout linearLayoutReplaceItem,
      LinearLayout linearLayoutSearchEdit, TextView textViewReplaceAll, TextView textViewReplaceOne,
      TextView textviewResultNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutControlSearch = constraintLayoutControlSearch;
    this.editTextReplace = editTextReplace;
    this.edtSearchWord = edtSearchWord;
    this.imageViewSearchOption = imageViewSearchOption;
    this.imageviewRemove = imageviewRemove;
    this.imageviewRemoveReplace = imageviewRemoveReplace;
    this.ivBackWord = ivBackWord;
    this.ivNextWord = ivNextWord;
    this.linearLayoutReplaceItem = linearLayoutReplaceItem;
    this.linearLayoutSearchEdit = linearLayoutSearchEdit;
    this.textViewReplaceAll = textViewReplaceAll;
    this.textViewReplaceOne = textViewReplaceOne;
    this.textviewResultNumber = textviewResultNumber;
  }

  /**
   * Abstract, so storing the value into mFunClose and any view refresh are left to the subclass;
   * getFunClose reads the field directly.
   */
  public abstract void setFunClose(@Nullable Function0<Unit> FunClose);

  @Nullable
  public Function0<Unit> getFunClose() {
    return mFunClose;
  }

  /**
   * Same pattern as setFunClose: the subclass fills mFunShare, which getFunShare reads back.
   */
  public abstract void setFunShare(@Nullable Function0<Unit> FunShare);

  @Nullable
  public Function0<Unit> getFunShare() {
    return mFunShare;
  }

  /**
   * A null argument is permitted, per the annotation; the field is read back by
   * getFunChangFontSize.
   */
  public abstract void setFunChangFontSize(@Nullable Function1<Boolean, Unit> FunChangFontSize);

  @Nullable
  public Function1<Boolean, Unit> getFunChangFontSize() {
    return mFunChangFontSize;
  }

  /**
   * The subclass is responsible for storing the view model; getViewModel returns null until
   * something sets mViewModel.
   */
  public abstract void setViewModel(@Nullable CreationViewModel ViewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentSearchReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSearchReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSearchReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal with this layout's id; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogFragmentSearchReplaceBinding>inflateInternal(inflater, R.layout.dialog_fragment_search_replace, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSearchReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<DialogFragmentSearchReplaceBinding>inflateInternal(inflater, R.layout.dialog_fragment_search_replace, null, false, component);
  }

  public static DialogFragmentSearchReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSearchReplaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_fragment_search_replace.
    return (DialogFragmentSearchReplaceBinding)bind(component, view, R.layout.dialog_fragment_search_replace);
  }
}
