/*
 * Supplies the concrete binding for the premium subscription confirmation dialog, which has no
 * variables and no observed data. Its constructor maps sixteen views into an array, hands fifteen
 * to the superclass, keeps the root ConstraintLayout itself and then marks itself dirty. The
 * binding pass only clears that flag, since no view in this layout takes a bound value.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class DialogPremiumSubscriptionConfirmBindingImpl extends DialogPremiumSubscriptionConfirmBinding  {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 15. Slot 0 is the root, which is found by tag, so its tag is
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.scroll_charge, 5);
        sViewsWithIds.put(R.id.body_content, 6);
        sViewsWithIds.put(R.id.iDraft, 7);
        sViewsWithIds.put(R.id.confirm, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.month, 11);
        sViewsWithIds.put(R.id.btnConfirmPremiumSubscription, 12);
        sViewsWithIds.put(R.id.tvServiceUsageMachine, 13);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 14);
        sViewsWithIds.put(R.id.description_purchase, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPremiumSubscriptionConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 slots, 0 to 15, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogPremiumSubscriptionConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, and the pass that follows only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, then false unless
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store. Any id returns true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no change is handled, so this returns false for every call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty flag is reset, and no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
