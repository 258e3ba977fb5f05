/*
 * Wraps the device registration, listing and removal network requests in suspend calls returning
 * Result; each passes its process-wrapped request to the inherited getData, whose lambda builds
 * the returned value.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.Result
import jp.ne.gallenor.dictapp.pro.data.network.NetworkService
import jp.ne.gallenor.dictapp.pro.data.network.toDeviceInfoData
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo

class DeviceRepository(network: NetworkService) : BaseRepository(network) {
    suspend fun registerDevice(deviceId: String, deviceName: String): Result<Boolean> =
        getData(process { network.registerDevice(deviceId, deviceName = deviceName) }) { true }

    /**
     * The lambda reads devices from the response and converts it with toDeviceInfoData into domain
     * DeviceInfo objects.
     */
    suspend fun loadRegisteredDevices(): Result<List<DeviceInfo>> =
        getData(process { network.loadRegisteredDevice() }) { devices.toDeviceInfoData() }

    suspend fun removeRegisteredDevice(deviceId: String): Result<Boolean> =
        getData(process { network.removeDevice(deviceId) }) { true }
}
