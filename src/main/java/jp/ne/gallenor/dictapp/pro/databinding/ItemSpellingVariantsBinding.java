/*
 * Abstract binding for the item_spelling_variants layout. It holds final references to five of the
 * layout's views and three bindable variables: a suggestion item, a root word string and a
 * CreationViewModel. Callers get an instance through inflate or bind, which pass the layout id to
 * ViewDataBinding. A subclass supplies the setters, and the getters here only return the stored
 * fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.data.network.SuggestItem;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemSpellingVariantsBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled once by the constructor, so each one stays tied to the
   * views of the single layout this binding was built for.
   */
  @NonNull
  public final TextView rootWordTv;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView suggest;

  @NonNull
  public final LinearLayout suggestContainer;

  @NonNull
  public final LinearLayout suggestNormalItem;

  /**
   * These are the backing fields for the getters. Write them through the abstract setters, because
   * assigning them directly skips whatever the setter does, such as marking the value dirty and
   * scheduling a rebind.
   */
  @Bindable
  protected SuggestItem mSuggestItem;

  @Bindable
  protected String mRootWord;

  @Bindable
  protected CreationViewModel mViewModel;

  /**
   * The subclass passes the views in a fixed order, and _localFieldCount tells ViewDataBinding how
   * many observable fields it tracks.
   */
  protected ItemSpellingVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rootWordTv, ImageView selected, TextView suggest, LinearLayout suggestContainer,
      LinearLayout suggestNormalItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootWordTv = rootWordTv;
    this.selected = selected;
    this.suggest = suggest;
    this.suggestContainer = suggestContainer;
    this.suggestNormalItem = suggestNormalItem;
  }

  /**
   * The implementation decides whether a change here schedules a rebind, so callers should not
   * assume the view updates right away.
   */
  public abstract void setSuggestItem(@Nullable SuggestItem SuggestItem);

  @Nullable
  public SuggestItem getSuggestItem() {
    return mSuggestItem;
  }

  public abstract void setRootWord(@Nullable String RootWord);

  @Nullable
  public String getRootWord() {
    return mRootWord;
  }

  public abstract void setViewModel(@Nullable CreationViewModel ViewModel);

  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
   * inflated view is added to root, while root can still supply layout params when it is not
   * attached.
   */
  @NonNull
  public static ItemSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with the fixed layout id, so the result is always
    // bound to item_spelling_variants.
    return ViewDataBinding.<ItemSpellingVariantsBinding>inflateInternal(inflater, R.layout.item_spelling_variants, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpellingVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemSpellingVariantsBinding>inflateInternal(inflater, R.layout.item_spelling_variants, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static ItemSpellingVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpellingVariantsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_spelling_variants.
    return (ItemSpellingVariantsBinding)bind(component, view, R.layout.item_spelling_variants);
  }
}
