/*
 * Restores a Google Play subscription and registers its receipt with the app's server. The
 * companion entry points check or refresh billing status, then hand off to a new HandlePurchase
 * instance. That instance connects BillingClient, queries purchases and picks the newest one
 * holding the subscription SKU. It then verifies that purchase with the server and, on success,
 * saves default backup and format-checker settings. mViewModel, mActivity and mFinally are set by
 * startRestorePurchase before its callbacks use them, while the asynchronous path sets only
 * mFinally and reaches no code that reads the other two.
 */
package jp.ne.gallenor.dictapp.pro.ui.custom

import android.app.Activity
import android.content.Intent
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.FormatCheckerEntity
import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.SubscriptionRepository
import jp.ne.gallenor.dictapp.pro.domain.asDomainModel
import jp.ne.gallenor.dictapp.pro.ui.activity.ForcedLogoutActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.BaseViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree
import jp.ne.gallenor.dictapp.pro.util.extensions.serverResponseCode
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toJson
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Google Play の購読を復元し、領収書を検証サーバーへ登録する
 */

class HandlePurchase {

    /**
     * Set only by startRestorePurchase; reading one before that call throws
     * UninitializedPropertyAccessException, so the asynchronous path must not touch mViewModel or
     * mActivity.
     */
    lateinit var mViewModel: BaseViewModel
    lateinit var mFinally: () -> Unit
    lateinit var mActivity: FragmentActivity

    /**
     * Each instance builds its own client on the application context; the purchases-updated
     * listener ignores updates because this class only reads existing purchases through
     * queryPurchase.
     */
    var mBillingClient = BillingClient.newBuilder(DraftApplication.instance)
        .setListener { _, _ -> }
        .enablePendingPurchases()
        .build()

