/*
 * Connects the detail backup layout to its data. The details fill the two titles and two bodies,
 * the font size and family style those same four views, and the view model is stored without
 * effect on the views. Each setter records its own bit in a dirty-flag word and asks for a rebind;
 * executeBindings takes and clears that word, then reapplies only the groups whose bits are set.
 * invalidateAll sets a separate bit that every group checks, forcing a full pass.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class ActivityDetailBackupBindingImpl extends ActivityDetailBackupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 15 are views found by id. Slot 0, the root, and slots 1 to 4, the two bodies
        // and two titles, have no entry here and are mapped without one, which is why mapBindings
        // is told 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDetailBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields matches onFieldChange returning false.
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
        // Clears the tags of the five views that had no id entry, now that each is held in a
        // field.
        this.editBackupContent.setTag(null);
        this.editCurrentContent.setTag(null);
        this.parentLayout.setTag(null);
        this.tvBackupTitle.setTag(null);
        this.tvCurrentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the all-views bit: every group test in executeBindings includes it,
                // so one pass refreshes text, size and typeface.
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
        // Variable ids 6, 12, 13 and 46 go to the details, font family, font size and view model
        // setters; any other id returns false, so the caller learns that this layout lacks it.
        if (6 == variableId) {
            setDetails((jp.ne.gallenor.dictapp.pro.data.network.DetailBackupData) variable);
        }
        else if (12 == variableId) {
            setFontFamily((jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily) variable);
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
            // Bit 0x1 marks the details; setting it under the lock keeps it from being lost to a
            // concurrent executeBindings that is clearing the word.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable uses for details, then
        // schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFontFamily(@Nullable jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily FontFamily) {
        this.mFontFamily = FontFamily;
        synchronized(this) {
            // Bit 0x2 marks the font family and is tested by the typeface group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFontSize(@Nullable Float FontSize) {
        this.mFontSize = FontSize;
        synchronized(this) {
            // Bit 0x4 marks the font size; setFontSize(18f) on a clean binding leaves the word at
            // 0x4, so the next pass updates only the text sizes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.BackupViewModel ViewModel) {
        // Stored only: no bit, notification or rebind follows, since no binding here reads it.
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
            // Takes and clears the word in one locked step, so bits that setters raise during this
            // pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in a group gets the same value even if a
        // setter runs meanwhile.
        jp.ne.gallenor.dictapp.pro.data.network.DetailBackupData details = mDetails;
        jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily fontFamily = mFontFamily;
        java.lang.String textBeingCreate = null;
        java.lang.String titleBeingCreate = null;
        float safeUnboxFontSize = 0;
        java.lang.String titleBackup = null;
        java.lang.String textBackup = null;
        java.lang.Float fontSize = mFontSize;

        // Mask 0x11 tests the details bit or the all-views bit; with null details the four strings
        // stay null and all four text views receive null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (details != null) {
                    // read details.text_being_create
                    textBeingCreate = details.getText_being_create();
                    // read details.title_being_create
                    titleBeingCreate = details.getTitle_being_create();
                    // read details.title_backup
                    titleBackup = details.getTitle_backup();
                    // read details.text_backup
                    textBackup = details.getText_backup();
                }
        }
        // Mask 0x14 tests the size bit or the all-views bit.
        if ((dirtyFlags & 0x14L) != 0) {


                // read safeUnbox(fontSize)
                safeUnboxFontSize = androidx.databinding.ViewDataBinding.safeUnbox(fontSize);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBackupContent, textBackup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCurrentContent, textBeingCreate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackupTitle, titleBackup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTitle, titleBeingCreate);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextSize(this.editBackupContent, safeUnboxFontSize);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextSize(this.editCurrentContent, safeUnboxFontSize);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextSize(this.tvBackupTitle, safeUnboxFontSize);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextSize(this.tvCurrentTitle, safeUnboxFontSize);
        }
        // Mask 0x12 tests the font-family bit or the all-views bit; the two bodies and the two
        // titles go through different helpers with the same value.
        if ((dirtyFlags & 0x12L) != 0) {

            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTypeface(this.editBackupContent, fontFamily);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTypeface(this.editCurrentContent, fontFamily);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextTypeface(this.tvBackupTitle, fontFamily);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextTypeface(this.tvCurrentTitle, fontFamily);
        }
    }
}
