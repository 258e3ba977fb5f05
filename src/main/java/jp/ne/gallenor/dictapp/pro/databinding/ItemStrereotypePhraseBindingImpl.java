/*
 * Shows a phrase's value in a text view and sends taps on that view to the view model's
 * onTapReplacePhrase, along with the phrase text. Setting the item marks bit 0x1 and setting the
 * view model marks bit 0x2; each notifies and requests a rebind. executeBindings refreshes the
 * text when the item bit or the full-refresh bit 0x4 is set, and attaches the click listener only
 * on a full refresh. The tap handler reads the current fields when the tap happens, so a view
 * model set after the last rebind is still used.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener;

public class ItemStrereotypePhraseBindingImpl extends ItemStrereotypePhraseBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so the bindings array holds only the bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public ItemStrereotypePhraseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the phrase text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStrereotypePhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is not zero, so a full refresh sets both the click listener and the
                // text.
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
        // The ids stand for item and viewModel. Any other id returns false.
        if (34 == variableId) {
            setItem((jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity) variable);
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
    public void setItem(@Nullable jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, so setting only the view model rebinds no
            // view. The tap handler picks it up from mViewModel.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity item = mItem;
        java.lang.String itemValue = null;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;

        // When item is null, itemValue stays null and the text view is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh and not
            // on every item change.
            this.mboundView1.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for an item change (0x1) or a full refresh (0x4).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity item = mItem;
        // viewModel
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.value
        java.lang.String itemValue = null;



        // A tap does nothing unless both the view model and the item are non-null. For example,
        // with an item set and no view model, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemValue = item.getValue();

                // Passes the tapped view and the phrase text as they are when the tap happens, not
                // as they were at the last rebind.
                viewModel.onTapReplacePhrase(callbackArg_0, itemValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
