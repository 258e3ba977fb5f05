/*
 * Fills one text view of a phrase row with the value of a PhraseEntity. setItem or setVariable
 * stores the entity, sets dirty bit 0x1, announces the change and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, reads item.getValue() when the
 * item is present, and passes the result, possibly null, to TextViewBindingAdapter.setText. The
 * view model can also be set, but no bound view reads it.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel;

public class ItemSettingPhraseBindingImpl extends ItemSettingPhraseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    public ItemSettingPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root LinearLayout and slot 1 is the text view. No
        // includes or id-only views exist, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingPhraseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, the text view was found by its tag, which is cleared once it is mapped.
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with the item bit 0x1 it makes up the 0x5
                // mask tested in executeBindings.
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
        // Id 34 routes to setItem and id 46 to setViewModel. Any other id returns false, and a
        // value of the wrong type would fail the cast.
        if (34 == variableId) {
            setItem((PhraseEntity) variable);
        }
        else if (46 == variableId) {
            setViewModel((SettingPhraseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PhraseEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the bit before notifyPropertyChanged and requestRebind, so the scheduled pass
            // sees the item as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SettingPhraseViewModel ViewModel) {
        // Only the reference is stored. executeBindings reads nothing from it, so this setter does
        // not touch the dirty flags or request a pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reports here. False requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setItem that arrives during the pass
        // set a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhraseEntity item = mItem;
        String itemValue = null;

        // Example: setItem(entity) gives flags 0x1, and 0x1 & 0x5 is nonzero, so the value is read
        // and shown. After invalidateAll the flags are 0x4 and the text is refreshed too. With a
        // null item, itemValue stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setText receives null when no item is set, because itemValue keeps its initial null.
            TextViewBindingAdapter.setText(this.mboundView1, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
