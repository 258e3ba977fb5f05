/*
 * Binds one draft row. The root LinearLayout's background follows whether the draft is selected,
 * and the draft and the layoutSelect flag are both passed down to an included select_draft_item
 * binding. The setters set bits 0x1 and 0x2 and request a rebind. executeBindings clears the bits
 * under the lock, picks the color and forwards the values to the child, then runs the child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child,
 * so parent and child stay in step.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.domain.Draft;

public class DraftItemBindingImpl extends DraftItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for the 2 binding slots; the include sits inside slot 0 and its binding lands in slot
    // 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"select_draft_item"},
        new int[] {1},
        new int[] {R.layout.select_draft_item});
    sViewsWithIds = null;
  }

  @NonNull
  private final SelectDraftItemBinding mboundView01;

  public DraftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DraftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observable slots, so onFieldChange has nothing to handle and always returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
    );
    this.linearLayoutItem.setTag(null);
    this.mboundView01 = (SelectDraftItemBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both the 0x6 and 0x5 masks, so the next pass sets the background and both
        // child variables.
        mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A row still counts as pending while its child has unapplied changes.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // layoutSelect
      if (35 == variableId) {
        setLayoutSelect((java.lang.Boolean) variable);
      }
      // draft
      else if (8 == variableId) {
        setDraft((jp.ne.gallenor.dictapp.pro.domain.Draft) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLayoutSelect(@Nullable Boolean LayoutSelect) {
    this.mLayoutSelect = LayoutSelect;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setDraft(@Nullable Draft Draft) {
    this.mDraft = Draft;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the child uses the same owner as this row.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean layoutSelect = mLayoutSelect;
    jp.ne.gallenor.dictapp.pro.domain.Draft draft = mDraft;
    int draftGetSelectedInt1Int2RDrawableColorBgSelectedDraftInt3RDrawableColorBgDraftItem = 0;
    boolean draftGetSelected = false;

    // Mask 0x6 means the draft changed or a full refresh is due; e.g. only setLayoutSelect gives
    // 0x1, which skips the color and reaches just the child's setLayoutSelect.
    if ((dirtyFlags & 0x6L) != 0) {
        // A null draft leaves the flag false, so the row gets bg_draft_item.
        if (draft != null) {
          // read draft.getSelected()
          draftGetSelected = draft.getSelected();
        }
      if((dirtyFlags & 0x6L) != 0) {
        if(draftGetSelected) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // read draft.getSelected() ? @color/bg_selected_draft : @color/bg_draft_item
        draftGetSelectedInt1Int2RDrawableColorBgSelectedDraftInt3RDrawableColorBgDraftItem = ((draftGetSelected) ? (getColorFromResource(linearLayoutItem, R.color.bg_selected_draft)) : (getColorFromResource(linearLayoutItem, R.color.bg_draft_item)));
    }

    if ((dirtyFlags & 0x6L) != 0) {

      // The color int is turned into a drawable before it is set as the background.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linearLayoutItem, androidx.databinding.adapters.Converters.convertColorToDrawable(draftGetSelectedInt1Int2RDrawableColorBgSelectedDraftInt3RDrawableColorBgDraftItem));
      this.mboundView01.setDraft(draft);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView01.setLayoutSelect(layoutSelect);
    }
    // Runs after the child's variables are set, so the child binds the new draft and flag in the
    // same pass.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutSelect
      flag 1 (0x2L): draft
      flag 2 (0x4L): null
      flag 3 (0x8L): draft.selected ? @color/bg_selected_draft : @color/bg_draft_item
      flag 4 (0x10L): draft.selected ? @color/bg_selected_draft : @color/bg_draft_item
    flag mapping end*/
}
