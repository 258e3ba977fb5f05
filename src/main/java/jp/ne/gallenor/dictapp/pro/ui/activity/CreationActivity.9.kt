package jp.ne.gallenor.dictapp.pro.ui.activity

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.ScheduledExecutorService
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel

class CreationActivity : BaseViewModelActivity<CreationViewModel>(),
    SuggestFragment.SuggestClickListener,
    ChangeSpellingVariantsFragment.SpellingVariantsClickListener,
    UndoRedoHelper.UndoRedoListener,
    DictSearchResultDialog.DialogCloseListener,
    DraftContentEditText.DraftContentSelectionChangeListener,
    LifecycleObserver {

    internal lateinit var schedulerAutoBackupDraft: ScheduledExecutorService
    private lateinit var schedulerAutoSavedDraft: ScheduledExecutorService
    private var hasSaveDraftCloudWhenPauseActivity: Boolean = false

    companion object


    override fun onPause() {
        super.onPause()
        viewModel.saveLocalDraft()
        // The local draft is saved on every pause. The cloud copy is saved only when online,
        // auto-save is explicitly true (null counts as off), there is content, and the flag is
        // set.
        if (viewModel.isOnline() && viewModel.hasAutoSaveDraftCloud.value == true && viewModel.hasContent() && hasSaveDraftCloudWhenPauseActivity) {
            saveCloudDraft(isAutoSaved = false)
        }
    }

    override fun onStop() {
        super.onStop()
        // A shut-down executor cannot be restarted, so both must be recreated before anything is
        // scheduled again. Queued tasks still run, but new ones are rejected. Both lateinit fields
        // must be set by now or this throws.
        schedulerAutoSavedDraft.shutdown()
        schedulerAutoBackupDraft.shutdown()
    }

    /**
     * Runs on ON_STOP of whichever lifecycle this observer is registered with, separately from the
     * onStop override.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        addBackup(viewModel.backupSetting)
    }

    /**
     * Each single tap or long press closes only the first open popup, checked in this order.
     * Suggestions are cleared only when no popup is open.
     */
    inner class GestureTap : GestureDetector.OnGestureListener {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            when {
                viewModel.isShowPopupWriteMode -> {
                    // postValue restores the previous write mode asynchronously on the main
                    // thread.
                    viewModel.indexActivated.postValue(viewModel.writeModeBeforeChange)
                    closePopupSettingCreation()
                    viewModel.isShowPopupWriteMode = false
                }

                isShowSearchReplace() -> closePopupReplaceDialog()
                isShowSettingCreation() -> closePopupSettingCreation()
                isShowSelectProofreading() -> closePopupSelectProofreading()
                isShowFormatChecker() -> closePopupFormatChecker()
                isShowStereotypedFragment() -> closePopupStereotypedFragment()
                isShowChangeSpellingVariantsFragment() -> closePopupChangeSpellingVariantsFragment()
                else -> {
                    viewModel.clearSuggestList(binding.titleTv, binding.contentTv)
                }
            }
            // Returning false leaves the tap unconsumed for the detector's caller.
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            when {
                viewModel.isShowPopupWriteMode -> {
                    viewModel.indexActivated.postValue(viewModel.writeModeBeforeChange)
                    closePopupSettingCreation()
                    viewModel.isShowPopupWriteMode = false
                }

                isShowSearchReplace() -> closePopupReplaceDialog()
                isShowSettingCreation() -> closePopupSettingCreation()
                isShowSelectProofreading() -> closePopupSelectProofreading()
                isShowFormatChecker() -> closePopupFormatChecker()
                isShowStereotypedFragment() -> closePopupStereotypedFragment()
                isShowChangeSpellingVariantsFragment() -> closePopupChangeSpellingVariantsFragment()
                else -> {
                    viewModel.clearSuggestList(binding.titleTv, binding.contentTv)
                }
            }
        }

        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(e: MotionEvent) {}

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return true
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            return false
        }

    }


}
