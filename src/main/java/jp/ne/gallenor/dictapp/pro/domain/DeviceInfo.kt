/*
 * Describes one registered device, with mutable flags for whether it is the current device and
 * whether it is selected.
 */
package jp.ne.gallenor.dictapp.pro.domain

data class DeviceInfo(
    val deviceId: String,
    val deviceName: String,
    val registeredDate: String = "",
    var isThisDevice: Boolean = false,
    var selected: Boolean = false
){
    fun thisDevice() {
        this.isThisDevice = true
    }

    /**
     * Flips the selection each call, so two calls restore the original state.
     */
    fun revertSelection() {
       selected = !selected
    }
}
