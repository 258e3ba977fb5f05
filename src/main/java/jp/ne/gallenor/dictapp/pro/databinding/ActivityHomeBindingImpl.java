/*
 * Connects the home screen's views to a HomeViewModel and shows or hides relativeLayoutMenu
 * according to the model's hideBottomNavigationView LiveData. Calling setViewModel, or a change to
 * that LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits, re-reads the LiveData, re-registers an observer on it at local field 0 and
 * applies the visibility. Changes reach onFieldChange through that registration, so the bits in
 * the flag mapping and the local field ids must stay in step.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids fill slots 2 to 8 of the bindings array. Slots 0 and 1 hold the two
        // views found by their binding tags, which is why nine slots are allocated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.home_viewpager, 3);
        sViewsWithIds.put(R.id.home_nav_view, 4);
        sViewsWithIds.put(R.id.relative_layout_bottom_action, 5);
        sViewsWithIds.put(R.id.text_view_bottom_left, 6);
        sViewsWithIds.put(R.id.text_view_bottom_right, 7);
        sViewsWithIds.put(R.id.image_view_trash_tutorial, 8);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData slot used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.homeContainer.setTag(null);
        this.relativeLayoutMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 46 is the same id that setViewModel announces through notifyPropertyChanged; any
        // other id leaves state untouched and returns false.
        if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model, so the next executeBindings re-reads its LiveData
            // even when it is the same LiveData object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideBottomNavigationView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideBottomNavigationView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHideBottomNavigationView, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change in the LiveData's value; setting bit 0x1 and returning
            // true lets the base class schedule a rebind.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideBottomNavigationView = null;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHideBottomNavigationViewGetValue = null;
        boolean safeUnboxViewModelHideBottomNavigationViewGetValue = false;
        int viewModelHideBottomNavigationViewRelativeLayoutMenuAndroidViewViewGONEViewViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hideBottomNavigationView
                    viewModelHideBottomNavigationView = viewModel.getHideBottomNavigationView();
                }
                // Registration runs on every pass, so a replaced LiveData swaps the observer at
                // local field 0, and a null one (or a null view model) drops it.
                updateLiveDataRegistration(0, viewModelHideBottomNavigationView);


                if (viewModelHideBottomNavigationView != null) {
                    // read viewModel.hideBottomNavigationView.getValue()
                    viewModelHideBottomNavigationViewGetValue = viewModelHideBottomNavigationView.getValue();
                }


                // read safeUnbox(viewModel.hideBottomNavigationView.getValue())
                safeUnboxViewModelHideBottomNavigationViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideBottomNavigationViewGetValue);
            // Example: getValue() true unboxes to true and gives View.GONE. A false value, a null
            // value, a null LiveData or a null view model all unbox to false and give
            // View.VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelHideBottomNavigationViewGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read safeUnbox(viewModel.hideBottomNavigationView.getValue()) ? View.GONE : View.VISIBLE
            viewModelHideBottomNavigationViewRelativeLayoutMenuAndroidViewViewGONEViewViewGONE = ((safeUnboxViewModelHideBottomNavigationViewGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reached for any of bits 0x1, 0x2 or 0x4, that is, a LiveData change, a new view
            // model or invalidateAll.
            this.relativeLayoutMenu.setVisibility(viewModelHideBottomNavigationViewRelativeLayoutMenuAndroidViewViewGONEViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hideBottomNavigationView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.hideBottomNavigationView.getValue()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): safeUnbox(viewModel.hideBottomNavigationView.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
