/*
 * Shows a full-screen, bottom-anchored dialog that asks the user to subscribe to the premium
 * service. It holds a web page describing the plan, a charge button, a restore link and links to
 * the terms and privacy pages. Logged-out users go through a confirm dialog, a server status check
 * and LoginUtil, whose results come back through onLoginSuccess and onLoginFailure. Logged-in
 * users go into a billing status check that either opens a billing connection or closes the
 * dialog. The charge and restore taps share one timestamp as a two-second guard. Every call to
 * dismiss runs the optional callback.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.repository.BaseRepository
import jp.ne.gallenor.dictapp.pro.databinding.DialogPremiumSubscriptionRequestBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.LoginActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.MenuViewActivity
import jp.ne.gallenor.dictapp.pro.ui.util.LoginUtil
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.LoginViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.LoginViewModelFactory
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PremiumSubscriptionRequestDialog(
    val callback: (() -> Unit)? = null
) : BasePurchaseDialog(), LoginUtil.LoginListener {

    private lateinit var binding: DialogPremiumSubscriptionRequestBinding
    private lateinit var loginUtil: LoginUtil
    /**
     * Time in milliseconds of the last accepted tap on either the charge button or the restore
     * link, so a tap on one blocks both. For example, a tap at 10,000 is accepted; one at 11,500
     * is ignored because 1,500 is not above 2,000; one at 12,001 is accepted.
     */
    var mTimeCurrent: Long = 0

    /**
     * Passes a server error to loginViewModel; if the fragment has no activity, the error is
     * dropped.
     */
    var onFailureCommon: (ServerResponseCode) -> Unit = { error ->
        activity?.let {
            loginViewModel.handleException(it, error)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before the setup calls below, because each of them reads it.
        binding = DialogPremiumSubscriptionRequestBinding.inflate(inflater, container, false)
        // Back presses and touches outside the window can close the dialog.
        isCancelable = true
        setupToolbar()
        setupDialogPremiumSubscriptionConfirm()
        // wvContent
        setupWebViewImage()
        showWebView()
        return binding.root
    }

    /**
     * Each link opens its page in MenuViewActivity and then logs the matching screen event.
     */
    private fun showWebView() {
        binding.apply {
            tvServiceUsageMachine.setOnClickListener {
                startWebView(
                    R.string.service_usage_machine.toAppString(),
                    "https://app.example/info/term.html"
                )
                ScreenLogEvent.Terms.log()
            }
            tvPrivacyPolicy.setOnClickListener {
                startWebView(
                    R.string.privacy_policy.toAppString(),
                    "https://app.example/info/privacy.html"
                )
                ScreenLogEvent.AppPolicy.log()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized to fill the screen on every start, and the premium screen event is
        // logged each time with the current user status.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ScreenLogEvent.PremiumService.setData(DraftApplication.instance.userStatusStr).log()
    }

    private fun setupDialogPremiumSubscriptionConfirm() {
        loginUtil = LoginUtil(requireContext(), this)
        // Scoping to this fragment gives the dialog its own LoginViewModel. It must be assigned
        // here, before any click handler below can run.
        loginViewModel = ViewModelProvider(
            this, LoginViewModelFactory(
                BaseRepository(GooApi.retrofitService)
            )
        )[LoginViewModel::class.java]

        binding.apply {
            btnCharge.setOnClickListener {
                if (System.currentTimeMillis() - mTimeCurrent > 2000L) {
                    mTimeCurrent = System.currentTimeMillis()
                    // The log event is chosen by login state before the branch below acts on that
                    // same state.
                    if (DraftApplication.instance.loggedIn) {
                        TapLogEvent.TapRegister.log()
                    } else {
                        TapLogEvent.TapLoginForPremium.log()
                    }
                    if (!DraftApplication.instance.loggedIn) {
                        dialogMoveToConfirmPurchase()
                    } else {
                        startPurchase()
                    }
                }
            }
            tvRestorePreviousPurchase.setOnClickListener {
                if (System.currentTimeMillis() - mTimeCurrent > 2000L) {
                    mTimeCurrent = System.currentTimeMillis()
                    TapLogEvent.TapRestorePreviousPurchase.setData(DraftApplication.instance.userStatusStr).log()
                    startRestore()
                }
            }
        }
    }

    /**
     * The title is hidden and the content text is left-aligned with a top margin of 50 pixels.
     * Accepting calls startPurchase, which takes its login path because the user is still logged
     * out.
     */
    private fun dialogMoveToConfirmPurchase() {
        activity?.let {
            CustomConfirmFolderDialog.show(
                activity = it,
                bindingLayout = { bindingLogin ->
                    bindingLogin.apply {
                        textViewContent.text = R.string.content_move_to_confirm_dialog.toAppString()
                        textViewContent.textSize = 16.50f
                        textViewTitle.visibility = View.GONE
                        val params = textViewContent.layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin = 50
                        textViewContent.gravity = Gravity.START
                    }
                },
                accept = {
                    startPurchase()
                })

        }
    }

    /**
     * When logged in, it refreshes the billing status and then reads the stored status. A free
     * status opens the billing connection, any other status closes the dialog, and a null status
     * does nothing. When logged out, it checks the server first. On success the view is made
     * INVISIBLE, not GONE, so onLoginFailure can bring it back, and login starts. Errors go to
     * handleServerCheckError.
     */
    fun startPurchase(){
        if (DraftApplication.instance.loggedIn) {
            subscriptionViewModel.getBillingStatus(
                {
                    DraftApplication.instance.mBillingStatus?.let {
                        if (it.isFree) {
                            setupConnection()
                        } else {
                            dismiss()
                        }
                    }
                },
                { networkError ->
                    subscriptionViewModel.handleException(
                        requireActivity(),
                        networkError
                    )
                })
        } else {
            loginViewModel.getServerStatus(
                onSuccess = {
                    requireView().visibility = View.INVISIBLE
                    loginUtil.login()
                },
                onFailure = { e, isLogin ->
                    handleServerCheckError(e, isLogin)
                }
            )
        }
    }

    /**
     * Purchases are queried only after the billing client connects with an OK code. Results go to
     * handlePurchase, and the other callback falls back to startPurchase. Other codes and
     * disconnects are only logged, and the dialog stays open.
     */
    private fun startRestore() {
        mBillingClient
            .startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        subscriptionViewModel.queryPurchase(mBillingClient, {
                            handlePurchase(it)
                        }, {
                            startPurchase()
                        })
                    } else {
                        Timber.d("Cancel %s", billingResult.responseCode)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Timber.d("Server is Disconnect")
                }

            })
    }


    /**
     * The reaction depends on the host activity. Under MAINTENANCE, a LoginActivity shows the
     * cannot-login dialog, a HomeActivity defers to the view model, and any other host shows
     * nothing.
     */
    private fun handleServerCheckError(networkError: ServerResponseCode, isLogin:Boolean) {
        when (networkError) {
            ServerResponseCode.MAINTENANCE -> {
                with(requireActivity()) {
                    if (this is LoginActivity) {
                        showErrorDialog(ErrorType.CANNOT_LOGIN)
                    } else if (this is HomeActivity) {
                        loginViewModel.handleException(this, networkError)
                    }
                }
            }

            // In read-only maintenance, a retry through loginUtil.login is offered only when login
            // is possible. In a LoginActivity that also requires the activity not to be the task
            // root.
            ServerResponseCode.MAINTENANCE_READONLY -> {
                with(requireActivity()) {
                    if (this is LoginActivity) {
                            if (isLogin && !isTaskRoot) {
                                showErrorDialog(ErrorType.CAN_LOGIN_BUT_CANNOT_USE, confirm = {
                                    loginUtil.login()
                                })
                            } else {
                                showErrorDialog(ErrorType.CANNOT_LOGIN)
                            }

                    } else if (this is HomeActivity) {
                        if (isLogin){
                            showErrorDialog(ErrorType.CAN_LOGIN_BUT_CANNOT_USE_HOME, confirm = {
                                loginUtil.login()
                            })
                        } else {
                            loginViewModel.handleException(this, networkError)
                        }
                    }
                }
            }

            else -> {
                // Every other code goes to the view model, whatever the host.
                loginViewModel.handleException(requireActivity(), networkError)
            }
        }
    }

    /**
     * The transparent background lets the layout draw its own shape, and the bottom gravity with
     * the animation style makes the dialog slide in from below.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.animationBottom
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return dialog
    }

    private fun setupToolbar() {
        // dismiss also runs the callback before the close tap is logged.
        binding.close.setOnClickListener {
            dismiss()
            TapLogEvent.TapLoginForPremiumClose.log()
        }
    }

    /**
     * The label source is chosen by login state. The second line is shown only when the matching
     * Line2 string is not empty; it is read at each emission, not observed. For example, "" hides
     * textLine2, while any other string, even a space, shows it. The restore link is visible only
     * to logged-in users.
     */
    private fun setupBtnCharge() {
        if (DraftApplication.instance.loggedIn) {
            subscriptionViewModel.textReGistButtonLogin.observe(this) {
                val lineTwo = !(subscriptionViewModel.textReGistButtonLoginLine2 == "")
                if (lineTwo) {
                    binding.textLine1.text = it
                    binding.textLine2.visibility = View.VISIBLE
                    binding.textLine2.text = subscriptionViewModel.textReGistButtonLoginLine2
                } else {
                    binding.textLine1.text = it
                    binding.textLine2.visibility = View.GONE
                }
            }
            binding.tvRestorePreviousPurchase.visibility = View.VISIBLE
        } else {
            subscriptionViewModel.textReGistButtonNoLogin.observe(this) {
                val lineTwo = !(subscriptionViewModel.textReGistButtonNoLoginLine2 == "")
                if (lineTwo) {
                    binding.textLine1.text = it
                    binding.textLine2.visibility = View.VISIBLE
                    binding.textLine2.text = subscriptionViewModel.textReGistButtonNoLoginLine2
                } else {
                    binding.textLine1.text = it
                    binding.textLine2.visibility = View.GONE
                }
            }
            binding.tvRestorePreviousPurchase.visibility = View.GONE
        }
    }

    /**
     * The activity and callback are captured before dismiss, because requireActivity would throw
     * once the fragment is detached. dismiss runs at once without waiting for the device check.
     * Later, the confirm dialog opens only if the stored billing status exists and is free, and it
     * is given the same callback that dismiss has already invoked.
     */
    override fun onLoginSuccess(isRegister: Boolean) {
        super.onLoginSuccess(isRegister)
        val activity = requireActivity()
        val callback = callback
        this.activity?.checkDevicesFree {
            GlobalScope.launch(Dispatchers.Main) {
                DraftApplication.instance.mBillingStatus?.let { billingStatus ->
                    if (!billingStatus.isFree) {
                        return@launch
                    }
                    PremiumSubscriptionConfirmDialog.show(activity, callback)
                }
            }
        }
        dismiss()
    }

    /**
     * This brings back the view that the login path of startPurchase hid.
     */
    override fun onLoginFailure() {
        super.onLoginFailure()
        if (requireView().visibility == View.INVISIBLE) {
            requireView().visibility = View.VISIBLE
        }
    }

    /**
     * The callback runs on every call, before the fragment is removed, so a second dismiss runs it
     * again.
     */
    override fun dismiss() {
        callback?.let { it.invoke() }
        super.dismiss()
    }

    /**
     * MenuViewActivity reads the title, the URL and the dark-mode flag from these extras. The
     * custom transition is applied right after launch.
     */
    private fun startWebView(title: String, url: String) {
        val intentWeb = Intent(context, MenuViewActivity::class.java)
        intentWeb.putExtra("menu_title", title)
        intentWeb.putExtra("menu_url", url)
        intentWeb.putExtra("menu_has_dark_mode", false)
        startActivity(intentWeb)
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    /**
     * The clients are set before loadUrl so the first page load already reports progress, and
     * JavaScript is enabled for that page.
     */
    private fun setupWebViewImage() {
        binding.wvContent.webViewClient = getWebClient()
        binding.wvContent.webChromeClient = getWebChromeClient()
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.loadUrl("https://app.example/premium_a.html")
    }

    /**
     * The page loaded by loadUrl shows in place, but every later navigation is passed to an
     * external app through ACTION_VIEW. Returning true keeps the WebView from loading it. If no
     * app handles the URI, the error is logged and nothing opens; a null request is also absorbed.
     */
    private fun getWebClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?,
            ): Boolean {
                request?.url?.let { uri ->
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.e("shouldOverrideUrlLoading%s", e.message)
                    }
                }
                return true
            }
        }
    }

    private fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar tracks the progress until 100, then becomes INVISIBLE, so its space
                // stays reserved.
                if (newProgress == 100) {
                    binding.loadProgress.visibility = View.INVISIBLE
                } else {
                    binding.loadProgress.visibility = View.VISIBLE
                    binding.loadProgress.progress = newProgress
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Running this on each resume updates the label and restore link after the user returns
        // from login or another screen.
        setupBtnCharge()
    }

    companion object {
        /**
         * The tag names the instance in the fragment manager, and the callback goes to the
         * constructor.
         */
        fun show(activity: FragmentActivity, callback: (() -> Unit)? = null) {
            PremiumSubscriptionRequestDialog(callback)
                .show(activity.supportFragmentManager, "PremiumSubscriptionRequestDialog")
        }
    }
}
