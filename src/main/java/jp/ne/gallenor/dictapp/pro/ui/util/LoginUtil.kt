/*
 * Runs the ID manager's login, register and ticket-refresh flows and reports each outcome to a
 * LoginListener. A login first waits for checkDevicesFree to finish, then for receipt
 * registration. Only then, on the main dispatcher, does it notify the listener, set statusLogin,
 * log the login event and record user properties. login and register cast context to Activity, so
 * they need an Activity.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.app.Activity
import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk

import jp.co.nttr.gooid.sdk.GooidAuthResult
import jp.co.nttr.gooid.sdk.GooidException
import jp.co.nttr.gooid.sdk.GooidManagerCallback
import jp.co.nttr.gooid.sdk.GooidProviderId
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.getGooIdManager
import jp.ne.gallenor.dictapp.pro.ui.custom.HandlePurchase
import jp.ne.gallenor.dictapp.pro.util.UserProperty
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The default listener ignores every callback.
 */
class LoginUtil(
        val context: Context,
        val loginListener: LoginListener = object : LoginListener {}
) {

    // Every method has an empty default body, so an implementer overrides only the callbacks it
    // needs. isRegister is passed as true only from register().
    interface LoginListener {
        fun onLoginSuccess(isRegister: Boolean = false) {}
        fun onLoginFailure() {}
        fun doNotLogin() {}
        fun onRefreshSuccess() {}
        fun onRefreshFailure() {}
    }

    fun login() {
        context.getGooIdManager().login(context as Activity, GooidProviderId.GooId, object : GooidManagerCallback<GooidAuthResult> {
            override fun onSuccess(result: GooidAuthResult?) {
                (context as Activity).checkDevicesFree {
                    HandlePurchase.registerReceiptAsynchronous(context as Activity) {
                        // The listener, statusLogin and tracking all run on the main dispatcher,
                        // whatever thread the receipt callback arrives on.
                        GlobalScope.launch(Dispatchers.Main) {
                            loginListener.onLoginSuccess()
                            DraftApplication.instance.statusLogin.value = true
                            trackingEventLogin()
                            UserProperty.UserIdForGa.setValue(DraftApplication.instance.userIdForGa).log()
                            UserProperty.GooLoginType.setValue("login").log()
                            UserProperty.UserStatus.setValue(DraftApplication.instance.userStatusFbPropertyStr).log()
                        }
                    }
                }
            }

            // Cancel and error are both reported as onLoginFailure; the exception is not passed
            // on.
            override fun onCancel() {
                loginListener.onLoginFailure()
            }
            override fun onError(exception: GooidException?) {
                loginListener.onLoginFailure()
            }
        })
    }

    fun register() {
        context.getGooIdManager().register(context as Activity, GooidProviderId.GooId, object : GooidManagerCallback<GooidAuthResult> {
            // Unlike login, register skips the device check, receipt registration and the login
            // tracking event, and sets statusLogin before notifying the listener.
            override fun onSuccess(result: GooidAuthResult?) {
                DraftApplication.instance.statusLogin.value = true
                loginListener.onLoginSuccess(true)
                UserProperty.UserIdForGa.setValue(DraftApplication.instance.userIdForGa).log()
                UserProperty.GooLoginType.setValue("login").log()
                UserProperty.UserStatus.setValue(DraftApplication.instance.userStatusFbPropertyStr).log()
            }

            override fun onCancel() {
                loginListener.onLoginFailure()
            }
            override fun onError(exception: GooidException?) {
                loginListener.onLoginFailure()
            }
        })
    }

    fun refresh() {

        // The current ticket is read first and handed to the refresh. The listener is told only
        // success or failure, and the refreshed result is not used here.
        val oldTicket = context.getGooIdManager().gooidTicket
        context.getGooIdManager().refreshGooidTicket(oldTicket,
                object : GooidManagerCallback<GooidAuthResult> {
                    override  fun onSuccess(p0: GooidAuthResult?) {
                        loginListener.onRefreshSuccess()
                    }
                    override fun onCancel() {
                        loginListener.onRefreshFailure()
                    }
                    override fun onError(p0: GooidException?) {
                        loginListener.onRefreshFailure()
                    }
                })

    }
    fun trackingEventLogin() {
        // Logs "af_login" with no event values, using the Facebook SDK's application context as
        // the Context.
        AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext(), "af_login", null)
    }

}
