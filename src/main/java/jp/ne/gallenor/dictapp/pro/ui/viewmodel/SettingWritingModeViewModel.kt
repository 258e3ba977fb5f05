/*
 * Backs the writing-mode settings screens. It opens sub-screens through moveToScreen, guards the
 * default-mode choice with network and billing checks, and keeps per-mode format-checker and
 * quick-keyboard settings in step with the server. writeMode must be assigned before most handlers
 * run, because it picks the server key ("default_…" for USUALLY, "novel_…" for NOVEL) and is sent
 * as the first field of nearly every tap log. The toggle handlers share one pattern: check the
 * connection, write the new value into the local entity, send a save request, and on failure put
 * back the old value and flip the checkbox back. getCheckFormat and getQuickKeyboardSetting fill
 * the entities that those handlers later edit, so they should finish before the edit handlers are
 * used.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.FormatCheckerEntity
import jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity
import jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntityForAPIWrite
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.SettingResponse
import jp.ne.gallenor.dictapp.pro.data.network.WebSettingKeyword
import jp.ne.gallenor.dictapp.pro.ui.activity.BaseActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingBackupDetailActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerDetailFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingFormatCheckerFragment.FormatChecker
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingPhraseFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingQuickKeyboardFragment.QuickKeyboard
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.UserProperty
import jp.ne.gallenor.dictapp.pro.util.extensions.isConnectingInternet
import jp.ne.gallenor.dictapp.pro.util.extensions.isTrue
import jp.ne.gallenor.dictapp.pro.util.extensions.toInt
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody
import kotlinx.coroutines.launch

/**
 * Its handlers are exposed as function-typed properties rather than methods, so layouts can bind
 * them directly with a view, an optional position or mode ordinal, and for checkboxes the new
 * checked state. They all share the mutable entities and writeMode below.
 */
class SettingWritingModeViewModel : BaseViewModel() {

    /**
     * Screens observe this to open the fragment it carries. Handlers use postValue, so the
     * navigation is delivered on the main thread after the handler returns.
     */
    var moveToScreen: MutableLiveData<Fragment> = MutableLiveData()
    /**
     * Selects the server keys and the log payload. Reading it before assignment throws
     * UninitializedPropertyAccessException, so the owning screen has to set it first.
     */
    lateinit var writeMode: SettingWritingMode
    /**
     * The format checker whose detail screen is open. goToFormatCheckerDetail sets it, and
     * onCheckFormat uses it to decide which field of formatCheckerEntity a chosen value goes to.
     */
    var formatCheckerActive: FormatChecker? = null
    /**
     * Set to the mode the user just made default, once the server has accepted the save. It starts
     * as null until such a save succeeds.
     */
    var writeModeDefault: MutableLiveData<SettingWritingMode?> = MutableLiveData(null)
    /**
     * The option currently selected on the format-checker detail screen. -1 means no option
     * applies, because goToFormatCheckerDetail assigns -1 for checkers other than PUNCTUATION,
     * NUMBERFORMAT and ALPHABETFORMAT.
     */
    var formatCheckerValueActive = MutableLiveData(-1)
    /**
     * Local copy of the format-checker settings for the current writeMode. getCheckFormat replaces
     * it, the toggle handlers edit it in place, and saveCheckFormat sends it whole.
     */
    var formatCheckerEntity = FormatCheckerEntity()
    /**
     * Local copy of the quick-keyboard settings for the current writeMode. getQuickKeyboardSetting
     * replaces it; saves send a separate write entity instead.
     */
    var quickKeyboardEntity = QuickKeyboardEntity()
    /**
     * Posted true after the premium subscription dialog runs its callback, so observers can reload
     * what they show.
     */
    var refreshData: MutableLiveData<Boolean> = MutableLiveData(false)
    val isAccountPremium: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Logs the tap every time, but opens the premium dialog only when the billing status
     * explicitly reports a free account. A null billing status, or a non-free one, does nothing
     * more.
     */
    fun onTapPremium(v: View) {
        onceClick {
            TapLogEvent.TapCheckerPremium.log()
            val isAccountFree = DraftApplication.instance.mBillingStatus?.isFree
            if (isAccountFree == true)
                goToPremium(v)
        }
    }

