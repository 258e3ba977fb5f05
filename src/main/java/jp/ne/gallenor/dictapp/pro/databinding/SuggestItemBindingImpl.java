/*
 * Fills one suggestion row from a root word and a SuggestItem, using a pending-change bit mask:
 * 0x1 for the root word, 0x2 for the item, and 0x8 from invalidateAll. Setters store the value,
 * set their bit and request a rebind. executeBindings takes and clears the mask, then updates the
 * root-word header when 0x1 or 0x8 is set (mask 0x9) and the suggestion views when 0x2 or 0x8 is
 * set (mask 0xa). The view model is stored but never read while binding.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.data.network.SuggestItem;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

public class SuggestItemBindingImpl extends SuggestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expression, placed in slots 6 to 8 of the nine-slot array
        // from mapBindings.
        sViewsWithIds.put(R.id.suggest_normal_item, 6);
        sViewsWithIds.put(R.id.suggest_container, 7);
        sViewsWithIds.put(R.id.forgot_close_parenthesis, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SuggestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 9, sIncludes, sViewsWithIds));
    }
    private SuggestItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Local field count 0: no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindings, root, 0
            , (TextView) bindingComponents[8]
            , (TextView) bindingComponents[2]
            , (ImageView) bindingComponents[5]
            , (TextView) bindingComponents[3]
            , (LinearLayout) bindingComponents[7]
            , (LinearLayout) bindingComponents[6]
            , (TextView) bindingComponents[4]
            );
        // Slot 1 is the container whose visibility follows the root word. It has no public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindingComponents[1];
        this.mboundView1.setTag(null);
        this.rootWordTv.setTag(null);
        this.selected.setTag(null);
        this.suggest.setTag(null);
        this.suggestSub.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones. invalidateAll narrows
        // it to 0x8, so the first pass fills both groups of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, so the caller knows this layout has no such variable.
        if (38 == variableId) {
            setRootWord((String) variable);
        }
        else if (42 == variableId) {
            setSuggestItem((SuggestItem) variable);
        }
        else if (46 == variableId) {
            setViewModel((CreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRootWord(@Nullable String RootWord) {
        this.mRootWord = RootWord;
        // Set under the lock that executeBindings uses to take and clear the mask, so a change
        // made during a pass stays pending.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setSuggestItem(@Nullable SuggestItem SuggestItem) {
        this.mSuggestItem = SuggestItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CreationViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, since
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear. The branch bits ORed in below stay in this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rootWord = mRootWord;
        java.lang.String suggestSuggest = null;
        int suggestSelectedVisibleInvisible = 0;
        boolean rootWordEmpty = false;
        int rootWordVisibility = 0;
        java.lang.String suggestSuggestSub = null;
        jp.ne.gallenor.dictapp.pro.data.network.SuggestItem suggestItem = mSuggestItem;
        boolean suggestSuggestSelected = false;

        if ((dirtyFlags & 0x9L) != 0) {


                // A null root word counts as not empty, so the header stays VISIBLE with no text,
                // while an empty string hides it with GONE. For example, setRootWord("") gives
                // rootWordVisibility GONE, and "run" gives VISIBLE and shows "run".
                if (rootWord != null) {
                    // read rootWord.isEmpty()
                    rootWordEmpty = rootWord.isEmpty();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(rootWordEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read rootWord.isEmpty() ? View.GONE : View.VISIBLE
            rootWordVisibility = ((rootWordEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item the texts stay null and selected is false, so the check mark is
                // INVISIBLE. INVISIBLE rather than GONE keeps its space in the row.
                if (suggestItem != null) {
                    // read suggestItem.getSuggest()
                    suggestSuggest = suggestItem.getSuggest();
                    // read suggestItem.getSelected()
                    suggestSuggestSelected = suggestItem.getSelected();
                    // read suggestItem.getSuggestSub()
                    suggestSuggestSub = suggestItem.getSuggestSub();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(suggestSuggestSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read suggestItem.getSelected() ? View.VISIBLE : View.INVISIBLE
            suggestSelectedVisibleInvisible = ((suggestSuggestSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Header visibility is set on slot 1, the container, while the word itself goes to
        // rootWordTv.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(rootWordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootWordTv, rootWord);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.selected.setVisibility(suggestSelectedVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggest, suggestSuggest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestSub, suggestSuggestSub);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
