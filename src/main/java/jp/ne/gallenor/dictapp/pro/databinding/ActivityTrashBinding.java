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

public abstract class ActivityTrashBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deletedDraftList;

  @NonNull
  public final android.widget.RelativeLayout relativeLayoutBottomAction;

  @NonNull
  public final android.widget.TextView textViewBottomLeft;

  @NonNull
  public final android.widget.TextView textViewBottomRight;

  @Bindable
  protected jp.ne.gallenor.dictapp.pro.ui.viewmodel.TrashViewModel mViewModel;

  protected ActivityTrashBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding appBarLayout, androidx.recyclerview.widget.RecyclerView deletedDraftList, android.widget.RelativeLayout relativeLayoutBottomAction, android.widget.TextView textViewBottomLeft, android.widget.TextView textViewBottomRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.deletedDraftList = deletedDraftList;
    this.relativeLayoutBottomAction = relativeLayoutBottomAction;
    this.textViewBottomLeft = textViewBottomLeft;
    this.textViewBottomRight = textViewBottomRight;
  }

  public abstract void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.TrashViewModel viewModel);

  @Nullable
  public jp.ne.gallenor.dictapp.pro.ui.viewmodel.TrashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trash, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrashBinding>inflateInternal(inflater, R.layout.activity_trash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trash, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrashBinding>inflateInternal(inflater, R.layout.activity_trash, null, false, component);
  }

  public static ActivityTrashBinding bind(@NonNull View view) {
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
  public static ActivityTrashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrashBinding)bind(component, view, R.layout.activity_trash);
  }
}
