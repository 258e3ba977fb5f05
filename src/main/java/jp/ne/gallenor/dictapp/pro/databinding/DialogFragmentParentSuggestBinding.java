/*
 * Exposes the dialog_fragment_parent_suggest layout's FrameLayout as a typed field, either after
 * inflating the layout or by binding a view inflated elsewhere. Each overload lacking a component
 * argument supplies DataBindingUtil's default component and forwards, so inflation ends in
 * inflateInternal with this layout's id and binding ends in the base bind.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogFragmentParentSuggestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerSuggest;

  /**
   * Sets the final container once from the view the subclass located; the count argument is handed
   * unchanged to ViewDataBinding.
   */
  protected DialogFragmentParentSuggestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainerSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerSuggest = fragmentContainerSuggest;
  }

  @NonNull
  public static DialogFragmentParentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentParentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentParentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentParentSuggestBinding>inflateInternal(inflater, R.layout.dialog_fragment_parent_suggest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragmentParentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogFragmentParentSuggestBinding>inflateInternal(inflater, R.layout.dialog_fragment_parent_suggest, null, false, component);
  }

  public static DialogFragmentParentSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentParentSuggestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being dialog_fragment_parent_suggest.
    return (DialogFragmentParentSuggestBinding)bind(component, view, R.layout.dialog_fragment_parent_suggest);
  }
}
