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

public abstract class DocumentSortItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageViewSort;

  @NonNull
  public final android.widget.RelativeLayout linearLayoutSort;

  @Bindable
  protected jp.ne.gallenor.dictapp.pro.domain.Folder mFolder;

  @Bindable
  protected jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel mViewModel;

  @Bindable
  protected java.lang.Boolean mIsOnline;

  protected DocumentSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageViewSort, android.widget.RelativeLayout linearLayoutSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSort = imageViewSort;
    this.linearLayoutSort = linearLayoutSort;
  }

  public abstract void setFolder(@Nullable jp.ne.gallenor.dictapp.pro.domain.Folder folder);

  @Nullable
  public jp.ne.gallenor.dictapp.pro.domain.Folder getFolder() {
    return mFolder;
  }

  public abstract void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel viewModel);

  @Nullable
  public jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsOnline(@Nullable java.lang.Boolean isOnline);

  @Nullable
  public java.lang.Boolean getIsOnline() {
    return mIsOnline;
  }

  @NonNull
  public static DocumentSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.document_sort_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DocumentSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentSortItemBinding>inflateInternal(inflater, R.layout.document_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.document_sort_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DocumentSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DocumentSortItemBinding>inflateInternal(inflater, R.layout.document_sort_item, null, false, component);
  }

  public static DocumentSortItemBinding bind(@NonNull View view) {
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
  public static DocumentSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentSortItemBinding)bind(component, view, R.layout.document_sort_item);
  }
}
