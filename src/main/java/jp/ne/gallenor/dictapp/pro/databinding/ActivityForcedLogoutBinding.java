/*
 * Gives typed access to the forced-logout layout's two buttons and its illustration image. Its
 * factory methods either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument passes the default component from
 * DataBindingUtil to its deprecated counterpart. That counterpart does the work through the
 * ViewDataBinding helpers.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

@SuppressWarnings("unchecked")
public abstract class ActivityForcedLogoutBinding extends ViewDataBinding {

  @NonNull
  public final Button doNotLogin;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView logoutIllus;

  /**
   * The class is abstract, so only a subclass calls this, passing views it has already resolved;
   * the root and local field count go to ViewDataBinding.
   */
  protected ActivityForcedLogoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button doNotLogin, @NonNull Button login,
      @NonNull ImageView logoutIllus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doNotLogin = doNotLogin;
    this.login = login;
    this.logoutIllus = logoutIllus;
  }

  @NonNull
  public static ActivityForcedLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForcedLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_forced_logout into root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityForcedLogoutBinding>inflateInternal(inflater, R.layout.activity_forced_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForcedLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForcedLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityForcedLogoutBinding>inflateInternal(inflater, R.layout.activity_forced_logout, null, false, component);
  }

  public static ActivityForcedLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForcedLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by this layout id and casts it to this type, which assumes
    // the view was inflated from activity_forced_logout.
    return (ActivityForcedLogoutBinding)bind(component, view, R.layout.activity_forced_logout);
  }
}
