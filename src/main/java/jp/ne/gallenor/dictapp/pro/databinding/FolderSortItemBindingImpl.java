/*
 * Binds one row of a folder sort control: an ImageView whose picture depends on the view model's
 * sort setting, its refreshLocalFolder LiveData and an online flag, inside a RelativeLayout that
 * opens a sort dialog when tapped. Setters and the LiveData observer only set bits in mDirtyFlags
 * and request a rebind. executeBindings later consumes those bits in one pass, reads the current
 * values and pushes them into the views. Taps come back through the OnClickListener callback and
 * are forwarded to the view model.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity;
import jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener;
import jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel;

public class FolderSortItemBindingImpl extends FolderSortItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // one bit per observed field or variable
    private long mDirtyFlags = -1L;
    /**
     * The one click listener for the root layout. It is created once in the constructor and
     * attached on the first full binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback15;

    public FolderSortItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's two views into an array: index 0 is the RelativeLayout root and
        // index 1 is the ImageView. The private constructor passes that array to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FolderSortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData slot 0 used for
        // refreshLocalFolder.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.imageViewSort.setTag(null);
        this.linearLayoutSort.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Sets bit 0x8, so the first executeBindings both draws the image and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 is the only bit that reattaches the
                // listener, and the 0xf checks below still include it, so every binding is
                // refreshed.
                mDirtyFlags = 0x8L;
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
        // Ids other than 46 and 31 return false, so the caller knows this layout has no such
        // variable.
        if (46 == variableId) {
            setViewModel((FolderFragmentViewModel) variable);
        }
        else if (31 == variableId) {
            setIsOnline((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FolderFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. executeBindings then rereads sortCloud and moves the
            // LiveData observer to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setIsOnline(@Nullable Boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            // Bit 0x4 only triggers the image update. The click handler reads mIsOnline at tap
            // time, so the listener needs no change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; every other slot is
                // ignored.
                return onChangeViewModelRefreshLocalFolder((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshLocalFolder(MutableLiveData<Boolean> ViewModelRefreshLocalFolder, int fieldId) {
        // Field id 0 is a change of the LiveData's value. It sets bit 0x1, so the image is
        // recomputed.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FolderFragmentViewModel viewModel = mViewModel;
        Boolean isOnline = mIsOnline;
        boolean isDownloading = false;
        Boolean viewModelRefreshLocalFolderGetValue = null;
        SortEntity viewModelSortCloud = null;
        MutableLiveData<Boolean> viewModelRefreshLocalFolder = null;

        // 0xf covers all four bits, so any change, even a LiveData update alone, rereads every
        // value.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshLocalFolder
                    viewModelRefreshLocalFolder = viewModel.getRefreshLocalFolder();
                    // read viewModel.sortCloud
                    viewModelSortCloud = viewModel.getSortCloud();
                }
                // Points observer slot 0 at the current view model's LiveData; with a null view
                // model nothing is observed there.
                updateLiveDataRegistration(0, viewModelRefreshLocalFolder);


                // read ViewModel.refreshLocalFolder.getValue()
                viewModelRefreshLocalFolderGetValue = (viewModelRefreshLocalFolder != null) ? viewModelRefreshLocalFolder.getValue() : null;

                // read safeUnbox(ViewModel.refreshLocalFolder.getValue())
                isDownloading = ViewDataBinding.safeUnbox(viewModelRefreshLocalFolderGetValue);
        }
        // A null isOnline or a null LiveData value unboxes to false. With no view model, the image
        // is therefore drawn from false, false and a null sort entity.
        if ((dirtyFlags & 0xfL) != 0) {

            DraftBindingsKt.updateImageSortFolder(this.imageViewSort, isDownloading, ViewDataBinding.safeUnbox(isOnline), viewModelSortCloud);
        }
        // Only invalidateAll sets this bit. For example, after setViewModel alone the flags are
        // 0x2, 0x2 & 0x8 is 0, and the existing listener stays.
        if ((dirtyFlags & 0x8L) != 0) {

            this.linearLayoutSort.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // IsOnline
        Boolean isOnline = mIsOnline;
        // ViewModel
        FolderFragmentViewModel viewModel = mViewModel;


        // Fields are read once into locals. With no view model the tap does nothing, and isOnline
        // is passed on as is, possibly null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.showDialogSortFolder(callbackArg_0, isOnline);
        }
    }
}
