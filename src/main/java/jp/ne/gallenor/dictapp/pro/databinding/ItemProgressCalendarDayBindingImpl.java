/*
 * Binds a layout whose only bound view is a root TextView and which declares no variables, so a
 * binding pass has nothing to write. The constructor maps that view, tags the root with this
 * binding and calls invalidateAll. invalidateAll sets the single dirty bit and requests a rebind.
 * executeBindings then just clears the bits, after which hasPendingBindings returns false.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProgressCalendarDayBindingImpl extends ItemProgressCalendarDayBinding  {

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
    private final TextView mboundView0;

    public ItemProgressCalendarDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The one-slot array holds just the root TextView. Both lookup tables are null because the
        // layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemProgressCalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // The tag served only to locate the view during mapping. Clearing it leaves the view
        // untagged.
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets a later bind or lookup on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, because no view property depends on
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
