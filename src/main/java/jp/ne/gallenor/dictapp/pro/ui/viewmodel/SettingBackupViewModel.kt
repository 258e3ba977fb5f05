/*
 * Backs the backup settings screens by holding one BackupSettingsResponse in memory and turning
 * checkbox and button taps into changes to it. Each network-bound handler first calls hasNetwork,
 * then mutates backupSetting and sends the whole object back through saveBackup, which launches
 * saveBackupSetting in viewModelScope. loadBackupSetting hands the fetched setting to its callback
 * instead of storing it, so the caller assigns backupSetting before these handlers send it back.
 * Local preferences (auto save, grapheme length) skip the server and are written to
 * draftApp.mSettingEntity and committed. The MutableLiveData fields signal the UI: indexActivated
 * for the chosen interval, refreshLayout after a flag changes, and refreshData after the premium
 * dialog.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.SettingEntity
import jp.ne.gallenor.dictapp.pro.data.entities.commit
import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.ui.activity.BaseActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingBackupDetailActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.UserProperty
import jp.ne.gallenor.dictapp.pro.util.extensions.fromJson
import jp.ne.gallenor.dictapp.pro.util.extensions.isConnectingInternet
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toJson

import kotlinx.coroutines.launch

class SettingBackupViewModel : BaseViewModel() {
    /**
     * -1 means no interval selected; all writes use postValue, so they can come from any thread.
     */
    var indexActivated: MutableLiveData<Int> = MutableLiveData(-1)
    var backupSetting = BackupSettingsResponse()
    var hasAutoSave: Boolean = false
    var graphemeLengthIncludeSpacesAndLineBreaks: Boolean = false
    var isDeviceError: Boolean = false
    var refreshLayout: MutableLiveData<Boolean> = MutableLiveData(false)
    var refreshData: MutableLiveData<Boolean> = MutableLiveData(false)
    var hasBackup: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Snapshots two flags from the app-wide setting entity once; the setter methods below write
     * the entity but not these fields.
     */
    init {
        hasAutoSave = draftApp.mSettingEntity.mHasAutoSavedDraft
        graphemeLengthIncludeSpacesAndLineBreaks = draftApp.mSettingEntity.mGraphemeLengthIncludeSpacesAndLineBreaks
    }

    fun goToBackupDetail(view: View){
        TapLogEvent.TapBackupSetting.log()

        val context = view.context
        if(context != null) {
            // The view's context must be a BaseActivity here, since this cast throws otherwise;
            // overridePendingTransition runs right after startActivity so the animation applies to
            // that transition.
            val activity: BaseActivity = context as BaseActivity
            val intent = Intent(context, SettingBackupDetailActivity::class.java)
            context.startActivity(intent)
            activity.overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    /**
     * Passing true to hasNetwork means that when offline, a checkbox view is set to unchecked
     * before returning.
     */
    fun onCheckedChangedTimer(view: View, index: Int){
        if(!hasNetwork(view, true)) return
        backupSetting.setIntervalFromIndex(index)
        indexActivated.postValue(index)
        saveBackup(view)
        // Maps the interval index to the logged time: 0 gives 5, 1 gives 10, any other index (e.g.
        // 2) gives 15.
        val timeOfDay: Int = if(index == 0){
            5
        }else{
            if(index == 1) 10 else 15
        }
        TapLogEvent.TapBackupRegularTime.setData(timeOfDay).log()
        UserProperty.BackupRegularTime.setValue(timeOfDay.toString()).log()
    }

    fun setAutoSaveDraftCloud(buttonView: View,
                              isChecked: Boolean){
        // When not logged in, the checkbox is flipped back to its state before the tap, and
        // onceClick gates the error dialog.
        if(!draftApp.loggedIn){
            (buttonView as AppCompatCheckBox).isChecked = !isChecked
            onceClick {
                val activity = buttonView.context as? FragmentActivity
                if (activity != null) {
                    activity.showErrorDialog(ErrorType.MSG_LOGIN_SAVE_BACKUP)
                }
            }
        }else{
            // isDeviceError is never set in this class, so callers decide when this branch blocks
            // the toggle and reverts it.
            if(isDeviceError){
                (buttonView as AppCompatCheckBox).isChecked = !isChecked
                onceClick {
                    val activity = buttonView.context as? FragmentActivity
                    if (activity != null) {
                        activity.showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                    }
                }
            }else{
                // commit persists the changed entity; no server call is made for this flag.
                val mSetting = draftApp.mSettingEntity
                mSetting.mHasAutoSavedDraft = isChecked
                mSetting.commit()
                // The logged value is "0" when enabling and "1" when disabling; only enabling
                // shows the explanatory dialog.
                if(isChecked){
                    ScreenLogEvent.TapSettingSave.setData("0").log()
                    (buttonView.context as FragmentActivity).showErrorDialog(ErrorType.MSG_ENABLE_AUTO_SAVE)
                }else{
                    ScreenLogEvent.TapSettingSave.setData("1").log()
                }
            }
        }
    }

    fun setGraphemeLengthIncludeSpacesAndLineBreaks(buttonView: View, isChecked: Boolean) {
        val setting: SettingEntity = draftApp.mSettingEntity
        setting.mGraphemeLengthIncludeSpacesAndLineBreaks = isChecked
        setting.commit()

        // Both branches show the same dialog type; only the logged value differs.
        if(isChecked) {
            ScreenLogEvent.TapSettingSave.setData("0").log()
            (buttonView.context as FragmentActivity).showErrorDialog(ErrorType.MSG_ENABLE_SETTING_GRAPHEME_LENGTH)
        }else{
            ScreenLogEvent.TapSettingSave.setData("1").log()
            (buttonView.context as FragmentActivity).showErrorDialog(ErrorType.MSG_ENABLE_SETTING_GRAPHEME_LENGTH)
        }
    }
    /**
     * Fetches the "backupSettings" entry for deviceId, parses its setting_value JSON, and clears
     * stateLiveData before calling onSuccess; request or parse failures go through
     * itselfHandler(onFailure).
     */
    fun loadBackupSetting(onFailure: (ServerResponseCode) -> Unit,
        onSuccess: (BackupSettingsResponse) -> Unit) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val setting =
                GooApi.retrofitService.getSetting("backupSettings", deviceId).setting_value
                    .fromJson(BackupSettingsResponse::class.java)
            stateLiveData.value = false
            onSuccess(setting)
        }
    }
    /**
     * Serializes the whole settings object, so every field is sent on each save; onSuccess
     * receives the same instance that was passed in.
     */
    private fun saveBackupSetting(backupSetting: BackupSettingsResponse,
                          onFailure: ((ServerResponseCode) -> Unit)? = null,
                          onSuccess: ((BackupSettingsResponse) -> Unit)? = null) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            GooApi.retrofitService.saveSetting("backupSettings", backupSetting.toJson(), deviceId)
            onSuccess?.invoke(backupSetting)
        }
    }

    /**
     * Acts only for free accounts: it logs backup creation as off and shows the premium dialog,
     * whose callback posts refreshData; a null billing status or a paid account does nothing.
     */
    fun onTapBackup(view: View) {
        onceClick {
            val billingStatus = DraftApplication.instance.mBillingStatus
            if (billingStatus != null) {
                if (billingStatus.isFree) {
                    TapLogEvent.TapBackupCreate.setData(0).log()
                    UserProperty.BackupCreate.setValue("off").log()

                    val context = view.context
                    if (context != null) {
                        val activity: BaseActivity = context as BaseActivity
                        PremiumSubscriptionRequestDialog.show(context as FragmentActivity) {
                            refreshData.postValue(true)
                        }
                    }
                }
            }
        }
    }

    // When offline, reverts the checkbox and reports the missing connection to the detail screen.
    private fun hasNetwork(view: View, isChecked : Boolean): Boolean {
        // Returns true when connected; reverting with !isChecked restores the state the box had
        // before the tap.
        val context = view.context
        if(!context.isConnectingInternet()){
            if(view is AppCompatCheckBox)
                view.isChecked = !isChecked
            // onFailureCommon is nullable, so the NO_RESPONSE report only reaches the detail
            // screen when it has set a handler.
            if(context != null && context is SettingBackupDetailActivity){
                context.onFailureCommon?.invoke(ServerResponseCode.NO_RESPONSE)
            }
            return false
        }
        return true
    }

    /**
     * Only a real change (requested state differs from is_backup) updates and saves; otherwise the
     * current value is logged again with no save.
     */
    fun onCheckedChangedOfBackup(view: View, isChecked : Boolean){
        if(!hasNetwork(view, isChecked)) return
        if(backupSetting.hasBackup() != isChecked){
            backupSetting.is_backup = if(isChecked) 1 else 0
            TapLogEvent.TapBackupCreate.setData(backupSetting.is_backup).log()
            UserProperty.BackupCreate.setValue(if(backupSetting.is_backup != 0) "on" else "off").log()

            // Enabling shows a description dialog; refreshLayout is posted before the save is
            // launched.
            if(isChecked) {
                val context = view.context
                (context as? FragmentActivity)?.let {
                    it.showErrorDialog(ErrorType.MSG_DESCRIPTION_BACKUP)
                }
            }

            refreshLayout.postValue(true)
            saveBackup(view)
        }else{
            TapLogEvent.TapBackupCreate.setData(backupSetting.is_backup).log()
            UserProperty.BackupCreate.setValue(if(backupSetting.is_backup != 0) "on" else "off").log()
        }
    }

    /**
     * Same pattern as onCheckedChangedOfBackup, without a dialog or layout refresh.
     */
    fun onCheckedChangedOfManualSaveBackup(view: View, isChecked : Boolean){
        if(!hasNetwork(view, isChecked)) return
        if(backupSetting.hasManualSaveBackup() != isChecked){
            backupSetting.is_manual_save_backup = if(isChecked) 1 else 0
            saveBackup(view)

            TapLogEvent.TapBackupManualSave.setData(backupSetting.is_manual_save_backup).log()
            UserProperty.BackupManualSave.setValue(if(backupSetting.is_manual_save_backup != 0) "on" else "off").log()
        }else{
            TapLogEvent.TapBackupManualSave.setData(backupSetting.is_manual_save_backup).log()
            UserProperty.BackupManualSave.setValue(if(backupSetting.is_manual_save_backup != 0) "on" else "off").log()
        }
    }

    fun onCheckedChangedOfPeriodicBackup(view: View, isChecked : Boolean){
        if(!hasNetwork(view, isChecked)) return
        if(backupSetting.hasPeriodicBackup() != isChecked){
            backupSetting.is_periodic_backup = if(isChecked) 1 else 0
            // Turning periodic backup on with no valid interval (intervalIndex below 0) defaults
            // interval to 10 and publishes its index so the UI shows a selection.
            if(isChecked && backupSetting.intervalIndex()<0) {
                backupSetting.interval = 10
                indexActivated.postValue(backupSetting.intervalIndex())
            }
            refreshLayout.postValue(true)
            saveBackup(view)

            TapLogEvent.TapBackupRegularSave.setData(backupSetting.is_periodic_backup).log()
            UserProperty.BackupRegularSave.setValue(if(backupSetting.is_periodic_backup != 0) "on" else "off").log()
        }else{
            TapLogEvent.TapBackupRegularSave.setData(backupSetting.is_periodic_backup).log()
            UserProperty.BackupRegularSave.setValue(if(backupSetting.is_periodic_backup != 0) "on" else "off").log()
        }
    }

    /**
     * Normalizes an invalid interval to 10 and saves only in that case; the index is posted every
     * time.
     */
    fun updateIndexActivated(con: Context) {
        if(backupSetting.intervalIndex()<0) {
            backupSetting.interval = 10
            saveBackup(con)
        }
        indexActivated.postValue(backupSetting.intervalIndex())
    }
    private fun saveBackup(view: View){
        saveBackup(view.context)
    }

    /**
     * From the detail activity, failures are routed to its onFailureCommon; from any other context
     * the save runs with a null failure callback.
     */
    fun saveBackup(con: Context){
        if(con is SettingBackupDetailActivity){
            saveBackupSetting(backupSetting, con.onFailureCommon)
        }else {
            saveBackupSetting(backupSetting)
        }
    }

    /**
     * True only when a billing status exists and isPaid is true; a null status counts as not
     * premium.
     */
    val accountIsPremium: Boolean
        get() {
            val status = DraftApplication.instance.mBillingStatus
            return status?.isPaid == true
        }

    /**
     * Raises stateLiveData before the request; the wrapped failure lowers it before forwarding,
     * while onSuccess is passed on unchanged.
     */
    override fun getBillingStatus(
        onSuccess: () -> Unit,
        onFailure: (ServerResponseCode) -> Unit
    ) {
        stateLiveData.value = true
        super.getBillingStatus(onSuccess) {
            stateLiveData.value = false
            onFailure(it)
        }
    }

}
