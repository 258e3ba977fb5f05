/*
 * Binds one backup entry's device name and formatted last-update time into a list row whose root
 * is a ConstraintLayout. The public constructor resolves the row's views into a four-slot array
 * through mapBindings, and the private constructor hands them to BackupItemBinding by slot index.
 * setBackupItem and invalidateAll each mark a bit in mDirtyFlags under the object's lock and then
 * request a rebind. executeBindings takes and clears those bits in one locked step and writes both
 * texts if either bit was set. The backup reference is read only inside executeBindings, so the
 * views change only when a rebind runs.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class BackupItemBindingImpl extends BackupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the status image gets an id-keyed slot here (index 3); slots 0 to 2 hold the root
        // and the two text views, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BackupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BackupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevice.setTag(null);
        this.tvLastUpdate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass writes both texts even before any backup is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it is assigned rather than OR-ed, so a pending
                // 0x1 is absorbed into the full refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type for id 1 fails the cast.
        if (1 == variableId) {
            setBackupItem((jp.ne.gallenor.dictapp.pro.data.network.Backup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackupItem(@Nullable jp.ne.gallenor.dictapp.pro.data.network.Backup BackupItem) {
        this.mBackupItem = BackupItem;
        synchronized(this) {
            // Bit 0x1 marks a new backup; taking the same lock as the swap in executeBindings
            // means the bit is either seen by a running pass or left set for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Reads and clears the flags together, so any setter that runs after this point sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.data.network.Backup BackupItem = mBackupItem;
        java.lang.String androidDatabindingSafeUnboxBackupItemBackupLast_updateToDateTimeLayoutBackupItemBackupLast_update = null;
        java.lang.String BackupItemBackupLast_update = null;
        java.lang.String BackupItemBackupDevice = null;

        // 0x3 covers a new backup (0x1) or a full refresh (0x2); with a null backup both strings
        // stay null, and toDateTimeLayout still receives that null last_update before both texts
        // are written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (BackupItem != null) {
                    // read BackupItem.last_update
                    BackupItemBackupLast_update = BackupItem.getLast_update();
                    // read BackupItem.device
                    BackupItemBackupDevice = BackupItem.getDevice();
                }


                // read BackupItem.last_update.toDateTimeLayout
                androidDatabindingSafeUnboxBackupItemBackupLast_updateToDateTimeLayoutBackupItemBackupLast_update = jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.toDateTimeLayout(BackupItemBackupLast_update);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, BackupItemBackupDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdate, androidDatabindingSafeUnboxBackupItemBackupLast_updateToDateTimeLayoutBackupItemBackupLast_update);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
