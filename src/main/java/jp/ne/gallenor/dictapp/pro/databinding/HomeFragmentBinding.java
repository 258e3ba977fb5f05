/*
 * Declares the typed view references and bindable variables for the home_fragment layout, plus the
 * static entry points that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.home_fragment, and bind casts what the library's
 * bind returns for an existing view; in both cases the object returned is the concrete subclass
 * the data binding library creates. Views are fixed at construction. The five variables live in
 * protected fields that subclasses write through the abstract setters and that callers read
 * through the getters.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeDraftCloudViewModel;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel;

/**
 * Abstract so that the setters, which must mark state dirty and schedule a rebind, live in the
 * implementation; this class only stores references and exposes them.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addDraftFab;

  /**
   * This is the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own variables are set through this object.
   */
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final RecyclerView draftList;

  @NonNull
  public final ImageView editTutorImg;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout homeContent;

  @NonNull
  public final ImageView homeEmptyImg;

  @NonNull
  public final ImageView imageViewCanPullToRefresh;

  @NonNull
  public final ImageView imageViewListTutorial;

  @NonNull
  public final ImageView imageViewSelectTutorial;

  @NonNull
  public final LinearLayout linearLayoutAddDraft;

  @NonNull
  public final LinearLayout linearLayoutCanPullToRefresh;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewLineCanPullToRefresh;

  @NonNull
  public final View viewLineTop;

  /**
   * Each bindable field holds the last value passed to its matching setter. The getter returns it
   * unchanged, and it is null until first set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected Boolean mShowLayoutStatus;

  @Bindable
  protected Boolean mClosedCreateTutorIcon;

  @Bindable
  protected HomeDraftCloudViewModel mHomeDraftCloudViewModel;

  @Bindable
  protected Boolean mIsLayoutOnline;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addDraftFab, ToolbarBinding appBarLayout, RecyclerView draftList,
      ImageView editTutorImg, FrameLayout fragmentContainer, RelativeLayout homeContent,
      ImageView homeEmptyImg, ImageView imageViewCanPullToRefresh, ImageView imageViewListTutorial,
      ImageView imageViewSelectTutorial, LinearLayout linearLayoutAddDraft,
      LinearLayout linearLayoutCanPullToRefresh, NestedScrollView nestedScrollView,
      SwipeRefreshLayout swipeRefreshLayout, View viewLineCanPullToRefresh, View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDraftFab = addDraftFab;
    this.appBarLayout = appBarLayout;
    this.draftList = draftList;
    this.editTutorImg = editTutorImg;
    this.fragmentContainer = fragmentContainer;
    this.homeContent = homeContent;
    this.homeEmptyImg = homeEmptyImg;
    this.imageViewCanPullToRefresh = imageViewCanPullToRefresh;
    this.imageViewListTutorial = imageViewListTutorial;
    this.imageViewSelectTutorial = imageViewSelectTutorial;
    this.linearLayoutAddDraft = linearLayoutAddDraft;
    this.linearLayoutCanPullToRefresh = linearLayoutCanPullToRefresh;
    this.nestedScrollView = nestedScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewLineCanPullToRefresh = viewLineCanPullToRefresh;
    this.viewLineTop = viewLineTop;
  }

  /**
   * Implementations record the change and schedule a rebind, so the new value reaches the views
   * only when bindings next execute.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowLayoutStatus(@Nullable Boolean showLayoutStatus);

  @Nullable
  public Boolean getShowLayoutStatus() {
    return mShowLayoutStatus;
  }

  public abstract void setClosedCreateTutorIcon(@Nullable Boolean closedCreateTutorIcon);

  @Nullable
  public Boolean getClosedCreateTutorIcon() {
    return mClosedCreateTutorIcon;
  }

  public abstract void setHomeDraftCloudViewModel(@Nullable HomeDraftCloudViewModel homeDraftCloudViewModel);

  @Nullable
  public HomeDraftCloudViewModel getHomeDraftCloudViewModel() {
    return mHomeDraftCloudViewModel;
  }

  public abstract void setIsLayoutOnline(@Nullable Boolean isLayoutOnline);

  @Nullable
  public Boolean getIsLayoutOnline() {
    return mIsLayoutOnline;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is attached to one.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * For a view already inflated from home_fragment; the cast assumes the view was built from that
   * layout.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
