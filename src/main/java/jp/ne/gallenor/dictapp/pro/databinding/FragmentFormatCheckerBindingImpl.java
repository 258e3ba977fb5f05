/*
 * Binds the format checker layout to a CreationViewModel and shows one of two states from its list
 * of format checker results. An empty list shows the text view and hides the list and the reset
 * button, and a non-empty list does the reverse. Only setViewModel and invalidateAll mark bits
 * (0x2 and 0x4) and request a rebind; setHasParenthesis stores its value and marks nothing.
 * executeBindings takes and clears the bits under the lock, reads the list once and applies all
 * three visibilities.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public class FragmentFormatCheckerBindingImpl extends FragmentFormatCheckerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon and the bar beneath it are found by id (slots 4 and 5); slots 0 to 3
        // are the root, the reset button, the text view and the list, found by their layout tags.
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.under_bar, 5);
    }
    @NonNull
    private final TextView mboundView2;

    public FragmentFormatCheckerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFormatCheckerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so a change to the list inside the
        // view model updates the views only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        this.buttonReset.setTag(null);
        this.formatList.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // suggestFrag is slot 0, the layout's root view.
        this.suggestFrag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask tested in executeBindings, so a full invalidation
                // recomputes every visibility.
                mDirtyFlags = 0x4L;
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
        // Variable id 22 is hasParenthesis and 46 is the view model; any other id returns false.
        if (22 == variableId) {
            setHasParenthesis((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasParenthesis(@Nullable Boolean HasParenthesis) {
        // Only stores the field: no dirty bit is set and no rebind is requested, so the views do
        // not change here.
        this.mHasParenthesis = HasParenthesis;
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
        int formatListViewGONEFormatListViewVISIBLE = 0;
        java.util.ArrayList<jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData> viewModelListFormatChecker = null;
        int buttonResetViewGONEButtonResetViewVISIBLE = 0;
        int mboundView2ViewVISIBLEMboundView2ViewGONE = 0;
        boolean viewModelListFormatCheckerIsEmpty1 = false;

        // 0x6 is the view model bit (0x2) or the full invalidation bit (0x4); with neither set,
        // the views keep their last visibilities.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getListFormatChecker()
                    viewModelListFormatChecker = viewModel.getListFormatChecker();
                }

            // A null view model or a null list leaves this false, so that case is shown like a
            // non-empty list: list and button visible, text gone.
            boolean viewModelListFormatCheckerIsEmpty2 = false;
                if (viewModelListFormatChecker != null) {
                    // read viewModel.getListFormatChecker().isEmpty()
                    viewModelListFormatCheckerIsEmpty2 = viewModelListFormatChecker.isEmpty();
                }


                // read viewModel.getListFormatChecker().isEmpty()
                viewModelListFormatCheckerIsEmpty1 = viewModelListFormatCheckerIsEmpty2;
                // read (viewModel.getListFormatChecker().isEmpty()) ? View.GONE : View.VISIBLE
                formatListViewGONEFormatListViewVISIBLE = ((viewModelListFormatCheckerIsEmpty1) ? (8) : (0));

            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelListFormatCheckerIsEmpty1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelListFormatCheckerIsEmpty1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (viewModel.getListFormatChecker().isEmpty()) ? View.VISIBLE : View.GONE
                mboundView2ViewVISIBLEMboundView2ViewGONE = ((viewModelListFormatCheckerIsEmpty1) ? (0) : (8));
                // read (viewModel.getListFormatChecker().isEmpty()) ? View.GONE : View.VISIBLE
                buttonResetViewGONEButtonResetViewVISIBLE = ((viewModelListFormatCheckerIsEmpty1) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonReset.setVisibility(buttonResetViewGONEButtonResetViewVISIBLE);
            this.formatList.setVisibility(formatListViewGONEFormatListViewVISIBLE);
            this.mboundView2.setVisibility(mboundView2ViewVISIBLEMboundView2ViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
