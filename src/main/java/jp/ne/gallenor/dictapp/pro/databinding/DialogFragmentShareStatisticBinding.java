/*
 * Gives typed access to the views of the share-statistic dialog layout: close and share controls,
 * an image and two text views inside a RelativeLayout modal. It declares no bindable variables and
 * no setters, so callers work with the view fields directly, e.g. to set text or click listeners.
 * Every static inflate and bind method resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_fragment_share_statistic.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;

/**
 * Each public field is final and is set once by the constructor, so it always refers to the same
 * view of one inflated layout.
 */
public abstract class DialogFragmentShareStatisticBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final RelativeLayout modalLayout;

    @NonNull
    public final LinearLayout secondElement;

    @NonNull
    public final ImageView shareStatImg;

    @NonNull
    public final TextView textBody;

    @NonNull
    public final TextView textEncouragement;

    /**
     * The views are stored as passed, and _localFieldCount goes to the base class to size its
     * observable slots.
     */
    protected DialogFragmentShareStatisticBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnClose, Button btnShare, RelativeLayout modalLayout,
            LinearLayout secondElement, ImageView shareStatImg, TextView textBody,
            TextView textEncouragement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnShare = btnShare;
        this.modalLayout = modalLayout;
        this.secondElement = secondElement;
        this.shareStatImg = shareStatImg;
        this.textBody = textBody;
        this.textEncouragement = textEncouragement;
    }

    /**
     * Uses the default component and no parent, so the returned root is detached.
     */
    @NonNull
    public static DialogFragmentShareStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes an explicit component and inflates the same layout with no
     * parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static DialogFragmentShareStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentShareStatisticBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_statistic, null, false, component);
    }

    /**
     * With attachToRoot false the parent only supplies layout params, so the caller must add the
     * view.
     */
    @NonNull
    public static DialogFragmentShareStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentShareStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentShareStatisticBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_statistic, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from this layout; the component overload casts the
     * result to this type.
     */
    @NonNull
    public static DialogFragmentShareStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentShareStatisticBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogFragmentShareStatisticBinding)bind(component, view, R.layout.dialog_fragment_share_statistic);
    }
}
