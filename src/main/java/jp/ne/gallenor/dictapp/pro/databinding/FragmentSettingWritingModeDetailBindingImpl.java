/*
 * Drives the writing-mode detail screen: an included toolbar showing the title with its right
 * button visible, a checkMode switch row, and three arrow rows held in mboundView2 to mboundView4.
 * setTitle, setViewModel and the observed writeModeDefault LiveData each OR a bit into mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes the bits, reads the title and the
 * view model's handlers and modes, and updates only the views tied to those bits. The switch is
 * checked when the current writeModeDefault value is the same enum constant as the view model's
 * writeMode.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.ne.gallenor.dictapp.pro.R;

public class FragmentSettingWritingModeDetailBindingImpl extends FragmentSettingWritingModeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 checkMode, 2 to 4 the arrow rows, and 5 the toolbar include
        // inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        // Null, so slots come only from tagged views and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow mboundView2;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow mboundView3;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow mboundView4;

    public FragmentSettingWritingModeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingWritingModeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the toolbar and local field 1 the writeModeDefault LiveData, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[5]
            , (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[1]
            );
        // Links the toolbar so its changes and invalidation flow through this binding.
        setContainedBinding(this.appBarLayout);
        this.checkMode.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every branch mask contains, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough since 0x14, 0x18, 0x1a and 0x10 all include it.
                mDirtyFlags = 0x10L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if own bits are set or the toolbar has pending bindings.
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
        // Id 44 goes to setTitle and 46 to setViewModel; any other id returns false. A value of
        // the wrong type for a known id throws at the cast.
        boolean variableSet = true;
        if (44 == variableId) {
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

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // Bit 0x4 updates only the toolbar title.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel viewModel) {
        // Bit 0x8 refreshes every handler and the checked state, and moves the LiveData observer
        // to the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the toolbar the same owner so LiveData in both bindings is observed under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set; unknown local ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWriteModeDefault((androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        // Only fieldId 0, the all-properties change, sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWriteModeDefault(androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode> ViewModelWriteModeDefault, int fieldId) {
        // A new LiveData value sets 0x2, which reruns the checked-state comparison.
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
        // Flags are taken and zeroed under the lock, so bits set during this pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode viewModelWriteModeDefaultGetValue = null;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode viewModelWriteMode = null;
        androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode> viewModelWriteModeDefault = null;
        boolean viewModelWriteModeDefaultEqualsViewModelWriteMode = false;
        kotlin.jvm.functions.Function3<android.view.View, java.lang.Boolean, java.lang.Integer, kotlin.Unit> viewModelOnCheckedSetDefaultWriteMode = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Integer, kotlin.Unit> viewModelGoToFormatChecker = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Integer, kotlin.Unit> viewModelGoToQuickKeyboard = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Integer, kotlin.Unit> viewModelGoToSettingPhrase = null;

        // 0x18 means the view model was replaced or a full rebind is due. A null view model leaves
        // all four handlers null, and the rows then receive null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goToQuickKeyboard
                    viewModelGoToQuickKeyboard = viewModel.getGoToQuickKeyboard();
                    // read viewModel.onCheckedSetDefaultWriteMode
                    viewModelOnCheckedSetDefaultWriteMode = viewModel.getOnCheckedSetDefaultWriteMode();
                    // read viewModel.goToSettingPhrase
                    viewModelGoToSettingPhrase = viewModel.getGoToSettingPhrase();
                    // read viewModel.goToFormatChecker
                    viewModelGoToFormatChecker = viewModel.getGoToFormatChecker();
                }
        }
        // 0x1a covers the LiveData value, the view model or a full rebind. writeMode is read as a
        // plain value and is not observed, so a change to it alone does not run this block.
        // Example: writeModeDefault holding NOVEL with writeMode NOVEL gives true; with no view
        // model both sides are null and compare equal.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.writeMode
                    viewModelWriteMode = viewModel.getWriteMode();
                    // read viewModel.writeModeDefault
                    viewModelWriteModeDefault = viewModel.getWriteModeDefault();
                }

                // Registers local field 1 so later value changes reach
                // onChangeViewModelWriteModeDefault; null drops any earlier observer.
                updateLiveDataRegistration(1, viewModelWriteModeDefault);

                if (viewModelWriteModeDefault != null) {
                    // read viewModel.writeModeDefault.getValue()
                    viewModelWriteModeDefaultGetValue = viewModelWriteModeDefault.getValue();
                }

                // read viewModel.writeModeDefault.getValue() == viewModel.writeMode
                viewModelWriteModeDefaultEqualsViewModelWriteMode = (viewModelWriteModeDefaultGetValue) == (viewModelWriteMode);
        }
            // A title change (0x4) or a full rebind pushes the title, even when it is null.
            if((dirtyFlags & 0x14L) != 0) {

                this.appBarLayout.setTitle(title);
            }
            if((dirtyFlags & 0x10L) != 0) {

                // The right toolbar button is shown on this screen and is set only on a full
                // rebind.
                this.appBarLayout.setShowButtonRight(true);
            }
            if((dirtyFlags & 0x1aL) != 0) {

                this.checkMode.setChecked(viewModelWriteModeDefaultEqualsViewModelWriteMode);
            }
        if ((dirtyFlags & 0x18L) != 0) {

                // All four handlers come from the same view-model read under 0x18, so they are
                // reassigned together.
                this.checkMode.setOnCheckedChanged(viewModelOnCheckedSetDefaultWriteMode);
                this.mboundView2.setOnTap(viewModelGoToFormatChecker);
                this.mboundView3.setOnTap(viewModelGoToQuickKeyboard);
                this.mboundView4.setOnTap(viewModelGoToSettingPhrase);
        }
        // Runs the toolbar's bindings after its title and button have been set.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): viewModel.writeModeDefault
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
