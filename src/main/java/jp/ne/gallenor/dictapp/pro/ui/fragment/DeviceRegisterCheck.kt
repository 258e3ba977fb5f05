/*
 * Takes a registration flag and opens the device registration screen only when the device is not
 * registered.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.util.extensions.startDeviceRegisterScreen

internal class DeviceRegisterCheck(
    private val fragment: HomeFragment,
) : (Boolean) -> Unit {
    override fun invoke(registered: Boolean) {
        if (!registered) fragment.startDeviceRegisterScreen()
    }
}