    /**
     * A found purchase is registered only when the user is logged in and the billing status says
     * free; a paid or logged-out user gets a dialog whose dismissal calls mFinally, and no
     * purchase or a failed query calls mFinally directly.
     */
    internal fun startRestorePurchase(activity:FragmentActivity,vm:BaseViewModel,fn: () -> Unit) {
        mViewModel = vm
        mActivity = activity
        mFinally = fn
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The three lambdas are, in order, queryPurchase's found, none-found and
                    // failure callbacks, and they run inside its IO coroutine.
                    queryPurchase(mBillingClient, { purchase ->
                        /// 購読済みの場合
                        if (DraftApplication.instance.loggedIn) {
                            ///無料の場合
                            if(DraftApplication.instance.mBillingStatus?.isFree == true) {
                                /// 領収書登録
                                handlePurchase(purchase)
                            }
                            ///有料の場合
                            else{
                                mActivity.showErrorDialog(ErrorType.PROMO_CODE_PAID, { mFinally() })
                            }
                        }else{
                            mActivity.showErrorDialog(ErrorType.PROMO_CODE_NO_LOGIN, { mFinally() })
                        }
                    },
                        ///error handling
                        { mFinally() },
                        { mFinally() }
                    )
                } else {
                    // A setup result other than OK skips the query entirely and just finishes.
                    mFinally()
                }
            }

            // No reconnect is attempted; a dropped connection ends the flow.
            override fun onBillingServiceDisconnected() {
                Timber.d("Server is Disconnect")
                mFinally()
            }
        })
    }

    /**
     * Needs no view model or activity and shows no dialogs here; the logged-in and free checks are
     * made by registerReceiptAsynchronous before this is called.
     */
    internal fun startRestorePurchaseAsynchronous(ac: Activity, fn: () -> Unit) {
        mFinally = fn
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchase(mBillingClient, { purchase ->
                        /// 購読済みの場合
                        handlePurchaseAsynchronous(purchase,ac)
                    },
                        ///error handling
                        { mFinally() },
                        { mFinally() }
                    )
                } else {
                    mFinally()
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.d("Server is Disconnect")
                mFinally()
            }
        })
    }

    /**
     * Stores the fetched status in DraftApplication.mBillingStatus; onFailure is reached only
     * through itselfHandler, and only for a GooIOException.
     */
    private fun getBillingStatus(
        onSuccess: () -> Unit = {},
        onFailure: (ServerResponseCode) -> Unit = {},
    ) {
        // Runs in the view model's scope, so the request is cancelled when that view model is
        // cleared.
        mViewModel.viewModelScope.launch(itselfHandler(onFailure)) {
            DraftApplication.instance.mBillingStatus =
                GooApi.retrofitService.billingStatus().asDomainModel()
            onSuccess()
        }
    }

    /// 領収書の登録
    internal fun handlePurchase(purchase: Purchase) {
        // The flag stays true while verification runs and is set back to false on both the success
        // and failure paths.
        mViewModel.stateLiveData.value = true
        verifyReceipt(
            purchase, {
                /// デフォルトのバックアップ設定を保存
                val backupSetting = BackupSettingsResponse.backupDefault()
                // These saves launch their own coroutines and are not awaited, so the completion
                // dialog can appear before they finish.
                saveBackupSetting(backupSetting)

                /// デフォルトの設定を登録
                saveCheckFormat(SettingWritingModeViewModel.SettingWritingMode.USUALLY, FormatCheckerEntity.getStandardDefault())
                saveCheckFormat(SettingWritingModeViewModel.SettingWritingMode.NOVEL, FormatCheckerEntity.getNovelDefault())

                /// ステータスログインを真へ更新
                DraftApplication.instance.statusLogin.postValue(true)

                mViewModel.stateLiveData.value = false
                /// 領収成功の画面表示
                mActivity.showErrorDialog(ErrorType.BILLING_COMPLETE, { mFinally() })
            }, {
                // The exception is mapped to a ServerResponseCode, and each known code chooses its
                // own dialog.
                val serverResponse = it.serverResponseCode()
                when (serverResponse) {
                    //// 不正なリクエストデータ
                    ServerResponseCode.ERROR_400 -> {
                        mActivity.showErrorDialog(ErrorType.ILLEGAL_REQUEST_DATA, { mFinally() })
                    }
                    ///  アクセストークンなし/無効
                    ServerResponseCode.ERROR_401 -> {
                        // A 401 opens the forced logout screen with request code 99 and does not
                        // call mFinally here.
                        val intent = Intent(mActivity, ForcedLogoutActivity::class.java)
                        mActivity.startActivityForResult(intent, 99)
                    }
                    ///  一つのGoogle PlayストアアカウントでのGoo +有効契約されている場合
                    ServerResponseCode.ERROR_409 -> {
                        mActivity.showErrorDialog(ErrorType.ALREADY_SUBSCRIPTION, { mFinally() })
                    }
                    ///  同じアカウントで既に使っているのGoogle PlayストアのレシートのPurchaseTokenで別のGoo 購読契約をしました。
                    ServerResponseCode.ERROR_410 -> {
                        mActivity.showErrorDialog(ErrorType.PURCHASED_DIFFERENT_ACCOUNT, { mFinally() })
                    }
                    ///  伝送エラー
                    ServerResponseCode.NO_RESPONSE -> {
                        mActivity.showErrorDialog(ErrorType.TRANSMISSION_ERROR, { mFinally() })
                    }
                    ///  その他エラー
                    ServerResponseCode.OTHER -> {
                        // The server's error code is passed as the message parameter of the
                        // generic error dialog before it is shown.
                        val errorType = ErrorType.SERVER_ERROR_OTHER
                        errorType.setMessageParams(serverResponse.errorCode)
                        mActivity.showErrorDialog(errorType, { mFinally() })
                    }
                    else -> mFinally()
                }
                // Runs after any branch, including the 401 and else cases.
                mViewModel.stateLiveData.value = false
            },
        )
    }

    /**
     * On success it waits for checkDevicesFree before finishing; any failure is only logged, then
     * mFinally runs.
     */
    internal fun handlePurchaseAsynchronous(purchase: Purchase,ac:Activity) {
        verifyReceipt(
            purchase, {
                /// デフォルトのバックアップ設定を保存
                val backupSetting = BackupSettingsResponse.backupDefault()
                saveBackupSetting(backupSetting)

                /// デフォルトの設定を登録
                saveCheckFormat(SettingWritingModeViewModel.SettingWritingMode.USUALLY, FormatCheckerEntity.getStandardDefault())
                saveCheckFormat(SettingWritingModeViewModel.SettingWritingMode.NOVEL, FormatCheckerEntity.getNovelDefault())

                /// デバイスチェック後に終了処理
                ac.checkDevicesFree { mFinally() }
            },
            {
                // No status mapping is done here, unlike handlePurchase.
                Timber.e("exception : $it")
                mFinally()
            },
        )
    }

