/*
 * Implements the search-settings binding: it maps views from the inflated layout into the base
 * fields, records changes as bits in mDirtyFlags, and applies them in executeBindings. Setting
 * funClose or the view model, calling invalidateAll, or a change in the view model's
 * statusActionSearchAndReplace LiveData each sets a bit and requests a rebind. executeBindings
 * then takes and clears the mask under the lock and updates only the views whose bits are set. A
 * click on the close icon goes through a generated OnClickListener back into
 * _internalCallbackOnClick, which calls funClose. All access to mDirtyFlags is synchronized on
 * this binding.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public class DialogFragmentSettingSearchBindingImpl extends DialogFragmentSettingSearchBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps view ids to slots in the array built by mapBindings; slots 0 to 3
        // (the root, close and the two check icons) are not listed here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.linear_layout_search, 5);
        sViewsWithIds.put(R.id.relative_layout_search_replace, 6);
        sViewsWithIds.put(R.id.text_view_search_replace, 7);
        sViewsWithIds.put(R.id.linear_layout_premium, 8);
        sViewsWithIds.put(R.id.relative_layout_premium, 9);
        sViewsWithIds.put(R.id.image_view_premium, 10);
        sViewsWithIds.put(R.id.view_premium, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentSettingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11 used in the
        // static map and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSettingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which holds the statusActionSearchAndReplace
        // LiveData; each cast picks a slot, e.g. bindings[4] is title_tv according to the static
        // map.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Tags are cleared on the views that mapBindings located by tag, and setRootTag marks the
        // root as owned by this binding.
        this.close.setTag(null);
        this.imageViewCheckSearch.setTag(null);
        this.imageViewCheckSearchReplace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 1);
        // This must run last, after every field and mCallback5 is assigned, because the rebind it
        // schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 replaces any earlier bits; it counts as a full refresh because it is part
                // of both the 0x20 and the 0x31 tests in executeBindings.
                mDirtyFlags = 0x20L;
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
        // The numbers are binding variable ids; an unknown id returns false so callers can tell
        // that this layout has no such variable.
        boolean variableSet = true;
        if (15 == variableId) {
            setFunChangFontSize((kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>) variable);
        }
        else if (20 == variableId) {
            setFunShare((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (16 == variableId) {
            setFunClose((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunChangFontSize(@Nullable kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> FunChangFontSize) {
        this.mFunChangFontSize = FunChangFontSize;
    }

    @Override
    public void setFunShare(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunShare) {
        this.mFunShare = FunShare;
    }

    @Override
    public void setFunClose(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunClose) {
        // Bit 0x8 is not in either mask that executeBindings tests, and the click handler reads
        // mFunClose each time it fires, so a new close callback takes effect on the next click.
        this.mFunClose = FunClose;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        // Bit 0x10 is inside mask 0x31, so the next executeBindings re-reads the LiveData from the
        // new model and moves the observer registration to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the LiveData registered in executeBindings; a true result
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusActionSearchAndReplace((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusActionSearchAndReplace(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStatusActionSearchAndReplace, int fieldId) {
        // LiveData reports a change of its whole value as fieldId 0; any other id is ignored and
        // returns false.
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
            // Copying and zeroing the bits under the lock means a change that arrives while
            // bindings run sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> funClose = mFunClose;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelStatusActionSearchAndReplaceGetValue = null;
        boolean safeUnboxViewModelStatusActionSearchAndReplaceGetValue = false;
        int viewModelStatusActionSearchAndReplaceImageViewCheckSe = 0;
        int viewModelStatusActionSearchAndReplaceImageViewCheckSearchRepla = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStatusActionSearchAndReplace = null;

        // 0x31 is 0x1 (LiveData changed), 0x10 (view model set) and 0x20 (invalidateAll) together.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusActionSearchAndReplace
                    viewModelStatusActionSearchAndReplace = viewModel.getStatusActionSearchAndReplace();
                }
                // This runs even when viewModel is null, so a registration on an earlier model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, viewModelStatusActionSearchAndReplace);


                if (viewModelStatusActionSearchAndReplace != null) {
                    // read viewModel.statusActionSearchAndReplace.getValue()
                    viewModelStatusActionSearchAndReplaceGetValue = viewModelStatusActionSearchAndReplace.getValue();
                }


                // read safeUnbox(viewModel.statusActionSearchAndReplace.getValue())
                safeUnboxViewModelStatusActionSearchAndReplaceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusActionSearchAndReplaceGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(safeUnboxViewModelStatusActionSearchAndReplaceGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read safeUnbox(viewModel.statusActionSearchAndReplace.getValue()) ? 4 : 0
            viewModelStatusActionSearchAndReplaceImageViewCheckSe = ((safeUnboxViewModelStatusActionSearchAndReplaceGetValue) ? (4) : (0));
            // read safeUnbox(viewModel.statusActionSearchAndReplace.getValue()) ? 0 : 4
            viewModelStatusActionSearchAndReplaceImageViewCheckSearchRepla = ((safeUnboxViewModelStatusActionSearchAndReplaceGetValue) ? (0) : (4));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is set only on a full refresh, because mCallback5 never changes after
            // construction.
            this.close.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x31L) != 0) {


            // safeUnbox turns a null value into false, so with no view model or no value the
            // search check is visible (0) and the search-and-replace check is INVISIBLE (4); a
            // true value swaps them, so exactly one check shows.
            this.imageViewCheckSearch.setVisibility(viewModelStatusActionSearchAndReplaceImageViewCheckSe);
            this.imageViewCheckSearchReplace.setVisibility(viewModelStatusActionSearchAndReplaceImageViewCheckSearchRepla);
        }
    }
    /**
     * sourceId and the clicked view are not used; mFunClose is read once into a local so the null
     * test and the call use the same reference even if setFunClose runs at the same time.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // funClose
        kotlin.jvm.functions.Function0<kotlin.Unit> funClose = mFunClose;
        // funClose != null
        boolean funCloseJavaLangObjectNull = false;



        funCloseJavaLangObjectNull = (funClose) != (null);
        if (funCloseJavaLangObjectNull) {


            funClose.invoke();
        }
    }
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Every bit is set at construction, but the constructor's invalidateAll replaces this with
     * 0x20 before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
