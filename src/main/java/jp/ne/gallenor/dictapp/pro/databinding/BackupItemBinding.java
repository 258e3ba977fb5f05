package jp.ne.gallenor.dictapp.pro.databinding;
import jp.ne.gallenor.dictapp.pro.R;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class BackupItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView tvStatus;

  @NonNull
  public final android.widget.TextView tvLastUpdate;

  @NonNull
  public final android.widget.TextView tvDevice;

  @Bindable
  protected jp.ne.gallenor.dictapp.pro.data.network.Backup mBackupItem;

  protected BackupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView tvStatus, android.widget.TextView tvLastUpdate, android.widget.TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvLastUpdate = tvLastUpdate;
    this.tvDevice = tvDevice;
  }

  public abstract void setBackupItem(@Nullable jp.ne.gallenor.dictapp.pro.data.network.Backup backupItem);

  @Nullable
  public jp.ne.gallenor.dictapp.pro.data.network.Backup getBackupItem() {
    return mBackupItem;
  }

  @NonNull
  public static BackupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.backup_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BackupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackupItemBinding>inflateInternal(inflater, R.layout.backup_item, root, attachToRoot, component);
  }

  @NonNull
  public static BackupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.backup_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BackupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BackupItemBinding>inflateInternal(inflater, R.layout.backup_item, null, false, component);
  }

  public static BackupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BackupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackupItemBinding)bind(component, view, R.layout.backup_item);
  }
}
