/*
 * Declares the views of a scrolling layout made of three parallel sections, normalEmotional,
 * jpEmotional and jokei. Each section has a container, a title, a search icon, a RecyclerView and
 * a bottom spacer, and a NestedScrollView serves as the root. The layout has no bindable variable,
 * so the class only exposes these views. Static inflate methods inflate the layout and bind
 * methods wrap an already inflated view, returning the concrete binding. The overloads without a
 * component use DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class ScrollViewParaphraseDictionaryBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each section contributes five fields with the same types in the same roles; for example,
   * jokeiList, jpEmotionalList and normalEmotionalList are the three RecyclerViews.
   */
  @NonNull
  public final ImageView jokeiDictSearch;
  @NonNull
  public final TextView jokeiDictTitle;
  /**
   * The spacers are androidx.legacy Space views, not android.widget.Space.
   */
  @NonNull
  public final Space jokeiItemBottomSpacer;
  @NonNull
  public final LinearLayout jokeiLayout;
  @NonNull
  public final RecyclerView jokeiList;
  @NonNull
  public final ImageView jpEmotionalDictSearch;
  @NonNull
  public final TextView jpEmotionalDictTitle;
  @NonNull
  public final Space jpEmotionalItemBottomSpacer;
  @NonNull
  public final LinearLayout jpEmotionalLayout;
  @NonNull
  public final RecyclerView jpEmotionalList;
  @NonNull
  public final ImageView normalEmotionalDictSearch;
  @NonNull
  public final TextView normalEmotionalDictTitle;
  @NonNull
  public final Space normalEmotionalItemBottomSpacer;
  @NonNull
  public final LinearLayout normalEmotionalLayout;
  @NonNull
  public final RecyclerView normalEmotionalList;
  /**
   * Root view of the layout.
   */
  @NonNull
  public final NestedScrollView paraphraseDictionaryScrollView;
  /**
   * Arguments follow the field order: the jokei, jpEmotional and normalEmotional groups, then the
   * scroll view. A subclass must keep this order, because several parameters share a type and a
   * swap would still compile.
   */
  protected ScrollViewParaphraseDictionaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView jokeiDictSearch, TextView jokeiDictTitle,
      Space jokeiItemBottomSpacer, LinearLayout jokeiLayout, RecyclerView jokeiList,
      ImageView jpEmotionalDictSearch, TextView jpEmotionalDictTitle,
      Space jpEmotionalItemBottomSpacer, LinearLayout jpEmotionalLayout,
      RecyclerView jpEmotionalList, ImageView normalEmotionalDictSearch,
      TextView normalEmotionalDictTitle, Space normalEmotionalItemBottomSpacer,
      LinearLayout normalEmotionalLayout, RecyclerView normalEmotionalList,
      NestedScrollView paraphraseDictionaryScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jokeiDictSearch = jokeiDictSearch;
    this.jokeiDictTitle = jokeiDictTitle;
    this.jokeiItemBottomSpacer = jokeiItemBottomSpacer;
    this.jokeiLayout = jokeiLayout;
    this.jokeiList = jokeiList;
    this.jpEmotionalDictSearch = jpEmotionalDictSearch;
    this.jpEmotionalDictTitle = jpEmotionalDictTitle;
    this.jpEmotionalItemBottomSpacer = jpEmotionalItemBottomSpacer;
    this.jpEmotionalLayout = jpEmotionalLayout;
    this.jpEmotionalList = jpEmotionalList;
    this.normalEmotionalDictSearch = normalEmotionalDictSearch;
    this.normalEmotionalDictTitle = normalEmotionalDictTitle;
    this.normalEmotionalItemBottomSpacer = normalEmotionalItemBottomSpacer;
    this.normalEmotionalLayout = normalEmotionalLayout;
    this.normalEmotionalList = normalEmotionalList;
    this.paraphraseDictionaryScrollView = paraphraseDictionaryScrollView;
  }
  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root.
   */
  @NonNull
  public static ScrollViewParaphraseDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Variant that takes an explicit binding component; the shorter overloads route here.
   */
  @NonNull
  @Deprecated
  public static ScrollViewParaphraseDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScrollViewParaphraseDictionaryBinding>inflateInternal(inflater, R.layout.scroll_view_paraphrase_dictionary, root, attachToRoot, component);
  }
  /**
   * No parent is given, so the view is inflated detached.
   */
  @NonNull
  public static ScrollViewParaphraseDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ScrollViewParaphraseDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScrollViewParaphraseDictionaryBinding>inflateInternal(inflater, R.layout.scroll_view_paraphrase_dictionary, null, false, component);
  }
  /**
   * The view must be the root of this layout.
   */
  @NonNull
  public static ScrollViewParaphraseDictionaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ScrollViewParaphraseDictionaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScrollViewParaphraseDictionaryBinding)bind(component, view, R.layout.scroll_view_paraphrase_dictionary);
  }
}
