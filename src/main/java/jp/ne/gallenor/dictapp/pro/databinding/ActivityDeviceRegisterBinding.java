/*
 * Declares typed handles for the views of the activity_device_register layout, plus the static
 * entry points that inflate or bind that layout. The inflate overloads all pass that layout id to
 * ViewDataBinding.inflateInternal, using the default binding component when the caller gives none.
 * The bind overloads attach to a view that has already been inflated. A concrete subclass hands
 * the views to the constructor and implements setViewModel, and getViewModel returns whatever that
 * subclass stored in mViewModel.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DeviceRegisterViewModel;

public abstract class ActivityDeviceRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final ScrollView bodyContent;

  @NonNull
  public final Button deviceRegister;

  @NonNull
  public final Button doNotRegister;

  @NonNull
  public final ImageView imageViewPhone;

  @NonNull
  public final TextView nameDuplicateMsg;

  @NonNull
  public final TextView overMsg;

  @NonNull
  public final TextView registerMsg;

  @NonNull
  public final RecyclerView registeredDevices;

  @NonNull
  public final Button removeSelectedDevice;

  @NonNull
  public final TextView star;

  @NonNull
  public final TextView textViewPhoneName;

  @NonNull
  public final TextView titleDeviceRegistered;

  @Bindable
  protected DeviceRegisterViewModel mViewModel;

  protected ActivityDeviceRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding appBarLayout, ScrollView bodyContent, Button deviceRegister,
      Button doNotRegister, ImageView imageViewPhone, TextView nameDuplicateMsg, TextView overMsg,
      TextView registerMsg, RecyclerView registeredDevices, Button removeSelectedDevice,
      TextView star, TextView textViewPhoneName, TextView titleDeviceRegistered) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bodyContent = bodyContent;
    this.deviceRegister = deviceRegister;
    this.doNotRegister = doNotRegister;
    this.imageViewPhone = imageViewPhone;
    this.nameDuplicateMsg = nameDuplicateMsg;
    this.overMsg = overMsg;
    this.registerMsg = registerMsg;
    this.registeredDevices = registeredDevices;
    this.removeSelectedDevice = removeSelectedDevice;
    this.star = star;
    this.textViewPhoneName = textViewPhoneName;
    this.titleDeviceRegistered = titleDeviceRegistered;
  }

  /**
   * Each subclass decides whether setting the view model marks anything dirty or triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DeviceRegisterViewModel viewModel);

  @Nullable
  public DeviceRegisterViewModel getViewModel() {
    // Returns null if setViewModel has not been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityDeviceRegisterBinding>inflateInternal(inflater, R.layout.activity_device_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the variant above, but with the component given explicitly.
    return ViewDataBinding.<ActivityDeviceRegisterBinding>inflateInternal(inflater, R.layout.activity_device_register, null, false, component);
  }

  public static ActivityDeviceRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_device_register.
    return (ActivityDeviceRegisterBinding)bind(component, view, R.layout.activity_device_register);
  }
}
