/*
 * Holds typed references to the twelve views of the dialog_dict_search_result layout and to the
 * DictSearchResultViewModel bound to it. The static inflate and bind methods ask ViewDataBinding
 * for the binding that belongs to this layout, and the constructor only stores the views it is
 * given. A view model is set through the abstract setViewModel, so the subclass can record the
 * change and schedule a rebind. getViewModel only reads the stored field.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DictSearchResultViewModel;

public abstract class DialogDictSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnSubscription;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeNotification;

  @NonNull
  public final TextView contentNotification;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ConstraintLayout notification;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final WebView searchResult;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by setViewModel in the subclass; it stays null until a model is supplied, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected DictSearchResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Every view argument is stored unchanged in its public final field.
   */
  protected DialogDictSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton btnSubscription, ImageView close,
      ImageView closeNotification, TextView contentNotification, ProgressBar loadProgress,
      ImageView next, ConstraintLayout notification, ImageView previous, WebView searchResult,
      TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubscription = btnSubscription;
    this.close = close;
    this.closeNotification = closeNotification;
    this.contentNotification = contentNotification;
    this.loadProgress = loadProgress;
    this.next = next;
    this.notification = notification;
    this.previous = previous;
    this.searchResult = searchResult;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model and schedules a rebind. Passing null is accepted: the next
   * rebind then writes null texts and hides the notification.
   */
  public abstract void setViewModel(@Nullable DictSearchResultViewModel viewModel);

  @Nullable
  public DictSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static DialogDictSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates dialog_dict_search_result and lets ViewDataBinding build the binding for it;
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static DialogDictSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDictSearchResultBinding>inflateInternal(inflater, R.layout.dialog_dict_search_result, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent, this goes through the component overload below, which passes a
   * null root and attachToRoot false.
   */
  @NonNull
  public static DialogDictSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDictSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDictSearchResultBinding>inflateInternal(inflater, R.layout.dialog_dict_search_result, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of a dialog_dict_search_result
   * layout.
   */
  public static DialogDictSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding returning the binding type for this layout id.
   */
  @Deprecated
  public static DialogDictSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDictSearchResultBinding)bind(component, view, R.layout.dialog_dict_search_result);
  }
}
