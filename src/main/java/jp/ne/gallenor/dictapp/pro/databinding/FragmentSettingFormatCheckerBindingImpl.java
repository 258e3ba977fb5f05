/*
 * Binds the format-checker settings screen: the inflated view tree is split into typed view
 * fields, and each input change sets a bit in mDirtyFlags. The two variable setters OR in their
 * bit and request a rebind. executeBindings then copies and clears the mask under the object lock
 * and updates only the view groups whose bits are set. The included toolbar binding is observed as
 * local field 0, and it is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSettingFormatCheckerBindingImpl extends FragmentSettingFormatCheckerBinding  {

    /**
     * Has 14 slots, one per binding index. The root view at index 0 includes the toolbar layout,
     * and that layout's binding is placed in slot 12.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {jp.ne.gallenor.dictapp.pro.R.layout.toolbar});
        // Maps the scrollview id to slot 13, so mapBindings places that view by its id even though
        // no expression is bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.scrollview, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The image view at slot 1 gets the premium click listener, and its visibility follows the
     * billing status.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Slots 2 to 6, 8 and 9 are SettingItem toggles. Each one gets a fixed key once, then a
     * checked state and the view model's shared change callback.
     */
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView2;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView3;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView4;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView5;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView6;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView8;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView9;
    // variables
    private OnClickListenerImpl mViewModelOnTapPremiumAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 14-entry array indexed by binding slot, and the
     * private constructor casts each entry into place.
     */
    public FragmentSettingFormatCheckerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingFormatCheckerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives a local field count of 1, which is the toolbar, together with
        // the arrow items at slots 11, 10 and 7, the toolbar binding at slot 12 and the scroll
        // view at slot 13.
        super(bindingComponent, root, 1
            , (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow) bindings[11]
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[12]
            , (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow) bindings[10]
            , (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItemArrow) bindings[7]
            , (android.widget.ScrollView) bindings[13]
            );
        // Clears the layout-time tag that mapBindings used to locate this view.
        this.alphabetWidth.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[9];
        this.mboundView9.setTag(null);
        this.numberWidth.setTag(null);
        this.punctuation.setTag(null);
        // Stores this binding on the root view, so that later bind lookups on the same view return
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. Without this call the views keep
        // their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it still triggers all three groups in executeBindings.
                // 0x8 & 0xa is nonzero and 0x8 & 0xc is nonzero, so a full invalidate reruns the
                // billing, view-model and constant groups.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own bindings also rerun on the next pass.
        appBarLayout.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Bit 0x2 reruns only the billing-visibility group, which is tested with 0xa. The
        // view-model group is not rerun.
        this.mDraftApp = DraftApp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel ViewModel) {
        // Bit 0x4 rereads the entity, the option texts and the callbacks, which are tested with
        // 0xc. The billing group is left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of the bindable property are told that it changed, then a rebind is requested.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the toolbar's observers follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        // For fieldId 0 it sets bit 0x1 and returns true. The rebind that follows ends by
        // executing the toolbar's bindings.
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

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside the lock. A setter that runs while views are being
        // updated therefore sets bits for the next pass instead of having them wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.DraftApplication draftApp = mDraftApp;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel viewModel = mViewModel;
        // Each local starts at 0, false or null. When a source is null, the views receive these
        // defaults rather than stale values.
        int draftAppMBillingStatusIsPaidViewGONEViewVISIBLE = 0;
        boolean draftAppMBillingStatusIsPaid = false;
        jp.ne.gallenor.dictapp.pro.domain.BillingStatus draftAppMBillingStatus = null;
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Integer, kotlin.Unit> viewModelGoToFormatCheckerDetail = null;
        kotlin.jvm.functions.Function3<android.view.View, java.lang.Boolean, java.lang.Integer, kotlin.Unit> viewModelOnCheckedChangedFormatChecker = null;
        OnClickListenerImpl viewModelOnTapPremiumAndroidViewViewOnClickListener = null;
        jp.ne.gallenor.dictapp.pro.data.entities.FormatCheckerEntity viewModelFormatCheckerEntity = null;
        int formatCheckerEntityAlphabetFormat = 0;
        int formatCheckerEntityNumberFormat = 0;
        int formatCheckerEntityPunctuation = 0;
        int formatCheckerEntityIndentation = 0;
        int formatCheckerEntityNotIndentationBrackets = 0;
        int formatCheckerEntityInsertSpaceAfterExmark = 0;
        int formatCheckerEntityEvenDash = 0;
        int formatCheckerEntityCoupleBrackets = 0;
        int formatCheckerEntityDeletePeriodBeforeCloseBrackets = 0;
        int formatCheckerEntityEvenReader = 0;
        java.lang.String alphabetFormatText = null;
        java.lang.String numberFormatText = null;
        java.lang.String punctuationText = null;
        boolean indentationChecked = false;
        boolean notIndentationBracketsChecked = false;
        boolean insertSpaceAfterExmarkChecked = false;
        boolean evenDashChecked = false;
        boolean coupleBracketsChecked = false;
        boolean deletePeriodBeforeCloseBracketsChecked = false;
        boolean evenReaderChecked = false;

        // This group runs when the app object changed or on a full invalidate. A null app object
        // or null billing status leaves isPaid false, so the premium image becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                if (draftApp != null) {
                    // read draftApp.mBillingStatus
                    draftAppMBillingStatus = draftApp.getMBillingStatus();
                }

                if (draftAppMBillingStatus != null) {
                    // read draftApp.mBillingStatus.isPaid()
                    draftAppMBillingStatusIsPaid = draftAppMBillingStatus.isPaid();
                }
            // Records in the local mask copy which branch of the paid check was taken: 0x20 for
            // paid and 0x10 for not paid.
            if((dirtyFlags & 0xaL) != 0) {
                if(draftAppMBillingStatusIsPaid) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read draftApp.mBillingStatus.isPaid() ? View.GONE : View.VISIBLE
                draftAppMBillingStatusIsPaidViewGONEViewVISIBLE = ((draftAppMBillingStatusIsPaid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This group runs when the view model changed or on a full invalidate. The option lists
        // come from the FormatChecker enum entries, whatever the view model holds.
        if ((dirtyFlags & 0xcL) != 0) {

                // read FormatChecker.NUMBERFORMAT.getData()
                java.util.List<java.lang.String> numberFormatList = jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.NUMBERFORMAT.getData();
                // read FormatChecker.ALPHABETFORMAT.getData()
                java.util.List<java.lang.String> alphabetFormatList = jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.ALPHABETFORMAT.getData();
                // read FormatChecker.PUNCTUATION.getData()
                java.util.List<java.lang.String> punctuationList = jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.PUNCTUATION.getData();

                // With a null view model the callbacks stay null, so the taps, toggles and premium
                // click are cleared on the views.
                if (viewModel != null) {
                    // read viewModel.goToFormatCheckerDetail
                    viewModelGoToFormatCheckerDetail = viewModel.getGoToFormatCheckerDetail();
                    // read viewModel.onCheckedChangedFormatChecker
                    viewModelOnCheckedChangedFormatChecker = viewModel.getOnCheckedChangedFormatChecker();
                    // read viewModel.getFormatCheckerEntity()
                    viewModelFormatCheckerEntity = viewModel.getFormatCheckerEntity();
                    // read viewModel::onTapPremium
                    viewModelOnTapPremiumAndroidViewViewOnClickListener = (((mViewModelOnTapPremiumAndroidViewViewOnClickListener == null) ? (mViewModelOnTapPremiumAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnTapPremiumAndroidViewViewOnClickListener)).setValue(viewModel));
                }

                // The entity stores each setting as an int. A null entity leaves every index and
                // flag at 0, so each text shows the list entry at index 0 if one exists.
                if (viewModelFormatCheckerEntity != null) {
                    // read viewModel.getFormatCheckerEntity().getAlphabetFormat()
                    formatCheckerEntityAlphabetFormat = viewModelFormatCheckerEntity.getAlphabetFormat();
                    // read viewModel.getFormatCheckerEntity().isIndentation()
                    formatCheckerEntityIndentation = viewModelFormatCheckerEntity.isIndentation();
                    // read viewModel.getFormatCheckerEntity().getNumberFormat()
                    formatCheckerEntityNumberFormat = viewModelFormatCheckerEntity.getNumberFormat();
                    // read viewModel.getFormatCheckerEntity().isNotIndentationBrackets()
                    formatCheckerEntityNotIndentationBrackets = viewModelFormatCheckerEntity.isNotIndentationBrackets();
                    // read viewModel.getFormatCheckerEntity().isInsertSpaceAfterExmark()
                    formatCheckerEntityInsertSpaceAfterExmark = viewModelFormatCheckerEntity.isInsertSpaceAfterExmark();
                    // read viewModel.getFormatCheckerEntity().getPunctuation()
                    formatCheckerEntityPunctuation = viewModelFormatCheckerEntity.getPunctuation();
                    // read viewModel.getFormatCheckerEntity().isEvenDash()
                    formatCheckerEntityEvenDash = viewModelFormatCheckerEntity.isEvenDash();
                    // read viewModel.getFormatCheckerEntity().isCoupleBrackets()
                    formatCheckerEntityCoupleBrackets = viewModelFormatCheckerEntity.isCoupleBrackets();
                    // read viewModel.getFormatCheckerEntity().isDeletePeriodBeforeCloseBrackets()
                    formatCheckerEntityDeletePeriodBeforeCloseBrackets = viewModelFormatCheckerEntity.isDeletePeriodBeforeCloseBrackets();
                    // read viewModel.getFormatCheckerEntity().isEvenReader()
                    formatCheckerEntityEvenReader = viewModelFormatCheckerEntity.isEvenReader();
                }

                // getFromList returns null when the index is outside the list. For example, index
                // 1 on a three-entry list gives the second string, while index 5 gives null and
                // blanks the right-hand text.
                if (alphabetFormatList != null) {
                    // read FormatChecker.ALPHABETFORMAT.getData()[alphabetFormat]
                    alphabetFormatText = getFromList(alphabetFormatList, formatCheckerEntityAlphabetFormat);
                }
                // Each int flag is turned into the toggle's checked state through the isTrue
                // extension.
                indentationChecked = jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.isTrue(formatCheckerEntityIndentation);
                notIndentationBracketsChecked = jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.isTrue(formatCheckerEntityNotIndentationBrackets);
                insertSpaceAfterExmarkChecked = jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.isTrue(formatCheckerEntityInsertSpaceAfterExmark);
                evenDashChecked = jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.isTrue(formatCheckerEntityEvenDash);
                coupleBracketsChecked = jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.isTrue(formatCheckerEntityCoupleBrackets);
                deletePeriodBeforeCloseBracketsChecked = jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.isTrue(formatCheckerEntityDeletePeriodBeforeCloseBrackets);
                evenReaderChecked = jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.isTrue(formatCheckerEntityEvenReader);
                if (numberFormatList != null) {
                    // read FormatChecker.NUMBERFORMAT.getData()[numberFormat]
                    numberFormatText = getFromList(numberFormatList, formatCheckerEntityNumberFormat);
                }
                if (punctuationList != null) {
                    // read FormatChecker.PUNCTUATION.getData()[punctuation]
                    punctuationText = getFromList(punctuationList, formatCheckerEntityPunctuation);
                }
        }
        // Constant setup runs only after invalidateAll, because no setter sets bit 0x8. It covers
        // the item keys, the toolbar title and hiding the toolbar's right button.
        if ((dirtyFlags & 0x8L) != 0) {

            // Keys are FormatChecker ordinals, so reordering the enum changes the key that every
            // item reports.
            this.alphabetWidth.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.ALPHABETFORMAT.ordinal());
            this.appBarLayout.setTitle(getRoot().getResources().getString(jp.ne.gallenor.dictapp.pro.R.string.format_checker));
            this.appBarLayout.setShowButtonRight(false);
            this.mboundView2.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.INDENTATION.ordinal());
            this.mboundView3.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.NOTINDENTATIONBRACKETS.ordinal());
            this.mboundView4.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.INSERTSPACEAFTEREXMARK.ordinal());
            this.mboundView5.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.EVENDASH.ordinal());
            this.mboundView6.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.EVENREADER.ordinal());
            this.mboundView8.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.COUPLEBRACKETS.ordinal());
            this.mboundView9.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.DELETEPERIODBEFORECLOSEBRACKETS.ordinal());
            this.numberWidth.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.NUMBERFORMAT.ordinal());
            this.punctuation.setKey(jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker.PUNCTUATION.ordinal());
        }
        // Every toggle shares one Function3 callback and every arrow item shares one Function2.
        // Each item is distinguished only by the key it was given in the constant group.
        if ((dirtyFlags & 0xcL) != 0) {

            this.alphabetWidth.setTextRight(alphabetFormatText);
            this.alphabetWidth.setOnTap(viewModelGoToFormatCheckerDetail);
            this.mboundView1.setOnClickListener(viewModelOnTapPremiumAndroidViewViewOnClickListener);
            this.mboundView2.setChecked(indentationChecked);
            this.mboundView2.setOnCheckedChanged(viewModelOnCheckedChangedFormatChecker);
            this.mboundView3.setChecked(notIndentationBracketsChecked);
            this.mboundView3.setOnCheckedChanged(viewModelOnCheckedChangedFormatChecker);
            this.mboundView4.setChecked(insertSpaceAfterExmarkChecked);
            this.mboundView4.setOnCheckedChanged(viewModelOnCheckedChangedFormatChecker);
            this.mboundView5.setChecked(evenDashChecked);
            this.mboundView5.setOnCheckedChanged(viewModelOnCheckedChangedFormatChecker);
            this.mboundView6.setChecked(evenReaderChecked);
            this.mboundView6.setOnCheckedChanged(viewModelOnCheckedChangedFormatChecker);
            this.mboundView8.setChecked(coupleBracketsChecked);
            this.mboundView8.setOnCheckedChanged(viewModelOnCheckedChangedFormatChecker);
            this.mboundView9.setChecked(deletePeriodBeforeCloseBracketsChecked);
            this.mboundView9.setOnCheckedChanged(viewModelOnCheckedChangedFormatChecker);
            this.numberWidth.setTextRight(numberFormatText);
            this.numberWidth.setOnTap(viewModelGoToFormatCheckerDetail);
            this.punctuation.setTextRight(punctuationText);
            this.punctuation.setOnTap(viewModelGoToFormatCheckerDetail);
        }
        // Visibility is applied last. It is GONE when the billing status is paid and VISIBLE
        // otherwise.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(draftAppMBillingStatusIsPaidViewGONEViewVISIBLE);
        }
        // The toolbar runs its pending bindings after this binding has set its title and button
        // flag.
        executeBindingsOn(appBarLayout);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the click. It is replaced on each rebind of the view-model
         * group, so one listener instance is reused.
         */
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel value;
        /**
         * Returns null for a null view model. In that case the image would be given no listener
         * rather than one that would call a null target.
         */
        public OnClickListenerImpl setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTapPremium(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): draftApp
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): draftApp.mBillingStatus.isPaid() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): draftApp.mBillingStatus.isPaid() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
