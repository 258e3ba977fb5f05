/*
 * Holds typed references to the menu-view screen's app bar, toolbar, title text, body container,
 * WebView and progress bar. A binding is made either by inflating activity_menu_view or by binding
 * a view already inflated from it. It declares no variables, so callers drive these views
 * directly. Each overload without a component argument hands the default DataBindingUtil component
 * to its deprecated counterpart.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ne.gallenor.dictapp.pro.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMenuViewBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bodyContent;

  @NonNull
  public final WebView contentWv;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The class is abstract, so only a subclass calls this, passing views it has already resolved;
   * each view argument is stored as given.
   */
  protected ActivityMenuViewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bodyContent, @NonNull WebView contentWv,
      @NonNull ProgressBar loadProgress, @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bodyContent = bodyContent;
    this.contentWv = contentWv;
    this.loadProgress = loadProgress;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<ActivityMenuViewBinding>inflateInternal(inflater, R.layout.activity_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ActivityMenuViewBinding>inflateInternal(inflater, R.layout.activity_menu_view, null, false, component);
  }

  public static ActivityMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from activity_menu_view by looking it up under that
    // layout id, then casts it to this type.
    return (ActivityMenuViewBinding)bind(component, view, R.layout.activity_menu_view);
  }
}
