/*
 * Shows the feedback web page in a fragment laid over the activity's content, with a close button
 * and a progress bar. show() adds the fragment to the back stack, and the close button pops that
 * entry through the activity's back handling, so the two must stay paired. setupWebView configures
 * the WebView each time the view is created. Its client keeps links under the feedback prefix
 * inside the view and hands every other link to an external app, while the chrome client drives
 * the progress bar.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DialogFeedbackBinding
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.forceDarkMode

class FeedbackDialog : DialogFragment() {

    private lateinit var binding: DialogFeedbackBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFeedbackBinding.inflate(inflater, container, false)
        // Turns off dialog-style cancelling; a back press still pops the back stack entry that
        // show() added.
        isCancelable = false
        setupToolbar()
        setupWebView()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    private fun setupToolbar() {
        binding.close.setOnClickListener {
            // Back handling pops the entry added in show(), which removes this fragment.
            requireActivity().onBackPressed()
        }
    }

    private fun setupWebView() {

        // Append app name to browser user agent
        binding.feedbackWv.settings.let {
            it.userAgentString += " GooDictApp"
        }

        // JavaScript and DOM storage are enabled for the remote page. Both clients are attached
        // before loadUrl, so the first navigation and its progress already pass through them.
        binding.feedbackWv.settings.javaScriptEnabled = true
        binding.feedbackWv.settings.domStorageEnabled = true
        binding.feedbackWv.webViewClient = getWebClient()
        binding.feedbackWv.webChromeClient = getWebChromeClient()
        binding.feedbackWv.forceDarkMode()

        binding.feedbackWv.loadUrl("https://words.example/feedback/")
    }

    private fun getWebClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request yields the text "null", which misses the prefix and takes the
                // external branch.
                val url = request?.url.toString()
                if (url.startsWith("https://words.example/feedback/")) {
                    // Returning false lets the WebView load the page itself.
                    return false
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, request?.url)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link; stay on the feedback page.
                    }
                    // Returning true stops the WebView from navigating, whether or not an app
                    // opened the link.
                    return true
                }
            }
        }
    }

    private fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    // INVISIBLE keeps the bar's space in the layout, so the page does not shift
                    // when loading ends.
                    binding.loadProgress.visibility = View.INVISIBLE
                } else {
                    binding.loadProgress.visibility = View.VISIBLE
                    binding.loadProgress.progress = newProgress
                }
            }
        }
    }

    companion object {
        /**
         * Adds the fragment to the activity's content container with a tag and a back stack entry,
         * so the close button can pop it.
         */
        fun show(activity: FragmentActivity) {
            val dialog = FeedbackDialog()
            dialog.isCancelable = false
            activity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_up_dialog,
                    R.anim.slide_down_dialog
                )
                .add(android.R.id.content, dialog, "FeedbackDialog")
                .addToBackStack(null)
                .commit()

            // Logged once per call, right after the commit is scheduled, so it does not wait for
            // the page to appear.
            ScreenLogEvent.Feedback.log()
        }
    }
}