//////////////////////////////////////////////////////
/// Google Restore 領収書の取得
//////////////////////////////////////////////////////
    private fun queryPurchase(
        billingClient: BillingClient,
        onHavingPurchase: (Purchase) -> Unit,
        onHavingNoPurchase: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        // GlobalScope is not tied to any lifecycle, so the query and its callbacks continue even
        // if the activity is gone.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val purchasesResult =
                    SubscriptionRepository().queryPurchases(billingClient)
                if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only purchases for this SKU count, newest first; for example, with matching
                    // purchases at purchaseTime 100 and 200, the one at 200 is passed on.
                    val validPurchases = purchasesResult.purchasesList.filter {
                        it.skus.contains("jp.ne.gallenor.dictapp.pro.subscription.item1")
                    }.sortedByDescending {
                        it.purchaseTime
                    }
                    if (validPurchases.isNotEmpty()) {
                        onHavingPurchase(validPurchases[0])
                    } else {
                        onHavingNoPurchase()
                    }
                } else {
                    onFailure()
                }
            } catch (e: Exception) {
                // Exceptions thrown synchronously by onHavingPurchase also land here, so onFailure
                // can run after onHavingPurchase has already started.
                onFailure()
            }
        }
    }

    //////////////////////////////////////////////////////
    /// 領収書の検証
    //////////////////////////////////////////////////////
    private fun verifyReceipt(
        purchase: Purchase,
        onSuccess: () -> Unit,
        onFailure: (GooIOException) -> Unit
    ) {
        // Success means the call returned without throwing; its result is not inspected.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The purchase's original JSON is sent Base64-encoded with the DEFAULT flag, which
                // inserts line breaks, together with the Play signature unchanged.
                GooApi.checkRRRetrofitService.verifyPurchase(
                    Base64.encodeToString(purchase.originalJson.toByteArray(), Base64.DEFAULT),
                    purchase.signature
                )
                onSuccess()
            } catch (e: GooIOException) {
                // GooIOException is passed through so that callers can map its status.
                onFailure(e)
            } catch (e: Exception) {
                // Any other exception is wrapped in a GooIOException with code "1001" and an empty
                // second argument.
                onFailure(GooIOException("1001", ""))
            }
        }
    }

    /// バックアップ設定をサーバーへ保存する
    private fun saveBackupSetting(
        backupSetting: BackupSettingsResponse,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: ((BackupSettingsResponse) -> Unit)? = null
    ) {
        // Nothing here catches exceptions, so a failed save invokes no callback and onFailure is
        // never called in this body.
        GlobalScope.launch(Dispatchers.IO) {
            GooApi.retrofitService.saveSetting(
                "backupSettings",
                backupSetting.toJson(),
                DraftApplication.instance.deviceId_2
            )
            onSuccess?.invoke(backupSetting)
        }
    }

    private fun saveCheckFormat(
        writeMode: SettingWritingModeViewModel.SettingWritingMode,
        data: FormatCheckerEntity,
        onFailure: ((ServerResponseCode) -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // USUALLY maps to "default_checker"; any other mode, NOVEL included, maps to
            // "novel_checker".
            val itemName =
                if (writeMode == SettingWritingModeViewModel.SettingWritingMode.USUALLY) "default_checker" else "novel_checker"
            val params = mutableMapOf<String, Any>()
            params["device_id"] = DraftApplication.instance.deviceId_2
            params["setting_key"] = itemName
            params["setting_value"] = data

            // The device id, key and entity are sent together as one request body built from the
            // map.
            GooApi.retrofitService.saveWriteModeSetting(params.toRequestBody())

            // Reached only if the request did not throw.
            onSuccess?.invoke()
        }
    }

    /**
     * Every caught throwable is logged and clears the view model's flag, but only a GooIOException
     * is converted to a ServerResponseCode and passed to onFailure.
     */
    private fun itselfHandler(
        onFailure: ((ServerResponseCode) -> Unit)? = null,
    ) =
        CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable.toString())
            if (throwable is GooIOException) {
                val serverResponseCode = ServerResponseCode.fromStatusCode(
                    throwable.status,
                    throwable.otherCode,
                    throwable.response
                )
                onFailure?.invoke(serverResponseCode)
            }
            // Needs mViewModel to be set, which holds because getBillingStatus launches in
            // mViewModel's scope.
            mViewModel.stateLiveData.value = false
        }

    companion object {
        /**
         * The status refresh is attempted first, but restoration starts whether it succeeds or
         * fails, so a stale or null mBillingStatus may be what startRestorePurchase sees.
         */
        fun startRestorePurchaseAccountFree(activity:FragmentActivity,viewModel: BaseViewModel, `finally`: () -> Unit) {
            viewModel.getBillingStatus(
                onSuccess = {
                    HandlePurchase().startRestorePurchase(activity,viewModel,`finally`)
                },
                onFailure = {
                    HandlePurchase().startRestorePurchase(activity,viewModel,`finally`)
                }
            )
        }

        /**
         * Unlike startRestorePurchaseAccountFree, this variant connects to billing only when the
         * user is logged in and free after the refresh; otherwise it calls the finally callback at
         * once.
         */
        fun startRestorePurchaseForStatusLogin(activity:FragmentActivity,viewModel: BaseViewModel, `finally`: () -> Unit) {
            fun startRestore(activity:FragmentActivity,vm: BaseViewModel, fn: () -> Unit){
                /// ログインしてて無料なら
                if (DraftApplication.instance.loggedIn &&
                    (DraftApplication.instance.mBillingStatus?.isFree == true)
                ) {
                    // A new instance is created for each restore, so its lateinit fields belong to
                    // this one flow only.
                    HandlePurchase().startRestorePurchase(activity,vm,fn)
                } else {
                    fn()
                }
            }
            viewModel.getBillingStatus(
                onSuccess = {
                    startRestore(activity,viewModel,`finally`)
                },
                onFailure = {
                    startRestore(activity,viewModel,`finally`)
                }
            )
        }

        /**
         * Checks the current mBillingStatus without refreshing it; a null status fails the check
         * and calls the finally callback immediately.
         */
        fun registerReceiptAsynchronous(ac:Activity,`finally`: () -> Unit) {
            /// ログインしてて無料なら
            if (DraftApplication.instance.loggedIn &&
                (DraftApplication.instance.mBillingStatus?.isFree == true)
            ) {
                GlobalScope.launch(Dispatchers.IO) {
                    // Only connection setup runs on this IO coroutine; the later steps run inside
                    // the billing callbacks and the coroutines they launch.
                    HandlePurchase().startRestorePurchaseAsynchronous(ac, `finally`)
                }
            }else{
                `finally`()
            }
        }
    }
}
