/*
 * Declares the typed view holder for the select_draft_item layout. It exposes eight public view
 * fields, two bindable variables (a nullable Boolean selection-mode switch and a Draft) and a set
 * of static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.select_draft_item, and bind wraps a view that is already inflated. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The setters are abstract so that
 * the subclass marks dirty state and schedules a rebind when a variable changes.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.domain.Draft;

public abstract class SelectDraftItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView draftContentTv;

  @NonNull
  public final TextView draftDateTv;

  @NonNull
  public final TextView draftFolderTv;

  @NonNull
  public final TextView draftTitleTv;

  @NonNull
  public final ImageView imageViewDrag;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final LinearLayout linearLayoutSelect;

  /**
   * Kept as a nullable Boolean. The getter returns it as stored, so callers must handle null,
   * which the binding treats as false.
   */
  @Bindable
  protected Boolean mLayoutSelect;

  @Bindable
  protected Draft mDraft;

  /**
   * The view arguments arrive already located in the inflated tree. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected SelectDraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView draftContentTv, TextView draftDateTv,
      TextView draftFolderTv, TextView draftTitleTv, ImageView imageViewDrag, View lineVertical,
      LinearLayout linearLayoutSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.draftContentTv = draftContentTv;
    this.draftDateTv = draftDateTv;
    this.draftFolderTv = draftFolderTv;
    this.draftTitleTv = draftTitleTv;
    this.imageViewDrag = imageViewDrag;
    this.lineVertical = lineVertical;
    this.linearLayoutSelect = linearLayoutSelect;
  }

  public abstract void setLayoutSelect(@Nullable Boolean layoutSelect);

  @Nullable
  public Boolean getLayoutSelect() {
    return mLayoutSelect;
  }

  public abstract void setDraft(@Nullable Draft draft);

  @Nullable
  public Draft getDraft() {
    return mDraft;
  }

  @NonNull
  public static SelectDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectDraftItemBinding>inflateInternal(inflater, R.layout.select_draft_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<SelectDraftItemBinding>inflateInternal(inflater, R.layout.select_draft_item, null, false, component);
  }

  public static SelectDraftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDraftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is looked up against R.layout.select_draft_item.
    return (SelectDraftItemBinding)bind(component, view, R.layout.select_draft_item);
  }
}
