/*
 * Binds a row of four views (a ConstraintLayout root, two text views and a check box) to seven
 * settable values, and forwards taps and check changes to Kotlin lambdas. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and pushes only the matching values onto the views.
 * invalidateAll sets bit 0x80, which every mask in executeBindings includes, so a full pass also
 * attaches the listeners. The two listener objects call back into the _internalCallback methods,
 * which read the current lambda when the event fires.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so the wrapper objects built in the constructor can
 * route clicks and check changes back into this instance.
 */
public class ItemSwitchLayoutBindingImpl extends ItemSwitchLayoutBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnCheckedChangeListener.Listener, jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout or extra-id information for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // callbacks
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSwitchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 4 fills bindings[0] to bindings[3] from the root view, and
        // the private constructor reads index 2 as the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        // Each captured view has its tag cleared, and setRootTag then records this binding on the
        // root.
        this.checkBoxSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener(this, 1);
        mCallback18 = new jp.ne.gallenor.dictapp.pro.generated.callback.OnCheckedChangeListener(this, 2);
        // Called last so the first pass runs after every view and listener field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; this loses nothing because
                // each mask in executeBindings also tests 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here matches the id its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (36 == variableId) {
            setOnCheckedChanged((kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit>) variable);
        }
        else if (28 == variableId) {
            setIsEnable((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setOnTap((kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit>) variable);
        }
        else if (39 == variableId) {
            setShowButtonRight((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same pattern for every setter below: store the field, mark its bit under the lock, notify
     * observers of the property id, then schedule a rebind.
     */
    public void setOnCheckedChanged(@Nullable kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> OnCheckedChanged) {
        this.mOnCheckedChanged = OnCheckedChanged;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setIsEnable(@Nullable java.lang.Boolean IsEnable) {
        this.mIsEnable = IsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setOnTap(@Nullable kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> OnTap) {
        this.mOnTap = OnTap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setShowButtonRight(@Nullable java.lang.Boolean ShowButtonRight) {
        this.mShowButtonRight = ShowButtonRight;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so a setter racing with this pass sets its bit
        // for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one consistent set of values.
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> mOnCheckedChanged = this.mOnCheckedChanged;
        java.lang.Boolean mIsEnable = this.mIsEnable;
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> mOnTap = this.mOnTap;
        java.lang.String mTitle = this.mTitle;
        java.lang.Boolean mIsChecked = this.mIsChecked;
        java.lang.String mDescription = this.mDescription;
        boolean mIsEnableJavaLangObjectNull = false;
        boolean mIsCheckedJavaLangObjectNull = false;
        boolean mIsCheckedJavaLangObjectNullBooleanFalseMIsChecked = false;

        // Mask 0x82 fires when isEnable changed or on a full invalidate.
        if ((dirtyFlags & 0x82L) != 0) {
                // read isEnable == null
                mIsEnableJavaLangObjectNull = (mIsEnable) == (null);
            if((dirtyFlags & 0x82L) != 0) {
                if(mIsEnableJavaLangObjectNull) {
                        // The 0x100 to 0x800 bits are set only in the local copy and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read isChecked == null
                mIsCheckedJavaLangObjectNull = (mIsChecked) == (null);
            if((dirtyFlags & 0xa0L) != 0) {
                if(mIsCheckedJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        boolean mIsEnableJavaLangObjectNullBooleanTrueMIsEnable = false;

        if ((dirtyFlags & 0xa0L) != 0) {
            // read isChecked == null ? false : isChecked
            mIsCheckedJavaLangObjectNullBooleanFalseMIsChecked = ((mIsCheckedJavaLangObjectNull) ? (false) : (mIsChecked));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // read isEnable == null ? true : isEnable
            mIsEnableJavaLangObjectNullBooleanTrueMIsEnable = ((mIsEnableJavaLangObjectNull) ? (true) : (mIsEnable));
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {

            // Example: setIsEnable(false) leaves flags at 0x2, and 0x2 & 0x82 is nonzero, so the
            // box becomes unclickable and disabled and both text views are disabled, while 0x2 &
            // 0x90 is 0 and leaves the title text alone.
            this.checkBoxSwitch.setClickable(mIsEnableJavaLangObjectNullBooleanTrueMIsEnable);
            this.checkBoxSwitch.setEnabled(mIsEnableJavaLangObjectNullBooleanTrueMIsEnable);
            this.mboundView1.setEnabled(mIsEnableJavaLangObjectNullBooleanTrueMIsEnable);
            this.mboundView3.setEnabled(mIsEnableJavaLangObjectNullBooleanTrueMIsEnable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSwitch, mIsCheckedJavaLangObjectNullBooleanFalseMIsChecked);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on bit 0x80. The null InverseBindingListener means check changes go only
            // to mCallback18 and not back into isChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback18, (androidx.databinding.InverseBindingListener)null);
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Example: setTitle("A") sets 0x10, and 0x10 & 0x90 is nonzero so the title is
            // written, while 0x10 & 0xc0 is 0 so the description is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDescription);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onTap
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> mOnTap = this.mOnTap;
        // onTap != null
        boolean onTapJavaLangObjectNull = false;



        // The lambda is read when the tap happens, so a later setOnTap takes effect without a
        // rebind, and a null lambda makes the tap do nothing.
        onTapJavaLangObjectNull = (mOnTap) != (null);
        if (onTapJavaLangObjectNull) {




            mOnTap.invoke(callbackArg_0);
        }
    }
    /**
     * sourceId is not read. The check box is passed to the lambda as a View together with its new
     * checked state.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // onCheckedChanged != null
        boolean onCheckedChangedJavaLangObjectNull = false;
        // onCheckedChanged
        kotlin.jvm.functions.Function2<android.view.View, java.lang.Boolean, kotlin.Unit> mOnCheckedChanged = this.mOnCheckedChanged;



        onCheckedChangedJavaLangObjectNull = (mOnCheckedChanged) != (null);
        if (onCheckedChangedJavaLangObjectNull) {




            mOnCheckedChanged.invoke(callbackArg_0, callbackArg_1);
        }
    }
}
