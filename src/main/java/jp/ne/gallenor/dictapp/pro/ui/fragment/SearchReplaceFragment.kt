/*
 * A search-and-replace panel that talks to a shared CreationViewModel only through its
 * actionSearchReplace LiveData. Taps and keyboard actions post ActionSearchReplace values to it,
 * and the fragment observes the same LiveData for RESULT_NUMBER, which drives the counter and the
 * enabled state of the back, next and replace controls. keywordSearch holds the last submitted
 * query, so edits to the search field can tell when the query changed and clear the results.
 * Replace controls appear only for a paid billing status with the setting flag on; this is checked
 * again whenever statusActionSearchAndReplace changes, and margins are reapplied on configuration
 * change.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.DialogFragmentSearchReplaceBinding
import jp.ne.gallenor.dictapp.pro.ui.base.BaseViewModelFragment
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.draftTextChanged
import jp.ne.gallenor.dictapp.pro.util.extensions.hideKeyboard
import jp.ne.gallenor.dictapp.pro.util.extensions.showKeyboard
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppDimensionPixelSize

class SearchReplaceFragment : BaseViewModelFragment<DialogFragmentSearchReplaceBinding, CreationViewModel>() {

    override val layoutResource: Int
        get() = R.layout.dialog_fragment_search_replace

    override fun createViewModelClass(): Class<CreationViewModel> {
        return CreationViewModel::class.java
    }

    override fun initialize(view: View, savedInstanceState: Bundle?) {
        initBinding()
    }

    /**
     * The counter's visibility always follows enable. The back and next buttons follow it only
     * when hasBackNext is true; passing false lets the caller set them itself from the position.
     */
    private fun updateStatusControl(enable: Boolean, hasBackNext: Boolean = true) {
        binding.textviewResultNumber.visibility = if (enable) View.VISIBLE else View.GONE
        if (hasBackNext) {
            binding.ivBackWord.isEnabled = enable
            binding.ivNextWord.isEnabled = enable
        }
    }

    /**
     * Each constant is a single shared instance, so a field set with apply stays on that constant
     * until it is set again. RESULT_NUMBER's message is read as "active/total" or "0/0", and the
     * three flags are read only for RESULT_NUMBER.
     */
    enum class ActionSearchReplace(
        var message: String = "",
        var hasHighlightActive: Boolean = true,
        var buttonBackEnable: Boolean = true,
        var buttonNextEnable: Boolean = true
    ) {
        REPLACE_ONE, REPLACE_ALL, REMOVE, NEXT_WORD, PREVIOUS_WORD, SEARCH_WORD, OPTION_SEARCH, RESULT_NUMBER, EXIT
    }

    private fun initBinding() {
        updateStatusControl(false)
        checkShowButtonReplace()
        // Only RESULT_NUMBER is handled here; the other values this fragment posts to the same
        // LiveData pass through this observer unchanged.
        viewModel.actionSearchReplace.observe(this@SearchReplaceFragment) {
            if (it == ActionSearchReplace.RESULT_NUMBER) {
                binding.textviewResultNumber.text = it.message
                // "0/0" means no match: the controls are disabled and the counter reads "0". The
                // counter stays visible while the clear icon is visible (a search term is present)
                // and is hidden once the field has been emptied.
                if (it.message == "0/0") {
                    updateStatusControl(false)
                    binding.textviewResultNumber.text = "0"
                    if (binding.imageviewRemove.visibility == View.INVISIBLE) {
                        binding.textviewResultNumber.visibility = View.GONE
                    } else {
                        binding.textviewResultNumber.visibility = View.VISIBLE
                    }
                } else {
                    updateStatusControl(true, false)
                    // message has the form "active/total"
                    val (activeText, totalText) = it.message.split("/")
                    val active = activeText.toInt()
                    val total = totalText.toInt()
                    // For "1/5" back is disabled and next enabled; for "5/5" back is enabled and
                    // next disabled; for "3/5" both are enabled.
                    binding.ivBackWord.isEnabled = active != 1
                    binding.ivNextWord.isEnabled = active < total
                    // With no highlighted match, both buttons stay enabled except at the first or
                    // last position, where the constant's flags decide. For example, "1/5" with
                    // buttonBackEnable false disables back and sets next from buttonNextEnable.
                    if (!it.hasHighlightActive) {
                        binding.ivBackWord.isEnabled = true
                        binding.ivNextWord.isEnabled = true
                        if (active == 1 || active == total) {
                            binding.ivBackWord.isEnabled = it.buttonBackEnable
                            binding.ivNextWord.isEnabled = it.buttonNextEnable
                        }
                    }
                    // Without an active highlight the counter shows only the total, e.g. "5"
                    // instead of "1/5".
                    if (!it.hasHighlightActive) {
                        binding.textviewResultNumber.text = total.toString()
                    }
                }
                // Runs last because checkShowButtonReplace reads the counter's final text and
                // visibility.
                checkShowButtonReplace()
            }
        }

        setupSearchCreation()

        binding.edtSearchWord.requestFocus()

        binding.edtSearchWord.draftTextChanged {
            // While focused, the callback's text is compared with the submitted keyword; otherwise
            // the field's fullText is used.
            val isEqual = if (binding.edtSearchWord.isFocused) keywordSearch.contentEquals(it) else keywordSearch.contentEquals(binding.edtSearchWord.fullText)

            // Results are cleared when the field is emptied or differs from the submitted keyword.
            // Before any search is submitted, keywordSearch is empty, so typing only shows the
            // clear icon.
            if (it.isEmpty() || (keywordSearch.isNotEmpty() && !isEqual)) {
                if (it.isEmpty()) {
                    binding.imageviewRemove.visibility = View.INVISIBLE
                    binding.edtSearchWord.fullText = ""
                }
                keywordSearch = ""
                binding.textviewResultNumber.visibility = View.GONE
                // Both are posted, so REMOVE replaces the pending SEARCH_WORD and only REMOVE
                // reaches the observers: the highlights go and no counter is shown.
                viewModel.actionSearchReplace.postValue(ActionSearchReplace.SEARCH_WORD.apply {
                    message = ""
                })
                updateStatusControl(false)


                viewModel.actionSearchReplace.postValue(ActionSearchReplace.REMOVE)
                // Deferred with post so the hint update runs after this callback returns.
                binding.textviewResultNumber.post {
                    binding.edtSearchWord.updateTextHint()
                }
                checkShowButtonReplace()
            } else {
                binding.imageviewRemove.visibility = View.VISIBLE
            }

        }

        // The replace field only toggles its clear icon; the replace buttons are re-evaluated, but
        // their state depends on the counter alone.
        binding.editTextReplace.draftTextChanged {

            if (it.isEmpty()) {
                binding.editTextReplace.fullText = ""
                binding.imageviewRemoveReplace.visibility = View.INVISIBLE
            } else {
                binding.imageviewRemoveReplace.visibility = View.VISIBLE
            }
            checkShowButtonReplace()
        }

        showKeyboard(binding.edtSearchWord)

        // This fires on later changes; the direct call below applies the current state when the
        // view starts.
        viewModel.statusActionSearchAndReplace.observe(this) {
            // check status action search and replace
            showLayoutSearchAndReplace()
        }
        // check status action search and replace
        showLayoutSearchAndReplace()

        ScreenLogEvent.SentenceSearch.setData(DraftApplication.instance.userStatusStr).log()
    }

    private fun showLayoutSearchAndReplace() {
        val billingStatus = DraftApplication.instance.mBillingStatus
        // A null billing status is treated the same as unpaid, so the replace controls stay
        // hidden.
        if (billingStatus != null && billingStatus.isPaid) {
            if (DraftApplication.instance.mSettingEntity.mCreationActionSearchAndReplace) {
                binding.linearLayoutReplaceItem.visibility = View.VISIBLE
                binding.textViewReplaceOne.visibility = View.VISIBLE
                binding.textViewReplaceAll.visibility = View.VISIBLE
            } else {
                binding.linearLayoutReplaceItem.visibility = View.GONE
                binding.textViewReplaceOne.visibility = View.GONE
                binding.textViewReplaceAll.visibility = View.GONE
            }
            // detectDot runs 200 ms later, and only on the paid path.
            binding.editTextReplace.postDelayed({
                binding.editTextReplace.detectDot()
            }, 200L)
        } else {
            binding.linearLayoutReplaceItem.visibility = View.GONE
            binding.textViewReplaceOne.visibility = View.GONE
            binding.textViewReplaceAll.visibility = View.GONE
        }
    }

    /**
     * The last query submitted through startSearch; it is reset to "" when the search field is
     * emptied or changed away from it.
     */
    private var keywordSearch = ""

    private fun setupSearchCreation() {
        binding.imageViewSearchOption.setOnClickListener {
            hideKeyboard()
            // The keyboard is hidden before OPTION_SEARCH is posted.
            viewModel.actionSearchReplace.postValue(ActionSearchReplace.OPTION_SEARCH)
            TapLogEvent.TapSearchOptions.log()
        }

        binding.textViewReplaceOne.setOnClickListener {
            // The replacement is taken from text while the field is focused and from fullText
            // otherwise, and it is carried in REPLACE_ONE's shared message.
            viewModel.actionSearchReplace.postValue(ActionSearchReplace.REPLACE_ONE.apply { message = if (binding.editTextReplace.isFocused) binding.editTextReplace.text.toString() else binding.editTextReplace.fullText })
        }

        binding.textViewReplaceAll.setOnClickListener {
            viewModel.actionSearchReplace.postValue(ActionSearchReplace.REPLACE_ALL.apply { message = if (binding.editTextReplace.isFocused) binding.editTextReplace.text.toString() else binding.editTextReplace.fullText })
        }

        binding.imageviewRemove.setOnClickListener {
            // Focus is requested before clearing, so text-change handling sees the field as
            // focused.
            binding.edtSearchWord.requestFocus()
            binding.edtSearchWord.setText("")
        }

        binding.imageviewRemoveReplace.setOnClickListener {
            binding.editTextReplace.requestFocus()
            binding.editTextReplace.setText("")

        }
        binding.ivBackWord.setOnClickListener {
            viewModel.actionSearchReplace.postValue(ActionSearchReplace.PREVIOUS_WORD)
        }

        binding.ivNextWord.setOnClickListener {
            viewModel.actionSearchReplace.postValue(ActionSearchReplace.NEXT_WORD)
        }
        // Returning true consumes every editor action, not only IME_ACTION_SEARCH.
        binding.edtSearchWord.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
            }
            true
        }
        // DONE in the replace field also starts a search, using the search field's text.
        binding.editTextReplace.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                startSearch()
            }
            true
        }
    }

    /**
     * The keyword is stored before SEARCH_WORD is posted, so later edits are compared against the
     * query that was actually sent. After the keyboard hides, focus moves to the control layout
     * 200 ms later.
     */
    private fun startSearch() {
        keywordSearch = binding.edtSearchWord.text.toString()
        viewModel.actionSearchReplace.postValue(ActionSearchReplace.SEARCH_WORD.apply {
            message = keywordSearch
        })
        hideKeyboard()

        binding.edtSearchWord.postDelayed({
            binding.constraintLayoutControlSearch.requestFocus()
        }, 200L)
    }

    private fun checkShowButtonReplace() {
        // The replace buttons are enabled only when the counter is visible and not "0". A visible
        // "2/5" or "5" enables them; "0" or a hidden counter disables them.
        val enableStatus = binding.textviewResultNumber.visibility == View.VISIBLE && binding.textviewResultNumber.text != "0"

        binding.textViewReplaceOne.isEnabled = enableStatus
        binding.textViewReplaceAll.isEnabled = enableStatus
    }

    /**
     * Margins are read again from dimension resources so values for the new configuration take
     * effect on the existing views.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        binding.ivBackWord.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginEnd = R.dimen.search_replace_margin_between_pre_next.toAppDimensionPixelSize()
            }
        }

        binding.ivNextWord.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginEnd = R.dimen.search_replace_margin_next.toAppDimensionPixelSize()
            }
        }

        binding.textViewReplaceAll.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginEnd = R.dimen.button_replace_one_all_margin_end.toAppDimensionPixelSize()
            }
        }

        binding.textViewReplaceOne.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginEnd = R.dimen.button_replace_one_margin_end.toAppDimensionPixelSize()
            }
        }

        binding.imageViewSearchOption.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = R.dimen.image_search_option.toAppDimensionPixelSize()
            }
        }
        binding.linearLayoutSearchEdit.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = R.dimen.image_search_option.toAppDimensionPixelSize()
                marginEnd = R.dimen.search_replace_margin_next.toAppDimensionPixelSize()
            }
        }
        binding.linearLayoutReplaceItem.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = R.dimen.image_search_option.toAppDimensionPixelSize()
                marginEnd = R.dimen.search_replace_margin_next.toAppDimensionPixelSize()
            }
        }

        // detectDot runs on both fields 200 ms after the margin changes.
        binding.edtSearchWord.postDelayed({
            binding.edtSearchWord.detectDot()
        }, 200L)

        binding.editTextReplace.postDelayed({
            binding.editTextReplace.detectDot()
        }, 200L)

    }


}
