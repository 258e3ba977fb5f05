/*
 * Gives typed fields for three TextViews in the dialog_fragment_restore_draft layout: cancel,
 * restore and title. An instance comes from a static inflate overload or from bind on an already
 * inflated view; overloads that omit the component add DataBindingUtil's default one and forward,
 * so each path ends in inflateInternal or the base bind with this layout's id. The constructor
 * sets each final field once from views supplied by a subclass.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogFragmentRestoreDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewRestore;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Argument order is cancel, restore, title; all three are TextViews, so a wrong order would
   * compile and silently swap fields.
   */
  protected DialogFragmentRestoreDraftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewCancel, TextView textViewRestore,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewCancel = textViewCancel;
    this.textViewRestore = textViewRestore;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogFragmentRestoreDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentRestoreDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRestoreDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRestoreDraftBinding>inflateInternal(inflater, R.layout.dialog_fragment_restore_draft, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRestoreDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller adds getRoot() to a view hierarchy itself.
    return ViewDataBinding.<DialogFragmentRestoreDraftBinding>inflateInternal(inflater, R.layout.dialog_fragment_restore_draft, null, false, component);
  }

  public static DialogFragmentRestoreDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRestoreDraftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is dialog_fragment_restore_draft.
    return (DialogFragmentRestoreDraftBinding)bind(component, view, R.layout.dialog_fragment_restore_draft);
  }
}
