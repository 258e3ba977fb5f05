package jp.ne.gallenor.dictapp.pro.ui.activity

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.view.View
import androidx.lifecycle.LifecycleObserver
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.LayoutSize
import jp.ne.gallenor.dictapp.pro.ui.fragment.StereotypedFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoHelper
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoItem
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppInteger
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import timber.log.Timber

class CreationActivity : BaseViewModelActivity<CreationViewModel>(), SuggestFragment.SuggestClickListener,
    ChangeSpellingVariantsFragment.SpellingVariantsClickListener,
    UndoRedoHelper.UndoRedoListener, DictSearchResultDialog.DialogCloseListener,
    DraftContentEditText.DraftContentSelectionChangeListener,
    LifecycleObserver {
    private lateinit var undoRedoHelper: UndoRedoHelper

    private fun onQuickKeyboardDoubleQuoteClick(view: View) {
        addQuickKeyboard(toAppString(R.string.bracket_11), true)
        TapLogEvent.TapQkbDoubleQuote.log()
    }
    /**
     * Replaces the current selection in the title, or in the content when the title has no focus,
     * with textReplace. The edit is refused with an error dialog if the result would exceed the
     * field limit.
     */
    private fun addQuickKeyboard(textReplace: String, isBracket: Boolean = false) {
        val startTitle = binding.titleTv.selectionStart
        val endTitle = binding.titleTv.selectionEnd

        val end = binding.contentTv.selectionEnd
        val start = binding.contentTv.selectionStart

        if (binding.titleTv.hasFocus() || viewModel.titleHasFocusForPhrase) {
            val maxLength = toAppInteger(R.integer.title_limit)
            val content = binding.titleTv.text.toString()
            val spannableStringBuilder = SpannableStringBuilder(content)
            val spannableString = spannableStringBuilder.subSequence(startTitle, endTitle).toString()
            val maxMarked = spannableStringBuilder.length + textReplace.length - spannableString.length
            if (maxMarked <= maxLength) {
                spannableStringBuilder.replace(startTitle, endTitle, textReplace)
                binding.titleTv.setText(spannableStringBuilder)
                // For a bracket the cursor goes before the last character of textReplace.
                // Otherwise it goes after the whole inserted text.
                if (isBracket) binding.titleTv.setSelection(startTitle + textReplace.length - 1)
                else binding.titleTv.setSelection(startTitle + textReplace.length)
                viewModel.titleCursorPos = startTitle + textReplace.length
                binding.titleTv.requestFocus()
            } else {
                showErrorDialog(ErrorType.MSG_TITLE_OVER_WRITE)
            }
        } else {
            val maxLength = toAppInteger(R.integer.content_limit)
            binding.titleTv.clearFocus()
            val content = binding.contentTv.text.toString()
            val spannableStringBuilder = SpannableStringBuilder(content)
            val spannableString = spannableStringBuilder.subSequence(start, end).toString()
            val maxMarked = spannableStringBuilder.length + textReplace.length - spannableString.length
            if (maxMarked <= maxLength) {
                spannableStringBuilder.replace(start, end, textReplace)
                binding.contentTv.setText(spannableStringBuilder)
                if (isBracket) binding.contentTv.setSelection(start + textReplace.length - 1)
                else binding.contentTv.setSelection(start + textReplace.length)
                binding.contentTv.requestFocus()
                // Posted so it runs after the text and selection changes above. The current
                // history entry is replaced by one item holding start, the removed text and the
                // inserted text, so undo reverts the whole insertion at once.
                binding.contentTv.post {
                    undoRedoHelper.removeCurrentHistory()
                    val newItem = UndoRedoItem(start, spannableString, textReplace)
                    undoRedoHelper.makeBatch(newItem, allowMerge = true)
                }
            } else {
                showErrorDialog(ErrorType.MSG_OVER_WRITE)
            }
        }
    }

    /**
     * Rebuilding each field from its plain string removes every span, including the highlight.
     */
    private fun clearHighlight() {
        val spannableStringBuilderTitle = SpannableStringBuilder(binding.titleTv.text.toString())
        binding.titleTv.setText(spannableStringBuilderTitle)

        val spannableStringBuilderContent = SpannableStringBuilder(binding.contentTv.text.toString())
        binding.contentTv.setText(spannableStringBuilderContent)
    }

    private fun onActionPhrase() {
        viewModel.apply {
            actionReplaceWords.observe(
                this@CreationActivity,
                { text ->
                    text?.let {
                        addQuickKeyboard(text)
                        // Assumes popup_fragment holds a StereotypedFragment. The cast throws
                        // otherwise.
                        val myFragment =
                            supportFragmentManager.findFragmentById(R.id.popup_fragment) as StereotypedFragment
                        if (myFragment.layoutSize == LayoutSize.MAX) {
                            closePopupStereotypedFragment()
                        }
                    }
                }
            )
        }
    }

    private fun onActionFormatChecker() {
        viewModel.apply {
            actionTargetSuggest.observe(this@CreationActivity, { data ->
                data?.let {
                    // When checked is true the field already holds replaceChecker at position, so
                    // the highlight spans its length; otherwise it spans target. Example: position
                    // 5, target of 3 chars, replaceChecker of 2 chars gives 5..7 when checked and
                    // 5..8 when not.
                    val end = if (it.checked) it.position + it.replaceChecker.length else it.position + it.target.length
                    val point = Point(it.position, end)
                    if (it.isTitle) {
                        highlightTitle(point)
                    } else {
                        highlightContent(point)
                    }
                }
            })

            actionReplaceFromSuggest.observe(this@CreationActivity, { data ->
                data?.let {
                    clearHighlight()
                    var replace = it.replaceChecker
                    // checked is the state being applied: true swaps the target text for
                    // replaceChecker, false puts target back over replaceChecker.
                    var pointReplace = Point(it.position, it.position + it.target.length)
                    if (!it.checked) {
                        pointReplace = Point(it.position, it.position + it.replaceChecker.length)
                        replace = it.target
                    }
                    val editText = if (data.isTitle) binding.titleTv else binding.contentTv
                    val currentContent = editText.text.toString()

                    val maxLength =
                        toAppInteger(if (data.isTitle) R.integer.title_limit else R.integer.content_limit)
                    val textSelect = currentContent.substring(pointReplace.x, pointReplace.y)
                    val maxMarked = currentContent.length + replace.length - textSelect.length

                    // The resulting length is current length plus inserted minus removed. Example:
                    // 98 chars, replacing 2 with 5 gives 101, which is refused if the limit is
                    // 100.
                    if (maxMarked > maxLength) {
                        Timber.d("actionReplaceFromSuggest show error : ${data.isTitle}")
                        showErrorDialog(
                            if (data.isTitle) ErrorType.MSG_TITLE_OVER_WRITE
                            else ErrorType.MSG_OVER_REPLACE
                        )

                        // The edit was refused, so checked is flipped back and the unchanged range
                        // is highlighted again.
                        it.checked = !it.checked
                        if (it.isTitle) {
                            highlightTitle(pointReplace)
                        } else {
                            highlightContent(pointReplace)
                        }
                        return@let
                    }
                    editText.text?.replace(pointReplace.x, pointReplace.y, replace)

                    // Runs after the edit so items behind this one move by the length difference
                    // before refreshItemFormatChecker is posted.
                    updatePositionFormatChecker(data)

                    val spannableStringBuilder =
                        SpannableStringBuilder(editText.text)
                    val pointReplaceNew = Point(it.position, it.position + replace.length)
                    updateLayout(pointReplaceNew, spannableStringBuilder, textSelect, replace, data.isTitle)
                    viewModel.refreshItemFormatChecker.postValue(data)
                }
            })
            resetFormatChecker.observe(this@CreationActivity,
                { isAllReplace ->
                    if (isAllReplace) {
                        // The flag is cleared first so this observer does not restore the backup
                        // again when it sees the true value a second time.
                        viewModel.resetFormatChecker.value = false
                        // The content backup is written back after two nested 100 ms delays. The
                        // title is not restored here.
                        binding.titleTv.postDelayed({
                            binding.contentTv.postDelayed({
                                binding.contentTv.setText(viewModel.contentBackup)
                                binding.contentTv.text?.let { text ->
                                    binding.contentTv.text?.replace(0, text.length, viewModel.contentBackup)
                                }
                            }, 100L)
                        }, 100L)
                    }
                }
            )

            actionReplaceAllFromSuggest.observe(
                this@CreationActivity,
                { isAllReplace ->
                    if (isAllReplace) {
                        // The flag is cleared first so a second delivery of true does not replace
                        // everything again.
                        viewModel.actionReplaceAllFromSuggest.value = false
                        val spannableStringBuilderTitle =
                            SpannableStringBuilder(binding.titleTv.text.toString())

                        val spannableStringBuilderContent =
                            SpannableStringBuilder(binding.contentTv.text.toString())

                        // Edits go into the two builders, not the views. Each replacement shifts
                        // the items after it, so the list is taken in order and both fields are
                        // written back together once the loop ends.
                        for (data in viewModel.listFormatChecker) {
                            Timber.d("actionReplaceAllFromSuggest ")
                            // Items with no replacement text are left unchecked and are not
                            // edited.
                            if (data.replaceChecker.isEmpty()){
                                data.checked = false
                                continue
                            }
                            data.checked = true

                            var replace = data.replaceChecker
                            var pointReplace = Point(data.position, data.position + data.target.length)
                            if (!data.checked) {
                                pointReplace = Point(data.position, data.position + data.replaceChecker.length)
                                replace = data.target
                            }

                            Timber.d(viewModel.listFormatChecker.indexOf(data).toString())
                            val maxLength =
                                toAppInteger(if (data.isTitle) R.integer.title_limit else R.integer.content_limit)

                            val spannableStringBuilder =
                                if (data.isTitle) spannableStringBuilderTitle else spannableStringBuilderContent
                            val textSelect =
                                spannableStringBuilder.subSequence(pointReplace.x, pointReplace.y).toString()
                            val maxMarked = spannableStringBuilder.length + replace.length - textSelect.length

                            // The first item that would exceed its field limit is unchecked and
                            // ends the loop. Replacements made before it stay and are still
                            // written back. The error dialog is delayed by 300 ms.
                            if (maxMarked > maxLength) {
                                Timber.d("actionReplaceAllFromSuggest show error : ${data.isTitle}")
                                Handler(Looper.getMainLooper())
                                    .postDelayed(
                                        {
                                            showErrorDialog(
                                                if (data.isTitle) ErrorType.MSG_TITLE_OVER_WRITE
                                                else ErrorType.MSG_OVER_REPLACE
                                            ) },
                                        300L)
                                data.checked = false
                                break
                            }
                            spannableStringBuilder.replace(
                                pointReplace.x, pointReplace.y, replace
                            )
                            updatePositionFormatChecker(data)
                        }
                        binding.contentTv.postDelayed({
                            binding.titleTv.setText(spannableStringBuilderTitle)
                            binding.contentTv.setText(spannableStringBuilderContent)
                        }, 100L)
                    }
                }
            )
        }
    }

    /**
     * The title is scrolled into view and given focus so point.x becomes the cursor position. The
     * focus is cleared 10 ms later, so the title does not keep it.
     */
    private fun highlightTitle(point: Point): SpannableStringBuilder {
        clearHighlight()
        val spannableStringBuilder = SpannableStringBuilder(binding.titleTv.text.toString())
        highlightWord(point, spannableStringBuilder, R.color.search_all_creation)
        binding.titleTv.setText(spannableStringBuilder)
        binding.draftScrollView.smoothScrollTo(0, 0)
        binding.titleTv.setSelection(point.x)
        binding.titleTv.requestFocus()

        binding.titleTv.postDelayed({ binding.titleTv.clearFocus() }, 10L)
        return spannableStringBuilder
    }

    private fun highlightContent(point: Point): SpannableStringBuilder {
        clearHighlight()
        val spannableStringBuilder = SpannableStringBuilder(binding.contentTv.text.toString())
        highlightWord(point, spannableStringBuilder, R.color.search_all_creation)
        binding.contentTv.setText(spannableStringBuilder)
        selectionPoint(point.x)
        return spannableStringBuilder
    }

    /**
     * Highlights the replaced range, writes it to the right field and records the edit as one undo
     * item: position, old word, new word.
     */
    private fun updateLayout(
        pointReplace: Point,
        data: SpannableStringBuilder,
        currentWord: String,
        replace: String,
        isTitle: Boolean
    ) {
        data.setSpan(
            BackgroundColorSpan(toAppColor(R.color.search_all_creation)),
            pointReplace.x, pointReplace.y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (isTitle) {
            binding.titleTv.setText(data)
            binding.draftScrollView.smoothScrollTo(0, 0)
        } else {
            binding.contentTv.setText(data)
            selectionPoint(pointReplace.x)
        }

        // Posted so the undo record is made after setText has been applied.
        binding.contentTv.post {
            undoRedoHelper.removeCurrentHistory()
            val newItem = UndoRedoItem(pointReplace.x, currentWord, replace)
            undoRedoHelper.makeBatch(newItem, allowMerge = true)
        }
    }

    private fun updatePositionFormatChecker(item: FormatCheckerResponseData) {
        // If item is not in the list, indexOf returns -1 and the loops below shift every item.
        var indexStart = viewModel.listFormatChecker.indexOf(item)

        // lengthDiff is the new length minus the old length at this item. Example: a 4-char target
        // replaced by a 2-char replaceChecker gives -2, so following items move 2 to the left.
        // Reverting gives +2.
        val start = if (item.checked) item.replaceChecker.length else item.target.length
        val end = if (item.checked) item.target.length else item.replaceChecker.length

        val lengthDiff = start - end

        // Title items are expected to come before content items in the list. A title edit shifts
        // only the title items that follow it, because content positions are counted within the
        // content field.
        if (item.isTitle) {
            // if original is title, update the following titles in listFormatChecker

            for (j in (indexStart + 1)..viewModel.listFormatChecker.lastIndex) {
                val data = viewModel.listFormatChecker[j]
                if (!data.isTitle) break
                data.position += lengthDiff
            }
        } else {
            // if original is content, update all following positions in listFormatChecker
            for (j in (indexStart + 1)..viewModel.listFormatChecker.lastIndex) {
                val data = viewModel.listFormatChecker[j]
                data.position = data.position + lengthDiff
            }

        }
    }

    override fun onStart() {
        super.onStart()
    }
}
