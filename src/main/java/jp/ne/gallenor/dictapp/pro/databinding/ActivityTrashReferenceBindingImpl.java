/*
 * Binds a Draft to a screen of four text views. Title and content text are copied from the draft,
 * and each has a paired placeholder view whose visibility is the opposite of its own. setDraft
 * stores the draft, raises a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object lock and pushes text and visibility to the views. The
 * constructor maps the inflated layout into a seven-slot array, stores the views and calls
 * invalidateAll, so the first pass runs even before any draft is set.
 */
package jp.ne.gallenor.dictapp.pro.databinding;
import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTrashReferenceBindingImpl extends ActivityTrashReferenceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. Only the toolbar and the reference title, which carry no bound
        // values, are located by id, into slots 5 and 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.reference_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTrashReferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 to 4 are the bound text views, and 5 and 6
        // are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTrashReferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3 is the content view, 4 the empty-content
        // view, 2 the empty-title view and 1 the title view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Tags on the four bound views and the root are reset to null after mapping, and
        // setRootTag then links the root view to this binding.
        this.draftContentTv.setTag(null);
        this.draftNoContentTv.setTag(null);
        this.draftNoTitleTv.setTag(null);
        this.draftTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 bit, which the 0x3 mask in executeBindings treats the same as a new
                // draft, so the next pass rewrites every view.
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
        // Only BR.draft is accepted; any other id leaves state unchanged and returns false.
        if (BR.draft == variableId) {
            setDraft((jp.ne.gallenor.dictapp.pro.domain.Draft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDraft(@Nullable jp.ne.gallenor.dictapp.pro.domain.Draft Draft) {
        this.mDraft = Draft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's draft property are notified before the rebind is requested.
        // The bit is raised under the same lock that executeBindings uses to take it.
        notifyPropertyChanged(BR.draft);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a setDraft that arrives
            // while views are being written raises the bit again and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String draftTitle = null;
        java.lang.String draftContent = null;
        boolean draftTitleEmpty = false;
        boolean draftContentIsEmpty = false;
        int draftTitleEmptyViewGONEViewVISIBLE = 0;
        int draftTitleEmptyViewVISIBLEViewGONE = 0;
        int draftContentIsEmptyViewGONEViewVISIBLE = 0;
        int draftContentIsEmptyViewVISIBLEViewGONE = 0;
        jp.ne.gallenor.dictapp.pro.domain.Draft draft = mDraft;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null draft leaves title and content null and both emptiness flags false. The
                // title and content views then become VISIBLE and both placeholders GONE.
                if (draft != null) {
                    // read draft.title
                    draftTitle = draft.getTitle();
                    // read draft.content
                    draftContent = draft.getContent();
                    // read draft.isTitleEmpty()
                    draftTitleEmpty = draft.isTitleEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(draftTitleEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // Content emptiness is tested on the string itself rather than through Draft, and
                // only when the string is non-null; null content counts as not empty.
                if (draftContent != null) {
                    // read draft.content.isEmpty()
                    draftContentIsEmpty = draftContent.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(draftContentIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read draft.isTitleEmpty() ? View.GONE : View.VISIBLE
                draftTitleEmptyViewGONEViewVISIBLE = ((draftTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read draft.isTitleEmpty() ? View.VISIBLE : View.GONE
                draftTitleEmptyViewVISIBLEViewGONE = ((draftTitleEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read draft.content.isEmpty() ? View.GONE : View.VISIBLE
                draftContentIsEmptyViewGONEViewVISIBLE = ((draftContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read draft.content.isEmpty() ? View.VISIBLE : View.GONE
                draftContentIsEmptyViewVISIBLEViewGONE = ((draftContentIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftContentTv, draftContent);
            // Example: a draft whose isTitleEmpty() is true and whose content is "" gives
            // draftTitleTv and draftContentTv GONE and draftNoTitleTv and draftNoContentTv
            // VISIBLE. The text is still set on the hidden views.
            this.draftContentTv.setVisibility(draftContentIsEmptyViewGONEViewVISIBLE);
            this.draftNoContentTv.setVisibility(draftContentIsEmptyViewVISIBLEViewGONE);
            this.draftNoTitleTv.setVisibility(draftTitleEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftTitleTv, draftTitle);
            this.draftTitleTv.setVisibility(draftTitleEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): draft
        flag 1 (0x2L): null
        flag 2 (0x4L): draft.isTitleEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): draft.isTitleEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): draft.isTitleEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): draft.isTitleEmpty() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): draft.content.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): draft.content.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): draft.content.isEmpty() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): draft.content.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
