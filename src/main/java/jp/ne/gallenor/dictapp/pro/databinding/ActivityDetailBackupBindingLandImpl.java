/*
 * Fills the views of a screen that compares a backup with the draft being created: a detail record
 * supplies both titles and both texts, and a font family and a font size style all four of those
 * views. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock,
 * notifies listeners and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the groups of views whose bits were set. The constructor maps the view tree,
 * clears the view tags and calls invalidateAll, so the first pass applies every value.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment;

public class ActivityDetailBackupBindingLandImpl extends ActivityDetailBackupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.restore, 8);
        sViewsWithIds.put(R.id.tv_backup_header, 9);
        sViewsWithIds.put(R.id.layout_draft_backup, 10);
        sViewsWithIds.put(R.id.divider_backup, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.tv_current_header, 13);
        sViewsWithIds.put(R.id.layout_draft_current, 14);
        sViewsWithIds.put(R.id.divider_current, 15);
    }

    public ActivityDetailBackupBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 16 slots, one more than the
        // highest index (15) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBackupBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false; the array indices must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (jp.ne.gallenor.dictapp.pro.ui.util.CustomScrollView) bindings[10]
            , (jp.ne.gallenor.dictapp.pro.ui.util.CustomScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.editBackupContent.setTag(null);
        this.editCurrentContent.setTag(null);
        this.parentLayout.setTag(null);
        this.tvBackupTitle.setTag(null);
        this.tvCurrentTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with flag 4 alone, which every mask
        // in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside 0x11, 0x14 and 0x12, so the next pass refreshes texts, sizes
                // and typefaces together.
                mDirtyFlags = 0x10L;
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
        if (6 == variableId) {
            setDetails((jp.ne.gallenor.dictapp.pro.data.network.DetailBackupData) variable);
        }
        else if (12 == variableId) {
            setFontFamily((SettingCreationFragment.StyleFontFamily) variable);
        }
        else if (13 == variableId) {
            setFontSize((java.lang.Float) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.BackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable jp.ne.gallenor.dictapp.pro.data.network.DetailBackupData Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFontFamily(@Nullable SettingCreationFragment.StyleFontFamily FontFamily) {
        this.mFontFamily = FontFamily;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFontSize(@Nullable java.lang.Float FontSize) {
        this.mFontSize = FontSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.BackupViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits inside the lock means a setter called during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.data.network.DetailBackupData details = mDetails;
        SettingCreationFragment.StyleFontFamily fontFamily = mFontFamily;
        java.lang.Float fontSize = mFontSize;
        java.lang.String detailsTextBeingCreate = null;
        float fontSizeJavaLangFloat = 0f;
        java.lang.String detailsTitleBeingCreate = null;
        java.lang.String detailsTitleBackup = null;
        java.lang.String detailsTextBackup = null;

        // 0x11 means details changed or everything was invalidated. For example, setDetails after
        // the first pass leaves 0x1: 0x1 & 0x11 is nonzero but 0x1 & 0x14 and 0x1 & 0x12 are zero,
        // so only the texts update.
        if ((dirtyFlags & 0x11L) != 0) {



                // With null details all four strings stay null, and the views are then given null
                // text.
                if (details != null) {
                    // read details.text_being_create
                    detailsTextBeingCreate = details.getText_being_create();
                    // read details.title_being_create
                    detailsTitleBeingCreate = details.getTitle_being_create();
                    // read details.title_backup
                    detailsTitleBackup = details.getTitle_backup();
                    // read details.text_backup
                    detailsTextBackup = details.getText_backup();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read safeUnbox(fontSize)
                fontSizeJavaLangFloat = androidx.databinding.ViewDataBinding.safeUnbox(fontSize);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBackupContent, detailsTextBackup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCurrentContent, detailsTextBeingCreate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackupTitle, detailsTitleBackup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTitle, detailsTitleBeingCreate);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Titles and contents all receive the same size value.
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextSize(this.editBackupContent, fontSizeJavaLangFloat);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextSize(this.editCurrentContent, fontSizeJavaLangFloat);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextSize(this.tvBackupTitle, fontSizeJavaLangFloat);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextSize(this.tvCurrentTitle, fontSizeJavaLangFloat);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Content views go through draftTypeface while the two title views use
            // draftTextTypeface.
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTypeface(this.editBackupContent, fontFamily);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTypeface(this.editCurrentContent, fontFamily);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextTypeface(this.tvBackupTitle, fontFamily);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextTypeface(this.tvCurrentTitle, fontFamily);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /*flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): fontFamily
        flag 2 (0x4L): fontSize
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
