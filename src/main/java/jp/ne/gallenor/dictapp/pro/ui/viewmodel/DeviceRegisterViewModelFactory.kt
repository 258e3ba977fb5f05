/*
 * Supplies DeviceRegisterViewModel to ViewModelProvider, built with the device repository and the
 * DeviceInfo held by this factory.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import jp.ne.gallenor.dictapp.pro.data.repository.DeviceRepository
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo

class DeviceRegisterViewModelFactory(
    private val repository: DeviceRepository,
    private val myDevice: DeviceInfo
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DeviceRegisterViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DeviceRegisterViewModel(repository, myDevice) as T
        }
        // Reached for any class that is neither DeviceRegisterViewModel nor one of its supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
