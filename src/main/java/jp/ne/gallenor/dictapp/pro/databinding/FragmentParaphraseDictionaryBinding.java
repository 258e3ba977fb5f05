/*
 * Base binding for the fragment_paraphrase_dictionary layout. It holds the back icon, the done
 * text, the container layout, the custom ParaphraseDictionaryLayout and the underBar view, plus a
 * bindable CreationViewModel field. setViewModel is left to the concrete subclass, and
 * getViewModel reads the field back. The static inflate and bind helpers resolve to
 * ViewDataBinding with that layout id, falling back to DataBindingUtil's default component.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.custom.ParaphraseDictionaryLayout;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

public abstract class FragmentParaphraseDictionaryBinding extends ViewDataBinding {
  public final ImageView back;

  public final TextView done;

  public final LinearLayout paraphraseDictionaryFragment;

  public final ParaphraseDictionaryLayout paraphraseDictionaryScrollView;

  public final View underBar;

  @Bindable
  protected CreationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored once as final fields.
   */
  protected FragmentParaphraseDictionaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView done,
      LinearLayout paraphraseDictionaryFragment,
      ParaphraseDictionaryLayout paraphraseDictionaryScrollView, View underBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.done = done;
    this.paraphraseDictionaryFragment = paraphraseDictionaryFragment;
    this.paraphraseDictionaryScrollView = paraphraseDictionaryScrollView;
    this.underBar = underBar;
  }

  /**
   * Declared here so callers can set the model through the base type, while the concrete binding
   * supplies the body.
   */
  public abstract void setViewModel(@Nullable CreationViewModel viewModel);

  /**
   * Returns whatever model was last stored, which may be null.
   */
  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the caller adds the view.
   */
  public static FragmentParaphraseDictionaryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParaphraseDictionaryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentParaphraseDictionaryBinding>inflateInternal(inflater, R.layout.fragment_paraphrase_dictionary, root, attachToRoot, component);
  }

  public static FragmentParaphraseDictionaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParaphraseDictionaryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentParaphraseDictionaryBinding>inflateInternal(inflater, R.layout.fragment_paraphrase_dictionary, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_paraphrase_dictionary, and the result is cast to this
   * type.
   */
  public static FragmentParaphraseDictionaryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParaphraseDictionaryBinding bind(View view, Object component) {
    return (FragmentParaphraseDictionaryBinding)bind(component, view, R.layout.fragment_paraphrase_dictionary);
  }
}
