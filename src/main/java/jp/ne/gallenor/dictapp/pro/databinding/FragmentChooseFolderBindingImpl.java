/*
 * Binds the choose-folder layout to a folder type, a FolderFragmentViewModel and that view model's
 * showLayoutStatus LiveData, and from them sets the visibility of the fragment container, the
 * recycler view and the divider under the fragment. Each setter ORs one bit into mDirtyFlags and
 * asks for a rebind: 0x1 is a LiveData value change, 0x2 the folder type, 0x4 the view model and
 * 0x8 a full invalidation. executeBindings takes and clears those bits under the object lock. It
 * then works out the visibilities in two steps, folder type first and the LiveData value only
 * where the folder is not offline.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public class FragmentChooseFolderBindingImpl extends FragmentChooseFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that are found only by id to their slots in the bindings array (4 to 7).
        // Slots 0 to 3 hold the views that carry binding expressions and are found through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.linear_layout_can_pull_to_refresh, 5);
        sViewsWithIds.put(R.id.image_view_can_pull_to_refresh, 6);
        sViewsWithIds.put(R.id.view_line_top, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must exceed the highest slot index used here, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, the showLayoutStatus LiveData,
        // which is registered under local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tags are not
        // mistaken for anything else later; the root gets the binding tag through setRootTag.
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.viewLineForFragment.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views get their visibilities before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x8 falls inside the 0xf mask, so
                // every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable ids 11 (folder type) and 46 (view model) belong to this layout; any other
        // id returns false without storing anything.
        if (11 == variableId) {
            setFolderType((jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType) variable);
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
    public void setFolderType(@Nullable jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType FolderType) {
        this.mFolderType = FolderType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showLayoutStatus LiveData; a change there marks bit 0x1 and
                // returns true, which makes the library schedule a rebind.
                return onChangeViewModelShowLayoutStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLayoutStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLayoutStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType folderType = mFolderType;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLayoutStatus = null;
        java.lang.Boolean viewModelShowLayoutStatusGetValue1 = null;
        boolean viewModelShowLayoutStatusGetValue = false;
        boolean folderTypeOFFLINE = false;
        int showLayoutFragmentVisibility = 0;
        int showLayoutRecyclerViewVisibility = 0;

        // Any of the four input bits recomputes the offline test; offline adds 0x200 and 0x800,
        // otherwise 0x100 and 0x400 mark that the LiveData value is needed.
        if ((dirtyFlags & 0xfL) != 0) {
            folderTypeOFFLINE = (folderType) == (jp.ne.gallenor.dictapp.pro.ui.fragment.FolderType.OFFLINE);
            if(folderTypeOFFLINE) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }

        // 0x500 is 0x100 or 0x400, so the LiveData is looked up and read only when the folder is
        // not offline; for an offline folder this block is skipped and the registration under
        // local id 0 is left unchanged.
        if ((dirtyFlags & 0x500L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getShowLayoutStatus()
                    viewModelShowLayoutStatus = viewModel.getShowLayoutStatus();
                }
            // Registering under local id 0 ties later value changes to onFieldChange; a new view
            // model returns a different LiveData and the observed one is replaced.
            updateLiveDataRegistration(0, viewModelShowLayoutStatus);


                if (viewModelShowLayoutStatus != null) {
                    // read viewModel.getShowLayoutStatus().getValue()
                    viewModelShowLayoutStatusGetValue1 = viewModelShowLayoutStatus.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.getShowLayoutStatus().getValue())
                viewModelShowLayoutStatusGetValue = ViewDataBinding.safeUnbox(viewModelShowLayoutStatusGetValue1);
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelShowLayoutStatusGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(viewModelShowLayoutStatusGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // the fragment is invisible unless the layout status is shown, the list the other way round
                showLayoutFragmentVisibility = (((dirtyFlags & 0x100L) != 0) && !viewModelShowLayoutStatusGetValue) ? (4) : (0);
                // Example, not offline: status true gives fragment 0 (VISIBLE) and list 4
                // (INVISIBLE); a null view model, LiveData or value unboxes to false and gives
                // fragment 4 and list 0.
                showLayoutRecyclerViewVisibility = (((dirtyFlags & 0x400L) != 0) && viewModelShowLayoutStatusGetValue) ? (4) : (0);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // offline folders hide the fragment and its line and always show the list
            int fragmentVisibility = (folderTypeOFFLINE) ? (4) : (showLayoutFragmentVisibility);
            // Example, offline: fragment 4 and list 0 whatever the status, because the LiveData
            // values computed above are not used.
            int recyclerViewVisibility = (folderTypeOFFLINE) ? (0) : (showLayoutRecyclerViewVisibility);
            this.fragmentContainer.setVisibility(fragmentVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            // The divider always gets the same visibility as the fragment container.
            this.viewLineForFragment.setVisibility(fragmentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