    /**
     * The activity cast assumes the view sits inside a FragmentActivity; any other context throws
     * ClassCastException.
     */
    internal fun goToPremium(v: View) {
        PremiumSubscriptionRequestDialog.show(v.context as FragmentActivity) {
            refreshData.postValue(true)
        }
    }

    val goToWritingMode: (View, Int?) -> Unit = { v: View, modeOrdinal: Int? ->
        onceClick {
            // Login and premium gate, then the writing-mode detail screen.
            GoToWritingModeAction(modeOrdinal, this, v).invoke()
        }
    }

    val goToWritingModeDefault: (View, Int?) -> Unit = { v: View, modeOrdinal: Int? ->
        onceClick {
            // Login gate, then the writing-mode detail screen.
            GoToWritingModeDefaultAction(modeOrdinal, v, this).invoke()
        }
    }

    /**
     * The default-mode checkbox cannot be cleared by the user: an uncheck is reversed at once, and
     * only a check goes on to logging, the network check, the billing check and the save.
     */
    val onCheckedSetDefaultWriteMode: (View, Boolean, Int?) -> Unit = { v: View, isChecked: Boolean, _ ->
        if (!isChecked) {
            (v as AppCompatCheckBox).isChecked = true
        } else {
            // Two tap events are logged with slots 1 and 0. Slot 1 gets the current mode's ordinal
            // and slot 0 gets the other mode, for example current NOVEL (1) gives slot 1 = "1" and
            // slot 0 = "0". The user property is set before the network check, so it is recorded
            // even when the save never starts.
            TapLogEvent.TapWritingModeDefault.setData(1,writeMode.ordinal.toString()).log()
            val toMode = if (writeMode == SettingWritingMode.USUALLY) SettingWritingMode.NOVEL else SettingWritingMode.USUALLY
            TapLogEvent.TapWritingModeDefault.setData(0,toMode.ordinal.toString()).log()
            UserProperty.WritingModeDefault.setValue(writeMode.ordinal.toString()).log()
            // When offline, hasNetwork has already turned the checkbox back to unchecked, so
            // nothing more is done here.
            if (hasNetwork(v, isChecked)) {
                // Free accounts get the box cleared and the subscription dialog instead of a save.
                // The dialog needs the checkbox's context to be a BaseActivity, otherwise the cast
                // throws.
                if (draftApp.mBillingStatus?.isFree == true) {
                    val checkBoxView = v as AppCompatCheckBox
                    checkBoxView.isChecked = false
                    val activity = checkBoxView.context
                    if (activity != null) {
                        PremiumSubscriptionRequestDialog.show((activity as BaseActivity)) {
                            refreshData.postValue(true)
                        }
                    }
                } else {
                    // The ordinal goes to the server as a string and is turned back into the enum
                    // on success. For example NOVEL gives "1", and values()[1] is NOVEL again. A
                    // failed save clears the checkbox.
                    val modeValue = writeMode.ordinal.toString()
                    saveWebSetting(
                        WebSettingKeyword.DEFAULT_WRITE_MODE,
                        modeValue,
                        { (v as AppCompatCheckBox).isChecked = false },
                        { writeModeDefault.postValue(SettingWritingMode.values()[modeValue.toInt()]) })
                }
            }
        }

    }

    /**
     * Replaces formatCheckerEntity with a fresh instance before opening the checker list, so
     * values edited for one mode do not carry over. The list screen is expected to reload through
     * getCheckFormat.
     */
    val goToFormatChecker: (View, Int?) -> Unit = { v: View, position: Int?->
        TapLogEvent.TapWritingModeCustom.setData(writeMode.ordinal.toString()).log()
        formatCheckerEntity = FormatCheckerEntity()
        moveToScreen.postValue(SettingFormatCheckerFragment.newInstance())
    }

