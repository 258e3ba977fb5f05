/*
 * Binds this pager layout's views to a HomeViewModel and its included toolbar binding. mapBindings
 * fills a twelve-slot array, the typed views go to the base binding, and pending work is kept as
 * bits in mDirtyFlags. setViewModel, invalidateAll and changes from the observed LiveData or
 * toolbar set bits and request a rebind. executeBindings then takes the bits once, clears them,
 * and updates only the views whose inputs changed. The toolbar binding also receives invalidation,
 * the pending-work check, the lifecycle owner and the final execute step.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPagerDraftBindingImpl extends FragmentPagerDraftBinding {

    /**
     * Slot 5 (kept as mboundView5) holds one include of the toolbar layout, and that include's
     * binding lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must match the count given to mapBindings: slots 0 to 5 are tagged views,
        // slot 6 is the toolbar include, and slots 7 to 11 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {jp.ne.gallenor.dictapp.pro.R.layout.toolbar});
        // These views are found by resource id rather than by tag, and each id maps to its slot,
        // so radio_group ends up at 7 and image_view_select_tutorial at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.radio_group, 7);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.tab_1, 8);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.tab_2, 9);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.view_pager, 10);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.image_view_select_tutorial, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Listener objects are created the first time executeBindings needs them and are then reused;
     * only their target view model is swapped through setValue.
     */
    private jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerDraftBindingImpl.OnClickListenerImpl mViewModelCloseToastNotificationAndroidViewViewOnClickListener;
    private jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerDraftBindingImpl.OnClickListenerImpl1 mViewModelGotoWebViewNotificationAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view once and fills all twelve slots before the private
     * constructor casts them.
     */
    public FragmentPagerDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPagerDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed local fields: 0 is the toolbar binding, 1 is
        // hasShowToastNotification and 2 is msgToastNotification, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Makes this binding the container of the toolbar binding, so the two are handled as
        // parent and child.
        setContainedBinding(this.appBarLayout);
        // Clears the tags that mapBindings used to find these views.
        this.imgBanner.setTag(null);
        this.imgCloseBanner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.msgNotification.setTag(null);
        this.txtBanner.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones start value with the full-invalidation bit, so the first pass sets
        // every view, including the toolbar setting that only 0x10 triggers.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask in executeBindings (0x1e, 0x1a, 0x1c, 0x18, 0x10)
     * contains, so all branches run; the toolbar is invalidated too before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the toolbar binding has its own pending
     * work; it takes the same lock the writers use.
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
     * Only variable id 46 is accepted, and it goes to setViewModel; a non-null object of another
     * type fails the cast. Any other id returns false to show the value was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model but does not observe it directly; its LiveData fields are registered later,
     * in executeBindings.
     */
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x1a, 0x1c and 0x18 masks, so a new model rereads both LiveData
            // values and rebinds the click listeners.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 46, the same id that setVariable matches.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Hands the owner to the toolbar as well, so its LiveData bindings follow the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId identifies which observed object reported the change; unknown ids return false,
     * and a true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHasShowToastNotification((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMsgToastNotification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It sets bit 0x1, which none of the view masks
     * tests, so its effect comes through the executeBindingsOn(appBarLayout) call that runs on
     * every pass.
     */
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        if (fieldId == jp.ne.gallenor.dictapp.pro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies inside 0x1a but outside 0x1c and 0x18, so a change to this LiveData recomputes
     * only the visibility of msgNotification.
     */
    private boolean onChangeViewModelHasShowToastNotification(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasShowToastNotification, int fieldId) {
        if (fieldId == jp.ne.gallenor.dictapp.pro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in the 0x1c mask, so a new message rereads the value and resets the text
     * of txtBanner, and nothing else.
     */
    private boolean onChangeViewModelMsgToastNotification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMsgToastNotification, int fieldId) {
        if (fieldId == jp.ne.gallenor.dictapp.pro.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask of the bits that feed it. For example, after setViewModel alone the
     * snapshot is 0x8: this hits 0x1a, 0x1c and 0x18, so visibility, text and listeners are all
     * refreshed, while the setter guarded by 0x10 is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the view updates
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasShowToastNotificationGetValue = false;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelMsgToastNotificationGetValue = null;
        int viewModelHasShowToastNotificationViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasShowToastNotification = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMsgToastNotification = null;
        java.lang.Boolean viewModelHasShowToastNotificationValue = null;
        jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerDraftBindingImpl.OnClickListenerImpl viewModelCloseToastNotificationAndroidViewViewOnClickListener = null;
        jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerDraftBindingImpl.OnClickListenerImpl1 viewModelGotoWebViewNotificationAndroidViewViewOnClickListener = null;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10, the ones that need a view model read; a
        // snapshot of just 0x1 skips this whole block.
        if ((dirtyFlags & 0x1eL) != 0) {


            // If the model is null, the LiveData stays null and the old observer is dropped;
            // safeUnbox then turns the missing value into false, so msgNotification becomes GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasShowToastNotification
                        viewModelHasShowToastNotification = viewModel.getHasShowToastNotification();
                    }
                    // Moves the local field 1 observer to the current LiveData, so its later
                    // changes come back with bit 0x2.
                    updateLiveDataRegistration(1, viewModelHasShowToastNotification);


                    if (viewModelHasShowToastNotification != null) {
                        // read viewModel.hasShowToastNotification.getValue()
                        viewModelHasShowToastNotificationValue = viewModelHasShowToastNotification.getValue();
                    }

                // read safeUnbox(viewModel.hasShowToastNotification.getValue())
                viewModelHasShowToastNotificationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasShowToastNotificationValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasShowToastNotificationGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read safeUnbox(viewModel.hasShowToastNotification.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasShowToastNotificationViewVISIBLEViewGONE = ((viewModelHasShowToastNotificationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same pattern for the message: a null model or null LiveData leaves the text null,
            // and that null is passed to setText.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgToastNotification
                        viewModelMsgToastNotification = viewModel.getMsgToastNotification();
                    }
                    // Local field 2 now observes msgToastNotification, and its changes return
                    // through onChangeViewModelMsgToastNotification.
                    updateLiveDataRegistration(2, viewModelMsgToastNotification);


                    if (viewModelMsgToastNotification != null) {
                        // read viewModel.msgToastNotification.getValue()
                        viewModelMsgToastNotificationGetValue = viewModelMsgToastNotification.getValue();
                    }
            }

            // The listeners depend only on which model is bound (0x8) or on a full invalidation
            // (0x10). setValue returns null for a null model, so the views below then get null
            // listeners.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel::closeToastNotification
                    viewModelCloseToastNotificationAndroidViewViewOnClickListener = (((mViewModelCloseToastNotificationAndroidViewViewOnClickListener == null) ? (mViewModelCloseToastNotificationAndroidViewViewOnClickListener = new jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerDraftBindingImpl.OnClickListenerImpl()) : mViewModelCloseToastNotificationAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::gotoWebViewNotification
                    viewModelGotoWebViewNotificationAndroidViewViewOnClickListener = (((mViewModelGotoWebViewNotificationAndroidViewViewOnClickListener == null) ? (mViewModelGotoWebViewNotificationAndroidViewViewOnClickListener = new jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerDraftBindingImpl.OnClickListenerImpl1()) : mViewModelGotoWebViewNotificationAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // imgBanner and txtBanner share one listener that calls gotoWebViewNotification, while
        // imgCloseBanner calls closeToastNotification.
        if ((dirtyFlags & 0x18L) != 0) {

            this.imgBanner.setOnClickListener(viewModelGotoWebViewNotificationAndroidViewViewOnClickListener);
            this.imgCloseBanner.setOnClickListener(viewModelCloseToastNotificationAndroidViewViewOnClickListener);
            this.txtBanner.setOnClickListener(viewModelGotoWebViewNotificationAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x10, so this toolbar flag is pushed again after a full
        // invalidation and never because of a data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.appBarLayout.setShowButtonRight(false);
        }
        // The mask must match the read block above; otherwise the local's start value of 0, which
        // is View.VISIBLE, could be applied without any real read.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.msgNotification.setVisibility(viewModelHasShowToastNotificationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBanner, viewModelMsgToastNotificationGetValue);
        }
        // Runs the toolbar's own pending bindings after this binding's, so it sees the
        // setShowButtonRight value set just above.
        executeBindingsOn(appBarLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the click, replaced whenever executeBindings rebinds the
         * listeners.
         */
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel value;
        /**
         * Returns itself only when there is a model to call, so the caller gets null instead of a
         * listener with no target.
         */
        public OnClickListenerImpl setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view straight to closeToastNotification.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeToastNotification(arg0); 
        }
    }
    /**
     * Built the same way as OnClickListenerImpl, but its clicks go to gotoWebViewNotification.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel value;
        public OnClickListenerImpl1 setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoWebViewNotification(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): viewModel.hasShowToastNotification
        flag 2 (0x4L): viewModel.msgToastNotification
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(viewModel.hasShowToastNotification.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.hasShowToastNotification.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
