/*
 * Binds the progress-management screen layout to typed view fields; it has no data expressions.
 * The static table gives each view id a slot in the bindings array. The public constructor has
 * mapBindings fill that array from the root view, and the private constructor hands the slots to
 * the parent class. The view model is stored but no view reads it, so executeBindings only clears
 * the dirty flags.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class ActivityProgressManagementBindingImpl extends ActivityProgressManagementBinding {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.app_bar_container, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.menu_content, 6);
        sViewsWithIds.put(R.id.dashboard_view, 7);
        sViewsWithIds.put(R.id.dashboard_top_layout, 8);
        sViewsWithIds.put(R.id.dashboard_top_layout_title, 9);
        sViewsWithIds.put(R.id.dashboard_view_information_button, 10);
        sViewsWithIds.put(R.id.dashboard_view_setting_button, 11);
        sViewsWithIds.put(R.id.dashboard_recycler_view, 12);
        sViewsWithIds.put(R.id.dashboard_empty_text, 13);
        sViewsWithIds.put(R.id.premium_line, 14);
        sViewsWithIds.put(R.id.rectangle_view, 15);
        sViewsWithIds.put(R.id.regular_line, 16);
        sViewsWithIds.put(R.id.btn_chart, 17);
        sViewsWithIds.put(R.id.premium_spacer, 18);
        sViewsWithIds.put(R.id.banner_view, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProgressManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the 19 id entries, so every index used in the casts below
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProgressManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no LiveData or observable fields. Each cast must match
        // the slot table above: for example, bindings[19] is banner_view and bindings[17] is
        // btn_chart.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.pubmatic.sdk.openwrap.banner.POBBannerView) bindings[19]
            , (jp.ne.gallenor.dictapp.pro.ui.util.MenuItem) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[14]
            , (androidx.legacy.widget.Space) bindings[18]
            , (com.pubmatic.sdk.openwrap.banner.POBBannerView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The root layout is slot 0; its tag is cleared once mapBindings has used it to find the
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the root can be mapped back to it later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No code here reads single bits; any nonzero value just means a rebind is
                // pending.
                mDirtyFlags = 0x2L;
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
        // 46 is the view model variable id, the same id the backup settings binding uses. Any
        // other id returns false.
        if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.ProgressManagementViewModel ViewModel) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, since no
        // view depends on it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; zeroing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
