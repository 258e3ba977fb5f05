/*
 * Exposes typed references to the views of the fragment_check_spelling_variants layout, among them
 * an AccordionListView, an app bar with a toolbar and a FrameLayout for a popup, along with a
 * bindable CreationViewModel. The static inflate overloads without a component argument fetch the
 * default component from DataBindingUtil and end in ViewDataBinding.inflateInternal with this
 * layout id. bind casts the general bind result to this type. The implementing class supplies
 * setViewModel, and getViewModel returns whatever was last stored, or null before any set.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.custom.AccordionListView;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

public abstract class FragmentCheckSpellingVariantsBinding extends ViewDataBinding {
  @NonNull
  public final AccordionListView accordionListView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout checkSpellingVariantsFragment;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout popupChangeSpellingVariantsFragment;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked Bindable so the binding framework treats it as a bindable property; it is null until
   * setViewModel stores a value.
   */
  @Bindable
  protected CreationViewModel mViewModel;

  protected FragmentCheckSpellingVariantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccordionListView accordionListView, AppBarLayout appBarLayout,
      ConstraintLayout checkSpellingVariantsFragment, ImageView close,
      FrameLayout popupChangeSpellingVariantsFragment, TextView titleTv, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observed fields to track; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accordionListView = accordionListView;
    this.appBarLayout = appBarLayout;
    this.checkSpellingVariantsFragment = checkSpellingVariantsFragment;
    this.close = close;
    this.popupChangeSpellingVariantsFragment = popupChangeSpellingVariantsFragment;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CreationViewModel viewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCheckSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three argument form attaches the layout to root only when attachToRoot is true; root may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<FragmentCheckSpellingVariantsBinding>inflateInternal(inflater, R.layout.fragment_check_spelling_variants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCheckSpellingVariantsBinding>inflateInternal(inflater, R.layout.fragment_check_spelling_variants, null, false, component);
  }

  public static FragmentCheckSpellingVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckSpellingVariantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a fragment_check_spelling_variants layout for the cast to this
    // type to succeed.
    return (FragmentCheckSpellingVariantsBinding)bind(component, view, R.layout.fragment_check_spelling_variants);
  }
}
