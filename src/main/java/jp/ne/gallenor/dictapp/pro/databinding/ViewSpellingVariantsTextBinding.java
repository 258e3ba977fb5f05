/*
 * Declares the binding type for the spelling-variants text layout. It holds final references to
 * five of the layout's views and offers static factories for it. The inflate overloads inflate
 * R.layout.view_spelling_variants_text, and the bind overloads attach to a view that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one, and those cast the result to this type.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

public abstract class ViewSpellingVariantsTextBinding extends ViewDataBinding {
	@NonNull
    public final TextView afterItem;
    @NonNull
    public final TextView beforeItem;
    @NonNull
    public final ImageView changedWordImg;
    @NonNull
    public final ConstraintLayout collapseBtn;
    @NonNull
    public final TextView item;



    /**
     * Subclasses pass in the views they have mapped, and each field is set once here.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ViewSpellingVariantsTextBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull TextView afterItem, @NonNull TextView beforeItem,
        @NonNull ImageView changedWordImg, @NonNull ConstraintLayout collapseBtn,
        @NonNull TextView item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterItem = afterItem;
        this.beforeItem = beforeItem;
        this.changedWordImg = changedWordImg;
        this.collapseBtn = collapseBtn;
        this.item = item;
    }
    /**
     * root supplies the layout parameters, and when attachToRoot is true it also becomes the
     * parent of the inflated view.
     */
    @NonNull
    public static ViewSpellingVariantsTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ViewSpellingVariantsTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSpellingVariantsTextBinding)inflateInternal(inflater, R.layout.view_spelling_variants_text, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ViewSpellingVariantsTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ViewSpellingVariantsTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewSpellingVariantsTextBinding)inflateInternal(inflater, R.layout.view_spelling_variants_text, null, false, bindingComponent);
    }
    /**
     * view should come from view_spelling_variants_text, because that layout id is passed along to
     * pick the binding.
     */
    @NonNull
    public static ViewSpellingVariantsTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static ViewSpellingVariantsTextBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ViewSpellingVariantsTextBinding)bind(bindingComponent, view, R.layout.view_spelling_variants_text);
    }
}
