/*
 * Typed handle for the item_dashboard layout. It holds nine public final references to views in
 * that layout, from the root ConstraintLayout cell down to text, image, frame and container views.
 * The constructor fills them once, and they are never reassigned. The static inflate overloads
 * forward to ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view.
 * The layout has no bindable variables, so nothing in the binding pass changes these views.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class ItemDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView afterText;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final TextView cntText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dashboardEmptyFrame;

  @NonNull
  public final LinearLayout dashboardFrame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topView;

  /**
   * A subclass must pass the views in exactly this parameter order, because each argument is
   * stored in the field of the same position. _localFieldCount is the number of observable fields
   * the binding tracks.
   */
  protected ItemDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView afterText, LinearLayout bottomView, ConstraintLayout cell, TextView cntText,
      View dashboardEmptyFrame, LinearLayout dashboardFrame, ImageView image, TextView title,
      LinearLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterText = afterText;
    this.bottomView = bottomView;
    this.cell = cell;
    this.cntText = cntText;
    this.dashboardEmptyFrame = dashboardEmptyFrame;
    this.dashboardFrame = dashboardFrame;
    this.image = image;
    this.title = title;
    this.topView = topView;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML to inflate, and it also selects which binding class the
    // library creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new view detached, so the caller decides where to add it.
    return ViewDataBinding.<ItemDashboardBinding>inflateInternal(inflater, R.layout.item_dashboard, null, false, component);
  }

  public static ItemDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_dashboard.
    return (ItemDashboardBinding)bind(component, view, R.layout.item_dashboard);
  }
}
