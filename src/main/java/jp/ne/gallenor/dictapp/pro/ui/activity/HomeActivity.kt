/*
 * Runs the home screen: a ViewPager2 of four pages that can only be changed through a bottom
 * navigation view, plus a bottom action bar used while drafts are being selected. A navigation tap
 * goes to goToTab, which may clear menu sub-screens and then moves the pager; the pager's page
 * callback moves the navigation check mark back in step. The action bar and HomeViewModel share
 * the actionSelectedListDraft LiveData both ways: the activity shows or enables the bar from its
 * values and posts click and hide values into it. Tab changes also come from the launch
 * notification, onNewIntent extras, the editor's result and DraftNotifyManager's pending action on
 * resume. The home screen state is FOREGROUND from create and resume until destroy sets NONE, and
 * in-app message triggers are enabled only between resume and pause.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import jp.ne.gallenor.dictapp.pro.Constants
import jp.ne.gallenor.dictapp.pro.BR
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.HomeScreenState
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.databinding.ActivityHomeBinding
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.adapter.HomePagerAdapter
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.AppReviewFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.ParentMenuFragment
import jp.ne.gallenor.dictapp.pro.ui.util.DraftNotifyManager
import jp.ne.gallenor.dictapp.pro.ui.util.InAppMessageTriggerEvent
import jp.ne.gallenor.dictapp.pro.ui.util.LocalNotifyAction
import jp.ne.gallenor.dictapp.pro.ui.util.NotificationInfo
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModelFactory
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.MenuFragmentModel
import jp.ne.gallenor.dictapp.pro.util.DataLogEvent
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.UserProperty
import jp.ne.gallenor.dictapp.pro.util.extensions.graphemeLength
import jp.ne.gallenor.dictapp.pro.util.extensions.startTimer

/**
 * Implements the dialog close listener through closeDialog, which runs the default back handling
 * without this class's own back rules.
 */
class HomeActivity : LoginBaseActivity(), DictSearchResultDialog.DialogCloseListener {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var viewModel: HomeViewModel
    private lateinit var folderViewModel: FolderFragmentViewModel

    private lateinit var draftNotifyManager: DraftNotifyManager

    /**
     * Ordinals double as pager positions and navigation menu indexes, so this order must match
     * both the adapter pages and the menu items.
     */
    enum class TabBottom {
        HOME, FOLDER, SEARCH, MENU
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        val application = requireNotNull(this).applicationContext
        val dataSource = GooDictDatabase.getInstance(application).draftDao

        // HomeViewModel needs the draft DAO and the network service, so it is built through the
        // factory; both view models are scoped to this activity, so the provider returns the same
        // instance to any caller asking with this activity.
        viewModel = ViewModelProvider(
            this,
            DraftViewModelFactory(dataSource, GooApi.retrofitService)
        ).get(HomeViewModel::class.java)

        folderViewModel = ViewModelProvider(this).get(FolderFragmentViewModel::class.java)

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this)
        binding.setVariable(BR.viewModel, viewModel)

        initBottomNavigation()
        initViewPager()

        setupNotify()
        DraftApplication.setHomeScreenState(HomeScreenState.FOREGROUND)

        // Logs draft lengths once: the observer removes every drafts observer owned by this
        // activity after the first value, even an empty one. For drafts of 3 and 12 graphemes,
        // joinToString gives "3, 12" and the space removal sends "3,12".
        viewModel.drafts.observe(this, Observer {
            if (it.isNotEmpty()) {
                val charOfDrafts = it.map { draft -> draft.content.graphemeLength() }.joinToString().replace(" ", "")
                DataLogEvent.CharacterNumberOfDraft.setData(
                    charOfDrafts
                ).log()
            }
            viewModel.drafts.removeObservers(this)
        })
        // SHOW and HIDE swap the action bar and the navigation view, using INVISIBLE so the hidden
        // one keeps its layout space; click values posted by this class fall into the empty else
        // branch.
        viewModel.actionSelectedListDraft.observe(this, Observer {
            when (it) {
                DraftViewModel.SelectListDraft.SHOW -> {
                    binding.relativeLayoutBottomAction.visibility = View.VISIBLE
                    binding.homeNavView.visibility = View.INVISIBLE
                }
                DraftViewModel.SelectListDraft.HIDE -> {
                    binding.relativeLayoutBottomAction.visibility = View.INVISIBLE
                    binding.homeNavView.visibility = View.VISIBLE
                }
                DraftViewModel.SelectListDraft.DISABLE -> {
                    binding.textViewBottomRight.isEnabled = false
                    binding.textViewBottomLeft.isEnabled = false
                    binding.textViewBottomLeft.setTextColor(getColor(R.color.silver_light))
                    binding.textViewBottomRight.setTextColor(getColor(R.color.silver_light))
                }
                DraftViewModel.SelectListDraft.ENABLE -> {
                    binding.textViewBottomRight.isEnabled = true
                    binding.textViewBottomLeft.isEnabled = true
                    binding.textViewBottomLeft.setTextColor(getColor(R.color.blue_textview_button))
                    binding.textViewBottomRight.setTextColor(getColor(R.color.blue_textview_button))
                }
                else -> {
                }
            }
        })

