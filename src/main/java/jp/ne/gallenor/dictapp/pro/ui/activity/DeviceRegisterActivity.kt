/*
 * Shows the account's registered devices and lets the user register this device or remove a
 * selected one, delegating the server calls to DeviceRegisterViewModel and reacting to its
 * LiveData. A successful register or list load writes the stored registration flag and refreshes
 * login status only when that flag changes. Behaviour splits on isTaskRoot: as task root the
 * screen leads on to HomeActivity, otherwise it acts as a screen the user can go back from. A free
 * account with more than two devices gets no back arrow, and pressing back then ends the whole
 * process.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.DeviceRepository
import jp.ne.gallenor.dictapp.pro.databinding.ActivityDeviceRegisterBinding
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.adapter.DeviceAdapter
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DeviceRegisterViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DeviceRegisterViewModelFactory
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import kotlin.system.exitProcess

class DeviceRegisterActivity : BaseViewModelActivity<DeviceRegisterViewModel>() {
    lateinit var binding: ActivityDeviceRegisterBinding
    private lateinit var registeredDeviceAdapter: DeviceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_register)
        // When opened on top of another screen, show a back arrow and hide the skip button. As
        // task root, the skip button is visible only while isValidDevice is true.
        if (!isTaskRoot) {
            binding.appBarLayout.toolbar.buttonBack(true, this)
            binding.doNotRegister.visibility = View.GONE
        } else {
            viewModel.isValidDevice.observe(this) { isValid ->
                binding.doNotRegister.visibility = if (isValid) View.VISIBLE else View.GONE
            }
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        registeredDeviceAdapter = DeviceAdapter(viewModel)
        binding.registeredDevices.adapter = registeredDeviceAdapter

        binding.doNotRegister.setOnClickListener {
            startHomeScreen()
        }
        binding.deviceRegister.setOnClickListener {
            registerDevice()
            TapLogEvent.RegisterDevice.setData("端末登録画面").log()
        }

        binding.removeSelectedDevice.setOnClickListener {
            removeSelectedDevice()
            TapLogEvent.RemoveDevice.log()
        }

        viewModel.registerSuccess.observe(this) { success ->
            if (success != null && success) {
                // The preference is written and login status refreshed only when the stored flag
                // differs, so repeated successes do not call invokeStatusLogin again.
                if (getDraftApp().deviceRegistered != success) {
                    SharedPrefUtil.setDeviceRegistered(this, success)
                    getDraftApp().invokeStatusLogin()
                }
                startHomeScreen()
            }
        }
        viewModel.removedDeviceName.observe(this) { deviceName ->
            if (!deviceName.isNullOrEmpty()) {
                val messageStr = getString(R.string.device_removed_msg)
                val message = String.format(messageStr, deviceName)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
        }

        // Passing firstLoad = true makes a failure on this load also hide the register button.
        loadRegisteredDevices(firstLoad = true)

        if (!isTaskRoot) {
            viewModel.registeredDevices.observe(this) {
                // The back arrow is enabled unless the account is free and has more than two
                // devices. For example, a free account with three devices gets no back arrow.
                binding.appBarLayout.toolbar.buttonBack(!viewModel.accountIsFree || it.size <= 2, this)
            }
        }
    }

    private fun loadRegisteredDevices(firstLoad: Boolean = false) {
        viewModel.loadRegisteredDevices(onSuccess = { newStatus ->
            if (getDraftApp().deviceRegistered != newStatus) {
                SharedPrefUtil.setDeviceRegistered(this, newStatus)
                getDraftApp().invokeStatusLogin()
            }
        }, onFailure = { errorCode ->
            if (firstLoad) {
                // Only the initial load hides controls. Later reload failures leave the screen as
                // it is and just report the error.
                binding.deviceRegister.visibility = View.GONE

                if (!isTaskRoot) {
                    binding.doNotRegister.visibility = View.GONE
                }
            }
            when (errorCode) {
                ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                    // The dialog callback goes home only when this screen started the task;
                    // otherwise the user stays here.
                    showErrorDialog(ErrorType.CANNOT_REGISTERED_DEVICE, {
                        if (isTaskRoot) {
                            startHomeScreen()
                        }
                    })
                }
                else -> {
                    viewModel.handleException(this, errorCode) {
                        if (isTaskRoot) {
                            startHomeScreen()
                        }
                    }
                }
            }
        }, firstLoad = firstLoad)
    }

    private fun registerDevice() {
        viewModel.registerDevice { errorCode ->
            when (errorCode) {
                // The server refused because the device limit is reached, so the registered list
                // is reloaded.
                ServerResponseCode.DEVICE_MAX_REGISTERED -> {
                    loadRegisteredDevices()
                }
                ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                    showErrorDialog(ErrorType.CANNOT_REGISTERED_DEVICE)
                }
                else -> {
                    viewModel.handleException(this, errorCode)
                }
            }
        }
    }

    private fun removeSelectedDevice() {
        // On success the remaining list is worked out locally from the current value: the first
        // selected device is dropped, and a null billing status counts as a free account.
        viewModel.removeSelectedDevice(onSuccess = {
            viewModel.registeredDevices.value?.let { devices ->
                val list = devices.toMutableList()
                list.firstOrNull { it.selected }?.let { list.remove(it) }
                val accountIsFree = DraftApplication.getInstance().mBillingStatus?.isFree ?: true

                val removeMyDevice = list.any { it.deviceId == viewModel.myDevice.deviceId }
                // Example: a free account left with this device plus one other (size 2) leaves the
                // screen, going home if task root and back otherwise. With three devices
                // remaining, the list is reloaded instead.
                if (accountIsFree && removeMyDevice && list.size <= 2) {
                    if (isTaskRoot) {
                        startHomeScreen()
                    } else {
                        // This calls the superclass directly, which skips the overridden
                        // onBackPressed and its possible process exit.
                        super.onBackPressed()
                    }
                } else {
                    loadRegisteredDevices()
                }
            }
        }, onFailure = { errorCode ->
            when (errorCode) {
                ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                    showErrorDialog(ErrorType.CANNOT_REMOVE_DEVICE)
                }
                else -> {
                    viewModel.handleException(this, errorCode)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the forced-logout screen returns, the device list is reloaded if the user is still
        // logged in; otherwise this screen closes.
        if (requestCode == ForcedLogoutActivity.LAUNCH_FORCE_LOGOUT_ACTIVITY) {
            if (getDraftApp().loggedIn) {
                loadRegisteredDevices()
            } else {
                finish()
            }
        }
    }

    /**
     * Builds the view model with this device's identity (deviceId_2 plus Build.MODEL) and a
     * repository over GooApi.retrofitService.
     */
    override fun createViewModel() {
        val deviceID = getDraftApp().deviceId_2
        val device = DeviceInfo(deviceID, Build.MODEL)
        val repository = DeviceRepository(GooApi.retrofitService)
        val factory = DeviceRegisterViewModelFactory(repository, device)
        viewModel = ViewModelProvider(this, factory).get(DeviceRegisterViewModel::class.java)
    }

    /**
     * Finishes this activity so it does not stay under HomeActivity.
     */
    fun startHomeScreen() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        // Back works normally when the list is not loaded yet, the account is paid, or at most two
        // devices are registered. The !! is reached only after the null check fails.
        if (viewModel.registeredDevices.value == null || !viewModel.accountIsFree || viewModel.registeredDevices.value!!.size <= 2) {
            super.onBackPressed()
        } else {
            // Otherwise every activity in the task is closed and the process ends with status 0.
            finishAffinity()
            exitProcess(0)
        }
    }
}
