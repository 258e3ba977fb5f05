/*
 * Keeps three views of the search-result dialog in step with the view model. btnSubscription shows
 * textButtonNotification, contentNotification shows textContentNotification, and the notification
 * container is visible only when showToastNotificationWhenProgressed holds true. Each source and
 * the model itself own one bit in mDirtyFlags. setViewModel, invalidateAll and the LiveData
 * callbacks behind onFieldChange set bits under the object's lock and request a rebind.
 * executeBindings then takes and clears all bits in one locked step, re-reads only the sources
 * whose bits are set, re-registers their observers and writes the values into the views.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public class DialogDictSearchResultBindingImpl extends DialogDictSearchResultBinding {

  /**
   * There are no included layouts, so mapBindings resolves only views that belong to this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots of the bindings array. Slots 0 to 3 are not listed: they hold the root
   * and the three views with bound expressions, which mapBindings finds through their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.close, 6);
    sViewsWithIds.put(R.id.previous, 7);
    sViewsWithIds.put(R.id.title_tv, 8);
    sViewsWithIds.put(R.id.next, 9);
    sViewsWithIds.put(R.id.search_result, 10);
    sViewsWithIds.put(R.id.close_notification, 11);
    sViewsWithIds.put(R.id.load_progress, 12);
  }

  /**
   * The root ConstraintLayout from slot 0; it is kept so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogDictSearchResultBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 13 covers slots 0 to 12, one slot for each view this binding references.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogDictSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of LiveData slots, matching localFieldIds 0 to 2 in
    // updateLiveDataRegistration. Each cast reads the slot assigned above; for example, toolbar
    // comes from slot 5 and searchResult from slot 10.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.webkit.WebView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    // Clears the tags that mapBindings read to locate the bound views.
    this.btnSubscription.setTag(null);
    this.contentNotification.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.notification.setTag(null);
    // Tags the root with this binding, so lookups that start from the view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills all three views even before a
    // view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 falls inside each mask that executeBindings tests (0x19, 0x1a and 0x1c), so every
      // block runs. This also replaces the all-ones initial value of mDirtyFlags.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from construction until the first executeBindings, and again after any setter
    // or LiveData change sets a bit.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 46 is known. For any other id nothing changes, and returning false tells
    // the caller that this layout has no such variable.
    if (46 == variableId) {
      setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.DictSearchResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.DictSearchResultViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies inside all three masks, so a new model makes the next rebind re-read and
      // re-register every source.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners under id 46, the same id setVariable accepts, before the rebind is
    // scheduled.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
    // false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowToastNotificationWhenProgressed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelTextContentNotification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelTextButtonNotification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the LiveData value itself changed. Setting bit 0x1 makes the next rebind
   * recompute only the notification's visibility.
   */
  private boolean onChangeViewModelShowToastNotificationWhenProgressed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowToastNotificationWhenProgressed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2, which only the 0x1a checks test, so only contentNotification is refreshed.
   */
  private boolean onChangeViewModelTextContentNotification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextContentNotification, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x4, which only the 0x1c checks pick up; they refresh btnSubscription.
   */
  private boolean onChangeViewModelTextButtonNotification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextButtonNotification, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and resets them under the lock. A change that arrives during
    // the rest of this method sets fresh bits and triggers another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelShowToastNotificationWhenProgressedViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowToastNotificationWhenProgressed = null;
    java.lang.String viewModelTextContentNotificationGet = null;
    java.lang.String viewModelTextButtonNotificationGet = null;
    java.lang.Boolean viewModelShowToastNotificationWhenProgressedGet = null;
    jp.ne.gallenor.dictapp.pro.ui.viewmodel.DictSearchResultViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextContentNotification = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextButtonNotification = null;
    boolean viewModelShowToastNotificationWhenProgressedBoolean0 = false;

    // 0x1f covers bits 0 to 4. If none of them is set there is nothing to read, and every local
    // keeps its default.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Runs for bit 0x1 (the source changed), 0x8 (a new model) or 0x10 (invalidateAll). Example:
      // for dirtyFlags 0x2, 0x2 & 0x19 is 0, so visibility is left alone.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.showToastNotificationWhenProgressed
            viewModelShowToastNotificationWhenProgressed = viewModel.getShowToastNotificationWhenProgressed();
          }
          // Called even when the LiveData is null, so that slot 0 drops any observer left on a
          // previous model's LiveData.
          updateLiveDataRegistration(0, viewModelShowToastNotificationWhenProgressed);


          // A null model or a null LiveData leaves the value null; safeUnbox turns that into
          // false, so the notification becomes GONE.
          if (viewModelShowToastNotificationWhenProgressed != null) {
            // read viewModel.showToastNotificationWhenProgressed.getValue()
            viewModelShowToastNotificationWhenProgressedGet = viewModelShowToastNotificationWhenProgressed.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showToastNotificationWhenProgressed.getValue())
          viewModelShowToastNotificationWhenProgressedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowToastNotificationWhenProgressedGet);
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelShowToastNotificationWhenProgressedBoolean0) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showToastNotificationWhenProgressed.getValue()) ? View.VISIBLE : View.GONE
          viewModelShowToastNotificationWhenProgressedViewVISIBLEViewGONE = ((viewModelShowToastNotificationWhenProgressedBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // Same steps for slot 1: re-register and read textContentNotification when bit 0x2, 0x8 or
      // 0x10 is set.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.textContentNotification
            viewModelTextContentNotification = viewModel.getTextContentNotification();
          }
          updateLiveDataRegistration(1, viewModelTextContentNotification);


          if (viewModelTextContentNotification != null) {
            // read viewModel.textContentNotification.getValue()
            viewModelTextContentNotificationGet = viewModelTextContentNotification.getValue();
          }
      }
      // Same steps for slot 2, triggered by bit 0x4, 0x8 or 0x10.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.textButtonNotification
            viewModelTextButtonNotification = viewModel.getTextButtonNotification();
          }
          updateLiveDataRegistration(2, viewModelTextButtonNotification);


          if (viewModelTextButtonNotification != null) {
            // read viewModel.textButtonNotification.getValue()
            viewModelTextButtonNotificationGet = viewModelTextButtonNotification.getValue();
          }
      }
    }
    // Views are written only for sources whose bits were set. A missing model or value reaches
    // setText as null.
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubscription, viewModelTextButtonNotificationGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentNotification, viewModelTextContentNotificationGet);
    }
    // The notification is VISIBLE only for a true value; false, a null value or no model all give
    // GONE.
    if ((dirtyFlags & 0x19L) != 0) {

      this.notification.setVisibility(viewModelShowToastNotificationWhenProgressedViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showToastNotificationWhenProgressed
      flag 1 (0x2L): viewModel.textContentNotification
      flag 2 (0x4L): viewModel.textButtonNotification
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.showToastNotificationWhenProgressed.getValue() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.showToastNotificationWhenProgressed.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
