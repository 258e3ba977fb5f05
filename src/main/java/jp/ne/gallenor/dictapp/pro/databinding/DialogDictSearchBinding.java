/*
 * Base type for the dictionary search dialog layout. It exposes the app bar, toolbar, close icon,
 * title text, divider line and a FragmentContainerView for the search content as final fields. It
 * declares no bindable variables, so callers get only direct view references. The static inflate
 * and bind overloads all resolve the same layout resource, and the component-less ones pass the
 * library's default component. The fields are filled once in the constructor by a concrete
 * subclass that resolves the views.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogDictSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView close;

  /**
   * A FragmentContainerView, so the search content is shown by placing a fragment in it rather
   * than by inflating views into it directly.
   */
  @NonNull
  public final FragmentContainerView searchContent;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  protected DialogDictSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView close, FragmentContainerView searchContent,
      TextView titleTv, Toolbar toolbar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.close = close;
    this.searchContent = searchContent;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogDictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the dialog root to parent; false uses parent only for layout params
    // and leaves the caller to attach the root.
    return ViewDataBinding.<DialogDictSearchBinding>inflateInternal(inflater, R.layout.dialog_dict_search, parent, attachToParent, component);
  }

  @NonNull
  public static DialogDictSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDictSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<DialogDictSearchBinding>inflateInternal(inflater, R.layout.dialog_dict_search, null, false, component);
  }

  public static DialogDictSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDictSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root, since bind resolves it by this layout's
    // id.
    return (DialogDictSearchBinding)bind(component, view, R.layout.dialog_dict_search);
  }
}
