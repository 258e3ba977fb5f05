/*
 * Backs the subscription screen. It reads the subscription product and past purchases through the
 * repository with a BillingClient, checks a purchase receipt with the server, logs purchase and
 * failure events, loads button texts from Firestore, and saves writing-mode, phrase,
 * quick-keyboard and backup settings to the server. Billing queries raise stateLiveData when they
 * start and lower it on every empty, non-OK or exception path, then pass the chosen item to a
 * caller callback. Each save method launches through itselfHandler(onFailure), makes one API call,
 * and calls onSuccess only if that call returns without throwing.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Context
import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.FormatCheckerEntity
import jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity
import jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseIsDisplayEntity
import jp.ne.gallenor.dictapp.pro.data.network.AccountNameResponse
import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.SubscriptionRepository
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import jp.ne.gallenor.dictapp.pro.util.extensions.toJson
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody

import kotlinx.coroutines.launch

import timber.log.Timber

class SubscriptionViewModel(val repository: SubscriptionRepository) : BaseViewModel() {
    /**
     * Starts as "" and is filled by getDataFireStore through postValue, so observers see the empty
     * text until the Firestore read succeeds.
     */
    val textReGistButtonNoLogin = MutableLiveData("")
    /**
     * Plain field, not LiveData, so setting it notifies nobody; it is only current after
     * getDataFireStore's success listener has run.
     */
    var textReGistButtonNoLoginLine2: String = ""

    val textReGistButtonLogin = MutableLiveData("")
    var textReGistButtonLoginLine2: String = ""

    val textButtonConfirm = MutableLiveData("")

    /**
     * Ignores modelClass and always builds SubscriptionViewModel from the given repository, so the
     * unchecked cast holds only when this class is requested.
     */
    class Factory(private val repository: SubscriptionRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SubscriptionViewModel(repository) as T
        }
    }

    // --> 商品情報をリモートから取得する
    fun querySubscriptionProduct(billingClient: BillingClient, block: (SkuDetails) -> Unit) {
        viewModelScope.launch {
            // Raised before the query; each failure branch below lowers it, but the success branch
            // leaves it true and calls block.
            stateLiveData.value = true
            try {
                val skuDetailsResult = repository.querySkuDetails(billingClient)
                if (skuDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // An OK result with a null or empty list is treated like a non-OK code: the
                    // flag drops and block is never called.
                    if (skuDetailsResult.skuDetailsList.isNullOrEmpty()) {
                        stateLiveData.value = false
                        Timber.tag("--product").i("empty")
                    } else {
                        // Only the first SkuDetails is handed on; any further entries are ignored.
                        block(skuDetailsResult.skuDetailsList!![0])
                    }
                } else {
                    stateLiveData.value = false
                    Timber.tag("--product").i("not OK")
                }
            } catch (e: Exception) {
                stateLiveData.value = false
                Timber.tag("--product").i("exception")
            }
        }
    }
    // <-- 商品情報をリモートから取得する

    /** 購入履歴を取得する */
    fun queryPurchase(billingClient: BillingClient,
                      onHavingPurchase: (Purchase)->Unit,
                      onHavingNoPurchase: ()->Unit = {}) {
        viewModelScope.launch {
            stateLiveData.value = true

            try {
                val purchasesResult = repository.queryPurchases(billingClient)
                if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Keeps purchases whose skus include the subscription id, newest first by
                    // purchaseTime, so filtered[0] is the latest; with matches at times 100 and
                    // 200, the one at 200 is passed on.
                    val filtered = purchasesResult.purchasesList.filter {
                        it.skus.contains("jp.ne.gallenor.dictapp.pro.subscription.item1")
                    }.sortedByDescending {
                        it.purchaseTime
                    }

                    // When a purchase is found the flag stays true; onHavingNoPurchase fires only
                    // for an OK result with no match, never for a non-OK code or an exception.
                    if (filtered.isNotEmpty())
                        onHavingPurchase(filtered[0])
                    else {
                        stateLiveData.value = false
                        onHavingNoPurchase()
                        Timber.tag("--purchases").i("empty")
                    }
                } else {
                    stateLiveData.value = false
                    Timber.tag("--purchases").i("not OK")
                }
            } catch (e: Exception) {
                stateLiveData.value = false
                Timber.tag("--purchases").i("exception")
            }
        }
    }

    /** 配信サーバで購入トークンを検証する */
    fun verifyReceipt(purchase: Purchase, onSuccess:()->Unit, onFailure: (GooIOException)->Unit) {
        viewModelScope.launch {
            try {
                val purchaseJsonStr = purchase.originalJson
                // Base64.DEFAULT output contains line breaks every 76 characters and a trailing
                // newline; that string goes to the server with the signature.
                val decodedStr = Base64.encodeToString(purchaseJsonStr.toByteArray(), Base64.DEFAULT)

                // The response is not read; reaching the next line, because the call did not
                // throw, is what counts as a verified receipt.
                GooApi.checkRRRetrofitService.verifyPurchase(decodedStr, purchase.signature)

                logEventPurchase()

                onSuccess()
            } catch (e: GooIOException) {
                onFailure(e)
            } catch (e: Exception) {
                onFailure(GooIOException("1001", ""))
            }
        }
    }

    /**
     * Logs ErrorRegistrationReceipt with an account name, taken from draftApp.userName when set
     * and otherwise loaded from the server.
     */
    fun logEventAccountNameWhenVerifyReceiptFailure() {
        val userName = draftApp.userName
        if (userName == null) {
            // The lambda given to itselfHandler gets a ServerResponseCode: maintenance codes parse
            // its response body, falling back to the no_data_account text when parsing throws;
            // no-response and other codes log that fallback directly; any remaining code logs
            // nothing.
            viewModelScope.launch(itselfHandler {responseCode->
                when(responseCode) {
                    ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                        val response = try {
                            Gson().fromJson(responseCode.response, AccountNameResponse::class.java)
                        } catch (e: Exception) {
                            AccountNameResponse("-1001", R.string.no_data_account.toAppString())
                        }
                        TapLogEvent.ErrorRegistrationReceipt
                            .setData(response.account_name)
                            .log()
                    }
                    ServerResponseCode.NO_RESPONSE, ServerResponseCode.OTHER -> {
                        val response = AccountNameResponse("-1001", R.string.no_data_account.toAppString())
                        TapLogEvent.ErrorRegistrationReceipt
                            .setData(response.account_name)
                            .log()
                    }
                    else -> {}
                }
            }) {
                // On success the server's account_name is logged.
                val response = GooApi.retrofitService.loadAccountName()
                TapLogEvent.ErrorRegistrationReceipt
                    .setData(response.account_name)
                    .log()
            }
        } else {
            TapLogEvent.ErrorRegistrationReceipt
                .setData(userName)
                .log()
        }
    }

    internal fun logEventPurchase() {
        // The value map is empty, so the purchase event carries no extra fields.
        val eventValues = HashMap<String, Any>()
        AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext(), AFInAppEventType.PURCHASE, eventValues)
    }

    fun getDataFireStore(context: Context) {
        val db = FirebaseFirestore.getInstance()
        // Only a success listener is attached, so after a failed read every text keeps its
        // previous value.
        val docRef = db.collection("ui_text").document("billing")

        docRef.get()
            .addOnSuccessListener {
                // Each key is applied only when present as a string; a missing key leaves its
                // field unchanged. LiveData fields use postValue, while the second-line strings
                // are assigned directly.
                it.getString("regist_button_login")?.let { text -> textReGistButtonLogin.postValue(text) }
                it.getString("regist_button_login_2nd_line")?.let { text -> textReGistButtonLoginLine2 = text }
                it.getString("regist_button_nologin")?.let { text -> textReGistButtonNoLogin.postValue(text) }
                it.getString("regist_button_nologin_2nd_line")?.let { text -> textReGistButtonNoLoginLine2 = text }
                it.getString("confirm_button")?.let { text -> textButtonConfirm.postValue(text) }
            }
    }

    /////////////////////////////////////
    // 設定をサーバーへ保存
    /////////////////////////////////////

    // データベースに各設定を保存する
    fun saveBackupSetting(backupSetting: BackupSettingsResponse, onFailure: ((ServerResponseCode) -> Unit)? = null,
                          onSuccess: ((BackupSettingsResponse)->Unit)? = null) {
        // onSuccess gets back the same backupSetting object that was passed in, not anything read
        // from the server.
        viewModelScope.launch(itselfHandler(onFailure)) {
            // The settings go under the key "backupSettings" as JSON from toJson, together with
            // deviceId.
            GooApi.retrofitService.saveSetting("backupSettings",
                backupSetting.toJson(), deviceId)

            onSuccess?.invoke(backupSetting)
        }
    }

    fun saveCheckFormat(writeMode: SettingWritingMode, data: FormatCheckerEntity,
                        onFailure: ((ServerResponseCode) -> Unit)? = null, onSuccess: (()->Unit)? = null) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            // Any mode other than USUALLY maps to the novel key; for example, USUALLY gives
            // "default_checker".
            val settingKey = if (writeMode == SettingWritingMode.USUALLY) {
                "default_checker"
            } else {
                "novel_checker"
            }

            // Request body of device_id, setting_key and setting_value, with data nested as the
            // value and serialized by toRequestBody.
            val json1 = mapOf(
                "device_id" to deviceId,
                "setting_key" to settingKey,
                "setting_value" to data
            )

            GooApi.retrofitService.saveWriteModeSetting(json1.toRequestBody())
            onSuccess?.invoke()
        }
    }

    fun savePhrase(writeMode: SettingWritingMode,
                   onFailure: ((ServerResponseCode) -> Unit)? = null, onSuccess: (()->Unit)? = null) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val settingKey = if (writeMode == SettingWritingMode.USUALLY) {
                "default_phrase"
            } else {
                "novel_phrase"
            }
            val json3 = mapOf(
                "device_id" to deviceId,
                "setting_key" to settingKey,
                "setting_value" to SettingPhraseIsDisplayEntity(isDisplay = 1)
            )

            GooApi.retrofitService.saveWriteModePhraseSettings(json3.toRequestBody())
            onSuccess?.invoke()
        }
    }

    fun saveQuickKeyboardSetting(typeKeyboard: String,
                                 onFailure: ((ServerResponseCode) -> Unit)? = null, onSuccess: (()->Unit)? = null) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            // typeKeyboard is sent unchanged as the setting key; "default_keyboard" selects the
            // seven-argument entity, and any other string selects the eight-argument one.
            val json2 = mapOf(
                "device_id" to deviceId,
                "setting_key" to typeKeyboard,
                "setting_value" to (if (typeKeyboard == "default_keyboard") {
                    QuickKeyboardEntity(1, 1, 0, 0, 1, 1, 1)
                } else {
                    QuickKeyboardEntity(1, 1, 1, 0, 1, 1, 1, 1)
                })
            )

            GooApi.retrofitService.saveQuickKeyboardSetting(json2.toRequestBody())
            onSuccess?.invoke()
        }
    }
}
