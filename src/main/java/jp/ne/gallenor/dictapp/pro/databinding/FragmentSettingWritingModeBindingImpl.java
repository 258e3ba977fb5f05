/*
 * Binds the writing-mode settings screen: an included toolbar and two arrow rows, the one in
 * mboundView1 keyed to USUALLY and writeModeNovel keyed to NOVEL. Setters and LiveData callbacks
 * only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, reads draftApp and viewModel, and updates only the views whose inputs
 * changed. Each row shows the writing_mode_default string as its right text when writeModeDefault
 * holds that row's mode; the NOVEL row also needs a paid billing status. The NOVEL row's premium
 * icon is shown while billing is not paid, and the toolbar's own binding is driven through the
 * same invalidate, pending and execute calls.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.ne.gallenor.dictapp.pro.R;

public class FragmentSettingWritingModeBindingImpl extends FragmentSettingWritingModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include table for mapBindings: the root at index 0 contains the toolbar include, and
        // that include's binding is placed in slot 3 of the four-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Null, so mapBindings gets no extra id-to-slot table and fills slots 0 to 3 from tagged
        // views and the include table alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow mboundView1;

    public FragmentSettingWritingModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a four-element array that the private constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingWritingModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the toolbar binding and field 1 the writeModeDefault
        // LiveData, matching the cases in onFieldChange. Slot 3 is the included toolbar and slot 2
        // the NOVEL row, both stored in superclass fields.
        super(bindingComponent, root, 2
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[3]
            , (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow) bindings[2]
            );
        // Makes the toolbar a child binding, so its changes arrive as local field 0 and it follows
        // this binding's invalidation.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Binding tags are cleared once mapping has found the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow) bindings[1];
        this.mboundView1.setTag(null);
        this.writeModeNovel.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which every branch mask in executeBindings contains, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone is enough because the masks 0x14, 0x18,
                // 0x1a, 0x1e and 0x10 all include it.
                mDirtyFlags = 0x10L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any own bit is set or the included toolbar still has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter: 9 goes to setDraftApp and 46 to
        // setViewModel. Any other id returns false, telling the caller it was not consumed. A
        // value of the wrong type for a known id throws at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setDraftApp((jp.ne.gallenor.dictapp.pro.DraftApplication) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDraftApp(@Nullable jp.ne.gallenor.dictapp.pro.DraftApplication DraftApp) {
        // Bit 0x4 makes the next pass reread billing status for both the premium icon and the
        // NOVEL row text.
        this.mDraftApp = DraftApp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel ViewModel) {
        // Bit 0x8 makes the next pass reread the tap handlers and move the LiveData observer to
        // this model's writeModeDefault.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar so LiveData bound in both bindings is observed
        // under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed change to a dirty bit and returns true only when a bit was set; local
        // ids other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWriteModeDefault((androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        // Only fieldId 0, the all-properties change, marks bit 0x1; other property ids leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWriteModeDefault(androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode> ViewModelWriteModeDefault, int fieldId) {
        // A new LiveData value sets 0x2, which recomputes the right text of both rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a setter that runs during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null or false. A branch that does not run leaves its views untouched, while
        // a branch that runs with a null model pushes null handlers and texts.
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Integer, kotlin.Unit> viewModelGoToWritingModeDefault = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Integer, kotlin.Unit> viewModelGoToWritingMode = null;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode viewModelWriteModeDefaultGetValue = null;
        java.lang.String viewModelWriteModeDefaultIsUSUALLYMboundView1AndroidStringWriting_mode_default = null;
        java.lang.String viewModelWriteModeDefaultIsNOVELWriteModeNovelAndroidStringWriting_mode_default = null;
        jp.ne.gallenor.dictapp.pro.domain.BillingStatus draftAppMBillingStatus = null;
        jp.ne.gallenor.dictapp.pro.domain.BillingStatus draftAppMBillingStatusForNovel = null;
        // Reads each field once so the whole pass works from one draftApp and one viewModel.
        jp.ne.gallenor.dictapp.pro.DraftApplication draftApp = mDraftApp;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode> viewModelWriteModeDefault = null;
        boolean mBooleanInverse = false;
        boolean mBillingStatusIsPaid = false;
        boolean mBillingStatusIsPaidForNovel = false;
        boolean mModeNOVEL = false;
        boolean mModeUSUALLY = false;
        boolean mModeNOVELAndPaid = false;

        // 0x14 is draftApp (0x4) or a full rebind (0x10). A null draftApp or null billing status
        // leaves paid false, so mBooleanInverse is true and the premium icon shows.
        if ((dirtyFlags & 0x14L) != 0) {

                if (draftApp != null) {
                    // read draftApp.mBillingStatus
                    draftAppMBillingStatus = draftApp.getMBillingStatus();
                }

                if (draftAppMBillingStatus != null) {
                    // read draftApp.mBillingStatus.isPaid()
                    mBillingStatusIsPaid = draftAppMBillingStatus.isPaid();
                }

            // read !draftApp.mBillingStatus.isPaid()
            mBooleanInverse = !(mBillingStatusIsPaid);
        }
        // 0x1e covers writeModeDefault, draftApp, viewModel and a full rebind. It runs on a
        // draftApp change alone because the NOVEL text depends on billing as well as on the mode.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Tap handlers depend only on the view model itself (0x8) or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goToWritingModeDefault
                    viewModelGoToWritingModeDefault = viewModel.getGoToWritingModeDefault();
                    // read viewModel.goToWritingMode
                    viewModelGoToWritingMode = viewModel.getGoToWritingMode();
                }
            }

            if (viewModel != null) {
                // read viewModel.writeModeDefault
                viewModelWriteModeDefault = viewModel.getWriteModeDefault();
            }

            // Local field 1 observes this LiveData, so a later value change calls
            // onChangeViewModelWriteModeDefault; passing null drops any previous observer.
            updateLiveDataRegistration(1, viewModelWriteModeDefault);

            if (viewModelWriteModeDefault != null) {
                // read viewModel.writeModeDefault.getValue()
                viewModelWriteModeDefaultGetValue = viewModelWriteModeDefault.getValue();
            }

                // read viewModel.writeModeDefault.getValue() == jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.NOVEL
                mModeNOVEL = (viewModelWriteModeDefaultGetValue) == (jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.NOVEL);
                // Records the NOVEL test in bit 0x40 or 0x20; only 0x40 enables the billing read
                // further down.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(mModeNOVEL) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // 0x1a is writeModeDefault, viewModel or a full rebind, leaving out draftApp because the
        // USUALLY text ignores billing. Every 0x1a bit is inside 0x1e, so
        // viewModelWriteModeDefaultGetValue has already been read when this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.writeModeDefault.getValue() == jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.USUALLY
                mModeUSUALLY = (viewModelWriteModeDefaultGetValue) == (jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.USUALLY);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(mModeUSUALLY) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // Example: a value of USUALLY yields the writing_mode_default string, while NOVEL or
            // null leaves null, which clears the row's right text.
            if(mModeUSUALLY) {
                    viewModelWriteModeDefaultIsUSUALLYMboundView1AndroidStringWriting_mode_default = mboundView1.getResources().getString(R.string.writing_mode_default);
            }
        }
        // 0x40 is set only when the mode is NOVEL, so billing is read here only in that case.
        if ((dirtyFlags & 0x40L) != 0) {

                if (draftApp != null) {
                    // read draftApp.mBillingStatus
                    draftAppMBillingStatusForNovel = draftApp.getMBillingStatus();
                }

                if (draftAppMBillingStatusForNovel != null) {
                    // read draftApp.mBillingStatus.isPaid()
                    mBillingStatusIsPaidForNovel = draftAppMBillingStatusForNovel.isPaid();
                }
        }
        // mModeNOVELAndPaid is true only for NOVEL with paid billing. NOVEL with unpaid billing
        // leaves the text null, the same as any other mode.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModel.writeModeDefault.getValue() == NOVEL ? draftApp.mBillingStatus.isPaid() : false
                mModeNOVELAndPaid = ((mModeNOVEL) ? (mBillingStatusIsPaidForNovel) : (false));
                if((dirtyFlags & 0x1eL) != 0) {
                    if(mModeNOVELAndPaid) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            if(mModeNOVELAndPaid) {
                    viewModelWriteModeDefaultIsNOVELWriteModeNovelAndroidStringWriting_mode_default = writeModeNovel.getResources().getString(R.string.writing_mode_default);
            }
        }
        // Parts set only on a full rebind: the toolbar title, the hidden right button and each
        // row's key, which is the ordinal of the mode that row stands for.
        if ((dirtyFlags & 0x10L) != 0) {

                this.appBarLayout.setTitle(getRoot().getResources().getString(R.string.writing_mode_setting));
                this.appBarLayout.setShowButtonRight(false);
                this.mboundView1.setKey(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.USUALLY.ordinal());
                this.writeModeNovel.setKey(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.NOVEL.ordinal());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.mboundView1.setTextRight(viewModelWriteModeDefaultIsUSUALLYMboundView1AndroidStringWriting_mode_default);
        }
        // A null view model pushes null tap handlers to both rows.
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView1.setOnTap(viewModelGoToWritingModeDefault);
                this.writeModeNovel.setOnTap(viewModelGoToWritingMode);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.writeModeNovel.showIconPremium(mBooleanInverse);
        }
        // Also runs on a draftApp change, so a new billing status can change the NOVEL text
        // without any change of mode.
        if ((dirtyFlags & 0x1eL) != 0) {

                this.writeModeNovel.setTextRight(viewModelWriteModeDefaultIsNOVELWriteModeNovelAndroidStringWriting_mode_default);
        }
        // The toolbar's pending bindings run last, after its title and button have been set above.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): viewModel.writeModeDefault
        flag 2 (0x4L): draftApp
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.writeModeDefault.getValue() == jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.NOVEL ? draftApp.mBillingStatus.isPaid() : false
        flag 6 (0x40L): viewModel.writeModeDefault.getValue() == jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.NOVEL ? draftApp.mBillingStatus.isPaid() : false
        flag 7 (0x80L): viewModel.writeModeDefault.getValue() == jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.USUALLY ? @string/writing_mode_default : null
        flag 8 (0x100L): viewModel.writeModeDefault.getValue() == jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.USUALLY ? @string/writing_mode_default : null
        flag 9 (0x200L): NOVEL and paid ? @string/writing_mode_default : null
        flag 10 (0x400L): NOVEL and paid ? @string/writing_mode_default : null
    flag mapping end*/
}
