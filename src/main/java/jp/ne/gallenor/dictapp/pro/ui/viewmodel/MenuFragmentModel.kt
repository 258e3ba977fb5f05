/*
 * Backs the menu screen by exposing account, device-registration, premium, withdrawal and
 * dashboard state as LiveData and turning taps into server checks, dialogs and activity launches.
 * loadAccount fills the account name from the locally stored user name or from the server, then
 * chains into checkDeviceRegister, which compares the server's device list with this device's id
 * and persists any change. Each network action runs in viewModelScope with a handler from
 * itselfHandler that receives a ServerResponseCode, and each branch picks a dialog, a fallback or
 * the caller's onFailure by that code. fragmentActivity must be set for error dialogs, the saved
 * user name and the logout tap to take effect.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardItem
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardType
import jp.ne.gallenor.dictapp.pro.data.network.AccountNameResponse
import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.RegisteredDevicesResponse
import jp.ne.gallenor.dictapp.pro.data.network.WebSettingKeyword
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.activity.AccountInformationActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.DeviceRegisterActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.LoginActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingWritingModeActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.CustomConfirmFolderDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree
import jp.ne.gallenor.dictapp.pro.util.extensions.fromJson
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.startBrowserFromUrl
import jp.ne.gallenor.dictapp.pro.util.extensions.startWebView
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import kotlinx.coroutines.launch
import timber.log.Timber

class MenuFragmentModel : BaseViewModel() {
    /**
     * Account name shown on the menu; null means not loaded yet or logged out, and the
     * no_data_account string marks a load that fell back to the placeholder.
     */
    var accountNameResponse = MutableLiveData<String?>(null)
    /**
     * Device status label; posting null clears it on full maintenance and on no-response or other
     * failures.
     */
    var messageDevice = MutableLiveData<String?>(null)

    /**
     * Mirrors the billing status paid flag, false whenever the billing status is null.
     */
    var isAccountPremium = MutableLiveData(false)

    var withdrawalVisibility = MutableLiveData(false)

    /**
     * Dashboard entries; null until loaded, and setEmptyDashboard fills it with value-less
     * placeholders.
     */
    var menuDashboardList = MutableLiveData<List<DashboardItem>?>(null)

    /**
     * Host activity used for maintenance dialogs, saving the user name and the logout dialog;
     * while null those steps are skipped without error.
     */
    var fragmentActivity: FragmentActivity? = null

    /**
     * True when no name is shown yet or only the placeholder is, for example after
     * loadDefaultNoDataAccount; loadData reads it to decide whether the name is worth saving.
     */
    val hasReloadAccount get() = accountNameResponse.value == null || accountNameResponse.value == R.string.no_data_account.toAppString()


    /**
     * Publishes the name, then saves it to preferences only when it is a real name, so the
     * placeholder never overwrites the stored user name; it ends by clearing the loading flag.
     */
    private fun loadData(account: AccountNameResponse) {
        accountNameResponse.value = account.account_name
        // Must follow the assignment above, because hasReloadAccount reads the value just set.
        if (!hasReloadAccount)
            fragmentActivity?.let {
                SharedPrefUtil.setUserName(it, account.account_name)
            }
        stateLiveData.value = false
    }

    /**
     * Does nothing while logged out. It first shows cached premium and device state from the
     * application, then gets the name locally or from the server before checking device
     * registration.
     */
    fun loadAccount(onFailure: ((ServerResponseCode) -> Unit)? = null) {
        Timber.d("Status Login : ${DraftApplication.instance.loggedIn}")
        if (DraftApplication.instance.loggedIn) {
            stateLiveData.value = true
            isAccountPremium.value = DraftApplication.instance.mBillingStatus?.isPaid ?: false
            messageDevice.value = if (DraftApplication.instance.deviceRegistered) R.string.registered_device.toAppString()
            else R.string.unregister_device.toAppString()
            // A stored user name skips the name request entirely, but the device check still runs.
            DraftApplication.instance.userName?.let {
                Timber.d("load user name local")
                accountNameResponse.value = it
                stateLiveData.value = false
                checkDeviceRegister(onFailure)
            } ?: kotlin.run {
                viewModelScope.launch(itselfHandler { error ->
                    when (error) {
                        // Full maintenance: the dialog is shown and the error's response body is
                        // still read as an account name, so a name can appear; an unreadable body
                        // falls back to the placeholder and the device label is cleared.
                        ServerResponseCode.MAINTENANCE -> {
                            fragmentActivity?.showErrorDialog(
                                errorType = ErrorType.ACCOUNT_SERVER_MAINTENANCE
                            )
                            try {
                                val maintenanceResponse =
                                    Gson().fromJson(
                                        error.response,
                                        AccountNameResponse::class.java
                                    )
                                loadData(maintenanceResponse)
                            } catch (e: Exception) {
                                loadDefaultNoDataAccount()
                            }
                            messageDevice.postValue(null)
                        }
                        // Read-only maintenance reads the name the same way but, unlike full
                        // maintenance, still runs the device check.
                        ServerResponseCode.MAINTENANCE_READONLY -> {
                            try {
                                val maintenanceResponse =
                                    Gson().fromJson(
                                        error.response,
                                        AccountNameResponse::class.java
                                    )
                                loadData(maintenanceResponse)
                            } catch (e: Exception) {
                                loadDefaultNoDataAccount()
                            }
                            checkDeviceRegister(onFailure)
                        }
                        // The name falls back to the placeholder before the caller hears of the
                        // failure; other codes only reach onFailure and leave the name and loading
                        // flag as they are.
                        ServerResponseCode.NO_RESPONSE,
                        ServerResponseCode.OTHER -> {
                            loadDefaultNoDataAccount()
                            onFailure?.invoke(error)
                        }
                        else -> {
                            onFailure?.invoke(error)
                        }
                    }
                }) {
                    Timber.d("load user name cloud")
                    // The device check starts only after the name request has succeeded.
                    loadData(GooApi.retrofitService.loadAccountName())
                    checkDeviceRegister(onFailure)
                }

            }
        }

    }

    /**
     * onSuccess receives whether this device's id appears in the server list; it is called only on
     * a normal response, never from the maintenance branches.
     */
    fun checkDeviceRegister(
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        checkDevicePc: Boolean = true,
        onSuccess: ((Boolean) -> Unit)? = null
    ) {
        viewModelScope.launch(itselfHandler { error ->
            when (error) {
                ServerResponseCode.MAINTENANCE -> {
                    fragmentActivity?.showErrorDialog(
                        errorType = ErrorType.ACCOUNT_SERVER_MAINTENANCE
                    )

                    messageDevice.postValue(null)

                }
                // Read-only maintenance still carries the device list in the error body, so the
                // same comparison runs on it.
                ServerResponseCode.MAINTENANCE_READONLY -> {
                    try {
                        val maintenanceResponse =
                            Gson().fromJson(
                                error.response,
                                RegisteredDevicesResponse::class.java
                            )
                        // Example: if no device id equals deviceId_2, hasRegister is false; if the
                        // application still records the device as registered, false is saved and
                        // the login status is re-announced.
                        val devicesRegister =
                            maintenanceResponse.devices.find { it.id == DraftApplication.instance.deviceId_2 }
                        val hasRegister = devicesRegister != null
                        // Writes and notifies only on a change, so repeated checks with the same
                        // result cause no writes.
                        if (hasRegister != DraftApplication.instance.deviceRegistered) {
                            SharedPrefUtil.setDeviceRegistered(
                                DraftApplication.instance.applicationContext,
                                hasRegister
                            )
                            DraftApplication.instance.invokeStatusLogin()
                        }
                    } catch (e: Exception) {
                        // An unreadable maintenance response leaves the stored state as it is
                    }


                }
                ServerResponseCode.NO_RESPONSE,
                ServerResponseCode.OTHER -> {

                    messageDevice.postValue(null)
                    onFailure?.invoke(error)

                }
                else -> {
                    onFailure?.invoke(error)
                }
            }
        }) {
            Timber.d("check Device Register")
            val registeredDevicesResponseData =
                GooApi.retrofitService.loadRegisteredDevice()
            val devicesRegister =
                registeredDevicesResponseData.devices.find { it.id == DraftApplication.instance.deviceId_2 }
            // Same comparison as the read-only maintenance branch: presence of this device's id
            // decides the flag.
            val hasRegister = devicesRegister != null
            if (hasRegister != DraftApplication.instance.deviceRegistered) {
                SharedPrefUtil.setDeviceRegistered(
                    DraftApplication.instance.applicationContext,
                    hasRegister
                )
                DraftApplication.instance.invokeStatusLogin()
            }
            Timber.d("Devices registered: ${hasRegister}")
            onSuccess?.invoke(hasRegister)
        }
    }

    /**
     * Routes the placeholder through loadData, so hasReloadAccount becomes true and the stored
     * user name is left untouched; its id is the same literal as STATUS_DEFAULT_ACCOUNT_NAME.
     */
    private fun loadDefaultNoDataAccount() {
        loadData(
            AccountNameResponse(
                "-1001",
                R.string.no_data_account.toAppString()
            )
        )
    }

    /**
     * The first lambda styles the shared confirm dialog by unsetting the end constraints and
     * left-aligning the message; the second runs only when the user confirms.
     */
    fun popupLogout(activity: FragmentActivity, callback: (() -> Unit)? = null) {
        CustomConfirmFolderDialog.show(activity, {
            it.textViewTitle.text = R.string.title_want_logout.toAppString()
            it.textViewContent.text = R.string.msg_want_logout.toAppString()
            (it.textViewTitle.layoutParams as ConstraintLayout.LayoutParams).endToEnd =
                ConstraintLayout.LayoutParams.UNSET
            (it.textViewContent.layoutParams as ConstraintLayout.LayoutParams).endToEnd =
                ConstraintLayout.LayoutParams.UNSET
            it.textViewContent.gravity = Gravity.START
        }) {
            // Clearing the name first makes hasReloadAccount true, so a later loadAccount fetches
            // it again.
            accountNameResponse.value = null
            DraftApplication.instance.logout()
            // Read after logout() so the flag reflects whatever billing status logout leaves
            // behind.
            isAccountPremium.value =
                DraftApplication.instance.mBillingStatus?.isPaid ?: false
            withdrawalVisibility.postValue(false)
            TapLogEvent.Logout.setData("メニュー画面").log()
            callback?.invoke()
        }
    }


    /**
     * When logged in this only asks to log out, through fragmentActivity; when logged out a server
     * status request gates the login screen.
     */
    fun onClickLoginOrLogout(view: View) {
        if (DraftApplication.instance.loggedIn) {
            fragmentActivity?.let {
                popupLogout(it)
            }
        } else {
            TapLogEvent.Login.setData("メニュー画面").log()
            viewModelScope.launch(itselfHandler { error ->
                when (error) {
                    // Read-only maintenance still allows login but warns first; the login screen
                    // opens only from the dialog's confirm.
                    ServerResponseCode.MAINTENANCE_READONLY -> {
                        (view.context as FragmentActivity).showErrorDialog(
                            errorType = ErrorType.CAN_LOGIN_BUT_CANNOT_USE_HOME,
                            confirm = { goToLoginScreen(view.context) })
                    }
                    else -> {
                        handleException(view.context as FragmentActivity, error)
                    }
                }
            }) {
                // The status response is discarded; the call only lets a maintenance or failure
                // code stop navigation before the login screen opens.
                GooApi.retrofitService.getServerStatus()
                goToLoginScreen(view.context)
            }
        }
    }

    private fun goToLoginScreen(context: Context) {
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    /**
     * The view's context is cast to FragmentActivity, so the button must be hosted by one.
     */
    fun goToMyDevices(view: View) {
        TapLogEvent.RegisterDevice.setData("メニュー画面").log()
        val activity = view.context as FragmentActivity
        viewModelScope.launch(itselfHandler { error ->
            when (error) {
                // Full maintenance blocks the device screen, while read-only maintenance opens it
                // directly without the checkDevicesFree step.
                ServerResponseCode.MAINTENANCE -> {
                    (view.context as FragmentActivity).showErrorDialog(errorType = ErrorType.CANNOT_REGISTERED_DEVICE)
                }
                ServerResponseCode.MAINTENANCE_READONLY -> {
                    goToDevicesScreen(view)
                }
                else -> {
                    handleException(view.context as FragmentActivity, error)
                }
            }
        }) {
            GooApi.retrofitService.getServerStatus()
            // The device screen opens only through checkDevicesFree's callback.
            activity.checkDevicesFree {
                goToDevicesScreen(view)
            }
        }
    }

    private fun goToDevicesScreen(view: View) {
        val intent = Intent(view.context, DeviceRegisterActivity::class.java)
        view.context.startActivity(intent)
    }

    fun openAccountGooStoreWebView(view: View) {
        TapLogEvent.TapGooStorePayment.log()
        val context = view.context
        context?.startBrowserFromUrl("https://shop.example/account")
    }

    /**
     * The context is cast to Activity; the web view is titled with the cancel_premium string, and
     * the screen event is logged after it opens.
     */
    fun openWebViewCancelPremium(view: View) {
        val context = view.context
        context?.let {
            (it as Activity).startWebView(
                R.string.cancel_premium.toAppString(),
                "https://help.example/cancellation.html",
                false
            )
            ScreenLogEvent.PremiumUnregister.log()
        }
    }

    /**
     * Logged-out users go straight to the setting screen; logged-in users first need the default
     * write mode from the server.
     */
    fun goToWriteModeSetting(activity: FragmentActivity) {
        TapLogEvent.TapWritingModeSetting.log()
        val goToWriteModeSetting = {
            val intent = Intent(activity, SettingWritingModeActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
        val loadSettingDefaultWriteMode = {
            getWebSetting(
                keyword = WebSettingKeyword.DEFAULT_WRITE_MODE,
                onFailure = {
                    when (it) {
                        // When the setting does not exist yet, the default mode's ordinal is saved
                        // as text, for example "0" if it is the first constant, and the screen
                        // opens after the save succeeds.
                        ServerResponseCode.DRAFT_NOT_EXIST -> {
                            saveWebSetting(
                                WebSettingKeyword.DEFAULT_WRITE_MODE,
                                SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT.ordinal.toString(),
                                onSuccess = {
                                    goToWriteModeSetting()
                                })
                        }
                        // A device error shows its own dialog and is then also passed to
                        // handleException with the same code.
                        ServerResponseCode.DEVICE_ERROR -> {
                            activity.showErrorDialog(
                                errorType = ErrorType.MSG_DEVICE_ERROR
                            )
                            handleException(activity, it)
                        }
                        else -> {
                            handleException(activity, it)
                        }
                    }
                },
                onSuccess = {
                    goToWriteModeSetting()
                }
            )
        }
        if (draftApp.loggedIn) {
            loadSettingDefaultWriteMode()
        } else {
            goToWriteModeSetting()
        }
    }

    fun openAccountInformation(activity: FragmentActivity) {
        // Falls back to the no_registration string when no name is loaded, such as right after
        // logout; the name travels under the "userName" extra.
        val userName = accountNameResponse.value ?: R.string.no_registration.toAppString()
        val intent = Intent(activity, AccountInformationActivity::class.java)
        intent.putExtra("userName", userName)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
    }


    /**
     * Wraps a plain-text ACTION_SEND in a chooser; the same link_pc_app string serves as both the
     * shared text and the chooser title.
     */
    fun createIntentShare(): Intent {
        val intent =
            Intent()
        val linkApp: String =
            R.string.link_pc_app.toAppString()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, linkApp)
        intent.type = "text/plain"
        return Intent.createChooser(intent, R.string.link_pc_app.toAppString())
    }


    /**
     * onFailure goes straight to itselfHandler; the setting's value is itself a JSON string,
     * decoded a second time into BackupSettingsResponse before onSuccess gets it.
     */
    fun loadBackupSetting(
        onFailure: (ServerResponseCode) -> Unit,
        onSuccess: (BackupSettingsResponse) -> Unit
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val backupSettingResponse = GooApi.retrofitService.getSetting(
                "backupSettings",
                deviceId
            )
            val backupSetting: BackupSettingsResponse =
                backupSettingResponse.setting_value.fromJson(BackupSettingsResponse::class.java)
            onSuccess(backupSetting)
        }
    }

    /**
     * The confirm callback runs only from the withdrawal dialog's confirm action; a cancel button
     * is shown alongside it.
     */
    fun onClickWithdrawal(
        activity: FragmentActivity,
        view: View,
        confirm: () -> Unit
    ) {
        TapLogEvent.TapDeleteGooid.log()
        activity.showErrorDialog(
            errorType = ErrorType.WITHDRAWAL,
            confirm = confirm,
            hasCancelButton = true
        )
    }

    /**
     * Placeholders for consecutive days and today's character count, in that order, each with a
     * null value.
     */
    fun setEmptyDashboard() {
        menuDashboardList.value = arrayListOf(
            DashboardItem(
                DashboardType.CONSECUTIVE_DAYS, null
            ),
            DashboardItem(
                DashboardType.TODAY_CHARACTER_COUNT, null
            )
        )
    }

    companion object {
        /**
         * Same literal that loadDefaultNoDataAccount uses as the placeholder account's id.
         */
        const val STATUS_DEFAULT_ACCOUNT_NAME = "-1001"
    }
}
