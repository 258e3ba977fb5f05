/*
 * Builds the account information screen from the shared view-model base fragment and fills it in
 * `initialize`. It shows the billing platform name from the application-wide billing status. When
 * that status says the platform is not the store platform, it strips the platform row's icon,
 * colour and enabled state. The login/logout row only reacts while logged in: it asks the view
 * model to show the logout popup, and its completion callback navigates back.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.FragmentAccountInformationBinding
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.AccountInformationViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.buttonBack
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor

class AccountInformationFragment : BaseViewModelFragment<FragmentAccountInformationBinding, AccountInformationViewModel>() {

    override val layoutResource: Int
        get() = R.layout.fragment_account_information

    override fun createViewModelClass(): Class<AccountInformationViewModel> {
        return AccountInformationViewModel::class.java
    }

    /**
     * Adds a back button to the toolbar only when the host is an `AppCompatActivity`; other hosts
     * get no back button.
     */
    override fun initialize(view: View, savedInstanceState: Bundle?) {
        activity?.let { activity ->
            (activity as? AppCompatActivity)?.let {
                val toolbar = binding.appBarLayout.toolbar
                toolbar.buttonBack(true, it)
            }
        }
        // With no billing status the platform text is empty rather than null.
        binding.textViewPlatform.text = DraftApplication.instance.mBillingStatus?.getFullNamePlatform() ?: ""
        DraftApplication.instance.mBillingStatus?.let {
            // For a non-store platform the row loses its drawables and enabled state and is given
            // the normal colour, so it no longer looks tappable.
            if (!it.isPlatformGooStore) {
                binding.textViewPlatform.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.textViewPlatform.setTextColor(R.color.draft_normal.toAppColor())
                binding.textViewPlatform.isEnabled = false
            }
        }
        binding.linearLayoutLoginLogoutButton.setOnClickListener { view ->
            if (!DraftApplication.instance.loggedIn) {
                return@setOnClickListener
            }

            activity?.let {
                viewModel.popupLogout(it) {
                    // Posting defers the back press until after the popup callback returns.
                    // `this.activity` is read again at that point, so if the fragment has detached
                    // by then, nothing happens.
                    view.post {
                        this.activity?.onBackPressed()
                    }
                }
            }
        }

        // The screen event is logged every time `initialize` runs, including when the view is
        // recreated.
        ScreenLogEvent.AccountInformation.log()
    }

    companion object {
        fun newInstance() = AccountInformationFragment()
    }
}
