/*
 * Binds the phrase settings screen: a switch item, a premium badge image, a second image, a text
 * view and a list, plus an included toolbar binding. Three setters store the application object, a
 * nullable emptiness flag and the view model, set one dirty bit each and request a rebind.
 * executeBindings later snapshots those bits under the instance lock and pushes only the affected
 * values into the views. Billing status decides the visibility of both images and gates the list,
 * while the view model supplies the switch state, its change callback and the badge click target.
 * The toolbar binding is invalidated, rebound and given the lifecycle owner alongside this one.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Dirty bits: 0x1 toolbar field change, 0x2 application, 0x4 emptiness flag, 0x8 view model, 0x10
 * full refresh; higher bits are set only on the local copy inside executeBindings.
 */
public class FragmentSettingPhraseBindingImpl extends FragmentSettingPhraseBinding  {

    /**
     * Root slot 6 is filled by the toolbar layout's own binding rather than by a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {jp.ne.gallenor.dictapp.pro.R.layout.toolbar});
        // These views are found by id and have no binding expressions; they land in slots 7 and 8
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.scrollview, 7);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.linear_layout_add_phrase, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelOnTapPremiumAndroidViewViewOnClickListener;

    public FragmentSettingPhraseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 are the tagged views, 6 is the toolbar include, and 7
        // and 8 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingPhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar binding, which is
        // why onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            );
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags serve only to locate views during mapBindings and are cleared once the fields hold
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.ne.gallenor.dictapp.pro.ui.custom.SettingItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every expression, including the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the full-refresh bit, and every
                // mask in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included toolbar also counts, since its bindings run from
        // executeBindings here.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids select one of the three bindable variables; any other id is ignored and
        // reported as false.
        if (9 == variableId) {
            setDraftApp((jp.ne.gallenor.dictapp.pro.DraftApplication) variable);
        }
        else if (30 == variableId) {
            setIsNotEmpty((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDraftApp(@Nullable jp.ne.gallenor.dictapp.pro.DraftApplication DraftApp) {
        this.mDraftApp = DraftApp;
        // Only the flag update is locked, so executeBindings, which clears the flags under the
        // same lock, cannot lose this bit.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsNotEmpty(@Nullable java.lang.Boolean IsNotEmpty) {
        this.mIsNotEmpty = IsNotEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this one.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the change as relevant to the base class; other local field ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records that the toolbar binding itself reported a change to
                        // field 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter during this pass stay in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.DraftApplication draftApp = mDraftApp;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNotEmpty = false;
        java.lang.Boolean IsNotEmpty = mIsNotEmpty;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel viewModel = mViewModel;
        boolean viewModelSettingPhraseEntityIsDisplayIsTrue = false;
        int draftAppMBillingStatusIsPaidViewGONEViewVISIBLE = 0;
        int isNotEmptyViewVISIBLEViewGONE = 0;
        jp.ne.gallenor.dictapp.pro.domain.BillingStatus draftAppMBillingStatus = null;
        Function3<View, Boolean, Integer, Unit> viewModelOnCheckedChangedFormatChecker = null;
        jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseEntity viewModelSettingPhraseEntity = null;
        boolean draftAppMBillingStatusIsPaid = false;
        android.view.View.OnClickListener viewModelOnTapPremiumAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelSettingPhraseEntityIsDisplay = null;

        // Mask 0x16 rereads billing status when the application, the emptiness flag or everything
        // changes, because list visibility depends on both; a null application or null status
        // leaves the paid value false.
        if ((dirtyFlags & 0x16L) != 0) {
                if (draftApp != null) {
                    // read DraftApp.MBillingStatus
                    draftAppMBillingStatus = draftApp.getMBillingStatus();
                }
                if (draftAppMBillingStatus != null) {
                    // read DraftApp.MBillingStatus.isPaid
                    draftAppMBillingStatusIsPaid = draftAppMBillingStatus.isPaid();
                }
            if(draftAppMBillingStatusIsPaid) {
                    // Bit 0x40 on the local copy marks a paid status, and only then is the
                    // emptiness flag unboxed below.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (draftAppMBillingStatusIsPaid) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // premium badge is hidden for paid users
            draftAppMBillingStatusIsPaidViewGONEViewVISIBLE = (((dirtyFlags & 0x12L) != 0 && draftAppMBillingStatusIsPaid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18 covers the view model and full refresh; a null view model leaves the entity,
        // callback and listener null, and the null listener removes the badge's click handler.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseEntity
                    viewModelSettingPhraseEntity = viewModel.getSettingPhraseEntity();
                    // read viewModel::onTapPremium
                    if (mViewModelOnTapPremiumAndroidViewViewOnClickListener == null) {
                        // A single listener instance is created lazily and reused across rebinds,
                        // repointed at the current view model each time.
                        mViewModelOnTapPremiumAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnTapPremiumAndroidViewViewOnClickListener = mViewModelOnTapPremiumAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.onCheckedChangedFormatChecker
                    viewModelOnCheckedChangedFormatChecker = viewModel.getOnCheckedChangedFormatChecker();
                }
                if (viewModelSettingPhraseEntity != null) {
                    // read jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseEntity.isDisplay
                    viewModelSettingPhraseEntityIsDisplay = viewModelSettingPhraseEntity.isDisplay();
                }
            // A null entity or a null display value reaches the extension helper as null.
            viewModelSettingPhraseEntityIsDisplayIsTrue = AppExtensionsKt.isTrue(viewModelSettingPhraseEntityIsDisplay);
        }
        // Reached only when paid: a TRUE flag unboxes to true, while a null flag unboxes to false.
        if ((dirtyFlags & 0x40L) != 0) {
                // read safeUnbox(IsNotEmpty)
            androidxDatabindingViewDataBindingSafeUnboxIsNotEmpty = androidx.databinding.ViewDataBinding.safeUnbox(IsNotEmpty);
        }
        // Worked cases: unpaid gives GONE for the text and list whatever the flag is; paid with
        // TRUE gives VISIBLE; paid with FALSE or null gives GONE.
        if ((dirtyFlags & 0x16L) != 0) {
            // the list is only shown to paid users with phrases
            if (!draftAppMBillingStatusIsPaid) {
                androidxDatabindingViewDataBindingSafeUnboxIsNotEmpty = false;
            }
            if(androidxDatabindingViewDataBindingSafeUnboxIsNotEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            isNotEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Title and the hidden right button depend on no variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.appBarLayout.setTitle(getRoot().getResources().getString(R.string.title_phrase));
            this.appBarLayout.setShowButtonRight(false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Switch state, its change callback and the badge click target all come from the view
            // model, so they update together.
            this.mboundView1.setChecked(viewModelSettingPhraseEntityIsDisplayIsTrue);
            this.mboundView1.setOnCheckedChanged(viewModelOnCheckedChangedFormatChecker);
            this.mboundView2.setOnClickListener(viewModelOnTapPremiumAndroidViewViewOnClickListener);
        }
        // Both images share one billing-derived value and update only under mask 0x12, so a change
        // to the emptiness flag alone never touches them.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setVisibility(draftAppMBillingStatusIsPaidViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(draftAppMBillingStatusIsPaidViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The text view and the list always share the same visibility value.
            this.mboundView3.setVisibility(isNotEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(isNotEmptyViewVISIBLEViewGONE);
        }
        // Runs the included toolbar binding after this one's views are set, so its title and
        // button changes apply in the same pass.
        executeBindingsOn(appBarLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener rather than one that
         * would call a method on null.
         */
        public OnClickListenerImpl setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingPhraseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the view model stored by the last setValue call.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTapPremium(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
