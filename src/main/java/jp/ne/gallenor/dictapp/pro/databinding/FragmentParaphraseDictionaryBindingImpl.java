/*
 * Keeps the visibility of the paraphrase dictionary scroll view in step with a CreationViewModel.
 * setViewModel and changes to the two observed LiveData values only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * rereads the view model and computes one visibility value. In paraphrase mode the scroll view is
 * hidden only when the view model reports neither suggestion master data nor emotional-only master
 * data; otherwise it is hidden when isSuggestEmpty is true.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import jp.ne.gallenor.dictapp.pro.R;

public class FragmentParaphraseDictionaryBindingImpl extends FragmentParaphraseDictionaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 of the bindings array receive the views found by these ids. Slots 0 and 1,
        // which the constructor reads as the root LinearLayout and the ParaphraseDictionaryLayout,
        // are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.under_bar, 4);
    }

    public FragmentParaphraseDictionaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings is the bindings array length and must exceed the highest
        // slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentParaphraseDictionaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two LiveData registrations
        // (ids 0 and 1) made in executeBindings. Each cast depends on its slot holding a view of
        // that type.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.ne.gallenor.dictapp.pro.ui.custom.ParaphraseDictionaryLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The tags on the two views taken from slots 0 and 1 are cleared once the array has been
        // built, and setRootTag then links the root view to this binding.
        this.paraphraseDictionaryFragment.setTag(null);
        this.paraphraseDictionaryScrollView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x8, so the first executeBindings
        // pass reads every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits. 0x8 alone falls inside the
                // 0xf mask, which is enough to rerun every step of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction only bits 0x1 to 0x8 are ever written to this field; the branch
            // bits above them live only in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46, the same id that setViewModel announces through
        // notifyPropertyChanged, is accepted. For any other id nothing is stored and false is
        // returned, and a value that is not a CreationViewModel fails the cast with
        // ClassCastException.
        if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x4 already
        // reads the new view model.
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
            // Local field ids follow the updateLiveDataRegistration calls: 0 is isParaphrase and 1
            // is isSuggestEmpty. Any other id is ignored and returns false.
            case 0 :
                return onChangeViewModelIsParaphrase((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSuggestEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsParaphrase(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsParaphrase, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and returning true tells ViewDataBinding that a
        // rebind is needed.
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
        // Copying and clearing the flags in one synchronized block means a change arriving during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
        int viewModelScrollViewVisibility = 0;
        boolean viewModelIsParaphraseValue = false;
        // Any of the four input bits reruns the whole chain, so a change to isSuggestEmpty alone
        // still rereads isParaphrase and the master data getters.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isParaphrase()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsParaphrase = null;
                if (viewModel != null) {
                    // read viewModel.isParaphrase()
                    viewModelIsParaphrase = viewModel.isParaphrase();
                }
                // The registration is refreshed on every pass, so replacing the view model moves
                // the observation to the new LiveData. safeUnbox turns a null LiveData or a null
                // value into false.
                updateLiveDataRegistration(0, viewModelIsParaphrase);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isParaphrase().getValue())
                viewModelIsParaphraseValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsParaphrase != null ? viewModelIsParaphrase.getValue() : null);
            // Branch bit 0x20 means paraphrase mode and 0x10 means the other mode. Exactly one of
            // them is set per pass, and it picks which sources are read below.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsParaphraseValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        boolean viewModelIsSuggestEmptyValue = false;
        boolean notViewModelHasMasterDataSuggest = false;
        boolean notViewModelHasMasterDataOnlyEmotional = false;
        if ((dirtyFlags & 0x30L) != 0) {



                // isSuggestEmpty is read, and its observation in slot 1 refreshed, only outside
                // paraphrase mode. In paraphrase mode its value stays false and is not used.
                if ((dirtyFlags & 0x10L) != 0) {

                        // read viewModel.isSuggestEmpty()
                        LiveData<Boolean> viewModelIsSuggestEmpty1 = null;
                        if (viewModel != null) {
                            // read viewModel.isSuggestEmpty()
                            viewModelIsSuggestEmpty1 = viewModel.isSuggestEmpty();
                        }
                        updateLiveDataRegistration(1, viewModelIsSuggestEmpty1);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuggestEmpty().getValue())
                        viewModelIsSuggestEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuggestEmpty1 != null ? viewModelIsSuggestEmpty1.getValue() : null);
                }
            // In paraphrase mode the master data flags come from plain getter calls, not LiveData,
            // so a change to them alone does not trigger a rebind.
            if ((dirtyFlags & 0x20L) != 0) {

                    // read viewModel.getHasMasterDataSuggest()
                    boolean viewModelHasMasterDataSuggest = false;
                    if (viewModel != null) {
                        // read viewModel.getHasMasterDataSuggest()
                        viewModelHasMasterDataSuggest = viewModel.getHasMasterDataSuggest();
                    }


                    // read !(viewModel.getHasMasterDataSuggest())
                    notViewModelHasMasterDataSuggest = !viewModelHasMasterDataSuggest;
                if((dirtyFlags & 0x20L) != 0) {
                    if(notViewModelHasMasterDataSuggest) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // The emotional-only getter is called only when suggestion data is absent, which
        // short-circuits the combined condition. When suggestion data is present it is never
        // called.
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel.getHasMasterDataOnlyEmotional()
                boolean viewModelHasMasterDataOnlyEmotional = false;
                if (viewModel != null) {
                    // read viewModel.getHasMasterDataOnlyEmotional()
                    viewModelHasMasterDataOnlyEmotional = viewModel.getHasMasterDataOnlyEmotional();
                }


                // read !(viewModel.getHasMasterDataOnlyEmotional())
                notViewModelHasMasterDataOnlyEmotional = !viewModelHasMasterDataOnlyEmotional;
        }

        // read !(viewModel.getHasMasterDataSuggest()) ? !(viewModel.getHasMasterDataOnlyEmotional()) : false
        boolean viewModelHideScrollView = false;
        // Example in paraphrase mode: with suggestion data absent and emotional-only data absent
        // the result is true and the view is hidden. With suggestion data present the result is
        // false whatever the emotional-only flag says.
        if ((dirtyFlags & 0x20L) != 0) {

                // read !(viewModel.getHasMasterDataSuggest()) ? !(viewModel.getHasMasterDataOnlyEmotional()) : false
                viewModelHideScrollView = notViewModelHasMasterDataSuggest?notViewModelHasMasterDataOnlyEmotional:false;
        }
        // Outside paraphrase mode the result is just isSuggestEmpty; for example, a null value
        // unboxes to false and the view stays VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isParaphrase() ? (!(viewModel.getHasMasterDataSuggest()) ? !(viewModel.getHasMasterDataOnlyEmotional()) : false) : viewModel.isSuggestEmpty()
                viewModelHideScrollView = viewModelIsParaphraseValue?viewModelHideScrollView:viewModelIsSuggestEmptyValue;
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelHideScrollView) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read (...) ? View.GONE : View.VISIBLE
            viewModelScrollViewVisibility = viewModelHideScrollView ? View.GONE : View.VISIBLE;
        }
        // The view is touched only when an input bit was set; otherwise its visibility is left
        // unchanged.
        if ((dirtyFlags & 0xfL) != 0) {

            this.paraphraseDictionaryScrollView.setVisibility(viewModelScrollViewVisibility);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isParaphrase()
        flag 1 (0x2L): viewModel.isSuggestEmpty()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll()
        flag 4 (0x10L): viewModel.isParaphrase() is false
        flag 5 (0x20L): viewModel.isParaphrase() is true
        flag 6 (0x40L): scroll view visible
        flag 7 (0x80L): scroll view gone
        flag 8 (0x100L): viewModel.getHasMasterDataSuggest() is true
        flag 9 (0x200L): viewModel.getHasMasterDataSuggest() is false
    flag mapping end*/
}
