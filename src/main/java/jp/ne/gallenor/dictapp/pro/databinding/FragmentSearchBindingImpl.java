/*
 * Keeps the search fragment's views in step with a SearchViewModel and a funPair callback. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits in one synchronized block, then updates only the views whose
 * inputs changed. The view model's four LiveData fields are registered under local ids 0 to 3 on
 * each relevant pass, and onFieldChange maps each id back to its bit. Clicks on the notification
 * text and the subscription button reach funPair through _internalCallbackOnClick, while the
 * delete icon and the cancel text call the model's clearEditText and exit.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 are views found by id. Slots 0 to 6 are the views whose tags the
        // constructor clears and whose content executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_search, 7);
        sViewsWithIds.put(R.id.keyword_container, 8);
        sViewsWithIds.put(R.id.search_icon, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.suggest_search_fragment, 11);
        sViewsWithIds.put(R.id.close_notification, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelExitAndroidViewViewOnClickListener;
    /**
     * Cached across passes: setValue swaps in the current model rather than allocating a new
     * listener each rebind.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelClearEditTextAndroidViewViewOnClickListener;
    /**
     * Each wraps this binding with a source id, 1 or 2. A click on either lands in
     * _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one more than the highest index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields observed, matching local ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.btnSubscription.setTag(null);
        this.contentNotification.setTag(null);
        this.editTextSearch.setTag(null);
        this.imageViewDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notification.setTag(null);
        this.textViewCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x6f, 0x61, 0x60, 0x62,
                // 0x64, 0x68, 0x40), so the next pass recomputes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is funPair's id and 46 the view model's. Any other id returns false and leaves the
        // binding unchanged.
        if (18 == variableId) {
            setFunPair((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunPair(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunPair) {
        this.mFunPair = FunPair;
        synchronized(this) {
            // No mask in executeBindings contains 0x10, so this rebind updates no view. The click
            // callbacks read mFunPair when a click happens instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every model-dependent mask. A new model therefore re-reads and
            // re-registers all four LiveData fields and rebuilds both method listeners. The fixed
            // callbacks under 0x40 are not re-attached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. A true
        // result means the change set a dirty bit and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentBanner((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelKeywordSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonBanner((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentBanner(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentBanner, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBanner, int fieldId) {
        // Bit 0x2 is the one the banner-visibility mask 0x62 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeywordSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeywordSearch, int fieldId) {
        // Bit 0x4 feeds only the 0x64 mask, so a keyword change rewrites editTextSearch alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonBanner(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonBanner, int fieldId) {
        // Bit 0x8 feeds only the 0x68 mask, the subscription button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under one lock. A change arriving during the pass sets
        // fresh bits and triggers its own rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals makes the whole pass use one model and callback even if a
        // setter runs meanwhile.
        kotlin.jvm.functions.Function0<kotlin.Unit> funPair = mFunPair;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel viewModel = mViewModel;
        java.lang.String viewModelContentBannerGetValue = null;
        OnClickListenerImpl1 viewModelClearEditTextAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentBanner = null;
        OnClickListenerImpl viewModelExitAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelShowBannerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeywordSearch = null;
        int viewModelShowBannerViewVISIBLEViewGONE = 0;
        java.lang.String viewModelKeywordSearchGetValue = null;
        boolean viewModelShowBannerGetValueViewModelShowBannerViewMutableLiveTypeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowBanner = null;
        java.lang.String viewModelButtonBannerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonBanner = null;

        // 0x6f covers the four LiveData bits, the model bit and invalidate-all. If none is set, no
        // model value is read and the locals stay null. For example, with dirtyFlags 0x4 only the
        // 0x64 block below matches, so only the keyword text is read and set.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs for a contentBanner change, a new model or invalidate-all. With dirtyFlags 0x1
            // it runs, while the 0x62 block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentBanner
                        viewModelContentBanner = viewModel.getContentBanner();
                    }
                    // Called even when the LiveData is null (no model), so observer slot 0 always
                    // matches the current model's field.
                    updateLiveDataRegistration(0, viewModelContentBanner);


                    if (viewModelContentBanner != null) {
                        // read viewModel.contentBanner.getValue()
                        viewModelContentBannerGetValue = viewModelContentBanner.getValue();
                    }
            }
            // The listeners depend only on the model, not on any LiveData value, so only 0x20 or
            // 0x40 rebuilds them.
            if ((dirtyFlags & 0x60L) != 0) {



                    // With a null model both listener locals stay null, so the views lose these
                    // click handlers in the 0x60 block at the end.
                    if (viewModel != null) {
                        // read viewModel::exit
                        viewModelExitAndroidViewViewOnClickListener = (((mViewModelExitAndroidViewViewOnClickListener == null) ? (mViewModelExitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelExitAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::clearEditText
                        viewModelClearEditTextAndroidViewViewOnClickListener = (((mViewModelClearEditTextAndroidViewViewOnClickListener == null) ? (mViewModelClearEditTextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelClearEditTextAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowBanner()
                        viewModelShowBanner = viewModel.getShowBanner();
                    }
                    updateLiveDataRegistration(1, viewModelShowBanner);


                    if (viewModelShowBanner != null) {
                        // read viewModel.showBanner.getValue()
                        viewModelShowBannerGetValue = viewModelShowBanner.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBanner.getValue())
                    viewModelShowBannerGetValueViewModelShowBannerViewMutableLiveTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBannerGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowBannerGetValueViewModelShowBannerViewMutableLiveTypeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBanner.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowBannerViewVISIBLEViewGONE = ((viewModelShowBannerGetValueViewModelShowBannerViewMutableLiveTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keywordSearch
                        viewModelKeywordSearch = viewModel.getKeywordSearch();
                    }
                    updateLiveDataRegistration(2, viewModelKeywordSearch);


                    if (viewModelKeywordSearch != null) {
                        // read viewModel.keywordSearch.getValue()
                        viewModelKeywordSearchGetValue = viewModelKeywordSearch.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonBanner
                        viewModelButtonBanner = viewModel.getButtonBanner();
                    }
                    updateLiveDataRegistration(3, viewModelButtonBanner);


                    if (viewModelButtonBanner != null) {
                        // read viewModel.buttonBanner.getValue()
                        viewModelButtonBannerGetValue = viewModelButtonBanner.getValue();
                    }
            }
        }
        // Each view update uses its own mask, so a change to one LiveData does not rewrite the
        // other views.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubscription, viewModelButtonBannerGetValue);
        }
        // The fixed callbacks never change, so they are attached only on invalidate-all.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubscription.setOnClickListener(mCallback31);
            this.contentNotification.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentNotification, viewModelContentBannerGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSearch, viewModelKeywordSearchGetValue);
        }
        // A null model leaves both locals null here, which removes the delete and cancel click
        // handlers.
        if ((dirtyFlags & 0x60L) != 0) {

            this.imageViewDelete.setOnClickListener(viewModelClearEditTextAndroidViewViewOnClickListener);
            this.textViewCancel.setOnClickListener(viewModelExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Only this view's visibility follows showBanner. Its child texts are set separately
            // above.
            this.notification.setVisibility(viewModelShowBannerViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to. setValue returns null for a null model, so the
         * binding never attaches a listener holding null.
         */
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel value;
        public OnClickListenerImpl setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because the binding only
            // attaches what setValue returned.
            value.exit(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to the model's clearEditText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel value;
        public OnClickListenerImpl1 setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clearEditText(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback30 on contentNotification and 2 from mCallback31 on
        // btnSubscription. Both cases do the same thing, invoking funPair when it is set. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // funPair
                kotlin.jvm.functions.Function0<kotlin.Unit> funPair = mFunPair;
                // funPair != null
                boolean funPairJavaLangObjectNull = false;



                // mFunPair is read once into a local, so the null check and the invoke see the
                // same value even if setFunPair runs in between.
                funPairJavaLangObjectNull = (funPair) != (null);
                if (funPairJavaLangObjectNull) {




                    funPair.invoke();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // funPair
                kotlin.jvm.functions.Function0<kotlin.Unit> funPair = mFunPair;
                // funPair != null
                boolean funPairJavaLangObjectNull = false;



                // Same localized null check as case 1. With no funPair set, the click is ignored.
                funPairJavaLangObjectNull = (funPair) != (null);
                if (funPairJavaLangObjectNull) {




                    funPair.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentBanner
        flag 1 (0x2L): viewModel.showBanner
        flag 2 (0x4L): viewModel.keywordSearch
        flag 3 (0x8L): viewModel.buttonBanner
        flag 4 (0x10L): funPair
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.showBanner.getValue() false
        flag 8 (0x100L): viewModel.showBanner.getValue() true
    flag mapping end*/
}
