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

public abstract class ActivityTrashReferenceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView draftContentTv;

  @NonNull
  public final android.widget.TextView draftNoContentTv;

  @NonNull
  public final android.widget.TextView draftNoTitleTv;

  @NonNull
  public final android.widget.TextView draftTitleTv;

  @NonNull
  public final android.widget.TextView referenceTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected jp.ne.gallenor.dictapp.pro.domain.Draft mDraft;

  protected ActivityTrashReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView draftContentTv, android.widget.TextView draftNoContentTv, android.widget.TextView draftNoTitleTv, android.widget.TextView draftTitleTv, android.widget.TextView referenceTitle, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftContentTv = draftContentTv;
    this.draftNoContentTv = draftNoContentTv;
    this.draftNoTitleTv = draftNoTitleTv;
    this.draftTitleTv = draftTitleTv;
    this.referenceTitle = referenceTitle;
    this.toolbar = toolbar;
  }

  public abstract void setDraft(@Nullable jp.ne.gallenor.dictapp.pro.domain.Draft draft);

  @Nullable
  public jp.ne.gallenor.dictapp.pro.domain.Draft getDraft() {
    return mDraft;
  }

  @NonNull
  public static ActivityTrashReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trash_reference, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrashReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrashReferenceBinding>inflateInternal(inflater, R.layout.activity_trash_reference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrashReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trash_reference, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrashReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrashReferenceBinding>inflateInternal(inflater, R.layout.activity_trash_reference, null, false, component);
  }

  public static ActivityTrashReferenceBinding bind(@NonNull View view) {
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
  public static ActivityTrashReferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrashReferenceBinding)bind(component, view, R.layout.activity_trash_reference);
  }
}
