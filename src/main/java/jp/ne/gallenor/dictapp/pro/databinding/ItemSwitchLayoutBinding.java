/*
 * Abstract binding for the item_switch_layout layout. It exposes a checkbox view and seven
 * bindable variables: a title, a description, three nullable Boolean flags, and two Kotlin
 * function callbacks for check changes and taps. The getters return the stored fields, and a
 * subclass supplies the setters. inflate and bind tie the layout id to ViewDataBinding's inflation
 * and binding.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public abstract class ItemSwitchLayoutBinding extends ViewDataBinding {
  /**
   * Final, and taken from the inflated layout by the constructor.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxSwitch;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * These are boxed Booleans, so each can be null as well as true or false. Callers that unbox a
   * getter's result must handle null.
   */
  @Bindable
  protected Boolean mShowButtonRight;

  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected Boolean mIsEnable;

  /**
   * Receives the view and a Boolean and returns Unit. A Java caller must return Unit.INSTANCE from
   * the lambda.
   */
  @Bindable
  protected Function2<View, Boolean, Unit> mOnCheckedChanged;

  /**
   * Receives the tapped view and returns Unit.
   */
  @Bindable
  protected Function1<View, Unit> mOnTap;

  /**
   * Only the checkbox is passed in, and the other views of the layout are not kept as fields.
   */
  protected ItemSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBoxSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSwitch = checkBoxSwitch;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setShowButtonRight(@Nullable Boolean ShowButtonRight);

  @Nullable
  public Boolean getShowButtonRight() {
    return mShowButtonRight;
  }

  /**
   * Takes a nullable Boolean, so null can be passed as a third state besides true and false.
   */
  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setIsEnable(@Nullable Boolean IsEnable);

  @Nullable
  public Boolean getIsEnable() {
    return mIsEnable;
  }

  /**
   * Passing null is allowed by the annotation.
   */
  public abstract void setOnCheckedChanged(@Nullable Function2<View, Boolean, Unit> OnCheckedChanged);

  @Nullable
  public Function2<View, Boolean, Unit> getOnCheckedChanged() {
    return mOnCheckedChanged;
  }

  public abstract void setOnTap(@Nullable Function1<View, Unit> OnTap);

  @Nullable
  public Function1<View, Unit> getOnTap() {
    return mOnTap;
  }

  @NonNull
  public static ItemSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot controls whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_switch_layout through ViewDataBinding.
    return ViewDataBinding.<ItemSwitchLayoutBinding>inflateInternal(inflater, R.layout.item_switch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSwitchLayoutBinding>inflateInternal(inflater, R.layout.item_switch_layout, null, false, component);
  }

  public static ItemSwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_switch_layout.
    return (ItemSwitchLayoutBinding)bind(component, view, R.layout.item_switch_layout);
  }
}
