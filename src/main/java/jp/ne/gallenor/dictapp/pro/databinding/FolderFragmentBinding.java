/*
 * Declares the folder_fragment screen. It holds twelve view references set once in the
 * constructor, and four bindable variables: a FolderFragmentViewModel, a HomeViewModel, a
 * closedCreateTutorIcon flag and a FolderType. Their setters are abstract, left to a subclass, and
 * the getters return whatever that subclass stored. The static inflate and bind overloads create
 * or attach the binding for R.layout.folder_fragment, using DataBindingUtil's default component
 * when none is passed.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel;

public abstract class FolderFragmentBinding extends ViewDataBinding {

  /**
   * This field shares its type's name; in expressions the name resolves to the field or the
   * constructor parameter, so code here that needs the class in an expression must use its
   * qualified name.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  @NonNull
  public final FloatingActionButton addFolderFab;

  @NonNull
  public final ImageView editTutorImg;

  @NonNull
  public final RelativeLayout folderContent;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageViewCanPullToRefresh;

  @NonNull
  public final ImageView imageViewCloudEmptyFolder;

  @NonNull
  public final LinearLayout linearLayoutCanPullToRefresh;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewLineTop;

  /**
   * Protected so the subclass setters can store into it; the getter returns null until then.
   */
  @Bindable
  protected FolderFragmentViewModel mViewModel;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  @Bindable
  protected Boolean mClosedCreateTutorIcon;

  @Bindable
  protected FolderType mFolderType;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the subclass chooses how many observable
   * slots it needs.
   */
  protected FolderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayout, FloatingActionButton addFolderFab,
      ImageView editTutorImg, RelativeLayout folderContent, RecyclerView folderList,
      FrameLayout fragmentContainer, ImageView imageViewCanPullToRefresh,
      ImageView imageViewCloudEmptyFolder, LinearLayout linearLayoutCanPullToRefresh,
      NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout,
      View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter shadows both the field and the type name, so the assignment needs this.
    this.ConstraintLayout = ConstraintLayout;
    this.addFolderFab = addFolderFab;
    this.editTutorImg = editTutorImg;
    this.folderContent = folderContent;
    this.folderList = folderList;
    this.fragmentContainer = fragmentContainer;
    this.imageViewCanPullToRefresh = imageViewCanPullToRefresh;
    this.imageViewCloudEmptyFolder = imageViewCloudEmptyFolder;
    this.linearLayoutCanPullToRefresh = linearLayoutCanPullToRefresh;
    this.nestedScrollView = nestedScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewLineTop = viewLineTop;
  }

  /**
   * Each abstract setter is paired with a getter that only reads the protected field.
   */
  public abstract void setViewModel(@Nullable FolderFragmentViewModel viewModel);

  @Nullable
  public FolderFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setClosedCreateTutorIcon(@Nullable Boolean closedCreateTutorIcon);

  @Nullable
  public Boolean getClosedCreateTutorIcon() {
    return mClosedCreateTutorIcon;
  }

  public abstract void setFolderType(@Nullable FolderType folderType);

  @Nullable
  public FolderType getFolderType() {
    return mFolderType;
  }

  @NonNull
  public static FolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads do the work; the plain overloads only supply the default component.
    return ViewDataBinding.<FolderFragmentBinding>inflateInternal(inflater, R.layout.folder_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout parameters that a container would supply are not applied.
    return ViewDataBinding.<FolderFragmentBinding>inflateInternal(inflater, R.layout.folder_fragment, null, false, component);
  }

  public static FolderFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FolderFragmentBinding)bind(component, view, R.layout.folder_fragment);
  }
}
