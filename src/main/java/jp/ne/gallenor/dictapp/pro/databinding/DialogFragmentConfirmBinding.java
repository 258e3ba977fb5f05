/*
 * Gives typed access to the four text views of the confirm dialog layout: title, content, cancel
 * and save. The inflate overloads load R.layout.dialog_fragment_confirm through inflateInternal,
 * and bind wraps a view that has already been inflated. Overloads without a component forward
 * DataBindingUtil's default component. A subclass passes the found views to the protected
 * constructor, which keeps them in final fields.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogFragmentConfirmBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textViewCancel;
    @NonNull
    public final android.widget.TextView textViewContent;
    @NonNull
    public final android.widget.TextView textViewSave;
    @NonNull
    public final android.widget.TextView textViewTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass will track, passed straight
     * to the base class.
     */
    protected DialogFragmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textViewCancel, android.widget.TextView textViewContent, android.widget.TextView textViewSave
        , android.widget.TextView textViewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewCancel = textViewCancel;
        this.textViewContent = textViewContent;
        this.textViewSave = textViewSave;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogFragmentConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return androidx.databinding.ViewDataBinding.<DialogFragmentConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm, null, false, _bindingComponent);
    }

    @NonNull
    public static DialogFragmentConfirmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentConfirmBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from dialog_fragment_confirm, since the layout
        // id picks the binding class.
        return (DialogFragmentConfirmBinding)bind(_bindingComponent, view, R.layout.dialog_fragment_confirm);
    }
}
