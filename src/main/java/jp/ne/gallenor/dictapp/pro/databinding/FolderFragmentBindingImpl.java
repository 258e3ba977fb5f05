/*
 * Binds the folder screen's views to three inputs: a FolderFragmentViewModel, a HomeViewModel and
 * a FolderType. Their values set the visibility of the folder list, the fragment container, the
 * empty-folder image with its scroll view, a LinearLayout in slot 4 and the tutorial image, and
 * give the tutorial image's value for layoutMarginTop. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * recomputes only the expressions whose inputs changed. While it runs, it sets extra branch bits
 * that record which side of each conditional is needed, so LiveData on an unused side is neither
 * read nor re-registered.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public class FolderFragmentBindingImpl extends FolderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps six view ids to slots 7 to 12 of the array that mapBindings fills; the views that
        // expressions write to sit in slots 0 to 6, which the constructor casts directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ConstraintLayout, 7);
        sViewsWithIds.put(R.id.linear_layout_can_pull_to_refresh, 8);
        sViewsWithIds.put(R.id.image_view_can_pull_to_refresh, 9);
        sViewsWithIds.put(R.id.folder_content, 10);
        sViewsWithIds.put(R.id.view_line_top, 11);
        sViewsWithIds.put(R.id.add_folder_fab, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks root and fills a 13-slot array (slots 0 to 12), which the private
     * constructor then casts into typed views.
     */
    public FolderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FolderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching localFieldId 0 to 3 in
        // onFieldChange; each cast must match the view actually in that slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags on the bound views drops the markers mapBindings used to find them,
        // before setRootTag marks root as belonging to this binding.
        this.editTutorImg.setTag(null);
        this.folderList.setTag(null);
        this.fragmentContainer.setTag(null);
        this.imageViewCloudEmptyFolder.setTag(null);
        // Slot 4 is a LinearLayout with no field in the base class; it is kept here because
        // executeBindings sets its visibility from hideBottomNavigationView.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nestedScrollView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x100, which each view-writing mask (0x1a5, 0x1a4, 0x188, 0x142)
        // contains, so the first pass computes every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since bit 0x100 alone already forces every group to recompute;
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including bits set by a setter or LiveData change that
     * executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its setter; a wrong object type throws ClassCastException
     * on the cast, and an unknown id returns false without touching any state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClosedCreateTutorIcon((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setFolderType((jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType) variable);
        }
        else if (24 == variableId) {
            setHomeViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClosedCreateTutorIcon(@Nullable java.lang.Boolean ClosedCreateTutorIcon) {
        this.mClosedCreateTutorIcon = ClosedCreateTutorIcon;
    }
    /**
     * Bit 0x20 is in masks 0x1a5 and 0x1a4, so list, container and empty-folder visibility are
     * recomputed; property 11 is announced before the rebind is scheduled.
     */
    @Override
    public void setFolderType(@Nullable jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType FolderType) {
        this.mFolderType = FolderType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is only in mask 0x142, so just the slot-4 layout is recomputed and the
     * hideBottomNavigationView LiveData of the new model is re-registered there.
     */
    @Override
    public void setHomeViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in masks 0x1a5, 0x1a4 and 0x188, so a new view model recomputes every
     * expression that reads it and moves its LiveData registrations to the new instance.
     */
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings. A true result makes the library request a
     * rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowImageCloudEmptyFolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelHideBottomNavigationView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLayoutStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAbsoluteYShowTutorial((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets the single dirty bit of its slot (0x1, 0x2, 0x4 or 0x8) only
     * when fieldId is 0, the id for a change of the whole value, and returns false for any other
     * id.
     */
    private boolean onChangeViewModelShowImageCloudEmptyFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowImageCloudEmptyFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelHideBottomNavigationView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelHideBottomNavigationView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLayoutStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLayoutStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbsoluteYShowTutorial(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAbsoluteYShowTutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock, so a change landing mid-pass sets fresh bits
     * and causes another pass instead of being lost. Work then runs group by group, each guarded
     * by a mask of the inputs it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals, so the whole pass works from one snapshot
        // even if a setter replaces a field meanwhile.
        jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType folderType = mFolderType;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel viewModel = mViewModel;

        boolean folderTypeOFFLINE = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelHideBottomNavigationView = null;
        java.lang.Boolean homeViewModelHideBottomNavigationViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHideBottomNavigationView = false;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHideBottomNavigationViewViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAbsoluteYShowTutorial = null;
        java.lang.Integer viewModelAbsoluteYShowTutorialGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorial = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorialInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorialInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLayoutStatus = null;
        java.lang.Boolean viewModelShowLayoutStatusGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatusViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatusViewINVISIBLEViewVISIBLE = 0;
        int folderListVisibility = 0;
        int fragmentContainerVisibility = 0;
        boolean folderTypeOFFLINEBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowImageCloudEmptyFolder = null;
        java.lang.Boolean viewModelShowImageCloudEmptyFolderGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowImageCloudEmptyFolderNot = false;
        boolean hideCloudEmptyFolder = false;
        int cloudEmptyFolderVisibility = 0;

        // Mask 0x1a5 covers invalidateAll, viewModel, folderType, showLayoutStatus and
        // showImageCloudEmptyFolder; a null folderType counts as not OFFLINE.
        if ((dirtyFlags & 0x1a5L) != 0) {

                // read folderType == FolderType.OFFLINE
                folderTypeOFFLINE = (folderType) == (jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType.OFFLINE);
            // Branch bits go only into the local copy, never back into mDirtyFlags: 0x400 and
            // 0x4000 mean OFFLINE, 0x200 and 0x2000 mean not OFFLINE.
            if((dirtyFlags & 0x1a4L) != 0) {
                if(folderTypeOFFLINE) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x200000 marks not OFFLINE for the empty-folder chain; together with 0x200 and
            // 0x2000 it is what lets the showLayoutStatus group run.
            if((dirtyFlags & 0x1a5L) != 0) {
                if(folderTypeOFFLINE) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Mask 0x142 fires when invalidateAll, homeViewModel or its hideBottomNavigationView
        // changed.
        if ((dirtyFlags & 0x142L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.hideBottomNavigationView
                    homeViewModelHideBottomNavigationView = homeViewModel.getHideBottomNavigationView();
                }
                // Registration runs even when the LiveData is null, moving slot 1's observer to
                // the current LiveData or clearing it; a null value unboxes to false, which leaves
                // the layout VISIBLE.
                updateLiveDataRegistration(1, homeViewModelHideBottomNavigationView);

                if (homeViewModelHideBottomNavigationView != null) {
                    // read homeViewModel.hideBottomNavigationView.getValue()
                    homeViewModelHideBottomNavigationViewGetValue = homeViewModelHideBottomNavigationView.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.hideBottomNavigationView.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHideBottomNavigationView = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelHideBottomNavigationViewGetValue);
            if((dirtyFlags & 0x142L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHideBottomNavigationView) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.hideBottomNavigationView.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHideBottomNavigationViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHideBottomNavigationView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x188 fires on invalidateAll, viewModel or absoluteYShowTutorial. The unboxed value
        // goes to layoutMarginTop for editTutorImg, and 0 hides the image: 240 gives VISIBLE,
        // while 0 or a null value gives GONE.
        if ((dirtyFlags & 0x188L) != 0) {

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
                androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorial = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAbsoluteYShowTutorialGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.absoluteYShowTutorial.getValue()) == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorialInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorial) == (0);
            if((dirtyFlags & 0x188L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorialInt0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.absoluteYShowTutorial.getValue()) == 0) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorialInt0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorialInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only when a not-OFFLINE branch bit (0x200, 0x2000 or 0x200000) was set above, so
        // offline the showLayoutStatus LiveData is neither read nor re-registered.
        if ((dirtyFlags & 0x202200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLayoutStatus
                    viewModelShowLayoutStatus = viewModel.getShowLayoutStatus();
                }
                updateLiveDataRegistration(2, viewModelShowLayoutStatus);

                if (viewModelShowLayoutStatus != null) {
                    // read viewModel.showLayoutStatus.getValue()
                    viewModelShowLayoutStatusGetValue = viewModelShowLayoutStatus.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLayoutStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLayoutStatusGetValue);
            // 0x2000 picks the container mapping (true gives VISIBLE, false INVISIBLE) and 0x200
            // the list's opposite mapping, so when not offline exactly one of the two is visible.
            if((dirtyFlags & 0x2000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                if((dirtyFlags & 0x2000L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLayoutStatus.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatusViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if((dirtyFlags & 0x200L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLayoutStatus.getValue()) ? View.INVISIBLE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatusViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // Example: not offline with showLayoutStatus true gives list INVISIBLE and container
        // VISIBLE; offline always gives list VISIBLE and container INVISIBLE, whatever the status.
        if ((dirtyFlags & 0x1a4L) != 0) {

                // read (folderType == FolderType.OFFLINE) ? View.VISIBLE : (showLayoutStatus ? View.INVISIBLE : View.VISIBLE)
                folderListVisibility = ((folderTypeOFFLINE) ? (android.view.View.VISIBLE) : (androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatusViewINVISIBLEViewVISIBLE));

                // read (folderType == FolderType.OFFLINE) ? View.INVISIBLE : (showLayoutStatus ? View.VISIBLE : View.INVISIBLE)
                fragmentContainerVisibility = ((folderTypeOFFLINE) ? (android.view.View.INVISIBLE) : (androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatusViewVISIBLEViewINVISIBLE));
        }
        // The intermediate value is true offline or while the status layout shows; only when it is
        // false, recorded as bit 0x80000, is showImageCloudEmptyFolder needed.
        if ((dirtyFlags & 0x1a5L) != 0) {

                // read (folderType == FolderType.OFFLINE) ? true : showLayoutStatus
                folderTypeOFFLINEBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus = ((folderTypeOFFLINE) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus));
            if((dirtyFlags & 0x1a5L) != 0) {
                if(folderTypeOFFLINEBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Reached only under 0x80000, so slot 0 is read and registered only when not offline and
        // showLayoutStatus is false; a null value unboxes to false and, once negated, hides the
        // image.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showImageCloudEmptyFolder
                    viewModelShowImageCloudEmptyFolder = viewModel.getShowImageCloudEmptyFolder();
                }
                updateLiveDataRegistration(0, viewModelShowImageCloudEmptyFolder);

                if (viewModelShowImageCloudEmptyFolder != null) {
                    // read viewModel.showImageCloudEmptyFolder.getValue()
                    viewModelShowImageCloudEmptyFolderGetValue = viewModelShowImageCloudEmptyFolder.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showImageCloudEmptyFolder.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowImageCloudEmptyFolderNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowImageCloudEmptyFolderGetValue);
        }
        // Example: not offline, status false and showImageCloudEmptyFolder true give hide false
        // and VISIBLE; every other combination ends in GONE.
        if ((dirtyFlags & 0x1a5L) != 0) {

                // the empty-folder image is hidden offline, while the status layout shows, or when the view model says so
                hideCloudEmptyFolder = ((folderTypeOFFLINEBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowLayoutStatus) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelShowImageCloudEmptyFolderNot));
            if((dirtyFlags & 0x1a5L) != 0) {
                if(hideCloudEmptyFolder) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                cloudEmptyFolderVisibility = ((hideCloudEmptyFolder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // View writes come last and reuse the group masks, so a view is touched only when one
            // of its inputs changed.
            if ((dirtyFlags & 0x188L) != 0) {

                jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.layoutMarginTop(this.editTutorImg, androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorial);
                this.editTutorImg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAbsoluteYShowTutorialInt0ViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x1a4L) != 0) {

                this.folderList.setVisibility(folderListVisibility);
                this.fragmentContainer.setVisibility(fragmentContainerVisibility);
            }
            if ((dirtyFlags & 0x1a5L) != 0) {

                this.imageViewCloudEmptyFolder.setVisibility(cloudEmptyFolderVisibility);
                // The scroll view takes the same value as the empty-folder image, so both appear
                // or disappear together.
                this.nestedScrollView.setVisibility(cloudEmptyFolderVisibility);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelHideBottomNavigationViewViewGONEViewVISIBLE);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showImageCloudEmptyFolder
        flag 1 (0x2L): homeViewModel.hideBottomNavigationView
        flag 2 (0x4L): viewModel.showLayoutStatus
        flag 3 (0x8L): viewModel.absoluteYShowTutorial
        flag 5 (0x20L): folderType
        flag 6 (0x40L): homeViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
