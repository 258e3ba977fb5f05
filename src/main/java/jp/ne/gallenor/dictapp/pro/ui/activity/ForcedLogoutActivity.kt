/*
 * Shows a screen after a forced logout, where the user can log in again or leave without logging
 * in. On creation it marks the app as logging in, logs the app out and records a screen event. A
 * login tap first checks server status through LoginViewModel, then hands off to LoginUtil, which
 * reports back through the LoginListener callbacks. Both exits clear the logging-in flag before
 * finishing, and a successful login returns RESULT_OK with an isRegister extra.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.BaseRepository
import jp.ne.gallenor.dictapp.pro.databinding.ActivityForcedLogoutBinding
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.util.LoginUtil
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.LoginViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.LoginViewModelFactory
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

class ForcedLogoutActivity : LoginBaseActivity(), LoginUtil.LoginListener {

    companion object {
        const val LAUNCH_FORCE_LOGOUT_ACTIVITY = 99
    }
    private lateinit var binding: ActivityForcedLogoutBinding
    private lateinit var viewModel: LoginViewModel
    lateinit var loginUtil: LoginUtil
    /**
     * Time in milliseconds of the last accepted login tap; starting at 0 lets the first tap
     * through.
     */
    var mTimeCurrent: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forced_logout)
        val context: Context = this
        // Stays true until beforeLeave clears it on either exit path.
        SharedPrefUtil.setLoggingIn(context, true)
        loginUtil = LoginUtil(context, this)
        val repository = BaseRepository(GooApi.retrofitService)
        viewModel =
            ViewModelProvider(this, LoginViewModelFactory(repository)).get(
                LoginViewModel::class.java
            )

        binding.lifecycleOwner = this

        binding.login.setOnClickListener {
            // A tap counts only if more than DELAY_TIME_CLICK_LOGIN ms have passed since the last
            // accepted one, so rapid repeated taps start a single server check.
            if (System.currentTimeMillis() - mTimeCurrent > Constants.DELAY_TIME_CLICK_LOGIN) {
                mTimeCurrent = System.currentTimeMillis()
                viewModel.getServerStatus(onSuccess = {
                    loginUtil.login()
                }, onFailure = { error, _ ->
                    handleServerCheckError(error)
                })
                // Logged for every accepted tap, whatever the server check returns.
                TapLogEvent.Login.setData("強制ログアウト画面").log()
            }
        }
        binding.doNotLogin.setOnClickListener {
            doNotLogin()
        }

        // Runs on every onCreate, so a recreated activity logs out again.
        getDraftApp(context).logout()
        ScreenLogEvent.OpenForceLogoutScreen.log()

    }

    internal fun handleServerCheckError(error: ServerResponseCode) {
        when (error) {
            // Read-only maintenance still allows login, but only after the user confirms the
            // dialog; every other code is passed to the view model.
            ServerResponseCode.MAINTENANCE_READONLY -> {
                showErrorDialog(
                    errorType =
                    ErrorType.CAN_LOGIN_BUT_CANNOT_USE_HOME,
                    confirm = {
                        loginUtil.login()
                    })
            }
            else -> {
                viewModel.handleException(this, error)
            }
        }
    }

    override fun onLoginSuccess(isRegister: Boolean) {
        // The result is set and the screen finished only inside the checkDevicesFree callback.
        checkDevicesFree {
            beforeLeave()
            Intent().apply {
                putExtra("isRegister", isRegister)
            }.let {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }
    }

    override fun doNotLogin() {
        beforeLeave()
        finish()
    }

    private fun beforeLeave() {
        SharedPrefUtil.setLoggingIn(this, false)
    }

    /**
     * Skipping super leaves login success and the do-not-login button as the only ways to close
     * the screen.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