    /**
     * Handles the on/off format checkers. The position must be a valid FormatChecker ordinal, or
     * values()[position] throws. Offline taps are reverted by hasNetwork and a null position is
     * ignored.
     */
    val onCheckedChangedFormatChecker: (View, Boolean, Int?) -> Unit = { v: View, isChecked: Boolean, position: Int? ->
        if (hasNetwork(v, isChecked) && position != null) {
            // Applies the new value and saves it; the previous value comes back if saving fails
            val function: (Int, Boolean, (Int) -> Unit) -> Unit = { oldValue, checked, update ->
                update(if (checked) 1 else 0)
                startSaveFormat(v, {
                    // Rollback on a failed save. For example if isIndentation was 0 and the box
                    // was checked, the field goes 0 → 1 before the request and back to 0 here, and
                    // the checkbox is set unchecked again.
                    update(oldValue)
                    (v as? AppCompatCheckBox)?.isChecked = !checked
                }, {})
            }
            // Each branch below logs only when the stored flag differs from the new state, then
            // applies and saves through the helper above. Enum values not listed fall through with
            // no change and no save.
            when(FormatChecker.values()[position]){
                FormatChecker.INDENTATION -> {
                    // isTrue compares the stored Int flag with the Boolean from the checkbox, so a
                    // repeated callback carrying the same state is not logged twice. It is still
                    // saved.
                    if (formatCheckerEntity.isIndentation.isTrue() != isChecked) {
                        TapLogEvent.TapCheckerIndent.setData(writeMode.ordinal.toString(), isChecked.toInt.toString())
                            .log()
                    }
                    function(
                        formatCheckerEntity.isIndentation,
                        isChecked,
                        { formatCheckerEntity.isIndentation = it }
                    )
                }
                FormatChecker.NOTINDENTATIONBRACKETS -> {
                    if (formatCheckerEntity.isNotIndentationBrackets.isTrue() != isChecked) {
                        TapLogEvent.TapCheckerIndentBrackets.setData(writeMode.ordinal.toString(), isChecked.toInt.toString())
                            .log()
                    }
                    function(
                        formatCheckerEntity.isNotIndentationBrackets,
                        isChecked,
                        { formatCheckerEntity.isNotIndentationBrackets = it }
                    )
                }
                FormatChecker.INSERTSPACEAFTEREXMARK -> {
                    if (formatCheckerEntity.isInsertSpaceAfterExmark.isTrue() != isChecked) {
                        TapLogEvent.TapCheckerAddspaceMark.setData(writeMode.ordinal.toString(), isChecked.toInt.toString())
                            .log()
                    }
                    function(
                        formatCheckerEntity.isInsertSpaceAfterExmark,
                        isChecked,
                        { formatCheckerEntity.isInsertSpaceAfterExmark = it }
                    )
                }
                FormatChecker.EVENDASH -> {
                    if (formatCheckerEntity.isEvenDash.isTrue() != isChecked) {
                        TapLogEvent.TapCheckerEvenDash.setData(writeMode.ordinal.toString(), isChecked.toInt.toString())
                            .log()
                    }
                    function(
                        formatCheckerEntity.isEvenDash,
                        isChecked,
                        { formatCheckerEntity.isEvenDash = it }
                    )
                }
                FormatChecker.EVENREADER -> {
                    if (formatCheckerEntity.isEvenReader.isTrue() != isChecked) {
                        TapLogEvent.TapCheckerEven3Leader.setData(writeMode.ordinal.toString(), isChecked.toInt.toString())
                            .log()
                    }
                    function(
                        formatCheckerEntity.isEvenReader,
                        isChecked,
                        { formatCheckerEntity.isEvenReader = it }
                    )
                }
                FormatChecker.DELETEPERIODBEFORECLOSEBRACKETS -> {
                    if (formatCheckerEntity.isDeletePeriodBeforeCloseBrackets.isTrue() != isChecked) {
                        TapLogEvent.TapCheckerKutenBrackets.setData(writeMode.ordinal.toString(), isChecked.toInt.toString())
                            .log()
                    }
                    function(
                        formatCheckerEntity.isDeletePeriodBeforeCloseBrackets,
                        isChecked,
                        { formatCheckerEntity.isDeletePeriodBeforeCloseBrackets = it }
                    )
                }
                FormatChecker.COUPLEBRACKETS -> {
                    if (formatCheckerEntity.isCoupleBrackets.isTrue() != isChecked) {
                        TapLogEvent.TapCheckerPerfectBrackets.setData(writeMode.ordinal.toString(), isChecked.toInt.toString())
                            .log()
                    }
                    function(
                        formatCheckerEntity.isCoupleBrackets,
                        isChecked,
                        { formatCheckerEntity.isCoupleBrackets = it }
                    )
                }
                else -> {}
            }


        }
    }

