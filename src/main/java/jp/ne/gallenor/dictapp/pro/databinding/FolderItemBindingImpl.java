/*
 * Implements FolderItemBinding by putting a Folder's name, passed through shortWord, into
 * draftTitleTv and handing the folder to setImageFolder for the unnamed ImageView. setFolder sets
 * a dirty bit and requests a rebind. executeBindings then consumes the bits and writes both views
 * in one pass. No LiveData or observable fields are watched, so the views change only after
 * setFolder or invalidateAll.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public class FolderItemBindingImpl extends FolderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold views referenced only by id; slots 0 to 2 are the root layout, the
        // image and the title, which the constructor takes from the array.
        sViewsWithIds.put(R.id.image_view_drag, 4);
        sViewsWithIds.put(R.id.line_vertical, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no observed fields to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.draftTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x2 alone is enough for the first pass, since mask 0x3 in executeBindings includes
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 10 is accepted; a non-Folder object throws ClassCastException on the cast, and any
     * other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setFolder((jp.ne.gallenor.dictapp.pro.domain.Folder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, announces property 10 to listeners, then schedules executeBindings.
     */
    @Override
    public void setFolder(@Nullable jp.ne.gallenor.dictapp.pro.domain.Folder Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always false, because with no observed fields nothing here can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a setFolder call during the pass schedules
     * another pass. Mask 0x3 fires after either setFolder or invalidateAll; a null folder leaves
     * folderName null, and shortWord and setImageFolder are still called with those null values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String folderNameShortWord = null;
        java.lang.String folderName = null;
        jp.ne.gallenor.dictapp.pro.domain.Folder folder = mFolder;

        if ((dirtyFlags & 0x3L) != 0) {



                if (folder != null) {
                    // read folder.name
                    folderName = folder.getName();
                }


                // read jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.shortWord(folder.getName())
                folderNameShortWord = jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.shortWord(folderName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftTitleTv, folderNameShortWord);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.setImageFolder(this.mboundView1, folder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): folder
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
