/*
 * Shows a suggestion panel for the creation screen and shares the activity-scoped
 * CreationViewModel with its host activity, which receives list taps and close requests through
 * SuggestClickListener. onViewCreated binds the layout, looks up the view models, builds the
 * SuggestAdapter and attaches the listeners. A tap on an emotional-list cell either opens a
 * ParaphraseDictionaryFragment through the parent fragment's view model or shows the premium
 * prompt. After that prompt, premiumSubscriptionRequest refreshes the billing status. For a paid
 * user it then closes the panel and runs the paraphrase check again on the editor's saved
 * selections. The panel height is set again on every configuration change.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.databinding.FragmentSuggestBinding
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.SuggestAdapter
import jp.ne.gallenor.dictapp.pro.ui.custom.HeaderRecyclerAdapter
import jp.ne.gallenor.dictapp.pro.ui.dialog.FeedbackDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.PremiumSubscriptionRequestDialog
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ParentSuggestViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent

class SuggestFragment : Fragment() {
    /**
     * Null when this fragment has no parent fragment; in that case a tap on an emotional-list cell
     * sets nothing.
     */
    private var parentViewModel: ParentSuggestViewModel? = null
    /**
     * Comes from the activity's ViewModelProvider, so the activity and this fragment get the same
     * instance.
     */
    lateinit var viewModel: CreationViewModel
    lateinit var binding: FragmentSuggestBinding

    /**
     * The host activity must implement this interface, because requireActivity() is cast to it
     * here and a cast failure throws ClassCastException.
     */
    interface SuggestClickListener {
        fun onTargetClick(posInTargetList: Int, dictionaryType: DictionaryType = DictionaryType.NORMAL)
        fun onSuggestClick(
            posInTargetList: Int,
            posInSubTargetList: Int = 0,
            posInSuggestList: Int,
            dictionaryType: DictionaryType = DictionaryType.NORMAL
        )

        fun onDictSearchClick(url: String)
        fun onCloseSuggest()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuggestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(requireActivity()).get(CreationViewModel::class.java)
        binding.viewModel = viewModel
        // Inside run, `this` is the parent fragment, so ParentSuggestViewModel is scoped to that
        // parent and not to this fragment.
        parentFragment?.run {
            parentViewModel = ViewModelProvider(this).get(ParentSuggestViewModel::class.java)
        }
        (binding.suggestList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        val adapter = SuggestAdapter(
            viewModel,
            requireActivity() as SuggestClickListener,
            object : HeaderRecyclerAdapter.OnHeaderClickListener {
                override fun onHeaderClick(adapter: HeaderRecyclerAdapter<*>, headerView: View) {
                    premiumSubscriptionRequest(adapter)
                }
            },
            viewModel.isShowSuggestHeaderBanner()
        )
        adapter.setOnEmotionalListCellClickListener(
            object : SuggestAdapter.OnEmotionalListCellClickListener {
                override fun onEmotionalListButtonClick(position: Int) {
                    // Only users who are logged in and whose billing status is paid reach the
                    // dictionary screen. Everyone else gets the premium prompt.
                    if (draftApp.loggedIn) {
                        if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
                            // Skipped while this fragment's own child back stack has any entries.
                            if (childFragmentManager.backStackEntryCount == 0)
                                parentViewModel?.moveToScreen?.value =
                                    ParaphraseDictionaryFragment().apply {
                                        arguments = Bundle().apply {
                                            // Puts the suggestion at the tapped index. If suggests
                                            // holds no value, the extra is null.
                                            putParcelable(
                                                "emotionalList",
                                                viewModel.suggests.value?.get(position)
                                            )
                                            putInt(
                                                "position",
                                                position
                                            )
                                        }
                                    }
                        } else {
                            premiumSubscriptionRequest(adapter)
                        }
                    } else {
                        premiumSubscriptionRequest(adapter)
                    }
                }
            })
        binding.suggestList.adapter = adapter
        binding.feedbackImg.setOnClickListener {
            FeedbackDialog.show(requireActivity())
        }
        binding.closeSuggest.setOnClickListener {
            (requireActivity() as SuggestClickListener).onCloseSuggest()
        }
        // Logs one screen event per view creation. Nothing is logged when isParaphrase has no
        // value.
        viewModel.isParaphrase.value?.run {
            if (this)
                ScreenLogEvent.Paraphrase.log()
            else
                ScreenLogEvent.Proofread.log()
        }
        setHeight(resources.configuration.screenHeightDp)
        // When the check result stops showing, clearing the pool makes the list build new view
        // holders before the full rebind, so no cached holders are reused.
        viewModel.isShowingCheckResult.observe(viewLifecycleOwner) {
            if (!it) {
                binding.suggestList.recycledViewPool.clear()
                binding.suggestList.adapter?.notifyDataSetChanged()
            }
        }
    }

    fun premiumSubscriptionRequest(adapter: HeaderRecyclerAdapter<*>) {
        // The block given to show does nothing unless the user is logged in and the host is a
        // CreationActivity.
        PremiumSubscriptionRequestDialog.show(requireActivity()) {
            val activity = activity as? CreationActivity
            if (draftApp.loggedIn && activity != null) {
                viewModel.getBillingStatus({
                    if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
                        binding.suggestList.recycledViewPool.clear()
                        // All four selection bounds are read before activity.onCloseSuggest(), so
                        // the check uses the selection as it was when the prompt ran.
                        val titleSelectionStart = activity.binding.titleTv.selectionStart
                        val titleSelectionEnd = activity.binding.titleTv.selectionEnd
                        val contentSelectionStart = activity.binding.contentTv.selectionStart
                        val contentSelectionEnd = activity.binding.contentTv.selectionEnd
                        activity.onCloseSuggest()
                        viewModel.paraphraseCheck(
                            titleSelectionStart,
                            titleSelectionEnd,
                            contentSelectionStart,
                            contentSelectionEnd
                        )
                        // The header is recomputed because a paid status can change whether the
                        // banner should show.
                        adapter.hasHeader = viewModel.isShowSuggestHeaderBanner()
                    }
                }) { th ->
                    viewModel.handleException(activity, th)
                    activity.onCloseSuggest()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setHeight(newConfig.screenHeightDp)
    }

    // Suggest panel takes half of the screen height
    private fun setHeight(screenHeightDp: Int) {
        // Converts half the screen height from dp to pixels; for example, 800 dp gives 400 dp,
        // which is 1100 px at a density of 2.75.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            screenHeightDp * 0.5f,
            resources.displayMetrics
        )
        // toInt truncates, so 1100.6 px becomes 1100.
        binding.suggestFragment.layoutParams.height = height.toInt()
    }
}
