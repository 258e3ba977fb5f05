/*
 * Gives typed access to three text views of the delete-drafts-trash dialog layout: content, cancel
 * and save, with no title view. The inflate overloads load
 * R.layout.dialog_fragment_delete_drafts_trash through inflateInternal, and bind wraps a view that
 * has already been inflated. Overloads without a component forward DataBindingUtil's default
 * component. A subclass supplies the found views to the protected constructor, which keeps them in
 * final fields.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class DialogFragmentDeleteDraftsTrashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textViewCancel;
    @NonNull
    public final android.widget.TextView textViewContent;
    @NonNull
    public final android.widget.TextView textViewSave;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass will track.
     */
    protected DialogFragmentDeleteDraftsTrashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textViewCancel, android.widget.TextView textViewContent, android.widget.TextView textViewSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewCancel = textViewCancel;
        this.textViewContent = textViewContent;
        this.textViewSave = textViewSave;
    }

    @NonNull
    public static DialogFragmentDeleteDraftsTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, the view is not added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentDeleteDraftsTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogFragmentDeleteDraftsTrashBinding>inflateInternal(inflater, R.layout.dialog_fragment_delete_drafts_trash, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogFragmentDeleteDraftsTrashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentDeleteDraftsTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the inflated layout is neither attached nor given parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<DialogFragmentDeleteDraftsTrashBinding>inflateInternal(inflater, R.layout.dialog_fragment_delete_drafts_trash, null, false, _bindingComponent);
    }

    @NonNull
    public static DialogFragmentDeleteDraftsTrashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentDeleteDraftsTrashBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only for a view inflated from dialog_fragment_delete_drafts_trash,
        // because the layout id selects the binding class.
        return (DialogFragmentDeleteDraftsTrashBinding)bind(_bindingComponent, view, R.layout.dialog_fragment_delete_drafts_trash);
    }
}
