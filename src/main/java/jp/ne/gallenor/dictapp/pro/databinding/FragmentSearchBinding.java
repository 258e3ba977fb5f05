/*
 * Declares the typed view fields and the two bindable variables of the search fragment layout,
 * plus static factories that build a binding for it. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads create the binding through inflateInternal or the base bind, always with
 * R.layout.fragment_search. The constructor receives every view already resolved by a subclass.
 * The subclass supplies setViewModel and setFunPair, and the getters here return whatever was last
 * stored.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubscription;

  @NonNull
  public final ImageView closeNotification;

  @NonNull
  public final TextView contentNotification;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ConstraintLayout keywordContainer;

  @NonNull
  public final LinearLayoutCompat linearLayoutSearch;

  @NonNull
  public final ConstraintLayout notification;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final FragmentContainerView suggestSearchFragment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewCancel;

  /**
   * Supplies the LiveData values and click methods that the layout uses. It is written by the
   * subclass setter and read during each binding pass.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * A no-argument callback. In FragmentSearchBindingImpl both fixed click callbacks invoke it when
   * it is non-null, reading it at click time.
   */
  @Bindable
  protected Function0<Unit> mFunPair;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored unchanged in its matching final field.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubscription, ImageView closeNotification, TextView contentNotification,
      EditText editTextSearch, ImageView imageViewDelete, ConstraintLayout keywordContainer,
      LinearLayoutCompat linearLayoutSearch, ConstraintLayout notification, ImageView searchIcon,
      FragmentContainerView suggestSearchFragment, TabLayout tabLayout, TextView textViewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscription = btnSubscription;
    this.closeNotification = closeNotification;
    this.contentNotification = contentNotification;
    this.editTextSearch = editTextSearch;
    this.imageViewDelete = imageViewDelete;
    this.keywordContainer = keywordContainer;
    this.linearLayoutSearch = linearLayoutSearch;
    this.notification = notification;
    this.searchIcon = searchIcon;
    this.suggestSearchFragment = suggestSearchFragment;
    this.tabLayout = tabLayout;
    this.textViewCancel = textViewCancel;
  }

  /**
   * The implementation stores the model, marks the model-dependent views dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the callback and requests a rebind. The callback itself is only used
   * when a view is clicked.
   */
  public abstract void setFunPair(@Nullable Function0<Unit> funPair);

  @Nullable
  public Function0<Unit> getFunPair() {
    return mFunPair;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search and returns the binding created for it through the given component.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view tree.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_search, because that layout id is what the
   * base bind matches against.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind creates the binding class registered for
    // fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
