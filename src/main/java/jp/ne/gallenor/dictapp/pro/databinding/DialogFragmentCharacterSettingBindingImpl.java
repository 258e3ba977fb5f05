/*
 * Connects the character-setting dialog's views to its variables and turns clicks into calls. The
 * constructor creates four click listeners with source ids 1 to 4, and all of them route to
 * _internalCallbackOnClick. That method calls the font-size callback with false or true, or asks
 * the view model to switch the font family. executeBindings takes the dirty bits under the lock
 * and attaches the listeners on a full invalidate. When the view model, its font-family LiveData
 * or everything is dirty, it re-observes that LiveData and checks the radio button that matches
 * its value. The view model and font-size setters and the LiveData change handler only set bits
 * and request a rebind.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener;

public class DialogFragmentCharacterSettingBindingImpl extends DialogFragmentCharacterSettingBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 5 to 8; slots 0 to 4 hold the root LinearLayout, the two images and
        // the two radio buttons, so mapBindings is asked for 9 entries.
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.textview_font_size, 7);
        sViewsWithIds.put(R.id.radio_group, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public DialogFragmentCharacterSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCharacterSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the font-family LiveData that executeBindings registers and
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the five views reached through slots 0 to 4 before the root is tagged
        // with this binding.
        this.imageViewDow.setTag(null);
        this.imageViewUp.setTag(null);
        this.linearLayout.setTag(null);
        this.radioFontFamilyFirst.setTag(null);
        this.radioFontFamilyTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit: executeBindings tests it to attach the
                // listeners, and it is part of mask 0x19, so the radio state is refreshed too.
                mDirtyFlags = 0x10L;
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
        // 15, 20 and 46 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves everything unchanged and returns false.
        if (15 == variableId) {
            setFunChangFontSize((kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit>) variable);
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

    @Override
    public void setFunChangFontSize(@Nullable kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit> FunChangFontSize) {
        this.mFunChangFontSize = FunChangFontSize;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests, so a new callback changes no view;
            // the click handler reads mFunChangFontSize at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFunShare(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> FunShare) {
        // Only stores the value, with no dirty bit, notification or rebind.
        this.mFunShare = FunShare;
    }
    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in mask 0x19, so a new view model makes the next pass re-register its
            // LiveData and re-check the radios.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; returning true
                // tells the base class that a rebind is needed.
                return onChangeViewModelMStyleFontFamily((androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMStyleFontFamily(androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily> ViewModelMStyleFontFamily, int fieldId) {
        // fieldId 0 signals a change of the LiveData as a whole; bit 0x1 is in mask 0x19, so the
        // radios are recomputed from the new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit> funChangFontSize = mFunChangFontSize;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
        boolean viewModelMStyleFontFamilyBoolean2 = false;
        androidx.lifecycle.MutableLiveData<jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily> viewModelMStyleFontFamily = null;
        boolean viewModelMStyleFontFamilyBoolean1 = false;
        jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily viewModelMStyleFontFamilyJavaLangObjectNull = null;

        // 0x19 combines 0x10 (full invalidate), 0x8 (new view model) and 0x1 (new LiveData value).
        // For example, after only setViewModel, 0x8 & 0x19 = 0x8, so the block runs; after only
        // setFunChangFontSize, 0x2 & 0x19 = 0, so it is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mStyleFontFamily
                    viewModelMStyleFontFamily = viewModel.getMStyleFontFamily();
                }
                // Moves the observer for local field 0 to the current LiveData, or drops it when
                // the view model is null, so later value changes return through onFieldChange.
                updateLiveDataRegistration(0, viewModelMStyleFontFamily);


                if (viewModelMStyleFontFamily != null) {
                    // read viewModel.mStyleFontFamily.getValue()
                    viewModelMStyleFontFamilyJavaLangObjectNull = viewModelMStyleFontFamily.getValue();
                }


                // read viewModel.mStyleFontFamily.getValue() == SettingCreationFragment.StyleFontFamily.TYPE_1
                viewModelMStyleFontFamilyBoolean1 = (viewModelMStyleFontFamilyJavaLangObjectNull) == (((jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily) (jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily.TYPE_1)));
                // read viewModel.mStyleFontFamily.getValue() == SettingCreationFragment.StyleFontFamily.TYPE_2
                viewModelMStyleFontFamilyBoolean2 = (viewModelMStyleFontFamilyJavaLangObjectNull) == (((jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily) (jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily.TYPE_2)));
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelMStyleFontFamilyBoolean1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelMStyleFontFamilyBoolean2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Listeners attach only on a full invalidate; they read the current variables when
        // clicked, so they need no rebinding when those change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageViewDow.setOnClickListener(mCallback26);
            this.imageViewUp.setOnClickListener(mCallback27);
            this.radioFontFamilyFirst.setOnClickListener(mCallback28);
            this.radioFontFamilyTwo.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A value of TYPE_1 or TYPE_2 checks exactly one radio button; a null view model, a
            // null value or any other value leaves both unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFontFamilyFirst, viewModelMStyleFontFamilyBoolean1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFontFamilyTwo, viewModelMStyleFontFamilyBoolean2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // funChangFontSize != null
                boolean funChangFontSizeJavaLangObjectNull = false;
                // funChangFontSize
                kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit> funChangFontSize = mFunChangFontSize;



                // The field was copied into a local once, so a concurrent setter cannot make it
                // null between this check and the call.
                funChangFontSizeJavaLangObjectNull = (funChangFontSize) != (null);
                if (funChangFontSizeJavaLangObjectNull) {


                    // Source 1 is the down image, so it passes false; source 2, the up image,
                    // passes true.
                    funChangFontSize.invoke(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // funChangFontSize != null
                boolean funChangFontSizeJavaLangObjectNull = false;
                // funChangFontSize
                kotlin.jvm.functions.Function1<java.lang.Boolean,kotlin.Unit> funChangFontSize = mFunChangFontSize;



                funChangFontSizeJavaLangObjectNull = (funChangFontSize) != (null);
                if (funChangFontSizeJavaLangObjectNull) {


                    funChangFontSize.invoke(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
                // view.getContext()
                android.content.Context viewGetContext = null;
                // view
                android.view.View view = getRoot();


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With a null view model the click does nothing.
                if (viewModelJavaLangObjectNull) {


                    // read view.getContext()
                    viewGetContext = view.getContext();

                    viewModel.changeFontFamily(viewGetContext, ((jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily) (jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily.TYPE_1)));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
                // view.getContext()
                android.content.Context viewGetContext = null;
                // view
                android.view.View view = getRoot();


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read view.getContext()
                    viewGetContext = view.getContext();

                    // The second radio button selects TYPE_2, mirroring the TYPE_1 call for source
                    // 3.
                    viewModel.changeFontFamily(viewGetContext, ((jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily) (jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily.TYPE_2)));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
