/*
 * Binds a SearchViewModel to a layout made of a LinearLayoutCompat root and a RecyclerView. The
 * root's visibility follows viewModel.showSuggestSearch, and the list receives
 * viewModel.dataSuggest through DraftBindingsKt.setSuggestSearchItems. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The two LiveData objects
 * are observed under local field ids 0 and 1 and re-registered whenever their branch runs, so
 * swapping the view model moves the observers to the new instances.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchSuggestBindingImpl extends FragmentSearchSuggestBinding {

    /**
     * Both static tables are null because the layout has no included layouts and no views looked
     * up only by id, so mapBindings finds both views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Asks mapBindings for a two-slot array, with slot 0 the root layout and slot 1 the
     * RecyclerView, and hands it to the private constructor.
     */
    public FragmentSearchSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSearchSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to the base class is the number of observable local fields, matching ids 0
        // and 1 in onFieldChange; bindings[1] becomes the inherited recyclerViewSuggest.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags that were used to locate the views, now that both are captured.
        this.mboundView0.setTag(null);
        this.recyclerViewSuggest.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies both the 0xd and the 0xe masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        // 46 is the variable id of viewModel
        if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 hits both masks, so a new view model, or null, re-reads both LiveData
            // objects and rebinds both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is dataSuggest and 1 is showSuggestSearch, as registered in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataSuggest((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSuggestSearch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataSuggest(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelDataSuggest, int fieldId) {
        // Only field id 0 sets the bit. Returning true lets the base class schedule a rebind,
        // while false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSuggestSearch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSuggestSearch, int fieldId) {
        // Same rule as above, setting the visibility bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being set raises
        // new bits and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelDataSuggest = null;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel viewModel = mViewModel;
        java.util.List<java.lang.String> viewModelDataSuggestGetValue = null;
        int viewModelShowSuggestSearchViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSuggestSearch = null;
        java.lang.Boolean viewModelShowSuggestSearchGetValue = null;

        // 0xf covers every input bit; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means dataSuggest, viewModel or full invalidation. For example, a dataSuggest
            // emission sets 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the list is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataSuggest
                        viewModelDataSuggest = viewModel.getDataSuggest();
                    }
                    // Called even with null, so a view model swap drops the observer on the old
                    // LiveData and, when non-null, observes the new one.
                    updateLiveDataRegistration(0, viewModelDataSuggest);


                    if (viewModelDataSuggest != null) {
                        // read viewModel.dataSuggest.getValue()
                        viewModelDataSuggestGetValue = viewModelDataSuggest.getValue();
                    }
            }
            // 0xe means showSuggestSearch, viewModel or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSuggestSearch
                        viewModelShowSuggestSearch = viewModel.getShowSuggestSearch();
                    }
                    updateLiveDataRegistration(1, viewModelShowSuggestSearch);


                    if (viewModelShowSuggestSearch != null) {
                        // read viewModel.showSuggestSearch.getValue()
                        viewModelShowSuggestSearchGetValue = viewModelShowSuggestSearch.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value each leads to GONE.
                boolean androidDatabindingAutomaticNullchkviewModelShowSuggestSearch = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSuggestSearchGetValue);

                // Records in the local copy which branch was chosen: 0x20 for visible, 0x10 for
                // gone.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidDatabindingAutomaticNullchkviewModelShowSuggestSearch) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidDatabindingAutomaticNullchkviewModelShowSuggestSearch ? View.VISIBLE : View.GONE
                    viewModelShowSuggestSearchViewVISIBLEViewGONE = (androidDatabindingAutomaticNullchkviewModelShowSuggestSearch) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Only the root's visibility depends on the bits in 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView0.setVisibility(viewModelShowSuggestSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // May pass null when the view model or its value is missing. The list is touched only
            // when a 0xd bit was set, so a visibility-only change never resets it.
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.setSuggestSearchItems(this.recyclerViewSuggest, viewModelDataSuggestGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataSuggest
        flag 1 (0x2L): viewModel.showSuggestSearch
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showSuggestSearch.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showSuggestSearch.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
