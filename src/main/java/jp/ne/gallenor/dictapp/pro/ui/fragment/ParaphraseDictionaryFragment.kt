/*
 * Shows a paraphrase word list, built from a SuggestData passed in the arguments, inside a panel
 * held at half the screen height. The activity-scoped CreationViewModel is shared between the data
 * binding and the list. Done reports to a ParentSuggestViewModel scoped to the parent fragment,
 * and Back pops the parent's child back stack. The fragment must be hosted as a child of another
 * fragment, since parentViewModel is only assigned when parentFragment exists.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.data.network.SuggestData
import jp.ne.gallenor.dictapp.pro.databinding.FragmentParaphraseDictionaryBinding
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.ParentSuggestViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent

class ParaphraseDictionaryFragment : Fragment() {

    companion object {
        const val POSITION = "position"
        const val EMOTIONAL_LIST = "emotionalList"

        fun newInstance() = ParaphraseDictionaryFragment()
    }

    private lateinit var parentViewModel: ParentSuggestViewModel
    private lateinit var viewModel: CreationViewModel
    private lateinit var binding: FragmentParaphraseDictionaryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParaphraseDictionaryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(requireActivity()).get(CreationViewModel::class.java)
        binding.viewModel = viewModel
        parentFragment?.let {
            parentViewModel = ViewModelProvider(it).get(ParentSuggestViewModel::class.java)
        }
        setHeight()
        binding.back.setOnClickListener {
            parentFragment?.childFragmentManager?.popBackStack()
        }
        binding.done.setOnClickListener {
            parentViewModel.backToCreateDraft(this)
        }
        binding.paraphraseDictionaryScrollView.isNestedScrollingEnabled = false
        setUpDictionaryList()
        ScreenLogEvent.WordChoice.log()
        return binding.root
    }


    private fun setUpDictionaryList() {
        // Both a null arguments bundle and a missing key give 0, so the list starts at position 0
        // by default.
        val position = arguments?.getInt(POSITION) ?: 0
        // The typed getParcelable exists from Android 13; older versions fall back to the untyped
        // call.
        val suggestData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(EMOTIONAL_LIST, SuggestData::class.java)
        } else {
            arguments?.getParcelable<SuggestData>(EMOTIONAL_LIST)
        }

        // Nothing is built when the data or its subSuggestData is absent. The hosting activity
        // must implement SuggestFragment.SuggestClickListener, or this cast throws.
        suggestData?.subSuggestData?.let {
            binding.paraphraseDictionaryScrollView.setUpParaphraseDictionaryList(
                requireActivity() as SuggestFragment.SuggestClickListener, position,
                viewModel,
                it
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // screenHeightDp changes on rotation, so the panel height is recomputed here.
        setHeight()
    }


    private fun setHeight() {
        val px = TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                binding.paraphraseDictionaryFragment.resources.configuration.screenHeightDp.toFloat(),
                binding.paraphraseDictionaryFragment.resources.displayMetrics
            )
            .toInt()
        // Example: a screenHeightDp of 800 at density 2.0 converts to 1600 px, so the panel
        // becomes 800 px tall.
        binding.paraphraseDictionaryFragment.layoutParams.height = (px * 0.5f).toInt()
    }


}
