/*
 * Binds one sort row. It keeps a folder, a DraftViewModel and an online flag, records each change
 * as a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under
 * the lock, reads the view model's refresh LiveData and its cloud sort setting for the folder, and
 * hands them with the flag and folder to updateImageSortDocument for the icon. The row's click
 * listener is attached on the full-refresh pass. A click forwards the view, the flag and the
 * folder to the view model's showDialogSortDocument. The LiveData is watched in local slot 0, and
 * a change to it sets bit 0x1.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DocumentSortItemBindingImpl extends DocumentSortItemBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * One listener instance, created in the constructor and reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DocumentSortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of binding slots; the casts below show slot 0 is the root
        // RelativeLayout and slot 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DocumentSortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used as slot 0 for the view model's refresh LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageViewSort.setTag(null);
        this.linearLayoutSort.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this is the only callback.
        mCallback4 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone passes the 0x1f mask, so the next pass
                // redoes the icon, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Ids 10, 46 and 31 select folder, viewModel and IsOnline; any other id returns false, and
        // an object of the wrong type fails at the cast.
        boolean variableSet = true;
        // folder
        if (10 == variableId) {
            setFolder((jp.ne.gallenor.dictapp.pro.domain.Folder) variable);
        }
        // viewModel
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel) variable);
        }
        // IsOnline
        else if (31 == variableId) {
            setIsOnline((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting several variables before a pass just ORs their bits, e.g. setFolder then setIsOnline
     * leaves 0x2 | 0x8 = 0xA.
     */
    public void setFolder(@Nullable jp.ne.gallenor.dictapp.pro.domain.Folder Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIsOnline(@Nullable java.lang.Boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshLocalDocument((androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.StatusSortDocumentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshLocalDocument(androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.StatusSortDocumentEntity> ViewModelRefreshLocalDocument, int fieldId) {
        // Only fieldId 0 (the whole LiveData value) marks the row dirty; other field ids return
        // false.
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
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.domain.Folder folder = mFolder;
        jp.ne.gallenor.dictapp.pro.data.entities.StatusSortDocumentEntity viewModelRefreshLocalDocumentGetValue = null;
        androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.StatusSortDocumentEntity> viewModelRefreshLocalDocument = null;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel viewModel = mViewModel;
        jp.ne.gallenor.dictapp.pro.data.entities.SortEntity viewModelSortDocumentCloudVar = null;
        boolean isOnline = false;
        java.lang.Boolean isOnline1 = mIsOnline;

        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null view model both values stay null, so the registration below drops
                // any earlier LiveData and the icon gets nulls.
                if (viewModel != null) {
                    // read viewModel.refreshLocalDocument
                    viewModelRefreshLocalDocument = viewModel.getRefreshLocalDocument();
                    // read viewModel.sortDocumentCloud(folder)
                    viewModelSortDocumentCloudVar = viewModel.getSortDocumentCloud(folder);
                }
                // Observes the LiveData in slot 0; passing null removes the observer.
                updateLiveDataRegistration(0, viewModelRefreshLocalDocument);
            // read IsOnline
            isOnline = androidx.databinding.ViewDataBinding.safeUnbox(isOnline1);


                // getValue may itself be null before the LiveData is first set.
                if (viewModelRefreshLocalDocument != null) {
                    // read viewModel.refreshLocalDocument.getValue()
                    viewModelRefreshLocalDocumentGetValue = viewModelRefreshLocalDocument.getValue();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs on any dirty bit, so even a lone IsOnline change rereads the refresh value and
            // the cloud sort for the folder.
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.updateImageSortDocument(this.imageViewSort, viewModelRefreshLocalDocumentGetValue, isOnline, viewModelSortDocumentCloudVar, folder);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the 0x10 pass reaches here, so the same listener stays attached between full
            // refreshes.
            this.linearLayoutSort.setOnClickListener(mCallback4);
        }
    }
    /**
     * Fields are copied into locals once so the null check and the call see the same view model; a
     * null view model makes the click do nothing, and isOnline is passed boxed, so it may be null,
     * unlike the unboxed value used for the icon.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // folder
        jp.ne.gallenor.dictapp.pro.domain.Folder folder = mFolder;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // IsOnline
        java.lang.Boolean isOnline = mIsOnline;
        // viewModel
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.showDialogSortDocument(callbackArg_0, isOnline, folder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshLocalDocument
        flag 1 (0x2L): folder
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): IsOnline
        flag 4 (0x10L): null
    flag mapping end*/
}
