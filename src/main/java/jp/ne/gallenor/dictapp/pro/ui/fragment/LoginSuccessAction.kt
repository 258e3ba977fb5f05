/*
 * When isRegister is set, opens the device registration screen directly. Otherwise it asks the
 * view model whether this device is registered and opens that screen only when it is not.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BaseViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.startDeviceRegisterScreen

internal class LoginSuccessAction(
    private val isRegister: Boolean,
    private val fragment: FolderFragment,
) : () -> Unit {
    override fun invoke() {
        if (isRegister) {
            fragment.startDeviceRegisterScreen()
        } else {
            fragment.viewModel.checkDeviceRegistered(
                fragment.requireActivity()
            ) { isDeviceRegistered ->
                if (!isDeviceRegistered) {
                    fragment.startDeviceRegisterScreen()
                }

            }
        }
    }

}
