/*
 * Declares the views and the DeviceInfo variable of the registered device row layout, and leaves
 * setDevice and all view updates to a subclass. The static inflate methods inflate that layout,
 * and the bind methods attach to an already inflated view; each returns the concrete binding. The
 * overloads without a component use DataBindingUtil's default component.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo;

public abstract class RegisteredDeviceItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the device last passed to setDevice; getDevice returns it, possibly null.
   */
  @Bindable
  protected DeviceInfo mDevice;
  @NonNull
  public final AppCompatCheckBox checkBox;
  @NonNull
  public final ImageView deviceImage;
  @NonNull
  public final TextView deviceName;
  @NonNull
  public final TextView registerDate;
  /**
   * The subclass passes the views it found in the inflated layout; _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected RegisteredDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ImageView deviceImage, TextView deviceName,
      TextView registerDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.registerDate = registerDate;
  }
  /**
   * Implementations store the device in mDevice and schedule a rebind.
   */
  public abstract void setDevice(@Nullable DeviceInfo device);
  @Nullable
  public DeviceInfo getDevice() {
    return mDevice;
  }
  /**
   * With attachToRoot true and a non-null root, the inflated row is added to root.
   */
  @NonNull
  public static RegisteredDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RegisteredDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisteredDeviceItemBinding>inflateInternal(inflater, R.layout.registered_device_item, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the row is not attached anywhere.
   */
  @NonNull
  public static RegisteredDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RegisteredDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisteredDeviceItemBinding>inflateInternal(inflater, R.layout.registered_device_item, null, false, component);
  }
  /**
   * The view must be the root of the registered device row layout.
   */
  @NonNull
  public static RegisteredDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RegisteredDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisteredDeviceItemBinding)bind(component, view, R.layout.registered_device_item);
  }
}
