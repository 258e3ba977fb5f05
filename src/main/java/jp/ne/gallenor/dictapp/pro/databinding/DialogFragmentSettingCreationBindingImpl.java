/*
 * Binds the setting-creation dialog to a CreationViewModel and to click handlers held as Kotlin
 * functions. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags and recomputes only the parts whose mask
 * overlaps them: the mode label from indexActivated, the font label from mStyleFontFamily, two
 * views' visibility from isOnline, and, on a full invalidation only, the five click listeners.
 * Each listener carries a source id and routes back into _internalCallbackOnClick, which invokes
 * the matching handler if one is set.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class DialogFragmentSettingCreationBindingImpl extends DialogFragmentSettingCreationBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 9 to 17 are found by view id. Slots 0 to 8 are views the layout tags because they
        // carry expressions or listeners, and mapBindings finds those by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.setting_font, 10);
        sViewsWithIds.put(R.id.character_setting, 11);
        sViewsWithIds.put(R.id.percent, 12);
        sViewsWithIds.put(R.id.btn_arrow, 13);
        sViewsWithIds.put(R.id.txt_backup, 14);
        sViewsWithIds.put(R.id.setting_write_mode, 15);
        sViewsWithIds.put(R.id.draft_mode, 16);
        sViewsWithIds.put(R.id.btn_arrow_mode, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * mboundView3 and mboundView4 both follow the online check, and mboundView4 also runs the
     * backup handler when clicked.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listeners are created once in the constructor, so these fields can stay final. The numbers
     * in their names are not the source ids they are given.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public DialogFragmentSettingCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 through 17, one more than the highest id-mapped index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSettingCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local id 0 is indexActivated and local id 1 is mStyleFontFamily.
        // These are the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clearing the tags of bound views removes the markers used to find them, before
        // setRootTag puts this binding on the root.
        this.btnBackup.setTag(null);
        this.close.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 5 are the case labels in _internalCallbackOnClick: 1 is close, 2 is
        // mboundView4, 3 is btnBackup, 4 is mboundView7 and 5 is mboundView8.
        mCallback9 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 4);
        mCallback8 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 3);
        mCallback10 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 5);
        mCallback7 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first pass computes every text, visibility and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x80 alone still overlaps every mask tested in
                // executeBindings, since 0xc3, 0xc0, 0xc1, 0xc2 and 0x80 all contain it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set by setters whose values
            // executeBindings does not read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts ids 15, 14, 16, 20 and 46; anything else returns false. A value of the wrong
        // type fails at the cast.
        if (15 == variableId) {
            setFunChangFontSize((kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>) variable);
        }
        else if (14 == variableId) {
            setFunBackup((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (16 == variableId) {
            setFunClose((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (20 == variableId) {
            setFunShare((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the function. Unlike the other setters, it sets no dirty bit and sends no
     * property change.
     */
    public void setFunChangFontSize(@Nullable kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> FunChangFontSize) {
        this.mFunChangFontSize = FunChangFontSize;
    }
    /**
     * 0x8 is in no mask tested by executeBindings, so the rebind changes no view. The click path
     * reads mFunBackup when the click fires, so a new handler takes effect at once.
     * notifyPropertyChanged(14) tells observers of this binding that funBackup changed.
     */
    public void setFunBackup(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunBackup) {
        this.mFunBackup = FunBackup;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Same pattern as setFunBackup, with bit 0x10 and id 16; the close click reads this field when
     * it fires.
     */
    public void setFunClose(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunClose) {
        this.mFunClose = FunClose;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Same pattern again, with bit 0x20 and id 20; both share-handler clicks read this field when
     * they fire.
     */
    public void setFunShare(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunShare) {
        this.mFunShare = FunShare;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * 0x40 lies in 0xc0, 0xc1 and 0xc2, so a new view model re-reads isOnline and both LiveData
     * fields, and moves both observers. It is not in 0x80, so the listeners are left as they are.
     */
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true requests a
        // rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexActivated((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMStyleFontFamily((androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndexActivated(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIndexActivated, int fieldId) {
        // fieldId 0 stands for a change of the whole value, which is what a LiveData update
        // reports. Only then is 0x1 set, so the mode text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStyleFontFamily(androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily> ViewModelMStyleFontFamily, int fieldId) {
        // Sets 0x2, so on the next pass only the font-family text is recomputed and set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a setter or LiveData change arriving
        // during this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMStyleFontFamilyGetValueJavaLangStringMboundView2AndroidStringFontFamilyFirstMboundView2AndroidStringFontStyleFamilyTwo = null;
        boolean viewModelMStyleFontFamilyGetValueEqualsTypeTypeViewModelMStyleFontFamilyGetValueEqualsTypeType1 = false;
        jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily viewModelMStyleFontFamilyGetValue = null;
        androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily> viewModelMStyleFontFamily = null;
        java.lang.String modeAndroidStringStandardModeAndroidStringNovelMode = null;
        boolean viewModelIndexActivatedGetValueInt0 = false;
        // The view model is read once into a local, so the whole pass works from one instance even
        // if setViewModel runs meanwhile.
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
        java.lang.Integer viewModelIndexActivatedGetValue = null;
        boolean booleanIsOnline = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIndexActivated = null;

        // 0xc3 joins the view-model, invalidate and indexActivated bits. For example, an
        // indexActivated update alone gives 0x1: it enters here and the 0xc1 block but skips the
        // 0xc0 block, so isOnline is not re-read and visibility is not touched.
        if ((dirtyFlags & 0xc3L) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                    // With no view model, booleanIsOnline stays false, which later hides
                    // mboundView3 and mboundView4.
                    if (viewModel != null) {
                        // read viewModel.isOnline()
                        booleanIsOnline = viewModel.isOnline();
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(booleanIsOnline) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.indexActivated
                    viewModelIndexActivated = viewModel.getIndexActivated();
                }
                // Registering slot 0 replaces the previous observer, so changes to an old view
                // model's LiveData stop reaching onFieldChange. A null argument only removes the
                // registration.
                updateLiveDataRegistration(0, viewModelIndexActivated);


                if (viewModelIndexActivated != null) {
                    // read viewModel.indexActivated.getValue()
                    viewModelIndexActivatedGetValue = viewModelIndexActivated.getValue();
                }


                // read ViewModel.indexActivated.getValue() == 0
                viewModelIndexActivatedGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndexActivatedGetValue) == 0;
                // safeUnbox turns a null value into 0, so an unset indexActivated, or no view
                // model at all, selects standard_mode. A value of 1 selects novel_mode.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIndexActivatedGetValueInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read (ViewModel.indexActivated.getValue() == 0) ? @string/standard_mode : @string/novel_mode
                modeAndroidStringStandardModeAndroidStringNovelMode = (viewModelIndexActivatedGetValueInt0) ? mode.getResources().getString(R.string.standard_mode) : mode.getResources().getString(R.string.novel_mode);
            }
        }

        // A font-only change, 0x2, enters the 0xc3 block above but neither of its inner parts, and
        // is handled here.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mStyleFontFamily
                    viewModelMStyleFontFamily = viewModel.getMStyleFontFamily();
                }
                // Slot 1 is moved the same way as slot 0, so mStyleFontFamily updates arrive
                // through onFieldChange with local id 1.
                updateLiveDataRegistration(1, viewModelMStyleFontFamily);


                if (viewModelMStyleFontFamily != null) {
                    // read viewModel.mStyleFontFamily.getValue()
                    viewModelMStyleFontFamilyGetValue = viewModelMStyleFontFamily.getValue();
                }


                // read ViewModel.mStyleFontFamily.getValue() == TYPE_1
                viewModelMStyleFontFamilyGetValueEqualsTypeTypeViewModelMStyleFontFamilyGetValueEqualsTypeType1 = (viewModelMStyleFontFamilyGetValue) == (jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily.TYPE_1);
            // A null LiveData or null value compares unequal to TYPE_1, so the label falls back to
            // font_style_family_two.
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelMStyleFontFamilyGetValueEqualsTypeTypeViewModelMStyleFontFamilyGetValueEqualsTypeType1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (ViewModel.mStyleFontFamily.getValue() == TYPE_1) ? @string/font_family_first : @string/font_style_family_two
                viewModelMStyleFontFamilyGetValueJavaLangStringMboundView2AndroidStringFontFamilyFirstMboundView2AndroidStringFontStyleFamilyTwo = ((viewModelMStyleFontFamilyGetValueEqualsTypeTypeViewModelMStyleFontFamilyGetValueEqualsTypeType1) ? (mboundView2.getResources().getString(R.string.font_family_first)) : (mboundView2.getResources().getString(R.string.font_style_family_two)));
        }
        // Listeners are set only on the 0x80 pass. Because they read the handler fields at click
        // time, later setter calls need no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnBackup.setOnClickListener(mCallback8);
            this.close.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback9);
            this.mboundView8.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The string was fetched from mboundView2's own resources, so it follows that view's
            // configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMStyleFontFamilyGetValueJavaLangStringMboundView2AndroidStringFontFamilyFirstMboundView2AndroidStringFontStyleFamilyTwo);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both views show only when isOnline returned true. GONE also drops them from layout,
            // so the backup entry in mboundView4 cannot be clicked while offline.
            this.mboundView3.setVisibility(((booleanIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.mboundView4.setVisibility(((booleanIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mode receives standard_mode or novel_mode, as chosen in the 0xc1 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mode, modeAndroidStringStandardModeAndroidStringNovelMode);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // funShare
        kotlin.jvm.functions.Function0<kotlin.Unit> funShare = mFunShare;
        // funBackup
        kotlin.jvm.functions.Function0<kotlin.Unit> funBackup = mFunBackup;
        // funClose
        kotlin.jvm.functions.Function0<kotlin.Unit> funClose = mFunClose;



        // sourceId is the number each OnClickListener was built with in the constructor; no case
        // uses the clicked view argument.
        switch(sourceId) {
            case 1: {
                // callback for close.setOnClickListener
                boolean funCloseJavaLangObjectNull = false;

                funCloseJavaLangObjectNull = (funClose) != (null);

                // A handler left null makes the click do nothing instead of throwing.
                if (funCloseJavaLangObjectNull) {

                kotlin.Unit callbackInvoke = funClose.invoke();

                }
                break;
            }
            // mboundView4 here and btnBackup in case 3 both run the backup handler.
            case 2: {
                // callback for mboundView4.setOnClickListener
                boolean funBackupJavaLangObjectNull = false;

                funBackupJavaLangObjectNull = (funBackup) != (null);

                if (funBackupJavaLangObjectNull) {

                kotlin.Unit callbackInvoke = funBackup.invoke();

                }
                break;
            }
            case 3: {
                // callback for btnBackup.setOnClickListener
                boolean funBackupJavaLangObjectNull = false;

                funBackupJavaLangObjectNull = (funBackup) != (null);

                if (funBackupJavaLangObjectNull) {

                kotlin.Unit callbackInvoke = funBackup.invoke();

                }
                break;
            }
            // mboundView7 here and mboundView8 in case 5 both run the share handler.
            case 4: {
                // callback for mboundView7.setOnClickListener
                boolean funShareJavaLangObjectNull = false;

                funShareJavaLangObjectNull = (funShare) != (null);

                if (funShareJavaLangObjectNull) {

                kotlin.Unit callbackInvoke = funShare.invoke();

                }
                break;
            }
            case 5: {
                // callback for mboundView8.setOnClickListener
                boolean funShareJavaLangObjectNull = false;

                funShareJavaLangObjectNull = (funShare) != (null);

                if (funShareJavaLangObjectNull) {

                kotlin.Unit callbackInvoke = funShare.invoke();

                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.indexActivated
        flag 1 (0x2L): ViewModel.mStyleFontFamily
        flag 3 (0x8L): funBackup
        flag 4 (0x10L): funClose
        flag 5 (0x20L): funShare
        flag 6 (0x40L): ViewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): ViewModel.isOnline() is false
        flag 9 (0x200L): ViewModel.isOnline() is true
        flag 10 (0x400L): ViewModel.mStyleFontFamily.getValue() != TYPE_1
        flag 11 (0x800L): ViewModel.mStyleFontFamily.getValue() == TYPE_1
        flag 12 (0x1000L): ViewModel.indexActivated.getValue() != 0
        flag 13 (0x2000L): ViewModel.indexActivated.getValue() == 0
    flag mapping end*/
}