    /**
     * Handles choosing one option on a format-checker detail screen. Unlike the toggles, it has no
     * network pre-check and updates formatCheckerValueActive synchronously, so it must be called
     * on the main thread.
     */
    val onCheckFormat: (View, Int?) -> Unit = { v: View, value: Int? ->
        // Applies the chosen format and saves it; the previous format comes back if saving fails
        val function: (Int, Int, (Int) -> Unit) -> Unit = { oldValue, newValue, update ->
            update(newValue)
            formatCheckerValueActive.value = newValue
            startSaveFormat(v, {
                // Restores both the entity field and the shown selection. For example punctuation
                // 0 → 2 becomes 2 while the request runs and returns to 0 if it fails.
                update(oldValue)
                formatCheckerValueActive.value = oldValue
            }, {})
        }
        if (value != null && value >= 0) {
            // A null or negative value is ignored, so the -1 "no option" marker never reaches the
            // entity. Checkers other than the three below are also ignored.
            when (formatCheckerActive) {
                FormatChecker.PUNCTUATION -> {
                    // The tap is logged only on a real change, but a save is sent even when the
                    // same option is chosen again.
                    if (formatCheckerEntity.punctuation != value) {
                        TapLogEvent.TapCheckerUnifyPunctuat.setData(writeMode.ordinal.toString(), value.toString()).log()
                    }
                    function(
                        formatCheckerEntity.punctuation,
                        value,
                        { formatCheckerEntity.punctuation = it }
                    )
                }
                FormatChecker.NUMBERFORMAT -> {
                    if (formatCheckerEntity.numberFormat != value) {
                        TapLogEvent.TapCheckerUnifyNumSize.setData(writeMode.ordinal.toString(), value.toString()).log()
                    }
                    function(
                        formatCheckerEntity.numberFormat,
                        value,
                        { formatCheckerEntity.numberFormat = it }
                    )
                }
                FormatChecker.ALPHABETFORMAT -> {
                    if (formatCheckerEntity.alphabetFormat != value) {
                        TapLogEvent.TapCheckerUnifyAbcSize.setData(writeMode.ordinal.toString(), value.toString()).log()
                    }
                    function(
                        formatCheckerEntity.alphabetFormat,
                        value,
                        { formatCheckerEntity.alphabetFormat = it }
                    )
                }
                else -> {

                }
            }
        }
    }

    /**
     * Records which checker was opened and seeds the detail screen's selection from the entity
     * before navigating. The position must be a valid FormatChecker ordinal.
     */
    val goToFormatCheckerDetail: (View, Int?) -> Unit = { v: View, position: Int? ->
        if (position != null) {
            formatCheckerActive = FormatChecker.values()[position]
            // Set synchronously, so the selection is already in place when the detail fragment
            // posted next starts observing it.
            formatCheckerValueActive.value = when (formatCheckerActive) {
                FormatChecker.PUNCTUATION -> formatCheckerEntity.punctuation
                FormatChecker.NUMBERFORMAT -> formatCheckerEntity.numberFormat
                FormatChecker.ALPHABETFORMAT -> formatCheckerEntity.alphabetFormat
                else -> -1
            }
            moveToScreen.postValue(SettingFormatCheckerDetailFragment.newInstance())
        }
    }

    /**
     * Logs the current mode and opens the quick-keyboard screen. Unlike goToFormatChecker, it
     * keeps the existing quickKeyboardEntity.
     */
    val goToQuickKeyboard: (View, Int?) -> Unit = { v: View, position: Int? ->
        TapLogEvent.TapQuickKBCustom.setData(writeMode.ordinal.toString()).log()
        moveToScreen.postValue(SettingQuickKeyboardFragment.newInstance())
    }

    val goToSettingPhrase: (View, Int?) -> Unit = { v: View, position: Int? ->
        moveToScreen.postValue(SettingPhraseFragment.newInstance())
    }

