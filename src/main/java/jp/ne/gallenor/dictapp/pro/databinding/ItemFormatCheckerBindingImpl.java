/*
 * Binds one FormatCheckerResponseData item to its row views and routes two taps to a
 * CreationViewModel. setItem and setViewModel store their value, set a dirty bit (0x1 for the
 * item, 0x2 for the view model) and request a rebind, while invalidateAll sets 0x4.
 * executeBindings copies and clears the flags under the lock. When 0x1 or 0x4 is set, it pushes
 * the checked state, texts and visibilities from the item. Only on 0x4 does it attach the two
 * click listeners. Taps come back through _internalCallbackOnClick, with source id 1 for the
 * target text and 2 for the suggestion area.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener;

public class ItemFormatCheckerBindingImpl extends ItemFormatCheckerBinding implements jp.ne.gallenor.dictapp.pro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only flow1 is found by id, in slot 7. Slots 1 to 6 hold views marked by tags in the
        // layout, and slot 0 is the root, so mapBindings is given eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow1, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * mCallback13 carries source id 1 and is set on textViewTarget. mCallback14 carries id 2 and
     * is set on suggestContainer.
     */
    private final android.view.View.OnClickListener mCallback13;

    public ItemFormatCheckerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFormatCheckerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags on the views that were found by tag. flow1 was found by id and is
        // left untouched.
        this.checkBoxSwitch.setTag(null);
        this.imageViewArrow.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.suggestContainer.setTag(null);
        this.textViewChanged.setTag(null);
        this.textViewSuggest.setTag(null);
        this.textViewTarget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        // Both listeners call back into this object with their id, so a single method handles both
        // taps.
        mCallback13 = new OnClickListener(this, 1);
        // Must run after the listeners exist, because the pass it schedules attaches them under
        // flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x5 test and the 0x4 test in
                // executeBindings, so pending 0x1 or 0x2 bits would add nothing.
                mDirtyFlags = 0x4L;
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
        // 34 and 46 are the ids that setItem and setViewModel pass to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException, and any other id returns false.
        if (34 == variableId) {
            setItem((jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData) variable);
        }
        else if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and reset the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings, so changing the view model refreshes
            // no view. The new model is picked up at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter called during the rest of the
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData item = mItem;
        int booleanItemsuggestContainerTextViewChangedAndroidVisibilityViewGONEViewVISIBLE = 0;
        int booleanItemsuggestContainerTextViewChangedAndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String itemReplaceChecker = null;
        java.lang.String itemTarget = null;
        boolean itemChecked = false;
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;
        java.lang.String itemSuggest = null;
        boolean itemReplaceCheckerIsEmpty = false;

        // Item values are read only when the item changed (0x1) or a full rebind is due (0x4). A
        // bare 0x2 skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item keeps the defaults: null texts, unchecked, and replaceChecker
                // treated as non-empty.
                if (item != null) {
                    // read item.replaceChecker
                    itemReplaceChecker = item.getReplaceChecker();
                    // read item.target
                    itemTarget = item.getTarget();
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.suggest
                    itemSuggest = item.getSuggest();
                }


                // A null replaceChecker leaves itemReplaceCheckerIsEmpty false, the same as a
                // non-empty string.
                if (itemReplaceChecker != null) {
                    // read item.replaceChecker.isEmpty()
                    itemReplaceCheckerIsEmpty = itemReplaceChecker.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemReplaceCheckerIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read item.replaceChecker.isEmpty() ? View.GONE : View.VISIBLE
            booleanItemsuggestContainerTextViewChangedAndroidVisibilityViewGONEViewVISIBLE = (itemReplaceCheckerIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            // read item.replaceChecker.isEmpty() ? View.VISIBLE : View.GONE
            booleanItemsuggestContainerTextViewChangedAndroidVisibilityViewVISIBLEViewGONE = (itemReplaceCheckerIsEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a replaceChecker of "" makes imageViewArrow and suggestContainer GONE and
        // textViewChanged VISIBLE, while "x" or null gives the opposite. textViewChanged and
        // textViewSuggest both show item.suggest, so visibility alone decides which of them
        // appears.
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter calls setChecked only when the state differs, so an unchanged item does
            // not re-fire a checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSwitch, itemChecked);
            this.imageViewArrow.setVisibility(booleanItemsuggestContainerTextViewChangedAndroidVisibilityViewGONEViewVISIBLE);
            this.suggestContainer.setVisibility(booleanItemsuggestContainerTextViewChangedAndroidVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewChanged, itemSuggest);
            this.textViewChanged.setVisibility(booleanItemsuggestContainerTextViewChangedAndroidVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSuggest, itemSuggest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTarget, itemTarget);
        }
        // Listeners are attached only on a full rebind. Their callbacks read mItem and mViewModel
        // at tap time, so later setItem calls need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.suggestContainer.setOnClickListener(mCallback14);
            this.textViewTarget.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 match no case, and the tap is dropped.
        switch(sourceId) {
            // Copies the fields into locals once, so the null check and the call use the same view
            // model even if a setter runs in between.
            case 1: {
                // localize variables for thread safety
                // item
                jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;



                // With no view model set, the tap is ignored. The item is passed along even when
                // it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Tap on the target text: the tapped view and the current item go to the view
                    // model.
                    viewModel.onTapTarget(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Tap on the suggestion area, which is visible only when replaceChecker is
                    // null or non-empty.
                    viewModel.onTapSuggest(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
