/*
 * Runs a keyword search screen where typing into the keyword field asks the activity-scoped
 * DraftViewModel for suggestions, and the view model's dictSearchSuggests LiveData pushes them
 * back into the suggestion list adapter. A search starts either from tapping a suggestion or from
 * the keyboard's go action after a connectivity check. Both paths go through search, which clears
 * the suggestions, hides the keyboard and opens the result dialog. The isSelectedFromSuggest flag
 * links the suggestion listener with the text watcher, so filling the field from a suggestion does
 * not fetch suggestions again.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DictSearchContentFragmentBinding
import jp.ne.gallenor.dictapp.pro.ui.activity.HomeActivity
import jp.ne.gallenor.dictapp.pro.ui.adapter.DictSearchSuggestAdapter
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.DraftViewModel
import jp.ne.gallenor.dictapp.pro.util.extensions.isConnectingInternet
import jp.ne.gallenor.dictapp.pro.util.extensions.applyLeftRightMargin
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

/**
 * 単語検索画面のフラグメント。
 */
class DictSearchContentFragment : Fragment() {

    private lateinit var binding: DictSearchContentFragmentBinding
    private lateinit var viewModel: DraftViewModel
    private lateinit var dictSearchSuggestAdapter: DictSearchSuggestAdapter
    /**
     * Set just before setText in the suggestion listener and used up by the next onTextChanged
     * call, which resets it to false and skips loading suggestions for that change.
     */
    private var isSelectedFromSuggest = false

    companion object {
        fun newInstance() = DictSearchContentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DictSearchContentFragmentBinding.inflate(inflater, container, false)
        // Scoping to requireActivity means any other fragment in the same activity that asks for
        // DraftViewModel gets this same instance and its suggestion list.
        viewModel = ViewModelProvider(requireActivity()).get(DraftViewModel::class.java)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val isHomeActivity = activity is HomeActivity
        // The app bar is hidden whenever the host is any activity other than HomeActivity.
        if (!isHomeActivity) {
            binding.appBarLayout.appBarLayout.visibility = View.GONE
        }

        val listener = object: DictSearchSuggestAdapter.DictSearchSuggestSelectListener {
            override fun select(suggest: String) {
                search(suggest)
                // The flag must be set before setText, because setText calls onTextChanged, which
                // would otherwise reload suggestions for the chosen word.
                isSelectedFromSuggest = true
                binding.keywordTb.setText(suggest)
                binding.keywordTb.setSelection(binding.keywordTb.text.length)
            }
        }
        //load suggest-list
        dictSearchSuggestAdapter = DictSearchSuggestAdapter(requireContext(), listener)
        binding.suggestList.adapter = dictSearchSuggestAdapter
        // Returning false lets the list still scroll and take taps after the keyboard is hidden.
        binding.suggestList.setOnTouchListener { view, motionEvent ->
            hideKeyboard(binding.keywordTb)
            false
        }
        viewModel.dictSearchSuggests.observe(viewLifecycleOwner) { suggestList ->
            if (suggestList != null) {
                dictSearchSuggestAdapter.setData(suggestList)
            }
        }

        binding.keywordTb.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Emptying the field clears the suggestions, since onTextChanged does not load
                // anything for blank text.
                if (s.toString().isEmpty()) {
                    viewModel.clearSuggestList()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isSelectedFromSuggest) {
                    isSelectedFromSuggest = false
                    return
                }
                // Whitespace-only text such as " " loads no suggestions, yet the delete button
                // below still appears because that check only tests for emptiness.
                if (!s.isNullOrBlank()) {
                    viewModel.loadDictSearchSuggest(s.toString())
                }
                binding.keywordDelete.visibility = when {
                    s != null && s.isNotEmpty() -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }
        })

        binding.keywordDelete.setOnClickListener {
            // Clearing the text goes through the watcher, which hides the delete button and clears
            // the suggestions, before focus and the keyboard return.
            binding.keywordTb.setText("")
            binding.keywordTb.requestFocus()
            showKeyboard(binding.keywordTb)
        }

        binding.keywordTb.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_GO) {
                // When offline, an error dialog is shown and the action is not consumed; if the
                // fragment has no activity, the check is skipped.
                activity?.let {
                    if (!it.isConnectingInternet()) {
                        it.showErrorDialog(ErrorType.TRANSMISSION_ERROR)
                        return@setOnEditorActionListener false
                    }
                }
                // Surrounding spaces are trimmed, so "  cat " searches "cat"; a blank result
                // leaves the action unhandled.
                val keyword = binding.keywordTb.text.toString().trim()
                if (keyword.isNotBlank()) {
                    search(keyword)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        binding.searchContainer.setOnTouchListener { _, _ ->
            hideKeyboard(binding.keywordTb)
            binding.keywordTb.clearFocus()
            // Returning true consumes touches on the search container, while the illustration
            // container below returns false and lets them pass on.
            true
        }

        binding.illusContainer.setOnTouchListener { view, motionEvent ->
            hideKeyboard(binding.keywordTb)
            binding.keywordTb.clearFocus()
            false
        }

        binding.keywordTb.setOnClickListener {
            // Tapping the field opens DictSearchDialog instead of only placing the cursor.
            activity?.let { DictSearchDialog.show(it) }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The app bar height and the side margins are read again because they can differ after a
        // rotation or size change.
        binding.appBarLayout.appBarContainer.layoutParams.height =
            requireContext().getDraftApp().getActionBarHeight()
        val sideMargin = resources.getDimension(R.dimen.side_margin).toInt()

        (binding.searchBody.layoutParams as? ViewGroup.MarginLayoutParams)?.applyLeftRightMargin(
            sideMargin
        )

    }

    /**
     * 単語検索
     */
    private fun search(keyword: String) {
        // Suggestions are cleared first so the list does not stay visible behind the result
        // dialog.
        viewModel.clearSuggestList()
        hideKeyboard(binding.keywordTb)
        DictSearchResultDialog.showWithKeyword(keyword, requireActivity())
    }


    /**
     * hide keyboard
     */
    private fun hideKeyboard(view: TextView) {
        val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS hides only a keyboard that was not explicitly forced open.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * show keyboard
     */
    private fun showKeyboard(view: TextView) {
        val inputMethodManager = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

}
