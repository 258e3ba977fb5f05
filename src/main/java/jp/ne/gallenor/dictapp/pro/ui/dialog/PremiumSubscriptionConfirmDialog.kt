/*
 * Bottom-anchored, full-screen dialog that confirms a premium plan and starts the purchase flow.
 * show() builds it with an optional callback. onCreateDialog styles the window, and onCreateView
 * inflates the binding and wires the close button, the guarded confirm button, the two policy
 * links and the button-label observer. A confirm tap logs an event and then hands off to
 * setupConnection from the base class. Every path that goes through dismiss() runs the callback
 * first.
 */
package jp.ne.gallenor.dictapp.pro.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window

import androidx.fragment.app.FragmentActivity

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DialogPremiumSubscriptionConfirmBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.MenuViewActivity
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.setHorMargin
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString

/**
 * 有料会員登録画面（料金プラン確認）ダイアログ
 */
class PremiumSubscriptionConfirmDialog(val callback: (() -> Unit)?) : BasePurchaseDialog() {

    private lateinit var binding: DialogPremiumSubscriptionConfirmBinding

    /**
     * Epoch milliseconds of the last accepted confirm tap. Starting at 0 lets the first tap always
     * pass the 2000 ms guard.
     */
    var mTimeCurrent: Long = 0

    private fun setupBtnConfirm() {
        // The label comes from the view model's observable value, with this fragment as lifecycle
        // owner, so updates stop when the fragment is destroyed.
        subscriptionViewModel.textButtonConfirm.observe(this) { buttonText ->
            binding.btnConfirmPremiumSubscription.text = buttonText
        }
    }

    /**
     * 有料会員登録開始ボタン
     */
    private fun setupConfirmSubscriptionButton() {
        binding.btnConfirmPremiumSubscription.setOnClickListener {
            // 連打防止ガード
            if (System.currentTimeMillis() - mTimeCurrent > 2000) {
                // Taps less than 2000 ms after the last accepted tap are dropped. For example, if
                // a tap is accepted at t=10000, a tap at 11500 is ignored and one at 12001 passes.
                // The timestamp is refreshed only on accepted taps.
                mTimeCurrent = System.currentTimeMillis()
                TapLogEvent.TapRegisterForPremium.setData(DraftApplication.instance.userStatusStr).log()
                // The purchase connection itself is left to the base class; this dialog only
                // records the tap before it.
                setupConnection()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Title removal has to be requested before the dialog's content is shown, which is why it
        // happens here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            // A transparent window background lets only the inflated layout's own background show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.animationBottom
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPremiumSubscriptionConfirmBinding.inflate(inflater, container, false)
        // Back presses and outside taps do not close the dialog, so only the close button or other
        // explicit dismiss() calls end it.
        this.isCancelable = false

        setupToolbar()
        setupConfirmSubscriptionButton()
        showWebView()
        setupBtnConfirm()

        return binding.root
    }

    /**
     * ツールバーの設定
     */
    private fun setupToolbar() {
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 利用約款などの表示
     */
    private fun showWebView() {

        binding.tvServiceUsageMachine.setOnClickListener {
            val title = R.string.service_usage_machine.toAppString()
            val url = "https://dictionary.example/info/app/term.html"
            startWebView(title, url)
            ScreenLogEvent.Terms.log()
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            val title = R.string.privacy_policy.toAppString()
            val url = "https://dictionary.example/info/app/privacy.html"
            startWebView(title, url)
            ScreenLogEvent.AppPolicy.log()
        }
    }

    private fun startWebView(titleString: String, urlString: String) {
        val intent = Intent(context, MenuViewActivity::class.java)
        intent.putExtra("menu_title", titleString)
        intent.putExtra("menu_url", urlString)
        intent.putExtra("menu_has_dark_mode", false)
        startActivity(intent)
        // The custom transition is set right after startActivity so that it applies to this
        // launch.
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun onStart() {
        super.onStart()
        // The full-screen size is applied again once the window is showing, on top of the
        // onCreateDialog setting. The screen view is logged on every start, including a return
        // from a policy page.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ScreenLogEvent.RegistrationPlanConfirmation.log()
    }

    companion object {

        /**
         * 有料会員登録画面（料金プラン確認）ダイアログ表示
         */
        fun show(activity: FragmentActivity,callback: (() -> Unit)? = null) {
            PremiumSubscriptionConfirmDialog(callback)
                .show(activity.supportFragmentManager, PremiumSubscriptionConfirmDialog::class.java.simpleName)
        }

    }


    // 画面の向きに応じて本文の左右Marginを調整する。
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs only when a configuration change reaches this fragment, not at creation, so the
        // first layout keeps the margin from the layout file. Landscape sets 280 on both sides and
        // portrait resets it to 0.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                (binding.bodyContent.layoutParams as? MarginLayoutParams)?.setHorMargin(
                    280
                )
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                (binding.bodyContent.layoutParams as? MarginLayoutParams)?.setHorMargin(
                    0
                )
            }

            else -> {}
        }
    }

    override fun dismiss() {
        // The callback runs before the dialog is removed, on every dismiss() call, including the
        // close button.
        callback?.invoke()
        super.dismiss()
    }

}
