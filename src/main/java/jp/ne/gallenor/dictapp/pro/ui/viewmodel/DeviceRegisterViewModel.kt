/*
 * Holds the state of the device registration screen: the devices registered to the account, flags
 * derived from that list, and actions to register this device, reload the list and remove a chosen
 * device through the repository. Each derived LiveData is recomputed whenever registeredDevices
 * changes, so a successful loadRegisteredDevices refreshes all of them. Selection is stored on the
 * DeviceInfo items themselves, so selectDevice must run before removeSelectedDevice has anything
 * to remove. The device limits apply when the billing status is free or missing.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.data
import jp.ne.gallenor.dictapp.pro.data.error
import jp.ne.gallenor.dictapp.pro.data.repository.DeviceRepository
import jp.ne.gallenor.dictapp.pro.data.succeeded
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent

class DeviceRegisterViewModel(
    private val repository: DeviceRepository, val myDevice: DeviceInfo
) : BaseViewModel() {

    val registeredDevices = MutableLiveData<List<DeviceInfo>>(mutableListOf())

    /**
     * The limit applies unless the billing status is present and not free, so a missing status
     * counts as free; for example, a free account with 2 devices gives true.
     */
    val reachedMaxAllowableDevice: LiveData<Boolean> = Transformations.map(registeredDevices) {
        (DraftApplication.getInstance().mBillingStatus?.isFree == false).not() && it.size >= 2
    }

    /**
     * Same limit test, but only above 2 devices; a free account with 3 devices must remove one.
     */
    val needRemoveDevice: LiveData<Boolean> = Transformations.map(registeredDevices) {
        (DraftApplication.getInstance().mBillingStatus?.isFree == false).not() && it.size > 2
    }

    /**
     * The exact negation of needRemoveDevice: a paid account is always valid, and any other
     * account is valid with up to 2 devices.
     */
    val isValidDevice: LiveData<Boolean> = Transformations.map(registeredDevices) {
        DraftApplication.getInstance().mBillingStatus?.isFree == false || it.size <= 2
    }

    val noDeviceRegistered: LiveData<Boolean> = Transformations.map(registeredDevices) { it.isEmpty() }

    val myDeviceRegistered: LiveData<Boolean> = Transformations.map(registeredDevices) { list ->
        list.any { it.deviceId == myDevice.deviceId }
    }

    val duplicateDeviceName: LiveData<Boolean> = Transformations.map(registeredDevices) { list ->
        list.any { it.deviceName == myDevice.deviceName }
    }

    val hasDeviceSelected = MutableLiveData(false)

    val registerSuccess = MutableLiveData(false)

    val removedDeviceName = MutableLiveData<String>("")

    fun registerDevice(onFailure: (ServerResponseCode) -> Unit) {
        viewModelScope.launch {
            // On failure the server code is passed to the caller and registerSuccess stays false.
            val result = execute { repository.registerDevice(myDevice.deviceId, myDevice.deviceName) }
            if (result.succeeded) registerSuccess.postValue(true)
            else onFailure(result.error)
        }
    }

    fun loadRegisteredDevices(
        onSuccess: (Boolean) -> Unit,
        onFailure: (ServerResponseCode) -> Unit,
        firstLoad: Boolean = false,
        checkDevicePc: Boolean = true
    ) {
        viewModelScope.launch {
            val result = repository.loadRegisteredDevices()
            if (result.succeeded) {
                val devices = result.data!!
                // 無料アカウントでは idraft web の登録を解除してから再読み込みする
                val devicePc = devices.find { it.deviceName == "idraft web" }
                // Unlike accountIsFree, a missing billing status does not count as free here. The
                // repeated call passes checkDevicePc = false, so the removal is tried at most once
                // per load. The removal result is not checked before reloading.
                if (checkDevicePc && DraftApplication.getInstance().mBillingStatus?.isFree == true && devicePc != null) {
                    repository.removeRegisteredDevice(devicePc.deviceId)
                    loadRegisteredDevices(onSuccess, onFailure, firstLoad, checkDevicePc = false)
                    return@launch
                }

                val thisDevice = devices.find { it.deviceId == myDevice.deviceId }
                if (thisDevice != null) {
                    // Marks the matching entry before the list is posted, so observers see it
                    // already marked.
                    thisDevice.thisDevice()
                }
                registeredDevices.postValue(devices)
                // The callback receives whether this device is in the list, not the list itself.
                onSuccess(devices.any { it.deviceId == myDevice.deviceId })
                if (firstLoad) {
                    ScreenLogEvent.OpenRegisterDeviceScreen.setData(devices.size).log()
                }
            } else {
                onFailure(result.error)
            }
        }
    }

    fun selectDevice(position: Int) {
        registeredDevices.value?.let { devices ->
            val currentDevice = devices[position]
            currentDevice.revertSelection()

            // When an item becomes selected, every other selected item is cleared, so at most one
            // stays selected; clearing an item leaves the others as they were.
            if (currentDevice.selected) {
                devices.filter { it.deviceId != currentDevice.deviceId && it.selected }
                    .forEach { it.revertSelection() }
            }
        }
        hasDeviceSelected.value = registeredDevices.value?.any { it.selected } ?: false
    }

    fun removeSelectedDevice(onSuccess: () -> Unit, onFailure: (ServerResponseCode) -> Unit) {
        // If there is no list or nothing is selected, neither callback is called.
        val devices = registeredDevices.value ?: return
        val selectedDevice = devices.find { it.selected } ?: return
        viewModelScope.launch {
            val result = execute { repository.removeRegisteredDevice(selectedDevice.deviceId) }
            if (result.succeeded) {
                removedDeviceName.postValue(selectedDevice.deviceName)
                // The list is not reloaded here, so it still holds the removed device until the
                // next load.
                hasDeviceSelected.value = false
                onSuccess()
            } else {
                onFailure(result.error)
            }
        }
    }

    /**
     * A missing billing status is treated as free.
     */
    val accountIsFree: Boolean
        get() = DraftApplication.getInstance().mBillingStatus?.isFree ?: true
}
