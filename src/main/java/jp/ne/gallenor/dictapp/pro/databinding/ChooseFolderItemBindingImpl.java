/*
 * Renders one folder choice row. The folder's name and a color chosen by the active state go to
 * the title text, and the folder together with its active state goes to a selection-image adapter
 * on the row's image. setFolder, setIsActive and invalidateAll each set their own bit in
 * mDirtyFlags under the lock (0x1, 0x2 and 0x4) and then request a rebind. executeBindings takes
 * and clears the bits in one locked step and updates only the views whose inputs changed, so
 * setting one value does not rewrite a view fed only by the other.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class ChooseFolderItemBindingImpl extends ChooseFolderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are keyed by id; mapBindings fills three slots with the root (0), the image (1)
        // and the title (2), and the constructor clears their tags afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ChooseFolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChooseFolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.draftTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and every mask in executeBindings includes it, so
                // the first pass sets the name, color and image even before either value is given.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 25 select the folder and active-state setters; any other id returns false and
        // changes nothing.
        if (10 == variableId) {
            setFolder((jp.ne.gallenor.dictapp.pro.domain.Folder) variable);
        }
        else if (25 == variableId) {
            setIsActive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFolder(@Nullable jp.ne.gallenor.dictapp.pro.domain.Folder Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            // Folder bit 0x1 feeds the name text (mask 0x5) and the image adapter (mask 0x7), but
            // not the text color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            // Active bit 0x2 feeds the text color (mask 0x6) and the image adapter (mask 0x7), but
            // not the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
        jp.ne.gallenor.dictapp.pro.domain.Folder folder = mFolder;
        java.lang.Boolean isActive = mIsActive;
        java.lang.String folderName = null;
        boolean androidDatabindingSafeUnboxIsActive = false;
        int colorStringdraftTitleTvAndroidColorBlueTintFolderActiveDraftTitleTvAndroidColorWhite = 0;

        // Any pending bit enters this block; the name is read only for mask 0x5, while the active
        // flag is unboxed on every pass (null becomes false) because both the color and the image
        // adapter use it.
        if ((dirtyFlags & 0x7L) != 0) {



                // When neither the folder nor a full refresh is pending, folderName stays null,
                // but it is not written either, because its setText is guarded by the same 0x5
                // mask.
                if ((dirtyFlags & 0x5L) != 0 && folder != null) {
                    // read folder.name
                    folderName = folder.getName();
                }
                // read safeUnbox(isActive)
                androidDatabindingSafeUnboxIsActive = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
            if ((dirtyFlags & 0x6L) != 0) {
                if(androidDatabindingSafeUnboxIsActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // Example: setIsActive(true) alone leaves 0x2, so 0x6 matches and the color is
            // folder_active, resolved through draftTitleTv's resources; 0x5 fails, so the name is
            // left as it was.
            if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(isActive) ? @color/folder_active : @color/draft_normal
                colorStringdraftTitleTvAndroidColorBlueTintFolderActiveDraftTitleTvAndroidColorWhite = androidDatabindingSafeUnboxIsActive ? getColorFromResource(draftTitleTv, R.color.folder_active) : getColorFromResource(draftTitleTv, R.color.draft_normal);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.draftTitleTv.setTextColor(colorStringdraftTitleTvAndroidColorBlueTintFolderActiveDraftTitleTvAndroidColorWhite);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null folder gives a null name, which is written to the text view on a folder
            // change or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftTitleTv, folderName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the whole folder and the unboxed flag, so a null folder or a null active
            // state still reaches the adapter on any change.
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.setImageSelectFolder(this.mboundView1, folder, androidDatabindingSafeUnboxIsActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
