package jp.ne.gallenor.dictapp.pro.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.network.SuggestData
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.DictionaryType
import jp.ne.gallenor.dictapp.pro.ui.fragment.ParentSettingCreationFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import timber.log.Timber

class CreationActivity :
    BaseViewModelActivity<CreationViewModel>(),
    SuggestFragment.SuggestClickListener,
    ChangeSpellingVariantsFragment.SpellingVariantsClickListener,
    UndoRedoHelper.UndoRedoListener,
    DictSearchResultDialog.DialogCloseListener,
    DraftContentEditText.DraftContentSelectionChangeListener,
    LifecycleObserver {

    companion object {
        const val EXTRA_DRAFT_SAVED = "EXTRA_DRAFT_SAVED"
        const val EXTRA_MOVE_WM_SETTING = "EXTRA_MOVE_WM_SETTING"
    }

    private lateinit var undoRedoHelper: UndoRedoHelper
    /**
     * 120 000 ms is two minutes, the minimum gap between saves started from the save button or
     * from finishing.
     */
    private val draftSavingInterval = 120_000L
    private var draftSavedTiming = 0L
    private var draftContentFirstInit = false
    internal var mSaveAndFinish = false

    override fun onBackPressed() {
        // Back goes first to the dialog's own history, then to the settings fragment, and only
        // then closes the screen.
        val dictDialog = supportFragmentManager.findFragmentByTag("DictSearchResultDialog") as? DictSearchResultDialog

        if (dictDialog?.goBack() == true) {
            return
        }

        val childFragment = supportFragmentManager.findFragmentByTag("ParentSettingCreationFragment")
        if (childFragment is ParentSettingCreationFragment) {
            if (childFragment.onBackPressed()) {
                return
            }
        }
        hideKeyboard()
        super.onBackPressed()
    }

    /**
     * Closes the screen with a result asking the caller to open the write mode setting screen.
     */
    fun moveToWriteModeSetting() {
        // Unlike finish, this closes even when a cloud save is pending, sending a bare intent with
        // only the write mode flag.
        val intent = createIntentFinish() ?: Intent()
        intent.putExtra(EXTRA_MOVE_WM_SETTING, true)
        setResult(Activity.RESULT_OK, intent)
        // super.finish skips the overridden finish so createIntentFinish is not run a second time.
        super.finish()
    }

    private fun createIntentFinish(): Intent? {
        fun needSaveCloudDraftWhenFinish() =
            viewModel.cloudDraftUpdatedFromLastSave() && (viewModel.mDraft != null ||
                    viewModel.hasContent())

        fun saveCloudDraftWhenFinish() {
            // Save attempts closer than draftSavingInterval apart are dropped.
            if ((System.currentTimeMillis() - draftSavedTiming) > draftSavingInterval) {
                draftSavedTiming = System.currentTimeMillis()
                saveCloudDraft(saveAndFinish = true)
            }
        }

        return Intent().apply {
            if (viewModel.isOnline()) {
                if (needSaveCloudDraftWhenFinish()) {
                    saveCloudDraftWhenFinish()
                    // Because apply is inline, this returns null from createIntentFinish. It does
                    // so whenever a cloud save is needed, even when the 120 s throttle skipped the
                    // save.
                    return null
                }
                putExtra(CreationActivity.EXTRA_DRAFT_SAVED, viewModel.cloudDraftUpdated())
            } else {
                // Offline, the result reports whether there is content rather than whether a save
                // happened.
                putExtra(CreationActivity.EXTRA_DRAFT_SAVED, viewModel.hasContent())
            }
        }
    }

    override fun finish() {
        // A null intent keeps the screen open; finishCloudDraft closes it once the pending cloud
        // save succeeds.
        val intent = createIntentFinish() ?: return
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * Close it after saving to cloud draft.
     */
    internal fun finishCloudDraft() {
        val intent = Intent()
        intent.putExtra(EXTRA_DRAFT_SAVED, viewModel.cloudDraftUpdated())
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun closeDialog() {
        // This calls the base back handling directly, so the dialog and fragment checks above are
        // skipped.
        super.onBackPressed()
    }

    override fun onDictSearchClick(url: String) {
        DictSearchResultDialog.showWithUrl(url, this) {
            if (getDraftApp(this).loggedIn) {
                viewModel.getBillingStatus(
                    { },
                    { }
                )
            }
        }
    }

    override fun onTargetClick(posInTargetList: Int, dictionaryType: DictionaryType) {
        (viewModel.suggests.value as List<*>?)?.get(posInTargetList)?.let {
            viewModel.selectWord(it as SuggestData, posInTargetList, binding.titleTv, binding.contentTv)
        }
    }

    override fun onSuggestClick(
        posInTargetList: Int,
        posInSubTargetList: Int,
        posInSuggestList: Int,
        dictionaryType: DictionaryType
    ) {
        viewModel.suggestClick(
            posInTargetList,
            posInSuggestList,
            binding.titleTv,
            binding.contentTv,
            dictionaryType,
            posInSubTargetList
        )
    }

    override fun onCloseSuggest() {
        viewModel.clearSuggestList(binding.titleTv, binding.contentTv)
    }

    override fun onSpellingVariantsClick(posInTargetList: Int, posInSuggestList: Int) {
        viewModel.suggestClick(posInTargetList, posInSuggestList, binding.titleTv, binding.contentTv, DictionaryType.SPELLING_VARIANTS)
    }

    override fun onSpellingVariantsCloseSuggest() {
        viewModel.clearSuggestList(binding.titleTv, binding.contentTv)
    }

    override fun updateUndoRedoStatus() {
        binding.canUndo = undoRedoHelper.canUndo
        binding.canRedo = undoRedoHelper.canRedo
    }

    override fun scrollToCursorPos(cursorPos: Int) {
        scrollToContentCursor(cursorPos, true)
    }

    override fun isShowingCheckResult(): Boolean {
        // Throws if isShowingCheckResult holds no value yet.
        return viewModel.isShowingCheckResult().value!!
    }

    override fun onDraftContentCursorChange(cursorPos: Int) {
        Timber.d("cursorPos %s", cursorPos)
        viewModel.setContentCursorPos(cursorPos)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        undoRedoHelper.onSaveInstanceState(outState)
    }

    private fun setupUndoRedo(savedInstanceState: Bundle?) {
        undoRedoHelper = UndoRedoHelper(savedInstanceState, binding.contentTv, this).also {
            // History restored from savedInstanceState also marks the first batch, as a first
            // content load does.
            if (!draftContentFirstInit && (it.canUndo || it.canRedo)) {
                it.setIsFirstMakeBatch()
                draftContentFirstInit = false
            }
        }

        if (draftContentFirstInit) {
            undoRedoHelper.setIsFirstMakeBatch()
            draftContentFirstInit = false
        }

        updateUndoRedoStatus()

        binding.undo.setOnClickListener {
            // Undo and redo are ignored while canImplementCheck is false.
            if (!viewModel.canImplementCheck) return@setOnClickListener
            if (undoRedoHelper.canUndo) {
                undoRedoHelper.undo()
                TapLogEvent.Undo.log()
            }
        }
        binding.redo.setOnClickListener {
            if (!viewModel.canImplementCheck) return@setOnClickListener
            if (undoRedoHelper.canRedo) {
                undoRedoHelper.redo()
                TapLogEvent.Redo.log()
            }
        }
        viewModel.undoRedoItem.observe(this, Observer { it?.let { undoRedoHelper.makeBatch(it, false) } })
    }

    private fun setupToolbar() {
        binding.close.setOnClickListener {
            if (viewModel.isShowPopupWriteMode) {
                viewModel.indexActivated.postValue(viewModel.writeModeBeforeChange)
            }
            hideKeyboard()
            // finish runs 100 ms after hideKeyboard is requested.
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100L)
            // 300 000 ms is five minutes since the draft was opened. A missing open time counts as
            // 0, so the check passes.
            if (System.currentTimeMillis() - (viewModel.openDraftMillSeconds.value ?: 0L) >= 300_000L) {
                // setting for popup app review
                DraftApplication.instance.setShowAppReview(true)
            }
        }
        binding.saveBtn.setOnClickListener {
            // The timing updates even when saveDraft saves nothing because there is no content.
            if ((System.currentTimeMillis() - draftSavedTiming) > draftSavingInterval) {
                draftSavedTiming = System.currentTimeMillis()

                this.saveDraft()
            }
        }
    }

    private fun saveDraft() {
        if (viewModel.hasContent()) {
            if (viewModel.isOnline()) {
                saveCloudDraft(isClickBtnSave = true)
            } else {
                saveLocalDraft()
            }
        }
    }

    private fun saveLocalDraft(saveCloudFailed: Boolean = false) {
        viewModel.saveLocalDraft(saveCloudFailed)
        showMessageSaveSuccess()
        TapLogEvent.SaveDraft.log()
    }

    private fun saveCloudDraft(
        draftOverwrite: Boolean = false,
        saveAndFinish: Boolean = false,
        showToast: Boolean = true,
        isClickBtnSave: Boolean = false
    ) {
        // While a save is in flight, a new request only goes through if more than 10 s have passed
        // since draftSavedTiming; that check also resets the timing.
        if (viewModel.savingDraft) {
            if ((System.currentTimeMillis() - draftSavedTiming) > 10_000L) {
                draftSavedTiming = System.currentTimeMillis()
            } else {
                // This only ever turns the pending finish on, so an earlier finish request is
                // kept.
                if (saveAndFinish) mSaveAndFinish = saveAndFinish
                if (mSaveAndFinish || isClickBtnSave) {
                    viewModel.stateLiveData.value = true
                }
                return
            }
        }
        // A save that actually starts replaces any pending finish request with this call's value.
        mSaveAndFinish = saveAndFinish
        viewModel.saveCloudDraft(applicationContext, draftOverwrite, showToast, isClickBtnSave, onError = {
            viewModel.savingDraft = false
            handleSaveCloudDraftError(it, mSaveAndFinish)
            viewModel.stateLiveData.value = false
        }) {
            if (showToast) showMessageSaveSuccess()
            if (mSaveAndFinish) finishCloudDraft()
        }
    }

    internal fun showMessageSaveSuccess() {
        val toast = Toast.makeText(this, R.string.draft_saved_message, Toast.LENGTH_SHORT)
        val bottomButtonHeight = if (binding.bottomButton.visibility == View.VISIBLE) {
            binding.bottomButton.height
        } else {
            0
        }
        // showing toast above bottom buttons
        toast.setGravity(Gravity.TOP, 0, Math.max(0, binding.creationRoot.height - toast.yOffset - bottomButtonHeight))
        toast.show()
    }
}
