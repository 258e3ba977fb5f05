/*
 * Shows one web page in a WebView whose title, start URL and dark-mode flag come from the
 * launching Intent, with a toolbar back arrow and a progress bar driven by the chrome client.
 * onCreate configures the WebView settings, installs both clients, rebuilds cookies only when the
 * start URL is the store account page, and only then loads the URL, so the first request already
 * carries those cookies. On any other start page, every link tap is intercepted: three fixed info
 * pages open in a new instance of this activity, and all other URLs go to an external ACTION_VIEW
 * handler. On the store account page the WebView follows links itself.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.HomeScreenState
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.ActivityMenuViewBinding
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.forceDarkMode
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import timber.log.Timber

class MenuViewActivity : BaseActivity() {
    private lateinit var binding: ActivityMenuViewBinding
    /**
     * Read from the Intent with a default of true, and passed on unchanged to every child screen
     * opened by startWebView.
     */
    private var hasDarkMode = true

    /**
     * Must be assigned in onCreate before isWebViewGooStore is read, either by onCreate or by the
     * URL-loading callbacks.
     */
    private lateinit var mUrlStarted: String
    private val isWebViewGooStore: Boolean
        get() {
            // Exact string equality, so a trailing slash or query turns it false; for example
            // BASE_URL + "/account?x=1" is not treated as the store page.
            return mUrlStarted == BASE_URL + "/account"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_view)
        val strTitle = intent.getStringExtra(EXTRA_TITLE)
        hasDarkMode = intent.getBooleanExtra(EXTRA_HAS_DARK_MODE, true)
        binding.titleTv.text = strTitle
        setupToolbar()
        /* set user agent */
        binding.contentWv.settings.userAgentString =
            binding.contentWv.settings.userAgentString + " GooDictApp"
        /* set content of webview */
        binding.contentWv.settings.javaScriptEnabled = true
        binding.contentWv.settings.domStorageEnabled = true

        // The title is matched against four localized menu strings, so caching is switched off
        // only when the title extra is exactly one of those texts.
        if (notUseCache(strTitle!!)) {
            binding.contentWv.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        mUrlStarted = intent.getStringExtra(EXTRA_URL) as String
        binding.contentWv.webViewClient = webClient
        binding.contentWv.webChromeClient = webChromeClient

        Timber.d("Url Start: %s", mUrlStarted)
        // Cookies are rebuilt before loadUrl so the first request to the store already sends them.
        if (isWebViewGooStore) {
            refreshCookie()
        }
        binding.contentWv.loadUrl(mUrlStarted)
        if (hasDarkMode) binding.contentWv.forceDarkMode()
    }

    /**
     * Clears every cookie in the WebView cookie store, not just those for BASE_URL, then writes
     * the app's stored cookies back for BASE_URL. The stored string is split on "; ", so "a=1;
     * b=2" becomes two setCookie calls, "a=1" and "b=2".
     */
    private fun refreshCookie() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        getDraftApp(
            this
        ).gooCookie.split("; ".toRegex()).toTypedArray()
            .forEach { cookie -> CookieManager.getInstance().setCookie(BASE_URL, cookie) }
        // Adds a billing_status cookie; when mBillingStatus is null the value falls back to 0,
        // giving "billing_status=0".
        CookieManager.getInstance().setCookie(
            BASE_URL,
            String.format(
                "%s=%d",
                "billing_status",
                getDraftApp(this).mBillingStatus?.mBillingStatus ?: 0
            )
        )
        Timber.d("refreshCookie %s", BASE_URL)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Tints the existing navigation icon black while keeping its shape, since SRC_ATOP paints
        // only where the icon is drawn.
        binding.toolbar.navigationIcon?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                getColor(R.color.black),
                BlendModeCompat.SRC_ATOP
            )
        // Routing the arrow through onBackPressed makes it play the same closing animation as the
        // system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun notUseCache(page: String): Boolean {
        val notUseCaches = arrayOf(
            getString(R.string.menu_notify),
            getString(R.string.menu_help),
            getString(R.string.menu_term), getString(R.string.menu_app_privacy)
        )

        return page in (notUseCaches)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so this slide replaces the default exit transition of the finishing
        // activity.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left)
    }

    /**
     * Opens a new instance of this activity on top, carrying the current dark-mode flag, and marks
     * the home screen state as BACKGROUND.
     */
    private fun startWebView(title: String?, url: String?) {
        val intent = Intent(this, MenuViewActivity::class.java)
        intent.putExtra(EXTRA_TITLE, title)
        intent.putExtra(EXTRA_URL, url)
        intent.putExtra(EXTRA_HAS_DARK_MODE, hasDarkMode)
        startActivity(intent)
        overridePendingTransition(R.anim.enter, R.anim.exit)
        DraftApplication.setHomeScreenState(HomeScreenState.BACKGROUND)
    }

    @Suppress("DEPRECATION")
    private val webClient: WebViewClient
        get() = object : WebViewClient() {
            // Returning false lets the WebView load the URL itself; returning true means it was
            // handled here and the WebView stays on the current page.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (isWebViewGooStore) return false
                // The comparison is on the full URL text, so the same page with a query string or
                // fragment falls through to the else branch.
                when (request?.url.toString()) {
                    "https://dictionary.gallenor.ne.jp/info/idraft/privacy.html" -> {
                        startWebView(
                            R.string.menu_app_privacy.toAppString(),
                            "https://dictionary.gallenor.ne.jp/info/idraft/privacy.html"
                        )
                        ScreenLogEvent.AppPolicy.log()
                        return true
                    }
                    "https://dictionary.gallenor.ne.jp/info/idraft/law.html" -> {
                        startWebView(
                            R.string.menu_transaction_law.toAppString(),
                            "https://dictionary.gallenor.ne.jp/info/idraft/law.html"
                        )
                        ScreenLogEvent.Law.log()
                        return true
                    }
                    "https://dictionary.gallenor.ne.jp/info/idraft/term.html" -> {
                        startWebView(
                            R.string.menu_term.toAppString(),
                            "https://dictionary.gallenor.ne.jp/info/idraft/term.html"
                        )
                        ScreenLogEvent.Terms.log()
                        return true
                    }
                    else -> {
                        logEventForPremiumCancelLinkClick(request?.url.toString())
                        val intent = Intent(Intent.ACTION_VIEW, request?.url)
                        startActivity(intent)
                        return true
                    }
                }
            }

            // String-based overload kept alongside the request-based one; its branches mirror it,
            // and a null URL is reported as handled so nothing is loaded.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return true
                if (isWebViewGooStore) return false
                when (url) {
                    "https://dictionary.gallenor.ne.jp/info/idraft/privacy.html" -> {
                        startWebView(
                            R.string.menu_app_privacy.toAppString(),
                            "https://dictionary.gallenor.ne.jp/info/idraft/privacy.html"
                        )
                        ScreenLogEvent.AppPolicy.log()
                        return true
                    }
                    "https://dictionary.gallenor.ne.jp/info/idraft/law.html" -> {
                        startWebView(
                            R.string.menu_transaction_law.toAppString(),
                            "https://dictionary.gallenor.ne.jp/info/idraft/law.html"
                        )
                        ScreenLogEvent.Law.log()
                        return true
                    }
                    "https://dictionary.gallenor.ne.jp/info/idraft/term.html" -> {
                        startWebView(
                            R.string.menu_term.toAppString(),
                            "https://dictionary.gallenor.ne.jp/info/idraft/term.html"
                        )
                        ScreenLogEvent.Terms.log()
                        return true
                    }
                    else -> {
                        logEventForPremiumCancelLinkClick(url)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                }
            }
        }

    private val webChromeClient: WebChromeClient
        get() = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden with INVISIBLE, which keeps its layout space, so the
                // page content does not shift.
                if (newProgress == 100) {
                    binding.loadProgress.visibility = View.INVISIBLE
                } else {
                    binding.loadProgress.visibility = View.VISIBLE
                    binding.loadProgress.progress = newProgress
                }
            }
        }

    /**
     * Plain substring match, so a URL that contains either host text anywhere, even in its query,
     * is counted; any other URL logs nothing.
     */
    private fun logEventForPremiumCancelLinkClick(url: String) {
        if (url.contains("support.google.com")) {
            TapLogEvent.TapAndroidUnregister.log()
        } else if (url.contains("support.apple.com")) {
            TapLogEvent.TapIosUnregister.log()
        }
    }

    companion object {
        const val EXTRA_TITLE = "menu_title"
        const val EXTRA_URL = "menu_url"
        const val EXTRA_HAS_DARK_MODE = "menu_has_dark_mode"
        /**
         * Used both as the cookie scope in refreshCookie and as the prefix of the store account
         * URL checked by isWebViewGooStore.
         */
        private const val BASE_URL = "https://store.gallenor.ne.jp"
    }
}
