/*
 * Keeps the fragment_suggest title, blank message and suggestion list in step with a
 * CreationViewModel. It observes two LiveData values from the view model, in local slot 0
 * (isParaphrase) and local slot 1 (isSuggestEmpty). Their changes, like setViewModel and
 * invalidateAll, only set bits in mDirtyFlags and request a rebind. executeBindings then copies
 * and clears the bits, chooses paraphrase or proofreading mode, and sets the texts and
 * visibilities that the bits call for. The master-data getters are plain reads, so a change in
 * them shows only when some other bit triggers a pass.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public class FragmentSuggestBindingImpl extends FragmentSuggestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_suggest, 4);
        sViewsWithIds.put(R.id.feedback_img, 5);
        // These ids get slots 4 to 6 with no bound expression; slots 0 to 3 are the root, the
        // title and blank text views, and the list.
        sViewsWithIds.put(R.id.under_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.suggestFragment.setTag(null);
        this.suggestList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 when isParaphrase changes, 0x2 when isSuggestEmpty changes, 0x4 for
                // the view model and 0x8 for a full rebind. Bits 0x10 and 0x20 are added only
                // inside executeBindings.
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
        if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes: the slot number picks which dirty bit to set,
        // and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsParaphrase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSuggestEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsParaphrase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsParaphrase, int fieldId) {
        // LiveData observers report field id 0, so any new value sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuggestEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSuggestEmpty, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSuggestEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsParaphrase = null;
        boolean viewModelIsParaphraseValue = false;
        boolean viewModelIsSuggestEmptyValue = false;
        boolean noMasterDataSuggest = false;
        boolean noMasterDataOnlyEmotional = false;
        boolean hideSuggestList = false;
        int suggestListVisibility = 0;
        int blankVisibility = 0;
        java.lang.String titleText = null;
        java.lang.String blankText = null;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;

        // Mask 0xf matches any of the four stored bits. So every pass that has work reads
        // isParaphrase and adds exactly one of the two mode bits.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelIsParaphrase = viewModel.isParaphrase();
            }
            // Re-registering slot 0 moves the observer to the current view model's LiveData, or
            // drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelIsParaphrase);
            // A null view model or a null value unboxes to false, which selects proofreading mode.
            viewModelIsParaphraseValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsParaphrase != null ? viewModelIsParaphrase.getValue() : null);
            // 0x20 marks paraphrase mode, 0x10 proofreading mode
            if (viewModelIsParaphraseValue) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            // Mask 0xd leaves out 0x2, so a change in isSuggestEmpty alone does not reload the two
            // strings.
            if ((dirtyFlags & 0xdL) != 0) {
                titleText = mboundView1.getResources().getString(viewModelIsParaphraseValue ? R.string.paraphrase : R.string.misspelling);
                blankText = mboundView2.getResources().getString(viewModelIsParaphraseValue ? R.string.paraphrase_blank : R.string.proofreading_blank);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                viewModelIsSuggestEmpty = viewModel.isSuggestEmpty();
            }
            // Slot 1 is read and registered only in proofreading mode, which matches the rule
            // below, where paraphrase mode does not use it.
            updateLiveDataRegistration(1, viewModelIsSuggestEmpty);
            viewModelIsSuggestEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuggestEmpty != null ? viewModelIsSuggestEmpty.getValue() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            noMasterDataSuggest = !(viewModel != null ? viewModel.getHasMasterDataSuggest() : false);
            if (noMasterDataSuggest) {
                // This is read only when no master-data suggestion exists. Otherwise it stays
                // false, and the && in the visibility rule would not reach it anyway.
                noMasterDataOnlyEmotional = !(viewModel != null ? viewModel.getHasMasterDataOnlyEmotional() : false);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, in paraphrase mode with getHasMasterDataSuggest false and
            // getHasMasterDataOnlyEmotional true, the list is shown; with both false, the list is
            // hidden and the blank text shows. In proofreading mode the list is hidden only when
            // isSuggestEmpty is true.
            hideSuggestList = viewModelIsParaphraseValue ? (noMasterDataSuggest && noMasterDataOnlyEmotional) : viewModelIsSuggestEmptyValue;
            suggestListVisibility = ((hideSuggestList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            blankVisibility = ((hideSuggestList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blankText);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The blank text and the list always receive opposite visibilities.
            this.mboundView2.setVisibility(blankVisibility);
            this.suggestList.setVisibility(suggestListVisibility);
        }
    }
}
