/*
 * A login panel with login, register and "do not login" buttons, hosted either by LoginActivity or
 * nested in a parent fragment that acts as the login listener. Each login or register tap is
 * throttled through mTimeCurrent and then asks LoginViewModel for the server status. On success
 * LoginUtil starts login or registration; on failure handleServerCheckError picks a dialog or
 * handler based on the host activity and the maintenance kind. All wiring happens in
 * onActivityCreated, so it relies on binding having been inflated in onCreateView.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.Constants
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.BaseRepository
import jp.ne.gallenor.dictapp.pro.databinding.FragmentLoginBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.LoginActivity
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.util.LoginUtil
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.LoginViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.LoginViewModelFactory
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

class LoginFragment: Fragment() {

    private lateinit var binding: FragmentLoginBinding
    private lateinit var loginListener: LoginUtil.LoginListener
    private lateinit var loginUtil: LoginUtil

    private lateinit var viewModel: LoginViewModel

    /**
     * Shared by the login and register buttons, so a tap on either blocks both until
     * Constants.DELAY_TIME_CLICK_LOGIN milliseconds pass; starting at 0 lets the first tap
     * through.
     */
    var mTimeCurrent: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (parentFragment is ChooseFolderFragment) {  //移動先選択画面の場合、白グレーに変更
            binding.scrollView.setBackgroundResource(R.color.white_gray)
        }

        // Outside LoginActivity the parent fragment must implement LoginUtil.LoginListener, or the
        // cast throws ClassCastException; the "do not login" option is hidden there.
        if (requireActivity() is LoginActivity) {
            loginListener = requireActivity() as LoginUtil.LoginListener
        } else {
            loginListener = parentFragment as LoginUtil.LoginListener
            binding.doNotLogin.visibility = View.GONE
        }

        loginUtil = LoginUtil(requireContext(), loginListener)

        val repository = BaseRepository(GooApi.retrofitService)
        val viewModelFactory = LoginViewModelFactory(repository)
        // The view model is scoped to this fragment, and the factory supplies the repository that
        // LoginViewModel needs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        binding.login.setOnClickListener {
            // For example, with a 1000 ms delay and the last accepted tap at 5000, a tap at 5800
            // is ignored, while one at 6100 runs and resets the timestamp to 6100.
            if (System.currentTimeMillis() - mTimeCurrent > Constants.DELAY_TIME_CLICK_LOGIN) {
                mTimeCurrent = System.currentTimeMillis()
                viewModel.getServerStatus(
                    onSuccess = {
                        //ログイン
                        loginUtil.login()
                    }, onFailure = { error, isLogin ->
                        handleServerCheckError(error, isLogin)
                    }
                )

                // Logged for every tap that passes the throttle, whatever the server check
                // returns.
                TapLogEvent.Login.setData(getScreen()).log()
            }
        }

        binding.register.setOnClickListener {
            if (System.currentTimeMillis() - mTimeCurrent > Constants.DELAY_TIME_CLICK_LOGIN) {
                mTimeCurrent = System.currentTimeMillis()
                viewModel.getServerStatus(
                    false,  //強制更新の判定は行わない
                    {
                        //登録
                        loginUtil.register()
                    }, { error, isLogin ->
                        handleServerCheckError(error, isLogin)
                    }
                )
                TapLogEvent.SignUp.setData(getScreen()).log()
            }
        }

        binding.doNotLogin.setOnClickListener {
            //ログインしない
            loginListener.doNotLogin()
        }
    }

    /**
     * For MAINTENANCE_READONLY and MAINTENANCE, only LoginActivity and HomeActivity hosts react,
     * and any other host shows nothing; every other code goes to the view model's handleException.
     */
    private fun handleServerCheckError(error: ServerResponseCode, isLogin: Boolean) {
        when (error) {
            ServerResponseCode.MAINTENANCE_READONLY -> {
                when (val activity = requireActivity()) {
                    is LoginActivity -> {
                        // A login-anyway dialog, which retries loginUtil.login(), appears only for
                        // a login tap when LoginActivity sits above another activity in its task;
                        // register taps and root instances get the plain cannot-login dialog.
                        if (isLogin && !activity.isTaskRoot) {
                            activity.showErrorDialog(ErrorType.CAN_LOGIN_BUT_CANNOT_USE, { loginUtil.login() })
                        } else {
                            activity.showErrorDialog(ErrorType.CANNOT_LOGIN)
                        }
                    }
                    is HomeActivity -> {
                        if (isLogin) {
                            activity.showErrorDialog(ErrorType.CAN_LOGIN_BUT_CANNOT_USE_HOME, { loginUtil.login() })
                        }
                        else {
                            // A read-only maintenance response to a register tap in HomeActivity
                            // is treated like any other error.
                            viewModel.handleException(activity, error)
                        }
                    }
                }
            }
            ServerResponseCode.MAINTENANCE -> {
                when (val activity = requireActivity()) {
                    is LoginActivity -> {
                        activity.showErrorDialog(ErrorType.CANNOT_LOGIN)
                    }
                    is HomeActivity -> {
                        viewModel.handleException(activity, error)
                    }
                }
            }
            else -> {
                viewModel.handleException(requireActivity(), error)
            }
        }
    }

    /**
     * Gives the Japanese screen label used in tap logs, decided first by host activity and then by
     * parent fragment type; an unrecognised parent yields an empty string.
     */
    private fun getScreen(): String {
        return if (requireActivity() is LoginActivity) {
            "ログイン選択画面"
        } else {
            when (parentFragment) {
                is FolderFragment -> {
                    "フォルダ画面"
                }
                is HomeFragment -> {
                    "下書き画面"
                }
                is ChooseFolderFragment -> {
                    "移動先選択画面"
                }
                else -> {
                    ""
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Each configuration change stretches the host window to match the parent in both
        // dimensions.
        requireActivity().window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
