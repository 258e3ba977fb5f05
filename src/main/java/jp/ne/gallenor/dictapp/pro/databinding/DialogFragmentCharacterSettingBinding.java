/*
 * Declares the typed views and bindable variables of the character-setting dialog: nine views,
 * plus a font-size callback taking a Boolean, a share callback and a CreationViewModel. Getters
 * read the protected fields directly, while setters are abstract, so a subclass decides whether
 * setting a variable marks it dirty and schedules a rebind. Instances come from the inflate
 * overloads, which load R.layout.dialog_fragment_character_setting, or from bind on an existing
 * view. The default component is used when none is given.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DialogFragmentCharacterSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView imageViewDow;
    @NonNull
    public final android.widget.ImageView imageViewUp;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioFontFamilyFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioFontFamilyTwo;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textviewFontSize;
    @NonNull
    public final android.widget.TextView titleTv;
    /**
     * Called with a Boolean flag; DialogFragmentCharacterSettingBindingImpl passes false from the
     * down image and true from the up image.
     */
    @Bindable
    protected Function1<Boolean,Unit> mFunChangFontSize;
    /**
     * Share callback; the implementation in this document stores it without triggering a rebind.
     */
    @Bindable
    protected Function0<Unit> mFunShare;
    /**
     * Holds the font-family LiveData whose value decides which of the two radio buttons is
     * checked.
     */
    @Bindable
    protected CreationViewModel mViewModel;

    protected DialogFragmentCharacterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.ImageView imageViewDow, android.widget.ImageView imageViewUp
        , android.widget.LinearLayout linearLayout, androidx.appcompat.widget.AppCompatRadioButton radioFontFamilyFirst
        , androidx.appcompat.widget.AppCompatRadioButton radioFontFamilyTwo, android.widget.RadioGroup radioGroup
        , androidx.appcompat.widget.AppCompatTextView textviewFontSize, android.widget.TextView titleTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.imageViewDow = imageViewDow;
        this.imageViewUp = imageViewUp;
        this.linearLayout = linearLayout;
        this.radioFontFamilyFirst = radioFontFamilyFirst;
        this.radioFontFamilyTwo = radioFontFamilyTwo;
        this.radioGroup = radioGroup;
        this.textviewFontSize = textviewFontSize;
        this.titleTv = titleTv;
    }
    /**
     * The subclass setter is where a change is marked dirty; the getter below only returns
     * whatever was last stored.
     */
    public abstract void setFunChangFontSize(@Nullable Function1<Boolean,Unit> FunChangFontSize);
    @Nullable
    public Function1<Boolean,Unit> getFunChangFontSize() {
        return mFunChangFontSize;
    }
    public abstract void setFunShare(@Nullable Function0<Unit> FunShare);
    @Nullable
    public Function0<Unit> getFunShare() {
        return mFunShare;
    }
    /**
     * Setting a new view model in the implementation re-registers the font-family LiveData on the
     * next pass.
     */
    public abstract void setViewModel(@Nullable CreationViewModel ViewModel);
    @Nullable
    public CreationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogFragmentCharacterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentCharacterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogFragmentCharacterSettingBinding>inflateInternal(inflater, R.layout.dialog_fragment_character_setting, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogFragmentCharacterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentCharacterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the view is neither attached nor given parent layout parameters.
        return androidx.databinding.ViewDataBinding.<DialogFragmentCharacterSettingBinding>inflateInternal(inflater, R.layout.dialog_fragment_character_setting, null, false, _bindingComponent);
    }

    @NonNull
    public static DialogFragmentCharacterSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentCharacterSettingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from dialog_fragment_character_setting, because
        // the layout id selects the binding class.
        return (DialogFragmentCharacterSettingBinding)bind(_bindingComponent, view, R.layout.dialog_fragment_character_setting);
    }
}
