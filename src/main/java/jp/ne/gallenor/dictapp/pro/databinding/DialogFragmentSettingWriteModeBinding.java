/*
 * Gives typed access to the views of the write-mode settings dialog layout, including the standard
 * and novel mode check boxes, and holds one bindable CreationViewModel. Every static inflate and
 * bind method resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_fragment_setting_write_mode. The concrete subclass those calls build implements
 * setViewModel so that setting a model schedules a rebind, while getViewModel returns the last
 * value set, or null before any.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel;

/**
 * Each view field is final and is set once by the constructor, so the binding always refers to the
 * views of one inflated layout.
 */
public abstract class DialogFragmentSettingWriteModeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final AppCompatButton btnCharge;

    @NonNull
    public final TextView done;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AppCompatTextView novel;

    @NonNull
    public final AppCompatCheckBox novelMode;

    @NonNull
    public final AppCompatCheckBox standardMode;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout writeModeNovel;

    @NonNull
    public final LinearLayout writeModeStandard;

    @Bindable
    protected CreationViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class to reserve observable slots; linearLayout and the
     * two mode check boxes are stored as given.
     */
    protected DialogFragmentSettingWriteModeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView back, AppCompatButton btnCharge, TextView done,
            LinearLayout linearLayout, AppCompatTextView novel, AppCompatCheckBox novelMode,
            AppCompatCheckBox standardMode, TextView titleTv, ConstraintLayout writeModeNovel,
            LinearLayout writeModeStandard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnCharge = btnCharge;
        this.done = done;
        this.linearLayout = linearLayout;
        this.novel = novel;
        this.novelMode = novelMode;
        this.standardMode = standardMode;
        this.titleTv = titleTv;
        this.writeModeNovel = writeModeNovel;
        this.writeModeStandard = writeModeStandard;
    }

    public abstract void setViewModel(@Nullable CreationViewModel ViewModel);

    @Nullable
    public CreationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component and delegates with no parent and attachToRoot false, so the
     * returned root is detached.
     */
    @NonNull
    public static DialogFragmentSettingWriteModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSettingWriteModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentSettingWriteModeBinding>inflateInternal(inflater, R.layout.dialog_fragment_setting_write_mode, null, false, component);
    }

    /**
     * A non-null root supplies layout params, but because attachToRoot is false the caller must
     * still add the view.
     */
    @NonNull
    public static DialogFragmentSettingWriteModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSettingWriteModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentSettingWriteModeBinding>inflateInternal(inflater, R.layout.dialog_fragment_setting_write_mode, root, attachToRoot, component);
    }

    /**
     * The view must come from R.layout.dialog_fragment_setting_write_mode, because the component
     * overload casts the result to this type.
     */
    @NonNull
    public static DialogFragmentSettingWriteModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentSettingWriteModeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogFragmentSettingWriteModeBinding)bind(component, view, R.layout.dialog_fragment_setting_write_mode);
    }
}
