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

/**
 * Binding for activity_setting_writing_mode. It exposes one FrameLayout container and has no
 * variables.
 */
public abstract class ActivitySettingWritingModeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fragmentContainerSettingWritingMode;

  protected ActivitySettingWritingModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainerSettingWritingMode) {
    // _localFieldCount is the number of observed local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerSettingWritingMode = fragmentContainerSettingWritingMode;
  }

  @NonNull
  public static ActivitySettingWritingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, if one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean, DataBindingComponent)} and cast
   */
  @NonNull
  @Deprecated
  public static ActivitySettingWritingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through the one layout id. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySettingWritingModeBinding>inflateInternal(inflater, R.layout.activity_setting_writing_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingWritingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int,
   * DataBindingComponent)} and cast
   */
  @NonNull
  @Deprecated
  public static ActivitySettingWritingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySettingWritingModeBinding>inflateInternal(inflater, R.layout.activity_setting_writing_mode, null, false, component);
  }

  @NonNull
  public static ActivitySettingWritingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link androidx.databinding.DataBindingUtil#bind(View, DataBindingComponent)}
   * and cast
   */
  @Deprecated
  public static ActivitySettingWritingModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_setting_writing_mode, otherwise the bind does not
    // yield this binding type.
    return (ActivitySettingWritingModeBinding)bind(component, view, R.layout.activity_setting_writing_mode);
  }
}
