/*
 * Shows the draft list as a two-page ViewPager2 with swiping turned off, so the pages change only
 * through a two-tab radio group or the moveToTab value. The app bar's right button switches a
 * selection mode kept in actionSelectedListDraft, and the left button asks the shown child page to
 * select all or clear through onActivityResult with a request code. LiveData from the shared
 * HomeViewModel and the activity-scoped HomeDraftCloudViewModel set the title, the right button's
 * visibility and which tabs are enabled. A one-time hint over the right button goes away on tap,
 * on a timer or when edit mode starts, and that flag is saved.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.Constants
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.data.entities.LatestSaveDraft
import jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerDraftBinding
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.ui.adapter.DraftPagerAdapter
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeDraftCloudViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.isTabletDevice
import jp.ne.gallenor.dictapp.pro.util.extensions.setHorMargin
import jp.ne.gallenor.dictapp.pro.util.extensions.setMargin
import jp.ne.gallenor.dictapp.pro.util.extensions.startTimer
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import timber.log.Timber

class PagerDraftFragment : BaseViewModelFragment<FragmentPagerDraftBinding, HomeViewModel>() {
    override val layoutResource: Int
        get() = R.layout.fragment_pager_draft

    /**
     * Read from the application in onCreate and used once in initialize to open the tab where the
     * last draft was saved. It is then cleared, so a later call to initialize does not jump again.
     */
    private var latestSaveDraft: LatestSaveDraft? = null

    /**
     * Taken from the activity's ViewModelProvider, so it is the instance shared with the
     * activity's other fragments. It is lateinit, so reading it before initialize throws.
     */
    private lateinit var allDraftCloudViewModel: HomeDraftCloudViewModel
    companion object {
        fun newInstance(): PagerDraftFragment {
            return PagerDraftFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        latestSaveDraft = getDraftApp().latestSaveDraft
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        // This must come first, because the observers, the tab listener and setupAppBar all read
        // allDraftCloudViewModel.
        allDraftCloudViewModel = ViewModelProvider(requireActivity()).get(HomeDraftCloudViewModel::class.java)

        initViewPager()

        // Each branch moves the pager before checking the right button, because both
        // checkShowRightMenu functions act only when their own page is currentItem.
        binding.radioGroup.setOnCheckedChangeListener { _, idChecked ->

            if (idChecked == R.id.tab_1) {
                binding.viewPager.setCurrentItem(0, true)
                binding.tab1.setTypeface(null, Typeface.BOLD)
                binding.tab2.setTypeface(Typeface.DEFAULT)
                Timber.d("Tab 1")
                checkShowRightMenuLocal()
            } else {
                binding.viewPager.setCurrentItem(1, true)
                binding.tab2.setTypeface(null, Typeface.BOLD)
                binding.tab1.setTypeface(Typeface.DEFAULT)
                Timber.d("Tab 2")
                checkShowRightMenuCloud()
            }
        }

        // When this changes the checked button, it runs the listener above, so the pager, fonts
        // and right button start in the state for page 0.
        binding.radioGroup.check(R.id.tab_1)

        setupAppBar()

        // The local check does nothing unless page 0 is shown, so a change on the hidden page
        // leaves the button alone. The cloud observer below works the same way for page 1.
        viewModel.drafts.observe(viewLifecycleOwner, {
            checkShowRightMenuLocal()
        })

        allDraftCloudViewModel.sizeDraft.observe(viewLifecycleOwner, {
            checkShowRightMenuCloud()
        })

        // The local and cloud counts both write the same title, so whichever emits last wins. With
        // 3 the title is formatted with 3 and the left label reads deselect. With 0 the left label
        // goes back to select all.
        viewModel.countDraftCloudSelected.observe(viewLifecycleOwner, {
            binding.appBarLayout.title = String.format(R.string.title_selecting.toAppString(), it)
            if (it > 0) {
                binding.appBarLayout.setTextLeft(R.string.deselect.toAppString())
            } else {
                binding.appBarLayout.setTextLeft(R.string.select_all.toAppString())
            }
        })

        viewModel.countDraftLocalSelected.observe(viewLifecycleOwner, {
            binding.appBarLayout.title = String.format(R.string.title_selecting.toAppString(), it)
            if (it > 0) {
                binding.appBarLayout.setTextLeft(R.string.deselect.toAppString())
            } else {
                binding.appBarLayout.setTextLeft(R.string.select_all.toAppString())
            }
        })

        // Only HIDE is handled here, and it restores the same non-selecting app bar that the right
        // button's else branch sets.
        viewModel.actionSelectedListDraft.observe(viewLifecycleOwner, {
            if (it == DraftViewModel.SelectListDraft.HIDE) {
                binding.appBarLayout.textViewToolbarLeft.visibility = View.INVISIBLE
                binding.appBarLayout.title = R.string.all_draft.toAppString()
                binding.appBarLayout.textViewToolbarRight.text = R.string.edit_draft.toAppString()
                binding.tab1.isEnabled = true
                binding.tab2.isEnabled = true
            }
        })

        binding.imageViewSelectTutorial.setOnClickListener {
            disableSelectTutorial()
        }

        // This checks the radio button instead of the pager, so the listener keeps the fonts, the
        // page and the right button in step. A value of 0 picks tab 1, and any other value picks
        // tab 2.
        viewModel.moveToTab.observe(viewLifecycleOwner, Observer { it: Int? ->
            if (it != null) {
                binding.radioGroup.check(if (it == 0) R.id.tab_1 else R.id.tab_2)
            }
        })
        // While the value is true, the tab that is not shown is disabled, so the user cannot leave
        // the current page. The banner views are disabled and the right button is hidden. The
        // checkShowRightMenu functions also read this value.
        viewModel.hideBottomNavigationView.observe(viewLifecycleOwner, {
            if (binding.radioGroup.checkedRadioButtonId == R.id.tab_1) {
                binding.tab2.isEnabled = !it
            } else {
                binding.tab1.isEnabled = !it
            }
            binding.imgBanner.isEnabled = !it
            binding.imgCloseBanner.isEnabled = !it
            binding.txtBanner.isEnabled = !it
            binding.appBarLayout.textViewToolbarRight.visibility = if (it == true) View.INVISIBLE else View.VISIBLE

        })

        // postValue delivers the value later on the main thread, after the tab_1 default above. An
        // onCloud draft gives 1 and lands on tab 2.
        if (latestSaveDraft != null) {
            viewModel.moveToTab.postValue(if (latestSaveDraft!!.onCloud) 1 else 0)
        }

        latestSaveDraft = null
    }

    /**
     * The hint shows only if the swipe tutorial has been seen, the right button is visible and the
     * select tutorial has not been shown yet. The timer then dismisses it through
     * disableSelectTutorial.
     */
    fun checkShowSelectTutorial() {
        if (DraftApplication.instance.mTutorialEntity.mHasShowSwipeDraft && binding.appBarLayout.textViewToolbarRight.visibility == View.VISIBLE && !DraftApplication.instance.mTutorialEntity.mHasShowTutorialSelect) {
            binding.imageViewSelectTutorial.visibility = View.VISIBLE
            binding.imageViewSelectTutorial.startTimer(Constants.SECOND_DISABLE_TUTORIAL) {
                disableSelectTutorial()
            }
        }
    }

    /**
     * The list comes from data, then from viewModel.drafts, then from an empty list. An empty
     * list, or hidden navigation, makes the right button INVISIBLE and removes a visible hint.
     */
    private fun checkShowRightMenuLocal(data: List<Draft>? = null) {
        Timber.d("checkShowRightMenuLocal")
        if (binding.viewPager.currentItem == 0) {
            val dataList: List<Draft> = data ?: viewModel.drafts.value ?: emptyList()
            val isHideFloatButton: Boolean = viewModel.hideBottomNavigationView.value ?: false
            val isEnableRightMenu = dataList.isNotEmpty() && !isHideFloatButton
            binding.appBarLayout.textViewToolbarRight.visibility = if (isEnableRightMenu) View.VISIBLE else View.INVISIBLE
            if (!isEnableRightMenu && binding.imageViewSelectTutorial.visibility == View.VISIBLE) {
                binding.imageViewSelectTutorial.visibility = View.GONE
            }
        }
    }

    /**
     * This works like the local check but uses the cloud count, where a null value counts as 0.
     */
    private fun checkShowRightMenuCloud() {
        Timber.d("checkShowRightMenuCloud")
        if (binding.viewPager.currentItem == 1) {
            val dataSize = allDraftCloudViewModel.sizeDraft.value ?: 0
            val isHideFloatButton: Boolean = viewModel.hideBottomNavigationView.value ?: false
            val isEnableRightMenu = dataSize > 0 && !isHideFloatButton
            binding.appBarLayout.textViewToolbarRight.visibility = if (isEnableRightMenu) View.VISIBLE else View.INVISIBLE
            if (!isEnableRightMenu && binding.imageViewSelectTutorial.visibility == View.VISIBLE) {
                binding.imageViewSelectTutorial.visibility = View.GONE
            }
        }
    }

    override fun createViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    private fun initViewPager() {
        // A limit of 2 keeps both pages created. The indexing into childFragmentManager.fragments
        // below and in setupAppBar relies on that list holding the pages in page order.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isUserInputEnabled = false

        activity?.let {
            binding.viewPager.adapter = DraftPagerAdapter(this)
        }

        binding.viewPager.setCurrentItem(0,false)

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                Timber.d("onPageSelected $position")
                // A REFRESH request is sent only while selection mode is not HIDE, so a normal tab
                // switch does not disturb the page.
                if (viewModel.actionSelectedListDraft.value != DraftViewModel.SelectListDraft.HIDE) {

                    // Let the page now shown know that selection mode is on
                    childFragmentManager.fragments[position].onActivityResult(
                            Constants.REQUEST_CODE_REFRESH,
                            Activity.RESULT_OK,
                            null
                    )
                }
            }
        })
    }

    /**
     * Only the first call does anything: it marks the flag, posts actionShowTutorialSelect, saves
     * the tutorial object and hides the hint. Later calls leave everything as is.
     */
    private fun disableSelectTutorial() {
        Timber.d("disableSelectTutorial")
        if (!DraftApplication.instance.mTutorialEntity.mHasShowTutorialSelect) {
            DraftApplication.instance.mTutorialEntity.mHasShowTutorialSelect = true
            viewModel.actionShowTutorialSelect.postValue(true)
            activity?.run {
                SharedPrefUtil.saveObjectTutorial(this, DraftApplication.instance.mTutorialEntity)
            }
            binding.imageViewSelectTutorial.visibility = View.GONE
        }
    }

    private fun setupAppBar() {
        binding.appBarLayout.title = R.string.all_draft.toAppString()
        binding.appBarLayout.textViewToolbarRight.setOnClickListener {
            disableSelectTutorial()
            // DISABLE and then SHOW are set back to back. setValue on the main thread hands each
            // one to active observers at once. A tab with no drafts is then disabled: with 4 local
            // drafts and 0 cloud drafts, only tab 2 is turned off.
            if (viewModel.actionSelectedListDraft.value == DraftViewModel.SelectListDraft.HIDE) {
                viewModel.actionSelectedListDraft.value = DraftViewModel.SelectListDraft.DISABLE
                viewModel.actionSelectedListDraft.value = DraftViewModel.SelectListDraft.SHOW
                binding.appBarLayout.textViewToolbarLeft.visibility = View.VISIBLE
                binding.appBarLayout.title = String.format(R.string.title_selecting.toAppString(), 0)
                binding.appBarLayout.textViewToolbarRight.text = R.string.cancel.toAppString()
                binding.appBarLayout.textViewToolbarLeft.text = R.string.select_all.toAppString()

                TapLogEvent.TapEdit.log()
                if ((viewModel.drafts.value?.size ?: 0) == 0) {
                    binding.tab1.isEnabled = false
                }
                if ((allDraftCloudViewModel.sizeDraft.value ?: 0) == 0) {
                    binding.tab2.isEnabled = false
                }
            } else {
                viewModel.actionSelectedListDraft.value = DraftViewModel.SelectListDraft.HIDE
                binding.appBarLayout.textViewToolbarLeft.visibility = View.INVISIBLE
                binding.appBarLayout.title = R.string.all_draft.toAppString()
                binding.appBarLayout.textViewToolbarRight.text = R.string.edit_draft.toAppString()
                binding.tab1.isEnabled = true
                binding.tab2.isEnabled = true
            }
        }
        binding.appBarLayout.textViewToolbarLeft.setOnClickListener {
            // The state is read from the label itself, which the count observers also rewrite. A
            // label of select_all becomes deselect and sends RESULT_OK.
            val isSelectAll = if (binding.appBarLayout.textViewToolbarLeft.text == R.string.select_all.toAppString()) {
                binding.appBarLayout.textViewToolbarLeft.text = R.string.deselect.toAppString()
                Activity.RESULT_OK
            } else {
                binding.appBarLayout.textViewToolbarLeft.text = R.string.select_all.toAppString()
                Activity.RESULT_CANCELED
            }
            // Ask the current page to select all (RESULT_OK) or clear its selection
            childFragmentManager.fragments[binding.viewPager.currentItem].onActivityResult(
                    Constants.REQUEST_CODE_SELECT_ALL,
                    isSelectAll,
                    null
            )
        }
        // The button starts visible, and the checkShowRightMenu functions hide it later when the
        // shown page has no drafts.
        binding.appBarLayout.showButtonRight = true
        binding.appBarLayout.textViewToolbarRight.visibility = View.VISIBLE
        binding.appBarLayout.executePendingBindings()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Margins are read again from resources, so the values for the new configuration are used.
        val tabHorMargin = resources.getDimension(R.dimen.tab_hor_margin).toInt()
        val tabVerMargin = resources.getDimension(R.dimen.tab_ver_margin).toInt()
        binding.radioGroup.layoutParams?.setMargin(
                tabHorMargin,
                tabVerMargin
        )

        val sideMargin = resources.getDimension(R.dimen.side_margin).toInt()
        binding.viewPager.layoutParams.setHorMargin(sideMargin)

        context?.let {
            // On a tablet or outside portrait, each literal backslash-n is removed. On a portrait
            // phone it becomes the line separator. For example, "A\nB" gives "AB" in landscape and
            // two lines in portrait.
            val notifyMessage = if (it.isTabletDevice() || newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
                viewModel.messageNotificationHome?.replace("\\n", "")
            } else {
                viewModel.messageNotificationHome?.replace("\\n",
                        System.getProperty("line.separator")!!)
            }
            // The message is posted only if messageNotificationHome is not null.
            if (notifyMessage != null) {
                viewModel.msgToastNotification.postValue(notifyMessage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen checks for notifications again.
        context?.let {
            viewModel.checkNotificationFirestore(it)
        }
    }
}
