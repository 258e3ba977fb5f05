/*
 * Binding type for the load_state_item layout that exposes its error text, progress bar and retry
 * button. Its static factories either inflate that layout or wrap an existing view, and each one
 * resolves the binding component and then delegates to ViewDataBinding.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

/**
 * Holds three final view references and declares no bindable variables, so callers drive the views
 * directly.
 */
public abstract class LoadStateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadStateErrorMessage;

  @NonNull
  public final ProgressBar loadStateProgress;

  @NonNull
  public final Button loadStateRetry;

  /**
   * Receives the views already resolved from the layout, so the fields are non-null once
   * construction finishes.
   */
  protected LoadStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadStateErrorMessage, ProgressBar loadStateProgress, Button loadStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateErrorMessage = loadStateErrorMessage;
    this.loadStateProgress = loadStateProgress;
    this.loadStateRetry = loadStateRetry;
  }

  @NonNull
  public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
    // variant with the same other arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadStateItemBinding>inflateInternal(inflater, R.layout.load_state_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<LoadStateItemBinding>inflateInternal(inflater, R.layout.load_state_item, null, false, component);
  }

  public static LoadStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a load_state_item layout, because that layout id is what
    // ViewDataBinding.bind is given before the cast.
    return (LoadStateItemBinding)bind(component, view, R.layout.load_state_item);
  }
}
