/*
 * Binds the draft-creation screen layout to a CreationViewModel and to three plain Boolean
 * variables: keyboard shown, can undo and can redo. The constructor collects the layout's views
 * into an index array and gives most of them to the base class. Each setter, and each of fourteen
 * LiveData observation slots, sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings takes a snapshot of the bits, clears them, and re-reads only the values
 * whose bits are set. It then pushes visibility, text, drawables, tints, fonts and enabled state
 * to the views. Edits to the title and content fields flow back into the view model through two
 * inverse listeners.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

/**
 * Holds the views the base class does not expose and the two inverse text listeners. The actual
 * binding work is done by pairing bit masks with view updates inside executeBindings.
 */
public class ActivityCreationBindingImpl extends ActivityCreationBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression, but are still exposed as fields, to their
     * slot in the bindings array. Slots 37 to 57 sit above 0 to 36, which mapBindings fills from
     * the views' binding tags. The array therefore needs 58 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once per class load and shared read-only by every instance through mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a layout id with a fixed array index that the private constructor reads
        // back. For example, slot 37 is cast to AppBarLayout there, so the two tables must change
        // together.
        sViewsWithIds.put(R.id.appBarLayout, 37);
        sViewsWithIds.put(R.id.toolbar, 38);
        sViewsWithIds.put(R.id.close, 39);
        sViewsWithIds.put(R.id.save_btn, 40);
        sViewsWithIds.put(R.id.share, 41);
        sViewsWithIds.put(R.id.btnSearchWord, 42);
        sViewsWithIds.put(R.id.draft_scroll_view, 43);
        sViewsWithIds.put(R.id.draft_container, 44);
        sViewsWithIds.put(R.id.title_content_divider, 45);
        sViewsWithIds.put(R.id.bottom_container, 46);
        sViewsWithIds.put(R.id.top_line_quick_keyboard, 47);
        sViewsWithIds.put(R.id.scroll_view_quick_keyboard, 48);
        sViewsWithIds.put(R.id.btm_left_space, 49);
        sViewsWithIds.put(R.id.check_space_1, 50);
        sViewsWithIds.put(R.id.check_space_2, 51);
        sViewsWithIds.put(R.id.dict_search_btn, 52);
        sViewsWithIds.put(R.id.btm_right_space, 53);
        sViewsWithIds.put(R.id.undo_container, 54);
        sViewsWithIds.put(R.id.undo_redo_space, 55);
        sViewsWithIds.put(R.id.redo_container, 56);
        sViewsWithIds.put(R.id.popup_fragment, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Container of the quick keyboard keys. Its visibility follows the entity's isDisplay() value,
     * VISIBLE only when that value is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Icon that switches between the progress drawable and the finished drawable as
     * isShowingLoadProgress() changes.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Label that switches between the checking and check-finished strings, alongside the icon
     * above.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelHideMsgAutoSavedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when contentTv's text changes, because executeBindings registered this listener as
        // the watcher's attribute-changed callback.
        @Override
        public void onChange() {
            // Inverse of viewModel.content: writes the edited text back into viewModel.getContent()
            java.lang.String contentTvandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentTv);
            // viewModel
            jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
            // viewModel.getContent()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;

            // With no view model bound, or a null content LiveData, the typed text is not stored
            // anywhere. The view keeps showing it until the next rebind.
            if ((viewModel != null)) {

                // read viewModel.getContent()
                viewModelContent = viewModel.getContent();

                if ((viewModelContent != null)) {

                    // setValue notifies the slot 12 observer, which sets bit 0x1000 and schedules
                    // a rebind. That rebind calls setText with the same string, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text has not
                    // changed, so the write-back does not loop or move the cursor.
                    viewModelContent.setValue(((java.lang.String) (contentTvandroidTextGetTextString)));
                }
            }
        }
    };
    /**
     * Same round trip as the content listener, for the title field. It writes into getTitle(),
     * whose slot 2 observer sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener titleTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title: writes the edited text back into viewModel.getTitle()
            java.lang.String titleTvandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleTv);
            // viewModel
            jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
            // viewModel.getTitle()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

            // If there is no view model or no title LiveData, the edit is dropped silently.
            if ((viewModel != null)) {

                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();

                if ((viewModelTitle != null)) {

                    // This triggers slot 2, then bit 0x4, then a rebind that writes the unchanged
                    // text back to titleTv. The adapter skips that write.
                    viewModelTitle.setValue(((java.lang.String) (titleTvandroidTextGetTextString)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 58-slot array. Tagged views go in by
     * their binding index, and the ids in sViewsWithIds go in at their mapped slots.
     */
    public ActivityCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to the base class is the number of LiveData observation slots. It matches the
     * localFieldId cases 0 to 13 handled in onFieldChange.
     */
    private ActivityCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the base class's constructor parameter order. A slot whose
        // view type differs in the layout would throw ClassCastException here.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[53]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[52]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            , (jp.ne.gallenor.dictapp.pro.ui.util.CustomScrollView) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[31]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.widget.HorizontalScrollView) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[45]
            , (jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[54]
            , (android.view.View) bindings[55]
            );
        // mapBindings needed the binding tags only to locate views. Clearing them leaves the view
        // tags free for the rest of the app.
        this.bottomButton.setTag(null);
        this.bracket1.setTag(null);
        this.bracket10.setTag(null);
        this.bracket11.setTag(null);
        this.bracket2.setTag(null);
        this.bracket3.setTag(null);
        this.bracket4.setTag(null);
        this.bracket5.setTag(null);
        this.bracket6.setTag(null);
        this.bracket7.setTag(null);
        this.bracket8.setTag(null);
        this.bracket9.setTag(null);
        this.contentCount.setTag(null);
        this.contentTv.setTag(null);
        this.creationRoot.setTag(null);
        this.dash.setTag(null);
        this.dividerQuickKeyboardToStereotyped.setTag(null);
        this.dividerQuickKeyboardToStereotypedShadow.setTag(null);
        this.hashTag.setTag(null);
        this.keyboard.setTag(null);
        this.loadFinished.setTag(null);
        this.loadProgress.setTag(null);
        // These four bound views have no base-class field, so this class reads them from their
        // slots and keeps them itself.
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.middleBlack.setTag(null);
        this.msgAutoSaveClose.setTag(null);
        this.msgAutoSaveText.setTag(null);
        this.paraphraseBtn.setTag(null);
        this.paraphraseFragment.setTag(null);
        this.proofreadingBtn.setTag(null);
        this.redo.setTag(null);
        this.textViewStereotyped.setTag(null);
        this.threeDot.setTag(null);
        this.titleTv.setTag(null);
        this.undo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The first full pass runs through the rebind request. It reads every LiveData, registers
        // all observers and installs the text watchers.
        invalidateAll();
    }

    /**
     * Forces a complete rebind. Bit 0x40000 appears in every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops the all-ones start values and any pending bits.
                // For example, right after construction mDirtyFlags is 0x40000, so a test such as
                // (flags & 0x50201) != 0 is true.
                mDirtyFlags = 0x40000L;
                // The second word carries no request bits from setters or observers, so it is
                // zeroed here.
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it inline. Several invalidations before
        // the next frame therefore merge into one pass.
        requestRebind();
    }

    /**
     * Reports true while either flag word is nonzero, meaning some change has been recorded but
     * executeBindings has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and observers use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that maps a variable id to its typed setter. The pairs are 33 for the
     * keyboard flag, 2 for redo, 46 for the view model and 3 for undo. An unknown id returns false
     * and changes nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setIsShowingKeyboard((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setCanRedo((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel) variable);
        }
        else if (3 == variableId) {
            setCanUndo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters stores the value, ORs its own bit, notifies property listeners
     * under its id, then asks for a rebind.
     */
    @Override
    public void setIsShowingKeyboard(@Nullable java.lang.Boolean IsShowingKeyboard) {
        this.mIsShowingKeyboard = IsShowingKeyboard;
        synchronized(this) {
            // Bit 0x4000 is tested with mask 0x44000. It refreshes only the keyboard icon.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setCanRedo(@Nullable java.lang.Boolean CanRedo) {
        this.mCanRedo = CanRedo;
        synchronized(this) {
            // Bit 0x8000 is tested with mask 0x48000, which covers only the redo background and
            // tint.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Almost every view-model mask contains 0x10000. Assigning a different view model, or
            // null, therefore re-reads every LiveData and re-registers each observer slot.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setCanUndo(@Nullable java.lang.Boolean CanUndo) {
        this.mCanUndo = CanUndo;
        synchronized(this) {
            // Bit 0x20000 is tested with mask 0x60000, which covers only the undo background and
            // tint.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData in slot localFieldId emits. The case
     * numbers equal the slot numbers passed to updateLiveDataRegistration in executeBindings. A
     * slot outside 0 to 13 returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentNotEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowingCheckResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelQuickKeyboardEntity((androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelMFontSize((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelMStyleFontFamily((androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily>) object, fieldId);
            case 6 :
                return onChangeViewModelSettingPhraseEntity((androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseEntity>) object, fieldId);
            case 7 :
                return onChangeViewModelShowMsgAutoSaved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCharacterCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTitleNotEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowingLoadProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowingPopup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowingLoadProgress1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one pattern. A whole-object change (fieldId 0, the only id a LiveData
     * reports) sets one bit, from 0x1 for slot 0 up to 0x2000 for slot 13, and returns true so the
     * base class schedules a rebind.
     */
    private boolean onChangeViewModelContentNotEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowingCheckResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowingCheckResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is set both when the model changes the title and when the inverse listener writes
     * the user's own edit back.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickKeyboardEntity(androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity> ViewModelQuickKeyboardEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFontSize(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelMFontSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStyleFontFamily(androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily> ViewModelMStyleFontFamily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingPhraseEntity(androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseEntity> ViewModelSettingPhraseEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMsgAutoSaved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMsgAutoSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharacterCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCharacterCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of mask 0x50201. A change in titleNotEmpty therefore also re-reads
     * contentNotEmpty, because both feed the same OR for the button enabled state.
     */
    private boolean onChangeViewModelTitleNotEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTitleNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 and slot 13 both watch isShowingLoadProgress(), but their bits drive different
     * views. Bit 0x400 drives the icon, label and finished container, and bit 0x2000 drives only
     * the progress bar.
     */
    private boolean onChangeViewModelIsShowingLoadProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowingLoadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowingPopup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowingPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowingLoadProgress1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowingLoadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes every value whose mask matches the snapshot, then it
     * applies those values to the views. The compute phase also ORs branch-marker bits above
     * 0x40000 into the local copies. Later steps test these markers to evaluate only the operand
     * of a ternary or boolean expression that is actually needed.
     */
    @Override
    protected void executeBindings() {
        // The local copies are the only place the marker bits live. They never reach the fields,
        // so the next pass starts from request bits only.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshot and clear happen in one lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The variables are read once into locals, so a setter running mid-pass cannot mix two
        // values into one update.
        java.lang.Boolean isShowingKeyboard = mIsShowingKeyboard;
        java.lang.Boolean canRedo = mCanRedo;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
        java.lang.Boolean canUndo = mCanUndo;
        android.graphics.drawable.Drawable isShowingKeyboardKeyboardIcon = null;
        android.graphics.drawable.Drawable canRedoRedoBackground = null;
        int canRedoRedoTint = 0;
        android.graphics.drawable.Drawable canUndoUndoBackground = null;
        int canUndoUndoTint = 0;
        boolean viewModelContentNotEmptySafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowingCheckResult = null;
        java.lang.Boolean viewModelIsShowingCheckResultGetValue = null;
        boolean viewModelIsShowingCheckResultSafeUnbox = false;
        int viewModelIsShowingCheckResultViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsShowingCheckResultNot = false;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelQuickKeyboardEntityBrackets1ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityBrackets2ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityBrackets3ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityBrackets4ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityBrackets5ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityBrackets6ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityBrackets7ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityBrackets8ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityBrackets9ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityBrackets10ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityBrackets11ViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityHashtagViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityDisplayViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityDotViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityReaderViewVISIBLEViewGONE = 0;
        int viewModelQuickKeyboardEntityDashViewVISIBLEViewGONE = 0;
        boolean viewModelQuickKeyboardEntityAllNotCheckNotIncludedIsDisplay = false;
        float viewModelMFontSizeSafeUnbox = 0f;
        jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily viewModelMStyleFontFamilyGetValue = null;
        androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseEntity> viewModelSettingPhraseEntity = null;
        jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseEntity viewModelSettingPhraseEntityGetValue = null;
        int viewModelSettingPhraseEntityDisplay = 0;
        boolean viewModelSettingPhraseEntityIsDisplayed = false;
        int viewModelSettingPhraseEntityDisplayViewVISIBLEViewGONE = 0;
        int viewModelShowMsgAutoSavedViewVISIBLEViewGONE = 0;
        java.lang.String characterCountViewModelCharacterCount = null;
        OnClickListenerImpl viewModelHideMsgAutoSavedAndroidViewViewOnClickListener = null;
        boolean viewModelIsShowingLoadProgressSafeUnbox = false;
        android.graphics.drawable.Drawable viewModelIsShowingLoadProgressLoadIcon = null;
        java.lang.String viewModelIsShowingLoadProgressLoadText = null;
        boolean viewModelIsShowingPopupSafeUnbox = false;
        java.lang.String viewModelContentGetValue = null;
        int viewModelIsShowingLoadProgress1ViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x44000 means the keyboard flag changed or a full refresh is underway. safeUnbox
        // maps a null Boolean to false, so an unset flag shows the up icon.
        if ((dirtyFlags & 0x44000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowingKeyboard)
                boolean isShowingKeyboardSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowingKeyboard);
                if (isShowingKeyboardSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // read isShowingKeyboard ? @drawable/ic_keyboard_down : @drawable/ic_keyboard_up
                isShowingKeyboardKeyboardIcon = ((isShowingKeyboardSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(keyboard.getContext(), R.drawable.ic_keyboard_down)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(keyboard.getContext(), R.drawable.ic_keyboard_up)));
        }
        // A null or false canRedo picks the inactive color and the round_undo background. True
        // picks the active color and the round drawable.
        if ((dirtyFlags & 0x48000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(canRedo)
                boolean canRedoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(canRedo);
                if (canRedoSafeUnbox) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags_1 |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags_1 |= 0x2000L;
                }
                // read canRedo ? @color/active : @color/silverLight_default
                canRedoRedoTint = ((canRedoSafeUnbox) ? (getColorFromResource(redo, R.color.active)) : (getColorFromResource(redo, R.color.silverLight_default)));
                // read canRedo ? @drawable/round : @drawable/round_undo
                canRedoRedoBackground = ((canRedoSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(redo.getContext(), R.drawable.round)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(redo.getContext(), R.drawable.round_undo)));
        }

        // Mask 0x53fff joins the view-model bit, the full-refresh bit and all fourteen LiveData
        // bits. Nothing view-model-related is computed unless one of them is set.
        if ((dirtyFlags & 0x53fffL) != 0) {


            // Runs when contentNotEmpty, titleNotEmpty, the view model or everything changed. The
            // content result decides whether the title LiveData must be read at all.
            if ((dirtyFlags & 0x50201L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContentNotEmpty = null;

                    if (viewModel != null) {
                        // read viewModel.getContentNotEmpty()
                        viewModelContentNotEmpty = viewModel.getContentNotEmpty();
                    }
                    // Registering in slot 0 replaces the previous observer in that slot. Passing
                    // null, when there is no view model, removes it.
                    updateLiveDataRegistration(0, viewModelContentNotEmpty);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getContentNotEmpty().getValue())
                    viewModelContentNotEmptySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentNotEmpty != null ? viewModelContentNotEmpty.getValue() : null);
                    // The marker records the content result. 0x20000000000000, meaning content is
                    // empty, later triggers the read of titleNotEmpty, which makes the OR lazy.
                    if (viewModelContentNotEmptySafeUnbox) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
            }
            // Mask 0x50002 covers the check-result LiveData together with the view-model and
            // refresh bits.
            if ((dirtyFlags & 0x50002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowingCheckResult()
                        viewModelIsShowingCheckResult = viewModel.isShowingCheckResult();
                    }
                    updateLiveDataRegistration(1, viewModelIsShowingCheckResult);


                    if (viewModelIsShowingCheckResult != null) {
                        // read viewModel.isShowingCheckResult().getValue()
                        viewModelIsShowingCheckResultGetValue = viewModelIsShowingCheckResult.getValue();
                    }
                    viewModelIsShowingCheckResultSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowingCheckResultGetValue);
                    // The markers record the branch taken by the check-result value, in both flag
                    // words.
                    if (viewModelIsShowingCheckResultSafeUnbox) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags_1 |= 0x20000L;
                    }
                // Marker 0x80000 is the popup-false branch. It is consulted here because the
                // bottom button's visibility nests the check-result test inside the popup test.
                if((dirtyFlags & 0x80000L) != 0) {
                    if(viewModelIsShowingCheckResultSafeUnbox) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                    // read viewModel.isShowingCheckResult() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowingCheckResultViewVISIBLEViewINVISIBLE = ((viewModelIsShowingCheckResultSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !viewModel.isShowingCheckResult()
                    viewModelIsShowingCheckResultNot = !viewModelIsShowingCheckResultSafeUnbox;
            }
            // The title is read only to push it into titleTv. A null LiveData or a null value
            // leaves viewModelTitleGetValue null.
            if ((dirtyFlags & 0x50004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Mask 0x50048 includes the setting-phrase bit 0x40 as well as the entity bit 0x8. The
            // divider and container visibility combine both, so a change in either needs the
            // entity value.
            if ((dirtyFlags & 0x50048L) != 0) {
                    androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity> viewModelQuickKeyboardEntity = null;
                    jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity viewModelQuickKeyboardEntityGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.getQuickKeyboardEntity()
                        viewModelQuickKeyboardEntity = viewModel.getQuickKeyboardEntity();
                    }
                    // Slot 3 is re-registered on every pass through this block. With no view model
                    // it is unregistered and the value stays null.
                    updateLiveDataRegistration(3, viewModelQuickKeyboardEntity);


                    if (viewModelQuickKeyboardEntity != null) {
                        // read viewModel.getQuickKeyboardEntity().getValue()
                        viewModelQuickKeyboardEntityGetValue = viewModelQuickKeyboardEntity.getValue();
                    }


                // The per-key visibilities depend only on the entity. A pass triggered by the
                // setting phrase alone, which matches mask 0x50048 but not 0x50008, skips all
                // sixteen reads.
                if((dirtyFlags & 0x50008L) != 0) {
                            int viewModelQuickKeyboardEntityBrackets6 = 0;
                            int viewModelQuickKeyboardEntityBrackets5 = 0;
                            int viewModelQuickKeyboardEntityHashtag = 0;
                            int viewModelQuickKeyboardEntityBrackets8 = 0;
                            int viewModelQuickKeyboardEntityBrackets7 = 0;
                            int viewModelQuickKeyboardEntityBrackets2 = 0;
                            int viewModelQuickKeyboardEntityDisplay = 0;
                            int viewModelQuickKeyboardEntityBrackets1 = 0;
                            int viewModelQuickKeyboardEntityDot = 0;
                            int viewModelQuickKeyboardEntityBrackets9 = 0;
                            int viewModelQuickKeyboardEntityBrackets11 = 0;
                            int viewModelQuickKeyboardEntityBrackets4 = 0;
                            int viewModelQuickKeyboardEntityBrackets10 = 0;
                            int viewModelQuickKeyboardEntityBrackets3 = 0;
                            int viewModelQuickKeyboardEntityReader = 0;
                            int viewModelQuickKeyboardEntityDash = 0;

                            // A null entity leaves every int at 0, so every key and the key
                            // container end up GONE.
                            if (viewModelQuickKeyboardEntityGetValue != null) {
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_6()
                                viewModelQuickKeyboardEntityBrackets6 = viewModelQuickKeyboardEntityGetValue.getBrackets_6();
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_5()
                                viewModelQuickKeyboardEntityBrackets5 = viewModelQuickKeyboardEntityGetValue.getBrackets_5();
                                // read viewModel.getQuickKeyboardEntity().getValue().getHashtag()
                                viewModelQuickKeyboardEntityHashtag = viewModelQuickKeyboardEntityGetValue.getHashtag();
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_8()
                                viewModelQuickKeyboardEntityBrackets8 = viewModelQuickKeyboardEntityGetValue.getBrackets_8();
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_7()
                                viewModelQuickKeyboardEntityBrackets7 = viewModelQuickKeyboardEntityGetValue.getBrackets_7();
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_2()
                                viewModelQuickKeyboardEntityBrackets2 = viewModelQuickKeyboardEntityGetValue.getBrackets_2();
                                // read viewModel.getQuickKeyboardEntity().getValue().isDisplay()
                                viewModelQuickKeyboardEntityDisplay = viewModelQuickKeyboardEntityGetValue.isDisplay();
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_1()
                                viewModelQuickKeyboardEntityBrackets1 = viewModelQuickKeyboardEntityGetValue.getBrackets_1();
                                // read viewModel.getQuickKeyboardEntity().getValue().getDot()
                                viewModelQuickKeyboardEntityDot = viewModelQuickKeyboardEntityGetValue.getDot();
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_9()
                                viewModelQuickKeyboardEntityBrackets9 = viewModelQuickKeyboardEntityGetValue.getBrackets_9();
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_11()
                                viewModelQuickKeyboardEntityBrackets11 = viewModelQuickKeyboardEntityGetValue.getBrackets_11();
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_4()
                                viewModelQuickKeyboardEntityBrackets4 = viewModelQuickKeyboardEntityGetValue.getBrackets_4();
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_10()
                                viewModelQuickKeyboardEntityBrackets10 = viewModelQuickKeyboardEntityGetValue.getBrackets_10();
                                // read viewModel.getQuickKeyboardEntity().getValue().getBrackets_3()
                                viewModelQuickKeyboardEntityBrackets3 = viewModelQuickKeyboardEntityGetValue.getBrackets_3();
                                // read viewModel.getQuickKeyboardEntity().getValue().getReader()
                                viewModelQuickKeyboardEntityReader = viewModelQuickKeyboardEntityGetValue.getReader();
                                // read viewModel.getQuickKeyboardEntity().getValue().getDash()
                                viewModelQuickKeyboardEntityDash = viewModelQuickKeyboardEntityGetValue.getDash();
                            }
                            // mark which branch each quick keyboard visibility took
                            dirtyFlags_1 |= (viewModelQuickKeyboardEntityBrackets6 == 1) ? 0x4L : 0x2L;
                            // These markers record, for each key, whether its value was exactly 1,
                            // one bit per outcome across the two words.
                            dirtyFlags |= (viewModelQuickKeyboardEntityBrackets5 == 1) ? 0x400000000000000L : 0x200000000000000L;
                            dirtyFlags_1 |= (viewModelQuickKeyboardEntityHashtag == 1) ? 0x400L : 0x200L;
                            dirtyFlags |= (viewModelQuickKeyboardEntityBrackets8 == 1) ? 0x100000000000000L : 0x80000000000000L;
                            dirtyFlags_1 |= (viewModelQuickKeyboardEntityBrackets7 == 1) ? 0x4000000L : 0x2000000L;
                            dirtyFlags_1 |= (viewModelQuickKeyboardEntityBrackets2 == 1) ? 0x10L : 0x8L;
                            // The isDisplay() outcome is recorded in the second word when it is 1
                            // and in the top bit of the first word otherwise.
                            if (viewModelQuickKeyboardEntityDisplay == 1) {
                                    dirtyFlags_1 |= 0x1L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000000000L;
                            }
                            dirtyFlags_1 |= (viewModelQuickKeyboardEntityBrackets1 == 1) ? 0x100L : 0x80L;
                            dirtyFlags_1 |= (viewModelQuickKeyboardEntityDot == 1) ? 0x40L : 0x20L;
                            dirtyFlags_1 |= (viewModelQuickKeyboardEntityBrackets9 == 1) ? 0x10000000L : 0x8000000L;
                            dirtyFlags |= (viewModelQuickKeyboardEntityBrackets11 == 1) ? 0x400000000000L : 0x200000000000L;
                            dirtyFlags |= (viewModelQuickKeyboardEntityBrackets4 == 1) ? 0x4000000000000000L : 0x2000000000000000L;
                            dirtyFlags |= (viewModelQuickKeyboardEntityBrackets10 == 1) ? 0x4000000000L : 0x2000000000L;
                            dirtyFlags_1 |= (viewModelQuickKeyboardEntityBrackets3 == 1) ? 0x1000L : 0x800L;
                            dirtyFlags |= (viewModelQuickKeyboardEntityReader == 1) ? 0x40000000000L : 0x20000000000L;
                            dirtyFlags |= (viewModelQuickKeyboardEntityDash == 1) ? 0x40000000L : 0x20000000L;

                            // Only the value 1 shows a key. For example, getBrackets_6() returning
                            // 1 gives VISIBLE, while 0 or 2 gives GONE.
                            viewModelQuickKeyboardEntityBrackets6ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets6 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityBrackets5ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets5 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityHashtagViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityHashtag == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityBrackets8ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets8 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityBrackets7ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets7 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityBrackets2ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets2 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityDisplayViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityDisplay == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityBrackets1ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets1 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityDotViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityDot == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityBrackets9ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets9 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityBrackets11ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets11 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityBrackets4ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets4 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityBrackets10ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets10 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityBrackets3ViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityBrackets3 == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityReaderViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityReader == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                            viewModelQuickKeyboardEntityDashViewVISIBLEViewGONE = (viewModelQuickKeyboardEntityDash == 1) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                    // read viewModel.getQuickKeyboardEntity().getValue().isAllNotCheckNotIncludedIsDisplay(true)
                    viewModelQuickKeyboardEntityAllNotCheckNotIncludedIsDisplay = (viewModelQuickKeyboardEntityGetValue != null) ? viewModelQuickKeyboardEntityGetValue.isAllNotCheckNotIncludedIsDisplay(true) : false;
                    // A null entity gives false. Whichever branch is taken sets 0x10000000000000
                    // or dirtyFlags_1 bit 0x200000, and either one causes the setting phrase to be
                    // re-read below. The AND and OR that follow therefore see its current value
                    // even when bit 0x40 was not dirty.
                    if(viewModelQuickKeyboardEntityAllNotCheckNotIncludedIsDisplay) {
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags_1 |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags_1 |= 0x200000L;
                    }
            }
            // A null LiveData or a null Float unboxes to 0f, and that value is passed on to
            // draftTextSize for both text fields.
            if ((dirtyFlags & 0x50010L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelMFontSize = null;

                    if (viewModel != null) {
                        // read viewModel.getMFontSize()
                        viewModelMFontSize = viewModel.getMFontSize();
                    }
                    updateLiveDataRegistration(4, viewModelMFontSize);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMFontSize().getValue())
                    viewModelMFontSizeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMFontSize != null ? viewModelMFontSize.getValue() : null);
            }
            // The font family value may be null. draftTypeface receives it unchanged for both
            // fields.
            if ((dirtyFlags & 0x50020L) != 0) {
                    androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily> viewModelMStyleFontFamily = null;

                    if (viewModel != null) {
                        // read viewModel.getMStyleFontFamily()
                        viewModelMStyleFontFamily = viewModel.getMStyleFontFamily();
                    }
                    updateLiveDataRegistration(5, viewModelMStyleFontFamily);


                    if (viewModelMStyleFontFamily != null) {
                        // read viewModel.getMStyleFontFamily().getValue()
                        viewModelMStyleFontFamilyGetValue = viewModelMStyleFontFamily.getValue();
                    }
            }
            // Only an isDisplay() value of exactly 1 counts as displayed. A null entity leaves the
            // int at 0, which means not displayed.
            if ((dirtyFlags & 0x50040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSettingPhraseEntity()
                        viewModelSettingPhraseEntity = viewModel.getSettingPhraseEntity();
                    }
                    updateLiveDataRegistration(6, viewModelSettingPhraseEntity);


                    if (viewModelSettingPhraseEntity != null) {
                        // read viewModel.getSettingPhraseEntity().getValue()
                        viewModelSettingPhraseEntityGetValue = viewModelSettingPhraseEntity.getValue();
                    }


                    if (viewModelSettingPhraseEntityGetValue != null) {
                        // read viewModel.getSettingPhraseEntity().getValue().isDisplay()
                        viewModelSettingPhraseEntityDisplay = viewModelSettingPhraseEntityGetValue.isDisplay();
                    }
                    // read viewModel.getSettingPhraseEntity().getValue().isDisplay() == 1
                    viewModelSettingPhraseEntityIsDisplayed = viewModelSettingPhraseEntityDisplay == 1;
                    // The marker records the displayed result, matching the marker written by the
                    // re-read at 993.
                    if(viewModelSettingPhraseEntityIsDisplayed) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                    // read viewModel.getSettingPhraseEntity().getValue().isDisplay() == 1 ? View.VISIBLE : View.GONE
                    viewModelSettingPhraseEntityDisplayViewVISIBLEViewGONE = ((viewModelSettingPhraseEntityIsDisplayed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null value counts as false and hides the auto-saved message with GONE, so it takes
            // no layout space.
            if ((dirtyFlags & 0x50080L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMsgAutoSaved = null;

                    if (viewModel != null) {
                        // read viewModel.getShowMsgAutoSaved()
                        viewModelShowMsgAutoSaved = viewModel.getShowMsgAutoSaved();
                    }
                    updateLiveDataRegistration(7, viewModelShowMsgAutoSaved);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowMsgAutoSaved().getValue())
                    boolean viewModelShowMsgAutoSavedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMsgAutoSaved != null ? viewModelShowMsgAutoSaved.getValue() : null);
                    if(viewModelShowMsgAutoSavedSafeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    // read viewModel.getShowMsgAutoSaved() ? View.VISIBLE : View.GONE
                    viewModelShowMsgAutoSavedViewVISIBLEViewGONE = ((viewModelShowMsgAutoSavedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The count string is formatted into R.string.character_count. If the LiveData or its
            // value is null, the null argument is passed to getString and formatted as it stands.
            if ((dirtyFlags & 0x50100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCharacterCount = null;
                    java.lang.String viewModelCharacterCountGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.getCharacterCount()
                        viewModelCharacterCount = viewModel.getCharacterCount();
                    }
                    updateLiveDataRegistration(8, viewModelCharacterCount);


                    if (viewModelCharacterCount != null) {
                        // read viewModel.getCharacterCount().getValue()
                        viewModelCharacterCountGetValue = viewModelCharacterCount.getValue();
                    }


                    // read (contentCount.getResources().getString(R.string.character_count, viewModelCharacterCountGetValue))
                    characterCountViewModelCharacterCount = contentCount.getResources().getString(R.string.character_count, viewModelCharacterCountGetValue);
            }

            // Depends only on the view model or a full refresh. One OnClickListenerImpl is created
            // lazily and reused across passes, and each pass points it at the current view model.
            if ((dirtyFlags & 0x50000L) != 0) {


                    if (viewModel != null) {
                        // read (viewModel)::hideMsgAutoSaved
                        viewModelHideMsgAutoSavedAndroidViewViewOnClickListener = (((mViewModelHideMsgAutoSavedAndroidViewViewOnClickListener == null) ? (mViewModelHideMsgAutoSavedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelHideMsgAutoSavedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Mask 0x50402 adds the check-result bit 0x2. The finished container's visibility ORs
            // load progress with check result, so a change to either must recompute this value.
            if ((dirtyFlags & 0x50402L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowingLoadProgress = null;

                    if (viewModel != null) {
                        // read viewModel.isShowingLoadProgress()
                        viewModelIsShowingLoadProgress = viewModel.isShowingLoadProgress();
                    }
                    updateLiveDataRegistration(10, viewModelIsShowingLoadProgress);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowingLoadProgress().getValue())
                    viewModelIsShowingLoadProgressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowingLoadProgress != null ? viewModelIsShowingLoadProgress.getValue() : null);
                    // Marker 0x200000000 means "not loading". The block at 941 uses it to fetch
                    // the check result, the second operand of the OR, only when it is needed.
                    if(viewModelIsShowingLoadProgressSafeUnbox) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                // The icon and label depend on load progress alone. They are skipped when only the
                // check result changed.
                if((dirtyFlags & 0x50400L) != 0) {
                    if(viewModelIsShowingLoadProgressSafeUnbox) {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags_1 |= 0x8000L;
                    }
                }
                // True gives the progress drawable and the checking string. False or null gives
                // the checked icon and the check-finished string.
                if((dirtyFlags & 0x50400L) != 0) {
                        // read viewModel.isShowingLoadProgress() ? @drawable/ic_check_progress : @drawable/ic_checked_round
                        viewModelIsShowingLoadProgressLoadIcon = ((viewModelIsShowingLoadProgressSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_check_progress)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_checked_round)));
                        // read viewModel.isShowingLoadProgress() ? @string/checking : @string/check_finished
                        viewModelIsShowingLoadProgressLoadText = ((viewModelIsShowingLoadProgressSafeUnbox) ? (mboundView7.getResources().getString(R.string.checking)) : (mboundView7.getResources().getString(R.string.check_finished)));
                }
            }
            // The popup result picks the outer branch of the bottom button expression. Marker
            // 0x80000, meaning popup is false, asks for the nested check-result value.
            if ((dirtyFlags & 0x50802L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowingPopup = null;

                    if (viewModel != null) {
                        // read viewModel.isShowingPopup()
                        viewModelIsShowingPopup = viewModel.isShowingPopup();
                    }
                    updateLiveDataRegistration(11, viewModelIsShowingPopup);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowingPopup().getValue())
                    viewModelIsShowingPopupSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowingPopup != null ? viewModelIsShowingPopup.getValue() : null);
                    if(viewModelIsShowingPopupSafeUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
            }
            // The raw content string is read for contentTv only. Edits made in the view come back
            // through the inverse listener.
            if ((dirtyFlags & 0x51000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;

                    if (viewModel != null) {
                        // read viewModel.getContent()
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(12, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.getContent().getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            // Second observation of isShowingLoadProgress(), in slot 13. It drives only the
            // progress bar, which is hidden with INVISIBLE so it still takes layout space.
            if ((dirtyFlags & 0x52000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowingLoadProgress1 = null;

                    if (viewModel != null) {
                        // read viewModel.isShowingLoadProgress()
                        viewModelIsShowingLoadProgress1 = viewModel.isShowingLoadProgress();
                    }
                    updateLiveDataRegistration(13, viewModelIsShowingLoadProgress1);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowingLoadProgress().getValue())
                    boolean viewModelIsShowingLoadProgress1SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowingLoadProgress1 != null ? viewModelIsShowingLoadProgress1.getValue() : null);
                    // read viewModel.isShowingLoadProgress() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowingLoadProgress1ViewVISIBLEViewINVISIBLE = ((viewModelIsShowingLoadProgress1SafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    if(viewModelIsShowingLoadProgress1SafeUnbox) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x60000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(canUndo)
                boolean canUndoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(canUndo);
                // A null or false canUndo picks the inactive color and the round_undo background,
                // mirroring redo.
                if (canUndoSafeUnbox) {
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags_1 |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags_1 |= 0x800000L;
                }
                // read canUndo ? @drawable/round : @drawable/round_undo
                canUndoUndoBackground = ((canUndoSafeUnbox) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(undo.getContext(), R.drawable.round)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(undo.getContext(), R.drawable.round_undo)));
                // read canUndo ? @color/active : @color/silverLight_default
                canUndoUndoTint = ((canUndoSafeUnbox) ? (getColorFromResource(undo, R.color.active)) : (getColorFromResource(undo, R.color.silverLight_default)));
        }
        // Defaults to 0 so a pass that does not reach the block below still has a defined value.
        int viewModelIsShowingCheckResultViewINVISIBLE = 0;
        // Runs when the popup is false (0x80000) or loading is false (0x200000000). In both cases
        // an outer expression needs the check-result value, so it is fetched here if the earlier
        // block did not already do so.
        if ((dirtyFlags & 0x200080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowingCheckResult()
                        viewModelIsShowingCheckResult = viewModel.isShowingCheckResult();
                    }
                    updateLiveDataRegistration(1, viewModelIsShowingCheckResult);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowingCheckResult().getValue())
                    viewModelIsShowingCheckResultSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowingCheckResult != null ? viewModelIsShowingCheckResult.getValue() : viewModelIsShowingCheckResultGetValue);
                // Re-records the check-result branch when the main mask also matched, so both
                // words agree with the value just read.
                if((dirtyFlags & 0x50002L) != 0) {
                    if(viewModelIsShowingCheckResultSafeUnbox) {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags_1 |= 0x20000L;
                    }
                }
                // The INVISIBLE outcome requires the popup-false marker. For example, popup false
                // and check result true gives INVISIBLE; popup false and check result false gives
                // VISIBLE.
                if((dirtyFlags & 0x80000L) != 0) {
                    if(viewModelIsShowingCheckResultSafeUnbox) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                    // read viewModel.isShowingCheckResult() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsShowingCheckResultViewINVISIBLE = (((dirtyFlags & 0x80000L) != 0) && viewModelIsShowingCheckResultSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Either outcome of the quick-keyboard test lands here, so the setting-phrase value is
        // fresh whenever the combined divider visibility is computed.
        if ((dirtyFlags & 0x10000000000000L) != 0 || (dirtyFlags_1 & 0x200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSettingPhraseEntity()
                        viewModelSettingPhraseEntity = viewModel.getSettingPhraseEntity();
                    }
                    updateLiveDataRegistration(6, viewModelSettingPhraseEntity);


                    if (viewModelSettingPhraseEntity != null) {
                        // read viewModel.getSettingPhraseEntity().getValue()
                        viewModelSettingPhraseEntityGetValue = viewModelSettingPhraseEntity.getValue();
                    }


                    if (viewModelSettingPhraseEntityGetValue != null) {
                        // read viewModel.getSettingPhraseEntity().getValue().isDisplay()
                        viewModelSettingPhraseEntityDisplay = viewModelSettingPhraseEntityGetValue.isDisplay();
                    }
                    // read viewModel.getSettingPhraseEntity().getValue().isDisplay() == 1
                    viewModelSettingPhraseEntityIsDisplayed = viewModelSettingPhraseEntityDisplay == 1;
                // Markers are written only when the setting-phrase mask itself matched, as in the
                // main block above.
                if((dirtyFlags & 0x50040L) != 0) {
                    if(viewModelSettingPhraseEntityIsDisplayed) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }
        // Stays false unless content was found empty. When content is non-empty, the OR is already
        // decided and titleNotEmpty is never read.
        boolean viewModelTitleNotEmptySafeUnbox = false;
        // Marker 0x20000000000000 is set only when contentNotEmpty was false. For example, empty
        // content and a title "a" reads true here, which enables both buttons.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTitleNotEmpty = null;

                    if (viewModel != null) {
                        // read viewModel.getTitleNotEmpty()
                        viewModelTitleNotEmpty = viewModel.getTitleNotEmpty();
                    }
                    updateLiveDataRegistration(9, viewModelTitleNotEmpty);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTitleNotEmpty().getValue())
                    viewModelTitleNotEmptySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleNotEmpty != null ? viewModelTitleNotEmpty.getValue() : null);
        }

        // read viewModel.isShowingPopup() ? View.INVISIBLE : (viewModel.isShowingCheckResult() ? View.INVISIBLE : View.VISIBLE)
        int viewModelIsShowingPopupBottomButtonVisibility = ((dirtyFlags & 0x50802L) != 0) ? ((viewModelIsShowingPopupSafeUnbox) ? (android.view.View.INVISIBLE) : (viewModelIsShowingCheckResultViewINVISIBLE)) : 0;
        // The finished container is computed only under mask 0x50402. If loading is true, the
        // check result is not needed; if loading is false, it was fetched at 941.
        int viewModelLoadFinishedVisibility = 0;
        // Visible while loading or while a check result is shown, otherwise GONE.
        if ((dirtyFlags & 0x50402L) != 0) {
                // read (viewModel.isShowingLoadProgress() || viewModel.isShowingCheckResult()) ? View.VISIBLE : View.GONE
                viewModelLoadFinishedVisibility = ((viewModelIsShowingLoadProgressSafeUnbox || viewModelIsShowingCheckResultSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both defaults matter only when the mask is clear, in which case the values are not
        // applied.
        int quickKeyboardAndSettingPhraseViewVISIBLEViewGONE = 0;
        int quickKeyboardOrSettingPhraseViewVISIBLEViewGONE = 0;
        // For example, allNotCheck true and phrases displayed gives both dividers VISIBLE.
        // allNotCheck true and phrases not displayed gives the dividers GONE while the container
        // stays VISIBLE.
        if ((dirtyFlags & 0x50048L) != 0) {

                // read allNotCheckNotIncludedIsDisplay && settingPhraseEntity displayed
                boolean quickKeyboardAndSettingPhrase = viewModelQuickKeyboardEntityAllNotCheckNotIncludedIsDisplay && viewModelSettingPhraseEntityIsDisplayed;
                // read allNotCheckNotIncludedIsDisplay || settingPhraseEntity displayed
                boolean quickKeyboardOrSettingPhrase = viewModelQuickKeyboardEntityAllNotCheckNotIncludedIsDisplay || viewModelSettingPhraseEntityIsDisplayed;
                // The markers record the AND and OR outcomes in the first word.
                if(quickKeyboardAndSettingPhrase) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
                if(quickKeyboardOrSettingPhrase) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                quickKeyboardAndSettingPhraseViewVISIBLEViewGONE = ((quickKeyboardAndSettingPhrase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                quickKeyboardOrSettingPhraseViewVISIBLEViewGONE = ((quickKeyboardOrSettingPhrase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Computed once so the enabled-state update below uses the same condition that produced
        // the OR.
        boolean contentOrTitleDirty = (dirtyFlags & 0x50201L) != 0;
        // read viewModel.getContentNotEmpty() || viewModel.getTitleNotEmpty()
        boolean viewModelContentNotEmptyViewModelTitleNotEmpty = contentOrTitleDirty ? (viewModelContentNotEmptySafeUnbox || viewModelTitleNotEmptySafeUnbox) : false;

        // The bottom button is INVISIBLE while a popup is shown. Otherwise it is INVISIBLE while a
        // check result is shown, and VISIBLE when neither is.
        if ((dirtyFlags & 0x50802L) != 0) {

            this.bottomButton.setVisibility(viewModelIsShowingPopupBottomButtonVisibility);
        }
        // The apply phase starts here. Each guard repeats the mask of the value it applies, so a
        // view is touched only when its input may have changed.
        if ((dirtyFlags & 0x50008L) != 0) {

            this.bracket1.setVisibility(viewModelQuickKeyboardEntityBrackets1ViewVISIBLEViewGONE);
            this.bracket10.setVisibility(viewModelQuickKeyboardEntityBrackets10ViewVISIBLEViewGONE);
            this.bracket11.setVisibility(viewModelQuickKeyboardEntityBrackets11ViewVISIBLEViewGONE);
            this.bracket2.setVisibility(viewModelQuickKeyboardEntityBrackets2ViewVISIBLEViewGONE);
            this.bracket3.setVisibility(viewModelQuickKeyboardEntityBrackets3ViewVISIBLEViewGONE);
            this.bracket4.setVisibility(viewModelQuickKeyboardEntityBrackets4ViewVISIBLEViewGONE);
            this.bracket5.setVisibility(viewModelQuickKeyboardEntityBrackets5ViewVISIBLEViewGONE);
            this.bracket6.setVisibility(viewModelQuickKeyboardEntityBrackets6ViewVISIBLEViewGONE);
            this.bracket7.setVisibility(viewModelQuickKeyboardEntityBrackets7ViewVISIBLEViewGONE);
            this.bracket8.setVisibility(viewModelQuickKeyboardEntityBrackets8ViewVISIBLEViewGONE);
            this.bracket9.setVisibility(viewModelQuickKeyboardEntityBrackets9ViewVISIBLEViewGONE);
            this.dash.setVisibility(viewModelQuickKeyboardEntityDashViewVISIBLEViewGONE);
            this.hashTag.setVisibility(viewModelQuickKeyboardEntityHashtagViewVISIBLEViewGONE);
            // The key container follows isDisplay(). Its children still get their own visibility
            // even while the container is GONE.
            this.mboundView12.setVisibility(viewModelQuickKeyboardEntityDisplayViewVISIBLEViewGONE);
            this.middleBlack.setVisibility(viewModelQuickKeyboardEntityDotViewVISIBLEViewGONE);
            this.threeDot.setVisibility(viewModelQuickKeyboardEntityReaderViewVISIBLEViewGONE);
        }
        // The formatted count is applied to contentCount only when the character count or the view
        // model changed.
        if ((dirtyFlags & 0x50100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentCount, characterCountViewModelCharacterCount);
        }
        // While a check result is shown, both text fields hide their cursor and the paraphrase
        // container becomes VISIBLE. When it is not shown the container is INVISIBLE, so it keeps
        // its space.
        if ((dirtyFlags & 0x50002L) != 0) {

            this.contentTv.setCursorVisible(viewModelIsShowingCheckResultNot);
            this.paraphraseFragment.setVisibility(viewModelIsShowingCheckResultViewVISIBLEViewINVISIBLE);
            this.titleTv.setCursorVisible(viewModelIsShowingCheckResultNot);
        }
        // The model's content is written to the view. This same path echoes the user's own edits,
        // and the adapter ignores those writes when the text is unchanged.
        if ((dirtyFlags & 0x51000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, viewModelContentGetValue);
        }
        // Both fields always receive the same size, so title and body scale together.
        if ((dirtyFlags & 0x50010L) != 0) {

            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextSize(this.contentTv, viewModelMFontSizeSafeUnbox);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTextSize(this.titleTv, viewModelMFontSizeSafeUnbox);
        }
        // Both fields always receive the same font family, including null.
        if ((dirtyFlags & 0x50020L) != 0) {

            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTypeface(this.contentTv, viewModelMStyleFontFamilyGetValue);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTypeface(this.titleTv, viewModelMStyleFontFamilyGetValue);
        }
        // The watchers are installed only on a full refresh, which the constructor triggers.
        // Without this step neither inverse listener would ever fire, and edits would not reach
        // the view model.
        if ((dirtyFlags & 0x40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTvandroidTextAttrChanged);
        }
        // The two divider views share the AND result. The outer container uses the OR result, so
        // it stays visible if either section is shown.
        if ((dirtyFlags & 0x50048L) != 0) {

            this.dividerQuickKeyboardToStereotyped.setVisibility(quickKeyboardAndSettingPhraseViewVISIBLEViewGONE);
            this.dividerQuickKeyboardToStereotypedShadow.setVisibility(quickKeyboardAndSettingPhraseViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(quickKeyboardOrSettingPhraseViewVISIBLEViewGONE);
        }
        // The keyboard icon drawable is swapped according to the keyboard flag.
        if ((dirtyFlags & 0x44000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.keyboard, isShowingKeyboardKeyboardIcon);
        }
        // The finished container is shown while loading or while a check result is shown,
        // otherwise GONE.
        if ((dirtyFlags & 0x50402L) != 0) {

            this.loadFinished.setVisibility(viewModelLoadFinishedVisibility);
        }
        // The progress bar is driven by slot 13 alone, independent of the icon and label that slot
        // 10 drives.
        if ((dirtyFlags & 0x52000L) != 0) {

            this.loadProgress.setVisibility(viewModelIsShowingLoadProgress1ViewVISIBLEViewINVISIBLE);
        }
        // The icon and label are swapped as a pair so their states cannot disagree after one pass.
        if ((dirtyFlags & 0x50400L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelIsShowingLoadProgressLoadIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIsShowingLoadProgressLoadText);
        }
        // With no view model the listener is null, which clears any earlier click handler on the
        // close view.
        if ((dirtyFlags & 0x50000L) != 0) {

            this.msgAutoSaveClose.setOnClickListener(viewModelHideMsgAutoSavedAndroidViewViewOnClickListener);
        }
        // The auto-saved message is shown or removed from layout according to
        // getShowMsgAutoSaved().
        if ((dirtyFlags & 0x50080L) != 0) {

            this.msgAutoSaveText.setVisibility(viewModelShowMsgAutoSavedViewVISIBLEViewGONE);
        }
        // Both buttons are enabled when content or title is non-empty. For example, empty content
        // and an empty title disable both.
        if (contentOrTitleDirty) {

            this.paraphraseBtn.setEnabled(viewModelContentNotEmptyViewModelTitleNotEmpty);
            this.proofreadingBtn.setEnabled(viewModelContentNotEmptyViewModelTitleNotEmpty);
        }
        // The redo background and tint always change together.
        if ((dirtyFlags & 0x48000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.redo, canRedoRedoBackground);
            // draftTint receives a resolved color int, not a resource id.
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTint(this.redo, canRedoRedoTint);
        }
        // The setting-phrase label is shown only when isDisplay() was exactly 1.
        if ((dirtyFlags & 0x50040L) != 0) {

            this.textViewStereotyped.setVisibility(viewModelSettingPhraseEntityDisplayViewVISIBLEViewGONE);
        }
        // The model's title is written to the view, and unchanged text is skipped by the adapter,
        // as with content.
        if ((dirtyFlags & 0x50004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewModelTitleGetValue);
        }
        // The undo background and tint always change together, mirroring redo.
        if ((dirtyFlags & 0x60000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.undo, canUndoUndoBackground);
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.draftTint(this.undo, canUndoUndoTint);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced each pass through setValue.
         */
        private jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel value;
        /**
         * Returns itself only for a non-null view model. A null view model yields null, which
         * executeBindings then installs as no listener.
         */
        public OnClickListenerImpl setValue(jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue hands back
            // null instead of the listener for a null view model.
            this.value.hideMsgAutoSaved(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The two 64-bit words hold request bits 0x1 to 0x40000 in the first word. The higher bits of
     * the first word and all of the second serve only as branch markers on the local copies inside
     * executeBindings. Both start as all ones, but the constructor's invalidateAll replaces them
     * before any pass runs.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
