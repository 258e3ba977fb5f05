/*
 * Implements the write-mode binding: views are mapped from the inflated layout into the base
 * fields, changes are recorded as bits in mDirtyFlags, and executeBindings passes the view model's
 * indexActivated value to both mode check boxes through DraftBindingsKt.gooDictChecked. Setting
 * the view model, calling invalidateAll, or a change in the observed indexActivated LiveData each
 * sets a bit and leads to a rebind. All access to the bits is synchronized on this binding.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt;

public class DialogFragmentSettingWriteModeBindingImpl extends DialogFragmentSettingWriteModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 (the root and the two mode check boxes) are not in this map; the ids listed
        // here fill slots 3 to 9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.done, 5);
        sViewsWithIds.put(R.id.write_mode_standard, 6);
        sViewsWithIds.put(R.id.write_mode_novel, 7);
        sViewsWithIds.put(R.id.novel, 8);
        sViewsWithIds.put(R.id.btn_charge, 9);
    }

    public DialogFragmentSettingWriteModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 through 9, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSettingWriteModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so linearLayout and the root view are the same object; one
        // observable slot, id 0, is reserved for indexActivated.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.linearLayout.setTag(null);
        this.novelMode.setTag(null);
        this.standardMode.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone gives a full refresh, because the 0x7 mask in executeBindings includes
                // it.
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
        // 46 is the only variable id this layout accepts; any other id returns false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed, so the next pass re-reads indexActivated from it
            // and re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexActivated((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndexActivated(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIndexActivated, int fieldId) {
        // Only a change of the whole value (fieldId 0) sets bit 0x1 and asks the base class to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and then clearing under the lock means updates that arrive mid-pass set new
            // bits instead of being lost.
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIndexActivated = null;
        java.lang.Integer viewModelIndexActivatedGetValue = null;
        int safeUnboxViewModelIndexActivatedGetValue = 0;

        // 0x7 covers 0x1 (LiveData changed), 0x2 (model set) and 0x4 (invalidateAll); any one of
        // them causes the index to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.indexActivated
                    viewModelIndexActivated = viewModel.getIndexActivated();
                }
                // Passing null when there is no model drops any observer left on an earlier
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelIndexActivated);


                if (viewModelIndexActivated != null) {
                    // read viewModel.indexActivated.getValue()
                    viewModelIndexActivatedGetValue = viewModelIndexActivated.getValue();
                }


                // read safeUnbox(viewModel.indexActivated.getValue())
                safeUnboxViewModelIndexActivatedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndexActivatedGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox gives 0 for a null index. Each box is passed the index it stands for (1
            // for novel, 0 for standard) together with the current index; e.g. a current index of
            // 1 goes to both calls, once with target 1 and once with target 0.
            DraftBindingsKt.gooDictChecked(this.novelMode, 1, safeUnboxViewModelIndexActivatedGetValue);
            DraftBindingsKt.gooDictChecked(this.standardMode, 0, safeUnboxViewModelIndexActivatedGetValue);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to exactly 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
