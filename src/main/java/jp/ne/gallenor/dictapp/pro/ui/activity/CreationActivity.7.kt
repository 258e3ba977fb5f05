package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.res.Configuration
import android.graphics.Point
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.SettingSearchDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SearchReplaceFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModelFactory
import jp.ne.gallenor.dictapp.pro.util.extensions.convertWordJP
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppInteger
import androidx.lifecycle.LifecycleObserver

class CreationActivity : BaseViewModelActivity<CreationViewModel>(),
    SuggestFragment.SuggestClickListener, ChangeSpellingVariantsFragment.SpellingVariantsClickListener,
    UndoRedoHelper.UndoRedoListener, DictSearchResultDialog.DialogCloseListener,
    DraftContentEditText.DraftContentSelectionChangeListener, LifecycleObserver {

    companion object

    /**
     * Layout params are not re-inflated here, so every weight and margin that depends on the
     * configuration is read again from resources. One TypedValue is reused for each read.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val outValue = TypedValue()
        resources.getValue(R.dimen.paraphrase_weight, outValue, true)
        (binding.paraphraseBtn.layoutParams as LinearLayout.LayoutParams).weight = outValue.float
        resources.getValue(R.dimen.proofreading_weight, outValue, true)
        (binding.proofreadingBtn.layoutParams as LinearLayout.LayoutParams).weight = outValue.float
        resources.getValue(R.dimen.dict_search_weight, outValue, true)
        (binding.dictSearchBtn.layoutParams as LinearLayout.LayoutParams).weight = outValue.float
        resources.getValue(R.dimen.check_btn_left_right_space, outValue, true)
        (binding.btmLeftSpace.layoutParams as LinearLayout.LayoutParams).weight = outValue.float
        (binding.btmRightSpace.layoutParams as LinearLayout.LayoutParams).weight = outValue.float
        resources.getValue(R.dimen.check_btn_space, outValue, true)
        (binding.checkSpace1.layoutParams as LinearLayout.LayoutParams).weight = outValue.float
        (binding.checkSpace2.layoutParams as LinearLayout.LayoutParams).weight = outValue.float
        resources.getValue(R.dimen.undo_redo_space, outValue, true)
        (binding.undoRedoSpace.layoutParams as LinearLayout.LayoutParams).weight = outValue.float
        resources.getValue(R.dimen.undo_redo_container_weight, outValue, true)
        (binding.undoContainer.layoutParams as LinearLayout.LayoutParams).weight = outValue.float
        (binding.redoContainer.layoutParams as LinearLayout.LayoutParams).weight = outValue.float

        // Both the left/right and start/end margins are set so the value holds in either layout
        // direction.
        val margin =
            resources.getDimension(R.dimen.draft_creation_margin).toInt()
        (binding.draftContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            setMargins(margin, 0, margin, 0)
            marginStart = margin
            marginEnd = margin
        }
    }

    override fun createViewModel() {
        // The title and content limits come from resources, and the replace checks in this class
        // read the same content_limit.
        val application = requireNotNull(this).applicationContext
        val dataSource = GooDictDatabase.getInstance(application).draftDao

        //get api service
        viewModel = ViewModelProvider(
            this, CreationViewModelFactory(
                dataSource, GooApi.retrofitService, resources.getInteger(R.integer.title_limit),
                resources.getInteger(R.integer.content_limit)
            )
        ).get(CreationViewModel::class.java)
    }

    private var mPointsHighlight = arrayListOf<Point>()

    private var mContentHighlightSearch = SpannableStringBuilder("")

    /**
     * Applies the active colour to a copy of the base text, so mContentHighlightSearch keeps only
     * the all-match spans and the next active match starts from a clean base. The view's tag holds
     * the index of the active match.
     */
    private fun highlightText(tag: Int) {
        binding.contentTv.setText(
            highlightWord(
                mPointsHighlight[tag], SpannableStringBuilder(mContentHighlightSearch),
                R.color.search_active_creation
            )
        )
        binding.contentTv.tag = tag
        val activeSearch = SearchReplaceFragment.ActionSearchReplace.RESULT_NUMBER.apply {
            message = String.format("%d/%d", tag.plus(1), mPointsHighlight.size)
            hasHighlightActive = true
        }
        // Posted rather than set, so observers get it on a later main-thread pass, after this call
        // has returned.
        viewModel.actionSearchReplace.postValue(activeSearch)
        selectionPoint(mPointsHighlight[tag].x)
    }

    /**
     * The caret is moved to the match start, and focus is held only briefly because it is cleared
     * 10 ms later.
     */
    private fun selectionPoint(pointX: Int) {
        binding.contentTv.setSelection(pointX)
        binding.contentTv.requestFocus()
        binding.contentTv.postDelayed({
            binding.contentTv.clearFocus()
        },10)
    }

    /**
     * A point's x is the match start and its y is its exclusive end, as in subSequence. The match
     * text is swapped in place in the base builder.
     */
    private fun replaceSpan(point: Point, replaceMessage: String) {
        mContentHighlightSearch.getSpans(point.x, point.y, BackgroundColorSpan::class.java)
            .forEach { span ->
                mContentHighlightSearch.removeSpan(span)
                mContentHighlightSearch.replace(point.x, point.y, replaceMessage)
            }
    }

    /**
     * Shifts every later match by the change in length. For example, replacing (10,13) with five
     * characters gives a delta of +2, so (20,23) becomes (22,25). Earlier matches keep their
     * offsets. When the point is last, the range is empty.
     */
    private fun updatePointWhenReplaced(point: Point, replaceMessage: String) {
        val compareLength = point.y - point.x
        val replaceLength = replaceMessage.length
        if (compareLength != replaceLength) {
            var changeLength = replaceLength - compareLength
            run initIn@{
                for (i in (mPointsHighlight.indexOf(point) + 1)..(mPointsHighlight.size - 1)) {
                    mPointsHighlight[i].apply {
                        x += changeLength
                        y += changeLength
                    }
                    if (i == mPointsHighlight.size - 1) return@initIn
                }
            }
        }
    }

    /**
     * The active match is recognised only by its background colour in the displayed text, not by
     * the tag.
     */
    private fun hasShowHighlightActiveSearch(): Boolean {
        val colorActive = toAppColor(R.color.search_active_creation)
        var result: BackgroundColorSpan? = null
        binding.contentTv.text?.let {
            val spanned = it as Spanned
            run breaking@{
                spanned.getSpans(0, spanned.length, BackgroundColorSpan::class.java).forEach {
                    if (it.backgroundColor == colorActive) {
                        result = it
                        return@breaking
                    }
                }
            }
        }
        return result != null
    }

    private fun setupSearchCreation() {
        viewModel.actionSearchReplace.observe(this) { searchReplace ->
            when (searchReplace) {
                SearchReplaceFragment.ActionSearchReplace.REPLACE -> {
                    // If nothing is shown as active yet, the first Replace only moves to a match
                    // and changes no text.
                    if (!hasShowHighlightActiveSearch()) {
                        viewModel.actionSearchReplace.postValue(SearchReplaceFragment.ActionSearchReplace.NEXT_WORD)
                        return@observe
                    }
                    val replaceMessage = searchReplace.message
                    (binding.contentTv.tag as? Int)?.let {
                        val currentWord = it.let {
                            val point = mPointsHighlight[it]
                            mContentHighlightSearch.subSequence(
                                point.x,
                                point.y
                            ).toString()
                        }
                        // Length after the swap. For example, 100 characters with "abc" replaced
                        // by "abcdef" gives 103. Above content_limit the text is left unchanged.
                        val newContentSize = mContentHighlightSearch.length
                                + replaceMessage.length - currentWord.length
                        if (newContentSize > toAppInteger(R.integer.content_limit)) {
                            showErrorDialog(ErrorType.MSG_OVER_REPLACE)
                            return@let
                        }
                        val point = mPointsHighlight[it].let { point ->
                            replaceSpan(point, replaceMessage)
                            updatePointWhenReplaced(point, replaceMessage)
                            binding.contentTv.setText(mContentHighlightSearch)
                            binding.contentTv.post {
                                setupSearchCreationLambda99Lambda96(
                                    this,
                                    point,
                                    currentWord,
                                    replaceMessage
                                )
                            }
                            point
                        }
                        // The replaced match is dropped from the list, so the index it held now
                        // points at the next match.
                        mPointsHighlight.removeAt(it)
                        val searchResultNumber =
                            SearchReplaceFragment.ActionSearchReplace.RESULT_NUMBER
                        // -1 marks that no match is left
                        var newPosition = -1
                        if (mPointsHighlight.isNotEmpty()) {
                            // Replacing the last match wraps the position back to the first.
                            newPosition = if (it >= mPointsHighlight.size)
                                0
                            else
                                it
                            searchResultNumber.hasHighlightActive =
                                hasShowHighlightActiveSearch()
                            // End of the inserted text, with trailing whitespace ignored. The Back
                            // and Next buttons are enabled by comparing this end with the
                            // neighbouring matches.
                            val indexTempFinish =
                                point.x + replaceMessage.trimEnd().length
                            if (mPointsHighlight.size == 1) {
                                searchResultNumber.buttonBackEnable =
                                    indexTempFinish >= mPointsHighlight[0].y
                                searchResultNumber.buttonNextEnable =
                                    !searchResultNumber.buttonBackEnable
                            } else {
                                if (newPosition > 0) {
                                    searchResultNumber.buttonBackEnable =
                                        indexTempFinish >= mPointsHighlight[newPosition - 1].y
                                } else {
                                    searchResultNumber.buttonBackEnable =
                                        indexTempFinish >= mPointsHighlight[newPosition].y
                                }
                                searchResultNumber.buttonNextEnable =
                                    indexTempFinish <= mPointsHighlight[newPosition].x
                            }
                        }
                        binding.contentTv.tag = newPosition
                        searchResultNumber.message =
                            String.format(
                                "%d/%d",
                                newPosition.plus(1),
                                mPointsHighlight.size
                            )
                        viewModel.actionSearchReplace.postValue(searchResultNumber)
                    }
                }
                SearchReplaceFragment.ActionSearchReplace.REPLACE_ALL -> {
                    val replaceMessage = searchReplace.message
                    val searchSize = mPointsHighlight.size
                    // Needs at least one match. The size estimate assumes every match has the
                    // first match's length.
                    val firstWord = mPointsHighlight[0].let {
                        mContentHighlightSearch.subSequence(it.x, it.y).toString()
                    }
                    val newContentSize = mContentHighlightSearch.length
                            + (replaceMessage.length - firstWord.length) * searchSize
                    if (newContentSize > toAppInteger(R.integer.content_limit)) {
                        showErrorDialog(ErrorType.MSG_OVER_REPLACE)
                    } else {
                        // Index 0 is always taken because each pass removes the match it replaced.
                        for (index in 0 until searchSize) {
                            mPointsHighlight[0].apply {
                                replaceSpan(this, replaceMessage)
                                updatePointWhenReplaced(this, replaceMessage)
                                mPointsHighlight.remove(this)
                            }
                        }
                    }
                    // True only if something was replaced. When the limit check failed, the list
                    // is unchanged and no result is posted.
                    if (mPointsHighlight.size < searchSize) {
                        binding.contentTv.setText(mContentHighlightSearch)
                        binding.contentTv.post {
                            setupSearchCreationLambda99Lambda97()
                        }
                        // -1 marks that no match is left
                        var newPosition = -1
                        if (mPointsHighlight.isNotEmpty()) {
                            newPosition = 0
                            highlightText(newPosition)
                        }
                        binding.contentTv.tag = newPosition
                        val searchResultNumber =
                            SearchReplaceFragment.ActionSearchReplace.RESULT_NUMBER
                        // Only the message is assigned here. The other RESULT_NUMBER fields keep
                        // whatever they last held.
                        searchResultNumber.message =
                            String.format(
                                "%d/%d",
                                newPosition.plus(1),
                                mPointsHighlight.size
                            )
                        viewModel.actionSearchReplace.postValue(searchResultNumber)
                    }
                }
                SearchReplaceFragment.ActionSearchReplace.REMOVE_HIGHLIGHT -> {
                    removeHighlightSearch()
                }
                SearchReplaceFragment.ActionSearchReplace.CLOSE -> {
                    removeHighlightSearch()
                }
                // At the last match with an active highlight this does nothing. Without an active
                // highlight it re-shows the current match instead of advancing.
                SearchReplaceFragment.ActionSearchReplace.NEXT_WORD -> {
                    (binding.contentTv.tag as? Int)?.let { currentPos ->
                        if (currentPos >= mPointsHighlight.size - 1
                            && hasShowHighlightActiveSearch()
                        ) return@observe
                        if (hasShowHighlightActiveSearch()) {
                            highlightText(currentPos + 1)
                        } else {
                            highlightText(currentPos)
                        }
                    }
                }
                SearchReplaceFragment.ActionSearchReplace.BACK_WORD -> {
                    (binding.contentTv.tag as? Int)?.let { currentPos ->
                        if (currentPos <= 0 && hasShowHighlightActiveSearch()) return@observe
                        // Stepping back from 0 while no highlight is active wraps to the last
                        // match.
                        highlightText(
                            (currentPos - 1).takeIf { it >= 0 } ?: mPointsHighlight.size - 1
                        )
                    }
                }
                SearchReplaceFragment.ActionSearchReplace.SEARCH -> {
                    // Rebuilds the base from plain text, which drops the spans of any earlier
                    // search.
                    mContentHighlightSearch = SpannableStringBuilder(binding.contentTv.text.toString())
                    binding.contentTv.setText(mContentHighlightSearch)
                    mPointsHighlight =
                        getPointSearch(convertWordJP(searchReplace.message))
                    if (mPointsHighlight.isNotEmpty()) {
                        // The spans are added to the base builder itself, so every match keeps the
                        // all-match colour.
                        mPointsHighlight.forEach {
                            highlightWord(
                                it,
                                mContentHighlightSearch,
                                R.color.search_all_creation
                            )
                        }
                        binding.contentTv.setText(
                            highlightWord(
                                mPointsHighlight[0],
                                SpannableStringBuilder(mContentHighlightSearch),
                                R.color.search_active_creation
                            )
                        )
                        binding.contentTv.tag = 0
                        val searchResultNumber = SearchReplaceFragment.ActionSearchReplace.RESULT_NUMBER
                        searchResultNumber.message = String.format(
                            "%d/%d",
                            0.plus(1),
                            mPointsHighlight.size
                        )
                        searchResultNumber.hasHighlightActive = true
                        viewModel.actionSearchReplace.postValue(searchResultNumber)
                        selectionPoint(mPointsHighlight[0].x)
                    } else {
                        // A tag of -1 means there is no current match, and the message reads
                        // "0/0".
                        binding.contentTv.tag = -1
                        val searchResultNumber = SearchReplaceFragment.ActionSearchReplace.RESULT_NUMBER
                        searchResultNumber.message = String.format(
                            "%d/%d",
                            0,
                            mPointsHighlight.size
                        )
                        searchResultNumber.hasHighlightActive = true
                        viewModel.actionSearchReplace.postValue(searchResultNumber)
                    }
                }
                SearchReplaceFragment.ActionSearchReplace.SHOW_SETTING -> {
                    // Avoids adding a second dialog while one with this tag is already attached.
                    if (null == supportFragmentManager.findFragmentByTag("SettingSearchDialog")) {
                        SettingSearchDialog.show(this)
                    }
                }
                else -> {}
            }
        }
    }

}