        // Clicks are only posted into the shared LiveData; whatever observes it elsewhere does the
        // work, since this activity's observer ignores them.
        binding.textViewBottomLeft.setOnClickListener {
            viewModel.actionSelectedListDraft.postValue(DraftViewModel.SelectListDraft.LEFT_CLICKED)
        }
        binding.textViewBottomRight.setOnClickListener {
            viewModel.actionSelectedListDraft.postValue(DraftViewModel.SelectListDraft.RIGHT_CLICKED)
        }

        binding.imageViewTrashTutorial.setOnClickListener {
            disableTrashTutorial()
        }
        // The trash tutorial shows only until its flag is saved, and a timer of
        // Constants.SECOND_DISABLE_TUTORIAL dismisses it if the user does not.
        if (!DraftApplication.getInstance().mTutorialEntity.mHasShowTutorialTrash) {
            binding.imageViewTrashTutorial.visibility = View.VISIBLE
            binding.imageViewTrashTutorial.startTimer(Constants.SECOND_DISABLE_TUTORIAL) {
                disableTrashTutorial()
            }
        }
        UserProperty.GooLoginType.setValue(if (this.getDraftApp().loggedIn) "login" else "nologin").log()
        UserProperty.UserStatus.setValue(this.getDraftApp().userStatusFbPropertyStr).log()
    }

    /**
     * Safe to call repeatedly from the tap, the timer and the Menu tab: only the first call sets
     * the flag, saves it to preferences and hides the image.
     */
    private fun disableTrashTutorial() {
        if (!DraftApplication.getInstance().mTutorialEntity.mHasShowTutorialTrash) {
            DraftApplication.getInstance().mTutorialEntity.mHasShowTutorialTrash = true
            SharedPrefUtil.saveObjectTutorial(this, DraftApplication.getInstance().mTutorialEntity)
            binding.imageViewTrashTutorial.visibility = View.GONE
        }
    }

    private fun initBottomNavigation() {
        // Each known item returns true so the view marks it selected; opening Menu also dismisses
        // the trash tutorial.
        binding.homeNavView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    goToTab(TabBottom.HOME)
                    true
                }
                R.id.navigation_folder -> {
                    goToTab(TabBottom.FOLDER)
                    ScreenLogEvent.Folder.log()
                    true
                }

                R.id.navigation_search -> {
                    goToTab(TabBottom.SEARCH)
                    ScreenLogEvent.Search.log()
                    true
                }

                R.id.navigation_menu -> {
                    disableTrashTutorial()
                    goToTab(TabBottom.MENU)
                    ScreenLogEvent.Menu.log()
                    true
                }
                else -> false
            }
        }
    }

    private fun initViewPager() {
        // Swiping is off, so pages change only through goToTab; keeping two pages alive on each
        // side of the current one avoids rebuilding tabs when switching.
        binding.homeViewpager.isUserInputEnabled = false
        binding.homeViewpager.adapter = HomePagerAdapter(this)
        binding.homeViewpager.offscreenPageLimit = 2

        binding.homeViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Covers programmatic moves from notifications and intents as well as taps, so the
            // check mark always follows the page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.homeNavView.menu.getItem(position).isChecked = true
            }
        })
    }

    /**
     * Leaving for any tab other than Menu pops every child back stack entry of each
     * ParentMenuFragment immediately, so Menu reopens at its root; going to Menu keeps its stack,
     * which goToTabWriteModeSetting relies on.
     */
    private fun goToTab(tabIndex: Int) {
        if(tabIndex != TabBottom.MENU.ordinal){
            val fragments = supportFragmentManager.fragments
            fragments.forEach { f ->
                if (f is ParentMenuFragment){
                    while (f.childFragmentManager.backStackEntryCount > 0){
                        f.childFragmentManager.popBackStackImmediate()
                    }
                }
            }
        }

        // Passing false jumps straight to the page without a scroll animation.
        binding.homeViewpager.setCurrentItem(tabIndex, false)
    }

    private fun goToTab(tab: TabBottom) {
        val tabValue = tab.ordinal
        goToTab(tabValue)
    }

    /**
     * Switches to Menu first, which leaves the menu stack alone, then asks the activity-scoped
     * menu model to open the write-mode setting.
     */
    fun goToTabWriteModeSetting(){
        goToTab(TabBottom.MENU)
        ViewModelProvider(this)[MenuFragmentModel::class.java].goToWriteModeSetting(this)
    }

    /**
     * Back is resolved in order: open dialog, review screen, selection bar, child back stack of a
     * visible fragment, and finally finishing the activity.
     */
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        val fragmentDialog = fragments.find { (it is DialogFragment) }
        if (fragmentDialog != null) {
            // The dictionary dialog, found by this tag, may step back inside itself before the
            // default back dismisses the top dialog.
            val dictFragment =
                supportFragmentManager.findFragmentByTag("DictSearchResultDialog") as? DictSearchResultDialog
            dictFragment?.goBack()
            super.onBackPressed()
            return
        }

        val listAppReviewFragment = supportFragmentManager.fragments
        val allAppReviewFragment = listAppReviewFragment.filterIsInstance<AppReviewFragment>()
        // The return leaves onBackPressed on the first AppReviewFragment found, so back does
        // nothing while any review screen is present.
        allAppReviewFragment.forEach {
            return
        }

        // While drafts are being selected, back only ends the selection by posting HIDE.
        if (binding.relativeLayoutBottomAction.visibility == View.VISIBLE) {
            viewModel.actionSelectedListDraft.postValue(DraftViewModel.SelectListDraft.HIDE)
            return
        }
        for (i in supportFragmentManager.fragments) {
            if (i.isVisible) {
                // Pops one entry from the first visible fragment that has a child stack, then
                // stops.
                if (i.childFragmentManager.backStackEntryCount > 0) {
                    i.childFragmentManager.popBackStack()
                    return
                }
            }
        }
        finish()
    }

    override fun closeDialog() {
        // Skips this class's back rules and performs the framework's default back.
        super.onBackPressed()
    }

    /**
     * A launch from a notification hands its NotificationInfo to DraftNotifyManager and skips the
     * home-open trigger and log; an ordinary launch fires the trigger and logs the login state and
     * user status.
     */
    private fun setupNotify() {
        draftNotifyManager = DraftNotifyManager(this)
        if (intent.hasExtra("notify_action")) {
            val notifyAction = intent.getParcelableExtra<NotificationInfo>("notify_action")
            notifyAction?.let {
                draftNotifyManager.processMessage(it)
            }
        } else {
            InAppMessageTriggerEvent.OPEN_HOME_VIEW.trigger()
            ScreenLogEvent.OpenHomeScreen.setData(
                *arrayOf(
                    if (this.getDraftApp().loggedIn) "login" else "logout",
                    this.getDraftApp().userStatusStr
                )
            ).log()
        }
    }

    override fun onResume() {
        super.onResume()
        DraftApplication.setHomeScreenState(HomeScreenState.FOREGROUND)
        InAppMessageTriggerEvent.enable()
        // A pending home action from DraftNotifyManager selects its tab and is then reported as
        // executed through homeActionExecuted.
        DraftNotifyManager.getHomeAction()?.let {
            goToTabByNotifyAction(it)
            DraftNotifyManager.homeActionExecuted()
        }
        resetViewPagerPos()
        // Back from a long enough editor session: ask for a review (popped by its buttons).
        if (viewModel.isTimeToShowAppReviewDialog(this)) {
            // The review screen is added over home_container and put on the back stack so it can
            // be popped later.
            supportFragmentManager.beginTransaction()
                .add(R.id.home_container, AppReviewFragment.newInstance())
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onPause() {
        super.onPause()
        InAppMessageTriggerEvent.disable()
    }

    override fun onDestroy() {
        super.onDestroy()
        DraftApplication.setHomeScreenState(HomeScreenState.NONE)
    }

    fun goToTabByNotifyAction(localNotifyAction: LocalNotifyAction) {
        when (localNotifyAction) {
            LocalNotifyAction.HOME -> goToTab(TabBottom.HOME)
            LocalNotifyAction.FOLDER -> {
                // Folder ends any draft selection first; a value not yet set also counts as not
                // HIDE, so HIDE is posted then too.
                if (viewModel.actionSelectedListDraft.value != DraftViewModel.SelectListDraft.HIDE) {
                    viewModel.actionSelectedListDraft.postValue(DraftViewModel.SelectListDraft.HIDE)
                }
                goToTab(TabBottom.FOLDER)
            }
            LocalNotifyAction.SEARCH -> goToTab(TabBottom.SEARCH)
            LocalNotifyAction.MENU -> goToTab(TabBottom.MENU)
            else -> {}
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-aligns the pager after a configuration change, as is also done on every resume.
        resetViewPagerPos()
    }

    /**
     * Scrolls the pager's inner RecyclerView back to the current item after a short delay.
     */
    private fun resetViewPagerPos() {
        val pos = binding.homeViewpager.currentItem
        // The first child of a ViewPager2 is its inner RecyclerView; takeIf skips the scroll if it
        // is anything else. With currentItem 3, it scrolls to position 3 200 ms later.
        val fView = binding.homeViewpager[0]
        fView.takeIf { fView is RecyclerView }?.apply {
            this.postDelayed({
                (this as RecyclerView).scrollToPosition(pos)
            }, 200L)
        }
    }

    // The editor asks, through its result, for the write-mode settings on the Menu tab.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Works whatever the request code is; null data or a missing extra leaves the tab
        // unchanged.
        if (data?.getBooleanExtra(CreationActivity.EXTRA_MOVE_WM_SETTING, false) == true) goToTabWriteModeSetting()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the first matching extra is handled, checked in the order TAB_HOME, TAB_MENU,
        // TAB_FOLDER. Home passes its sub-tab index, 0 by default, to moveToTab.
        if (intent != null) {
            if (intent.hasExtra("TAB_HOME")) {
                val item = intent.getIntExtra("TAB_HOME", 0)
                goToTab(TabBottom.HOME)
                viewModel.moveToTab.postValue(item)
            } else if (intent.hasExtra("TAB_MENU")) {
                goToTab(TabBottom.MENU)
                val menuViewModel = ViewModelProvider(this).get(MenuFragmentModel::class.java)
                val mBillingStatus = getDraftApp().mBillingStatus
                // Paid users go straight to account information; others get the subscription
                // dialog, whose callback refreshes isAccountPremium from the billing status and
                // uses false if there is none.
                if (mBillingStatus != null && mBillingStatus.isPaid) {
                    menuViewModel.openAccountInformation(this)
                } else {
                    PremiumSubscriptionRequestDialog.show(this) {
                        menuViewModel.isAccountPremium.value =
                            DraftApplication.getInstance().mBillingStatus?.isPaid ?: false
                    }
                }
            } else if (intent.hasExtra("TAB_FOLDER")) {
                goToTab(TabBottom.FOLDER)
                // The folder sub-tab defaults to 1, and the folder screen target is posted even if
                // EXTRA_FOLDER is missing, which posts null.
                viewModel.moveToTabFolder.postValue(intent.getIntExtra("TAB_FOLDER", 1))

                folderViewModel.moveToScreen.postValue(
                    intent.getParcelableExtra(
                        "EXTRA_FOLDER"
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Request codes with distinct values, so results from the two launched activities can be
         * told apart.
         */
        const val LAUNCH_CREATION_ACTIVITY = 1
        const val LAUNCH_TRASH_ACTIVITY = 2
    }
}
