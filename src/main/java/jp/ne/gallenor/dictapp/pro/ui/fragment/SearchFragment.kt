/*
 * Runs a search screen. Each edit of the text field is posted to SearchViewModel as the keyword
 * and also drives suggestions. The keyboard's search action logs the search and starts it. Tabs
 * built from a string array pick the search option. Tabs from index 2 on stay locked while billing
 * status is free or unknown, and touching one opens a purchase popup through the view model. A
 * paid result sets showBanner to false, and the showBanner observer then unlocks those tabs; login
 * and onResume repeat that paid check. Configuration changes redo the tab mode and margins and
 * reformat the banner text.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.tabs.TabLayout
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSearchBinding
import jp.ne.gallenor.dictapp.pro.databinding.ItemTabSearchBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SearchViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.applyLeftRightMargin
import jp.ne.gallenor.dictapp.pro.util.extensions.isTabletDevice
import jp.ne.gallenor.dictapp.pro.util.extensions.showKeyboard
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppArrayString
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import timber.log.Timber

class SearchFragment : BaseViewModelFragment<FragmentSearchBinding, SearchViewModel>() {
    /**
     * Resolved when the fragment is constructed. The array order fixes the tab indices, and only
     * indices 0 and 1 are usable without paying.
     */
    private val titleOptionSearch: Array<String> = R.array.option_search.toAppArrayString()

    override fun createViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override val layoutResource: Int get() = R.layout.fragment_search

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Logs a different event depending on the host activity, then opens the purchase popup
            // inside onceClick.
            funPair = {
                if (activity is HomeActivity) {
                    TapLogEvent.SearchConditionsInPremiumInfo.log()
                } else {
                    TapLogEvent.SearchConditionsInPremiumInfoDraft.log()
                }
                onceClick {
                    showPopupPair()
                }
            }
        }

        // Sets the tab mode for the starting configuration; later changes arrive through
        // onConfigurationChanged.
        updateLayout(resources.configuration)

        initTab()
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit posts the text as the keyword and loads suggestions for the same text. The
            // delete icon shows only for non-blank text, so "  " hides it.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    viewModel.keywordSearch.postValue(s.toString())
                    viewModel.loadSuggest(s.toString())
                    binding.imageViewDelete.visibility =
                        if (s.toString().isBlank()) View.GONE else View.VISIBLE
                }
            }
        })

        // Only IME_ACTION_SEARCH is consumed; other actions return false so default handling
        // continues. The search reads the view model's keyword rather than the field. A null
        // keyword starts nothing, but the action is still consumed.
        binding.editTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = viewModel.keywordSearch.value
                keyword?.let {
                    if (activity is HomeActivity) {
                        TapLogEvent.ExecSearch.setData(keyword, viewModel.detectTypeSearch(), "input_word")
                                .log()
                    } else {
                        TapLogEvent.ExecSearchInDraft.setData(keyword, viewModel.detectTypeSearch(), "input_word")
                                .log()
                    }
                    activity?.let { it1 ->
                        viewModel.startSearch(it, it1)
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // The cancel text is hidden when the host is CreationActivity.
        if (activity is CreationActivity) {
            binding.textViewCancel.visibility = View.GONE
        }

        // Focus and keyboard are requested 300 ms later, after the view has been laid out.
        binding.editTextSearch.postDelayed({
            binding.editTextSearch.requestFocus()
            showKeyboard(binding.editTextSearch)
        }, 300)

        // Runs when the banner is hidden for a paid user. It removes the locking touch listener
        // from tabs 2 to tabCount-1 and restores their normal text colour. With two or fewer tabs
        // the range 2..1 is empty, so nothing changes.
        viewModel.showBanner.observe(viewLifecycleOwner, Observer {
            if (it == false) {
                if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
                    // Unlock the premium tabs once the user has paid
                    for (i in 2..binding.tabLayout.tabCount - 1) {
                        binding.tabLayout.getTabAt(i)?.let { tabLayout ->
                            val tabLayoutTouch = tabLayout.view
                            val customTab = tabLayout.customView
                            tabLayoutTouch.setOnTouchListener(null)
                            customTab?.findViewById<TextView>(R.id.text_view)
                                ?.setTextColor(R.color.draft_normal.toAppColor())
                        }
                    }
                }
            }
        })

        // Only a true login status re-checks payment; null or false is ignored.
        DraftApplication.instance.statusLogin.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    val isPaid = DraftApplication.instance.mBillingStatus?.isPaid ?: false
                    handleActionPair(isPaid)
                }
            }
        })
        setupBtnClose()
        // Reopens the keyboard only when a non-blank keyword is already stored.
        viewModel.checkShowKeyboard.observe(viewLifecycleOwner, Observer {
            if (it) {
                val keySearch = viewModel.keywordSearch.value
                if (keySearch != null && keySearch.isNotBlank()) {
                    binding.editTextSearch.postDelayed({
                        binding.editTextSearch.requestFocus()
                        showKeyboard(binding.editTextSearch)
                    }, 300)
                }
            }
        })
    }

    /**
     * Can only hide the banner. An unpaid result leaves showBanner as it is, so nothing is
     * re-locked here.
     */
    private fun handleActionPair(isPaid: Boolean) {
        if (isPaid) {
            viewModel.showBanner.value = false
        }
    }

    internal fun showPopupPair() {
        activity?.let {
            // The popup's paid result goes to the same handler used by login and onResume.
            viewModel.popupPaid(it) { isPaid ->
                handleActionPair(isPaid)
            }
        }
    }

    private fun createTab(title: String, index: Int, colorDisable: Int): TabLayout.Tab {
        val tab = binding.tabLayout.newTab()
        // Inflated against tabLayout for its layout params but not attached; the tab takes
        // ownership of the view.
        val binding = ItemTabSearchBinding.inflate(LayoutInflater.from(context), binding.tabLayout, false)
        binding.textView.text = title
        binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tab.customView = binding.root
        // Tabs after the first two are locked for free users and open the purchase popup instead
        if (DraftApplication.instance.mBillingStatus?.isFree != false) {
            if (index > 1) {
                binding.textView.setTextColor(colorDisable)
                tab.view.setOnTouchListener { _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_UP -> {
                            onceClick {
                                showPopupPair()
                            }
                            // Consuming ACTION_UP keeps the touch from reaching the tab's own
                            // touch handling, so the locked tab is not selected. Other actions
                            // return false and pass through.
                            return@setOnTouchListener true
                        }
                    }
                    return@setOnTouchListener false
                }
            }
        }
        return tab
    }
    private fun initTab() {
        // The disabled colour differs in CreationActivity.
        val colorDisable = if (activity is CreationActivity) {
            R.color.disable_item_tab_search_dialog.toAppColor()
        } else {
            R.color.disable_item_tab_search.toAppColor()
        }

        titleOptionSearch.forEachIndexed { index, it ->
            val tab = createTab(it, index, colorDisable)
            binding.tabLayout.addTab(tab)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Suggestions show only for tabs 0 and 1. The position is also stored in indexTab
                // for the view model's later searches.
                val selectedTabPosition = binding.tabLayout.selectedTabPosition
                viewModel.showSuggestSearch.postValue(selectedTabPosition < 2)
                viewModel.indexTab = selectedTabPosition
                Timber.d("selectedTabPosition %s", selectedTabPosition)
            }
        })
    }

    private fun setupBtnClose() {
        binding.closeNotification.setOnClickListener {
            val currentView = this.view
            // Closes the banner only while the fragment has a view, passing that root view and the
            // activity.
            currentView?.let {
                activity?.let { it1 -> viewModel.closeBanner(it, it1) }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout(newConfig)

        context?.let {
            // The stored banner text holds a literal backslash-n. It is removed on tablets and in
            // any non-portrait orientation, so "Go\nPro" becomes "GoPro". On a phone in portrait
            // it becomes a real line separator.
            val finalContentBanner = if (it.isTabletDevice() || newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
                viewModel.contentOriginBanner?.replace("\\n", "")
            } else {
                viewModel.contentOriginBanner?.replace("\\n", System.getProperty("line.separator"))
            }
            finalContentBanner?.let {
                viewModel.contentBanner.postValue(it)
            }
        }
    }

    /**
     * On a tablet, tabs are fixed and the tab row and search row get side margins. On a phone,
     * tabs are fixed in landscape and scrollable in portrait. Margins are only ever added, never
     * removed.
     */
    private fun updateLayout(newConfig: Configuration) {
        context?.let {
            if (it.isTabletDevice()) {
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
                val size = resources.getDimension(R.dimen.side_margin_search).toInt()
                (binding.tabLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.applyLeftRightMargin(size)
                (binding.linearLayoutSearch.layoutParams as? ViewGroup.MarginLayoutParams)?.applyLeftRightMargin(size)
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            } else {
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let { context ->
            viewModel.checkBillingStatus(context)
        }
        handleActionPair(DraftApplication.instance.mBillingStatus?.isPaid ?: false)
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all state comes from the view model and the
         * application.
         */
        fun newInstance() = SearchFragment()
    }
}
