/*
 * Shows the account state on the account information screen. When the view model's
 * accountNameResponse LiveData holds no value, the button shows the login icon, text, colour and
 * bold face, and the name reads as not registered; otherwise it shows logout styling and the name
 * itself. setViewModel, the LiveData and invalidateAll set bits in mDirtyFlags, and
 * executeBindings consumes them in one pass before running the included toolbar's own bindings.
 * Two click callbacks, told apart by source id, forward taps to view model methods. The toolbar
 * binding shares invalidation, pending checks and the lifecycle owner with this one.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.AccountInformationViewModel;

public class FragmentAccountInformationBindingImpl extends FragmentAccountInformationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in all. The root at slot 0 contains the included toolbar layout, which is
        // stored at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {R.layout.toolbar});
        // Views with ids but no bound expressions still get slots 8 and 9, so the base class
        // fields can point to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_label, 8);
        sViewsWithIds.put(R.id.linear_layout_status, 9);
    }
    // one bit per observed field or variable
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Icon of the login or logout button.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Label of that button; its text, colour and typeface all follow the account state.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Layout whose tap calls openWebViewCancelPremium through mCallback20.
     */
    @NonNull
    private final LinearLayout mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Source id 2; mCallback19 is source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback20;

    public FragmentAccountInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for accountNameResponse and 1 for the toolbar binding.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.appBarLayout);
        this.linearLayoutLoginLogoutButton.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewPlatform.setTag(null);
        this.textViewUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // Sets bit 0x8 and also invalidates the toolbar, so the first pass sets the title, the
        // listeners and the login state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 46 returns false, so the caller knows this layout has no such
        // variable.
        if (46 == variableId) {
            setViewModel((AccountInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AccountInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so a new view model rereads the LiveData and
            // restyles the login button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so LiveData inside the toolbar is observed with the same
        // lifecycle.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; slot 1 is the toolbar
                // binding.
                return onChangeViewModelAccountNameResponse((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountNameResponse(MutableLiveData<String> ViewModelAccountNameResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(ToolbarBinding AppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask below, so a toolbar change recomputes none
                    // of this binding's views; the toolbar redraws in its own pass.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes made during the pass set
            // fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        AccountInformationViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelAccountNameResponse = null;
        String viewModelAccountNameResponseGetValue = null;
        boolean viewModelAccountNameResponseIsNull = false;
        int loginLogoutTextColor = 0;
        Drawable loginLogoutIcon = null;
        String loginLogoutText = null;
        Drawable loginLogoutBackground = null;
        Typeface loginLogoutTypeface = null;
        String userName = null;

        // 0xd is bits 0x1, 0x4 and 0x8: a LiveData change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountNameResponse
                    viewModelAccountNameResponse = viewModel.getAccountNameResponse();
                }
                // Points observer slot 0 at the current view model's LiveData, or observes nothing
                // when the view model is null.
                updateLiveDataRegistration(0, viewModelAccountNameResponse);


                if (viewModelAccountNameResponse != null) {
                    // read viewModel.accountNameResponse.getValue()
                    viewModelAccountNameResponseGetValue = viewModelAccountNameResponse.getValue();
                }


                // read viewModel.accountNameResponse.getValue() == null
                viewModelAccountNameResponseIsNull = (viewModelAccountNameResponseGetValue) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAccountNameResponseIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.accountNameResponse.getValue() == null ? R.color.active : R.color.text_logout
                loginLogoutTextColor = getColorFromResource(mboundView4, (viewModelAccountNameResponseIsNull) ? (R.color.active) : (R.color.text_logout));

                // read viewModel.accountNameResponse.getValue() == null ? R.drawable.ic_login : R.drawable.ic_logout
                loginLogoutIcon = AppCompatResources.getDrawable(mboundView3.getContext(), (viewModelAccountNameResponseIsNull) ? (R.drawable.ic_login) : (R.drawable.ic_logout));

                // read viewModel.accountNameResponse.getValue() == null ? R.string.login : R.string.logout
                loginLogoutText = mboundView4.getResources().getString((viewModelAccountNameResponseIsNull) ? (R.string.login) : (R.string.logout));

                // read viewModel.accountNameResponse.getValue() == null ? R.drawable.border_red_bg_white : R.drawable.box_account_information
                loginLogoutBackground = AppCompatResources.getDrawable(linearLayoutLoginLogoutButton.getContext(), (viewModelAccountNameResponseIsNull) ? (R.drawable.border_red_bg_white) : (R.drawable.box_account_information));

                // read viewModel.accountNameResponse.getValue() == null ? Typeface.BOLD : Typeface.NORMAL
                loginLogoutTypeface = Typeface.defaultFromStyle((viewModelAccountNameResponseIsNull) ? (Typeface.BOLD) : (Typeface.NORMAL));

                // read viewModel.accountNameResponse.getValue() == null ? R.string.no_registration : viewModel.accountNameResponse.getValue()
                userName = (viewModelAccountNameResponseIsNull) ? (textViewUserName.getResources().getString(R.string.no_registration)) : (viewModelAccountNameResponseGetValue);
        }
        // The title and click listeners do not depend on the view model, so they are set only on
        // full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.appBarLayout.setTitle(getRoot().getResources().getString(R.string.account_information));
            // The handlers read the view model at tap time, so a later setViewModel needs no new
            // listener.
            this.mboundView6.setOnClickListener(mCallback20);
            this.textViewPlatform.setOnClickListener(mCallback19);
        }
        // For example, a null value gives the login text, R.color.active, ic_login,
        // border_red_bg_white, a bold face and the no_registration string as the name. A value of
        // "abc" gives the logout text, R.color.text_logout, ic_logout, box_account_information, a
        // normal face and "abc". With no view model the value is also null, so the login state
        // shows.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.linearLayoutLoginLogoutButton, loginLogoutBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, loginLogoutIcon);
            TextViewBindingAdapter.setText(this.mboundView4, loginLogoutText);
            this.mboundView4.setTypeface(loginLogoutTypeface);
            this.mboundView4.setTextColor(loginLogoutTextColor);
            TextViewBindingAdapter.setText(this.textViewUserName, userName);
        }
        // Runs the toolbar's pending bindings after this binding has set the toolbar title.
        executeBindingsOn(appBarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        AccountInformationViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull2 = false;

        // Source id 2 comes from mboundView6 through mCallback20, and 1 from textViewPlatform
        // through mCallback19; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // ViewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // With no view model the tap is ignored.
                if (viewModelJavaLangObjectNull1) {

                    viewModel.openWebViewCancelPremium(callbackArg_0);
                }
                break;
            }
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // With no view model the tap on the platform text is ignored.
                if (viewModelJavaLangObjectNull2) {

                    viewModel.openAccountGooStoreWebView(callbackArg_0);
                }
                break;
            }
        }
    }
}
