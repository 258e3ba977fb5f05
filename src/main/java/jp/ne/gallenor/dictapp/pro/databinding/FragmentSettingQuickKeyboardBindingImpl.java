/*
 * Binds the quick-keyboard settings layout: a toolbar include, a banner line and premium view that
 * hide for premium accounts, and sixteen SettingItem toggles whose checked state comes from the
 * view model's quick-keyboard entity. Setters store variables and set bits in mDirtyFlags, and a
 * LiveData or toolbar change reaches onFieldChange, which sets a bit too. executeBindings then
 * snapshots and clears the bits and refreshes only the view groups whose masks overlap them. Every
 * item shares one checked-change callback from the view model, and a click on the premium view
 * goes through _internalCallbackOnClick to whatever mFunPremium holds at that moment.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt;

public class FragmentSettingQuickKeyboardBindingImpl extends FragmentSettingQuickKeyboardBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    /**
     * Declares one include: the toolbar layout sits under root slot 0, and its binding is stored
     * at bindings slot 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 matches the slot count passed to mapBindings, which is slots 0 to 18 for tagged
        // views, 19 for the toolbar and 20 for the scroll view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {19},
            new int[] {jp.ne.gallenor.dictapp.pro.R.layout.toolbar});
        // The scroll view has no binding expression and is found by its id only, so it goes in
        // slot 20 after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.scrollview, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundDisplayItem;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets1Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets2Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets3Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets4Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets5Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets6Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets7Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets8Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets9Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets10Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundBrackets11Item;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundDashItem;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundDotItem;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundHashtagItem;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundReaderItem;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    /**
     * Public entry point: mapBindings walks the inflated tree once and fills a 21-slot array that
     * the private constructor then unpacks by index.
     */
    public FragmentSettingQuickKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices here must match those given to sIncludes and sViewsWithIds and the layout's own
     * tagging, or the casts below fail or pick the wrong view.
     */
    private FragmentSettingQuickKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, which matches the two cases in onFieldChange:
        // 0 for the premium LiveData and 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[19]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ScrollView) bindings[20]
            );
        // Registers the toolbar binding as a child, so its changes arrive at onFieldChange as
        // local field 1 and set the 0x2 bit.
        setContainedBinding(this.appBarLayout);
        // Each bound view's tag is cleared after lookup, so the tag that mapBindings used to find
        // it is not left on the view.
        this.lineTopBanner.setTag(null);
        // Slots 1 to 18 are not in item order (for example brackets 3 is at slot 10 and dash is at
        // slot 4), so keep each cast paired with its slot when editing.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundDisplayItem = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[1];
        this.mboundDisplayItem.setTag(null);
        this.mboundBrackets3Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[10];
        this.mboundBrackets3Item.setTag(null);
        this.mboundBrackets4Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[11];
        this.mboundBrackets4Item.setTag(null);
        this.mboundBrackets5Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[12];
        this.mboundBrackets5Item.setTag(null);
        this.mboundBrackets7Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[13];
        this.mboundBrackets7Item.setTag(null);
        this.mboundBrackets8Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[14];
        this.mboundBrackets8Item.setTag(null);
        this.mboundBrackets9Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[15];
        this.mboundBrackets9Item.setTag(null);
        this.mboundBrackets6Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[16];
        this.mboundBrackets6Item.setTag(null);
        this.mboundBrackets10Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[17];
        this.mboundBrackets10Item.setTag(null);
        this.mboundBrackets11Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[18];
        this.mboundBrackets11Item.setTag(null);
        this.mboundDashItem = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[4];
        this.mboundDashItem.setTag(null);
        this.mboundReaderItem = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[5];
        this.mboundReaderItem.setTag(null);
        this.mboundHashtagItem = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[6];
        this.mboundHashtagItem.setTag(null);
        this.mboundDotItem = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[7];
        this.mboundDotItem.setTag(null);
        this.mboundBrackets1Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[8];
        this.mboundBrackets1Item.setTag(null);
        this.mboundBrackets2Item = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[9];
        this.mboundBrackets2Item.setTag(null);
        this.premium.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 1);
        // mCallback36 is created just above with source id 1 and routes premium clicks to
        // _internalCallbackOnClick. invalidateAll replaces the all-ones initial flags with 0x20,
        // so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x29, 0x28, 0x20), so a
                // full invalidate refreshes all views, including the one-time title and keys.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so that executeBindingsOn at the end of
        // executeBindings rebinds it as well.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or the toolbar has work of its own. The lock matches the one
     * taken by every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes ids 9, 46 and 19 to the typed setters and returns false for any other id. A value of
     * the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setDraftApp((jp.ne.gallenor.dictapp.pro.DraftApplication) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel) variable);
        }
        else if (19 == variableId) {
            setFunPremium((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the application: it sets no dirty bit and requests no rebind, so assigning it
     * does not refresh any view here.
     */
    public void setDraftApp(@Nullable jp.ne.gallenor.dictapp.pro.DraftApplication DraftApp) {
        this.mDraftApp = DraftApp;
    }
    /**
     * Sets the 0x8 bit, which is in both the 0x29 and 0x28 masks, so a new view model refreshes
     * both the premium visibility and all sixteen toggles.
     */
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same id that setVariable uses for this setter, then
        // schedules a rebind.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Sets the 0x10 bit, which no block in executeBindings tests. The click handler reads
     * mFunPremium directly, so a new function takes effect on the next click without a rebind.
     */
    public void setFunPremium(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunPremium) {
        this.mFunPremium = FunPremium;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed down to the toolbar binding too, so LiveData it observes
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only when a bit was set, and that is what tells the base class to schedule a
     * rebind. Unknown local ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAccountPremium((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the 0x1 bit. With 0x1 alone, executeBindings runs just the 0x29 work
     * (visibility) and skips the 0x28 toggle refresh.
     */
    private boolean onChangeViewModelIsAccountPremium(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAccountPremium, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the toolbar: only fieldId 0 sets the 0x2 bit and returns true, and any
     * other id is ignored.
     */
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The fields are read once into locals, so every view in this pass sees the same view model
     * and callback even if a setter runs meanwhile.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives during binding sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> funPremium = mFunPremium;
        boolean viewModelIsAccountPremiumAccountPremium = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccountPremium = null;
        int viewModelIsAccountPremiumAccountPremiumViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsAccountPremiumAccountPremiumGetValue = null;
        jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity viewModelQuickKeyboardEntity = null;
        kotlin.jvm.functions.Function3<android.view.View, java.lang.Boolean, java.lang.Integer, kotlin.Unit> viewModelOnCheckedChangedQuickKeyboard = null;
        boolean viewModelQuickKeyboardEntityIsBrackets2 = false;
        boolean viewModelQuickKeyboardEntityIsBrackets4 = false;
        boolean viewModelQuickKeyboardEntityIsBrackets6 = false;
        boolean viewModelQuickKeyboardEntityIsBrackets8 = false;
        boolean viewModelQuickKeyboardEntityIsBrackets10 = false;
        boolean viewModelQuickKeyboardEntityIsBrackets3 = false;
        boolean viewModelQuickKeyboardEntityIsBrackets5 = false;
        boolean viewModelQuickKeyboardEntityIsBrackets1 = false;
        boolean viewModelQuickKeyboardEntityIsDot = false;
        boolean viewModelQuickKeyboardEntityIsBrackets7 = false;
        boolean viewModelQuickKeyboardEntityIsBrackets9 = false;
        boolean viewModelQuickKeyboardEntityIsReader = false;
        boolean viewModelQuickKeyboardEntityIsBrackets11 = false;
        boolean viewModelQuickKeyboardEntityIsHashtag = false;
        int viewModelQuickKeyboardEntityIsDisplay2 = 0;
        boolean viewModelQuickKeyboardEntityIsDisplay = false;
        int viewModelQuickKeyboardEntityIsDash2 = 0;
        int viewModelQuickKeyboardEntityBrackets22 = 0;
        boolean viewModelQuickKeyboardEntityIsDash = false;
        int viewModelQuickKeyboardEntityBrackets42 = 0;
        int viewModelQuickKeyboardEntityBrackets62 = 0;
        int viewModelQuickKeyboardEntityBrackets82 = 0;
        int viewModelQuickKeyboardEntityBrackets102 = 0;
        int viewModelQuickKeyboardEntityBrackets32 = 0;
        int viewModelQuickKeyboardEntityBrackets52 = 0;
        int viewModelQuickKeyboardEntityBrackets12 = 0;
        int viewModelQuickKeyboardEntityDot2 = 0;
        int viewModelQuickKeyboardEntityBrackets72 = 0;
        int viewModelQuickKeyboardEntityBrackets92 = 0;
        int viewModelQuickKeyboardEntityReader2 = 0;
        int viewModelQuickKeyboardEntityBrackets112 = 0;
        int viewModelQuickKeyboardEntityHashtag2 = 0;

        // Runs on 0x29, which covers a LiveData change (0x1), a new view model (0x8) or a full
        // invalidate (0x20).
        if ((dirtyFlags & 0x29L) != 0) {

                // read viewModel.isAccountPremium
                viewModelIsAccountPremium = ((viewModel != null) ? viewModel.isAccountPremium() : null);
                // Registers the current LiveData as local field 0 and replaces any earlier
                // registration, so swapping view models stops observing the old LiveData.
                updateLiveDataRegistration(0, viewModelIsAccountPremium);

                // read viewModel.isAccountPremium.getValue()
                viewModelIsAccountPremiumAccountPremiumGetValue = ((viewModelIsAccountPremium != null) ? viewModelIsAccountPremium.getValue() : null);
                // read safeUnbox(viewModel.isAccountPremium.getValue())
                viewModelIsAccountPremiumAccountPremium = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAccountPremiumAccountPremiumGetValue);
            if ((dirtyFlags & 0x29L) != 0) {
                // The 0x40 and 0x80 bits go only into the local snapshot. The visibility is
                // computed from the boolean on the next statement.
                if (viewModelIsAccountPremiumAccountPremium) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(viewModel.isAccountPremium.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsAccountPremiumAccountPremiumViewGONEViewVISIBLE = ((viewModelIsAccountPremiumAccountPremium) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on 0x28, a new view model or a full invalidate. A LiveData-only change (0x1) does
        // not reach here, so entity values are reread only when the view model is replaced or all
        // is invalidated.
        if ((dirtyFlags & 0x28L) != 0) {


                // read viewModel.quickKeyboardEntity
                viewModelQuickKeyboardEntity = ((viewModel != null) ? viewModel.getQuickKeyboardEntity() : null);
                // read viewModel.onCheckedChangedQuickKeyboard
                viewModelOnCheckedChangedQuickKeyboard = ((viewModel != null) ? viewModel.getOnCheckedChangedQuickKeyboard() : null);


                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_2() : 0
                viewModelQuickKeyboardEntityBrackets22 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_2()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_4() : 0
                viewModelQuickKeyboardEntityBrackets42 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_4()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_6() : 0
                viewModelQuickKeyboardEntityBrackets62 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_6()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_8() : 0
                viewModelQuickKeyboardEntityBrackets82 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_8()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_10() : 0
                viewModelQuickKeyboardEntityBrackets102 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_10()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_3() : 0
                viewModelQuickKeyboardEntityBrackets32 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_3()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_5() : 0
                viewModelQuickKeyboardEntityBrackets52 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_5()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_1() : 0
                viewModelQuickKeyboardEntityBrackets12 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_1()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getDot() : 0
                viewModelQuickKeyboardEntityDot2 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getDot()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_7() : 0
                viewModelQuickKeyboardEntityBrackets72 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_7()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_9() : 0
                viewModelQuickKeyboardEntityBrackets92 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_9()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getReader() : 0
                viewModelQuickKeyboardEntityReader2 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getReader()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getBrackets_11() : 0
                viewModelQuickKeyboardEntityBrackets112 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getBrackets_11()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getHashtag() : 0
                viewModelQuickKeyboardEntityHashtag2 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getHashtag()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.isDisplay() : 0
                viewModelQuickKeyboardEntityIsDisplay2 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.isDisplay()) : (0);
                // read viewModel.quickKeyboardEntity != null ? viewModel.quickKeyboardEntity.getDash() : 0
                viewModelQuickKeyboardEntityIsDash2 = (((viewModelQuickKeyboardEntity) != (null))) ? (viewModelQuickKeyboardEntity.getDash()) : (0);


                // each stored int value is turned into the checked state of its item
                viewModelQuickKeyboardEntityIsBrackets2 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets22);
                // With a null view model or entity every raw value is 0, so each toggle gets
                // isTrue(0) rather than throwing.
                viewModelQuickKeyboardEntityIsBrackets4 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets42);
                viewModelQuickKeyboardEntityIsBrackets6 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets62);
                viewModelQuickKeyboardEntityIsBrackets8 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets82);
                viewModelQuickKeyboardEntityIsBrackets10 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets102);
                viewModelQuickKeyboardEntityIsBrackets3 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets32);
                viewModelQuickKeyboardEntityIsBrackets5 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets52);
                viewModelQuickKeyboardEntityIsBrackets1 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets12);
                viewModelQuickKeyboardEntityIsDot = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityDot2);
                viewModelQuickKeyboardEntityIsBrackets7 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets72);
                viewModelQuickKeyboardEntityIsBrackets9 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets92);
                viewModelQuickKeyboardEntityIsReader = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityReader2);
                viewModelQuickKeyboardEntityIsBrackets11 = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityBrackets112);
                viewModelQuickKeyboardEntityIsHashtag = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityHashtag2);
                viewModelQuickKeyboardEntityIsDisplay = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityIsDisplay2);
                viewModelQuickKeyboardEntityIsDash = AppExtensionsKt.isTrue(viewModelQuickKeyboardEntityIsDash2);
        }
        // Static setup runs only under 0x20: toolbar title and right-button flag, the premium
        // click listener, and one key per item.
        if ((dirtyFlags & 0x20L) != 0) {

            this.appBarLayout.setTitle(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.title_setting_quick_keyboard));
            this.appBarLayout.setShowButtonRight(false);
            this.premium.setOnClickListener(mCallback36);
            // Each key is the ordinal of a QuickKeyboard constant, so reordering that enum changes
            // every key. All items share one callback taking a View, Boolean and Integer.
            this.mboundBrackets1Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS1.ordinal());
            this.mboundBrackets10Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS10.ordinal());
            this.mboundBrackets11Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS11.ordinal());
            this.mboundBrackets2Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS2.ordinal());
            this.mboundBrackets3Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS3.ordinal());
            this.mboundBrackets4Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS4.ordinal());
            this.mboundBrackets5Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS5.ordinal());
            this.mboundBrackets6Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS6.ordinal());
            this.mboundBrackets7Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS7.ordinal());
            this.mboundBrackets8Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS8.ordinal());
            this.mboundBrackets9Item.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.BRACKETS9.ordinal());
            this.mboundDashItem.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.DASH.ordinal());
            this.mboundDisplayItem.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.ISDISPLAY.ordinal());
            this.mboundDotItem.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.DOT.ordinal());
            this.mboundHashtagItem.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.HASHTAG.ordinal());
            this.mboundReaderItem.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard.READER.ordinal());
        }
        // safeUnbox turns a null LiveData value into false, so with no view model or no value the
        // banner line and premium view are VISIBLE. A true value gives GONE for both.
        if ((dirtyFlags & 0x29L) != 0) {

            this.lineTopBanner.setVisibility(viewModelIsAccountPremiumAccountPremiumViewGONEViewVISIBLE);
            this.premium.setVisibility(viewModelIsAccountPremiumAccountPremiumViewGONEViewVISIBLE);
        }
        // Each item gets its checked state and the same shared callback. If the view model is
        // null, the callback is set to null too.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundBrackets1Item.setChecked(viewModelQuickKeyboardEntityIsBrackets1);
            this.mboundBrackets1Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundBrackets10Item.setChecked(viewModelQuickKeyboardEntityIsBrackets10);
            this.mboundBrackets10Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundBrackets11Item.setChecked(viewModelQuickKeyboardEntityIsBrackets11);
            this.mboundBrackets11Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundBrackets2Item.setChecked(viewModelQuickKeyboardEntityIsBrackets2);
            this.mboundBrackets2Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundBrackets3Item.setChecked(viewModelQuickKeyboardEntityIsBrackets3);
            this.mboundBrackets3Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundBrackets4Item.setChecked(viewModelQuickKeyboardEntityIsBrackets4);
            this.mboundBrackets4Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundBrackets5Item.setChecked(viewModelQuickKeyboardEntityIsBrackets5);
            this.mboundBrackets5Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundBrackets6Item.setChecked(viewModelQuickKeyboardEntityIsBrackets6);
            this.mboundBrackets6Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundBrackets7Item.setChecked(viewModelQuickKeyboardEntityIsBrackets7);
            this.mboundBrackets7Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundBrackets8Item.setChecked(viewModelQuickKeyboardEntityIsBrackets8);
            this.mboundBrackets8Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundBrackets9Item.setChecked(viewModelQuickKeyboardEntityIsBrackets9);
            this.mboundBrackets9Item.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundDashItem.setChecked(viewModelQuickKeyboardEntityIsDash);
            this.mboundDashItem.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundDisplayItem.setChecked(viewModelQuickKeyboardEntityIsDisplay);
            this.mboundDisplayItem.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundDotItem.setChecked(viewModelQuickKeyboardEntityIsDot);
            this.mboundDotItem.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundHashtagItem.setChecked(viewModelQuickKeyboardEntityIsHashtag);
            this.mboundHashtagItem.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
            this.mboundReaderItem.setChecked(viewModelQuickKeyboardEntityIsReader);
            this.mboundReaderItem.setOnCheckedChanged(viewModelOnCheckedChangedQuickKeyboard);
        }
        // The toolbar's own pending bindings run after this layout's, which includes the title set
        // above on a full invalidate.
        executeBindingsOn(appBarLayout);
    }
    /**
     * sourceId is not checked, because the only listener bound here (mCallback36, id 1) leads to
     * this method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // funPremium
        kotlin.jvm.functions.Function0<kotlin.Unit> funPremium = mFunPremium;
        // funPremium != null
        boolean funPremiumJavaLangObjectNull = false;



        // mFunPremium is read when the click happens. If no function has been set, the click does
        // nothing.
        funPremiumJavaLangObjectNull = (funPremium) != (null);
        if (funPremiumJavaLangObjectNull) {



            // Runs the function with no arguments, and its result is ignored.
            funPremium.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAccountPremium
        flag 1 (0x2L): appBarLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): funPremium
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.isAccountPremium.getValue()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): safeUnbox(viewModel.isAccountPremium.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
