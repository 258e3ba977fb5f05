/*
 * Binds the trash screen: an included toolbar, a list of deleted drafts, a bottom action bar, and
 * a text view whose visibility follows the view model. The view model's isEmptyTrash LiveData
 * drives two outputs: it hides the toolbar's right button and shows mboundView1 when the trash is
 * empty. The toolbar title is set from a string resource. Changes set bits in mDirtyFlags and
 * request a rebind, and executeBindings applies a snapshot of them. The included toolbar binding
 * is invalidated, queried, given the lifecycle owner and executed alongside this one.
 */
package jp.ne.gallenor.dictapp.pro.databinding;
import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTrashBindingImpl extends ActivityTrashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: the root (0), a TextView found by its binding tag (1), the
        // included toolbar (2) and four id-mapped views (3 to 6). The include sits under slot 0
        // with tag toolbar, so slot 2 holds a ToolbarBinding, not a View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {jp.ne.gallenor.dictapp.pro.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deleted_draft_list, 3);
        sViewsWithIds.put(R.id.relative_layout_bottom_action, 4);
        sViewsWithIds.put(R.id.text_view_bottom_left, 5);
        sViewsWithIds.put(R.id.text_view_bottom_right, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots for viewModel.isEmptyTrash (0) and the
        // toolbar binding (1), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers this as the toolbar binding's container, so the child's rebind requests are
        // handled through this binding.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, used for expressions with no variable such as the toolbar title;
                // executeBindings tests 0xd (binary 1101, flags 0, 2 and 3), so an invalidation
                // also recomputes the isEmptyTrash outputs.
                mDirtyFlags = 0x8L;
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
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false; a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.TrashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.TrashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so the next pass re-reads isEmptyTrash from the
            // new view model and moves the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its own LiveData bindings observe under this screen's
        // lifecycle; the call to super is what lets this binding's isEmptyTrash registration be
        // observed.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyTrash((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyTrash(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyTrash, int fieldId) {
        // Only the whole-object signal marks 0x1 and reports a change; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshotting and zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEmptyTrashGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValueNot = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEmptyTrash = null;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.TrashViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmptyTrash
                    viewModelIsEmptyTrash = viewModel.isEmptyTrash();
                }
                // Observes the current LiveData in slot 0, replacing any earlier one, so later
                // value changes call onFieldChange with id 0; with a null view model nothing stays
                // observed.
                updateLiveDataRegistration(0, viewModelIsEmptyTrash);


                if (viewModelIsEmptyTrash != null) {
                    // read viewModel.isEmptyTrash.getValue()
                    viewModelIsEmptyTrashGetValue = viewModelIsEmptyTrash.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyTrash.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyTrashGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                // Example: a null view model or a null value unboxes to false, so the right button
                // is shown and mboundView1 is GONE; a value of true hides the button and makes
                // mboundView1 VISIBLE.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyTrash.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyTrash.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.appBarLayout.setShowButtonRight(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValueNot);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyTrashGetValueViewVISIBLEViewGONE);
        }
        // Runs only on the first pass and after invalidateAll; setViewModel and LiveData changes
        // leave the title alone.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.appBarLayout.setTitle(getRoot().getResources().getString(R.string.trash));
        }
        // Executes the toolbar's pending bindings after the values above have been pushed into it,
        // so the title and button state apply in the same pass.
        executeBindingsOn(appBarLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmptyTrash
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyTrash.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyTrash.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
