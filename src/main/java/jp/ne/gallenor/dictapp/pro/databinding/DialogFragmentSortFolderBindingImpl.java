/*
 * Binds the folder sort dialog's views to four inputs: an item-click function, an online flag, a
 * close function and a FolderFragmentViewModel. It also reports which sort row was tapped. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under a lock and redraws only what the bits cover, running
 * checkSortFolder on the four row images from the view model's sortCloud, its observed
 * refreshLocalFolder LiveData and the online flag. Every click goes through
 * _internalCallbackOnClick, keyed by the source id fixed in each listener, and reads the function
 * fields only at click time.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class DialogFragmentSortFolderBindingImpl extends DialogFragmentSortFolderBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 10 to 15 of the bindings array. Slots 0 to 9 hold the views
     * the library finds by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.text_view_manual, 12);
        sViewsWithIds.put(R.id.view_line_premium, 13);
        sViewsWithIds.put(R.id.linear_layout_premium, 14);
        sViewsWithIds.put(R.id.image_view_premium, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * mboundView3, 5, 7 and 9 are the row images for title, update date, creation date and manual
     * sorting. Each one is passed to checkSortFolder in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given in the
     * constructor: 1 close, 2 title, 3 update date, 4 creation date, 5 manual.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public DialogFragmentSortFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 is the size of the bindings array, one slot for each indexed view, 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSortFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed fields. Its only slot, 0, is used for
        // viewModel.refreshLocalFolder.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags removes the markers used to find these views during mapping.
        this.close.setTag(null);
        this.fragmentSort.setTag(null);
        this.linearLayoutSortDate.setTag(null);
        this.linearLayoutSortTitle.setTag(null);
        this.linearLayoutUpdateDate.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayoutManual.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 5);
        // The listeners are built once here. They are attached only in executeBindings, when bit
        // 0x20 is set, and only invalidateAll sets that bit.
        mCallback23 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 3);
        mCallback21 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 1);
        mCallback24 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 4);
        mCallback22 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 2);
        // Forces the first binding pass, which attaches the listeners and draws the four rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 lies inside both masks tested in
                // executeBindings (0x35 and 0x20), so one full pass covers every part whatever
                // other bits were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and 0x8. Those two bits redraw nothing, so true
            // here does not promise that a view will change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17, 31, 16 and 46 match the ids each setter passes to notifyPropertyChanged. Any
        // other id returns false and stores nothing, and a value of the wrong class throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setFunItemClick((kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit>) variable);
        }
        else if (31 == variableId) {
            setIsOnline((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setFunClose((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunItemClick(@Nullable kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> FunItemClick) {
        // 0x2 & 0x35 = 0 and 0x2 & 0x20 = 0, so this rebind redraws nothing. The next click still
        // uses the new function, because the dispatcher reads mFunItemClick when clicked.
        this.mFunItemClick = FunItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsOnline(@Nullable java.lang.Boolean IsOnline) {
        // 0x4 & 0x35 = 0x4, so the next pass reruns checkSortFolder on all four rows. Because 0x4
        // & 0x20 = 0, the listeners are left as they are.
        this.mIsOnline = IsOnline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setFunClose(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunClose) {
        // As with setFunItemClick, 0x8 misses both masks and nothing is redrawn. Close clicks read
        // mFunClose directly.
        this.mFunClose = FunClose;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel ViewModel) {
        // Bit 0x10 makes the next pass read sortCloud and refreshLocalFolder from the new view
        // model and move the slot 0 LiveData observation to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, viewModel.refreshLocalFolder, is observed. A change reported from any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshLocalFolder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshLocalFolder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshLocalFolder, int fieldId) {
        // Returning true reports the change so that a rebind follows. Bit 0x1 lies in the 0x35
        // mask, so the rows are redrawn with the new LiveData value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps any bit a setter sets during this
        // pass for the next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> funItemClick = mFunItemClick;
        java.lang.Boolean isOnline = mIsOnline;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOnline = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> funClose = mFunClose;
        jp.ne.gallenor.dictapp.pro.data.entities.SortEntity sortCloud = null;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelRefreshLocalFolderGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshLocalFolderGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshLocalFolder = null;

        // 0x35 is 0x20 | 0x10 | 0x4 | 0x1: invalidate, view model, online flag and
        // refreshLocalFolder. For example, if only the LiveData changed, the flags are 0x1, and
        // 0x1 & 0x35 = 0x1, so this block runs.
        if ((dirtyFlags & 0x35L) != 0) {



                // read isOnline
                androidxDatabindingViewDataBindingSafeUnboxIsOnline = androidx.databinding.ViewDataBinding.safeUnbox(isOnline);
                // With a null view model, sortCloud stays null and no LiveData is read, so the
                // refresh flag reaches checkSortFolder as false.
                if (viewModel != null) {
                    // read viewModel.sortCloud
                    sortCloud = viewModel.getSortCloud();
                    // read viewModel.refreshLocalFolder
                    viewModelRefreshLocalFolder = viewModel.getRefreshLocalFolder();
                }
                // Registering even a null LiveData replaces whatever slot 0 observed before. A
                // replaced view model's LiveData then stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelRefreshLocalFolder);

                // safeUnbox turns a null Boolean into false, so an unset LiveData value and a null
                // isOnline both reach checkSortFolder as false.
                if (viewModelRefreshLocalFolder != null) {
                    // read viewModel.refreshLocalFolder.getValue()
                    viewModelRefreshLocalFolderGetValue = viewModelRefreshLocalFolder.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshLocalFolder.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshLocalFolderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshLocalFolderGetValue);
        }
        // Only invalidateAll sets 0x20, so the listeners are attached on the first pass and then
        // left in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.close.setOnClickListener(mCallback21);
            this.linearLayoutSortDate.setOnClickListener(mCallback24);
            this.linearLayoutSortTitle.setOnClickListener(mCallback22);
            this.linearLayoutUpdateDate.setOnClickListener(mCallback23);
            this.relativeLayoutManual.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Each row gets the same two flags and sortCloud, plus the Sort value it stands for.
            // The pairing here (3 TITLE, 5 UPDATE_AT, 7 CREATE_AT, 9 MANUAL) matches the click
            // ids; for example, the title row's click sends TITLE through source id 2.
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.checkSortFolder(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshLocalFolderGetValue, androidxDatabindingViewDataBindingSafeUnboxIsOnline, sortCloud, jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.TITLE);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.checkSortFolder(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshLocalFolderGetValue, androidxDatabindingViewDataBindingSafeUnboxIsOnline, sortCloud, jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.UPDATE_AT);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.checkSortFolder(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshLocalFolderGetValue, androidxDatabindingViewDataBindingSafeUnboxIsOnline, sortCloud, jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.CREATE_AT);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.checkSortFolder(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshLocalFolderGetValue, androidxDatabindingViewDataBindingSafeUnboxIsOnline, sortCloud, jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.MANUAL);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the fixed id given when each listener was built. A click whose function
        // field is still null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // funClose
                kotlin.jvm.functions.Function0<kotlin.Unit> funClose = mFunClose;
                // funClose != null
                boolean funCloseJavaLangObjectNull = false;



                funCloseJavaLangObjectNull = (funClose) != (null);
                if (funCloseJavaLangObjectNull) {












                    funClose.invoke();
                }
                break;
            }
            // Source 5 is relativeLayoutManual's listener, so a tap on the manual row reports
            // MANUAL.
            case 5: {
                // localize variables for thread safety
                // funItemClick
                kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> funItemClick = mFunItemClick;
                // funItemClick != null
                boolean funItemClickJavaLangObjectNull = false;



                funItemClickJavaLangObjectNull = (funItemClick) != (null);
                if (funItemClickJavaLangObjectNull) {









                    funItemClick.invoke(((jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort)(jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.MANUAL)));
                }
                break;
            }
            // Source 4 belongs to linearLayoutSortDate, which reports CREATE_AT.
            case 4: {
                // localize variables for thread safety
                // funItemClick
                kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> funItemClick = mFunItemClick;
                // funItemClick != null
                boolean funItemClickJavaLangObjectNull = false;



                funItemClickJavaLangObjectNull = (funItemClick) != (null);
                if (funItemClickJavaLangObjectNull) {









                    funItemClick.invoke(((jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort)(jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.CREATE_AT)));
                }
                break;
            }
            // Source 3 belongs to linearLayoutUpdateDate and reports UPDATE_AT.
            case 3: {
                // localize variables for thread safety
                // funItemClick
                kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> funItemClick = mFunItemClick;
                // funItemClick != null
                boolean funItemClickJavaLangObjectNull = false;



                funItemClickJavaLangObjectNull = (funItemClick) != (null);
                if (funItemClickJavaLangObjectNull) {









                    funItemClick.invoke(((jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort)(jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.UPDATE_AT)));
                }
                break;
            }
            // Source 2 belongs to linearLayoutSortTitle and reports TITLE.
            case 2: {
                // localize variables for thread safety
                // funItemClick
                kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> funItemClick = mFunItemClick;
                // funItemClick != null
                boolean funItemClickJavaLangObjectNull = false;



                funItemClickJavaLangObjectNull = (funItemClick) != (null);
                if (funItemClickJavaLangObjectNull) {









                    funItemClick.invoke(((jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort)(jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.TITLE)));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
