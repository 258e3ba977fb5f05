/*
 * Concrete binding for the three-section scroll layout, with no variables and no expressions to
 * evaluate. The constructor maps 16 view slots, hands them to the superclass in its field order,
 * then calls invalidateAll. executeBindings only clears the dirty flag, so the binding reports
 * pending work until its first pass and none after.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScrollViewParaphraseDictionaryBindingImpl extends ScrollViewParaphraseDictionaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 are filled by view id, five per section, in the order container, title,
        // search icon, list, spacer. Slot 0, the root scroll view, is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362495, 1);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.normal_emotional_dict_title, 2);
        sViewsWithIds.put(2131362492, 3);
        sViewsWithIds.put(2131362496, 4);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.normal_emotional_item_bottom_spacer, 5);
        sViewsWithIds.put(2131362315, 6);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.jp_emotional_dict_title, 7);
        sViewsWithIds.put(2131362312, 8);
        sViewsWithIds.put(2131362316, 9);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.jp_emotional_item_bottom_spacer, 10);
        sViewsWithIds.put(2131362310, 11);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.jokei_dict_title, 12);
        sViewsWithIds.put(2131362307, 13);
        sViewsWithIds.put(2131362311, 14);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.jokei_item_bottom_spacer, 15);
    }

    public ScrollViewParaphraseDictionaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus 15 mapped views. The count must stay above the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScrollViewParaphraseDictionaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, slot 13, the jokei search icon, is
        // passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.legacy.widget.Space) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Only the root's tag is cleared, since every other view is found by id.
        this.paraphraseDictionaryScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L
            ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    /**
     * There is nothing to apply. Clearing the flag is what makes hasPendingBindings return false
     * after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
