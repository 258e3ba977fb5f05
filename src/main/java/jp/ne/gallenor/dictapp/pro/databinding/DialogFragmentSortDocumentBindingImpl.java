/*
 * Binds the document sort dialog to its variables and a view model. Setters store values and mark
 * bits in mDirtyFlags, guarded by synchronized(this), then request a rebind. executeBindings takes
 * and clears those bits and decides what to recompute. On the first pass it attaches four click
 * listeners whose source ids 1–4 lead back to _internalCallbackOnClick. When status inputs change,
 * it reads the view model's refresh LiveData and the folder's cloud sort and passes both to
 * checkSortDocument for each of the three sort icons. The refresh LiveData is observed in slot 0,
 * so each new value goes through onFieldChange and sets a dirty bit again.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class DialogFragmentSortDocumentBindingImpl extends DialogFragmentSortDocumentBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions. mapBindings puts them at indices 8–13; the bound
        // views found by tag take 0–7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.text_view_manual, 10);
        sViewsWithIds.put(R.id.view_line_premium, 11);
        sViewsWithIds.put(R.id.linear_layout_premium, 12);
        sViewsWithIds.put(R.id.image_view_premium, 13);
    }
    /**
     * Sort indicator icons for TITLE (3), UPDATE_AT (5) and MANUAL (7), as executeBindings passes
     * them to checkSortDocument.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * One listener per source id: 1 close, 2 title row, 3 update-date row, 4 manual row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogFragmentSortDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSortDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, id 0, used for the refresh LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the tags used to find bound views, so the views show no binding markers.
        this.close.setTag(null);
        this.fragmentSort.setTag(null);
        this.linearLayoutSortTitle.setTag(null);
        this.linearLayoutUpdateDate.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.relativeLayoutManual.setTag(null);
        // Links the root view to this binding so a later lookup on the root returns this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 4);
        mCallback2 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 3);
        mCallback1 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. Without it, listeners would never be attached and the icons
        // never computed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x40. That bit falls inside mask
                // 0x6d and matches the listener test, so the first pass does every step.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending, including the all-ones start value before
            // the first invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by variable id. Unknown ids return false so callers can tell the
     * variable is not in this layout. A value of the wrong type fails the unchecked cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setFunItemClick((kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit>) variable);
        }
        else if (31 == variableId) {
            setIsOnline((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setFolder((jp.ne.gallenor.dictapp.pro.domain.Folder) variable);
        }
        else if (16 == variableId) {
            setFunClose((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunItemClick(@Nullable kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> FunItemClick) {
        this.mFunItemClick = FunItemClick;
        synchronized(this) {
            // Bit 0x2 is not in mask 0x6d or 0x40, so executeBindings recomputes nothing. The new
            // callback takes effect because click handling reads mFunItemClick directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsOnline(@Nullable java.lang.Boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            // Bit 0x4 is in mask 0x6d, so all three icons are recomputed with the new online
            // state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setFolder(@Nullable jp.ne.gallenor.dictapp.pro.domain.Folder Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            // Example: only a folder change gives dirty 0x8. 0x8 & 0x6d = 0x8, so the view model
            // is read again and the icons refreshed. 0x8 & 0x40 = 0, so the listeners stay as they
            // are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFunClose(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunClose) {
        this.mFunClose = FunClose;
        synchronized(this) {
            // Like 0x2, bit 0x10 triggers no view work. The next close click reads the new
            // callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass fetch refreshLocalDocument from the new model and move
            // slot 0's observation to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshLocalDocument((androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.StatusSortDocumentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshLocalDocument(androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.StatusSortDocumentEntity> ViewModelRefreshLocalDocument, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Setting 0x1, which is in mask 0x6d,
        // makes the icons recompute.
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
        // Copies and clears the flags under the lock, so a setter called during the pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> funItemClick = mFunItemClick;
        java.lang.Boolean isOnline = mIsOnline;
        jp.ne.gallenor.dictapp.pro.domain.Folder folder = mFolder;
        jp.ne.gallenor.dictapp.pro.data.entities.SortEntity sortDocumentCloud = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> funClose = mFunClose;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel viewModel = mViewModel;
        boolean isOnlineViewModelAndIsOnline = false;
        jp.ne.gallenor.dictapp.pro.data.entities.StatusSortDocumentEntity viewModelRefreshLocalDocumentGetVa = null;
        androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.StatusSortDocumentEntity> viewModelRefreshLocalDocument = null;

        // 0x6d covers refreshLocalDocument (0x1), isOnline (0x4), folder (0x8), viewModel (0x20)
        // and full invalidate (0x40). Any of them recomputes all status inputs together.
        if ((dirtyFlags & 0x6dL) != 0) {

                // read isOnline
                isOnlineViewModelAndIsOnline = androidx.databinding.ViewDataBinding.safeUnbox(isOnline);

            // With a null view model the LiveData and cloud sort stay null, and the icons are
            // computed from a null status and null sort.
            if ((viewModel) != null) {
                    // read viewModel.refreshLocalDocument
                    viewModelRefreshLocalDocument = viewModel.getRefreshLocalDocument();
                    // read viewModel.sortDocumentCloud
                    sortDocumentCloud = viewModel.getSortDocumentCloud(folder);
            }

                    // Runs even when the LiveData is null, to drop observation of the previous
                    // model's LiveData. Changes are only observed once a lifecycle owner is set on
                    // the binding.
                    updateLiveDataRegistration(0, viewModelRefreshLocalDocument);

            if ((viewModelRefreshLocalDocument) != null) {
                    // read viewModel.refreshLocalDocument.getValue()
                    viewModelRefreshLocalDocumentGetVa = viewModelRefreshLocalDocument.getValue();
            }
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.close.setOnClickListener(mCallback1);
            this.linearLayoutSortTitle.setOnClickListener(mCallback2);
            this.linearLayoutUpdateDate.setOnClickListener(mCallback3);
            this.relativeLayoutManual.setOnClickListener(mCallback4);
        }
        // The three calls get the same inputs and differ only in the Sort constant and the icon.
        // Each icon decides on its own state relative to the current sort.
        if ((dirtyFlags & 0x6dL) != 0) {

            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.checkSortDocument(this.mboundView3, viewModelRefreshLocalDocumentGetVa, isOnlineViewModelAndIsOnline, sortDocumentCloud, jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.TITLE, folder);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.checkSortDocument(this.mboundView5, viewModelRefreshLocalDocumentGetVa, isOnlineViewModelAndIsOnline, sortDocumentCloud, jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.UPDATE_AT, folder);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.checkSortDocument(this.mboundView7, viewModelRefreshLocalDocumentGetVa, isOnlineViewModelAndIsOnline, sortDocumentCloud, jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.MANUAL, folder);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Manual row, through relativeLayoutManual.
            case 4: {
                // funItemClick
                kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> funItemClick = mFunItemClick;
                // funItemClick != null
                boolean funItemClickJavaLangObjectNull = (funItemClick) != (null);
                if (funItemClickJavaLangObjectNull) {

                    funItemClick.invoke(jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.MANUAL);
                }
                break;
            }
            // Title row, through linearLayoutSortTitle.
            case 2: {
                // funItemClick
                kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> funItemClick = mFunItemClick;
                // funItemClick != null
                boolean funItemClickJavaLangObjectNull = (funItemClick) != (null);
                if (funItemClickJavaLangObjectNull) {

                    funItemClick.invoke(jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.TITLE);
                }
                break;
            }
            // Update-date row, through linearLayoutUpdateDate.
            case 3: {
                // funItemClick
                kotlin.jvm.functions.Function1<jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort, kotlin.Unit> funItemClick = mFunItemClick;
                // funItemClick != null
                boolean funItemClickJavaLangObjectNull = (funItemClick) != (null);
                if (funItemClickJavaLangObjectNull) {

                    funItemClick.invoke(jp.ne.gallenor.dictapp.pro.data.entities.SortEntity.Sort.UPDATE_AT);
                }
                break;
            }
            // Close button. It takes no argument.
            case 1: {
                // funClose
                kotlin.jvm.functions.Function0<kotlin.Unit> funClose = mFunClose;
                // funClose != null
                boolean funCloseJavaLangObjectNull = (funClose) != (null);
                if (funCloseJavaLangObjectNull) {

                    funClose.invoke();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, so a pending binding shows before the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshLocalDocument
        flag 1 (0x2L): funItemClick
        flag 2 (0x4L): isOnline
        flag 3 (0x8L): folder
        flag 4 (0x10L): funClose
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
