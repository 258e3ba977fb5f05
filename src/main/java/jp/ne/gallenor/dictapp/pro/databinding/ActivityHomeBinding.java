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

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.RelativeLayout homeContainer;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView homeNavView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 homeViewpager;

  @NonNull
  public final android.widget.ImageView imageViewTrashTutorial;

  @NonNull
  public final android.widget.RelativeLayout relativeLayoutBottomAction;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout relativeLayoutMenu;

  @NonNull
  public final android.widget.TextView textViewBottomLeft;

  @NonNull
  public final android.widget.TextView textViewBottomRight;

  @Bindable
  protected jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel mViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.RelativeLayout homeContainer, com.google.android.material.bottomnavigation.BottomNavigationView homeNavView, androidx.viewpager2.widget.ViewPager2 homeViewpager, android.widget.ImageView imageViewTrashTutorial, android.widget.RelativeLayout relativeLayoutBottomAction, androidx.constraintlayout.widget.ConstraintLayout relativeLayoutMenu, android.widget.TextView textViewBottomLeft, android.widget.TextView textViewBottomRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.homeContainer = homeContainer;
    this.homeNavView = homeNavView;
    this.homeViewpager = homeViewpager;
    this.imageViewTrashTutorial = imageViewTrashTutorial;
    this.relativeLayoutBottomAction = relativeLayoutBottomAction;
    this.relativeLayoutMenu = relativeLayoutMenu;
    this.textViewBottomLeft = textViewBottomLeft;
    this.textViewBottomRight = textViewBottomRight;
  }

  public abstract void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel viewModel);

  @Nullable
  public jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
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
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
