/*
 * Base class for screen view models that run server calls in viewModelScope and report outcomes
 * through callbacks. Each call is started with the handler from itselfHandler, which turns a
 * thrown GooIOException into a ServerResponseCode, passes it to the caller's failure callback and
 * clears the shared stateLiveData loading flag. handleException turns such a code into an error
 * dialog, a forced logout or a reset of device registration. Dashboard calls can be chained so
 * that the settings request starts only after the summary request succeeds. A click debounce and
 * an app review timing check also live here.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial

import java.util.Calendar
import java.util.Date

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardEntity
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardItem
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardType
import jp.ne.gallenor.dictapp.pro.data.network.BasicResponse
import jp.ne.gallenor.dictapp.pro.data.network.DashboardSummaryResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.RegisteredDevicesResponse
import jp.ne.gallenor.dictapp.pro.data.network.SettingResponse
import jp.ne.gallenor.dictapp.pro.data.network.ShareStatisticResponse
import jp.ne.gallenor.dictapp.pro.data.network.WebSettingKeyword
import jp.ne.gallenor.dictapp.pro.data.network.toDeviceInfoData
import jp.ne.gallenor.dictapp.pro.domain.DeviceInfo
import jp.ne.gallenor.dictapp.pro.domain.asDomainModel
import jp.ne.gallenor.dictapp.pro.ui.activity.ForcedLogoutActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.extensions.fromJson
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    /**
     * Shared loading flag: set to true before a request, and set back to false after success or by
     * the exception handler on any failure.
     */
    @Suppress("PropertyName")
    val stateLiveData = MutableLiveData<Boolean>()
    private var interstitial: POBInterstitial? = null
    /**
     * A getter, so the application's device id is read again on every access.
     */
    val deviceId get() = DraftApplication.instance.deviceId_2
    /**
     * Time in milliseconds of the last click that onceClick let through; starting at 0 lets the
     * first click pass.
     */
    var mTimeCurrent: Long = 0
    /**
     * Codes not matched by any branch below are only logged. DEVICE_ERROR marks the device as
     * unregistered and refreshes the login state without showing a dialog.
     */
    open fun handleException(activity: FragmentActivity, error: ServerResponseCode, onConfirm: () -> Unit = {}) {
        Timber.d("%s | %s", activity.localClassName, error.name)
        when (error) {
            ServerResponseCode.NO_RESPONSE -> {
                activity.showErrorDialog(ErrorType.TRANSMISSION_ERROR, onConfirm)
            }
            ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                activity.showErrorDialog(ErrorType.SERVER_MAINTENANCE, onConfirm)
            }
            ServerResponseCode.AUTHENTICATION_ERROR -> {
                val intent = Intent(activity, ForcedLogoutActivity::class.java)
                activity.startActivityForResult(intent, ForcedLogoutActivity.LAUNCH_FORCE_LOGOUT_ACTIVITY)
            }
            else -> {
                if (error == ServerResponseCode.DEVICE_ERROR) {
                    SharedPrefUtil.setDeviceRegistered(activity, false)
                    DraftApplication.instance.invokeStatusLogin()
                }
                if (error == ServerResponseCode.OTHER) {
                    // setMessageParams is called on the ErrorType constant itself, so the error
                    // code is stored there before the dialog reads it.
                    activity.showErrorDialog(ErrorType.SERVER_ERROR_OTHER.apply {
                        setMessageParams(error.errorCode)
                    }, onConfirm)
                }
                // The caller's onConfirm is not used here: confirming this dialog opens the forced
                // logout screen instead.
                if (error == ServerResponseCode.SESSION_TIMEOUT) activity.showErrorDialog(ErrorType.FAILED_REFRESH_TOKEN,
                    {
                        val intent = Intent(activity, ForcedLogoutActivity::class.java)
                        activity.startActivityForResult(intent, ForcedLogoutActivity.LAUNCH_FORCE_LOGOUT_ACTIVITY)
                    }
                )
            }
        }
    }
    /**
     * The status is true when any device in the list has this view model's deviceId, so an empty
     * list gives false. Only a match registers the device and refreshes the login state, but the
     * callback gets the status either way.
     */
    private fun updateStatus(
        function: (Boolean) -> Unit,
        model: BaseViewModel,
        list: List<DeviceInfo>
    ) {
        val status = list.any { it.deviceId == model.deviceId }
        if (status) {
            DraftApplication.instance.apply {
                registerDevice()
                invokeStatusLogin()
            }
        }
        function(status)
    }
    open fun checkDeviceRegistered(
        activity: FragmentActivity, checkDevicePc: Boolean = true,
        onCheckResult: (Boolean) -> Unit = {},
    ) {
        stateLiveData.value = true
        // The handler clears the loading flag on every failure, including the read-only
        // maintenance case where the device list is still used.
        viewModelScope.launch(itselfHandler {
            when (it) {
                // In read-only maintenance the error response still carries the device list, so it
                // is parsed from the error body. A parse failure leaves onCheckResult uncalled.
                ServerResponseCode.MAINTENANCE_READONLY -> {
                    try {
                        val listDevice =
                            Gson().fromJson(it.response, RegisteredDevicesResponse::class.java)
                                .devices.toDeviceInfoData()
                        updateStatus(onCheckResult, this@BaseViewModel, listDevice)
                    } catch (e: Exception) {
                        // An unparsable device list is ignored
                    }
                }
                else -> {
                    handleException(activity, it)
                }
            }
        })
        {
            val list = GooApi.retrofitService.loadRegisteredDevice().devices.toDeviceInfoData()
            updateStatus(onCheckResult, this@BaseViewModel, list)
            stateLiveData.value = false
        }
    }
    /**
     * Stores the billing status on the application. It never touches the loading flag.
     */
    open fun getBillingStatus(
        onSuccess: () -> Unit = {},
        onFailure: (ServerResponseCode) -> Unit = {}
    ) {
        viewModelScope.launch(itselfHandler { onFailure(it) }) {
            val result = GooApi.retrofitService.billingStatus()
            DraftApplication.instance.mBillingStatus = result.asDomainModel()
            onSuccess()
        }
    }

    open fun saveWebSetting(
        keyword: WebSettingKeyword,
        value: String,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        // A null onFailure is allowed, and the handler then only logs the failure and clears
        // loading.
        viewModelScope.launch(itselfHandler(onFailure)) {
            GooApi.retrofitService.saveSetting(keyword.value, value, deviceId)
            onSuccess?.invoke()
        }
    }

    open fun getWebSetting(
        keyword: WebSettingKeyword,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: ((SettingResponse) -> Unit)
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val response = GooApi.retrofitService.getSetting(keyword.value, deviceId)
            onSuccess(response)
        }
    }

    /**
     * Example: with mTimeCurrent at 10000, a click at 11500 (difference 1500, which is not above
     * 2000) is dropped, and a click at 12001 runs. Dropped clicks do not move the window forward.
     */
    open fun onceClick(block: () -> Unit) {
        val timeCurrent = System.currentTimeMillis()
        if (timeCurrent - mTimeCurrent <= 2000) return
        mTimeCurrent = timeCurrent
        block()
    }

    open fun getDashboardShareData(
        item: DashboardItem, onFailure: (ServerResponseCode) -> Unit,
        onSuccess: (ShareStatisticResponse) -> Unit
    ) {
        stateLiveData.value = true
        // Only these four types have a share request. Any other type clears loading and returns
        // without calling either callback.
        val requestStat = when (item.shareItemType) {
            DashboardType.CONSECUTIVE_DAYS -> DashboardType.CONSECUTIVE_DAYS.request
            DashboardType.TOTAL_CHARACTER_COUNT -> DashboardType.TOTAL_CHARACTER_COUNT.request
            DashboardType.MONTH_CHARACTER_COUNT -> DashboardType.MONTH_CHARACTER_COUNT.request
            DashboardType.TODAY_CHARACTER_COUNT -> DashboardType.TODAY_CHARACTER_COUNT.request
            else -> {
                stateLiveData.value = false
                return
            }
        }
        viewModelScope.launch(itselfHandler(onFailure))
        {
            // When item.cnt is null no request is sent, loading is cleared and onSuccess is not
            // called.
            val result = item.cnt?.let {
                GooApi.retrofitService.getDashboardShareData(
                    deviceId,
                    requestStat,
                    it
                )
            }
            stateLiveData.value = false
            result?.let {
                onSuccess(it)
            }
        }
    }

    open fun getDashboardSummary(
        onFailure: (ServerResponseCode) -> Unit,
        onSuccess: (DashboardSummaryResponse) -> Unit
    ) {
        // Success does not clear the loading flag, so callers that set it must clear it
        // themselves, as getDashboardSummaryAndSetting does.
        viewModelScope.launch(itselfHandler(onFailure))
        {
            val result =
                GooApi.retrofitService.getDashboardSummary(deviceId)
            onSuccess(result)
        }
    }

    open fun setDashboardSetting(
        entity: DashboardEntity,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: ((BasicResponse) -> Unit)? = null
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            // setting_value holds the entity object itself, not a string, and converting it is
            // left to toRequestBody.
            val data = mapOf(
                "device_id" to deviceId,
                "setting_key" to WebSettingKeyword.DASHBOARD_SETTINGS.value,
                "setting_value" to entity
            )
            val result =
                GooApi.retrofitService.saveDashboardSetting(data.toRequestBody())
            onSuccess?.invoke(result)
        }
    }

    open fun getDashboardSetting(
        onFailure: ((ServerResponseCode) -> Unit),
        onSuccess: ((DashboardEntity) -> Unit)
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val response = GooApi.retrofitService.getSetting(
                WebSettingKeyword.DASHBOARD_SETTINGS.value,
                deviceId
            )
            // If parsing throws anything other than GooIOException, the handler only logs it and
            // clears loading, so neither callback runs.
            val entity = response.setting_value.fromJson(DashboardEntity::class.java)
            onSuccess(entity)
        }
    }

    /**
     * The summary is requested first, and the setting is requested only after the summary
     * succeeds. Failures go through handleException and then onFailure. The exception is
     * DRAFT_NOT_EXIST on the setting, which shows its own dialog instead. With finishLoading set
     * to false, the loading flag stays on after success so the caller can keep it on for more
     * work. The failure handler clears it either way.
     */
    open fun getDashboardSummaryAndSetting(
        activity: FragmentActivity,
        showLoading: Boolean = false,
        finishLoading: Boolean = true,
        onFailure: (ServerResponseCode) -> Unit,
        onSuccess: (DashboardSummaryResponse, DashboardEntity) -> Unit
    ) {
        if (showLoading) stateLiveData.value = true
        getDashboardSummary(onFailure = { err ->
            handleException(activity, err)
            onFailure(err)
        },
            onSuccess = { summaryResponse ->
                getDashboardSetting(onFailure = {
                    if (it == ServerResponseCode.DRAFT_NOT_EXIST) {
                        activity.showErrorDialog(ErrorType.DASHBOARD_SERVER_NOT_FOUND_SETTINGS)
                    } else {
                        handleException(activity, it)
                    }
                    onFailure(it)
                },
                    onSuccess = {
                        onSuccess(summaryResponse, it)
                        if (showLoading && finishLoading) stateLiveData.value = false
                    })
            })
    }
    /**
     * Returns true when the user is logged in, the review flag is set, and either no time is
     * stored or more than four months have passed since that time. Example: last shown on the 10th
     * of a month, it becomes true only after the 10th four months later. Every false result also
     * turns the flag off.
     */
    fun isTimeToShowAppReviewDialog(context: Context): Boolean {
        if (DraftApplication.instance.loggedIn && DraftApplication.instance.isShowAppReview) {
            val lastShowAppReviewTime = SharedPrefUtil.getLastShowAppReviewTime(context)
            // add changes the returned Calendar in place, so lastShowAppReviewTime.time below is
            // already the shifted time.
            lastShowAppReviewTime?.add(Calendar.MONTH, 4)
            if (lastShowAppReviewTime == null || Date().after(lastShowAppReviewTime.time)) return true
        }
        DraftApplication.instance.isShowAppReview = false
        return false
    }
    companion object

    /**
     * Only a GooIOException is turned into a code for onFailure. Any other throwable is logged and
     * only clears loading. viewModelScope runs on the main dispatcher, so setting the LiveData
     * value directly here works.
     */
    protected open fun itselfHandler(onFailure: ((ServerResponseCode) -> Unit)? = null) =
        CoroutineExceptionHandler { _, t ->
            Timber.d(t.toString())
            if (t is GooIOException) {
                val code =
                    ServerResponseCode.fromStatusCode(t.status, t.otherCode, t.response)
                onFailure?.invoke(code)
            }
            stateLiveData.value = false
        }

    /**
     * If block throws, the second assignment is skipped and loading stays true unless an exception
     * handler such as itselfHandler clears it.
     */
    protected open suspend fun <T> execute(showLoading: Boolean = true, block: suspend () -> T): T {
        if (showLoading) stateLiveData.value = true
        val result = block()
        if (showLoading) stateLiveData.value = false
        return result
    }
}
