/*
 * Shows or hides one LinearLayout row according to a nullable Boolean. setVariable or
 * setHasParenthesis stores the value, raises a dirty bit and calls requestRebind. executeBindings
 * then takes and clears the bits under the object's lock, and sets the root VISIBLE when the value
 * unboxes to true and GONE otherwise. invalidateAll runs at the end of construction, so the first
 * pass applies a visibility even if no value is ever set.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFormatHasParenthesisBindingImpl extends ItemFormatHasParenthesisBinding  {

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

    public ItemFormatHasParenthesisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array with the root, which is the only bound view. There
        // are no included layouts and no id-only views, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFormatHasParenthesisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing here, because 0x2 and the
                // hasParenthesis bit both fall under the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only id 22 is accepted, and setHasParenthesis announces that same id. Any other id
        // returns false, so the caller knows nothing was applied.
        if (22 == variableId) {
            setHasParenthesis((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasParenthesis(@Nullable Boolean HasParenthesis) {
        this.mHasParenthesis = HasParenthesis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean hasParenthesis = mHasParenthesis;
        int hasParenthesisViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: setHasParenthesis(null) sets 0x1, so the 0x3 mask matches, safeUnbox
                // yields false and the row becomes GONE. With Boolean.TRUE the row becomes VISIBLE
                // instead.
                boolean hasParenthesisUnboxed = ViewDataBinding.safeUnbox(hasParenthesis);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (hasParenthesisUnboxed) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }

                // null counts as false, so the row is hidden
                hasParenthesisViewVISIBLEViewGONE = ((hasParenthesisUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(hasParenthesisViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasParenthesis
        flag 1 (0x2L): null
    flag mapping end*/
}
