/*
 * Exposes typed references to the views of the fragment_choose_folder layout, among them a
 * RecyclerView, a SwipeRefreshLayout, a pull to refresh hint and a FrameLayout that holds a
 * fragment. It also carries two bindable variables, a FolderType and a FolderFragmentViewModel.
 * Each variable has an abstract setter for the implementing class and a getter that returns the
 * stored field, which is null until set. The static inflate overloads without a component use
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with this layout
 * id, and bind casts the general bind result to this type.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel;

public abstract class FragmentChooseFolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageViewCanPullToRefresh;

  @NonNull
  public final LinearLayout linearLayoutCanPullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewLineForFragment;

  @NonNull
  public final View viewLineTop;

  /**
   * Stored apart from the view model, so the two variables are set independently and in either
   * order.
   */
  @Bindable
  protected FolderType mFolderType;

  @Bindable
  protected FolderFragmentViewModel mViewModel;

  /**
   * Each view reference is final and assigned once here; callers must pass the views in the same
   * order as the parameters.
   */
  protected FragmentChooseFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView imageViewCanPullToRefresh,
      LinearLayout linearLayoutCanPullToRefresh, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, View viewLineForFragment, View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.imageViewCanPullToRefresh = imageViewCanPullToRefresh;
    this.linearLayoutCanPullToRefresh = linearLayoutCanPullToRefresh;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewLineForFragment = viewLineForFragment;
    this.viewLineTop = viewLineTop;
  }

  /**
   * Left to the implementing class, which decides what setting the folder type does beyond storing
   * it.
   */
  public abstract void setFolderType(@Nullable FolderType folderType);

  @Nullable
  public FolderType getFolderType() {
    return mFolderType;
  }

  public abstract void setViewModel(@Nullable FolderFragmentViewModel viewModel);

  @Nullable
  public FolderFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseFolderBinding>inflateInternal(inflater, R.layout.fragment_choose_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving it to the caller to add the root view.
    return ViewDataBinding.<FragmentChooseFolderBinding>inflateInternal(inflater, R.layout.fragment_choose_folder, null, false, component);
  }

  public static FragmentChooseFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_choose_folder layout for the cast to this type to
    // succeed.
    return (FragmentChooseFolderBinding)bind(component, view, R.layout.fragment_choose_folder);
  }
}
