/*
 * Abstract binding for the item_strereotype_phrase layout. It has two bindable variables, a
 * PhraseEntity item and a CreationViewModel, and it exposes no view references. The static inflate
 * and bind methods tie the layout id to ViewDataBinding, and a subclass supplies the setters that
 * store a value and react to the change.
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
import jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemStrereotypePhraseBinding extends ViewDataBinding {
  /**
   * The backing fields for the getters. Set them through setItem and setViewModel so the subclass
   * can mark them dirty and rebind.
   */
  @Bindable
  protected PhraseEntity mItem;

  @Bindable
  protected CreationViewModel mViewModel;

  /**
   * No views are passed in, because none of this layout's views are exposed as fields.
   */
  protected ItemStrereotypePhraseBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the value dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable PhraseEntity Item);

  @Nullable
  public PhraseEntity getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CreationViewModel ViewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot controls whether the view is added to
   * root.
   */
  @NonNull
  public static ItemStrereotypePhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrereotypePhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_strereotype_phrase through ViewDataBinding.
    return ViewDataBinding.<ItemStrereotypePhraseBinding>inflateInternal(inflater, R.layout.item_strereotype_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrereotypePhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrereotypePhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemStrereotypePhraseBinding>inflateInternal(inflater, R.layout.item_strereotype_phrase, null, false, component);
  }

  public static ItemStrereotypePhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrereotypePhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_strereotype_phrase.
    return (ItemStrereotypePhraseBinding)bind(component, view, R.layout.item_strereotype_phrase);
  }
}
