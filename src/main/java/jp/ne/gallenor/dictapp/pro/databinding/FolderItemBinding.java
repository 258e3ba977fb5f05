/*
 * Declares the binding for the folder_item layout: three views with ids are exposed as final
 * fields, and the bound Folder is held in mFolder. The static inflate and bind methods create or
 * attach an instance through the data binding library. Subclasses supply setFolder, which receives
 * the folder that getFolder later returns.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.domain.Folder;

public abstract class FolderItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView draftTitleTv;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageViewDrag;

    @androidx.annotation.NonNull
    public final android.view.View lineVertical;

    @Bindable
    protected Folder mFolder;

    /**
     * _localFieldCount goes straight to the superclass, and the view arguments are stored as
     * given, with no null check.
     */
    protected FolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView draftTitleTv
        , android.widget.ImageView imageViewDrag
        , android.view.View lineVertical
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draftTitleTv = draftTitleTv;
        this.imageViewDrag = imageViewDrag;
        this.lineVertical = lineVertical;
    }

    public abstract void setFolder(@Nullable Folder Folder);

    @Nullable
    public Folder getFolder() {
        return mFolder;
    }

    /**
     * The overloads without a component fill in DataBindingUtil's default one and delegate to the
     * deprecated forms, which name R.layout.folder_item.
     */
    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FolderItemBinding>inflateInternal(inflater, R.layout.folder_item, root, attachToRoot, component);
    }
    /**
     * With no parent, the view is inflated unattached (null root, attachToRoot false), so the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FolderItemBinding>inflateInternal(inflater, R.layout.folder_item, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast assumes the view came from folder_item.
     */
    public static FolderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FolderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FolderItemBinding)bind(component, view, R.layout.folder_item);
    }
}
