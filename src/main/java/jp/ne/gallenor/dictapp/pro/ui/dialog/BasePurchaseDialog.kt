/*
 * Runs a Play Billing subscription purchase from a dialog and then verifies it through the
 * subscription view model. onCreate builds the billing client with this fragment as the purchase
 * listener, ties a progress dialog to the view model's state LiveData, and starts a Firestore
 * load. A subclass calls setupConnection, which connects if needed and hands off to initPurchase;
 * that launches the billing flow, whose result arrives in onPurchasesUpdated and goes on to
 * handlePurchase. The single loadingDialog is shown and hidden from the observer, onDismiss and
 * every purchase outcome.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.FormatCheckerEntity
import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse
import jp.ne.gallenor.dictapp.pro.data.repository.SubscriptionRepository
import jp.ne.gallenor.dictapp.pro.ui.activity.ForcedLogoutActivity
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.LoginViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.NOVEL
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel.SettingWritingMode.USUALLY
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SubscriptionViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.createProgressDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.serverResponseCode
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

import timber.log.Timber

abstract class BasePurchaseDialog : DialogFragment(), PurchasesUpdatedListener {
    /**
     * Reassigned by setupConnection whenever it isn't ready, so later calls always use the most
     * recently built client.
     */
    protected lateinit var mBillingClient: BillingClient

    /**
     * Created in onCreate from the host activity; while it is null, showLoading and hideLoading do
     * nothing.
     */
    private var loadingDialog: Dialog? = null

    protected lateinit var loginViewModel: LoginViewModel

    protected val subscriptionViewModel: SubscriptionViewModel by viewModels {
        SubscriptionViewModel.Factory(SubscriptionRepository())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingDialog = requireActivity().createProgressDialog()
        // The observer is bound to this fragment's lifecycle: true shows the progress dialog and
        // false hides it.
        subscriptionViewModel.stateLiveData.observe(this) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Built here but never connected, so the first setupConnection finds isReady false and
        // builds and connects a fresh client.
        mBillingClient = BillingClient.newBuilder(requireContext()).setListener(this)
            .enablePendingPurchases().build()

        // requireContext above has already succeeded, so context is non-null and this call runs.
        context?.let { subscriptionViewModel.getDataFireStore(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Closes the progress dialog so it does not stay on screen after this dialog goes away.
        hideLoading()
        super.onDismiss(dialog)
    }

    protected fun setupConnection() {
        if (mBillingClient.isReady) {
            initPurchase()
        } else {
            mBillingClient = BillingClient.newBuilder(requireContext()).setListener(this)
                .enablePendingPurchases().build()

            mBillingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Only an OK setup result continues to the purchase; any other code, or a
                    // disconnect, is just logged and no flow starts.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        initPurchase()
                    } else {
                        Timber.d("Cancel %s", billingResult.responseCode)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Timber.d("Server is Disconnect")
                }
            })
        }
    }

    protected fun initPurchase() {
        // The view model passes the product's SkuDetails to this callback; the flow runs on the
        // host activity and its outcome comes back asynchronously through onPurchasesUpdated.
        subscriptionViewModel.querySubscriptionProduct(mBillingClient) {
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(it).build()
            mBillingClient.launchBillingFlow(requireActivity(), flowParams)
        }
    }


    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val errorCode = billingResult.responseCode
        // Only the first purchase in the list is handled. ITEM_ALREADY_OWNED looks up the existing
        // purchase and verifies it the same way; any other result, including OK with an empty
        // list, only hides the loading dialog.
        if (errorCode == BillingClient.BillingResponseCode.OK && !list.isNullOrEmpty()) {
            handlePurchase(list[0])
        } else if (errorCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            subscriptionViewModel.queryPurchase(mBillingClient, {
                handlePurchase(it)
            })
        } else {
            hideLoading()
        }
    }

    protected fun handlePurchase(purchase: Purchase) {
        // The first lambda runs when the receipt is accepted; the second gets the failure, whose
        // serverResponseCode picks the reaction.
        subscriptionViewModel.verifyReceipt(
            purchase,
            {
                // Both getBillingStatus callbacks run identical steps, so a change to the saved
                // defaults must be made in both: phrases and format-check defaults for both
                // writing modes, the default backup setting and both quick keyboards, then the
                // completion dialog, which dismisses this fragment when closed.
                subscriptionViewModel.getBillingStatus({
                    subscriptionViewModel.savePhrase(USUALLY)
                    subscriptionViewModel.savePhrase(NOVEL)

                    subscriptionViewModel.saveBackupSetting(BackupSettingsResponse.backupDefault())

                    subscriptionViewModel.saveCheckFormat(USUALLY, FormatCheckerEntity.getStandardDefault())
                    subscriptionViewModel.saveCheckFormat(NOVEL, FormatCheckerEntity.getNovelDefault())

                    subscriptionViewModel.saveQuickKeyboardSetting("default_keyboard")
                    subscriptionViewModel.saveQuickKeyboardSetting("novel_keyboard")

                    hideLoading()
                    activity?.showErrorDialog(ErrorType.BILLING_COMPLETE, {
                        dismiss()
                    })
                }, {
                    subscriptionViewModel.savePhrase(USUALLY)
                    subscriptionViewModel.savePhrase(NOVEL)

                    subscriptionViewModel.saveBackupSetting(BackupSettingsResponse.backupDefault())

                    subscriptionViewModel.saveCheckFormat(USUALLY, FormatCheckerEntity.getStandardDefault())
                    subscriptionViewModel.saveCheckFormat(NOVEL, FormatCheckerEntity.getNovelDefault())

                    subscriptionViewModel.saveQuickKeyboardSetting("default_keyboard")
                    subscriptionViewModel.saveQuickKeyboardSetting("novel_keyboard")

                    hideLoading()
                    activity?.showErrorDialog(ErrorType.BILLING_COMPLETE, {
                        dismiss()
                    })
                })
            },
            {
                subscriptionViewModel.logEventAccountNameWhenVerifyReceiptFailure()
                // For example, a 401 starts ForcedLogoutActivity from the host activity with
                // request code 99, while a 409 shows ALREADY_SUBSCRIPTION; codes not listed fall
                // into the empty else.
                when (val errorCode = it.serverResponseCode()) {
                    ServerResponseCode.ERROR_410 -> {
                        activity?.showErrorDialog(ErrorType.PURCHASED_DIFFERENT_ACCOUNT)
                    }
                    ServerResponseCode.ERROR_401 -> {
                        activity?.startActivityForResult(
                            Intent(
                                activity,
                                ForcedLogoutActivity::class.java
                            ), 99
                        )
                    }
                    ServerResponseCode.ERROR_409 -> {
                        activity?.showErrorDialog(ErrorType.ALREADY_SUBSCRIPTION)
                    }
                    ServerResponseCode.ERROR_400 -> {
                        activity?.showErrorDialog(ErrorType.ILLEGAL_REQUEST_DATA)
                    }
                    ServerResponseCode.NO_RESPONSE -> {
                        activity?.showErrorDialog(ErrorType.TRANSMISSION_ERROR)
                    }
                    ServerResponseCode.OTHER -> {
                        // The numeric code carried by the OTHER result is passed in as a message
                        // parameter before the dialog is shown.
                        activity?.showErrorDialog(ErrorType.SERVER_ERROR_OTHER.apply {
                            setMessageParams(errorCode.errorCode)
                        })
                    }
                    else -> {
                    }
                }
                // Runs after every branch, including the empty else, so the progress dialog never
                // stays up after a failed verification.
                hideLoading()
            })
    }

    protected fun showLoading() {
        // Checking isShowing lets the observer, onDismiss and purchase callbacks all call this
        // without showing the dialog twice.
        loadingDialog?.apply {
            if (isShowing.not()) {
                show()
            }
        }
    }

    protected fun hideLoading() {
        // Dismisses only when showing, so repeated calls from the many failure and completion
        // paths are no-ops.
        loadingDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

}
