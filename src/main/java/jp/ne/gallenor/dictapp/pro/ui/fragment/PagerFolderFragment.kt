/*
 * Shows two folder pages in a ViewPager2 and switches between them only through a two-button radio
 * group, because swiping is turned off. The radio group listener is the one place that moves the
 * pager and bolds the selected tab. Every other entry point just checks a radio button and lets
 * that listener do the work: the initial check, onActivityResult, and the activity-scoped
 * HomeViewModel's moveToTabFolder. HomeViewModel also locks the unselected tab while the bottom
 * navigation is hidden.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.Constants
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.FragmentPagerFolderBinding
import jp.ne.gallenor.dictapp.pro.ui.adapter.FolderPagerAdapter
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.FolderFragmentViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.HomeViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.setHorMargin
import jp.ne.gallenor.dictapp.pro.util.extensions.setMargin
import timber.log.Timber

/*
* Folder pager fragment with two tabs
* */
class PagerFolderFragment : BaseViewModelFragment<FragmentPagerFolderBinding, FolderFragmentViewModel>() {

    companion object {
        fun newInstance() = PagerFolderFragment()
    }

    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance that anything else
     * using that provider posts to. It is assigned in initialize before its observers are
     * registered.
     */
    private lateinit var homeViewModel: HomeViewModel

    override val layoutResource: Int get() = R.layout.fragment_pager_folder

    override fun createViewModelClass() = FolderFragmentViewModel::class.java

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        initViewPager()
        // Any checked id other than tab_1 selects page 1, so the group is expected to hold exactly
        // these two buttons.
        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            if (i == R.id.tab_1) {
                binding.viewPager.setCurrentItem(0, true)
                binding.tab1.setTypeface(null, Typeface.BOLD)
                binding.tab2.typeface = Typeface.DEFAULT
            } else {
                binding.viewPager.setCurrentItem(1, true)
                binding.tab2.setTypeface(null, Typeface.BOLD)
                binding.tab1.typeface = Typeface.DEFAULT
            }
        }
        // Runs after the listener is attached, so that when this changes the selection, page 0 and
        // the bold tab 1 are applied through the listener.
        binding.radioGroup.check(R.id.tab_1)
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        // While true, disables whichever tab is not selected so the user cannot switch pages; the
        // selected tab's enabled state is left as it is.
        homeViewModel.hideBottomNavigationView.observe(viewLifecycleOwner) {
            if (binding.radioGroup.checkedRadioButtonId == R.id.tab_1)
                binding.tab2.isEnabled = !it
            else
                binding.tab1.isEnabled = !it
        }
        // Null values are skipped; 0 maps to tab 1 and any other number maps to tab 2.
        homeViewModel.moveToTabFolder.observe(viewLifecycleOwner) {
            it?.run {
                binding.radioGroup.check(if (it == 0) R.id.tab_1 else R.id.tab_2)
            }
        }
    }


    private fun initViewPager() {
        // With two pages, a limit of 2 keeps the other page's fragment attached instead of
        // recreating it on each switch.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.isUserInputEnabled = false
        // The adapter is set only while attached to an activity; otherwise the pager stays empty.
        if (null != activity) {
            binding.viewPager.adapter = FolderPagerAdapter(this)
        }
        binding.viewPager.setCurrentItem(0, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Timber.d("onPageSelected $position")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ParentFolderFragment calls this directly with an EXTRA_INDEX. A missing extra reads as 0
        // and selects tab 1; any other value selects tab 2.
        if (requestCode == Constants.REQUEST_CODE_SELECT_TAB && data != null) {
            binding.radioGroup.check(
                when (data.getIntExtra("EXTRA_INDEX", 0)) {
                    0 -> R.id.tab_1
                    else -> R.id.tab_2
                }
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Dimensions are reread on every configuration change so that configuration-specific
        // values reach views that are already laid out. The radio group's params are null-checked
        // here, but the pager's are not.
        val margin = resources.getDimension(R.dimen.tab_hor_margin).toInt()
        val margin1 = resources.getDimension(R.dimen.tab_ver_margin).toInt()
        binding.radioGroup.layoutParams?.run {
            setMargin(margin, margin1)
        }
        val margin2 = resources.getDimension(R.dimen.side_margin).toInt()
        binding.viewPager.layoutParams.run {
            setHorMargin(margin2)
        }
    }
}
