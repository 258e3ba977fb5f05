/*
 * Keeps the device-registration screen's views in step with a DeviceRegisterViewModel. Each
 * LiveData the view model exposes is observed in its own numbered slot, and a change to it sets
 * one bit in mDirtyFlags. executeBindings later takes and clears those bits, rereads only the
 * inputs whose bits (or the view-model or full-invalidate bits) are set, and derives visibilities,
 * texts, the device list and the remove button's enabled state. It writes only to views whose
 * inputs changed. The included toolbar binding is handled alongside: invalidation, pending checks,
 * the lifecycle owner and binding execution are all forwarded to it.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo;

public class ActivityDeviceRegisterBindingImpl extends ActivityDeviceRegisterBinding {

    /**
     * Describes the 16 view slots that mapBindings fills, with the toolbar layout embedded in the
     * root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must equal the 16 slots passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root (slot 0) includes the toolbar layout, and its child binding is placed in
        // bindings[13], the first argument handed to the superclass.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {jp.ne.gallenor.dictapp.pro.R.layout.toolbar});
        // These views have ids but no bound expressions: body_content lands in slot 14 and
        // do_not_register in slot 15, and neither is written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.body_content, 14);
        sViewsWithIds.put(jp.ne.gallenor.dictapp.pro.R.id.do_not_register, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids are reachable only through their slot: slot 12 follows the notice
     * visibility and slot 7 follows the registered-list visibility.
     */
    private final android.widget.TextView mboundView12;
    private final android.view.View mboundView7;

    /**
     * mapBindings walks the inflated tree once and returns the 16-element array the private
     * constructor unpacks by index.
     */
    public ActivityDeviceRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields; slots 0 to 7 must match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The toolbar binding is attached as a child of this binding, so its state is tracked
        // together with this one.
        setContainedBinding(this.appBarLayout);
        // mapBindings finds views through layout tags, so the tags are cleared once each view is
        // held in a field.
        this.deviceRegister.setTag(null);
        this.imageViewPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.nameDuplicateMsg.setTag(null);
        this.overMsg.setTag(null);
        this.registerMsg.setTag(null);
        this.registeredDevices.setTag(null);
        this.removeSelectedDevice.setTag(null);
        this.star.setTag(null);
        this.textViewPhoneName.setTag(null);
        this.titleDeviceRegistered.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass, so every view is written from the view model, or from
        // defaults while none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 replaces any pending bits rather than adding to them: every mask that gates a view
        // write includes it, so the whole screen is recomputed, and the toolbar title is set only
        // on this bit.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is written from observer callbacks and setters, so it is read under the same
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending for the whole screen.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the same id that setViewModel reports to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (46 == variableId) {
            setViewModel((jp.ne.gallenor.dictapp.pro.ui.viewmodel.DeviceRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.ne.gallenor.dictapp.pro.ui.viewmodel.DeviceRegisterViewModel ViewModel) {
        // Bit 0x100 is in every input mask, so the next pass fetches each LiveData again from the
        // new model and re-registers the slots, or clears them when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets listeners of this binding learn that the view-model variable changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar's LiveData observers need the same owner, or its bindings would not react to
        // changes.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed slot n to the handler that sets its bit: 0 hasDeviceSelected
     * 0x1, 1 reachedMaxAllowableDevice 0x2, 2 needRemoveDevice 0x4, 3 myDeviceRegistered 0x8, 4
     * duplicateDeviceName 0x10, 5 noDeviceRegistered 0x20, 6 toolbar 0x40, 7 registeredDevices
     * 0x80. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasDeviceSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReachedMaxAllowableDevice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNeedRemoveDevice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMyDeviceRegistered((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDuplicateDeviceName((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelNoDeviceRegistered((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeAppBarLayout((jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelRegisteredDevices((androidx.lifecycle.MutableLiveData<java.util.List<jp.ne.gallenor.dictapp.pro.domain.DeviceInfo>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit and returns true. Any other field
     * id is ignored and returns false; the same rule holds for every handler below.
     */
    private boolean onChangeViewModelHasDeviceSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasDeviceSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the register button and the over-limit message visibility.
     */
    private boolean onChangeViewModelReachedMaxAllowableDevice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReachedMaxAllowableDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the over-limit message text and visibility and the notice visibility.
     */
    private boolean onChangeViewModelNeedRemoveDevice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedRemoveDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the phone icon and name, the register button, the over-limit message and the
     * duplicate-name message.
     */
    private boolean onChangeViewModelMyDeviceRegistered(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMyDeviceRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the duplicate-name message.
     */
    private boolean onChangeViewModelDuplicateDeviceName(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDuplicateDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the registered-list views and the notice.
     */
    private boolean onChangeViewModelNoDeviceRegistered(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoDeviceRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is not part of any input mask; a toolbar change only leads to executeBindingsOn at
     * the end of the pass.
     */
    private boolean onChangeAppBarLayout(jp.ne.gallenor.dictapp.pro.databinding.ToolbarBinding AppBarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds only the device list.
     */
    private boolean onChangeViewModelRegisteredDevices(androidx.lifecycle.MutableLiveData<java.util.List<jp.ne.gallenor.dictapp.pro.domain.DeviceInfo>> ViewModelRegisteredDevices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel runs meanwhile.
        jp.ne.gallenor.dictapp.pro.ui.viewmodel.DeviceRegisterViewModel viewModel = mViewModel;
        List<DeviceInfo> registeredDevicesValue = null;
        LiveData<Boolean> needRemoveDeviceLiveData = null;
        Boolean reachedMaxValue;
        boolean reachedMax;
        Boolean needRemoveValue;
        boolean needRemove;
        String overMsgText;
        Boolean myDeviceRegisteredValue;
        boolean myDeviceRegistered;
        boolean myDeviceNotRegistered;
        int phoneVisibility;
        boolean duplicateName;
        String myDeviceName;
        String registerMsgText;
        boolean noDeviceRegistered;
        int registeredListVisibility;
        LiveData<Boolean> reachedMaxLiveData;
        LiveData<Boolean> myDeviceRegisteredLiveData;
        boolean hasDeviceSelected;

        // 0x3bf covers every bit except the toolbar's 0x40, so a toolbar-only change skips all
        // reads and sets the defaults in the else branch.
        if ((dirtyFlags & 0x3bfL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<Boolean> hasDeviceSelectedLiveData = null;
                if (viewModel != null) {
                    hasDeviceSelectedLiveData = viewModel.getHasDeviceSelected();
                }
                // Swaps the observer in slot 0 to the current LiveData, or drops it when that is
                // null; the slot number must match the onFieldChange case.
                updateLiveDataRegistration(0, hasDeviceSelectedLiveData);
                // safeUnbox turns a missing model or a null value into false, which leaves the
                // remove button disabled.
                hasDeviceSelected = ViewDataBinding.safeUnbox(hasDeviceSelectedLiveData != null ? hasDeviceSelectedLiveData.getValue() : null);
            } else {
                hasDeviceSelected = false;
            }
            if ((dirtyFlags & 0x30aL) != 0) {
                // 0x30a includes the myDeviceRegistered bit as well, because the register button
                // depends on both values.
                reachedMaxLiveData = viewModel != null ? viewModel.getReachedMaxAllowableDevice() : null;
                updateLiveDataRegistration(1, reachedMaxLiveData);
                reachedMaxValue = reachedMaxLiveData != null ? reachedMaxLiveData.getValue() : null;
                reachedMax = ViewDataBinding.safeUnbox(reachedMaxValue);
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (reachedMax) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x30aL) != 0) {
                    if (reachedMax) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                reachedMax = false;
                reachedMaxLiveData = null;
                reachedMaxValue = null;
            }
            // 0x30e also includes the reachedMax and myDeviceRegistered bits, because the
            // over-limit message visibility depends on all three.
            if ((dirtyFlags & 0x30eL) != 0) {
                needRemoveDeviceLiveData = viewModel != null ? viewModel.getNeedRemoveDevice() : null;
                updateLiveDataRegistration(2, needRemoveDeviceLiveData);
                needRemoveValue = needRemoveDeviceLiveData != null ? needRemoveDeviceLiveData.getValue() : null;
                needRemove = ViewDataBinding.safeUnbox(needRemoveValue);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (needRemove) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x30eL) != 0) {
                    if (needRemove) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // The text is chosen only when the needRemove, model or invalidate bits are set:
                // needRemove true gives msg_device_over_premium_to_free, false gives
                // msg_device_over.
                overMsgText = (dirtyFlags & 0x304L) != 0
                        ? overMsg.getResources().getString(needRemove ? R.string.msg_device_over_premium_to_free : R.string.msg_device_over)
                        : null;
            } else {
                needRemoveDeviceLiveData = null;
                overMsgText = null;
                needRemoveValue = null;
                needRemove = false;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                myDeviceRegisteredLiveData = viewModel != null ? viewModel.getMyDeviceRegistered() : null;
                updateLiveDataRegistration(3, myDeviceRegisteredLiveData);
                myDeviceRegisteredValue = myDeviceRegisteredLiveData != null ? myDeviceRegisteredLiveData.getValue() : null;
                myDeviceRegistered = ViewDataBinding.safeUnbox(myDeviceRegisteredValue);
                myDeviceNotRegistered = !myDeviceRegistered;
                if (myDeviceNotRegistered) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // The phone icon and name are shown only while this device is not registered, for
                // example registered false gives VISIBLE.
                phoneVisibility = myDeviceNotRegistered ? View.VISIBLE : View.GONE;
            } else {
                myDeviceRegisteredLiveData = null;
                myDeviceRegisteredValue = null;
                phoneVisibility = 0;
                myDeviceRegistered = false;
                myDeviceNotRegistered = false;
            }
            // 0x318 includes the myDeviceRegistered bit because the duplicate-name message needs
            // both values.
            if ((dirtyFlags & 0x318L) != 0) {
                LiveData<Boolean> duplicateDeviceNameLiveData = null;
                if (viewModel != null) {
                    duplicateDeviceNameLiveData = viewModel.getDuplicateDeviceName();
                }
                updateLiveDataRegistration(4, duplicateDeviceNameLiveData);
                duplicateName = ViewDataBinding.safeUnbox(duplicateDeviceNameLiveData != null ? duplicateDeviceNameLiveData.getValue() : null);
                // When a name is a duplicate, bit 0x8000000 makes the pass reread
                // myDeviceRegistered below, so the message uses the current registration even if
                // only the duplicate bit changed.
                if (duplicateName) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            } else {
                duplicateName = false;
            }
            // getMyDevice and getAccountIsFree are plain getters that are not observed, so changes
            // to them appear only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {
                DeviceInfo myDevice = null;
                boolean accountIsFree = false;
                if (viewModel != null) {
                    myDevice = viewModel.getMyDevice();
                    accountIsFree = viewModel.getAccountIsFree();
                }
                if (accountIsFree) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                myDeviceName = myDevice != null ? myDevice.getDeviceName() : null;
                // A free account gets msg_register_device, any other account gets
                // msg_register_device_premium.
                registerMsgText = registerMsg.getResources().getString(accountIsFree ? R.string.msg_register_device : R.string.msg_register_device_premium);
            } else {
                registerMsgText = null;
                myDeviceName = null;
            }
            // 0x324 includes the needRemove bit because the notice depends on both values.
            if ((dirtyFlags & 0x324L) != 0) {
                LiveData<Boolean> noDeviceRegisteredLiveData = null;
                if (viewModel != null) {
                    noDeviceRegisteredLiveData = viewModel.getNoDeviceRegistered();
                }
                updateLiveDataRegistration(5, noDeviceRegisteredLiveData);
                noDeviceRegistered = ViewDataBinding.safeUnbox(noDeviceRegisteredLiveData != null ? noDeviceRegisteredLiveData.getValue() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (noDeviceRegistered) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x324L) != 0) {
                    // When devices exist, bit 0x10000000 makes the pass reread needRemove below,
                    // because the notice then depends on it.
                    if (noDeviceRegistered) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // The list views are hidden only when no device is registered, for example
                // noDeviceRegistered true gives GONE and false gives VISIBLE.
                registeredListVisibility = ((dirtyFlags & 0x320L) != 0 && noDeviceRegistered) ? View.GONE : View.VISIBLE;
            } else {
                noDeviceRegistered = false;
                registeredListVisibility = 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData<List<DeviceInfo>> registeredDevicesLiveData = null;
                if (viewModel != null) {
                    registeredDevicesLiveData = viewModel.getRegisteredDevices();
                }
                updateLiveDataRegistration(7, registeredDevicesLiveData);
                // Without a LiveData the value stays null and is passed to setDeviceItems as null.
                if (registeredDevicesLiveData != null) {
                    registeredDevicesValue = registeredDevicesLiveData.getValue();
                }
            }
        } else {
            // Reached only when the toolbar bit alone is set; these defaults are not written to
            // any view.
            registeredDevicesValue = null;
            reachedMaxLiveData = null;
            registerMsgText = null;
            myDeviceName = null;
            myDeviceRegisteredLiveData = null;
            overMsgText = null;
            reachedMaxValue = null;
            needRemoveValue = null;
            myDeviceRegisteredValue = null;
            noDeviceRegistered = false;
            registeredListVisibility = 0;
            hasDeviceSelected = false;
            duplicateName = false;
            phoneVisibility = 0;
            reachedMax = false;
            needRemove = false;
            myDeviceRegistered = false;
            myDeviceNotRegistered = false;
        }
        // Values needed by dependent expressions that were marked dirty above
        if ((dirtyFlags & 0x18000000L) != 0) {
            // needRemove is read again here, even when its own bit is clean, so the notice rule
            // below has a current value; without a model the value read earlier is kept.
            if ((dirtyFlags & 0x10000000L) != 0) {
                LiveData<Boolean> needRemoveLiveData = viewModel != null ? viewModel.getNeedRemoveDevice() : needRemoveDeviceLiveData;
                updateLiveDataRegistration(2, needRemoveLiveData);
                needRemove = ViewDataBinding.safeUnbox(needRemoveLiveData != null ? needRemoveLiveData.getValue() : needRemoveValue);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (needRemove) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x30eL) != 0) {
                    if (needRemove) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // Rereads registration for the duplicate-name rule and marks which way it went when
            // the registration mask is dirty.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (viewModel != null) {
                    myDeviceRegisteredLiveData = viewModel.getMyDeviceRegistered();
                }
                updateLiveDataRegistration(3, myDeviceRegisteredLiveData);
                if (myDeviceRegisteredLiveData != null) {
                    myDeviceRegisteredValue = myDeviceRegisteredLiveData.getValue();
                }
                myDeviceRegistered = ViewDataBinding.safeUnbox(myDeviceRegisteredValue);
                myDeviceNotRegistered = !myDeviceRegistered;
                if ((dirtyFlags & 0x308L) != 0) {
                    if (myDeviceNotRegistered) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        int nameDuplicateVisibility = 0;
        if ((dirtyFlags & 0x318L) != 0) {
            // The message shows only for a duplicate name on an unregistered device: duplicate
            // true and registered false gives VISIBLE, duplicate true and registered true gives
            // GONE.
            boolean showDuplicateMsg = duplicateName ? myDeviceNotRegistered : false;
            if (showDuplicateMsg) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
            nameDuplicateVisibility = showDuplicateMsg ? View.VISIBLE : View.GONE;
        }
        int noticeVisibility = 0;
        if ((dirtyFlags & 0x324L) != 0) {
            // The notice is hidden when no device is registered or a device must be removed; both
            // false gives VISIBLE.
            boolean hideNotice = noDeviceRegistered ? true : needRemove;
            if (hideNotice) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
            noticeVisibility = hideNotice ? View.GONE : View.VISIBLE;
        }
        boolean hideRegisterButton = true;
        // Bit 0x40000000 means needRemove is false, so the over-limit visibility depends on
        // reachedMax, which is read here again.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewModel != null) {
                reachedMaxLiveData = viewModel.getReachedMaxAllowableDevice();
            }
            updateLiveDataRegistration(1, reachedMaxLiveData);
            reachedMax = ViewDataBinding.safeUnbox(reachedMaxLiveData != null ? reachedMaxLiveData.getValue() : reachedMaxValue);
            if (reachedMax) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if ((dirtyFlags & 0x30aL) != 0) {
                if (reachedMax) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Set whenever reachedMax was evaluated. It rereads registration, and when the limit is
        // reached (0x20000) it recomputes the not-registered flag used by the over-limit message.
        if ((dirtyFlags & 0x60000L) != 0) {
            if (viewModel != null) {
                myDeviceRegisteredLiveData = viewModel.getMyDeviceRegistered();
            }
            updateLiveDataRegistration(3, myDeviceRegisteredLiveData);
            myDeviceRegistered = ViewDataBinding.safeUnbox(myDeviceRegisteredLiveData != null ? myDeviceRegisteredLiveData.getValue() : myDeviceRegisteredValue);
            if ((dirtyFlags & 0x20000L) != 0) {
                myDeviceNotRegistered = !myDeviceRegistered;
                if ((dirtyFlags & 0x308L) != 0) {
                    if (myDeviceNotRegistered) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        int overMsgVisibility = 0;
        // With needRemove false, the message shows only when the limit is reached and this device
        // is not registered: reachedMax true and registered false gives VISIBLE, reachedMax false
        // gives GONE.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (!reachedMax) {
                myDeviceNotRegistered = false;
            }
            if (myDeviceNotRegistered) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            overMsgVisibility = myDeviceNotRegistered ? View.VISIBLE : View.GONE;
        }
        int registerButtonVisibility = 0;
        if ((dirtyFlags & 0x30aL) != 0) {
            // At the limit the button stays hidden; below it the button mirrors registration, so
            // reachedMax false and registered false gives VISIBLE.
            if (!reachedMax) {
                hideRegisterButton = myDeviceRegistered;
            }
            if (hideRegisterButton) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            registerButtonVisibility = hideRegisterButton ? View.GONE : View.VISIBLE;
        }
        // needRemove true forces the over-limit message visible whatever the other values are.
        if ((dirtyFlags & 0x30eL) == 0 || needRemove) {
            overMsgVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The toolbar title is set only on a full invalidate, not on ordinary data changes.
            this.appBarLayout.setTitle(getRoot().getResources().getString(R.string.title_device_register));
        }
        if ((dirtyFlags & 0x30aL) != 0) {
            this.deviceRegister.setVisibility(registerButtonVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.imageViewPhone.setVisibility(phoneVisibility);
            this.textViewPhoneName.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x324L) != 0) {
            this.mboundView12.setVisibility(noticeVisibility);
            this.star.setVisibility(noticeVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mboundView7.setVisibility(registeredListVisibility);
            this.removeSelectedDevice.setVisibility(registeredListVisibility);
            this.titleDeviceRegistered.setVisibility(registeredListVisibility);
        }
        if ((dirtyFlags & 0x318L) != 0) {
            this.nameDuplicateMsg.setVisibility(nameDuplicateVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overMsg, overMsgText);
        }
        if ((dirtyFlags & 0x30eL) != 0) {
            this.overMsg.setVisibility(overMsgVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerMsg, registerMsgText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhoneName, myDeviceName);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // setDeviceItems receives the current list, which may be null when no model or value
            // exists.
            jp.ne.gallenor.dictapp.pro.ui.util.DraftBindingsKt.setDeviceItems(this.registeredDevices, registeredDevicesValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The remove button is enabled only while a device is selected.
            this.removeSelectedDevice.setEnabled(hasDeviceSelected);
        }
        // Runs the toolbar's pending bindings last, including on passes where none of this
        // binding's own inputs changed.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
