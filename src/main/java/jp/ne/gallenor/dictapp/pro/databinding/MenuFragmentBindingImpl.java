/*
 * Binds the menu screen's views to a MenuFragmentModel. It finds the views once, watches four
 * LiveData values of the model plus the included toolbar binding, and redraws only the parts whose
 * inputs changed. setViewModel, invalidateAll and the onChange handlers record changes as bits in
 * mDirtyFlags, each under the object lock, and then ask for a rebind. executeBindings takes and
 * clears those bits, re-registers the LiveData observers, reads their values and sets visibility,
 * text, icons, colors and backgrounds. Account name, premium state, withdrawal flag and device
 * message each drive their own group of views, and the toolbar title is set only on a full rebind.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.ne.gallenor.dictapp.pro.R;

public class MenuFragmentBindingImpl extends MenuFragmentBinding  {

    /**
     * Tells mapBindings that the root view (slot 0) contains one included layout,
     * R.layout.toolbar, whose binding is placed in slot 13 of the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot, 14 to 42, so mapBindings can put those views into the
     * array that the private constructor hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the length of the binding array, slots 0 to 42; the public constructor passes the
        // same count to mapBindings, and the two must stay equal.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_content, 14);
        sViewsWithIds.put(R.id.user_label, 15);
        sViewsWithIds.put(R.id.text_view_account_information, 16);
        sViewsWithIds.put(R.id.image_view_phone, 17);
        sViewsWithIds.put(R.id.bg_icon_menu_premium, 18);
        sViewsWithIds.put(R.id.pc_icon, 19);
        sViewsWithIds.put(R.id.ads_icon, 20);
        sViewsWithIds.put(R.id.dict_icon, 21);
        sViewsWithIds.put(R.id.replace_icon, 22);
        sViewsWithIds.put(R.id.icon_arrow, 23);
        sViewsWithIds.put(R.id.menu_dashboard_view, 24);
        sViewsWithIds.put(R.id.menu_dashboard_top_layout, 25);
        sViewsWithIds.put(R.id.menu_dashboard_view_button, 26);
        sViewsWithIds.put(R.id.dashboard_recycler_view, 27);
        sViewsWithIds.put(R.id.dashboard_not_used_view, 28);
        sViewsWithIds.put(R.id.dashboard_not_used_text, 29);
        sViewsWithIds.put(R.id.menu_notify, 30);
        sViewsWithIds.put(R.id.menu_trash, 31);
        sViewsWithIds.put(R.id.menu_setting_backup, 32);
        sViewsWithIds.put(R.id.menu_setting_writing_mode, 33);
        sViewsWithIds.put(R.id.menu_pc, 34);
        sViewsWithIds.put(R.id.menu_introduce, 35);
        sViewsWithIds.put(R.id.menu_help, 36);
        sViewsWithIds.put(R.id.menu_twitter, 37);
        sViewsWithIds.put(R.id.menu_term, 38);
        sViewsWithIds.put(R.id.menu_app_privacy, 39);
        sViewsWithIds.put(R.id.menu_transaction_law, 40);
        sViewsWithIds.put(R.id.menu_personal, 41);
        sViewsWithIds.put(R.id.menu_open_license, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Spacer with no id, kept here because executeBindings writes its visibility; it is shown only
     * when the account is not premium.
     */
    @NonNull
    private final androidx.legacy.widget.Space mboundView10;
    /**
     * Icon with no id that switches between the login and logout drawables depending on whether
     * accountNameResponse holds a value.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Label with no id whose text, color and typeface all switch between the login and logout
     * styles on that same null test.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    // bit 0x40 requests a full rebind; lower bits track the observed view model fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills the 43-slot array that the private
     * constructor then reads by index.
     */
    public MenuFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private MenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, 0 to 4, which onFieldChange handles. Each
        // cast must match the view type found at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[20]
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[36]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[35]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[30]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[42]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[34]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[32]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[33]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[38]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[40]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[31]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[37]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            );
        // Makes the included toolbar binding a child of this one; executeBindings brings it up to
        // date on each pass through executeBindingsOn.
        setContainedBinding(this.appBarLayout);
        // Clears the tag on the root and on each view that executeBindings writes to, once
        // mapBindings has located them.
        this.linearLayoutDevice.setTag(null);
        this.linearLayoutLoginLogoutButton.setTag(null);
        this.linearLayoutPremiumInfo.setTag(null);
        this.linearLayoutRegisterDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.legacy.widget.Space) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.menuPremium.setTag(null);
        this.menuWithdrawal.setTag(null);
        this.textViewNamePhone.setTag(null);
        this.textViewUserName.setTag(null);
        this.viewLine.setTag(null);
        // Tags the root with this binding so the binding can be found again from its view.
        setRootTag(root);
        // Schedules the first bind with every group dirty; nothing from the view model is shown
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40 alone. That is enough because each group mask in
     * executeBindings (0x61, 0x62, 0x64, 0x70) includes 0x40. The toolbar is invalidated too, so
     * both redraw on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is still set or the included toolbar has its own
     * pending bindings; the bits are read under the same lock the writers use.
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
     * Accepts only variable id 46 and casts the value to MenuFragmentModel, so a value of another
     * type throws ClassCastException. For any other id nothing changes and false tells the caller
     * the variable was not handled. For example, setVariable(46, model) returns true and marks the
     * model dirty, while setVariable(7, model) returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.MenuFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x20, which is in all four group masks, so the next pass
     * re-reads every LiveData of the new model and moves the observers to it. Passing null is
     * allowed and puts the views in their empty-value states: signed out, not premium, withdrawal
     * hidden and no device message.
     */
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.MenuFragmentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar as well, so its LiveData-backed expressions
     * follow the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local slot n to the handler that sets bit 1<<n. Slots 0, 1, 2 and 4 are
     * the LiveData registered in executeBindings, and slot 3 is the toolbar. For example, a new
     * accountNameResponse value arrives as slot 1 and sets 0x2. Returning true means a bit was
     * set; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAccountPremium((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountNameResponse((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWithdrawalVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMessageDevice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the premium bit 0x1; any other field id is ignored and reported as no
     * change. The handlers below apply the same rule to their own bits.
     */
    private boolean onChangeViewModelIsAccountPremium(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAccountPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNameResponse(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNameResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawalVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWithdrawalVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the toolbar. No group mask in executeBindings tests this bit, because the
     * toolbar binds itself through executeBindingsOn at the end of every pass.
     */
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageDevice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while views are
        // being set therefore adds fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountNameResponseValue = null;
        java.lang.String viewModelMessageDeviceValue = null;
        java.lang.Boolean viewModelIsAccountPremiumValue = null;
        java.lang.Boolean viewModelWithdrawalVisibilityValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWithdrawalVisibilityValue = false;
        boolean viewModelAccountNameResponseValueNull = false;
        boolean viewModelMessageDeviceValueNull = false;
        // Read once into a local so every group in this pass uses the same model, even if
        // setViewModel runs meanwhile.
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.MenuFragmentModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValueViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWithdrawalVisibilityValueViewVISIBLEViewGONE = 0;
        int viewModelAccountNameResponseValueNullViewGONEViewVISIBLE = 0;
        int viewModelAccountNameResponseValueNullMboundView4AndroidColorActiveMboundView4AndroidColorTextLogout = 0;
        android.graphics.drawable.Drawable viewModelAccountNameResponseValueNullMboundView3AndroidDrawableIcLoginMboundView3AndroidDrawableIcLogout = null;
        android.graphics.drawable.Drawable viewModelAccountNameResponseValueNullLinearLayoutLoginLogoutButtonAndroidDrawableBorderRedBgWhiteLinearLayoutLoginLogoutButtonAndroidDrawableBoxAccountInformation = null;
        java.lang.String viewModelAccountNameResponseValueNullMboundView4AndroidStringLoginMboundView4AndroidStringLogout = null;
        android.graphics.Typeface viewModelAccountNameResponseValueNullTypefaceBOLDTypefaceNORMAL = null;
        java.lang.String viewModelAccountNameResponseValueNullTextViewUserNameAndroidStringNoRegistrationViewModelAccountNameResponseValue = null;
        java.lang.String viewModelMessageDeviceValueNullTextViewNamePhoneAndroidStringNoDataAccountViewModelMessageDeviceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageDevice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccountPremium = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWithdrawalVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNameResponse = null;

        // 0x77 is every bit except the toolbar's 0x8, so when only the toolbar changed, all
        // reading of model values is skipped.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 is a full rebind (0x40), a model swap (0x20) or a premium change (0x1). After
            // setViewModel the flags are 0x20, and 0x20 & 0x61 is nonzero, so this group runs.
            // After only a premium change (0x1), 0x1 & 0x62 is zero and the account-name group is
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isAccountPremium
                        viewModelIsAccountPremium = viewModel.isAccountPremium();
                    }
                    // Points slot 0 at the current LiveData, which is null when there is no model,
                    // so later premium values arrive in onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelIsAccountPremium);


                    // A null model or LiveData leaves the Boolean null, and safeUnbox turns null
                    // into false, so an unknown premium state is shown as not premium.
                    if (viewModelIsAccountPremium != null) {
                        // read ViewModel.isAccountPremium.getValue()
                        viewModelIsAccountPremiumValue = viewModelIsAccountPremium.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAccountPremium.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAccountPremiumValue);
                // The bits from 0x800 upward only record, in the local copy, which branch was
                // taken; mDirtyFlags is not touched by them.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAccountPremium.getValue()) ? VISIBLE : GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAccountPremium.getValue()) ? GONE : VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62 covers the account name. A null value is treated as signed out and a non-null
            // value as signed in, and every view in this group is styled from that one test.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.accountNameResponse
                        viewModelAccountNameResponse = viewModel.getAccountNameResponse();
                    }
                    updateLiveDataRegistration(1, viewModelAccountNameResponse);


                    if (viewModelAccountNameResponse != null) {
                        // read ViewModel.accountNameResponse.getValue()
                        viewModelAccountNameResponseValue = viewModelAccountNameResponse.getValue();
                    }


                    // read ViewModel.accountNameResponse.getValue() == null
                    viewModelAccountNameResponseValueNull = (viewModelAccountNameResponseValue) == (null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelAccountNameResponseValueNull) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read ViewModel.accountNameResponse.getValue() == null ? R.color.active : R.color.text_logout
                    viewModelAccountNameResponseValueNullMboundView4AndroidColorActiveMboundView4AndroidColorTextLogout = getColorFromResource(mboundView4, ((viewModelAccountNameResponseValueNull) ? (R.color.active) : (R.color.text_logout)));
                    // read ViewModel.accountNameResponse.getValue() == null ? R.drawable.ic_login : R.drawable.ic_logout
                    viewModelAccountNameResponseValueNullMboundView3AndroidDrawableIcLoginMboundView3AndroidDrawableIcLogout = ((viewModelAccountNameResponseValueNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_login)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_logout)));
                    // read ViewModel.accountNameResponse.getValue() == null ? R.drawable.border_red_bg_white : R.drawable.box_account_information
                    viewModelAccountNameResponseValueNullLinearLayoutLoginLogoutButtonAndroidDrawableBorderRedBgWhiteLinearLayoutLoginLogoutButtonAndroidDrawableBoxAccountInformation = androidx.appcompat.content.res.AppCompatResources.getDrawable(linearLayoutLoginLogoutButton.getContext(), ((viewModelAccountNameResponseValueNull) ? (R.drawable.border_red_bg_white) : (R.drawable.box_account_information)));
                    // read ViewModel.accountNameResponse.getValue() == null ? GONE : VISIBLE
                    viewModelAccountNameResponseValueNullViewGONEViewVISIBLE = ((viewModelAccountNameResponseValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.accountNameResponse.getValue() == null ? mboundView4.getResources().getString(R.string.login) : mboundView4.getResources().getString(R.string.logout)
                    viewModelAccountNameResponseValueNullMboundView4AndroidStringLoginMboundView4AndroidStringLogout = mboundView4.getResources().getString(((viewModelAccountNameResponseValueNull) ? (R.string.login) : (R.string.logout)));
                    // read ViewModel.accountNameResponse.getValue() == null ? BOLD : NORMAL
                    viewModelAccountNameResponseValueNullTypefaceBOLDTypefaceNORMAL = android.graphics.Typeface.defaultFromStyle(((viewModelAccountNameResponseValueNull) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL)));
            }
            // 0x64 covers the withdrawal flag; a null model, LiveData or value unboxes to false,
            // which hides menuWithdrawal.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.withdrawalVisibility
                        viewModelWithdrawalVisibility = viewModel.getWithdrawalVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelWithdrawalVisibility);


                    if (viewModelWithdrawalVisibility != null) {
                        // read ViewModel.withdrawalVisibility.getValue()
                        viewModelWithdrawalVisibilityValue = viewModelWithdrawalVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.withdrawalVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWithdrawalVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWithdrawalVisibilityValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelWithdrawalVisibilityValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.withdrawalVisibility.getValue()) ? VISIBLE : GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWithdrawalVisibilityValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelWithdrawalVisibilityValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 covers the device message. Only its null test and raw value are taken here; the
            // string to display is chosen after the batch.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.messageDevice
                        viewModelMessageDevice = viewModel.getMessageDevice();
                    }
                    // The device message uses slot 4, not 3, because slot 3 belongs to the toolbar
                    // in onFieldChange.
                    updateLiveDataRegistration(4, viewModelMessageDevice);


                    if (viewModelMessageDevice != null) {
                        // read ViewModel.messageDevice.getValue()
                        viewModelMessageDeviceValue = viewModelMessageDevice.getValue();
                    }


                    // read ViewModel.messageDevice.getValue() == null
                    viewModelMessageDeviceValueNull = (viewModelMessageDeviceValue) == (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelMessageDeviceValueNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x62L) != 0) {

                // read ViewModel.accountNameResponse.getValue() == null ? textViewUserName.getResources().getString(R.string.no_registration) : ViewModel.accountNameResponse.getValue()
                viewModelAccountNameResponseValueNullTextViewUserNameAndroidStringNoRegistrationViewModelAccountNameResponseValue = ((viewModelAccountNameResponseValueNull) ? (textViewUserName.getResources().getString(R.string.no_registration)) : (viewModelAccountNameResponseValue));
        }
        // A null message shows the no_data_account string; otherwise the message text is shown
        // unchanged.
        if ((dirtyFlags & 0x70L) != 0) {

                // read ViewModel.messageDevice.getValue() == null ? textViewNamePhone.getResources().getString(R.string.no_data_account) : ViewModel.messageDevice.getValue()
                viewModelMessageDeviceValueNullTextViewNamePhoneAndroidStringNoDataAccountViewModelMessageDeviceValue = ((viewModelMessageDeviceValueNull) ? (textViewNamePhone.getResources().getString(R.string.no_data_account)) : (viewModelMessageDeviceValue));
        }
        // Signed out (null name): login icon, login text in the active color and bold, a
        // red-bordered button background, the user name set to no_registration, and the device
        // row, register row and divider GONE. Any non-null name gives the logout icon and text in
        // the logout color with normal weight, shows that name, and makes those rows VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {

            this.linearLayoutDevice.setVisibility(viewModelAccountNameResponseValueNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayoutLoginLogoutButton, viewModelAccountNameResponseValueNullLinearLayoutLoginLogoutButtonAndroidDrawableBorderRedBgWhiteLinearLayoutLoginLogoutButtonAndroidDrawableBoxAccountInformation);
            this.linearLayoutRegisterDevice.setVisibility(viewModelAccountNameResponseValueNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelAccountNameResponseValueNullMboundView3AndroidDrawableIcLoginMboundView3AndroidDrawableIcLogout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountNameResponseValueNullMboundView4AndroidStringLoginMboundView4AndroidStringLogout);
            this.mboundView4.setTextColor(viewModelAccountNameResponseValueNullMboundView4AndroidColorActiveMboundView4AndroidColorTextLogout);
            this.mboundView4.setTypeface(viewModelAccountNameResponseValueNullTypefaceBOLDTypefaceNORMAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserName, viewModelAccountNameResponseValueNullTextViewUserNameAndroidStringNoRegistrationViewModelAccountNameResponseValue);
            this.viewLine.setVisibility(viewModelAccountNameResponseValueNullViewGONEViewVISIBLE);
        }
        // Premium true shows linearLayoutPremiumInfo and hides the spacer and menuPremium. False,
        // or null unboxed to false, hides the info and shows the spacer and menuPremium.
        if ((dirtyFlags & 0x61L) != 0) {

            this.linearLayoutPremiumInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValueViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValueViewGONEViewVISIBLE);
            this.menuPremium.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAccountPremiumValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.menuWithdrawal.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelWithdrawalVisibilityValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNamePhone, viewModelMessageDeviceValueNullTextViewNamePhoneAndroidStringNoDataAccountViewModelMessageDeviceValue);
        }
        // The title depends on no model value, so it is set only on a full rebind (0x40), that is,
        // on the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.appBarLayout.setTitle(getRoot().getResources().getString(R.string.title_menu));
        }
        // Runs after the title is set, so any rebind the new title requested on the toolbar is
        // carried out in this same pass rather than later.
        executeBindingsOn(appBarLayout);
    }
}
