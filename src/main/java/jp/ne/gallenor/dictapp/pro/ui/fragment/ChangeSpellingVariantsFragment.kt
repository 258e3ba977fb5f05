/*
 * Shows the list of spelling-variant suggestions for the currently selected target item, reading
 * everything from the activity-scoped `CreationViewModel`. With no variants it logs the empty
 * screen and shrinks itself to half the screen height with an explanatory text. Otherwise it shows
 * a flexbox list whose adapter receives the selected item, its suggestion position, its absolute
 * position and two listeners. Closing an empty panel goes through the host `CreationActivity`. A
 * non-empty panel closes itself with a drop animation and sends two fragment results to its parent
 * manager: one before the animation and one when removal happens.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexboxLayoutManager
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.FragmentChangeSpellingVariantsBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.SpellingVariantsAdapter
import jp.ne.gallenor.dictapp.pro.ui.custom.DropDownAnim
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent

class ChangeSpellingVariantsFragment : Fragment() {

    companion object {
        const val RESULT_KEY_DISMISS_START = "result_key_change_spelling_variants_fragment_dismiss_start"
        const val RESULT_KEY_DISMISS_COMPLETE = "result_key_change_spelling_variants_fragment_dismiss_complete"
        /**
         * Fraction of the screen height used by the empty-state panel.
         */
        const val LAYOUT_SIZE_MIDDLE = 0.5
    }

    private lateinit var viewModel: CreationViewModel
    lateinit var binding: FragmentChangeSpellingVariantsBinding

    /**
     * Must be implemented by the host activity, because the adapter receives the activity cast to
     * this type.
     */
    interface SpellingVariantsClickListener {
        fun onSpellingVariantsClick(posInTargetList: Int, posInSuggestList: Int)
        fun onSpellingVariantsCloseSuggest()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentChangeSpellingVariantsBinding.inflate(inflater, container, false)

        val activity = requireActivity()
        // Scoped to the activity, so this fragment shares the view model instance with the
        // activity and any other fragment that asks the same provider.
        viewModel = ViewModelProvider(activity)[CreationViewModel::class.java]

        // Whether the panel is empty is decided from the variant list at view creation and again
        // on each close tap and configuration change.
        if(viewModel.listSpellingVariants.isEmpty()) {
            ScreenLogEvent.DisplaySpellingEmptyScreen.log()
            setHalfHeight()
        } else {
            ScreenLogEvent.DisplayUpdateSpellingScreen.log()
            binding.emptyText.visibility = View.GONE
            binding.changeSpellingVariantsList.visibility = View.VISIBLE
        }

        binding.close.setOnClickListener {
            if(viewModel.listSpellingVariants.isEmpty()) {
                (this.activity as CreationActivity).closePopupChangeSpellingVariantsFragment()
            } else {
                dismissWithAnimation()
            }
        }

        val targetClickListener =
            viewModel.nowSpellingVariantsTargetClickListener.value
        val targetClickItem =
            viewModel.nowSpellingVariantsTargetItem.value

        val suggestListPosition = targetClickItem?.item?.spellingVariantsItem?.suggestListPosition
        val absolutePosition = targetClickItem?.absolutePosition

        // The adapter is attached only when the listener, the item, its suggestion position and
        // its absolute position are all present. If any is null, the list is left without an
        // adapter.
        if (targetClickListener != null && targetClickItem != null
            && suggestListPosition != null && absolutePosition != null
        ) {
            val adapter = SpellingVariantsAdapter(
                viewModel,
                targetClickItem.item,
                suggestListPosition,
                absolutePosition,
                activity as SpellingVariantsClickListener,
                targetClickListener
            )
            val layoutManager = FlexboxLayoutManager(context)
            binding.changeSpellingVariantsList.layoutManager = layoutManager
            binding.changeSpellingVariantsList.adapter = adapter
        }
        return binding.root
    }

    /**
     * Callers get `RESULT_KEY_DISMISS_START` immediately and `RESULT_KEY_DISMISS_COMPLETE` only
     * just before the fragment is removed.
     */
    fun dismissWithAnimation() {
        val translateAnimation = DropDownAnim(binding.changeSpellingVariantsFragment, 1, 2.5f)
        setFragmentResult(RESULT_KEY_DISMISS_START, bundleOf())
        binding.changeSpellingVariantsFragment.startAnimation(translateAnimation)

        // アニメーションの終わりのタイミングで画面を削除する
        binding.changeSpellingVariantsFragment.postDelayed({
            // STARTED 状態になってから結果通知と削除を行う
            lifecycleScope.launchWhenStarted {
                setFragmentResult(RESULT_KEY_DISMISS_COMPLETE, bundleOf())
                requireActivity().supportFragmentManager.beginTransaction().remove(this@ChangeSpellingVariantsFragment).commit()
            }
        }, 100 /* 0.1s */)
    }

    /**
     * Only the empty state depends on screen size, so only it is recomputed here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(viewModel.listSpellingVariants.isEmpty()) {
            setHalfHeight()
        }
    }

    private fun setHalfHeight() {
        // Converts `screenHeightDp` to pixels, truncates the result to an integer, then halves it.
        // For example, 800 dp at density 2.0 gives 1600 px and a height of 800 px; 1601 px would
        // give 800.5, truncated to 800.
        binding.changeSpellingVariantsFragment.layoutParams.height = ((TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            binding.changeSpellingVariantsFragment.resources.configuration.screenHeightDp.toFloat(),
            binding.changeSpellingVariantsFragment.resources.displayMetrics
        ).toInt() * LAYOUT_SIZE_MIDDLE).toInt())
        // Also switches the title and the empty text/list visibility, so every call leaves the
        // panel in its empty-state layout.
        binding.title.text = context?.getString(R.string.spelling_variants_support)
        binding.emptyText.visibility = View.VISIBLE
        binding.changeSpellingVariantsList.visibility = View.GONE
    }
}
