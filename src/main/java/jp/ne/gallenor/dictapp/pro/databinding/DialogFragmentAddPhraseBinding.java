/*
 * Gives typed access to the five views of the add-phrase dialog layout and creates instances for
 * it. The inflate overloads load R.layout.dialog_fragment_add_phrase through inflateInternal, and
 * bind wraps a view that has already been inflated. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones. Concrete subclasses hand the
 * found views to the protected constructor, which keeps them in final fields.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogFragmentAddPhraseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView textViewCancel;
    @NonNull
    public final android.widget.TextView textViewError;
    @NonNull
    public final android.widget.TextView textViewSave;
    @NonNull
    public final android.widget.TextView textViewTitle;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass will track; the
     * views arrive already cast from the layout.
     */
    protected DialogFragmentAddPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText, android.widget.TextView textViewCancel, android.widget.TextView textViewError
        , android.widget.TextView textViewSave, android.widget.TextView textViewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textViewCancel = textViewCancel;
        this.textViewError = textViewError;
        this.textViewSave = textViewSave;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static DialogFragmentAddPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentAddPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogFragmentAddPhraseBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_phrase, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogFragmentAddPhraseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentAddPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and attachToRoot false, the inflated layout stands alone until the caller
        // adds it somewhere.
        return androidx.databinding.ViewDataBinding.<DialogFragmentAddPhraseBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_phrase, null, false, _bindingComponent);
    }

    @NonNull
    public static DialogFragmentAddPhraseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentAddPhraseBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id selects which binding is built for the view, so the cast holds only for a
        // view inflated from dialog_fragment_add_phrase.
        return (DialogFragmentAddPhraseBinding)bind(_bindingComponent, view, R.layout.dialog_fragment_add_phrase);
    }
}
