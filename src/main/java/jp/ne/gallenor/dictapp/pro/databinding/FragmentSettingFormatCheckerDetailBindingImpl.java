/*
 * Binds a settings screen that lists up to seven selectable format-checker rows under an included
 * toolbar, taking row titles, the selected index and the tap callback from a
 * SettingWritingModeViewModel. Setters store a variable, set a bit in mDirtyFlags and ask for a
 * rebind; changes to the selected-index LiveData and to the toolbar binding arrive through
 * onFieldChange and set bits of their own. executeBindings takes and clears those bits under the
 * lock and updates only the views whose inputs are marked: 0x40 means a full refresh, 0x20 a new
 * view model, 0x10 a new title and 0x1 a new selected index. The toolbar binding is invalidated
 * with this one, receives the same lifecycle owner and has its pending work run at the end of each
 * pass.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.ne.gallenor.dictapp.pro.R;

/**
 * Resolves every view from the inflated root by slot index and pushes view-model data into them
 * when a rebind runs.
 */
public class FragmentSettingFormatCheckerDetailBindingImpl extends FragmentSettingFormatCheckerDetailBinding {

    /**
     * The map has 12 slots, and the root in slot 0 includes the toolbar layout in slot 11, so
     * mapBindings places that layout's ToolbarBinding at bindings[11] rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {R.layout.toolbar});
        // No view is looked up by id, so every view below is reached only through its slot in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Rows mboundView1, 2, 3, 4, 5, 7 and 9 show list indexes 0 to 6 in that order; the plain
     * views 6, 8 and 10 take the visibility of the rows for indexes 4, 5 and 6.
     */
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView2;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView3;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView4;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView9;

