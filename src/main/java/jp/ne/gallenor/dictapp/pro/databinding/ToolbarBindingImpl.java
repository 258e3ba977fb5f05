/*
 * Binds a toolbar layout to four variables: a cloud flag, a show-right-button flag, a title and a
 * left text. Each setter stores its value, sets its own bit in mDirtyFlags under the lock,
 * notifies listeners and requests a rebind. executeBindings later takes and clears the bits it has
 * gathered and updates only the views whose bits are set. The constructor maps the layout's views
 * into a six-slot array, places them in the parent's fields, and marks the binding dirty so the
 * first pass fills every view.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 go to the container and the toolbar, which are found by id; slots 0 to 3
        // hold the views the constructor untags, and each slot must match its cast in the private
        // constructor.
        sViewsWithIds.put(R.id.app_bar_container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 6 is the length of the bindings array, so it holds indices 0 to 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. The local field count is 0 because no observable
        // fields are watched.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clearing the tags of the four captured views happens before setRootTag tags the roots
        // with this binding.
        this.appBarLayout.setTag(null);
        this.textViewToolbarLeft.setTag(null);
        this.textViewToolbarRight.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(roots);
        // Marking the binding dirty here makes the first executeBindings write every view even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which is tied to no variable. It still makes mDirtyFlags nonzero,
                // and every mask tested in executeBindings includes 0x10, so all four view updates
                // run.
                mDirtyFlags = 0x10L;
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
        if (27 == variableId) {
            setIsCloud((Boolean) variable);
        }
        else if (39 == variableId) {
            setShowButtonRight((Boolean) variable);
        }
        else if (44 == variableId) {
            setTitle((String) variable);
        }
        else if (43 == variableId) {
            setTextLeft((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCloud(@Nullable Boolean IsCloud) {
        // Each setter stores its value before setting its bit, so a rebind triggered by that bit
        // finds the new value already in place.
        this.mIsCloud = IsCloud;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setShowButtonRight(@Nullable Boolean ShowButtonRight) {
        this.mShowButtonRight = ShowButtonRight;
        synchronized(this) {
            // Bit 1 belongs to mask 0x12, which drives the right text view's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 2 belongs to mask 0x14, which covers the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setTextLeft(@Nullable String TextLeft) {
        this.mTextLeft = TextLeft;
        synchronized(this) {
            // Bit 3 belongs to mask 0x18, which covers the left text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A setter that runs
        // during the view writes therefore leaves a fresh bit for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCloud = mIsCloud;
        java.lang.Boolean showButtonRight = mShowButtonRight;
        java.lang.String title = mTitle;
        java.lang.String textLeft = mTextLeft;
        boolean isCloudJavaLangObjectNull = false;
        boolean isCloudGetValue = false;
        java.lang.Boolean isCloudJavaLangBooleanFalse = null;
        int showButtonRightViewVISIBLEViewINVISIBLE = 0;
        boolean showButtonRightJavaLangObjectNull = false;
        boolean showButtonRightBooleanValue = false;
        boolean showButtonRightJavaLangObjectNull1 = false;
        boolean showButtonRightBooleanValue1 = false;

        // A null isCloud falls back to false, so setIsCloud(null) ends with isCloudGetValue false,
        // the same as passing Boolean.FALSE.
        isCloudJavaLangObjectNull = (isCloud) == (null);
        if (isCloudJavaLangObjectNull) {




                isCloudJavaLangBooleanFalse = false;
        }
        else {

                isCloudJavaLangBooleanFalse = isCloud;
        }
        // A null showButtonRight becomes false instead of throwing on unboxing.
        showButtonRightJavaLangObjectNull = (showButtonRight) == (null);
        if (showButtonRightJavaLangObjectNull) {




                showButtonRightBooleanValue = false;
        }
        else {

                showButtonRightBooleanValue = showButtonRight;
        }
        showButtonRightJavaLangObjectNull1 = (showButtonRight) == (null);
        if (showButtonRightJavaLangObjectNull1) {




                showButtonRightBooleanValue1 = false;
        }
        else {

                showButtonRightBooleanValue1 = showButtonRight;
        }
        if ((dirtyFlags & 0x11L) != 0) {



                if(isCloudJavaLangObjectNull) {
                    isCloudGetValue = false;
                }
                else {
                    isCloudGetValue = isCloudJavaLangBooleanFalse;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (showButtonRightBooleanValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // For example, true gives View.VISIBLE, while false or null gives View.INVISIBLE,
                // so the right text keeps its space in the layout while hidden.
                showButtonRightViewVISIBLEViewINVISIBLE = ((showButtonRightBooleanValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // After only setTitle, dirtyFlags is 0x4: 0x4 & 0x18 is 0, so this branch is skipped,
        // while 0x4 & 0x14 is nonzero, so only the title is rewritten.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewToolbarLeft, textLeft);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.textViewToolbarRight.setVisibility(showButtonRightViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // This runs after the title text is set, and hands the resolved cloud flag to
            // setDrawableEndCloud for the same title view.
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.setDrawableEndCloud(this.titleTv, isCloudGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCloud
        flag 1 (0x2L): showButtonRight
        flag 2 (0x4L): title
        flag 3 (0x8L): textLeft
        flag 4 (0x10L): null
        flag 5 (0x20L): showButtonRight ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): showButtonRight ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
