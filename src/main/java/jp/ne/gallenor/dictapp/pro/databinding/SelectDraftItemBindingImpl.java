/*
 * Fills one draft row from a Draft and a selection-mode flag, using a bit mask of pending changes.
 * Each setter stores its value, sets a bit (0x1 for selection mode, 0x2 for the draft) and
 * requests a rebind; invalidateAll sets 0x4. executeBindings later takes and clears the mask, then
 * computes texts, colours, visibilities and the folder icon. It writes only the views whose inputs
 * are dirty: the draft-dependent views when 0x2 or 0x4 is set, and the check box visibility when
 * 0x1 or 0x4 is set. No observable fields are tracked, so changes made inside a Draft show only
 * after setDraft or invalidateAll is called again.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.domain.Draft;

public class SelectDraftItemBindingImpl extends SelectDraftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 8 and 9 of the ten-slot
        // array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_vertical, 8);
        sViewsWithIds.put(R.id.image_view_drag, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image at slot 6 that shows the folder icon and shares the folder text's visibility. It has
     * no public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    public SelectDraftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
        // Collects the ten views of the row into an array indexed by slot, then passes it to the
        // private constructor.
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private SelectDraftItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Passes 0 as the local field count, which matches onFieldChange ignoring every field
        // change. Slot order does not follow argument order: slot 3 is the title and slot 7 is the
        // folder text.
        super(bindings, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[4]
            , (android.widget.TextView) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[7]
            , (android.widget.TextView) bindingComponents[3]
            , (android.widget.ImageView) bindingComponents[9]
            , (android.view.View) bindingComponents[8]
            , (android.widget.LinearLayout) bindingComponents[1]
            );
        // Resets the tag of each view that receives values here. imageViewDrag and lineVertical
        // keep their tags.
        this.checkBox.setTag(null);
        this.draftContentTv.setTag(null);
        this.draftDateTv.setTag(null);
        this.draftFolderTv.setTag(null);
        this.draftTitleTv.setTag(null);
        this.linearLayoutSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindingComponents[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll narrows it to 0x4, which both the 0x5 and 0x6 masks include, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4, which the 0x5 and 0x6 checks both include. The
                // content and title bits are then derived again during the pass.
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
        // Ids other than 35 and 8 return false, so the caller can tell the variable does not
        // belong to this layout.
        if (35 == variableId) {
            setLayoutSelect((Boolean) variable);
        }
        else if (8 == variableId) {
            setDraft((Draft) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutSelect(@Nullable Boolean LayoutSelect) {
        this.mLayoutSelect = LayoutSelect;
        // The bit is set under the same lock that executeBindings uses to take and clear the mask,
        // so a change made during a pass stays pending for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setDraft(@Nullable Draft Draft) {
        this.mDraft = Draft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot, then clear. The bits ORed into the local copy below describe branch outcomes
        // and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean layoutSelect = mLayoutSelect;
        boolean layoutSelectValue = false;
        boolean draftContentEmpty = false;
        int checkBoxVisibility = 0;
        boolean draftTitleEmpty = false;
        java.lang.String dateLayoutDraftUpdatedDate = null;
        int colorDraftItemAndRectangle2109BgSelectedDraftColorDraftItemAndRectangle2109BgDraftItem = 0;
        int colorDraftContentEmptyDraftBlankBlurColorDraftContentDraftNormal = 0;
        boolean draftOnline = false;
        int colorDraftTitleEmptyDraftNoTitleColorDraftTitleDraftNormal = 0;
        android.graphics.drawable.Drawable drawableIconFolderPlusIconFolder = null;
        jp.ne.gallenor.dictapp.pro.domain.Folder draftFolder = null;
        int visibilityfolderNullVisibleInvisible = 0;
        boolean draftSelected = false;
        boolean draftNotFolder = false;
        jp.ne.gallenor.dictapp.pro.domain.Draft draft = mDraft;
        java.lang.String draftFolderName = null;
        java.lang.String dateLayoutDraftContentCharSequenceDraftResourcesGetStringRStringNoContentDraftMDraftShortContent = null;
        boolean folderNull = false;
        java.lang.String textFormattingRDrawableNoFolder = null;
        java.lang.String textFormattingRDrawableSelectedBoxDraftResourcesGetStringRStringNoTitleDraftMDraftTitle = null;

        // Selection mode: a null Boolean unboxes to false, which makes the check box GONE, while
        // true makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read layoutSelect, null counts as false
                layoutSelectValue = ViewDataBinding.safeUnbox(layoutSelect);
            if((dirtyFlags & 0x5L) != 0) {
                if(layoutSelectValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read layoutSelect ? View.VISIBLE : View.GONE
            checkBoxVisibility = ((layoutSelectValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null draft every flag stays false. For example, setDraft(null) gives null
                // title and content text, normal text colours, the bg_draft_item background, the
                // ic_folder icon, an unchecked box, and a VISIBLE folder label holding an empty
                // string.
                if (draft != null) {
                    // read draft.isTitleEmpty()
                    draftTitleEmpty = draft.isTitleEmpty();
                    // read draft.getUpdatedDate()
                    dateLayoutDraftUpdatedDate = draft.getUpdatedDate();
                    // read draft.getSelected()
                    draftSelected = draft.getSelected();
                    // read draft.getFolder()
                    draftFolder = draft.getFolder();
                    // read draft.isContentEmpty()
                    draftContentEmpty = draft.isContentEmpty();
                    // read draft.isOnline()
                    draftOnline = draft.isOnline();
                    // read draft.isNotFolder()
                    draftNotFolder = draft.isNotFolder();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x20000, set only when the title is not empty, is what later gates the
                // getTitle call.
                if(draftTitleEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(draftSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Bit 0x20, set only when the content is not empty, is what later gates the
            // getShortContent call.
            if((dirtyFlags & 0x6L) != 0) {
                if(draftContentEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(draftOnline) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(draftNotFolder) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read draftTitleEmpty ? @color/draft_no_title : @color/draft_normal
            colorDraftTitleEmptyDraftNoTitleColorDraftTitleDraftNormal = ((draftTitleEmpty) ? (getColorFromResource(draftTitleTv, R.color.draft_no_title)) : (getColorFromResource(draftTitleTv, R.color.draft_normal)));
            // read AppExtensionsKt.toDateLayout(draftUpdatedDate)
            dateLayoutDraftUpdatedDate = jp.ne.gallenor.dictapp.pro.util.extensions.AppExtensionsKt.toDateLayout(dateLayoutDraftUpdatedDate);
            // read draftSelected ? @color/bg_selected_draft : @color/bg_draft_item
            colorDraftItemAndRectangle2109BgSelectedDraftColorDraftItemAndRectangle2109BgDraftItem = ((draftSelected) ? (getColorFromResource(linearLayoutSelect, R.color.bg_selected_draft)) : (getColorFromResource(linearLayoutSelect, R.color.bg_draft_item)));
            // read draftContentEmpty ? @color/draft_blank_blur : @color/draft_normal
            colorDraftContentEmptyDraftBlankBlurColorDraftContentDraftNormal = ((draftContentEmpty) ? (getColorFromResource(draftContentTv, R.color.draft_blank_blur)) : (getColorFromResource(draftContentTv, R.color.draft_normal)));
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), draftOnline ? R.drawable.ic_folder_plus : R.drawable.ic_folder)
            drawableIconFolderPlusIconFolder = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), draftOnline ? R.drawable.ic_folder_plus : R.drawable.ic_folder);
            // read draftNotFolder ? View.INVISIBLE : View.VISIBLE
            visibilityfolderNullVisibleInvisible = ((draftNotFolder) ? (4) : (0));



                // The folder name alone decides the label text: a missing folder and a folder with
                // a null name both yield an empty string. The label's visibility comes separately
                // from isNotFolder.
                if (draftFolder != null) {
                    // read draftFolder.getName()
                    draftFolderName = draftFolder.getName();
                }


                // read (draftFolderName) == (null)
                folderNull = (draftFolderName) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(folderNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // read (folderNull) ? "" : (draftFolderName)
            textFormattingRDrawableNoFolder = ((folderNull) ? ("") : (draftFolderName));
        }
        // Short content is fetched only when the content is not empty. Otherwise the text comes
        // from R.string.no_content, so getShortContent is never called for an empty draft.
        if ((dirtyFlags & 0x20L) != 0) {



                if (draft != null) {
                    // read draft.getShortContent()
                    dateLayoutDraftContentCharSequenceDraftResourcesGetStringRStringNoContentDraftMDraftShortContent = draft.getShortContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read draftContentEmpty ? draftContent.resources.getString(R.string.no_content) : draft.shortContent
                dateLayoutDraftContentCharSequenceDraftResourcesGetStringRStringNoContentDraftMDraftShortContent = ((draftContentEmpty) ? (draftContentTv.getResources().getString(R.string.no_content)) : (dateLayoutDraftContentCharSequenceDraftResourcesGetStringRStringNoContentDraftMDraftShortContent));
        }
        // Same pattern for the title: getTitle is read only when isTitleEmpty is false, and
        // otherwise the no_title string from the title view's resources is used.
        if ((dirtyFlags & 0x20000L) != 0) {



                if (draft != null) {
                    // read draft.getTitle()
                    textFormattingRDrawableSelectedBoxDraftResourcesGetStringRStringNoTitleDraftMDraftTitle = draft.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read draftTitleEmpty ? @string/no_title : draft.title
                textFormattingRDrawableSelectedBoxDraftResourcesGetStringRStringNoTitleDraftMDraftTitle = ((draftTitleEmpty) ? (draftTitleTv.getResources().getString(R.string.no_title)) : (textFormattingRDrawableSelectedBoxDraftResourcesGetStringRStringNoTitleDraftMDraftTitle));
        }
        // Applies all draft-derived values together. mboundView6 gets the same visibility as the
        // folder text, so the icon and the label hide together. Converters.convertColorToDrawable
        // wraps the background colour into a drawable.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, draftSelected);
            this.draftContentTv.setTextColor(colorDraftContentEmptyDraftBlankBlurColorDraftContentDraftNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftContentTv, dateLayoutDraftContentCharSequenceDraftResourcesGetStringRStringNoContentDraftMDraftShortContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftDateTv, dateLayoutDraftUpdatedDate);
            this.draftFolderTv.setVisibility(visibilityfolderNullVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftFolderTv, textFormattingRDrawableNoFolder);
            this.draftTitleTv.setTextColor(colorDraftTitleEmptyDraftNoTitleColorDraftTitleDraftNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftTitleTv, textFormattingRDrawableSelectedBoxDraftResourcesGetStringRStringNoTitleDraftMDraftTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayoutSelect, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDraftItemAndRectangle2109BgSelectedDraftColorDraftItemAndRectangle2109BgDraftItem));
            this.mboundView6.setVisibility(visibilityfolderNullVisibleInvisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, drawableIconFolderPlusIconFolder);
        }
        // Only the check box visibility depends on selection mode. Its checked state follows
        // draft.getSelected() in the block above.
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkBox.setVisibility(checkBoxVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
