/*
 * Shows the terms of use in a WebView and records the user's agreement before moving on to the
 * next screen. onCreate takes one of three paths: a network-error dialog that closes the screen,
 * the terms view on first launch, or HasNewAgreementDialog, whose OK callback then builds the same
 * terms view. The WebView's client intercepts every link, sending three known pages to
 * MenuViewActivity and any other URL to an external ACTION_VIEW handler. onPageFinished enables
 * the agree button unless a load error was recorded. Agreeing clears the first-launch flag, stores
 * the agreement date and opens the tutorial, login or home screen.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.HomeScreenState
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.ActivityAgreementBinding
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.dialog.AgreementDisagreeDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorInformDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.HasNewAgreementDialog
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString

class AgreementActivity : BaseActivity(), HasNewAgreementDialog.NewAgreementListener {
    companion object {
        /**
         * Intent extra keys; the date must be present unless the network-error flag is true.
         */
        const val EXTRA_LATEST_AGREEMENT_DATE = "latest_agreement_date"
        const val EXTRA_NETWORK_ERROR = "network_error"
    }

    /**
     * Cleared by onReceivedError and read by onPageFinished; nothing here sets it back to true, so
     * after one error later page finishes leave the agree button as it is.
     */
    private var loadSuccess = true

    private lateinit var binding: ActivityAgreementBinding
    /**
     * Set in onCreate from EXTRA_LATEST_AGREEMENT_DATE and saved by agreementAgree; the
     * network-error path never sets it.
     */
    private lateinit var latestAgreementDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement)
        // Starts as false; only initView sets isShow to true.
        binding.isShow = false
        if (intent.getBooleanExtra(EXTRA_NETWORK_ERROR, false)) {
            networkError()
            return
        }
        // Precondition: callers must pass the date, because !! throws NullPointerException when
        // the extra is missing.
        this.latestAgreementDate = intent.getStringExtra(EXTRA_LATEST_AGREEMENT_DATE)!!
        // On later launches the terms view is built only after the user accepts in
        // HasNewAgreementDialog.
        if (SharedPrefUtil.isFirstLaunch(this)) {
            initView()
            ScreenLogEvent.Agreement.log()
        } else {
            // show have new agreement dialog
            HasNewAgreementDialog(this).show(supportFragmentManager)
            ScreenLogEvent.ReAgreement.log()
        }
    }

    private fun networkError() {
        val dialog = ErrorInformDialog(ErrorType.NETWORK_ERROR, object : ErrorInformDialog.ErrorConfirmListener {
            override fun onConfirm() {
                // close this screen
                finish()
            }
        })
        dialog.show(supportFragmentManager)
    }

    private fun initView() {
        binding.isShow = true

        // Appends a fixed marker to the user agent, and LOAD_NO_CACHE fetches the terms from the
        // network instead of the cache.
        binding.termContentWv.settings.userAgentString += " GooDictApp"
        binding.termContentWv.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Both are getters that build a new client object on each read; each is read once here.
        binding.termContentWv.webViewClient = webClient
        binding.termContentWv.webChromeClient = webChromeClient
        binding.termContentWv.loadUrl("https://app-info.example/info/idraft/term.html")

        binding.agreeBtn.setOnClickListener {
            agreementAgree()
        }
        binding.disagreeBtn.setOnClickListener {
            AgreementDisagreeDialog().show(supportFragmentManager)
        }
    }

    private fun agreementAgree() {

        // Case choice: first launch goes to TutorialActivity. Otherwise, a finished tutorial with
        // an empty deviceId_2 goes to LoginActivity, a finished tutorial with a non-empty
        // deviceId_2 goes to HomeActivity, and an unfinished tutorial goes to TutorialActivity.
        val intent = if (SharedPrefUtil.isFirstLaunch(this)) {
            Intent(this, TutorialActivity::class.java)
        } else {
            // すでにチュートリアルが終了しているか確認をする。
            if (SharedPrefUtil.alreadyFinishedTutorial(this)) {
                if (getDraftApp(this).deviceId_2.isEmpty()) {
                    Intent(this, LoginActivity::class.java)
                } else {
                    Intent(this, HomeActivity::class.java)
                }
            } else {
                Intent(this, TutorialActivity::class.java)
            }
        }
        // The flag is removed only after the intent is chosen, since the choice above reads it.
        SharedPrefUtil.removeFirstLaunch(this)
        SharedPrefUtil.insertAgreementDate(this, latestAgreementDate)
        startActivity(intent)
        finish()
    }

    private fun startWebView(title: String, url: String) {
        val intent = Intent(this, MenuViewActivity::class.java)
        intent.putExtra("menu_title", title)
        intent.putExtra("menu_url", url)
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)

        // Marks the home screen state as BACKGROUND after starting MenuViewActivity with its
        // title, URL and transition.
        DraftApplication.setHomeScreenState(HomeScreenState.BACKGROUND)
    }

    private val webClient
        get() = object : WebViewClient() {
            // Returns true for every link, so no link navigates inside this WebView. The privacy,
            // law and terms pages reopen in MenuViewActivity with a title and a log event.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val intent: Intent
                if (request?.url.toString() == "https://app-info.example/info/idraft/privacy.html") {
                    startWebView(R.string.menu_app_privacy.toAppString(), "https://app-info.example/info/idraft/privacy.html")
                    ScreenLogEvent.AppPolicy.log()
                    return true
                } else if (request?.url.toString() == "https://app-info.example/info/idraft/law.html") {
                    startWebView(R.string.menu_transaction_law.toAppString(), "https://app-info.example/info/idraft/law.html")
                    ScreenLogEvent.Law.log()
                    return true
                } else if (request?.url.toString() == "https://app-info.example/info/idraft/term.html") {
                    startWebView(R.string.menu_term.toAppString(), "https://app-info.example/info/idraft/term.html")
                    ScreenLogEvent.Terms.log()
                    return true
                } else {
                    intent = Intent(Intent.ACTION_VIEW, request?.url)
                }

                startActivity(intent)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (loadSuccess) {
                    binding.agreeBtn.isEnabled = true
                }
            }

            // This overload also fires for failed subresources such as images, not only the main
            // page, so any such failure keeps the agree button from being enabled.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                loadSuccess = false
            }
        }

    private val webChromeClient
        get() = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Example: progress 40 shows the bar at 40, and progress 100 hides it.
                if ( newProgress == 100) {
                    binding.loadProgress.visibility = View.INVISIBLE
                } else {
                    binding.loadProgress.visibility = View.VISIBLE
                    binding.loadProgress.progress = newProgress
                }
            }
        }

    /**
     * Implements the dialog's OK callback by building the same terms view that onCreate builds on
     * first launch.
     */
    override fun onNewAgreementOk() {
        initView()
    }

    override fun onNewAgreementCancel() {
    }
}
