/*
 * Login screen that, once a login succeeds, sends the user on to either the home screen or the
 * device-registration screen. While it is the root of its task, it hides the app bar and sets a
 * logging-in flag in shared preferences. Every exit runs beforeLeave to clear that flag, then
 * finishes the activity. onLoginSuccess and onActivityResult make the same choice: when this is
 * not the task root and the login is not a registration, the view model's device check decides;
 * otherwise the user goes to device registration.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.BaseRepository
import jp.ne.gallenor.dictapp.pro.databinding.ActivityLoginBinding
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.util.LoginUtil
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.LoginViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.LoginViewModelFactory
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree

class LoginActivity : LoginBaseActivity(), LoginUtil.LoginListener {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // With no screen below this one in the task, back navigation has nowhere to go, so the app
        // bar is hidden instead of showing a back button.
        if (isTaskRoot) {
            binding.appBarLayout.appBarLayout.isVisible = false
            SharedPrefUtil.setLoggingIn(this, true)
        } else {
            binding.appBarLayout.toolbar.buttonBack(true, this)
        }

        getDraftApp().generateDeviceId()

        ScreenLogEvent.OpenLoginScreen.log()
    }

    override fun onLoginSuccess(isRegister: Boolean) {
        // For example, opened from another screen with isRegister false, the server check runs; a
        // new registration or a task-root launch goes straight to the checkDevicesFree gate.
        if (!isTaskRoot && !isRegister) {
            // The view model is built here, on first use, with a repository over the shared
            // Retrofit service.
            val viewModel: LoginViewModel by viewModels {
                LoginViewModelFactory(
                    BaseRepository(
                        GooApi.retrofitService
                    )
                )
            }
            viewModel.checkDeviceRegistered(this) { isRegistered ->
                if (isRegistered)
                    startHomeScreen()
                else
                    checkDevicesFree {
                        startDeviceRegisterScreen()
                    }
            }
        } else {
            checkDevicesFree {
                startDeviceRegisterScreen()
            }
        }
    }

    override fun doNotLogin() {
        startHomeScreen()
    }

    fun startDeviceRegisterScreen() {
        beforeLeave()
        startActivity(Intent(this@LoginActivity,DeviceRegisterActivity::class.java))
        // Finishing removes this screen, so back cannot return to login.
        finish()
    }

    private fun startHomeScreen() {
        beforeLeave()
        startActivity(Intent(this@LoginActivity,HomeActivity::class.java))
        finish()
    }

    private fun beforeLeave() {
        // Clear the logging-in flag before leaving this screen
        SharedPrefUtil.setLoggingIn(this, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result from the forced-logout screen counts, and only while the app reports a
        // logged-in state.
        if (requestCode == ForcedLogoutActivity.LAUNCH_FORCE_LOGOUT_ACTIVITY && getDraftApp().loggedIn) {
            // A missing intent or extra counts as false, which selects the server-check path when
            // this is not the task root.
            val isRegister = data?.getBooleanExtra("isRegister", false) ?: false
            if (!isTaskRoot && !isRegister) {
                val viewModel: LoginViewModel by viewModels {
                    LoginViewModelFactory(
                        BaseRepository(
                            GooApi.retrofitService
                        )
                    )
                }
                viewModel.checkDeviceRegistered(this) { isRegistered ->
                    if (isRegistered)
                        startHomeScreen()
                    else
                        startDeviceRegisterScreen()
                }
            } else {
                startDeviceRegisterScreen()
            }
        }
    }
}
