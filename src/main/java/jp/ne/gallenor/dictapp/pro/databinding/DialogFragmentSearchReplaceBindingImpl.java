/*
 * Binds the search-and-replace dialog layout. A static table maps fourteen slots to views, and the
 * constructor casts those slots into the superclass's view fields. Four variables can be set, but
 * each setter only stores its field. executeBindings clears the flags without writing to any view,
 * so the binding supplies view references and nothing that updates on its own.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class DialogFragmentSearchReplaceBindingImpl extends DialogFragmentSearchReplaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each entry pairs a view id with its slot in the bindings array. Slot 0 is absent because
        // it is the root, which mapBindings fills from its tag, so only slots 1 to 13 come from
        // ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_control_search, 1);
        sViewsWithIds.put(R.id.image_view_search_option, 2);
        sViewsWithIds.put(R.id.linear_layout_search_edit, 3);
        sViewsWithIds.put(R.id.edtSearchWord, 4);
        sViewsWithIds.put(R.id.textview_result_number, 5);
        sViewsWithIds.put(R.id.imageview_remove, 6);
        sViewsWithIds.put(R.id.linear_layout_replace_item, 7);
        sViewsWithIds.put(R.id.edit_text_replace, 8);
        sViewsWithIds.put(R.id.imageview_remove_replace, 9);
        sViewsWithIds.put(R.id.ivBackWord, 10);
        sViewsWithIds.put(R.id.text_view_replace_one, 11);
        sViewsWithIds.put(R.id.ivNextWord, 12);
        sViewsWithIds.put(R.id.text_view_replace_all, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogFragmentSearchReplaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 through 13, one more than the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSearchReplaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, so onFieldChange is never handed anything to track.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MyEditTextEllipsize) bindings[8]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MyEditTextEllipsize) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the marker tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only flag defined here (see the mapping below). Any non-zero value
                // makes hasPendingBindings report true until executeBindings runs.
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
        boolean variableSet = true;
        // Ids 15, 20, 16 and 46 are accepted. Any other id returns false, so the caller learns the
        // layout declares no such variable. A value of the wrong type throws ClassCastException at
        // the cast.
        if (15 == variableId) {
            setFunChangFontSize((kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>) variable);
        }
        else if (20 == variableId) {
            setFunShare((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (16 == variableId) {
            setFunClose((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no dirty flag is set and no rebind is requested.
     */
    public void setFunChangFontSize(@Nullable kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> FunChangFontSize) {
        this.mFunChangFontSize = FunChangFontSize;
    }
    public void setFunShare(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunShare) {
        this.mFunShare = FunShare;
    }
    public void setFunClose(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunClose) {
        this.mFunClose = FunClose;
    }
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a pass does here. It ends the pending state left by
            // invalidateAll and by the field's all-ones starting value.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
