/*
 * Describes the views and bindable variables of the folder sort dialog layout, and creates
 * instances of it. Its views match the document sort dialog plus linearLayoutSortDate. It has no
 * folder variable, and its view model type is FolderFragmentViewModel. The constructor stores the
 * located views, four variables have getters with abstract setters for a subclass, and static
 * inflate and bind methods resolve the subclass from the layout resource.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callers use the public view fields and the setters. Recomputing the UI when inputs change is
 * left to the subclass.
 */
public abstract class DialogFragmentSortFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout fragmentSort;

  @NonNull
  public final ImageView imageViewPremium;

  @NonNull
  public final LinearLayout linearLayoutPremium;

  @NonNull
  public final LinearLayout linearLayoutSortDate;

  @NonNull
  public final LinearLayout linearLayoutSortTitle;

  @NonNull
  public final LinearLayout linearLayoutUpdateDate;

  @NonNull
  public final RelativeLayout relativeLayoutManual;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewManual;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewLinePremium;

  /**
   * Close callback, read from the field whenever it is needed instead of being copied elsewhere.
   */
  @Bindable
  protected Function0<Unit> mFunClose;

  /**
   * Nullable boxed flag, so a subclass must treat null explicitly, for example by unboxing it to
   * false.
   */
  @Bindable
  protected Boolean mIsOnline;

  /**
   * Gets the SortEntity.Sort option picked from the dialog. It stays null until it is set.
   */
  @Bindable
  protected Function1<SortEntity.Sort, Unit> mFunItemClick;

  /**
   * Folder screen view model, held here so the subclass can read sort state from it when it
   * rebinds.
   */
  @Bindable
  protected FolderFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views must come
   * from the dialog_fragment_sort_folder hierarchy.
   */
  protected DialogFragmentSortFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, LinearLayout fragmentSort,
      ImageView imageViewPremium, LinearLayout linearLayoutPremium,
      LinearLayout linearLayoutSortDate, LinearLayout linearLayoutSortTitle,
      LinearLayout linearLayoutUpdateDate, RelativeLayout relativeLayoutManual,
      NestedScrollView scrollView, AppCompatTextView textViewManual, TextView titleTv,
      View viewLinePremium) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fragmentSort = fragmentSort;
    this.imageViewPremium = imageViewPremium;
    this.linearLayoutPremium = linearLayoutPremium;
    this.linearLayoutSortDate = linearLayoutSortDate;
    this.linearLayoutSortTitle = linearLayoutSortTitle;
    this.linearLayoutUpdateDate = linearLayoutUpdateDate;
    this.relativeLayoutManual = relativeLayoutManual;
    this.scrollView = scrollView;
    this.textViewManual = textViewManual;
    this.titleTv = titleTv;
    this.viewLinePremium = viewLinePremium;
  }

  /**
   * Abstract so the subclass can update its dirty state and request a rebind along with storing
   * the value.
   */
  public abstract void setFunClose(@Nullable Function0<Unit> FunClose);

  @Nullable
  public Function0<Unit> getFunClose() {
    return mFunClose;
  }

  public abstract void setIsOnline(@Nullable Boolean IsOnline);

  @Nullable
  public Boolean getIsOnline() {
    return mIsOnline;
  }

  public abstract void setFunItemClick(@Nullable Function1<SortEntity.Sort, Unit> FunItemClick);

  @Nullable
  public Function1<SortEntity.Sort, Unit> getFunItemClick() {
    return mFunItemClick;
  }

  public abstract void setViewModel(@Nullable FolderFragmentViewModel ViewModel);

  @Nullable
  public FolderFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot follows the usual LayoutInflater meaning for
   * the given root.
   */
  @NonNull
  public static DialogFragmentSortFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates dialog_fragment_sort_folder and lets ViewDataBinding build the matching subclass.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSortFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSortFolderBinding>inflateInternal(inflater, R.layout.dialog_fragment_sort_folder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, as is usual for dialog content.
   */
  @NonNull
  public static DialogFragmentSortFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSortFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSortFolderBinding>inflateInternal(inflater, R.layout.dialog_fragment_sort_folder, null, false, component);
  }

  /**
   * Binds an existing hierarchy of this layout instead of inflating a new one.
   */
  public static DialogFragmentSortFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSortFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the subclass from the layout id, and the result is cast to this type.
    return (DialogFragmentSortFolderBinding)bind(component, view, R.layout.dialog_fragment_sort_folder);
  }
}