    /**
     * Handles quick-keyboard toggles. Like the format toggles, it requires a network connection
     * and a position that is a valid QuickKeyboard ordinal.
     */
    val onCheckedChangedQuickKeyboard: (View, Boolean, Int?) -> Unit = { v: View, isChecked: Boolean, position: Int? ->
        if (hasNetwork(v, isChecked) && position != null) {
            // A fresh write entity is built per tap, and only the toggled field is assigned on it.
            // The other fields keep whatever the class's constructor gives them, and that entity,
            // not quickKeyboardEntity, is what the save sends.
            val apiWriteEntity = QuickKeyboardEntityForAPIWrite()
            // Logs the tap, applies the new value and saves it; the previous value comes back if saving fails
            val function: (Int, QuickKeyboardEntityForAPIWrite, Boolean, (Int) -> Unit) -> Unit =
                { oldValue, writeEntity, checked, update ->
                    if (oldValue.isTrue() != checked) {
                        // The position is resolved again here to pick the matching log event. The
                        // event is sent only when the stored flag and the new state differ.
                        sendTapEventForQuickKeyboard(QuickKeyboard.values()[position], checked)
                    }
                    update(if (checked) 1 else 0)
                    startSaveQuickKeyboard(v, writeEntity, {
                        update(oldValue)
                        (v as? AppCompatCheckBox)?.isChecked = !checked
                    }, {})
                }
            // Each branch sets the single matching field on the write entity to 1 or 0, then
            // applies the same value to quickKeyboardEntity through the helper, which puts back
            // the old value if the save fails.
            when (QuickKeyboard.values()[position]) {
                QuickKeyboard.ISDISPLAY -> {
                    apiWriteEntity.isDisplay = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.isDisplay,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.isDisplay = it }
                    )
                }
                QuickKeyboard.DASH -> {
                    apiWriteEntity.dash = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.dash,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.dash = it }
                    )
                }
                QuickKeyboard.READER -> {
                    apiWriteEntity.reader = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.reader,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.reader = it }
                    )
                }
                QuickKeyboard.HASHTAG -> {
                    apiWriteEntity.hashtag = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.hashtag,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.hashtag = it }
                    )
                }
                QuickKeyboard.DOT -> {
                    apiWriteEntity.dot = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.dot,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.dot = it }
                    )
                }
                QuickKeyboard.BRACKETS1 -> {
                    apiWriteEntity.brackets_1 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_1,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_1 = it }
                    )
                }
                QuickKeyboard.BRACKETS2 -> {
                    apiWriteEntity.brackets_2 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_2,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_2 = it }
                    )
                }
                QuickKeyboard.BRACKETS3 -> {
                    apiWriteEntity.brackets_3 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_3,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_3 = it }
                    )
                }
                QuickKeyboard.BRACKETS4 -> {
                    apiWriteEntity.brackets_4 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_4,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_4 = it }
                    )
                }
                QuickKeyboard.BRACKETS5 -> {
                    apiWriteEntity.brackets_5 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_5,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_5 = it }
                    )
                }
                QuickKeyboard.BRACKETS6 -> {
                    apiWriteEntity.brackets_6 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_6,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_6 = it }
                    )
                }
                QuickKeyboard.BRACKETS7 -> {
                    apiWriteEntity.brackets_7 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_7,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_7 = it }
                    )
                }
                QuickKeyboard.BRACKETS8 -> {
                    apiWriteEntity.brackets_8 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_8,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_8 = it }
                    )
                }
                QuickKeyboard.BRACKETS9 -> {
                    apiWriteEntity.brackets_9 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_9,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_9 = it }
                    )
                }
                QuickKeyboard.BRACKETS10 -> {
                    apiWriteEntity.brackets_10 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_10,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_10 = it }
                    )
                }
                QuickKeyboard.BRACKETS11 -> {
                    apiWriteEntity.brackets_11 = if (isChecked) 1 else 0
                    function(
                        quickKeyboardEntity.brackets_11,
                        apiWriteEntity,
                        isChecked,
                        { quickKeyboardEntity.brackets_11 = it }
                    )
                }

                else -> {

                }
            }
        }
    }

    /**
     * Asks the server to reset the settings of the current writeMode, sending its ordinal, and
     * then runs onSuccess. Local entities are not touched, so callers have to reload them.
     */
    fun writeModeReset(onFailure: ((ServerResponseCode) -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            // onSuccess runs only if this call returns normally. Errors go to the handler that
            // itselfHandler builds from onFailure.
            GooApi.retrofitService.writeModeReset(deviceId, this@SettingWritingModeViewModel.writeMode.ordinal)
            onSuccess?.invoke()
        }
    }

    /**
     * Fetches the "defaultWriteMode" setting for this device and hands the raw response to
     * onSuccess.
     */
    fun loadBackupSettingWriteMode(
        onFailure: (ServerResponseCode) -> Unit,
        onSuccess: (SettingResponse) -> Unit
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val response = GooApi.retrofitService.getSetting("defaultWriteMode", deviceId)
            // Only lowered here, never raised by this method, so any raised state comes from the
            // caller or elsewhere.
            stateLiveData.value = false
            onSuccess.invoke(response)
        }
    }

    /**
     * Loads the current mode's format-checker settings into formatCheckerEntity and also passes
     * them to onSuccess. stateLiveData is true while the request runs and is lowered on both
     * success and failure.
     */
    fun getCheckFormat(onFailure: ((ServerResponseCode) -> Unit)? = null, onSuccess: ((FormatCheckerEntity) -> Unit)? = null) {
        viewModelScope.launch(itselfHandler {
            stateLiveData.value = false
            onFailure?.invoke(it)
        }) {
            stateLiveData.value = true
            // The key follows writeMode: USUALLY reads "default_checker" and NOVEL reads
            // "novel_checker". The same keys are used when saving, so reads and writes stay
            // paired.
            val key =
                if (writeMode == SettingWritingMode.USUALLY) "default_checker" else "novel_checker"
            val response =
                GooApi.retrofitService.getWriteModeSettings(deviceId, key)
            // Replaces the entity object, so any earlier reference to the old instance no longer
            // reflects edits made through this view model.
            formatCheckerEntity = response.setting_value
            stateLiveData.value = false
            onSuccess?.invoke(response.setting_value)
        }
    }

    /**
     * Sends the whole formatCheckerEntity under the current mode's key, so every field, not just
     * the toggled one, is written.
     */
    fun saveCheckFormat(
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val keyType =
                if (writeMode == SettingWritingMode.USUALLY) "default_checker" else "novel_checker"
            // The body is a map converted by toRequestBody. The entity is included as it is at
            // launch time, after the caller has already applied its new value.
            val bodyMap = mapOf(
                "device_id" to deviceId,
                "setting_key" to keyType,
                "setting_value" to formatCheckerEntity
            )
            GooApi.retrofitService.saveWriteModeSetting(bodyMap.toRequestBody())

            onSuccess?.invoke()
        }
    }

    /**
     * Loads the current mode's quick-keyboard settings into quickKeyboardEntity, with the same
     * stateLiveData handling as getCheckFormat. Unlike that method, onSuccess receives nothing, so
     * callers read quickKeyboardEntity.
     */
    fun getQuickKeyboardSetting(
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch(itselfHandler {
            stateLiveData.value = false
            onFailure?.invoke(it)
        }) {
            stateLiveData.value = true
            val key =
                if (writeMode == SettingWritingMode.USUALLY) "default_keyboard" else "novel_keyboard"
            val response =
                GooApi.retrofitService.getQuickKeyboardSetting(deviceId, key)
            quickKeyboardEntity = response.setting_value
            stateLiveData.value = false
            onSuccess?.invoke()
        }
    }

    /**
     * Saves the given write entity under the current mode's keyboard key. It does not read
     * quickKeyboardEntity at all.
     */
    fun saveQuickKeyboardSetting(
        entity: QuickKeyboardEntityForAPIWrite,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val keyType =
                if (writeMode == SettingWritingMode.USUALLY) "default_keyboard" else "novel_keyboard"
            val bodyMap = mapOf(
                "device_id" to deviceId,
                "setting_key" to keyType,
                "setting_value" to entity
            )
            GooApi.retrofitService.saveQuickKeyboardSetting(bodyMap.toRequestBody())
            onSuccess?.invoke()
        }
    }

    /**
     * Returns false when the view's context reports no internet. In that case it undoes the
     * checkbox change and, inside SettingBackupDetailActivity, reports NO_RESPONSE through
     * onFailureCommon.
     */
    private fun hasNetwork(v: View, isChecked: Boolean): Boolean {
        val activity = v.context
        if (!activity.isConnectingInternet()) {
            // Restores the state from before the tap. For example, a box the user just checked
            // (isChecked true) is set back to unchecked.
            if(v is AppCompatCheckBox) {
                v.isChecked = !isChecked
            }
            if(v.context != null && v.context is SettingBackupDetailActivity) {
                (v.context as SettingBackupDetailActivity).onFailureCommon?.invoke(ServerResponseCode.NO_RESPONSE)
            }
            return false
        }
        return true
    }

    /**
     * Maps each quick-keyboard option to its own tap event, sending the current mode ordinal and 1
     * or 0 for the new state. Options not listed log nothing.
     */
    internal fun sendTapEventForQuickKeyboard(quickKeyboardType: QuickKeyboard, isChecked: Boolean) {
        when (quickKeyboardType) {
            QuickKeyboard.ISDISPLAY ->
                TapLogEvent.TapDisplayQkb.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.DASH -> TapLogEvent.TapQkbSetDash.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.READER -> TapLogEvent.TapQkbSet3Leader.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.HASHTAG -> TapLogEvent.TapQkbSetHashtag.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.DOT -> TapLogEvent.TapQkbSetMiddleBlack.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS1 -> TapLogEvent.TapQkbSetParenthesis.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS2 -> TapLogEvent.TapQkbSetDBSquareBrackets.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS3 -> TapLogEvent.TapQkbSetDblSquareBrackets.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS4 -> TapLogEvent.TapQkbSetCornerBrackets.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS5 -> TapLogEvent.TapQkbSetSquareBrackets.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS6 -> TapLogEvent.TapQkbSetDblAngleBrackets.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS7 -> TapLogEvent.TapQkbSetFullWidthBraces.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS8 -> TapLogEvent.TapQkbSetTortoiseshellBrackets.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS9 -> TapLogEvent.TapQkbSetAngleBrackets.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS10 -> TapLogEvent.TapQkbSetSingleQuote.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            QuickKeyboard.BRACKETS11 -> TapLogEvent.TapQkbSetDoubleQuote.setData(writeMode.ordinal.toString(), if (isChecked) 1 else 0).log()
            else -> {}
        }
    }

    /**
     * Wraps saveCheckFormat so a failure first runs the caller's rollback. The server code is then
     * also passed to onFailureCommon when the view sits in SettingBackupDetailActivity.
     */
    internal fun startSaveFormat(v: View, onFailure: () -> Unit, onSuccess: () -> Unit) {
        saveCheckFormat(
            { code ->
                onFailure()
                (v.context as? SettingBackupDetailActivity)?.onFailureCommon?.invoke(code)
            },
            {
                onSuccess()
            }
        )
    }

    /**
     * Same wrapping as startSaveFormat, for quick-keyboard saves. The rollback runs before the
     * activity is told about the failure code.
     */
    internal fun startSaveQuickKeyboard(v: View, quickKBEntityForAPIWrite: QuickKeyboardEntityForAPIWrite ,onFailure: () -> Unit, onSuccess: () -> Unit) {
        saveQuickKeyboardSetting(
            quickKBEntityForAPIWrite,
            { code ->
                onFailure()
                (v.context as? SettingBackupDetailActivity)?.onFailureCommon?.invoke(code)
            },
            {
                onSuccess()
            }
        )
    }

    /**
     * Ordinals matter: USUALLY is 0 and NOVEL is 1. These numbers are sent to the server, written
     * into logs and turned back into modes with values()[n], so reordering the constants changes
     * stored data.
     */
    enum class SettingWritingMode {
        USUALLY, NOVEL;
        companion object {
            val WRITE_MODE_DEFAULT = USUALLY
        }
    }
}
