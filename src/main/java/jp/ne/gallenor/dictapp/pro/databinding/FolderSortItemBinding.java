/*
 * Declares the binding for the folder_sort_item layout. The sort ImageView and its RelativeLayout
 * container are exposed as final fields, and an online flag and a FolderFragmentViewModel are held
 * as bindable variables. The setters are abstract, left to a subclass; the getters only return the
 * stored fields, which stay null until set. The static inflate and bind methods create or attach
 * instances through the data binding library.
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
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel;

public abstract class FolderSortItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageViewSort;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout linearLayoutSort;

    /**
     * A boxed Boolean, so null is possible and is distinct from false.
     */
    @Bindable
    protected Boolean mIsOnline;
    @Bindable
    protected FolderFragmentViewModel mViewModel;

    protected FolderSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewSort
        , android.widget.RelativeLayout linearLayoutSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewSort = imageViewSort;
        this.linearLayoutSort = linearLayoutSort;
    }

    public abstract void setViewModel(@Nullable FolderFragmentViewModel ViewModel);

    public abstract void setIsOnline(@Nullable Boolean IsOnline);

    @Nullable
    public Boolean getIsOnline() {
        return mIsOnline;
    }

    @Nullable
    public FolderFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component pass DataBindingUtil's default one to the deprecated
     * forms, which name R.layout.folder_sort_item.
     */
    @NonNull
    public static FolderSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FolderSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FolderSortItemBinding>inflateInternal(inflater, R.layout.folder_sort_item, root, attachToRoot, component);
    }
    @NonNull
    public static FolderSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FolderSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached, and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<FolderSortItemBinding>inflateInternal(inflater, R.layout.folder_sort_item, null, false, component);
    }
    public static FolderSortItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from folder_sort_item.
     */
    @Deprecated
    public static FolderSortItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FolderSortItemBinding)bind(component, view, R.layout.folder_sort_item);
    }
}
