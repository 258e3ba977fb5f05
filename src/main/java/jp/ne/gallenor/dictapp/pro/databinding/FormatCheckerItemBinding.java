/*
 * Holds the views of the format_checker_item layout, which exposes a single RecyclerView, and
 * offers static factories that either inflate that layout or bind a view that is already inflated.
 * The overloads without a component pass the default DataBindingComponent to the deprecated
 * overloads that take an explicit one.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class FormatCheckerItemBinding extends ViewDataBinding {
  public final RecyclerView suggestDetailList;

  protected FormatCheckerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView suggestDetailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestDetailList = suggestDetailList;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the new root is not
   * added to it.
   */
  public static FormatCheckerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormatCheckerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FormatCheckerItemBinding>inflateInternal(inflater, R.layout.format_checker_item, root, attachToRoot, component);
  }

  public static FormatCheckerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormatCheckerItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FormatCheckerItemBinding>inflateInternal(inflater, R.layout.format_checker_item, null, false, component);
  }

  public static FormatCheckerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormatCheckerItemBinding bind(View view, Object component) {
    // Looks up or creates the binding for the view by the format_checker_item layout id and casts
    // it to this type.
    return (FormatCheckerItemBinding)bind(component, view, R.layout.format_checker_item);
  }
}
