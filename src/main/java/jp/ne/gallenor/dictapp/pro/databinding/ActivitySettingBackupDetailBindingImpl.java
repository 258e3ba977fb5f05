/*
 * Binds the backup settings screen to a SettingBackupViewModel. It connects a toolbar, three
 * included switch rows and three clickable interval rows, each interval row with a text and a
 * check box, to the view model's backup setting, premium flag, selected interval index and handler
 * methods. A bit mask in mDirtyFlags records what changed, following the flag mapping at the end.
 * Setters and change callbacks set bits and request a rebind, and executeBindings later clears the
 * mask in one locked step and pushes only the values those bits cover. Interval clicks return
 * through _internalCallbackOnClick, switch events pass through cached function objects that
 * forward to the current view model, and the included bindings are invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances built in the
 * constructor can report their source id back to _internalCallbackOnClick.
 */
public class ActivitySettingBackupDetailBindingImpl extends ActivitySettingBackupDetailBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover binding indices 0 to 15, and the constructor passes the same count
        // to mapBindings, which sizes the array the private constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root at index 0 includes the toolbar layout, whose binding lands in slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {jp.ne.gallenor.dictapp.pro.R.layout.toolbar});
        // The layout at index 1 includes item_switch_layout three times, with bindings in slots
        // 13, 14 and 15 in layout order.
        sIncludes.setIncludes(1, 
            new String[] {"item_switch_layout", "item_switch_layout", "item_switch_layout"},
            new int[] {13, 14, 15},
            new int[] {jp.ne.gallenor.dictapp.pro.R.layout.item_switch_layout,jp.ne.gallenor.dictapp.pro.R.layout.item_switch_layout,jp.ne.gallenor.dictapp.pro.R.layout.item_switch_layout});
        // Null means no view is looked up by id alone; every view used here is reached through its
        // binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each mboundViewN holds the view at binding index N. Only 2 to 11 are used in
     * executeBindings, while 0 and 1 are just cast and have their tags cleared in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private Function2Impl1 mViewModelOnCheckedChangedOfBackupKotlinJvmFunctionsFunction2;
    /**
     * These listener objects are created lazily on the first bind that has a non-null view model
     * and are reused afterwards. Each later bind only points them at the current view model
     * through setValue.
     */
    private Function2Impl mViewModelOnCheckedChangedOfManualSaveBackupKotlinJvmFunctionsFunction2;
    private Function2Impl2 mViewModelOnCheckedChangedOfPeriodicBackupKotlinJvmFunctionsFunction2;
    private Function1Impl mViewModelOnTapBackupKotlinJvmFunctionsFunction1;

    // callback functions
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Click listeners for the interval rows: mCallback33, 34 and 35 carry source ids 1, 2 and 3
     * and are attached to mboundView3, 6 and 9 respectively.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and returns the 16-slot array, indexed as
     * declared in sIncludes, that the private constructor unpacks.
     */
    public ActivitySettingBackupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The count of five local fields matches localFieldIds 0 to 4 used in onFieldChange and
     * updateLiveDataRegistration. The superclass receives the included bindings from slots 14, 15
     * and 13 in that order and stores them in its fields. setContainedBinding then links each one
     * so its changes reach this binding through onFieldChange.
     */
    private ActivitySettingBackupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[12]
            , (jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding) bindings[14]
            , (jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding) bindings[15]
            , (jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding) bindings[13]
            );
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.backupManual);
        setContainedBinding(this.backupRegular);
        setContainedBinding(this.createBackup);
        // mapBindings found these views through their tags, and each tag is cleared right after
        // the cast so the view's tag is left empty.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 3);
        mCallback33 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 1);
        mCallback34 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 2);
        // invalidateAll comes last, after the callbacks exist, because the bind it schedules
        // attaches them to the interval rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, including its initial -1, with 0x40 alone rather than OR-ing.
                // Since 0x40 falls inside the 0x60, 0x70 and 0x40 tests, the next executeBindings
                // still runs every block.
                mDirtyFlags = 0x40L;
        }
        // Included bindings are invalidated too, so their own values are pushed again when
        // executeBindingsOn runs them at the end of the next pass.
        appBarLayout.invalidateAll();
        createBackup.invalidateAll();
        backupManual.invalidateAll();
        backupRegular.invalidateAll();
        // requestRebind schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then each included binding is asked. A
        // pending change in any child therefore counts as pending for this screen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (createBackup.hasPendingBindings()) {
            return true;
        }
        if (backupManual.hasPendingBindings()) {
            return true;
        }
        if (backupRegular.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id used for the viewModel variable, as the notifyPropertyChanged(46) in
        // setViewModel shows. Any other id is ignored and reported with false.
        if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written outside the lock, and then bit 0x20 marks the view model as
            // changed. That bit alone makes executeBindings re-read every view-model value and
            // re-register the indexActivated LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        // Only schedules a rebind; the views show the new model once the pending bind runs or
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner as this one. This binding needs an owner for the
        // indexActivated LiveData registered in executeBindings to deliver its changes.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarLayout.setLifecycleOwner(lifecycleOwner);
        this.createBackup.setLifecycleOwner(lifecycleOwner);
        this.backupManual.setLifecycleOwner(lifecycleOwner);
        this.backupRegular.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the observed object that changed. Ids 0 to 3 are the included
        // toolbar, backupManual, createBackup and backupRegular bindings, and 4 is the
        // indexActivated LiveData. Returning true tells the base class a rebind is needed; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBackupManual((jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCreateBackup((jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBackupRegular((jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIndexActivated((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        // Only fieldId 0, the change to the whole object, sets a bit; other field ids reported by
        // the child are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 fall outside every test in executeBindings. A child change
                    // therefore only leads to executeBindingsOn re-running that child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackupManual(jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding BackupManual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateBackup(jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding CreateBackup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackupRegular(jp.ne.gallenor.dictapp.pro.databinding.ItemSwitchLayoutBinding BackupRegular, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexActivated(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIndexActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 lies only inside the 0x70 tests, so a new indexActivated value
                    // re-runs just the check box block. For example, a new value of 2 gives flags
                    // 0x10, and 0x10 & 0x70 is nonzero, so only the three check boxes are rebound;
                    // 0x10 & 0x60 is zero, so listeners, enabled states and texts stay as they
                    // are.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a bit set after this point is not
            // lost but is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when there is no view model or no backup setting: every boolean
        // false, every handler null and the index 0.
        boolean viewModelAccountIsPremium = false;
        jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse viewModelBackupSetting = null;
        boolean backupSettingHasManualSaveBackup = false;
        boolean backupSettingHasBackup = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIndexActivated = null;
        java.lang.Integer viewModelIndexActivatedGetValue = null;
        int viewModelIndexActivatedGetValueUnbox = 0;
        boolean backupSettingHasPeriodicBackup = false;
        boolean backupSettingHasClickableInterval = false;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> viewModelOnCheckedChangedOfManualSaveBackupKotlinJvmFunctionsFunction2 = null;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> viewModelOnTapBackupKotlinJvmFunctionsFunction1 = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> viewModelOnCheckedChangedOfBackupKotlinJvmFunctionsFunction2 = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> viewModelOnCheckedChangedOfPeriodicBackupKotlinJvmFunctionsFunction2 = null;

        // 0x60 covers a new view model (0x20) and a full invalidation (0x40).
        if ((dirtyFlags & 0x60L) != 0) {



                // Each cached listener is re-pointed at this view model. The handlers, premium
                // flag and backup setting are read only here and are not observed, so a later
                // change inside the view model shows only after setViewModel or invalidateAll.
                if (viewModel != null) {
                    // read viewModel::onCheckedChangedOfManualSaveBackup
                    viewModelOnCheckedChangedOfManualSaveBackupKotlinJvmFunctionsFunction2 = (((mViewModelOnCheckedChangedOfManualSaveBackupKotlinJvmFunctionsFunction2 == null) ? (mViewModelOnCheckedChangedOfManualSaveBackupKotlinJvmFunctionsFunction2 = new Function2Impl()) : mViewModelOnCheckedChangedOfManualSaveBackupKotlinJvmFunctionsFunction2).setValue(viewModel));
                    // read viewModel::onTapBackup
                    viewModelOnTapBackupKotlinJvmFunctionsFunction1 = (((mViewModelOnTapBackupKotlinJvmFunctionsFunction1 == null) ? (mViewModelOnTapBackupKotlinJvmFunctionsFunction1 = new Function1Impl()) : mViewModelOnTapBackupKotlinJvmFunctionsFunction1).setValue(viewModel));
                    // read viewModel::onCheckedChangedOfBackup
                    viewModelOnCheckedChangedOfBackupKotlinJvmFunctionsFunction2 = (((mViewModelOnCheckedChangedOfBackupKotlinJvmFunctionsFunction2 == null) ? (mViewModelOnCheckedChangedOfBackupKotlinJvmFunctionsFunction2 = new Function2Impl1()) : mViewModelOnCheckedChangedOfBackupKotlinJvmFunctionsFunction2).setValue(viewModel));
                    // read viewModel.accountIsPremium
                    viewModelAccountIsPremium = viewModel.getAccountIsPremium();
                    // read viewModel.backupSetting
                    viewModelBackupSetting = viewModel.getBackupSetting();
                    // read viewModel::onCheckedChangedOfPeriodicBackup
                    viewModelOnCheckedChangedOfPeriodicBackupKotlinJvmFunctionsFunction2 = (((mViewModelOnCheckedChangedOfPeriodicBackupKotlinJvmFunctionsFunction2 == null) ? (mViewModelOnCheckedChangedOfPeriodicBackupKotlinJvmFunctionsFunction2 = new Function2Impl2()) : mViewModelOnCheckedChangedOfPeriodicBackupKotlinJvmFunctionsFunction2).setValue(viewModel));


                // With a null backup setting all four flags stay false, so false is passed to
                // every switch and interval view that depends on them.
                if (viewModelBackupSetting != null) {
                    // read viewModel.backupSetting.hasBackup
                    backupSettingHasBackup = viewModelBackupSetting.hasBackup();
                    // read viewModel.backupSetting.hasClickableInterval
                    backupSettingHasClickableInterval = viewModelBackupSetting.hasClickableInterval();
                    // read viewModel.backupSetting.hasManualSaveBackup
                    backupSettingHasManualSaveBackup = viewModelBackupSetting.hasManualSaveBackup();
                    // read viewModel.backupSetting.hasPeriodicBackup
                    backupSettingHasPeriodicBackup = viewModelBackupSetting.hasPeriodicBackup();
                }
            }
        }
        // 0x70 adds the indexActivated bit 0x10 to the two bits above, so this block runs for a
        // new view model, a full invalidation or a new index value.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.indexActivated
                    viewModelIndexActivated = viewModel.getIndexActivated();
                }
                // Registers this binding as the observer of the LiveData under local field 4,
                // replacing any earlier registration; a null argument drops it. Later value
                // changes arrive at onFieldChange with id 4.
                updateLiveDataRegistration(4, viewModelIndexActivated);


                // getValue can return null even when the LiveData exists. safeUnbox below turns a
                // null Integer into 0, so the check boxes then receive index 0, the same index the
                // first interval row uses.
                if (viewModelIndexActivated != null) {
                    // read viewModel.indexActivated.getValue()
                    viewModelIndexActivatedGetValue = viewModelIndexActivated.getValue();
                }


                // read ViewModelIndexActivatedGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indexActivated.getValue())
                viewModelIndexActivatedGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndexActivatedGetValue);
        }
        // Only a full invalidation sets 0x40, so the fixed titles, descriptions and minute labels
        // are written once per invalidateAll and not on later view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.appBarLayout.setTitle(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.backup));
            this.appBarLayout.setShowButtonRight(false);
            this.backupManual.setTitle(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.create_when_saving_manually));
            this.backupManual.setDescription(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.create_when_saving_manually_des));
            this.backupRegular.setTitle(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.create_regularly));
            this.backupRegular.setDescription(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.create_regularly_des));
            this.createBackup.setTitle(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.make_a_backup));
            this.createBackup.setDescription(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.turn_on_backup_cloud_draft));
            // mboundView4, 7 and 10 format R.string.minute with 5, 10 and 15. Their enabled state
            // follows the same hasClickableInterval flag as rows 3, 6 and 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, this.mboundView10.getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.minute, 15));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, this.mboundView4.getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.minute, 5));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, this.mboundView7.getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.minute, 10));
        }
        // createBackup is enabled by accountIsPremium and checked by hasBackup, while backupManual
        // and backupRegular are enabled only when hasBackup is true. With no view model, null
        // handlers are passed to all three rows.
        if ((dirtyFlags & 0x60L) != 0) {

            this.backupManual.setOnCheckedChanged(viewModelOnCheckedChangedOfManualSaveBackupKotlinJvmFunctionsFunction2);
            this.backupManual.setIsEnable(backupSettingHasBackup);
            this.backupManual.setIsChecked(backupSettingHasManualSaveBackup);
            this.backupRegular.setIsEnable(backupSettingHasBackup);
            this.backupRegular.setOnCheckedChanged(viewModelOnCheckedChangedOfPeriodicBackupKotlinJvmFunctionsFunction2);
            this.backupRegular.setIsChecked(backupSettingHasPeriodicBackup);
            this.createBackup.setIsEnable(viewModelAccountIsPremium);
            this.createBackup.setOnTap(viewModelOnTapBackupKotlinJvmFunctionsFunction1);
            this.createBackup.setOnCheckedChanged(viewModelOnCheckedChangedOfBackupKotlinJvmFunctionsFunction2);
            this.createBackup.setIsChecked(backupSettingHasBackup);
                this.mboundView10.setEnabled(backupSettingHasClickableInterval);
                this.mboundView11.setEnabled(backupSettingHasClickableInterval);
                // The text at mboundView2 follows hasBackup, not hasClickableInterval like the
                // other interval views.
                this.mboundView2.setEnabled(backupSettingHasBackup);
            // ViewBindingAdapter.setOnClick attaches the callback and then sets the row's
            // clickable state from hasClickableInterval. With a false flag the callback stays
            // attached but the row is made not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback33, backupSettingHasClickableInterval);
                this.mboundView4.setEnabled(backupSettingHasClickableInterval);
                this.mboundView5.setEnabled(backupSettingHasClickableInterval);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mCallback34, backupSettingHasClickableInterval);
                this.mboundView7.setEnabled(backupSettingHasClickableInterval);
                this.mboundView8.setEnabled(backupSettingHasClickableInterval);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView9, mCallback35, backupSettingHasClickableInterval);
        }
        // Each check box gets its own index, 0 for mboundView5, 1 for mboundView8 and 2 for
        // mboundView11, plus the current index. A value of 1 gives the pairs (0,1), (1,1) and
        // (2,1), and the DraftBindingsKt adapter decides the checked state from each pair.
        if ((dirtyFlags & 0x70L) != 0) {

            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.gooDictChecked(this.mboundView11, 2, viewModelIndexActivatedGetValueUnbox);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.gooDictChecked(this.mboundView5, 0, viewModelIndexActivatedGetValueUnbox);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.gooDictChecked(this.mboundView8, 1, viewModelIndexActivatedGetValueUnbox);
        }
        // Included bindings run after this one has pushed titles, flags and handlers into them, so
        // they render the values from this same pass.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(createBackup);
        executeBindingsOn(backupManual);
        executeBindingsOn(backupRegular);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with. Source 1 (mCallback33 on
        // mboundView3) sends timer index 0, source 2 (mCallback34 on mboundView6) sends 1, and
        // source 3 (mCallback35 on mboundView9) sends 2.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is read once into a local so the null check and the call see the same
                // object; with no view model the click is dropped.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCheckedChangedTimer(callbackArg_0, 2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Index 0 matches the index bound to mboundView5's check box in
                    // executeBindings.
                    viewModel.onCheckedChangedTimer(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Index 1 matches the index bound to mboundView8's check box.
                    viewModel.onCheckedChangedTimer(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    // Listeners
    public static class Function1Impl implements kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> {
        /**
         * Holds the view model the last bind assigned; this instance is handed to the createBackup
         * row as its tap handler.
         */
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value;
        public Function1Impl setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no handler at all.
            // executeBindings only calls this with a non-null model.
            return ((value) == (null)) ? (null) : this;
        }

        @Override
        public kotlin.Unit invoke(android.view.View p1) {
            // Forwards the tapped view to onTapBackup and returns null as the Unit result.
            this.value.onTapBackup(p1); return null;
        }
    }
    /**
     * Forwards createBackup's checked changes, the view and the new Boolean state, to
     * onCheckedChangedOfBackup.
     */
    public static class Function2Impl1 implements kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> {
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value;
        public Function2Impl1 setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : this;
        }

        @Override
        public kotlin.Unit invoke(android.view.View p1, java.lang.Boolean p2) {
            this.value.onCheckedChangedOfBackup(p1, p2); return null;
        }
    }
    /**
     * Forwards backupRegular's checked changes to onCheckedChangedOfPeriodicBackup with the view
     * and the new state.
     */
    public static class Function2Impl2 implements kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> {
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value;
        public Function2Impl2 setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : this;
        }

        @Override
        public kotlin.Unit invoke(android.view.View p1, java.lang.Boolean p2) {
            this.value.onCheckedChangedOfPeriodicBackup(p1, p2); return null;
        }
    }
    /**
     * Forwards backupManual's checked changes to onCheckedChangedOfManualSaveBackup with the view
     * and the new state.
     */
    public static class Function2Impl implements kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> {
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value;
        public Function2Impl setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingBackupViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : this;
        }

        @Override
        public kotlin.Unit invoke(android.view.View p1, java.lang.Boolean p2) {
            this.value.onCheckedChangedOfManualSaveBackup(p1, p2); return null;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): backupManual
        flag 2 (0x4L): createBackup
        flag 3 (0x8L): backupRegular
        flag 4 (0x10L): viewModel.indexActivated
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
