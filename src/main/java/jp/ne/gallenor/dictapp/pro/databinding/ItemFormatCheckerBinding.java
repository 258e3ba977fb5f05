/*
 * Typed handle for the item_format_checker layout. It holds seven public view references and two
 * bindable variables: an item of type FormatCheckerResponseData and a CreationViewModel. The
 * getters return the last value stored in mItem or mViewModel. The setters are abstract, so the
 * subclass can record which variable changed and schedule a rebind. The static inflate and bind
 * overloads go through ViewDataBinding with this layout id, using the default component when none
 * is given.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

public abstract class ItemFormatCheckerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxSwitch;

  /**
   * A ConstraintLayout helper that arranges other views. No value is bound to it.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ConstraintLayout suggestContainer;

  @NonNull
  public final TextView textViewChanged;

  @NonNull
  public final TextView textViewSuggest;

  @NonNull
  public final TextView textViewTarget;

  @Bindable
  protected FormatCheckerResponseData mItem;

  /**
   * The subclass reads this only when a tap arrives, not while pushing values into views.
   */
  @Bindable
  protected CreationViewModel mViewModel;

  /**
   * Subclasses pass the views in this parameter order. Each view lands in the field of the same
   * position, so reordering the parameters would swap fields.
   */
  protected ItemFormatCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBoxSwitch, Flow flow1, ImageView imageViewArrow,
      ConstraintLayout suggestContainer, TextView textViewChanged, TextView textViewSuggest,
      TextView textViewTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSwitch = checkBoxSwitch;
    this.flow1 = flow1;
    this.imageViewArrow = imageViewArrow;
    this.suggestContainer = suggestContainer;
    this.textViewChanged = textViewChanged;
    this.textViewSuggest = textViewSuggest;
    this.textViewTarget = textViewTarget;
  }

  /**
   * An implementation must write mItem, because getItem returns that field.
   */
  public abstract void setItem(@Nullable FormatCheckerResponseData item);

  @Nullable
  public FormatCheckerResponseData getItem() {
    // Null until setItem has been called.
    return mItem;
  }

  public abstract void setViewModel(@Nullable CreationViewModel viewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ItemFormatCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormatCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding class registered for item_format_checker, whether or not the view is
    // attached to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_format_checker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormatCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormatCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the new row detached for the caller to place.
    return ViewDataBinding.<ItemFormatCheckerBinding>inflateInternal(inflater, R.layout.item_format_checker, null, false, component);
  }

  public static ItemFormatCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormatCheckerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_format_checker.
    return (ItemFormatCheckerBinding)bind(component, view, R.layout.item_format_checker);
  }
}
