/*
 * After a login, a new registration goes straight to the device registration screen, and otherwise
 * the device's registration is checked first.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.util.extensions.startDeviceRegisterScreen

internal class HomeLoginSuccessAction(
    private val isRegister: Boolean,
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        if (isRegister) {
            fragment.startDeviceRegisterScreen()
        } else {
            // The check's result goes to DeviceRegisterCheck, which is built on the same fragment.
            fragment.viewModel.checkDeviceRegistered(fragment.requireActivity()) { registered ->
                DeviceRegisterCheck(fragment).invoke(registered)
            }
        }
    }
}
