/*
 * Binds one registered device row to a DeviceInfo: the checkbox state, the name and date texts,
 * the row background colour, and the device icon with its end padding. The constructor maps five
 * view slots, clears their tags and calls invalidateAll. setDevice, or setVariable with id 7,
 * stores the device, sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the object lock, derives every value, then applies them all in one block. The icon is
 * chosen in two stages: a match on one fixed device name picks the PC drawable, and otherwise
 * isThisDevice picks between two mobile drawables.
 */
package jp.ne.gallenor.dictapp.pro.databinding;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.ne.gallenor.dictapp.pro.R;
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo;

public class RegisteredDeviceItemBindingImpl extends RegisteredDeviceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located only by id. All five slots are bound by expressions, so each of them
     * has its tag cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegisteredDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0, and the checkbox, image, name and date at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RegisteredDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if a view type in the layout changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.checkBox.setTag(null);
        this.deviceImage.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerDate.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With no device, the row gets an unchecked box, a white
        // background, null texts, ic_mobile and db0 padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the bits to 0x2 only, which the 0x3 checks in executeBindings treat the
                // same as new data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L
            ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, the id notified in setDevice, is handled. Other ids return false, and a value
        // that is not a DeviceInfo throws ClassCastException.
        if (7 == variableId) {
            setDevice((DeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views change only in the next executeBindings pass. Null returns the row to its default
     * look.
     */
    @Override
    public void setDevice(@Nullable DeviceInfo Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setDevice during this pass leaves a fresh bit and
        // another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // device
        DeviceInfo device = mDevice;
        // device.deviceName
        java.lang.String deviceDeviceName = null;
        // device.registeredDate
        java.lang.String deviceRegisteredDate = null;
        // device.selected
        boolean devicePrimitiveSelected = false;
        // device.deviceName.equals("idraft web")
        boolean deviceDeviceNameEqualsIdraftWeb = false;
        // device.deviceName.equals("idraft web") ? @dimen/db10 : @dimen/db0
        float deviceDeviceNameEqualsIdraftWebDb10Db0 = 0;
        // device.selected ? @color/bg_selected : @color/white
        @ColorInt int deviceSelectedBgSelectedWhite = 0;
        // device != null ? device.isThisDevice() : false
        boolean devicePrimitiveIsThisDevice = false;
        // AppCompatResources.getDrawable(deviceImage.getContext(), device.isThisDevice() ? @drawable/ic_mobile_now : @drawable/ic_mobile)
        android.graphics.drawable.Drawable deviceIsThisDeviceIcMobileNowIcMobileDeviceImageGetContext = null;
        // device.deviceName.equals("idraft web") ? AppCompatResources.getDrawable(deviceImage.getContext(), @drawable/ic_pc) : the mobile drawable
        android.graphics.drawable.Drawable deviceDeviceNameEqualsIdraftWebIcPcDeviceImageGetContext = null;

        // Any 0x3 bit recomputes all values. A null device leaves the name and date null and
        // selected false; the colour is resolved through the root view, and the padding comes from
        // db10 or db0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (device != null) {
                    // read device.deviceName
                    deviceDeviceName = device.getDeviceName();
                    // read device.registeredDate
                    deviceRegisteredDate = device.getRegisteredDate();
                    // read device.selected
                    devicePrimitiveSelected = device.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(devicePrimitiveSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // A null name counts as no match instead of throwing.
                if (deviceDeviceName != null) {
                    // read device.deviceName.equals("idraft web")
                    deviceDeviceNameEqualsIdraftWeb = deviceDeviceName.equals("idraft web");
                }
            // The no-match branch sets 0x40, and that bit is what lets the isThisDevice block
            // below run. A match sets 0x80 instead, so the mobile drawable is never loaded.
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceDeviceNameEqualsIdraftWeb) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read device.selected ? @color/bg_selected : @color/white
                deviceSelectedBgSelectedWhite = getColorFromResource(mboundView0, ((devicePrimitiveSelected) ? (R.color.bg_selected) : (R.color.white)));
                // read device.deviceName.equals("idraft web") ? @dimen/db10 : @dimen/db0
                deviceDeviceNameEqualsIdraftWebDb10Db0 = ((deviceDeviceNameEqualsIdraftWeb) ? (deviceImage.getResources().getDimension(R.dimen.db10)) : (deviceImage.getResources().getDimension(R.dimen.db0)));
        }

        // Runs only when the name did not match in this pass. A null device reads as not this
        // device, which gives ic_mobile.
        if ((dirtyFlags & 0x40L) != 0) {



                if (device != null) {
                    // read device.isThisDevice()
                    devicePrimitiveIsThisDevice = device.isThisDevice();
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(devicePrimitiveIsThisDevice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read AppCompatResources.getDrawable(deviceImage.getContext(), device.isThisDevice() ? @drawable/ic_mobile_now : @drawable/ic_mobile)
                deviceIsThisDeviceIcMobileNowIcMobileDeviceImageGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceImage.getContext(), ((devicePrimitiveIsThisDevice) ? (R.drawable.ic_mobile_now) : (R.drawable.ic_mobile)));
        }

        // Worked case: the fixed name gives the PC drawable with db10 end padding. Any other name
        // gives ic_mobile_now with db0 padding on the current device, and ic_mobile on any other
        // device.
        if ((dirtyFlags & 0x3L) != 0) {
                // the PC icon for the web client, otherwise the mobile icon
                deviceDeviceNameEqualsIdraftWebIcPcDeviceImageGetContext = ((deviceDeviceNameEqualsIdraftWeb) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceImage.getContext(), R.drawable.ic_pc)) : (deviceIsThisDeviceIcMobileNowIcMobileDeviceImageGetContext));
        }
        // Applies all six values together; Converters.convertColorToDrawable wraps the background
        // colour int as a drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, devicePrimitiveSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.deviceImage, deviceDeviceNameEqualsIdraftWebDb10Db0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceImage, deviceDeviceNameEqualsIdraftWebIcPcDeviceImageGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceDeviceName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(deviceSelectedBgSelectedWhite));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerDate, deviceRegisteredDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): device.deviceName.equals("idraft web") false / true (padding)
        flag 4 (0x10L), flag 5 (0x20L): device.isThisDevice() false / true
        flag 6 (0x40L), flag 7 (0x80L): device.deviceName.equals("idraft web") false / true (image)
        flag 8 (0x100L), flag 9 (0x200L): device.selected false / true
    flag mapping end*/
}
