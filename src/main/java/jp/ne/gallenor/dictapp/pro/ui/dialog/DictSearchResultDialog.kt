/*
 * Shows a dictionary search result page in a WebView inside a dialog fragment that is added over
 * the activity's content view, and keeps the previous/next arrows, a load progress bar and a
 * premium-subscription banner in step with it. The companion builds the target URL and stores it
 * in the arguments; onCreate reads it back, and onCreateView wires the view models and listeners
 * before setupWebView installs cookies and loads the page. The web client, the chrome client and
 * the arrow buttons check each visited URL and post the result to hasShowToastNotification. Once
 * loading passes half way, showToastNotificationWhenProgressed is raised. goBack tells the host
 * whether a back press was used up by WebView history.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.CookieManager
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import java.net.URLEncoder

import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DialogDictSearchResultBinding
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DictSearchResultViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.forceDarkMode

import timber.log.Timber

class DictSearchResultDialog(
    val callback: (() -> Unit)? = null
) : DialogFragment() {
    /**
     * Stays empty when the fragment has no EXTRA_URL argument; it is loaded as is in setupWebView.
     */
    private var searchUrl = ""
    /**
     * Set only by the close button, so that a later goBack returns false instead of stepping back
     * through WebView history.
     */
    private var forceExit = false

    private lateinit var viewModel: DictSearchResultViewModel
    private lateinit var binding: DialogDictSearchResultBinding
    /**
     * The SearchViewModel of the fragment tagged "SearchFragment" inside the "DictSearchDialog"
     * fragment; it stays null when either is not found, and every use is null-safe.
     */
    private var viewModelSearch: SearchViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are filled by newInstance.
        arguments?.let {
            searchUrl = it.getString(EXTRA_URL) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDictSearchResultBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(DictSearchResultViewModel::class.java)
        // The reset runs on every view creation, before the observer below is registered.
        viewModel.resetStatusToastNotification()

        // The fragment itself, not viewLifecycleOwner, is the owner here. When a link check posts
        // false, the progress flag is cleared so the chrome client can raise it again on a later
        // matching page.
        viewModel.hasShowToastNotification.observe(this) {
            if (!it) {
                viewModel.showToastNotificationWhenProgressed.postValue(false)
            }
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        activity?.let { activity ->
            val fragmentManager = activity.supportFragmentManager
            val fragmentParent = fragmentManager.findFragmentByTag("DictSearchDialog")
            val childFragmentManager = fragmentParent?.childFragmentManager
            childFragmentManager?.let {
                val fragment = it.findFragmentByTag("SearchFragment")
                fragment?.let { fragment ->
                    viewModelSearch = ViewModelProvider(fragment).get(SearchViewModel::class.java)
                }
            }
        }

        isCancelable = false

        // setupWebView runs last, so cookies and all click listeners are in place before loadUrl
        // starts the first page.
        setupToolbar()
        moveToSubscription()
        closeNotification()
        setupWebView()

        return binding.root
    }

    /**
     * Returns true only when the press was used to step back in WebView history. Inside
     * HomeActivity it never steps back: it asks the search screen to show the keyboard and returns
     * false. Elsewhere it steps back while history allows, and only when history is exhausted does
     * it set checkShowKeyboard.
     */
    fun goBack(): Boolean {
        if (forceExit) {
            return false
        }

        if (activity is HomeActivity) {
            viewModelSearch?.checkShowKeyboard?.value = true
            return false
        }

        if (binding.searchResult.canGoBack()) {
            binding.searchResult.goBack()
            return true
        }

        viewModelSearch?.checkShowKeyboard?.value = true

        return false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before the dialog's content is set, so it is done
        // right after the base dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the dimension again for the new configuration and applies it to both left/right
        // and start/end, so LTR and RTL layouts get the same side margins.
        val margin = resources.getDimension(R.dimen.dict_search_result_margin).toInt()
        (binding.searchResult.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(margin, 0, margin, 0)
            marginStart = margin
            marginEnd = margin
        }

        context?.let { viewModel.handleContentNotificationFirebase(it) }
    }

    private fun setupToolbar() {
        binding.close.setOnClickListener {
            // forceExit is set before onBackPressed, so a goBack reached through that back press
            // returns false.
            forceExit = true
            activity?.onBackPressed()
            viewModelSearch?.checkShowKeyboard?.value = true
        }

        setupButton()
    }

    private fun setupWebView() {
        binding.searchResult.webViewClient = getWebClient()
        binding.searchResult.webChromeClient = getWebChromeClient()
        binding.searchResult.settings.userAgentString =
            binding.searchResult.settings.userAgentString + " GooDictApp"
        binding.searchResult.settings.javaScriptEnabled = true
        binding.searchResult.settings.domStorageEnabled = true
        binding.searchResult.forceDarkMode()

        // set cookie
        refreshCookie()
        binding.searchResult.loadUrl(searchUrl)
    }

    private fun refreshCookie() {
        // removeAllCookies clears the whole process-wide cookie store, not just BASE_URL entries,
        // before the app cookies are written again.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        val context = requireContext()

        // A cookie string such as "a=1; b=2" is split on "; " and set as "a=1" and "b=2", each
        // scoped to BASE_URL.
        getDraftApp(context).gooCookie.split("; ").forEach {
            CookieManager.getInstance().setCookie(BASE_URL, it)
        }

        // Without a billing status object this writes "billing_status=0".
        CookieManager.getInstance()
            .setCookie(
                BASE_URL, String.format(
                    "%s=%d",
                    "billing_status",
                    getDraftApp(context).mBillingStatus?.mBillingStatus ?: 0
                )
            )
    }

    private fun getWebClient(): WebViewClient {
        return object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Billing status is checked again on every link the page tries to open.
                context?.let { viewModel.checkBillingStatus(it) }

                val link = request?.url.toString()
                // For example, a link containing "/thsrs/12/meaning/" posts true, and one without
                // either pattern posts false.
                if (viewModel.needShowToastNotification) {
                    viewModel.hasShowToastNotification.postValue(isLinkShowMessage(link))
                }
                // Only dictionary.gallenor.ne.jp and its subdomains load inside the WebView; returning
                // false lets the WebView navigate itself.
                val host = request?.url?.host
                // An exact host, or one ending in ".dictionary.gallenor.ne.jp" with the dot,
                // matches. A host that only ends in the same letters without the dot does not.
                if (host != null && (host.equals("dictionary.gallenor.ne.jp", ignoreCase = true) ||
                            host.endsWith(".dictionary.gallenor.ne.jp", ignoreCase = true))
                ) {
                    return false
                }

                // Otherwise allow the OS to handle it
                request?.url?.let {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, it)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        Timber.e("shouldOverrideUrlLoading%s", e.message)
                    }
                }

                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (viewModel.needShowToastNotification) {
                    // A null URL posts null rather than false.
                    viewModel.hasShowToastNotification.postValue(url?.let { isLinkShowMessage(it) })
                }
                checkShowButtonNextAndPrevious()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
    }

    private fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // The flag is raised only while the link check is true and the flag is still
                // false. Progress 30 posts false; progress 60 posts true and logs the
                // BillingAppeal screen event.
                if (viewModel.hasShowToastNotification.value == true &&
                    viewModel.showToastNotificationWhenProgressed.value == false
                ) {
                    viewModel.showToastNotificationWhenProgressed.postValue(newProgress >= 50)
                    if (newProgress >= 50) {
                        ScreenLogEvent.BillingAppeal.log()
                    }
                }

                // At 100 the bar becomes INVISIBLE, which keeps its layout space. Any other value
                // shows the bar at that progress.
                if (newProgress == 100) {
                    binding.loadProgress.visibility = View.INVISIBLE
                } else {
                    binding.loadProgress.visibility = View.VISIBLE
                    binding.loadProgress.progress = newProgress
                }
            }
        }
    }

    private fun setupButton() {
        binding.previous.setOnClickListener {
            context?.let { viewModel.checkBillingStatus(it) }
            // The arrow does nothing when there is no history to go back to; the next button
            // mirrors this with canGoForward.
            if (binding.searchResult.canGoBack()) {
                binding.searchResult.goBack()

                if (viewModel.needShowToastNotification) {
                    // The current item of a fresh history copy is checked with the same link
                    // patterns used for page loads.
                    val backForwardItem = binding.searchResult.copyBackForwardList().currentItem

                    if (backForwardItem != null) {
                        Timber.d("previous %s", backForwardItem.url)
                        viewModel.hasShowToastNotification.postValue(
                            isLinkShowMessage(backForwardItem.url)
                        )
                    }
                }

                checkShowButtonNextAndPrevious()
            }
        }

        binding.next.setOnClickListener {
            context?.let { viewModel.checkBillingStatus(it) }
            if (binding.searchResult.canGoForward()) {
                binding.searchResult.goForward()

                if (viewModel.needShowToastNotification) {
                    val backForwardItem = binding.searchResult.copyBackForwardList().currentItem

                    if (backForwardItem != null) {
                        Timber.d("next %s", backForwardItem.url)
                        viewModel.hasShowToastNotification.postValue(
                            isLinkShowMessage(backForwardItem.url)
                        )
                    }
                }

                checkShowButtonNextAndPrevious()
            }
        }
    }

    private fun isLinkShowMessage(link: String): Boolean {
        Timber.d("Link %s", link)
        // A link matches when it contains "/thsrs/<digits>/meaning/" or simply "/word" anywhere,
        // so "/word", "/words/x" and a query containing "/word" all match.
        return ((Regex("/thsrs/[0-9]+/meaning/")).containsMatchIn(link)
                || (Regex("/word")).containsMatchIn(link))
    }

    private fun checkShowButtonNextAndPrevious() {
        // Uses a snapshot copy of the history. With currentIndex 0 and size 3, the previous arrow
        // has its filter cleared and the next arrow is tinted black.
        val webHistory: WebBackForwardList = binding.searchResult.copyBackForwardList()

        // check show back
        if (webHistory.currentIndex > 0) {
            try {
                binding.previous.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
            } catch (e: Exception) {
                // requireContext throws once the fragment is detached. Returning here also skips
                // the next-arrow update.
                return
            }
        } else {
            binding.previous.clearColorFilter()
        }

        // check show forward
        if (webHistory.currentIndex < webHistory.size - 1) {
            try {
                binding.next.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
            } catch (e: Exception) {
                return
            }
        } else {
            binding.next.clearColorFilter()
        }
    }

    override fun onResume() {
        super.onResume()
        // Billing status is checked again every time the dialog returns to the foreground, and
        // focus moves to the root view.
        context?.let { viewModel.checkBillingStatus(it) }
        binding.root.requestFocus()
    }

    private fun moveToSubscription() {
        binding.notification.setOnClickListener {
            activity?.let {
                if (it is HomeActivity) {
                    TapLogEvent.SearchResultsInPremiumInfo.log()
                } else {
                    TapLogEvent.SearchResultsInPremiumInfoDraft.log()
                }
                // When the subscription dialog finishes, cookies are written again so the new
                // billing_status reaches the server. The page is then reloaded with them, and the
                // caller's callback runs last.
                PremiumSubscriptionRequestDialog.show(it) {
                    refreshCookie()
                    viewModel.checkBillingStatus(it)
                    binding.searchResult.reload()
                    callback?.invoke()
                }
            }
        }
        // Same flow as the banner tap above, started from the subscribe button.
        binding.btnSubscription.setOnClickListener {
            activity?.let {
                if (it is HomeActivity) {
                    TapLogEvent.SearchResultsInPremiumInfo.log()
                } else {
                    TapLogEvent.SearchResultsInPremiumInfoDraft.log()
                }
                PremiumSubscriptionRequestDialog.show(it) {
                    refreshCookie()
                    viewModel.checkBillingStatus(it)
                    binding.searchResult.reload()
                    callback?.invoke()
                }
            }
        }
    }

    private fun closeNotification() {
        binding.closeNotification.setOnClickListener {
            if (activity is HomeActivity) {
                TapLogEvent.SearchResultsInPremiumInfoClose.log()
            } else {
                TapLogEvent.SearchResultsInPremiumInfoDraftClose.log()
            }

            // Saves the next date the banner may appear, inside the getDataFireStore callback. It
            // also stores the notification version when known and turns the banner off in
            // preferences.
            context?.let { context ->
                viewModel.getDataFireStore(context) {
                    SharedPrefUtil.saveNextDateToVisibleNotificationWebView(
                        context,
                        viewModel.calculateNextDateVisibleNotification()
                    )
                }
                viewModel.versionNotification?.let {
                    SharedPrefUtil.saveVersionNotificationWebView(context, it)
                }
                SharedPrefUtil.setNeedShowNotificationWebView(context, false)
            }

            // This is set directly rather than posted, so the observer in onCreateView clears the
            // progress flag right away. needShowToastNotification false then stops all later link
            // checks in this dialog.
            viewModel.hasShowToastNotification.value = false
            viewModel.needShowToastNotification = false
        }
    }

    companion object {
        private const val EXTRA_URL = "search_url"
        private const val BASE_URL = "https://dictionary.gallenor.ne.jp"

        private fun newInstance(
            url: String,
            callback: (() -> Unit)?
        ): DictSearchResultDialog {
            return DictSearchResultDialog(callback).apply {
                arguments = Bundle().apply {
                    putString(EXTRA_URL, url)
                }
            }
        }

        fun showWithKeyword(
            keyword: String,
            activity: FragmentActivity,
            mode: Int = 0,
            callback: (() -> Unit)? = null
        ) {

            // For example, keyword "/cat/" with mode 0 becomes ".../srch/app/cat/m0u". URLEncoder
            // turns a space into "+", so "ice cream" becomes "ice+cream".
            val url = String.format(
                "https://dictionary.gallenor.ne.jp/srch/app/%s/m%du",
                URLEncoder.encode(keyword.trim('/'), "utf-8"),
                mode
            )

            showWithUrl(url, activity, callback)

            Timber.d(url)
        }

        fun showWithUrl(
            url: String,
            activity: FragmentActivity,
            callback: (() -> Unit)? = null
        ) {
            // show
            val dialog = newInstance(url, callback)

            // This is set again in onCreateView, so it holds even after the fragment is recreated.
            dialog.isCancelable = false
            val fragmentManager = activity.supportFragmentManager
            // The dialog is added as a plain fragment over android.R.id.content with slide
            // animations. Its back stack entry lets a back press pop this transaction.
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
                .add(
                    android.R.id.content,
                    dialog,
                    "DictSearchResultDialog"
                )
                .addToBackStack(null)
                .commit()

            // A screen event is logged only for HomeActivity or CreationActivity hosts.
            if (activity is HomeActivity) {
                ScreenLogEvent.SearchResults.log()
            } else if (activity is CreationActivity) {
                ScreenLogEvent.SearchResultsInDraft.log()
            }
        }
    }

    interface DialogCloseListener {
        fun closeDialog()
    }
}
