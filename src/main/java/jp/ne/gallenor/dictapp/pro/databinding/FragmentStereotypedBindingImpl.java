/*
 * Keeps the fragment_stereotyped views in step with two variables. The hasData flag picks between
 * showing the format list and showing the scroll view and linear layout that hold the message. The
 * view model receives clicks on the settings button. Setters and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * same lock and applies only the updates they call for. A click travels from the button through
 * mCallback12 to _internalCallbackOnClick, which reads the view model at click time.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener;

public class FragmentStereotypedBindingImpl extends FragmentStereotypedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 5 and 6. That makes seven slots
        // for mapBindings: slot 0 is the root, which the base class stores as suggestFrag, and
        // slots 1 to 4 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_drag, 5);
        sViewsWithIds.put(R.id.text_view_message, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentStereotypedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStereotypedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.btnGoToSetting.setTag(null);
        this.formatList.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.suggestFrag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // This runs after mCallback12 is created, so the first pass attaches a non-null listener;
        // clicks report source id 1, which the handler does not check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for hasData, 0x2 for the view model and 0x4 for a full rebind.
                // Setting only 0x4 still refreshes the visibilities, because executeBindings tests
                // the mask 0x5.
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
        if (21 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException; an unknown id
            // changes nothing and returns false.
            setHasData((Boolean) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasData(@Nullable Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new view model alone changes no view;
            // the click handler simply reads the new value from mViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during the updates
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        // a missing value counts as having data
        boolean hasDataOrDefault = true;
        int hasDataViewGONEViewVISIBLE = 0;
        int hasDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (hasData != null) {
                hasDataOrDefault = hasData;
            }
            // For example, hasData false gives formatList GONE and both message containers
            // VISIBLE; hasData true or null gives the reverse.
            hasDataViewGONEViewVISIBLE = ((hasDataOrDefault) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            hasDataViewVISIBLEViewGONE = ((hasDataOrDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener depends on no variable, so it is attached only on a full rebind.
            this.btnGoToSetting.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.formatList.setVisibility(hasDataViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(hasDataViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(hasDataViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel viewModel = mViewModel;

        // With no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.goToWriteModeSetting(callbackArg_0);
        }
    }
}
