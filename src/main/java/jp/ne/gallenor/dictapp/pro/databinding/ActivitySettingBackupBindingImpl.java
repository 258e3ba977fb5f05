/*
 * Connects the backup settings screen to a SettingBackupViewModel and a DraftApplication. The
 * screen has a status text, an included toolbar and two included switch rows. Setters and the
 * observed hasBackup LiveData set bits in mDirtyFlags and request a rebind. executeBindings takes
 * a snapshot of the bits and clears them, reads only the values those bits need, then writes the
 * results to the views and runs the three child bindings. The login state gates both the status
 * text and the auto save switch. Switch changes go back to the view model through two reused
 * Function2 adapters.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingBackupBindingImpl extends ActivitySettingBackupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root is 0, the status text 1, the toolbar include 2, the two switch-row
        // includes 3 and 4, and the two id views 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // These includes sit under the root (slot 0) and go into slots 2, 3 and 4 in that order.
        // The casts in the constructor depend on this order.
        sIncludes.setIncludes(0
            , new String[] {"toolbar", "item_switch_layout", "item_switch_layout"}
            , new int[] {2, 3, 4}
            , new int[] {jp.ne.gallenor.dictapp.pro.R.layout.toolbar,
                jp.ne.gallenor.dictapp.pro.R.layout.item_switch_layout,
                jp.ne.gallenor.dictapp.pro.R.layout.item_switch_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.constraint_layout_backup_detail, 5);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.btn_arrow, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final ItemSwitchLayoutBinding mboundView01;
    @NonNull
    private final ItemSwitchLayoutBinding mboundView02;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private Function2Impl mViewModelSetAutoSaveDraftCloudKotlinJvmFunctionsFunction2;
    private Function2Impl1 mViewModelSetGraphemeLengthIncludeSpacesAndLineBreaksKotlinJvmFunctionsFunction2;

    public ActivitySettingBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the toolbar binding and slot 1 the hasBackup LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Registers the toolbar as a child binding of this one; each switch row is registered the
        // same way below.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies inside every mask executeBindings checks
                // (0x1e, 0x1c, 0x18 and 0x10), so the next pass rewrites every view, including the
                // static titles.
                mDirtyFlags = 0x10L;
        }
        // Child bindings keep their own flags, so each must be invalidated separately.
        appBarLayout.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending if this binding or any of the three child bindings has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the draftApp variable id and 46 the view model id; any other id returns false.
        if (9 == variableId) {
            setDraftApp((jp.ne.gallenor.dictapp.pro.DraftApplication) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDraftApp(@Nullable jp.ne.gallenor.dictapp.pro.DraftApplication DraftApp) {
        this.mDraftApp = DraftApp;
        synchronized(this) {
            // Bit 0x4 is in masks 0x1e and 0x1c, so a new DraftApplication recomputes the login
            // state, the status text and the auto save switch.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's draftApp property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1e, 0x1c and 0x18, so a new view model refreshes the text,
            // both listeners and both switch states.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child bindings get the same owner so that any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under: 0 is the toolbar and 1 the
        // hasBackup LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHasBackup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        // fieldId 0 is the whole-object change id. Bit 0x1 lies in none of the masks read by
        // executeBindings, so it only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBackup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBackup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x1e, so a hasBackup change recomputes the login
                    // state and the status text but leaves the switches alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives during the
            // pass sets new bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLogin = false;
        boolean viewModelGetHasAutoSave = false;
        boolean viewModelGetHasAutoSave1 = false;
        java.lang.String textViewString = null;
        jp.ne.gallenor.dictapp.pro.DraftApplication draftApp = mDraftApp;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel viewModel = mViewModel;
        Function2Impl viewModelSetAutoSaveDraftCloudKotlinJvmFunctionsFunction2 = null;
        Function2Impl1 viewModelSetGraphemeLengthIncludeSpacesAndLineBreaksKotlinJvmFunctionsFunction2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasBackup = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBackup1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBackup2 = false;
        java.lang.String viewModelHasBackupMboundView1ResourcesGetStringJpNe = null;
        boolean viewModelGetGraphemeLengthIncludeSpacesAndLineBreaks = false;

        // 0x1e covers hasBackup, draftApp, view model and invalidate-all, and each of these needs
        // the login state. With a null draftApp, isLogin stays false.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (draftApp != null) {
                // read draftApp.loggedIn
                isLogin = draftApp.getLoggedIn();
            }
            // the backup text only needs viewModel.hasBackup while logged in
            if (isLogin) {
                    // 0x100 tells the later block to read hasBackup. 0x80 marks the logged-out
                    // branch, and no later check reads it.
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // 0x1c leaves out 0x2, so a hasBackup change alone does not choose a branch for the
            // auto save switch.
            if ((dirtyFlags & 0x1cL) != 0) {
                // the auto save switch only needs viewModel.hasAutoSave while logged in
                if (isLogin) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x18 is view model plus invalidate-all: the two listeners and the word-count switch
        // depend only on the view model. With a null view model they stay null and false.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel::setAutoSaveDraftCloud
                    viewModelSetAutoSaveDraftCloudKotlinJvmFunctionsFunction2 = (((mViewModelSetAutoSaveDraftCloudKotlinJvmFunctionsFunction2 == null) ? (mViewModelSetAutoSaveDraftCloudKotlinJvmFunctionsFunction2 = new ActivitySettingBackupBindingImpl.Function2Impl()) : mViewModelSetAutoSaveDraftCloudKotlinJvmFunctionsFunction2).setValue(viewModel));
                    // read viewModel.graphemeLengthIncludeSpacesAndLineBreaks
                    viewModelGetGraphemeLengthIncludeSpacesAndLineBreaks = viewModel.getGraphemeLengthIncludeSpacesAndLineBreaks();
                    // read viewModel::setGraphemeLengthIncludeSpacesAndLineBreaks
                    viewModelSetGraphemeLengthIncludeSpacesAndLineBreaksKotlinJvmFunctionsFunction2 = (((mViewModelSetGraphemeLengthIncludeSpacesAndLineBreaksKotlinJvmFunctionsFunction2 == null) ? (mViewModelSetGraphemeLengthIncludeSpacesAndLineBreaksKotlinJvmFunctionsFunction2 = new ActivitySettingBackupBindingImpl.Function2Impl1()) : mViewModelSetGraphemeLengthIncludeSpacesAndLineBreaksKotlinJvmFunctionsFunction2).setValue(viewModel));
                }
        }
        // 0x500 is 0x400 plus 0x100, so this block runs only when this pass chose a logged-in
        // branch. Example: logged in and only hasBackup changed gives flags 0x2, which hit mask
        // 0x1e and set 0x100 but miss 0x1c, so only hasBackup is read.
        if ((dirtyFlags & 0x500L) != 0) {

            if ((dirtyFlags & 0x400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasAutoSave
                    viewModelGetHasAutoSave = viewModel.getHasAutoSave();
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBackup
                        viewModelHasBackup = viewModel.getHasBackup();
                    }
                    // Points slot 1 at the current LiveData, replacing any earlier one; passing
                    // null stops observing. Changes then arrive at onChangeViewModelHasBackup.
                    updateLiveDataRegistration(1, viewModelHasBackup);

                    if (viewModelHasBackup != null) {
                        // read viewModel.hasBackup.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasBackup1 = viewModelHasBackup.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBackup.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasBackup2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelHasBackup1);
                    // safeUnbox turns a null LiveData value into false, so an unset hasBackup
                    // shows R.string.off.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasBackup2) {
                            // 0x40 and 0x20 record which branch was taken; no later check reads
                            // them.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasBackup2) {
                            // read mboundView1.resources.getString(jp.ne.gallenor.dictapp.pro.R.string.on)
                            viewModelHasBackupMboundView1ResourcesGetStringJpNe = mboundView1.getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.on);
                    }
                    else {
                            // read mboundView1.resources.getString(jp.ne.gallenor.dictapp.pro.R.string.off)
                            viewModelHasBackupMboundView1ResourcesGetStringJpNe = mboundView1.getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.off);
                    }
            }
        }
            // When logged out, the text is always R.string.off whatever hasBackup holds. When
            // logged in, it uses the on or off string chosen above.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (isLogin) {
                        textViewString = viewModelHasBackupMboundView1ResourcesGetStringJpNe;
                    }
                    else {
                            // read mboundView1.resources.getString(jp.ne.gallenor.dictapp.pro.R.string.off)
                            textViewString = mboundView1.getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.off);
                    }
            }
            // When logged out, this stays false, so the auto save switch shows unchecked.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (isLogin) {
                        // read viewModel.hasAutoSave
                        viewModelGetHasAutoSave1 = viewModelGetHasAutoSave;
                    }
            }

        // The titles and descriptions depend on no variable, so they are written only on
        // invalidate-all.
        if ((dirtyFlags & 0x10L) != 0) {
            this.appBarLayout.setTitle(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.setting_backup));
            this.appBarLayout.setShowButtonRight(false);
            this.mboundView01.setTitle(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.automatic_cloud_save));
            this.mboundView01.setDescription(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.automatic_cloud_save_des));
            this.mboundView02.setTitle(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.setting_word_count));
            this.mboundView02.setDescription(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.setting_word_count_des));
        }
        // Uses the same mask as the read above, so a null view model sets both listeners to null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView01.setOnCheckedChanged(viewModelSetAutoSaveDraftCloudKotlinJvmFunctionsFunction2);
            this.mboundView02.setOnCheckedChanged(viewModelSetGraphemeLengthIncludeSpacesAndLineBreaksKotlinJvmFunctionsFunction2);
            this.mboundView02.setIsChecked(viewModelGetGraphemeLengthIncludeSpacesAndLineBreaks);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView01.setIsChecked(viewModelGetHasAutoSave1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewString);
        }
        // The children run their pending bindings after this binding has set their variables, so
        // their views show the values just pushed.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public static class Function2Impl implements kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> {
        /**
         * Turns the auto save switch's (view, isChecked) callback into
         * viewModel.setAutoSaveDraftCloud; invoke returns null as its Unit result.
         */
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value;
        public Function2Impl setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the switch gets no listener instead of one
            // that would fail on invoke.
            return ((value) == (null)) ? null : this;
        }
        @Override
        public kotlin.Unit invoke(android.view.View view,java.lang.Boolean isChecked) {
            value.setAutoSaveDraftCloud(view, isChecked);
            return null;
        }
    }
    public static class Function2Impl1 implements kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> {
        /**
         * Same adapter pattern, forwarding the word-count switch to
         * setGraphemeLengthIncludeSpacesAndLineBreaks.
         */
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value;
        public Function2Impl1 setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value) {
            this.value = value;
            // A null view model again yields a null listener for the switch row.
            return ((value) == (null)) ? null : this;
        }
        @Override
        public kotlin.Unit invoke(android.view.View view,java.lang.Boolean isChecked) {
            value.setGraphemeLengthIncludeSpacesAndLineBreaks(view, isChecked);
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
