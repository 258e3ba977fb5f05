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

public abstract class DictSearchContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding appBarLayout;

  @NonNull
  public final android.widget.FrameLayout illusContainer;

  @NonNull
  public final android.widget.ImageView keywordDelete;

  @NonNull
  public final android.widget.EditText keywordTb;

  @NonNull
  public final android.widget.LinearLayout searchBody;

  @NonNull
  public final android.widget.LinearLayout searchContainer;

  @NonNull
  public final android.widget.ListView suggestList;

  protected DictSearchContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding appBarLayout, android.widget.FrameLayout illusContainer, android.widget.ImageView keywordDelete, android.widget.EditText keywordTb, android.widget.LinearLayout searchBody, android.widget.LinearLayout searchContainer, android.widget.ListView suggestList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.illusContainer = illusContainer;
    this.keywordDelete = keywordDelete;
    this.keywordTb = keywordTb;
    this.searchBody = searchBody;
    this.searchContainer = searchContainer;
    this.suggestList = suggestList;
  }

  @NonNull
  public static DictSearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dict_search_content_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DictSearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DictSearchContentFragmentBinding>inflateInternal(inflater, R.layout.dict_search_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DictSearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dict_search_content_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DictSearchContentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DictSearchContentFragmentBinding>inflateInternal(inflater, R.layout.dict_search_content_fragment, null, false, component);
  }

  public static DictSearchContentFragmentBinding bind(@NonNull View view) {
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
  public static DictSearchContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DictSearchContentFragmentBinding)bind(component, view, R.layout.dict_search_content_fragment);
  }
}
