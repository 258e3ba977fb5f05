package jp.ne.gallenor.dictapp.pro.ui.activity

import android.view.ActionMode
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.util.CustomEditText
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.graphemeLength
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import timber.log.Timber

class CreationActivity :
    BaseViewModelActivity<CreationViewModel>(), SuggestFragment.SuggestClickListener,
    ChangeSpellingVariantsFragment.SpellingVariantsClickListener, UndoRedoHelper.UndoRedoListener, DictSearchResultDialog.DialogCloseListener,
    DraftContentEditText.DraftContentSelectionChangeListener, LifecycleObserver {

    /**
     * These are the system text-action ids kept in selection and insertion menus.
     */
    private val textActionMenuItems: Array<Int> = arrayOf(
        android.R.id.selectAll,
        android.R.id.copy,
        android.R.id.cut,
        android.R.id.undo,
        android.R.id.redo,
        )

    private fun setupTextSelectionAction() {
        val titleActionCallback = getTextActionCallback()
        val contentActionCallback = getTextActionCallback(callbackItemClicked = {
            val start = binding.contentTv.selectionStart
            val end = binding.contentTv.length()
            when (it) {
                // The title range is passed as -1, -1 so only content is checked, and the content
                // range runs from the selection start to the end of the text, not to the selection
                // end.
                3 -> handlerProofreading(-1, -1, start, end)
                2 -> handlerParaphrase(-1, -1, start, end)
            }
        })
        binding.contentTv.customSelectionActionModeCallback = contentActionCallback
        binding.titleTv.customSelectionActionModeCallback = titleActionCallback
        binding.contentTv.customInsertionActionModeCallback = contentActionCallback
        binding.titleTv.customInsertionActionModeCallback = titleActionCallback
    }

    // Custom action mode item ids: 1 dictionary search, 2 paraphrase, 3 proofreading
    private fun getTextActionCallback(callbackItemClicked: ((Int) -> Unit)? = null): ActionMode.Callback {
        return object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                if (menu != null) {
                    // The dictionary entry is added only when the menu already holds a cut item,
                    // so menus without cut get no dictionary search.
                    menu.findItem(android.R.id.cut)?.let {
                        menu.add(
                            Menu.NONE,
                            1,
                            8, R.string.dict.toAppString)
                    }
                    // Paraphrase and proofreading entries appear only for callbacks given a click
                    // handler, which here means the content field.
                    if (callbackItemClicked != null) {
                        menu.add(
                            Menu.NONE, 2,
                            8, R.string.paraphrase_after.toAppString
                        )
                        menu.add(
                            Menu.NONE, 3,
                            8, R.string.calibrate_after.toAppString
                        )
                    }
                }
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                val listRemove = mutableListOf<Int>()
                menu?.let {
                    for (index in 0 until it.size()) {
                        val item = it.getItem(index)
                        // Only the system ids in textActionMenuItems survive this pass; every
                        // other item in the menu at this point is removed.
                        if (!textActionMenuItems.contains(item.itemId))
                            listRemove.add(item.itemId)
                    }
                }

                // Ids are collected first and removed afterwards, because removing inside the
                // index loop would shift the later items and skip some.
                listRemove.forEach {
                    menu?.removeItem(it)
                }
                return true
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                if (item != null) {
                    if (item.itemId == 1) {
                        Timber.d("ACTION_SEARCH_ID click")
                        // The search reuses the dictionary button's click handler, then closes the
                        // selection menu before logging the tap.
                        binding.dictSearchBtn.callOnClick()
                        mode?.finish()
                        TapLogEvent.TapCharacterSelectionSearch.log()
                        return true
                    } else
                        callbackItemClicked?.invoke(item.itemId)
                }
                // Ids other than 1 are passed to the handler but still return false, and the
                // action mode is left open.
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {

            }
        }
    }

    /**
     * Applied max lengths from each field are pushed to the view model so that it knows the
     * current limits.
     */
    private fun setupMaxLengthLimit() {
        binding.contentTv.setOnAppliedMaxLengthChangeListener(object :
            CustomEditText.OnAppliedMaxLengthChangeListener {
            override fun onAppliedMaxLengthChange(maxLength: Int) {
                viewModel.setContentMaxLength(maxLength)
            }
        })
        binding.titleTv.setOnAppliedMaxLengthChangeListener(object :
            CustomEditText.OnAppliedMaxLengthChangeListener {
            override fun onAppliedMaxLengthChange(maxLength: Int) {
                viewModel.setTitleMaxLength(maxLength)
            }
        })

        viewModel.content.observe(this) {
            binding.contentTv.getTextConfirm()
                ?.let { contentText ->
                    viewModel.characterCount.value = String.format(
                        "%,d",
                        contentText.graphemeLength(this.draftApp.mSettingEntity.mGraphemeLengthIncludeSpacesAndLineBreaks,this.applicationContext)
                    )
                }
        }

        binding.contentTv.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The count is refreshed 200 ms after focus is lost. A null confirmed text leaves
                // the previous count in place.
                binding.contentTv.postDelayed({
                    binding.contentTv.getTextConfirm()
                        ?.let { contentText ->
                            viewModel.characterCount.value = String.format(
                                "%,d",
                                contentText.graphemeLength(this.draftApp.mSettingEntity.mGraphemeLengthIncludeSpacesAndLineBreaks,this.applicationContext)
                            )
                        }
                }, 200)
            }
        }
    }

    /**
     * Gesture listener that consumes nothing: every callback returns false or only logs.
     */
    inner class GestureTap : GestureDetector.OnGestureListener {
        override fun onShowPress(e: MotionEvent) {

        }

        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            Timber.d("onLongPress")

        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            Timber.d("onSingleTapUp xPos: ${e.x}; yPos: ${e.y}")
            return false
        }
    }

    private fun handlerParaphrase(titleStart: Int, titleEnd: Int, contentStart: Int, contentEnd: Int) {
        // Nothing runs, not even the tap log, unless the view model allows a check. The keyboard
        // is hidden and focus is cleared before the request.
        if (viewModel.canImplementCheck) {
            hideKeyboard()
            binding.draftScrollView.clearFocus()
            // Logged-in users have their billing status fetched first, and the paraphrase runs
            // only if that succeeds. Logged-out users go straight to the check.
            if (this.draftApp.loggedIn){
                viewModel.getBillingStatus(
                    onSuccess = { viewModel.paraphraseCheck(titleStart, titleEnd, contentStart, contentEnd) },
                    onFailure = { viewModel.handleException(this, it) }
                )
            }else{
                viewModel.paraphraseCheck(titleStart, titleEnd, contentStart, contentEnd)
            }
            TapLogEvent.Paraphrase.log()
        }
    }

    private fun handlerProofreading(titleStart: Int, titleEnd: Int, contentStart: Int, contentEnd: Int) {
        if (viewModel.canImplementCheck) {
            hideKeyboard()
            binding.draftScrollView.clearFocus()
            viewModel.proofreadingCheck(titleStart, titleEnd, contentStart, contentEnd)
            TapLogEvent.Proofread.log()
        }
    }

    private fun handlerFormatChecker(titleStart: Int, titleEnd: Int, contentStart: Int, contentEnd: Int) {

        TapLogEvent.TapChecker.log()

        viewModel.formatCheck(titleStart, titleEnd, contentStart, contentEnd, {
            when (it) {
                // A device error gets its own dialog, and every other code goes to the shared
                // exception handler.
                ServerResponseCode.DEVICE_ERROR -> showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                else -> viewModel.handleException(this, it)
            }
        }, {
            showPopupFormatChecker()
        })
    }

    private fun handlerSpellingVariantsChecker(contentStart: Int, contentEnd: Int) {

        viewModel.getSpellingVariants(contentStart, contentEnd, onFailed = {
            viewModel.handleException(this, it)
        }, onSuccess = {
            if (viewModel.listSpellingVariants.isEmpty()) {
                showHalfCheckSpellingVariantsFragment()
            } else {
                showCheckSpellingVariantsFragment()
            }
        })
    }

    private fun setupSuggest() {
        // These settings let the scroll view take focus itself ahead of its children, so
        // clearFocus on it can leave neither text field focused.
        binding.draftScrollView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        binding.draftScrollView.isFocusable = true
        binding.draftScrollView.isFocusableInTouchMode = true
        binding.paraphraseBtn.setOnClickListener {
            handlerParaphrase(binding.titleTv.selectionStart, binding.titleTv.selectionEnd, binding.contentTv.selectionStart, binding.contentTv.selectionEnd)
        }
        binding.proofreadingBtn.setOnClickListener {
            showPopupSelectProofreading()
        }

        viewModel.isShowingLoadProgress.observe(this, {
            if (it) {
                // The height is set to wrap content only when progress starts and is not reset
                // here when it stops.
                binding.loadFinished.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        })

        viewModel.isShowingCheckResult.observe(this) {
            if (it) {
                showSuggest()
            } else {
                hideSuggest()
            }
        }

        viewModel.isShowingBackupResult.observe(this, {
            if (it) {
                closePopupSettingCreation()
                moveToBackupScreen()
            }
        })

        val event = GestureDetector(this, GestureTap())
        // While results, a check or any panel is showing, touches go to GestureTap, whose
        // callbacks only log and return false. Otherwise touches are consumed only while the load
        // progress is showing, so the field ignores taps during loading.
        binding.titleTv.setOnTouchListener { view, event1 ->
            if (viewModel.isShowingCheckResult.value == true
                || viewModel.isChecking.value == true
                || isShowSettingCreation()
                || isShowSearchReplace()
                || isShowSelectProofreading()
                || isShowFormatChecker()
                || isShowSettingWriteMode()
                || isShowSettingCharacter()
                || isShowStereotypedFragment()
                || isShowChangeSpellingVariantsFragment()
            ) {
                return@setOnTouchListener event.onTouchEvent(event1)
            } else {
                if (viewModel.isShowingLoadProgress.value == true) return@setOnTouchListener true
                else return@setOnTouchListener false
            }
        }
        binding.contentTv.setOnTouchListener { view, event1 ->
            if (viewModel.isShowingCheckResult.value == true
                || viewModel.isChecking.value == true
                || isShowSettingCreation()
                || isShowSearchReplace()
                || isShowSelectProofreading()
                || isShowFormatChecker()
                || isShowSettingWriteMode()
                || isShowSettingCharacter()
                || isShowStereotypedFragment()
                || isShowChangeSpellingVariantsFragment()
            )
                return@setOnTouchListener event.onTouchEvent(event1)
            else {
                if (viewModel.isShowingLoadProgress.value == true)
                    return@setOnTouchListener true
                else return@setOnTouchListener false
            }
        }

        viewModel.currentTitleCursorPos.observe(this) { newCursorPos ->
            try {
                val currentCursor = binding.titleTv.selectionStart
                // Moving forward skips past the selected word, moving back lands on the position
                // itself. For example, with the cursor at 5, a new position of 10 and a word
                // length of 3, the cursor goes to 13. Any exception from setSelection is
                // swallowed.
                val space = if (newCursorPos < currentCursor) 0 else viewModel.titleSelectWordLength
                binding.titleTv.setSelection(newCursorPos + space)
                binding.draftScrollView.scrollTo(0, 0)
            } catch (e: Exception) {
            }
        }

        viewModel.currentContentCursorPos.observe(this) { newCursorPos ->
            onContentCursorPos(this, newCursorPos)
        }

        viewModel.requestFocusContentOrTitle.observe(this) { isContent ->
            onRequestFocusContentOrTitle(this, isContent)
        }

        viewModel.checkError.observe(this) { error ->
            onCheckError(this, error)
        }

    }

}
