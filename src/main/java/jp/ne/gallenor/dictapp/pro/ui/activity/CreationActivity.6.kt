package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleObserver
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorInformDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.CheckSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.FormatCheckerFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.ParentSettingCreationFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.ParentSuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.ProofreadingFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SearchReplaceFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.StereotypedFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel

class CreationActivity : BaseViewModelActivity<CreationViewModel>(), SuggestFragment.SuggestClickListener,
    ChangeSpellingVariantsFragment.SpellingVariantsClickListener,
    UndoRedoHelper.UndoRedoListener,
    DictSearchResultDialog.DialogCloseListener,
    DraftContentEditText.DraftContentSelectionChangeListener,
    LifecycleObserver {

    companion object {
        /**
         * Each tag is used both to add a fragment and to find it again for closing, so the two
         * uses must stay identical.
         */
        private const val TAG_PARENT_SUGGEST_FRAGMENT = "ParentSuggestFragment"
        private const val TAG_PARENT_SETTING_CREATION_FRAGMENT = "ParentSettingCreationFragment"
        private const val TAG_FORMAT_CHECKER_FRAGMENT = "FormatCheckerFragment"
        private const val TAG_STEREOTYPED_FRAGMENT = "StereotypedFragment"
        private const val TAG_CHANGE_SPELLING_VARIANTS_FRAGMENT = "ChangeSpellingVariantsFragment"
        private const val TAG_CHECK_SPELLING_VARIANTS_FRAGMENT = "CheckSpellingVariantsFragment"
        private const val TAG_SETTING_CHARACTER_FRAGMENT = "SettingCharacterFragment"
        private const val TAG_SELECT_PROOFREADING_FRAGMENT = "ProofreadingFragment"
        private const val TAG_SEARCH_REPLACE_FRAGMENT = "SearchReplaceFragment"
        private const val TAG_SETTING_WRITE_MODE_FRAGMENT = "SettingWriteModeFragment"
    }

    /**
     * Null or negative positions are ignored. A position past the text length makes setSelection
     * throw, and the empty catch absorbs that.
     */
    private fun onSuggestCursorChanged(integer: Int?) {
        try {
            if (integer == null || integer < 0) return
            // Setting the selection to the position it already has may be ignored,
            // so move the cursor away first.
            if (binding.contentTv.selectionStart == integer) {
                binding.contentTv.setSelection(0)
            }

            binding.contentTv.setSelection(integer!!)
            binding.contentTv.requestFocus()
        } catch (e: Exception) {
        }
    }

    /*
     *  Moves the focus back to the title or the content when requested.
     */
    private fun onRequestFocusChanged(focus: Boolean?) {
        // The flag is reset to false first, so a later true is seen as a new request. The false
        // value itself takes no action here.
        if (focus == true) {
            viewModel.requestFocusContentOrTitle.value = false
            if (viewModel.titleHasFocusForPhrase) {
                binding.titleTv.setSelection(viewModel.titleCursorPos)
                binding.titleTv.requestFocus()
                binding.draftScrollView.scrollTo(0, 0)
            } else {
                // Restores the content cursor position saved in the view model by publishing it
                // again.
                viewModel.currentContentCursorPos.value = viewModel.contentCursorPos
            }
        }

    }

    private fun onErrorTypeChanged(errorType: ErrorType?) {
        if (errorType?.hasError == true) {
            val errorInformDialog = ErrorInformDialog(errorType, object : ErrorInformDialog.ErrorConfirmListener {
                override fun onConfirm() {

                }

                override fun onCancel() {
                    super.onCancel()
                }
            })

            errorInformDialog.show(supportFragmentManager)
        }
    }

    internal fun scrollToContentCursor(cursorPos: Int, focus: Boolean) {
        // Title and divider heights together give how far the content view sits below the scroll
        // view's top, which converts scroll offsets into content coordinates.
        val titleHeight: Int = binding.titleTv.height + binding.titleContentDivider.height
        val scrollY = Math.max(0, binding.draftScrollView.scrollY - titleHeight) //When scroll to title, scrollY is negative. We need fixing to 0.
        val contentCursorY =
            binding.contentTv.layout.getLineForOffset(cursorPos) * binding.contentTv.lineHeight
        // Scroll when the cursor line starts above the visible part of the content.
        var needScroll = scrollY > contentCursorY
        val cursorReachBottom = if (scrollY == 0) {
            (contentCursorY + binding.contentTv.lineHeight + titleHeight - binding.draftScrollView.scrollY)
        } else {
            (contentCursorY + binding.contentTv.lineHeight - scrollY)
        }
        if (cursorReachBottom > binding.draftScrollView.height) {
            needScroll = true
        }
        if (needScroll) {
            // Leaves two lines visible above the cursor line. With the numbers above, this scrolls
            // to 400 + 102 - 80 = 422.
            val scrollTo = contentCursorY + titleHeight - binding.contentTv.lineHeight * 2
            binding.draftScrollView.scrollTo(0, scrollTo)
        }
        if (!binding.contentTv.hasFocus() && focus) {
            binding.contentTv.requestFocus()
        }
    }

    private fun setupDictSearchButton() {
        binding.dictSearchBtn.setOnClickListener {
            if (viewModel.isChecking().value!!) {
                viewModel.clearSuggestList(binding.titleTv as EditText, binding.contentTv as EditText)
            }
            hideKeyboard()
            // The search text is read from the current selections before they are collapsed below.
            // Reversing these steps would lose the selected word.
            val text = viewModel.getDictSearchText(
                binding.titleTv.selectionStart, binding.titleTv.selectionEnd,
                binding.contentTv.selectionStart, binding.contentTv.selectionEnd
            )
            if (binding.titleTv.hasFocus()) {
                binding.titleTv.setSelection(binding.titleTv.selectionStart)
            } else {
                binding.contentTv.setSelection(binding.contentTv.selectionStart)
            }
            // Selected text opens results directly. A blank selection opens the empty search
            // dialog instead.
            if (!text.isBlank()) {
                DictSearchResultDialog.showWithKeyword(text, this)
            } else {
                DictSearchDialog.show(this)
            }
        }
    }

    private fun share() {
        val title = viewModel.title.value!!
        val content = viewModel.content.value!!
        val shareTitle = title.trim()
        val shareContent = content.trim()

        // The title line is left out when the trimmed title is empty. Example: title " A " and
        // content "B\n" give "A\nB".
        val sharedText: String = if (shareTitle.isNotEmpty()) {
            shareTitle + "\n" + shareContent
        } else {
            shareContent
        }

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, sharedText)
            type = "text/plain"
        }
        // Create share chooser content
        startActivity(Intent.createChooser(sendIntent, null))
    }

    private fun showSuggest() {
        // Guards against replacing the suggest fragment again while it is already shown.
        if (viewModel.isShowSuggestScreen().value != true) {
            hideKeyboard()
            val fragment = ParentSuggestFragment.newInstance()
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
            transaction.replace(R.id.popup_fragment, fragment, TAG_PARENT_SUGGEST_FRAGMENT)
            transaction.commitAllowingStateLoss()
            viewModel.isShowSuggestScreen().value = true
        }
    }

    private fun showPopupSettingCreation() {
        hideKeyboard()
        val fragment = ParentSettingCreationFragment.newInstance()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
        transaction.replace(R.id.popup_fragment, fragment, TAG_PARENT_SETTING_CREATION_FRAGMENT)
        transaction.commitAllowingStateLoss()
        viewModel.isShowingPopup().value = true
        onCloseSuggest()
    }

    private fun showPopupFormatChecker() {
        hideKeyboard()
        val fragment = FormatCheckerFragment()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
        transaction.replace(R.id.popup_fragment, fragment, TAG_FORMAT_CHECKER_FRAGMENT)
        transaction.commitAllowingStateLoss()
        viewModel.isShowingPopup().value = true
        onCloseSuggest()
    }

    private fun showPopupStereotypedFragment() {
        hideKeyboard()
        val fragment = StereotypedFragment()
        // Focus and cursor are captured before the popup takes the screen, so
        // onRequestFocusChanged can put the cursor back in the title.
        viewModel.titleHasFocusForPhrase = binding.titleTv.hasFocus()
        // Keep the title cursor position so it can be restored after the popup closes.
        if (viewModel.titleHasFocusForPhrase) {
            viewModel.titleCursorPos = binding.titleTv.selectionEnd
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
        transaction.replace(R.id.popup_fragment, fragment, TAG_STEREOTYPED_FRAGMENT)
        transaction.commitAllowingStateLoss()
        viewModel.isShowingPopup().value = true
        onCloseSuggest()
    }

    private fun showHalfCheckSpellingVariantsFragment() {
        val fragment = ChangeSpellingVariantsFragment()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
        transaction.replace(R.id.popup_fragment, fragment, TAG_CHANGE_SPELLING_VARIANTS_FRAGMENT)
        transaction.commitAllowingStateLoss()
        viewModel.isShowingPopup().value = true
    }

    private fun showCheckSpellingVariantsFragment() {
        val fragment = CheckSpellingVariantsFragment()
        val fragmentManager = supportFragmentManager
        // Unlike the other popups, this one is added over the whole content area and put on the
        // back stack, so Back pops it. It uses plain commit(), which throws if called after state
        // is saved.
        val transaction = fragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
            .add(android.R.id.content, fragment, TAG_CHECK_SPELLING_VARIANTS_FRAGMENT)
            .addToBackStack(TAG_CHECK_SPELLING_VARIANTS_FRAGMENT)
            .setReorderingAllowed(true)
        transaction.commit()
    }

    private fun showPopupSelectProofreading() {
        hideKeyboard()
        // Records both selections before the popup opens, so proofreading works on what was
        // selected in the editor.
        viewModel.setSectionIndex(
            binding.titleTv.selectionStart, binding.titleTv.selectionEnd,
            binding.contentTv.selectionStart, binding.contentTv.selectionEnd
        )
        val fragment = ProofreadingFragment.newInstance()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
        transaction.replace(R.id.popup_fragment, fragment, TAG_SELECT_PROOFREADING_FRAGMENT)
        transaction.commitAllowingStateLoss()
        viewModel.isShowingPopup().value = true
        onCloseSuggest()
    }

    fun closePopupSettingCreation() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_PARENT_SETTING_CREATION_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup().value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    fun closePopupFormatChecker() {
        // The highlight is cleared even when no format checker fragment is found.
        clearHighlight()
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_FORMAT_CHECKER_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup().value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    fun closePopupStereotypedFragment() {
        // Cleared so a later focus request returns to the content instead of the title.
        viewModel.titleHasFocusForPhrase = false
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_STEREOTYPED_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup().value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    fun closePopupChangeSpellingVariantsFragment() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_CHANGE_SPELLING_VARIANTS_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup().value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    fun closePopupSuggestFragment() {
        // Only the flags and suggest list are reset here. No fragment transaction is made.
        viewModel.isShowingPopup().value = false
        viewModel.isShowSuggestScreen().value = false
        viewModel.clearSuggestList(binding.titleTv as EditText, binding.contentTv as EditText)
    }

    private fun closePopupSelectProofreading() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_SELECT_PROOFREADING_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup().value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    private fun closePopupSettingWriteMode() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_SETTING_WRITE_MODE_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup().value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    private fun closePopupSettingCharacter() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_SETTING_CHARACTER_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup().value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    private fun showPopupReplaceDialog() {
        val fragment = SearchReplaceFragment()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
        transaction.replace(R.id.popup_fragment, fragment, TAG_SEARCH_REPLACE_FRAGMENT)
        transaction.commitAllowingStateLoss()
        viewModel.isShowingPopup().value = true
        onCloseSuggest()
    }

    private fun closePopupReplaceDialog() {
        // EXIT is posted, so observers receive it on a later main-loop pass, after the slide-down
        // has started.
        viewModel.actionSearchReplace.postValue(SearchReplaceFragment.ActionSearchReplace.EXIT)
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_SEARCH_REPLACE_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup().value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    private fun moveToBackupScreen() {
        val i = Intent(this, BackupActivity::class.java)
        // The draft copy carries the editor's current title, text and cursor. When mDraft is null,
        // the extra is null.
        i.putExtra(
            "draft",
            viewModel.mDraft?.copy(
                title = binding.titleTv.text.toString(),
                display = binding.contentTv.text.toString(),
                cursorPosition = viewModel.contentCursorPos
            )
        )
        startActivity(i)
    }

    /**
     * The slide-down runs on the container view, and the fragment is removed only when it ends.
     * This keeps the popup's content on screen while it slides out.
     */
    private fun runAnimationFragment(v: View, fragment: Fragment, anima: Int) {
        val animation = AnimationUtils.loadAnimation(this, anima)
        val animationListener: Animation.AnimationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // This may fire after state is saved, so the removal allows state loss like the
                // show transactions do.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
        }
        animation.setAnimationListener(animationListener)
        v.startAnimation(animation)
    }

    private fun hideSuggest() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_PARENT_SUGGEST_FRAGMENT)
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
            transaction.remove(fragment).commit()
        }
        // The suggest flag is reset whether or not a suggest fragment was found.
        viewModel.isShowSuggestScreen().value = false
    }

}
