/*
 * Binds the proofreading layout's views into typed fields. The static table gives the array slot
 * that mapBindings fills for each of seven view ids, and the private constructor passes those
 * slots, cast to their widget types, to the superclass. A CreationViewModel set through
 * setVariable or setViewModel is only stored. executeBindings only clears the dirty flags, so
 * nothing is copied from the model into the views.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public class FragmentProofreadingBindingImpl extends FragmentProofreadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the eight-slot array built in the public constructor. Slot 0
        // holds the LinearLayout that is reached without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question, 1);
        sViewsWithIds.put(R.id.calibration_support, 2);
        sViewsWithIds.put(R.id.btn_calibrate, 3);
        sViewsWithIds.put(R.id.spelling_variants_support, 4);
        sViewsWithIds.put(R.id.btn_spelling_variants, 5);
        sViewsWithIds.put(R.id.check_format, 6);
        sViewsWithIds.put(R.id.btn_check, 7);
    }

    public FragmentProofreadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must be larger than every slot index used (0 to 7). mapBindings returns the
        // views it finds under root, placed at those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProofreadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding tracks no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit this class uses and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set in this class, so hasPendingBindings is true from
                // here until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 46 is the id accepted for the view model. Any other id returns false and changes
        // nothing.
        if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so the views are
        // not refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no view takes a value from the
            // model.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
