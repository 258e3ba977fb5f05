/*
 * Binds one paraphrase item row to a SuggestData object, setting the visibility of two views from
 * two of its boolean properties. The constructor maps the inflated view tree into an 11-slot
 * array, passes the slots to the superclass fields and calls invalidateAll so a first pass is
 * scheduled. setSuggestData, or setVariable with id 41, stores the object, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits and applies both
 * visibilities. mDirtyFlags is the shared state, and each method here reads or writes it inside
 * synchronized(this).
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.data.network.SuggestData;

public class ParaphraseItemBindingImpl extends ParaphraseItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 3 to 10 of the bindings array by view id. Slots 0, 1 and 2 are not listed;
        // those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.dict_search, 3);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.suggest_detail_list, 4);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.emotional_list_container, 5);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.emotional_list_text, 6);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.emotional_list_detail_text, 7);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.close, 8);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.dict_item_bottom_spacer, 9);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.dict_most_bottom_spacer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ParaphraseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count and must stay above the highest slot used, 10, both in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ParaphraseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its field order, not slot order, and a cast throws
        // ClassCastException if a view type in the layout changes. The 0 means no observable
        // fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags on the expression-bound views once mapping is done; setRootTag then
        // records this binding on the root view.
        this.emotionalListLayout.setTag(null);
        this.emotionalListSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both views get a visibility even if no SuggestData is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2 instead of OR-ing; 0x2 falls inside the 0x3 mask
                // tested in executeBindings, so the next pass recomputes everything from the
                // current mSuggestData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; there are no included bindings to ask.
            if (mDirtyFlags != 0L
            ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 41, the id also passed to notifyPropertyChanged in setSuggestData, is accepted.
        // Any other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (41 == variableId) {
            setSuggestData((SuggestData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views change only when executeBindings runs, not here. Null is allowed: both properties then
     * read as false, so the layout becomes GONE and the selected marker INVISIBLE.
     */
    @Override
    public void setSuggestData(@Nullable SuggestData SuggestData) {
        this.mSuggestData = SuggestData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // suggestData
        SuggestData suggestData = mSuggestData;
        // suggestData.paraphraseDictionaryButtonSelected
        boolean suggestDataParaphraseDictionaryButtonSelected = false;
        // suggestData.paraphraseDictionaryButtonVisible
        boolean suggestDataParaphraseDictionaryButtonVisible = false;
        // suggestData.paraphraseDictionaryButtonVisible ? View.VISIBLE : View.GONE
        int suggestDataParaphraseDictionaryButtonVisibleViewVISIBLEViewGONE = 0;
        // suggestData.paraphraseDictionaryButtonSelected ? View.VISIBLE : View.INVISIBLE
        int suggestDataParaphraseDictionaryButtonSelectedViewVISIBLEViewINVISIBLE = 0;

        // Either new data (0x1) or invalidateAll (0x2) triggers a recompute; with a null
        // suggestData both booleans stay false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (suggestData != null) {
                    // read suggestData.paraphraseDictionaryButtonSelected
                    suggestDataParaphraseDictionaryButtonSelected = suggestData.getParaphraseDictionaryButtonSelected();
                    // read suggestData.paraphraseDictionaryButtonVisible
                    suggestDataParaphraseDictionaryButtonVisible = suggestData.getParaphraseDictionaryButtonVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(suggestDataParaphraseDictionaryButtonSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(suggestDataParaphraseDictionaryButtonVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read suggestData.paraphraseDictionaryButtonVisible ? View.VISIBLE : View.GONE
                suggestDataParaphraseDictionaryButtonVisibleViewVISIBLEViewGONE = ((suggestDataParaphraseDictionaryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read suggestData.paraphraseDictionaryButtonSelected ? View.VISIBLE : View.INVISIBLE
                suggestDataParaphraseDictionaryButtonSelectedViewVISIBLEViewINVISIBLE = ((suggestDataParaphraseDictionaryButtonSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // GONE takes the layout out of measuring, while INVISIBLE keeps the marker's space. For
        // example, visible true and selected false give layout VISIBLE and marker INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emotionalListLayout.setVisibility(suggestDataParaphraseDictionaryButtonVisibleViewVISIBLEViewGONE);
            this.emotionalListSelected.setVisibility(suggestDataParaphraseDictionaryButtonSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestData
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): suggestData.paraphraseDictionaryButtonSelected false / true
        flag 4 (0x10L), flag 5 (0x20L): suggestData.paraphraseDictionaryButtonVisible false / true
    flag mapping end*/
}
