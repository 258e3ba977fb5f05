/*
 * Binding type for the item_tab_search layout that exposes its single TextView, with static
 * factories that either inflate that layout or wrap an already inflated view.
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

/**
 * Holds only a view reference and no bindable variables.
 */
public abstract class ItemTabSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemTabSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
    // variant below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only measured against it.
    return ViewDataBinding.<ItemTabSearchBinding>inflateInternal(inflater, R.layout.item_tab_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<ItemTabSearchBinding>inflateInternal(inflater, R.layout.item_tab_search, null, false, component);
  }

  public static ItemTabSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_tab_search layout, since that layout id is what
    // ViewDataBinding.bind is given.
    return (ItemTabSearchBinding)bind(component, view, R.layout.item_tab_search);
  }
}
