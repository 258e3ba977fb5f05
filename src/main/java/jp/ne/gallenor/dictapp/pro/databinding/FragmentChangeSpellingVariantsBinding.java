/*
 * Exposes typed references to the views of the fragment_change_spelling_variants layout together
 * with a bindable CreationViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding and pass this layout id, so the returned object is the binding made for that
 * layout. The overloads without a component argument fill in the default component from
 * DataBindingUtil. The implementing class must supply setViewModel, while getViewModel returns the
 * stored field, which is null until a view model is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

public abstract class FragmentChangeSpellingVariantsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeSpellingVariantsFragment;

  @NonNull
  public final RecyclerView changeSpellingVariantsList;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View underBar;

  /**
   * Holds the view model returned by getViewModel; the implementing class stores it in
   * setViewModel.
   */
  @Bindable
  protected CreationViewModel mViewModel;

  protected FragmentChangeSpellingVariantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout changeSpellingVariantsFragment,
      RecyclerView changeSpellingVariantsList, ImageView close, TextView emptyText, TextView title,
      View underBar) {
    // The view fields are final, so each reference is fixed here and stays the same for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeSpellingVariantsFragment = changeSpellingVariantsFragment;
    this.changeSpellingVariantsList = changeSpellingVariantsList;
    this.close = close;
    this.emptyText = emptyText;
    this.title = title;
    this.underBar = underBar;
  }

  public abstract void setViewModel(@Nullable CreationViewModel viewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<FragmentChangeSpellingVariantsBinding>inflateInternal(inflater, R.layout.fragment_change_spelling_variants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentChangeSpellingVariantsBinding>inflateInternal(inflater, R.layout.fragment_change_spelling_variants, null, false, component);
  }

  public static FragmentChangeSpellingVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeSpellingVariantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general bind result is cast to this type, so view should be the root of a
    // fragment_change_spelling_variants layout.
    return (FragmentChangeSpellingVariantsBinding)bind(component, view, R.layout.fragment_change_spelling_variants);
  }
}
