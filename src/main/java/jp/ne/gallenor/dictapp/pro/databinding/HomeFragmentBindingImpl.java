/*
 * Maps the inflated home_fragment view tree into the fields of HomeFragmentBinding and records
 * which bindable variables and LiveData values changed as bits in mDirtyFlags. On executeBindings
 * it recomputes only the view properties whose inputs are marked. Setters and LiveData callbacks
 * set bits and request a rebind. executeBindings then snapshots and clears the bits, derives extra
 * branch bits while evaluating conditional expressions, and writes visibilities, a top margin and
 * toolbar properties. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeDraftCloudViewModel;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

  /**
   * Describes the single included layout: the root at index 0 includes toolbar, whose binding
   * occupies slot 6 of the 17-slot bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to bindings-array slots 7 to 16. These views carry no binding expressions; slots
   * 1 to 5 hold the views whose tags are cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {6},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
    sViewsWithIds.put(R.id.home_content, 8);
    sViewsWithIds.put(R.id.linear_layout_can_pull_to_refresh, 9);
    sViewsWithIds.put(R.id.image_view_can_pull_to_refresh, 10);
    sViewsWithIds.put(R.id.view_line_can_pull_to_refresh, 11);
    sViewsWithIds.put(R.id.view_line_top, 12);
    sViewsWithIds.put(R.id.nested_scroll_view, 13);
    sViewsWithIds.put(R.id.home_empty_img, 14);
    sViewsWithIds.put(R.id.add_draft_fab, 15);
    sViewsWithIds.put(R.id.image_view_select_tutorial, 16);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks root once and fills a 17-element array by slot. The private constructor then
   * casts those slots into the typed fields.
   */
  public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields: ids 0, 1 and 3 for the view model's LiveData
    // and id 2 for the included toolbar, matching onFieldChange. Array slots are cast in the
    // superclass constructor's parameter order, so the slot numbers and the parameter order must
    // stay in step or the casts fail at runtime.
    super(bindingComponent, root, 4
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
      , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.core.widget.NestedScrollView) bindings[13]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[12]
      );
    // Registers the toolbar binding as a child, so its pending work is tracked along with this
    // binding's.
    setContainedBinding(this.appBarLayout);
    // Slots 1 to 5 and the root were located by their tags during mapping; clearing the tags
    // leaves those views untagged afterwards.
    this.draftList.setTag(null);
    this.editTutorImg.setTag(null);
    this.fragmentContainer.setTag(null);
    this.imageViewListTutorial.setTag(null);
    this.linearLayoutAddDraft.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the full-invalidation bit. Every mask built from input bits in executeBindings
        // includes it, so this single bit makes all those blocks run. Assigning rather than OR-ing
        // replaces the initial all-ones value.
        mDirtyFlags = 0x200L;
    }
    // The toolbar is invalidated too, because some of its variables are written from this binding.
    appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (23 == variableId) {
      setHomeDraftCloudViewModel((HomeDraftCloudViewModel) variable);
    }
    else if (29 == variableId) {
      setIsLayoutOnline((Boolean) variable);
    }
    else if (4 == variableId) {
      setClosedCreateTutorIcon((Boolean) variable);
    }
    else if (40 == variableId) {
      setShowLayoutStatus((Boolean) variable);
    }
    else if (46 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: unlike the other setters it sets no dirty bit and requests no
   * rebind.
   */
  @Override
  public void setHomeDraftCloudViewModel(@Nullable HomeDraftCloudViewModel HomeDraftCloudViewModel) {
    this.mHomeDraftCloudViewModel = HomeDraftCloudViewModel;
  }
  @Override
  public void setIsLayoutOnline(@Nullable Boolean IsLayoutOnline) {
    this.mIsLayoutOnline = IsLayoutOnline;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setClosedCreateTutorIcon(@Nullable Boolean ClosedCreateTutorIcon) {
    this.mClosedCreateTutorIcon = ClosedCreateTutorIcon;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setShowLayoutStatus(@Nullable Boolean ShowLayoutStatus) {
    this.mShowLayoutStatus = ShowLayoutStatus;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHideBottomNavigationView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
      case 3 :
        return onChangeViewModelAbsoluteYShowTutorial((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHideBottomNavigationView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideBottomNavigationView, int fieldId) {
    // Only field id 0 counts as a change. It sets bit 0x1, which is in masks 0x309 and 0x301 and
    // so recomputes the add-draft layout's visibility.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
    // Sets bit 0x2, which is in mask 0x342, so the edit tutorial image's visibility is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAbsoluteYShowTutorial(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAbsoluteYShowTutorial, int fieldId) {
    // Sets bit 0x8, which is in masks 0x388, 0x309 and 0x308, so the list tutorial image's margin
    // and visibility are recomputed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads each field once, so every computation in this pass uses the same values even if a
    // setter runs meanwhile.
    java.lang.Boolean isLayoutOnline = mIsLayoutOnline;
    java.lang.Boolean closedCreateTutorIcon = mClosedCreateTutorIcon;
    java.lang.Boolean showLayoutStatus = mShowLayoutStatus;
    jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel viewModel = mViewModel;
    boolean isLayoutOnlineJavaLangObjectNull = false;
    boolean isLayoutOnline1 = false;
    boolean notClosedCreateTutorIcon = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideBottomNavigationView = null;
    java.lang.Boolean viewModelHideBottomNavigationViewGetValue1 = null;
    boolean viewModelHideBottomNavigationViewGetValue = false;
    int viewModelHideBottomNavigationViewViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAbsoluteYShowTutorial = null;
    java.lang.Integer viewModelAbsoluteYShowTutorialGetValue = null;
    int viewModelAbsoluteYShowTutorialGetValue1 = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
    java.lang.Boolean viewModelIsEmptyGetValue = null;
    boolean viewModelIsEmpty1 = false;
    boolean temporaryViewModelIsEmpty = false;
    int temporaryViewModelIsEmptyViewVISIBLEViewGONE = 0;
    int showLayoutStatusViewINVISIBLEViewVISIBLE = 0;
    int showLayoutStatusViewVISIBLEViewINVISIBLE = 0;
    int draftListVisibility = 0;
    int fragmentContainerVisibility = 0;
    int viewModelAbsoluteYShowTutorialViewGONEViewVISIBLE = 0;
    int imageViewListTutorialVisibility = 0;

    // Mask 0x2a0 covers isLayoutOnline, showLayoutStatus and full invalidation. This step records
    // whether isLayoutOnline is null, as bit 0x800 or 0x400.
    if ((dirtyFlags & 0x2a0L) != 0) {

        // read isLayoutOnline == null
        isLayoutOnlineJavaLangObjectNull = (isLayoutOnline) == (null);
        if((dirtyFlags & 0x2a0L) != 0) {
            if(isLayoutOnlineJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }
    // Mask 0x342 covers closedCreateTutorIcon, the view model, the isEmpty LiveData and full
    // invalidation. safeUnbox turns null into false, so a null value counts as not closed and sets
    // bit 0x800000, which later causes isEmpty to be read and observed.
    if ((dirtyFlags & 0x342L) != 0) {

        // read !androidx.databinding.ViewDataBinding.safeUnbox(closedCreateTutorIcon)
        notClosedCreateTutorIcon = !androidx.databinding.ViewDataBinding.safeUnbox(closedCreateTutorIcon);
        if((dirtyFlags & 0x342L) != 0) {
            if(notClosedCreateTutorIcon) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
    }
    // Mask 0x388 covers showLayoutStatus, the view model, absoluteYShowTutorial and full
    // invalidation. Bit 0x20000 or 0x10000 records true or false, and 0x10000 later selects the
    // absoluteYShowTutorial read. The 0x8000 and 0x8000000 tests below only match once
    // isLayoutOnline is found true further down, which is why these steps repeat in the 0x8008000
    // block.
    if ((dirtyFlags & 0x388L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(showLayoutStatus)
        androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus = androidx.databinding.ViewDataBinding.safeUnbox(showLayoutStatus);
        if((dirtyFlags & 0x388L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x8000L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x8000000L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
    }
    // Mask 0x309 groups the two LiveData reads that depend on the view model. Each LiveData is
    // re-registered under its local field id whenever its mask matches.
    if ((dirtyFlags & 0x309L) != 0) {


        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hideBottomNavigationView
                    viewModelHideBottomNavigationView = viewModel.getHideBottomNavigationView();
                }
                // Slot 0 ties this LiveData to onChangeViewModelHideBottomNavigationView. A null
                // view model registers null, leaving nothing observed in that slot.
                updateLiveDataRegistration(0, viewModelHideBottomNavigationView);


                if (viewModelHideBottomNavigationView != null) {
                    // read viewModel.hideBottomNavigationView.getValue()
                    viewModelHideBottomNavigationViewGetValue1 = viewModelHideBottomNavigationView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideBottomNavigationView.getValue())
                viewModelHideBottomNavigationViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideBottomNavigationViewGetValue1);
            // Records the result as bit 0x2000 or 0x1000. A null LiveData or null value unboxes to
            // false, so the add-draft layout is shown: true gives View.GONE and false gives
            // View.VISIBLE.
            if((dirtyFlags & 0x301L) != 0) {
                if(viewModelHideBottomNavigationViewGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideBottomNavigationView.getValue()) ? View.GONE : View.VISIBLE
                viewModelHideBottomNavigationViewViewGONEViewVISIBLE = ((viewModelHideBottomNavigationViewGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Read when the view model or this LiveData changed. A null value unboxes to 0, and the
        // result sets the list tutorial image's top margin.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.absoluteYShowTutorial
                    viewModelAbsoluteYShowTutorial = viewModel.getAbsoluteYShowTutorial();
                }
                updateLiveDataRegistration(3, viewModelAbsoluteYShowTutorial);


                if (viewModelAbsoluteYShowTutorial != null) {
                    // read viewModel.absoluteYShowTutorial.getValue()
                    viewModelAbsoluteYShowTutorialGetValue = viewModelAbsoluteYShowTutorial.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.absoluteYShowTutorial.getValue())
                viewModelAbsoluteYShowTutorialGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAbsoluteYShowTutorialGetValue);
        }
    }
    // A null isLayoutOnline is treated as false. True sets 0x8000 and 0x8000000, which select the
    // showLayoutStatus-dependent values; false sets 0x4000 and 0x4000000, for which fixed values
    // are used. This must come before the 0x8008000 block, which tests these bits.
    if ((dirtyFlags & 0x2a0L) != 0) {

        // read isLayoutOnline == null ? false : isLayoutOnline
        isLayoutOnline1 = ((isLayoutOnlineJavaLangObjectNull) ? (false) : (isLayoutOnline));
        if((dirtyFlags & 0x2a0L) != 0) {
            if(isLayoutOnline1) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x4000000L;
            }
        }
    }
    // Runs only when the tutor icon is not closed, so isEmpty is read and observed in slot 1 only
    // then. When the icon is closed, the result below does not need isEmpty.
    if ((dirtyFlags & 0x800000L) != 0) {

            if (viewModel != null) {
                // read viewModel.isEmpty
                viewModelIsEmpty = viewModel.isEmpty();
            }
            updateLiveDataRegistration(1, viewModelIsEmpty);


            if (viewModelIsEmpty != null) {
                // read viewModel.isEmpty.getValue()
                viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
            viewModelIsEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
    }
    // Example: closedCreateTutorIcon false and isEmpty true give View.VISIBLE for the edit
    // tutorial image. A closed icon, a false or null isEmpty, or a null view model give View.GONE.
    if ((dirtyFlags & 0x342L) != 0) {

            // read !closedCreateTutorIcon ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue()) : false
            temporaryViewModelIsEmpty = ((notClosedCreateTutorIcon) ? (viewModelIsEmpty1) : (false));
        if((dirtyFlags & 0x342L) != 0) {
            if(temporaryViewModelIsEmpty) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }


            // read (!closedCreateTutorIcon ? viewModel.isEmpty : false) ? View.VISIBLE : View.GONE
            temporaryViewModelIsEmptyViewVISIBLEViewGONE = ((temporaryViewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs when isLayoutOnline is true, since bits 0x8000 and 0x8000000 were just set above. It
    // repeats the showLayoutStatus branch steps so that their 0x8000 and 0x8000000 tests now
    // match.
    if ((dirtyFlags & 0x8008000L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(showLayoutStatus)
            androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus = androidx.databinding.ViewDataBinding.safeUnbox(showLayoutStatus);
        if((dirtyFlags & 0x388L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x8000L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x8000000L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }

        // In the online layout the draft list becomes INVISIBLE, keeping its space, while the
        // status is shown; the fragment container takes the opposite value.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showLayoutStatus) ? View.INVISIBLE : View.VISIBLE
            showLayoutStatusViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showLayoutStatus) ? View.VISIBLE : View.INVISIBLE
            showLayoutStatusViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    }
    // Example: isLayoutOnline true and showLayoutStatus true give draft list INVISIBLE and
    // fragment container VISIBLE. With isLayoutOnline false or null, the list is VISIBLE and the
    // container INVISIBLE whatever showLayoutStatus is.
    if ((dirtyFlags & 0x2a0L) != 0) {

            // read isLayoutOnline ? (showLayoutStatus ? View.INVISIBLE : View.VISIBLE) : View.VISIBLE
            draftListVisibility = ((isLayoutOnline1) ? (showLayoutStatusViewINVISIBLEViewVISIBLE) : (android.view.View.VISIBLE));
            // read isLayoutOnline ? (showLayoutStatus ? View.VISIBLE : View.INVISIBLE) : View.INVISIBLE
            fragmentContainerVisibility = ((isLayoutOnline1) ? (showLayoutStatusViewVISIBLEViewINVISIBLE) : (android.view.View.INVISIBLE));
    }
    // Bit 0x10000 means showLayoutStatus is false, the only case where the image's visibility
    // needs absoluteYShowTutorial. The block re-reads the value and re-registers slot 3, because a
    // showLayoutStatus change alone does not match mask 0x309.
    if ((dirtyFlags & 0x10000L) != 0) {

            if (viewModel != null) {
                // read viewModel.absoluteYShowTutorial
                viewModelAbsoluteYShowTutorial = viewModel.getAbsoluteYShowTutorial();
            }
            updateLiveDataRegistration(3, viewModelAbsoluteYShowTutorial);


            if (viewModelAbsoluteYShowTutorial != null) {
                // read viewModel.absoluteYShowTutorial.getValue()
                viewModelAbsoluteYShowTutorialGetValue = viewModelAbsoluteYShowTutorial.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.absoluteYShowTutorial.getValue())
            viewModelAbsoluteYShowTutorialGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAbsoluteYShowTutorialGetValue);
        if((dirtyFlags & 0x10000L) != 0) {
            // Zero hides the image: a value of 0 gives View.GONE and 120 gives View.VISIBLE. A
            // null value unboxes to 0 and also hides it.
            if((viewModelAbsoluteYShowTutorialGetValue1) == (0)) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }


            // read viewModel.absoluteYShowTutorial == 0 ? View.GONE : View.VISIBLE
            viewModelAbsoluteYShowTutorialViewGONEViewVISIBLE = (((viewModelAbsoluteYShowTutorialGetValue1) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // When showLayoutStatus is true the image is GONE regardless of the offset, and the 0x10000
    // block was skipped, so its local is not read here.
    if ((dirtyFlags & 0x388L) != 0) {

            // read showLayoutStatus ? View.GONE : (viewModel.absoluteYShowTutorial == 0 ? View.GONE : View.VISIBLE)
            imageViewListTutorialVisibility = ((androidxDatabindingViewDataBindingSafeUnboxShowLayoutStatus) ? (android.view.View.GONE) : (viewModelAbsoluteYShowTutorialViewGONEViewVISIBLE));
    }
    // Mask 0x220 covers isLayoutOnline and full invalidation. The raw Boolean, null included, is
    // passed to the toolbar.
    if ((dirtyFlags & 0x220L) != 0) {

            appBarLayout.setIsCloud(isLayoutOnline);
    }
    // This constant is written only on full invalidation, since nothing else can change it.
    if ((dirtyFlags & 0x200L) != 0) {

            appBarLayout.setShowButtonRight(false);
    }
    // Both views change together because their visibilities come from the same two inputs.
    if ((dirtyFlags & 0x2a0L) != 0) {

        this.draftList.setVisibility(draftListVisibility);
        this.fragmentContainer.setVisibility(fragmentContainerVisibility);
    }
    if ((dirtyFlags & 0x342L) != 0) {

        this.editTutorImg.setVisibility(temporaryViewModelIsEmptyViewVISIBLEViewGONE);
    }
    // Sets the image's top margin to the absoluteYShowTutorial value through
    // DraftBindingsKt.layoutMarginTop; 0 is passed when the view model or the value is null.
    if ((dirtyFlags & 0x308L) != 0) {

        jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.layoutMarginTop(this.imageViewListTutorial, viewModelAbsoluteYShowTutorialGetValue1);
    }
    if ((dirtyFlags & 0x388L) != 0) {

        this.imageViewListTutorial.setVisibility(imageViewListTutorialVisibility);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        this.linearLayoutAddDraft.setVisibility(viewModelHideBottomNavigationViewViewGONEViewVISIBLE);
    }
    // Runs the toolbar's pending bindings after its variables were set above, so the toolbar picks
    // up this pass's values.
    executeBindingsOn(appBarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
