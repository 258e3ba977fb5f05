/*
 * Gives typed access to the views of the dialog_fragment_add_folder layout: a title, a content
 * text, a CustomEditText for input, an error TextView, a cloud-creation checkbox, and save and
 * cancel texts. No variable is bound, so the caller reads the edit text and checkbox and shows
 * errors itself. Every static inflate and bind overload resolves through ViewDataBinding with
 * R.layout.dialog_fragment_add_folder, and the constructor only stores the seven views.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.util.CustomEditText;

public abstract class DialogFragmentAddFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxCreateOnCloud;

  @NonNull
  public final CustomEditText editText;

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
   * Stores all seven views unchanged. editText is typed as CustomEditText, so the layout must
   * contain that class at this position.
   */
  protected DialogFragmentAddFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkboxCreateOnCloud, CustomEditText editText,
      TextView textViewCancel, TextView textViewContent, TextView textViewError,
      TextView textViewSave, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxCreateOnCloud = checkboxCreateOnCloud;
    this.editText = editText;
    this.textViewCancel = textViewCancel;
    this.textViewContent = textViewContent;
    this.textViewError = textViewError;
    this.textViewSave = textViewSave;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Default-component form. With attachToRoot false, root only supplies layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static DialogFragmentAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_fragment_add_folder via ViewDataBinding; component may be null.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAddFolderBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_folder, root, attachToRoot, component);
  }

  /**
   * Parentless inflation through the overload below: a null root and attachToRoot false.
   */
  @NonNull
  public static DialogFragmentAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAddFolderBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_folder, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of a dialog_fragment_add_folder layout.
   */
  public static DialogFragmentAddFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes ViewDataBinding returns the binding type registered for this layout id.
   */
  @Deprecated
  public static DialogFragmentAddFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentAddFolderBinding)bind(component, view, R.layout.dialog_fragment_add_folder);
  }
}
