/*
 * Typed holder for the seven named views of the dialog_fragment_rename_folder layout: a
 * CustomEditText, a LinearLayout and five TextViews. The protected constructor receives each view
 * from the concrete subclass and stores it in a final field, so all seven are set once and
 * annotated non-null. Static inflate and bind overloads build an instance; those without a
 * component argument add DataBindingUtil's default component and forward to the overload that
 * calls inflateInternal or the base bind.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.util.CustomEditText;

public abstract class DialogFragmentRenameFolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Parameters arrive in field-name order; five are TextViews, so a subclass passing them in
   * another order would still compile but fill the wrong fields.
   */
  protected DialogFragmentRenameFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText editText, LinearLayout linearLayout,
      TextView textViewCancel, TextView textViewContent, TextView textViewError,
      TextView textViewSave, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.textViewCancel = textViewCancel;
    this.textViewContent = textViewContent;
    this.textViewError = textViewError;
    this.textViewSave = textViewSave;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static DialogFragmentRenameFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentRenameFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRenameFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<DialogFragmentRenameFolderBinding>inflateInternal(inflater, R.layout.dialog_fragment_rename_folder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentRenameFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentRenameFolderBinding>inflateInternal(inflater, R.layout.dialog_fragment_rename_folder, null, false, component);
  }

  public static DialogFragmentRenameFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRenameFolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_fragment_rename_folder.
    return (DialogFragmentRenameFolderBinding)bind(component, view, R.layout.dialog_fragment_rename_folder);
  }
}
