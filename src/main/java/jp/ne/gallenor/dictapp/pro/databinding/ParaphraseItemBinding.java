/*
 * Declares the typed binding for the paraphrase_item layout. It exposes the layout's ten views as
 * final fields and holds one bindable SuggestData for a subclass to render. The static inflate
 * overloads create a binding by inflating that layout, and the bind overloads wrap a view that is
 * already inflated. Both paths cast the result of the library call to this type.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.data.network.SuggestData;

public abstract class ParaphraseItemBinding extends ViewDataBinding {

  public final ImageView close;

  public final Space dictItemBottomSpacer;

  public final Space dictMostBottomSpacer;

  public final ImageView dictSearch;

  public final LinearLayout emotionalListContainer;

  public final TextView emotionalListDetailText;

  public final LinearLayout emotionalListLayout;

  public final ImageView emotionalListSelected;

  public final TextView emotionalListText;

  public final RecyclerView suggestDetailList;

  /**
   * Last SuggestData given to setSuggestData, which getSuggestData returns; it stays null until
   * the first set.
   */
  @Bindable
  protected SuggestData mSuggestData;

  /**
   * The views arrive already located by the caller and are stored unchanged; localFieldCount is
   * passed through to size the superclass's observer slots.
   */
  protected ParaphraseItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView close, Space dictItemBottomSpacer, Space dictMostBottomSpacer,
      ImageView dictSearch, LinearLayout emotionalListContainer, TextView emotionalListDetailText,
      LinearLayout emotionalListLayout, ImageView emotionalListSelected,
      TextView emotionalListText, RecyclerView suggestDetailList) {
    super(bindingComponent, root, localFieldCount);
    this.close = close;
    this.dictItemBottomSpacer = dictItemBottomSpacer;
    this.dictMostBottomSpacer = dictMostBottomSpacer;
    this.dictSearch = dictSearch;
    this.emotionalListContainer = emotionalListContainer;
    this.emotionalListDetailText = emotionalListDetailText;
    this.emotionalListLayout = emotionalListLayout;
    this.emotionalListSelected = emotionalListSelected;
    this.emotionalListText = emotionalListText;
    this.suggestDetailList = suggestDetailList;
  }

  /**
   * Subclasses store the data and schedule a rebind so the item views show it.
   */
  public abstract void setSuggestData(SuggestData SuggestData);

  public SuggestData getSuggestData() {
    return mSuggestData;
  }

  /**
   * Inflates paraphrase_item into root with the default binding component; with attachToRoot
   * false, root only supplies layout parameters and the caller attaches the view.
   */
  @NonNull
  public static ParaphraseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParaphraseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ParaphraseItemBinding)inflateInternal(inflater, R.layout.paraphrase_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ParaphraseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParaphraseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ParaphraseItemBinding)inflateInternal(inflater, R.layout.paraphrase_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from paraphrase_item; the cast fails if the view belongs to a
   * different layout binding.
   */
  @NonNull
  public static ParaphraseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParaphraseItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ParaphraseItemBinding)bind(bindingComponent, view, R.layout.paraphrase_item);
  }
}
