/*
 * Builds the app's menu screen: it wires each menu row to open an in-app web page, share sheet,
 * external link or settings activity, and it keeps a small dashboard grid in sync with the login
 * and device state. Login changes come from the application's statusLogin LiveData and again from
 * onResume; both paths call setDashboard. setDashboard either shows an explanatory "not used"
 * message or asks the view model for a summary and settings. Every result goes through
 * updateDashboard, which writes viewModel.menuDashboardList, pads it with fillSpaceDashboardList
 * and then rebuilds the adapter, so the list must be final before setDashboardAdapter reads it.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.HomeScreenState
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardEntity
import jp.ne.gallenor.dictapp.pro.data.entities.DashboardItem
import jp.ne.gallenor.dictapp.pro.data.network.DashboardSummaryResponse
import jp.ne.gallenor.dictapp.pro.data.network.WebSettingKeyword
import jp.ne.gallenor.dictapp.pro.databinding.MenuFragmentBinding
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.activity.AccountInformationActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.ForcedLogoutActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.MenuViewActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.ProgressManagementActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingBackupActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.SettingWritingModeActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.TrashActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.DashboardAdapter
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.MenuFragmentModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.applyLeftRightMargin
import jp.ne.gallenor.dictapp.pro.util.extensions.checkDevicesFree
import jp.ne.gallenor.dictapp.pro.util.extensions.isTabletDevice
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppDimensionPixelSize
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import timber.log.Timber

class MenuFragment : BaseViewModelFragment<MenuFragmentBinding, MenuFragmentModel>() {
    override val layoutResource: Int
        get() = R.layout.menu_fragment

    companion object {
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }

        /**
         * Minimum number of dashboard slots; fillSpaceDashboardList pads shorter lists with empty
         * DashboardItem entries up to this count, but longer lists are never cut.
         */
        const val MAX_DASHBOARD_ITEM = 2
    }

    override fun createViewModelClass(): Class<MenuFragmentModel> {
        return MenuFragmentModel::class.java
    }

    override fun initialize(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The view model keeps this activity reference for later use, so it must be set before any
        // of the listeners below can call into it.
        viewModel.fragmentActivity = activity

        setupMenu()

        // Runs before the login observer is attached so the grid starts in its logged-out look,
        // with the logout message, empty slots and a hidden recycler.
        initDashboard()

        // LiveData delivers the current value once the view lifecycle is active, so this observer
        // also runs on first display and not only on later login changes.
        DraftApplication.instance.statusLogin.observe(viewLifecycleOwner) {
            Timber.d("statusLogin %s", it?.toString() ?: "null")
            if (it != null) {
                if (it) {
                    viewModel.loadAccount(onFailureCommon)
                } else {
                    // Clears the account only when a name is present, which avoids re-emitting
                    // null and false to observers that are already in the logged-out state.
                    if (viewModel.accountNameResponse.value != null) {
                        viewModel.accountNameResponse.value = null
                        viewModel.isAccountPremium.value = false
                    }
                }
            }
            // Runs for true, false and null alike, so the dashboard is refreshed even while the
            // login status is still unknown.
            setDashboard()
        }
    }

    private fun setupMenu() {

        binding.menuDashboardViewButton.setOnClickListener {
            // onceClick guards the navigation so that repeated taps do not start the activity more
            // than once.
            onceClick {
                val intent = Intent(activity, ProgressManagementActivity::class.java)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }

        binding.menuNotify.setOnClickListener {
            startWebView(binding.menuNotify.title, "https://appinfo.example/info_a.html")
            ScreenLogEvent.Info.log()
        }

        binding.menuTrash.setOnClickListener {
            val intent = Intent(activity, TrashActivity::class.java)
            // Started for a result with request code 2; the transition and home screen state
            // follow the same pattern as startWebView.
            startActivityForResult(intent, 2)
            activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
            DraftApplication.setHomeScreenState(HomeScreenState.BACKGROUND)
        }

        binding.menuSettingBackup.setOnClickListener {
            onceClick {
                TapLogEvent.TapEnvironmentalSetting.log()
                val intent = Intent(activity, SettingBackupActivity::class.java)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }

        binding.menuSettingWritingMode.setOnClickListener {
            onceClick {
                TapLogEvent.TapWritingModeSetting.log()
                val goToWriteModeSetting = {
                    val intent = Intent(activity, SettingWritingModeActivity::class.java)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.enter, R.anim.exit)
                }

                // When logged in, the default write mode is loaded from the server first
                if (draftApp.loggedIn) {
                    loadSettingDefaultWriteMode { goToWriteModeSetting() }
                } else {
                    goToWriteModeSetting()
                }
            }
        }

        binding.menuPc.setOnClickListener {
            startActivity(viewModel.createIntentShare())
            ScreenLogEvent.SharePC.log()
        }

        binding.menuIntroduce.setOnClickListener {
            introduce()
            TapLogEvent.ShareService.log()
        }

        binding.menuHelp.setOnClickListener {
            startWebView(binding.menuHelp.title, "https://appinfo.example/help_a.html")
            ScreenLogEvent.Help.log()

        }

        binding.menuTerm.setOnClickListener {
            startWebView(binding.menuTerm.title, "https://service.example/info/app/term.html")
            ScreenLogEvent.Terms.log()
        }

        binding.menuAppPrivacy.setOnClickListener {
            startWebView(
                R.string.privacy_policy.toAppString(),
                "https://service.example/info/app/privacy.html"
            )
            ScreenLogEvent.AppPolicy.log()
        }

        binding.menuPremium.setOnClickListener {
            onceClick {
                // If the fragment is detached, activity is null and no dialog is shown, but the
                // tap is still logged below because the log call sits outside onceClick.
                activity?.let {
                    PremiumSubscriptionRequestDialog.show(it) {
                        // When the dialog's callback fires, the premium flag is re-read from the
                        // billing status, and a missing status counts as not paid.
                        viewModel.isAccountPremium.value =
                            DraftApplication.instance.mBillingStatus?.isPaid ?: false
                    }
                }
            }

            TapLogEvent.TapViewPremiumInMenu.log()
        }

        binding.menuTransactionLaw.setOnClickListener {
            startWebView(binding.menuTransactionLaw.title, "https://service.example/info/app/law.html")
        }

        binding.menuPersonal.setOnClickListener {
            startWebView(
                R.string.privacy_policy.toAppString(),
                "https://www.operator.example/utility/privacy/"
            )
            ScreenLogEvent.PersonalDataPolicy.log()
        }

        binding.menuOpenLicense.setOnClickListener {
            startWebView(binding.menuOpenLicense.title, "file:///android_asset/open_source_licenses.html")
            ScreenLogEvent.OpenLicense.log()
        }

        //Twitter
        binding.menuTwitter.setOnClickListener {
            // Tries the app-specific URI first; if no installed app handles it,
            // ActivityNotFoundException falls through to the equivalent web URL.
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("twitter://user?screen_name=sample_account")
                )
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/sample_account"))
                startActivity(intent)
            }
            TapLogEvent.TapTwitter.log()
        }

        binding.textViewAccountInformation.setOnClickListener {
            activity?.let { viewModel.openAccountInformation(it) }
        }

        binding.linearLayoutRegisterDevice.setOnClickListener { view ->
            onceClick {
                viewModel.goToMyDevices(view)
            }
        }

        binding.linearLayoutLoginLogoutButton.setOnClickListener { view ->
            onceClick {
                viewModel.onClickLoginOrLogout(view)
            }
        }

        binding.menuWithdrawal.setOnClickListener { view ->
            onceClick {
                // The withdrawal completion callback runs only when the view model decides the
                // withdrawal can go ahead.
                viewModel.onClickWithdrawal(requireActivity(), view) {
                    // Posting defers the browser launch until the current callback returns, so the
                    // ForcedLogoutActivity request below is issued first and the withdrawal page
                    // opens after it.
                    Handler(Looper.getMainLooper()).post {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://account.example/id/portal/WithdrawStart")
                            )
                        )
                    }
                    val intent = Intent(requireActivity(), ForcedLogoutActivity::class.java)
                    startActivityForResult(intent, ForcedLogoutActivity.LAUNCH_FORCE_LOGOUT_ACTIVITY)
                }
            }
        }
    }

    /**
     * Checks run in order: a logged-out user gets AUTHENTICATION_ERROR even if the device is also
     * unregistered, and only a logged-in, registered device triggers the network request.
     */
    private fun setDashboard() {
        if (!draftApp.loggedIn) {
            updateDashboard(errorCode = ServerResponseCode.AUTHENTICATION_ERROR)
        } else if (!draftApp.deviceRegistered) {
            updateDashboard(errorCode = ServerResponseCode.DEVICE_ERROR)
        } else {
            // Both outcomes feed updateDashboard, with failures passed as an error code and
            // success as the summary and setting pair.
            viewModel.getDashboardSummaryAndSetting(
                requireActivity(),
                onFailure = { error ->
                    updateDashboard(errorCode = error)
                }
            ) { summary, setting ->
                updateDashboard(dashboardSummary = summary, dashboardSetting = setting)
            }
        }
    }

    /**
     * The two expected states show a message over an emptied dashboard; any other error hides the
     * message and nulls the list, which fillSpaceDashboardList then turns into padding only.
     */
    private fun setDashboardError(errorCode: ServerResponseCode) {
        when (errorCode) {
            ServerResponseCode.DEVICE_ERROR -> {
                binding.dashboardNotUsedView.setVisibility(View.VISIBLE)
                binding.dashboardNotUsedText.setText(getString(R.string.dashboard_not_used_text_unregistered))
                viewModel.setEmptyDashboard()
            }
            ServerResponseCode.AUTHENTICATION_ERROR -> {
                binding.dashboardNotUsedView.setVisibility(View.VISIBLE)
                binding.dashboardNotUsedText.setText(getString(R.string.dashboard_not_used_text_logout))
                viewModel.setEmptyDashboard()
            }
            else -> {
                binding.dashboardNotUsedView.setVisibility(View.GONE)
                viewModel.menuDashboardList.value = null
            }
        }
    }

    private fun setDashboardAdapter() {
        binding.dashboardRecyclerView.run {
            // A new adapter is created on each call from the current list snapshot; a null list
            // becomes an empty adapter.
            adapter = DashboardAdapter(viewModel.menuDashboardList.value ?: emptyList(), viewModel)
            layoutManager = DashboardAdapter.setGridLayout(requireContext())
        }
    }

    private fun initDashboard() {
        binding.dashboardNotUsedText.setText(getString(R.string.dashboard_not_used_text_logout))
        viewModel.setEmptyDashboard()
        fillSpaceDashboardList()
        setDashboardAdapter()
    }

    /**
     * Callers pass either errorCode or the summary data; a non-null errorCode wins and any summary
     * is ignored.
     */
    private fun updateDashboard(
        dashboardSummary: DashboardSummaryResponse? = null,
        dashboardSetting: DashboardEntity? = null,
        errorCode: ServerResponseCode? = null
    ) {
        if (errorCode != null) {
            setDashboardError(errorCode)
        } else {
            binding.dashboardNotUsedView.setVisibility(View.GONE)
            // A null summary leaves the list null here, and the padding step below then fills it
            // with empty slots.
            viewModel.menuDashboardList.value =
                dashboardSummary?.createDashboardList(dashboardSetting!!.menu)
        }
        // Padding and adapter creation run after both branches, so the grid always gets at least
        // MAX_DASHBOARD_ITEM entries.
        fillSpaceDashboardList()
        setDashboardAdapter()
    }

    /**
     * Worked example: with a null list, two DashboardItem(null, null) entries are added, none has
     * a shareItemType, and the recycler is hidden; with one real item, one blank is added and the
     * recycler is shown.
     */
    private fun fillSpaceDashboardList() {
        val list = (viewModel.menuDashboardList.value?.toMutableList() ?: mutableListOf())

        // Pad with empty items so the dashboard always shows a fixed number of slots
        while (list.size < MAX_DASHBOARD_ITEM) {
            list.add(DashboardItem(null, null))
        }

        // The padded list is written back to the view model, so setDashboardAdapter and later
        // calls see the filled list rather than the raw result.
        viewModel.menuDashboardList.value = list.toList()

        // Visibility depends only on items that have a shareItemType, so padding entries alone
        // never make the recycler visible.
        val listNoNull = viewModel.menuDashboardList.value?.filter { item ->
            item.shareItemType != null
        }

        if (!listNoNull.isNullOrEmpty()) {
            binding.dashboardRecyclerView.setVisibility(View.VISIBLE)
        } else {
            binding.dashboardRecyclerView.setVisibility(View.GONE)
        }
    }

    /**
     * Reads the default write mode web setting and calls callback once a value is known to exist;
     * if the fragment has no activity, nothing happens and callback never runs.
     */
    internal fun loadSettingDefaultWriteMode(callback: () -> Unit) {
        activity?.let { activity ->
            viewModel.getWebSetting(
                WebSettingKeyword.DEFAULT_WRITE_MODE,
                { error ->
                    when (error) {
                        // A missing setting is created with the default mode, stored as its enum
                        // ordinal in string form, and the callback runs only after that save
                        // completes.
                        ServerResponseCode.DRAFT_NOT_EXIST -> {
                            viewModel.saveWebSetting(
                                WebSettingKeyword.DEFAULT_WRITE_MODE,
                                SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT.ordinal.toString()
                            ) {
                                callback.invoke()
                            }
                        }
                        ServerResponseCode.DEVICE_ERROR -> {
                            // A device error shows a dialog before the shared exception handling;
                            // the callback is not called in any error branch.
                            activity.showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                            viewModel.handleException(activity, error)
                        }

                        else -> {
                            viewModel.handleException(activity, error)
                        }
                    }
                },
                {
                    callback.invoke()
                }
            )
        }
    }

    /**
     * Passes the title, URL and a dark mode flag of false to MenuViewActivity through extras, then
     * marks the home screen as being in the background.
     */
    private fun startWebView(title: String, url: String) {
        val intent = Intent(context, MenuViewActivity::class.java)
        intent.putExtra("menu_title", title)
        intent.putExtra("menu_url", url)
        intent.putExtra("menu_has_dark_mode", false)
        startActivity(intent)
        // requireActivity throws if the fragment is detached, whereas the Intent above tolerates a
        // null context.
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit)
        DraftApplication.setHomeScreenState(HomeScreenState.BACKGROUND)
    }

    private fun introduce() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT, getString(R.string.introduce_content)
        )
        intent.type = "text/plain"
        // A null chooser title leaves the system's default title in place.
        startActivity(Intent.createChooser(intent, null))
    }

    private fun sendInfoUser() {
        // Falls back to a "no registration" string when no account name is loaded; concatenating
        // onto an empty string turns the value into its text form.
        val userInfo: String? = if (viewModel.accountNameResponse.value != null) {
            "" + viewModel.accountNameResponse.value
        } else {
            R.string.no_registration.toAppString()
        }
        val intent = Intent(activity, AccountInformationActivity::class.java)
        val bundle = Bundle()
        bundle.putString("userName", userInfo)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // set margin
        val pxSideMargin = resources.getDimension(R.dimen.side_margin).toInt()
        (binding.menuContent.layoutParams as? ViewGroup.MarginLayoutParams)?.applyLeftRightMargin(pxSideMargin)

        // Margins of the premium banner depend on the device type
        context?.apply {
            if (this.isTabletDevice()) {
                binding.bgIconMenuPremium.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = R.dimen.tablet_menu_premium.toAppDimensionPixelSize()
                    marginEnd = R.dimen.tablet_menu_premium.toAppDimensionPixelSize()
                }
            } else {
                binding.bgIconMenuPremium.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = R.dimen.menu_premium.toAppDimensionPixelSize()
                    marginEnd = R.dimen.menu_premium.toAppDimensionPixelSize()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

        // The dashboard is refreshed on every resume, in addition to the statusLogin observer, so
        // changes made in other screens show up when the user returns.
        setDashboard()

        if (DraftApplication.instance.loggedIn) {
            // hasReloadAccount selects a full account reload; otherwise the device message is set
            // at once from the cached registration flag and then confirmed with
            // checkDeviceRegister.
            if (viewModel.hasReloadAccount) {
                viewModel.loadAccount(onFailureCommon)
            } else {
                viewModel.messageDevice.value = (
                    if (DraftApplication.instance.deviceRegistered) R.string.registered_device
                    else R.string.unregister_device
                ).toAppString()
                viewModel.checkDeviceRegister(onFailureCommon)
            }

            activity?.let { activity ->
                activity.checkDevicesFree {
                    viewModel.isAccountPremium.value =
                        DraftApplication.instance.mBillingStatus?.isPaid ?: false
                }
            }

            // postValue is used here, so observers see the withdrawal row's visibility on a later
            // main-thread pass rather than immediately.
            viewModel.withdrawalVisibility.postValue(true)
        } else {
            viewModel.withdrawalVisibility.postValue(false)
        }

        // Margins of the premium banner depend on the device type
        context?.apply {
            if (this.isTabletDevice()) {
                binding.bgIconMenuPremium.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = R.dimen.tablet_menu_premium.toAppDimensionPixelSize()
                    marginEnd = R.dimen.tablet_menu_premium.toAppDimensionPixelSize()
                }
            } else {
                binding.bgIconMenuPremium.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = R.dimen.menu_premium.toAppDimensionPixelSize()
                    marginEnd = R.dimen.menu_premium.toAppDimensionPixelSize()
                }
            }
        }
    }
}
