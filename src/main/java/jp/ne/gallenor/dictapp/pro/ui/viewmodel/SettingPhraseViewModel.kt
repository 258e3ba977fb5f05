/*
 * Backs the phrase settings screen. For one of two writing modes it loads, adds and removes
 * phrases, and saves whether phrases are displayed, through the Retrofit service on
 * viewModelScope. Load and save share settingPhraseEntity: loadPhrase replaces it with the
 * server's setting_value, and the display checkbox edits its isDisplay and sends it back, so
 * loadPhrase should run first. Free-plan users and offline taps are turned away by flipping the
 * checkbox back, and server error codes are routed to dialogs through onFailureCommon.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity
import jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseEntity
import jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseIsDisplayEntity
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.ui.activity.BaseActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode
import jp.ne.gallenor.dictapp.pro.util.extensions.isConnectingInternet
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody

import kotlinx.coroutines.launch

import timber.log.Timber

class SettingPhraseViewModel : BaseViewModel() {
    /**
     * Must be assigned before the checkbox callback fires, since the callback reads it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var writeMode: SettingWritingMode
    var indicate = MutableLiveData(false)
    /**
     * Posted true when the premium dialog reports back, so observers can reload.
     */
    var refreshData = MutableLiveData(false)

    /**
     * Holds the last loaded setting; its isDisplay is what savePhrase sends.
     */
    var settingPhraseEntity = SettingPhraseEntity()

    /**
     * Checkbox listener whose third Int argument is ignored. For a free user the box is set back
     * to !isChecked, so checking an unchecked box leaves it unchecked, and the premium dialog is
     * offered. Otherwise, if online, isDisplay becomes 1 for checked or 0 for unchecked and is
     * saved, with failures shown by onFailureCommon.
     */
    val onCheckedChangedFormatChecker = { view: View, isChecked: Boolean, _: Int? ->
        if (DraftApplication.instance.mBillingStatus?.isFree == true) {
            (view as? AppCompatCheckBox)?.isChecked = !isChecked
            onTapPremium(view)
        } else {
            if (hasNetwork(view, isChecked)) {
                settingPhraseEntity.isDisplay = if (isChecked) 1 else 0
                savePhrase(writeMode, onFailure = {
                    (view.context as? BaseActivity)?.let { activity -> onFailureCommon(activity, it) }
                })
            }
        }
    }

    /**
     * Returns false after undoing the toggle and reporting NO_RESPONSE as a transmission error
     * when the device is offline.
     */
    private fun hasNetwork(view: View, isChecked: Boolean): Boolean {
        if (!view.context.isConnectingInternet()) {
            (view as? AppCompatCheckBox)?.isChecked = !isChecked
            (view.context as? BaseActivity)?.let { activity ->
                onFailureCommon(activity, ServerResponseCode.NO_RESPONSE) }
            return false
        }
        return true
    }

    fun onTapPremium(view: View) {
        // The free-plan check is made again inside onceClick, so the dialog opens only while the
        // user is still on the free plan.
        onceClick {
            if (DraftApplication.instance.mBillingStatus?.isFree == true) {
                goToPremium(view)
            }
        }
    }

    private fun goToPremium(view: View) {
        (view.context as BaseActivity?)?.let {
            PremiumSubscriptionRequestDialog.show(it) {
                refreshData.postValue(true)
            }
        }
    }

    fun goToWriteModeSetting(view: View) {
        (view.context as CreationActivity?)?.moveToWriteModeSetting()
    }

    private fun savePhrase(writeMode: SettingWritingMode,
                           onFailure: ((ServerResponseCode) -> Unit)? = null,
                           onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            // USUALLY selects the default_phrase key and every other mode selects novel_phrase;
            // loadPhrase uses the same mapping, so both read and write one setting.
            val settingKey =
                if (writeMode == SettingWritingMode.USUALLY) {
                    "default_phrase"
                } else {
                    "novel_phrase"
                }

            // The display flag is wrapped in SettingPhraseIsDisplayEntity, so only isDisplay is
            // sent, not the phrase list.
            val param = mapOf(
                "device_id" to deviceId,
                "setting_key" to settingKey,
                "setting_value" to SettingPhraseIsDisplayEntity(settingPhraseEntity.isDisplay)
            ).toRequestBody()
            GooApi.retrofitService.saveWriteModePhraseSettings(param)
            // Runs only if the call returned without throwing; failures go to the handler built
            // from onFailure.
            onSuccess?.invoke()
        }
    }

    fun loadPhrase(writeMode: SettingWritingMode,
                   onFailure: ((ServerResponseCode) -> Unit)? = null,
                   onSuccess: ((phraseList: List<PhraseEntity>) -> Unit)? = null
    ) {
        // This handler clears the loading flag before calling onFailure, so the indicator stops on
        // errors.
        viewModelScope.launch(itselfHandler {
            stateLiveData.value = false
            onFailure?.invoke(it)
        }) {
            stateLiveData.value = true
            try {
                val settingKey =
                    if (writeMode == SettingWritingMode.USUALLY) {
                        "default_phrase"
                    } else {
                        "novel_phrase"
                    }
                val response = GooApi.retrofitService.getWriteModePhraseSettings(deviceId, settingKey)
                stateLiveData.value = false
                settingPhraseEntity = response.setting_value
                // Phrases are handed over in reverse server order, so [a, b, c] arrives as [c, b,
                // a].
                onSuccess?.invoke(response.setting_value.phrases.reversed())
            } catch (e: Exception) {
                // Exceptions thrown in this block are logged and passed on to the handler, which
                // calls onFailure.
                Timber.d(e.message)
                throw e
            }
            // On an exception the handler clears the loading state instead.
            stateLiveData.value = false
        }
    }

    fun createPhrase(writeMode: SettingWritingMode,
                     name: String,
                     dismissDialog: (Boolean) -> Unit,
                     onFailure: ((ServerResponseCode) -> Unit)? = null
    ) {
        stateLiveData.value = true
        viewModelScope.launch(itselfHandler(onFailure)) {
            GooApi.retrofitService.addPhrase(
                deviceId, writeMode.ordinal.toString(), name
            )
            // The dialog is told to close only after addPhrase returns.
            dismissDialog(true)
            stateLiveData.value = false
        }
    }

    fun deletePhrase(writeMode: SettingWritingMode,
                     phraseIdentifier: String,
                     onFailure: ((ServerResponseCode) -> Unit)? = null,
                     onSuccess: (() -> Unit)? = null
    ) {
        stateLiveData.value = true
        viewModelScope.launch(itselfHandler(onFailure)) {
            GooApi.retrofitService.removePhrase(
                deviceId, writeMode.ordinal.toString(), phraseIdentifier
            )
            onSuccess?.invoke()
        }
    }

    /**
     * Maps server codes to error dialogs. DEVICE_ERROR gets both a dialog and handleException, the
     * two maintenance codes share one dialog, and any unlisted code goes only to handleException.
     */
    fun onFailureCommon(activity: BaseActivity, error: ServerResponseCode) {
        when(error) {
            ServerResponseCode.NO_RESPONSE -> {
                activity.showErrorDialog(ErrorType.TRANSMISSION_ERROR)
            }
            ServerResponseCode.DEVICE_ERROR -> {
                activity.showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                handleException(activity, error)
            }
            ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                activity.showErrorDialog(ErrorType.SERVER_MAINTENANCE)
            }
            ServerResponseCode.PERMISSION_ERROR -> {
                activity.showErrorDialog(ErrorType.PERMISSION_ERROR)
            }
            else -> handleException(activity, error)
        }
    }
}
