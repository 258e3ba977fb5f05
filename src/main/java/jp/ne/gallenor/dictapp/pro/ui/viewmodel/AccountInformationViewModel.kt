/*
 * Backs an account screen by holding the account name and premium flag as LiveData and by opening
 * account-related pages. popupLogout shows a confirmation dialog. Its second lambda clears the
 * name, logs out through the DraftApplication singleton, recomputes the premium flag from billing
 * status, logs a tap event and then runs the caller's callback. The other two methods start pages
 * from a view's context and log an event.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.ui.dialog.CustomConfirmFolderDialog
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.startBrowserFromUrl
import jp.ne.gallenor.dictapp.pro.util.extensions.startWebView
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString

open class AccountInformationViewModel : BaseViewModel() {

    var fragmentActivity: FragmentActivity? = null

    /**
     * Starts as null, and popupLogout sets it back to null on logout.
     */
    var accountNameResponse = MutableLiveData<String?>(null)
    /**
     * Defaults to false and is recomputed on logout.
     */
    var isAccountPremium = MutableLiveData<Boolean>(false)

    fun popupLogout(activity: FragmentActivity, callback: (() -> Unit)? = null) {
        // The first lambda sets up the dialog's texts and layout. The second holds the logout
        // steps, and the optional callback runs last, after both LiveData values are updated.
        CustomConfirmFolderDialog.show(activity, {
            it.textViewTitle.text = R.string.title_want_logout.toAppString()
            it.textViewContent.text = R.string.msg_want_logout.toAppString()
            // Drop the end constraint so the texts align to the start
            (it.textViewTitle.layoutParams as ConstraintLayout.LayoutParams).endToEnd = ConstraintLayout.LayoutParams.UNSET
            (it.textViewContent.layoutParams as ConstraintLayout.LayoutParams).endToEnd = ConstraintLayout.LayoutParams.UNSET
            // Start gravity matches the unset end constraints, so multi-line content reads from
            // the start edge.
            it.textViewContent.gravity = Gravity.START
        }, {
            accountNameResponse.value = null
            DraftApplication.instance.logout()
            // This is read after logout() returns, so it reflects the billing status as it stands
            // then. A null mBillingStatus yields false.
            isAccountPremium.value =  DraftApplication.instance.mBillingStatus?.isPaid ?: false

            TapLogEvent.Logout
                    .setData("メニュー画面").log()

            callback?.invoke()
        })
    }

    fun openAccountGooStoreWebView(view: View) {
        TapLogEvent.TapGooStorePayment.log()
        // Opens the address in an external browser, whereas the cancel page uses an in-app web
        // view. Nothing happens if the view has no context.
        view.context?.startBrowserFromUrl("https://store.example/account")
    }

    fun openWebViewCancelPremium(view: View) {
        view.context?.let {
            (it as Activity).startWebView(
                    R.string.cancel_premium.toAppString(), "https://cancel-info.example/cancellation.html", false)

            // Logged only when a context was present and the web view was started.
            ScreenLogEvent.PremiumUnregister.log()
        }
    }
}
