/*
 * Puts a root word into a text view and hides its container when the word is empty. It also shows
 * a suggestion's text and a selection marker driven by the item's selected flag. Each setter marks
 * a bit in mDirtyFlags and requests a rebind; executeBindings takes and clears those bits under
 * the lock and updates only the views whose inputs are marked. Bit 0x1 is the root word, bit 0x2
 * is the suggestion item, and bit 0x8 is a full refresh set by invalidateAll. The view model is
 * stored, but it marks no bit and drives no view.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public class ItemSpellingVariantsBindingImpl extends ItemSpellingVariantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expressions. mapBindings puts them at slots 5 and
        // 6, which is where the constructor reads the two containers from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggest_normal_item, 5);
        sViewsWithIds.put(R.id.suggest_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemSpellingVariantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, 0 to 6. Slots 0 to 4 are bound views and slots 5 and 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSpellingVariantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so view updates come
        // only from the setters and invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the mapped views. setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootWordTv.setTag(null);
        this.selected.setTag(null);
        this.suggest.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used by executeBindings, 0x9 and 0xa, so a full
                // refresh runs both the root word block and the suggestion block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids stand for rootWord, suggestItem and viewModel. Any other id returns false, and a
        // value of the wrong type throws ClassCastException from the cast.
        if (38 == variableId) {
            setRootWord((String) variable);
        }
        else if (42 == variableId) {
            setSuggestItem((jp.ne.gallenor.dictapp.pro.data.network.SuggestItem) variable);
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
    public void setSuggestItem(@Nullable jp.ne.gallenor.dictapp.pro.data.network.SuggestItem SuggestItem) {
        this.mSuggestItem = SuggestItem;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa mask, so only the suggestion text and the marker are
            // refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRootWord(@Nullable String RootWord) {
        this.mRootWord = RootWord;
        synchronized(this) {
            // Bit 0x1 feeds the 0x9 mask, so only the container visibility and the root word text
            // are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        // Only stores the value. It marks no bit, sends no notification and requests no rebind,
        // and no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rootWord = mRootWord;
        java.lang.String suggestItemSuggest = null;
        int suggestItemSelectedViewVISIBLEViewINVISIBLE = 0;
        int mboundView1Visibility = 0;
        int mboundView1VisibilityVISIBLEViewGONE = 0;
        jp.ne.gallenor.dictapp.pro.data.network.SuggestItem suggestItem = mSuggestItem;
        boolean suggestItemSelected = false;
        boolean rootWordEmpty = false;

        // A null rootWord leaves rootWordEmpty false, so the container is VISIBLE and the text is
        // set to null. With an empty string "" the container becomes GONE.
        if ((dirtyFlags & 0x9L) != 0) {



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
                if (rootWordEmpty) {
                    mboundView1VisibilityVISIBLEViewGONE = View.GONE;
                } else {
                    mboundView1VisibilityVISIBLEViewGONE = View.VISIBLE;
                }

                mboundView1Visibility = mboundView1VisibilityVISIBLEViewGONE;
        }
        // A null suggestItem leaves the text null and selected false, so the marker becomes
        // INVISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (suggestItem != null) {
                    // read suggestItem.suggest
                    suggestItemSuggest = suggestItem.getSuggest();
                    // read suggestItem.selected
                    suggestItemSelected = suggestItem.getSelected();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(suggestItemSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // INVISIBLE keeps the marker's space in the layout, unlike GONE, so the rows line
                // up whether or not they are selected.
                if (suggestItemSelected) {
                    suggestItemSelectedViewVISIBLEViewINVISIBLE = View.VISIBLE;
                } else {
                    suggestItemSelectedViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                }
        }
        // View writes come after all values are computed, so each view is written at most once per
        // pass.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rootWordTv, rootWord);
        }
        // Updates the marker and the suggestion text together, since both come from suggestItem.
        if ((dirtyFlags & 0xaL) != 0) {

            this.selected.setVisibility(suggestItemSelectedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggest, suggestItemSuggest);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootWord
        flag 1 (0x2L): suggestItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): rootWord.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): rootWord.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): suggestItem.selected ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): suggestItem.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
