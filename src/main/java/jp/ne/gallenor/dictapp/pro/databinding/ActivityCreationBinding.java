/*
 * Declares typed fields for every view of the activity_creation layout, the four values that
 * layout can bind, and static factories that inflate or attach the layout. A concrete subclass
 * passes the views into the constructor, which stores each one in the field of the same name. The
 * subclass also implements the four setters; the getters here only read the protected fields those
 * setters write. The inflate and bind overloads without a component delegate to the ones that take
 * DataBindingUtil's default component.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.util.CustomScrollView;
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

public abstract class ActivityCreationBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and it is set once in the constructor, so
   * callers use it in place of a lookup by id.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * The bracket fields are declared in text order, so bracket10 and bracket11 come before
   * bracket2; the constructor parameters follow the same order.
   */
  @NonNull
  public final TextView bracket1;

  @NonNull
  public final TextView bracket10;

  @NonNull
  public final TextView bracket11;

  @NonNull
  public final TextView bracket2;

  @NonNull
  public final TextView bracket3;

  @NonNull
  public final TextView bracket4;

  @NonNull
  public final TextView bracket5;

  @NonNull
  public final TextView bracket6;

  @NonNull
  public final TextView bracket7;

  @NonNull
  public final TextView bracket8;

  @NonNull
  public final TextView bracket9;

  @NonNull
  public final View btmLeftSpace;

  @NonNull
  public final View btmRightSpace;

  @NonNull
  public final ImageView btnSearchWord;

  @NonNull
  public final View checkSpace1;

  @NonNull
  public final View checkSpace2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contentCount;

  /**
   * The draft title and body fields use the custom DraftContentEditText type, and the draft scroll
   * view uses CustomScrollView, so the layout must declare those views with these classes.
   */
  @NonNull
  public final DraftContentEditText contentTv;

  @NonNull
  public final RelativeLayout creationRoot;

  @NonNull
  public final TextView dash;

  @NonNull
  public final Button dictSearchBtn;

  @NonNull
  public final View dividerQuickKeyboardToStereotyped;

  @NonNull
  public final View dividerQuickKeyboardToStereotypedShadow;

  @NonNull
  public final LinearLayout draftContainer;

  @NonNull
  public final CustomScrollView draftScrollView;

  @NonNull
  public final TextView hashTag;

  @NonNull
  public final ImageView keyboard;

  @NonNull
  public final LinearLayout loadFinished;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView middleBlack;

  @NonNull
  public final ImageView msgAutoSaveClose;

  @NonNull
  public final LinearLayout msgAutoSaveText;

  @NonNull
  public final Button paraphraseBtn;

  @NonNull
  public final FrameLayout paraphraseFragment;

  @NonNull
  public final FrameLayout popupFragment;

  @NonNull
  public final Button proofreadingBtn;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final LinearLayout redoContainer;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final HorizontalScrollView scrollViewQuickKeyboard;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView textViewStereotyped;

  @NonNull
  public final TextView threeDot;

  @NonNull
  public final View titleContentDivider;

  @NonNull
  public final DraftContentEditText titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topLineQuickKeyboard;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final LinearLayout undoContainer;

  @NonNull
  public final View undoRedoSpace;

  /**
   * Bindable values live in protected fields so the concrete setters can assign them; each is null
   * until its setter runs.
   */
  @Bindable
  protected CreationViewModel mViewModel;

  /**
   * This is a boxed Boolean rather than a boolean, so an unset value reads back as null rather
   * than false.
   */
  @Bindable
  protected Boolean mIsShowingKeyboard;

  @Bindable
  protected Boolean mCanUndo;

  @Bindable
  protected Boolean mCanRedo;

  /**
   * Many parameters share a type, eleven bracket TextViews among them, so a caller that swaps two
   * of them still compiles but stores the wrong view in each field. The order here must match the
   * argument order at the call site.
   */
  protected ActivityCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bottomButton, ConstraintLayout bottomContainer,
      TextView bracket1, TextView bracket10, TextView bracket11, TextView bracket2, TextView bracket3,
      TextView bracket4, TextView bracket5, TextView bracket6, TextView bracket7, TextView bracket8,
      TextView bracket9, View btmLeftSpace, View btmRightSpace, ImageView btnSearchWord,
      View checkSpace1, View checkSpace2, ImageView close, TextView contentCount,
      DraftContentEditText contentTv, RelativeLayout creationRoot, TextView dash, Button dictSearchBtn,
      View dividerQuickKeyboardToStereotyped, View dividerQuickKeyboardToStereotypedShadow,
      LinearLayout draftContainer, CustomScrollView draftScrollView, TextView hashTag,
      ImageView keyboard, LinearLayout loadFinished, ProgressBar loadProgress, TextView middleBlack,
      ImageView msgAutoSaveClose, LinearLayout msgAutoSaveText, Button paraphraseBtn,
      FrameLayout paraphraseFragment, FrameLayout popupFragment, Button proofreadingBtn,
      ImageView redo, LinearLayout redoContainer, TextView saveBtn,
      HorizontalScrollView scrollViewQuickKeyboard, ImageView share, TextView textViewStereotyped,
      TextView threeDot, View titleContentDivider, DraftContentEditText titleTv, Toolbar toolbar,
      View topLineQuickKeyboard, ImageView undo, LinearLayout undoContainer, View undoRedoSpace) {
    // The local field count sizes the superclass's table of observed fields; Java also requires
    // this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomButton = bottomButton;
    this.bottomContainer = bottomContainer;
    this.bracket1 = bracket1;
    this.bracket10 = bracket10;
    this.bracket11 = bracket11;
    this.bracket2 = bracket2;
    this.bracket3 = bracket3;
    this.bracket4 = bracket4;
    this.bracket5 = bracket5;
    this.bracket6 = bracket6;
    this.bracket7 = bracket7;
    this.bracket8 = bracket8;
    this.bracket9 = bracket9;
    this.btmLeftSpace = btmLeftSpace;
    this.btmRightSpace = btmRightSpace;
    this.btnSearchWord = btnSearchWord;
    this.checkSpace1 = checkSpace1;
    this.checkSpace2 = checkSpace2;
    this.close = close;
    this.contentCount = contentCount;
    this.contentTv = contentTv;
    this.creationRoot = creationRoot;
    this.dash = dash;
    this.dictSearchBtn = dictSearchBtn;
    this.dividerQuickKeyboardToStereotyped = dividerQuickKeyboardToStereotyped;
    this.dividerQuickKeyboardToStereotypedShadow = dividerQuickKeyboardToStereotypedShadow;
    this.draftContainer = draftContainer;
    this.draftScrollView = draftScrollView;
    this.hashTag = hashTag;
    this.keyboard = keyboard;
    this.loadFinished = loadFinished;
    this.loadProgress = loadProgress;
    this.middleBlack = middleBlack;
    this.msgAutoSaveClose = msgAutoSaveClose;
    this.msgAutoSaveText = msgAutoSaveText;
    this.paraphraseBtn = paraphraseBtn;
    this.paraphraseFragment = paraphraseFragment;
    this.popupFragment = popupFragment;
    this.proofreadingBtn = proofreadingBtn;
    this.redo = redo;
    this.redoContainer = redoContainer;
    this.saveBtn = saveBtn;
    this.scrollViewQuickKeyboard = scrollViewQuickKeyboard;
    this.share = share;
    this.textViewStereotyped = textViewStereotyped;
    this.threeDot = threeDot;
    this.titleContentDivider = titleContentDivider;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topLineQuickKeyboard = topLineQuickKeyboard;
    this.undo = undo;
    this.undoContainer = undoContainer;
    this.undoRedoSpace = undoRedoSpace;
  }

  /**
   * The setter is abstract so each concrete binding chooses what assignment does, such as marking
   * part of the layout for rebinding; the base class only holds the value.
   */
  public abstract void setViewModel(@Nullable CreationViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before any call.
   */
  @Nullable
  public CreationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null argument is accepted; it is what getIsShowingKeyboard returns until a value is set.
   */
  public abstract void setIsShowingKeyboard(@Nullable Boolean isShowingKeyboard);

  @Nullable
  public Boolean getIsShowingKeyboard() {
    return mIsShowingKeyboard;
  }

  public abstract void setCanUndo(@Nullable Boolean canUndo);

  @Nullable
  public Boolean getCanUndo() {
    return mCanUndo;
  }

  public abstract void setCanRedo(@Nullable Boolean canRedo);

  @Nullable
  public Boolean getCanRedo() {
    return mCanRedo;
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_creation under the given parent; attachToRoot decides whether the new view
    // is added to that parent, as with LayoutInflater.
    return ViewDataBinding.<ActivityCreationBinding>inflateInternal(inflater, R.layout.activity_creation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; see the two-argument overload below.
   */
  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller has to place the returned root view, for example
    // through setContentView.
    return ViewDataBinding.<ActivityCreationBinding>inflateInternal(inflater, R.layout.activity_creation, null, false, component);
  }

  @NonNull
  public static ActivityCreationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_creation.
    return (ActivityCreationBinding)bind(component, view, R.layout.activity_creation);
  }
}