    /**
     * mapBindings walks the root view once and returns a 12-element array indexed by the same
     * slots the private constructor reads.
     */
    public FragmentSettingFormatCheckerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingFormatCheckerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 sizes the observed-field slots: slot 0 is the selected-index LiveData
        // registered in executeBindings, and slot 1 is the toolbar binding; onFieldChange switches
        // on the same two numbers.
        super(bindingComponent, root, 2
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[11]
            );
        // Marks the included toolbar binding as contained in this one, so the two are treated as a
        // parent and child binding.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's tag is cleared once its slot has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view, not only those touched by
        // a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x40 lies inside every mask executeBindings
                // tests (0x61, 0x60, 0x50 and 0x40), so this bit alone forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately for its
        // views to refresh too.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due; otherwise the answer depends on whether the
            // included toolbar has work pending.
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
        // Routes variable id 9 to setDraftApp, 45 to setValues, 44 to setTitle and 46 to
        // setViewModel; any other id returns false and changes nothing, and a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setDraftApp((jp.ne.gallenor.dictapp.pro.DraftApplication) variable);
        }
        else if (45 == variableId) {
            setValues((jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker) variable);
        }
        else if (44 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field: no dirty bit is set and no rebind is requested.
     */
    public void setDraftApp(@Nullable jp.ne.gallenor.dictapp.pro.DraftApplication DraftApp) {
        this.mDraftApp = DraftApp;
    }
    public void setValues(@Nullable jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker Values) {
        this.mValues = Values;
    }
    /**
     * Bit 0x10 falls only in mask 0x50, so a new title updates the toolbar title and leaves the
     * rows alone.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls inside both 0x61 and 0x60, so a new view model recomputes the checked states
     * and every row's title, key, callback and visibility.
     */
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration; returning true tells the base
        // class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormatCheckerValueActive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormatCheckerValueActive(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFormatCheckerValueActive, int fieldId) {
        // Only a change reported with field id 0 sets 0x1, which lies only in mask 0x61, so a new
        // selected index refreshes the checked states without rereading the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        // Bit 0x2 is not part of any mask in executeBindings; the toolbar's own views are
        // refreshed by executeBindingsOn at the end of each pass.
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
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of having them erased afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so a setter running mid-pass cannot swap values
        // between the steps below.
        java.lang.String title = mTitle;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel viewModel = mViewModel;
        // Locals keep these defaults when their mask does not match, and the view writes further
        // down are guarded by the same masks, so those defaults never reach a view.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFormatCheckerValueActive = null;
        java.lang.Integer viewModelFormatCheckerValueActiveGetValue = null;
        int intViewModelFormatCheckerValueActiveGetValue = 0;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Integer, kotlin.Unit> viewModelOnCheckFormat = null;
        jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker viewModelFormatCheckerActive = null;
        java.util.List<java.lang.String> viewModelFormatCheckerActiveData = null;
        int viewModelFormatCheckerActiveDataSize = 0;
        java.lang.String item0 = null;
        java.lang.String item1 = null;
        java.lang.String item2 = null;
        java.lang.String item3 = null;
        java.lang.String item4 = null;
        java.lang.String item5 = null;
        java.lang.String item6 = null;
        java.lang.String itemTitle0 = null;
        java.lang.String itemTitle1 = null;
        java.lang.String itemTitle2 = null;
        java.lang.String itemTitle3 = null;
        java.lang.String itemTitle4 = null;
        java.lang.String itemTitle5 = null;
        java.lang.String itemTitle6 = null;
        boolean isActive0 = false;
        boolean isActive1 = false;
        boolean isActive2 = false;
        boolean isActive3 = false;
        boolean isActive4 = false;
        boolean isActive5 = false;
        boolean isActive6 = false;
        boolean sizeAtLeast1 = false;
        boolean sizeAtLeast2 = false;
        boolean sizeAtLeast3 = false;
        boolean sizeAtLeast4 = false;
        boolean sizeAtLeast5 = false;
        boolean sizeAtLeast6 = false;
        boolean sizeAtLeast7 = false;
        int key0 = 0;
        int key1 = 0;
        int key2 = 0;
        int key3 = 0;
        int key4 = 0;
        int key5 = 0;
        int key6 = 0;
        int visibility0 = 0;
        int visibility1 = 0;
        int visibility2 = 0;
        int visibility3 = 0;
        int visibility4 = 0;
        int visibility5 = 0;
        int visibility6 = 0;

        // Mask 0x61 covers a full refresh, a new view model and a change in the selected-index
        // LiveData.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formatCheckerValueActive
                    viewModelFormatCheckerValueActive = viewModel.getFormatCheckerValueActive();
                }
                // Registers the current LiveData in slot 0, replacing whatever was observed there
                // before; with a null view model it passes null, so nothing stays observed in that
                // slot.
                updateLiveDataRegistration(0, viewModelFormatCheckerValueActive);


                if (viewModelFormatCheckerValueActive != null) {
                    // read viewModel.formatCheckerValueActive.getValue()
                    viewModelFormatCheckerValueActiveGetValue = viewModelFormatCheckerValueActive.getValue();
                }

                // safeUnbox turns a null value into 0, so with no value set the row for index 0
                // shows checked. Example: a value of 4 makes only isActive4 true, which later
                // checks mboundView5.
                intViewModelFormatCheckerValueActiveGetValue = ViewDataBinding.safeUnbox(viewModelFormatCheckerValueActiveGetValue);

                isActive3 = intViewModelFormatCheckerValueActiveGetValue == 3;
                isActive4 = intViewModelFormatCheckerValueActiveGetValue == 4;
                isActive0 = intViewModelFormatCheckerValueActiveGetValue == 0;
                isActive5 = intViewModelFormatCheckerValueActiveGetValue == 5;
                isActive1 = intViewModelFormatCheckerValueActiveGetValue == 1;
                isActive6 = intViewModelFormatCheckerValueActiveGetValue == 6;
                isActive2 = intViewModelFormatCheckerValueActiveGetValue == 2;

            // Mask 0x60 leaves out the LiveData bit 0x1, so a change of selection alone skips
            // rereading the list, callback and sizes.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formatCheckerActive
                    viewModelFormatCheckerActive = viewModel.getFormatCheckerActive();
                    // read viewModel.onCheckFormat
                    viewModelOnCheckFormat = viewModel.getOnCheckFormat();
                }


                if (viewModelFormatCheckerActive != null) {
                    // read viewModel.formatCheckerActive.data
                    viewModelFormatCheckerActiveData = viewModelFormatCheckerActive.getData();
                }


                // getFromList yields null for an index past the end of the list. Example: a
                // three-item list gives item0 to item2 and leaves item3 to item6 null; a null list
                // leaves the size at 0 and every item null.
                if (viewModelFormatCheckerActiveData != null) {
                    item2 = getFromList(viewModelFormatCheckerActiveData, 2);
                    item6 = getFromList(viewModelFormatCheckerActiveData, 6);
                    item1 = getFromList(viewModelFormatCheckerActiveData, 1);
                    item5 = getFromList(viewModelFormatCheckerActiveData, 5);
                    // read viewModel.formatCheckerActive.data.size()
                    viewModelFormatCheckerActiveDataSize = viewModelFormatCheckerActiveData.size();
                    item4 = getFromList(viewModelFormatCheckerActiveData, 4);
                    item0 = getFromList(viewModelFormatCheckerActiveData, 0);
                    item3 = getFromList(viewModelFormatCheckerActiveData, 3);
                }

                // Each sizeAtLeastN decides whether the row for index N-1 is shown, so rows appear
                // as a contiguous run from the top.
                sizeAtLeast2 = (viewModelFormatCheckerActiveDataSize) >= (2);
                sizeAtLeast6 = (viewModelFormatCheckerActiveDataSize) >= (6);
                sizeAtLeast7 = (viewModelFormatCheckerActiveDataSize) >= (7);
                sizeAtLeast3 = (viewModelFormatCheckerActiveDataSize) >= (3);
                sizeAtLeast4 = (viewModelFormatCheckerActiveDataSize) >= (4);
                sizeAtLeast1 = (viewModelFormatCheckerActiveDataSize) >= (1);
                sizeAtLeast5 = (viewModelFormatCheckerActiveDataSize) >= (5);

                // record which branch each expression took
                if ((dirtyFlags & 0x60L) != 0) {
                    if(item2 == null) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(item6 == null) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(item1 == null) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(item5 == null) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(sizeAtLeast2) {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(sizeAtLeast6) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(sizeAtLeast7) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(sizeAtLeast3) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(sizeAtLeast4) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(sizeAtLeast1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(sizeAtLeast5) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(item4 == null) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(item0 == null) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(item3 == null) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // A shown row gets visibility 0 and its list index as key; a hidden row gets
                // View.GONE and key -1. Example: size 5 shows indexes 0 to 4 with keys 0 to 4 and
                // hides indexes 5 and 6 with key -1.
                visibility1 = ((sizeAtLeast2) ? (0) : (android.view.View.GONE));
                key1 = ((sizeAtLeast2) ? (1) : (-1));
                visibility5 = ((sizeAtLeast6) ? (0) : (android.view.View.GONE));
                key5 = ((sizeAtLeast6) ? (5) : (-1));
                key6 = ((sizeAtLeast7) ? (6) : (-1));
                visibility6 = ((sizeAtLeast7) ? (0) : (android.view.View.GONE));
                visibility2 = ((sizeAtLeast3) ? (0) : (android.view.View.GONE));
                key2 = ((sizeAtLeast3) ? (2) : (-1));
                visibility3 = ((sizeAtLeast4) ? (0) : (android.view.View.GONE));
                key3 = ((sizeAtLeast4) ? (3) : (-1));
                key0 = ((sizeAtLeast1) ? (0) : (-1));
                visibility0 = ((sizeAtLeast1) ? (0) : (android.view.View.GONE));
                visibility4 = ((sizeAtLeast5) ? (0) : (android.view.View.GONE));
                key4 = ((sizeAtLeast5) ? (4) : (-1));
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // A missing item becomes the empty string, so SettingItem.setTitle is never given
            // null, even for rows that are hidden.
            itemTitle0 = ((item0 == null) ? ("") : (item0));
            itemTitle6 = ((item6 == null) ? ("") : (item6));
            itemTitle1 = ((item1 == null) ? ("") : (item1));
            itemTitle5 = ((item5 == null) ? ("") : (item5));
            itemTitle4 = ((item4 == null) ? ("") : (item4));
            itemTitle2 = ((item2 == null) ? ("") : (item2));
            itemTitle3 = ((item3 == null) ? ("") : (item3));
        }
        // Mask 0x50 means the title is pushed on a full refresh or after setTitle.
        if ((dirtyFlags & 0x50L) != 0) {
            appBarLayout.setTitle(title);
        }
        // The right toolbar button is hidden only on a full refresh, since no setter marks this
        // step.
        if ((dirtyFlags & 0x40L) != 0) {
            appBarLayout.setShowButtonRight(false);
        }

        // Every row receives the same viewModel.onCheckFormat callback together with its own key;
        // with a null view model the callback is null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setKey(key0);
            this.mboundView1.setTitle(itemTitle0);
            this.mboundView1.setOnTap(viewModelOnCheckFormat);
            this.mboundView1.setVisibility(visibility0);
            // mboundView10 follows the row for index 6, just as mboundView6 and mboundView8 follow
            // the rows for indexes 4 and 5.
            this.mboundView10.setVisibility(visibility6);
            this.mboundView2.setKey(key1);
            this.mboundView2.setTitle(itemTitle1);
            this.mboundView2.setOnTap(viewModelOnCheckFormat);
            this.mboundView2.setVisibility(visibility1);
            this.mboundView3.setKey(key2);
            this.mboundView3.setTitle(itemTitle2);
            this.mboundView3.setOnTap(viewModelOnCheckFormat);
            this.mboundView3.setVisibility(visibility2);
            this.mboundView4.setKey(key3);
            this.mboundView4.setTitle(itemTitle3);
            this.mboundView4.setOnTap(viewModelOnCheckFormat);
            this.mboundView4.setVisibility(visibility3);
            this.mboundView5.setKey(key4);
            this.mboundView5.setTitle(itemTitle4);
            this.mboundView5.setOnTap(viewModelOnCheckFormat);
            this.mboundView5.setVisibility(visibility4);
            this.mboundView6.setVisibility(visibility4);
            this.mboundView7.setKey(key5);
            this.mboundView7.setTitle(itemTitle5);
            this.mboundView7.setOnTap(viewModelOnCheckFormat);
            this.mboundView7.setVisibility(visibility5);
            this.mboundView8.setVisibility(visibility5);
            this.mboundView9.setKey(key6);
            this.mboundView9.setTitle(itemTitle6);
            this.mboundView9.setOnTap(viewModelOnCheckFormat);
            this.mboundView9.setVisibility(visibility6);
        }
        // At most one row is checked, since the seven flags compare a single int with distinct
        // values; a value outside 0 to 6 leaves every row unchecked.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView1.setChecked(isActive0);
            this.mboundView2.setChecked(isActive1);
            this.mboundView3.setChecked(isActive2);
            this.mboundView4.setChecked(isActive3);
            this.mboundView5.setChecked(isActive4);
            this.mboundView7.setChecked(isActive5);
            this.mboundView9.setChecked(isActive6);
        }
        // Runs the toolbar binding's own pending work after its title and button state have been
        // set in this pass.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
