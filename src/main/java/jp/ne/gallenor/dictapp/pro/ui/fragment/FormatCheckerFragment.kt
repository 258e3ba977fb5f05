/*
 * Shows the format-checker popup from the activity-scoped CreationViewModel and lets the user undo
 * applied replacements. Reset unchecks each checked item and shifts the stored positions of later
 * items by the length difference between target and replacement. It then redraws the list after
 * delays while stateLiveData reads true, and clears it afterwards. Items posted through
 * refreshItemFormatChecker are redrawn one at a time. The list area is held at half the screen
 * height, recomputed on configuration changes.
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
import jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData
import jp.ne.gallenor.dictapp.pro.databinding.FragmentFormatCheckerBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.CreationActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.FormatCheckerAdapter
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent

class FormatCheckerFragment : Fragment() {

    private lateinit var binding: FragmentFormatCheckerBinding
    private lateinit var viewModel: CreationViewModel
    private lateinit var adapter: FormatCheckerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFormatCheckerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Shifts only the run of title items directly after item, stopping at the first non-title. For
     * example, target "abc" and replacement "a" give diff 2, so each following title position
     * grows by 2.
     */
    private fun updatePositionFormatCheckerTitle(item: FormatCheckerResponseData) {
        val indexOfItem = viewModel.listFormatChecker.indexOf(item)
        val diff = item.target.length - item.getReplaceChecker().length
        for (index in indexOfItem + 1 until viewModel.listFormatChecker.size) {
            if (!viewModel.listFormatChecker[index].isTitle) break
            viewModel.listFormatChecker[index].position = viewModel.listFormatChecker[index].position + diff
        }
    }

    /**
     * Unlike the title variant, shifts every later item in the list, whatever its type.
     */
    private fun updatePositionFormatCheckerContent(item: FormatCheckerResponseData) {
        val indexOfItem = viewModel.listFormatChecker.indexOf(item)
        val diff = item.target.length - item.getReplaceChecker().length
        for (index in indexOfItem + 1 until viewModel.listFormatChecker.size) {
            viewModel.listFormatChecker[index].position =
                viewModel.listFormatChecker[index].position + diff
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        // Scoped to the activity, so listFormatChecker is the same list the activity and its other
        // fragments see.
        viewModel = ViewModelProvider(requireActivity()).get(CreationViewModel::class.java)
        binding.viewModel = viewModel
        // True when at least one item has an empty replacement.
        binding.hasParenthesis = viewModel.listFormatChecker.any { it.getReplaceChecker().isEmpty() }

        // create and set adapter
        adapter = FormatCheckerAdapter(viewModel)
        binding.formatList.adapter = adapter

        binding.close.setOnClickListener {
            (activity as CreationActivity).closePopupFormatChecker()
        }

        binding.buttonReset.setOnClickListener {
            TapLogEvent.TapCheckerUndo.log()
            viewModel.stateLiveData.postValue(true)
            viewModel.resetFormatChecker.postValue(true)

            // Items are processed in list order, so a shift from an earlier reset item also
            // applies to the positions of later items that are reset afterwards.
            viewModel.listFormatChecker.forEach { formatCheckerDataResponse ->
                if (formatCheckerDataResponse.checked) {
                    formatCheckerDataResponse.checked = false
                    if (formatCheckerDataResponse.isTitle) {
                        updatePositionFormatCheckerTitle(formatCheckerDataResponse)
                    } else {
                        updatePositionFormatCheckerContent(formatCheckerDataResponse)
                    }
                }
            }

            // Waits 500 ms before redrawing the whole list, then a further 1000 ms before clearing
            // the state flag set above.
            binding.formatList.postDelayed({
                adapter.notifyDataSetChanged()

                binding.formatList.postDelayed({
                    viewModel.stateLiveData.postValue(false)
                }, 1000)
            }, 500)
        }

        // Tied to the fragment's view lifecycle, so the observer is removed along with this view.
        viewModel.refreshItemFormatChecker.observe(viewLifecycleOwner) { position ->
            if (position != null) {
                // The observed value is an item, not an index, so it is looked up in the list
                // before redrawing that row.
                val index = viewModel.listFormatChecker.indexOf(position)
                adapter.notifyItemChanged(index)
            }
        }

        setHeight(resources.configuration.screenHeightDp)

        // Clears the state flag 100 ms after setup.
        binding.formatList.postDelayed({
            viewModel.stateLiveData.postValue(false)
        }, 100)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setHeight(newConfig.screenHeightDp)
    }

    private fun setHeight(screenHeightDp: Int) {
        // Converts half the screen height from dp to pixels; 640 dp at density 2 gives 320 dp, or
        // 640 px.
        val pixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (screenHeightDp * 0.5).toFloat(),
            resources.displayMetrics
        )
        // toInt truncates any fractional pixel.
        binding.suggestFrag.layoutParams.height = pixels.toInt()
    }
}
