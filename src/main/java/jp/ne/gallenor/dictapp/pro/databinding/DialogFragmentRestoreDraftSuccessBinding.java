/*
 * Binds the dialog_fragment_restore_draft_success layout, exposing two TextViews: moveToDraftList
 * and the title. Instances come from the static inflate overloads, which inflate the layout, or
 * from bind, which wraps a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component and forward, so inflation ends in inflateInternal and
 * binding in the base bind, both keyed by this layout's id.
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

public abstract class DialogFragmentRestoreDraftSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView moveToDraftList;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Both views come from the subclass in the order moveToDraftList, textViewTitle; being the same
   * type, swapped arguments would compile and swap the fields.
   */
  protected DialogFragmentRestoreDraftSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moveToDraftList, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveToDraftList = moveToDraftList;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogFragmentRestoreDraftSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentRestoreDraftSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRestoreDraftSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the tree stays detached.
    return ViewDataBinding.<DialogFragmentRestoreDraftSuccessBinding>inflateInternal(inflater, R.layout.dialog_fragment_restore_draft_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRestoreDraftSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRestoreDraftSuccessBinding>inflateInternal(inflater, R.layout.dialog_fragment_restore_draft_success, null, false, component);
  }

  public static DialogFragmentRestoreDraftSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRestoreDraftSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_fragment_restore_draft_success.
    return (DialogFragmentRestoreDraftSuccessBinding)bind(component, view, R.layout.dialog_fragment_restore_draft_success);
  }
}
