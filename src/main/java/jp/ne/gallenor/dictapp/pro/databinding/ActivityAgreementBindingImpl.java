/*
 * Concrete binding for the agreement screen that maps the root ConstraintLayout and eight id'd
 * views, then keeps the root's visibility in step with isShow. Changes arrive through setIsShow or
 * setVariable, which set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the flags under the lock. When the isShow bit or the invalidate bit is set, it turns
 * isShow into VISIBLE or INVISIBLE on the root.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot in the bindings array; slot 0 is the root, so the numbering starts at
     * 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.body_content, 4);
        sViewsWithIds.put(R.id.load_progress, 5);
        sViewsWithIds.put(R.id.term_content_wv, 6);
        sViewsWithIds.put(R.id.agree_btn, 7);
        sViewsWithIds.put(R.id.disagree_btn, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root is kept in a private field because its visibility is what isShow drives.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; executeBindings treats it like a change of
                // isShow, so a fresh binding applies the current value.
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
        // 32 is the binding id of isShow
        if (32 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else {
            // Any other id is not stored and is reported as false, so callers can tell the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            // Bit 0x1 marks isShow as changed, so the next pass rereads mIsShow.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 32; the view update itself waits for the
        // rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        int isShowViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShow = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns a null isShow into false, so null hides the view; for example,
                // setIsShow(null) followed by a pass gives INVISIBLE, while Boolean.TRUE gives
                // VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxIsShow = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // isShow ? View.VISIBLE : View.INVISIBLE
                isShowViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE, so the hidden root still takes up its space in the
            // parent.
            this.mboundView0.setVisibility(isShowViewVISIBLEViewINVISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
