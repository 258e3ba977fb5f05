package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleObserver
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText
import jp.ne.gallenor.dictapp.pro.ui.util.ExpandCollapseUtil
import jp.ne.gallenor.dictapp.pro.ui.util.ProgressbarAnimation
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog

class CreationActivity : BaseViewModelActivity<CreationViewModel>(),
    SuggestFragment.SuggestClickListener,
    ChangeSpellingVariantsFragment.SpellingVariantsClickListener,
    UndoRedoHelper.UndoRedoListener,
    DictSearchResultDialog.DialogCloseListener,
    DraftContentEditText.DraftContentSelectionChangeListener,
    LifecycleObserver {

    /**
     * Time of the last collapse in ms. Starting at 0 lets the first collapse through.
     */
    private var checkStatusHideTiming: Long = 0

    companion object {

    }

    /**
     * クラウド下書きの保存に失敗した場合のエラーダイアログ
     */
    private fun handleSaveCloudDraftError(
        error: ServerResponseCode,
        saveAndFinish: Boolean
    ) {
        when (error) {
            ServerResponseCode.NO_RESPONSE -> {
                //　通信できない場合
                showErrorDialog(
                    errorType = ErrorType.TRANSMISSION_ERROR,
                    okAction = {
                        doNotSaveDraftToLocal()
                    })
            }

            // The exception is handled as soon as the dialog appears, without waiting for OK.
            ServerResponseCode.DEVICE_ERROR -> {
                //　他の機種から適用のエラー
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_DEVICE_REMOVED,
                    okAction = {
                        createLocalDraftAndFinish()
                    })

                viewModel.handleException(this, error)
            }

            ServerResponseCode.DRAFT_OVERWRITTEN -> {
                //　draft overwritten
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_DRAFT_OVERWRITTEN,
                    okAction = {
                        viewModel.mDraft?.let {
                            // OK loads the copy saved from the other device. Cancel saves this
                            // device's copy again with saveCloudFailed set. The buttons are shown
                            // in reverse order.
                            viewModel.getDetailDraftCloud(
                                it,
                                draftOverwrittenSuccess(this),
                                draftOverwrittenFailure(this)
                            )
                        }
                    },
                    cancelAction = {
                        saveCloudDraft(saveCloudFailed = true, saveAndFinish = saveAndFinish)
                    }, isShowCancel = true,
                    okParam = R.string.other_device,
                    cancelParam = R.string.this_device,
                    isReverseButton = true
                )
            }

            ServerResponseCode.DRAFT_MAX_REGISTERED -> {
                //　作成最大数に達している場合のエラー
                val errorType = if (DraftApplication.instance.mBillingStatus?.isPaid() == true) {
                    ErrorType.SAVE_DRAFT_MAX_REGISTERED_PREMIUM
                } else {
                    ErrorType.SAVE_DRAFT_MAX_REGISTERED_FREE
                }
                showErrorDialog(
                    errorType = errorType,
                    okAction = {
                        createLocalDraftAndFinish()
                    },
                    cancelAction = {
                        doNotSaveDraftToLocal()
                    }, isShowCancel = true
                )
            }

            ServerResponseCode.FOLDER_NOT_EXIST -> {
                //　フォルダが存在しない場合のエラーダイアログ
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_FOLDER_NOT_EXIST,
                    okAction = {
                        createLocalDraftAndFinish()
                    },
                    cancelAction = {
                        doNotSaveDraftToLocal()
                    }, isShowCancel = true
                )
            }

            ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                // サーバメンテナンスのエラー
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_SERVER_MAINTENANCE,
                    okAction = {
                        createLocalDraftAndFinish()
                    },
                    cancelAction = {
                        doNotSaveDraftToLocal()
                    }, isShowCancel = true
                )
            }

            ServerResponseCode.OTHER -> {
                // Server Error Others
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_SERVER_ERROR_OTHER.apply {
                        // The server's error code becomes the message parameter of this error type
                        // before the dialog is built.
                        setMessageParams(error.errorCode)
                    },
                    okAction = {
                        createLocalDraftAndFinish()
                    },
                    cancelAction = {
                        doNotSaveDraftToLocal()
                    }, isShowCancel = true
                )
            }

            // On OK the draft is saved locally first, then the pause-time cloud save flag is
            // cleared and the keyboard hidden, and only then is the error passed on.
            ServerResponseCode.AUTHENTICATION_ERROR -> {
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_SERVER_MAINTENANCE,
                    okAction = {
                        createLocalDraftAndFinish()
                        hasSaveDraftCloudWhenPauseActivity = false
                        hideKeyboard()
                        viewModel.handleException(this, error)
                    },
                    cancelAction = {
                        doNotSaveDraftToLocal()
                    }, isShowCancel = true
                )
            }
            else -> {
                // Any other code goes straight to the view model, with no dialog.
                viewModel.handleException(this, error)
            }
        }
    }

    /**
     * 下書きをローカルに保存しない場合のエラーダイアログ
     */
    private fun doNotSaveDraftToLocal() {
        // Confirms leaving without a local copy. OK closes without saving anything, and cancel
        // only dismisses the dialog.
        showErrorDialog(
            errorType = ErrorType.SAVE_DRAFT_DO_NOT_SAVE_TO_LOCAL,
            okAction = {
                hideKeyboard()
                finishCloudDraft()
            }, isShowCancel = true
        )
    }

    /**
     * The local save must run before finishCloudDraft so the draft is stored before the screen
     * closes.
     */
    private fun createLocalDraftAndFinish() {
        saveLocalDraft(saveCloudFailed = true)
        finishCloudDraft()
    }

    /**
     * ドラフトの文字サイズを変更
     */
    private fun setupFontSize() {
        val fontSize = SharedPrefUtil.getFontSize(this)
        binding.titleTv.setTextSize(fontSize)
        binding.contentTv.setTextSize(fontSize)
    }

    /**
     * setup share button
     */
    private fun setupShareButton() {
        binding.share.setOnClickListener {
            TapLogEvent.TapMenuIconInHeader.log()

            // Closing the write-mode popup this way puts back the write mode that was active
            // before it opened.
            if (viewModel.isShowPopupWriteMode) {
                viewModel.indexActivated.postValue(viewModel.writeModeBeforeChange)
                closePopupSettingCreation()
                viewModel.isShowPopupWriteMode = false
            } else if (isShowSettingCreation()) {
                closePopupSettingCreation()
            } else if (isShowSearchReplace()) {
                closePopupReplaceDialog()
                // The settings popup opens 500 ms after the replace dialog starts closing, not
                // right away.
                binding.root.postDelayed({
                    showPopupSettingCreation()
                }, 500)
            } else {
                showPopupSettingCreation()
            }
        }
    }

    /**
     * setup Show/Hide items
     */
    private fun setupShowHideItem() {
        // Scrolling the draft or selecting a word hides the check status bar.
        binding.draftScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            hideCheckStatusBar()
        }
        viewModel.selectAWord.observe(this, {
            hideCheckStatusBar()
        })
    }

    private fun hideCheckStatusBar() {

        // Collapses the check-result bar at most once per 1000 ms, so a burst of scroll events
        // triggers a single collapse. The !! requires isShowingCheckResult to already hold a
        // value.
        if (viewModel.isShowingCheckResult.value!!
            && binding.loadFinished.visibility == View.VISIBLE
            && System.currentTimeMillis() - checkStatusHideTiming > 1000) {

            checkStatusHideTiming = System.currentTimeMillis()
            ExpandCollapseUtil.collapse(binding.loadFinished)
        }
    }

    /**
     * setup keyboard
     */
    private fun setupKeyboard() {
        val creationRoot = binding.creationRoot

        creationRoot.viewTreeObserver.addOnGlobalLayoutListener {

            // The soft keyboard counts as shown when the root view is more than 200dp taller than
            // this layout; at density 3.0 that is a gap above 600px.
            val heightDiff = creationRoot.rootView.height - creationRoot.height
            val isShowKeyboard = heightDiff > dpToPx(200F)
            binding.isShowingKeyboard = isShowKeyboard

            // Only landscape phones give up the toolbar and bottom buttons while the keyboard is
            // up. They come back only when both are GONE, so other visibility states are left
            // untouched.
            if (isShowKeyboard && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                && !resources.getBoolean(R.bool.is_tablet)
            ) {
                binding.bottomButton.setVisibility(View.GONE)
                binding.toolbar.setVisibility(View.GONE)
            } else if (binding.bottomButton.visibility == View.GONE
                && binding.toolbar.visibility == View.GONE
            ) {
                binding.bottomButton.setVisibility(View.VISIBLE)
                binding.toolbar.setVisibility(View.VISIBLE)
            }
        }


        binding.keyboard.setOnClickListener {

            // While a check is running, a tap clears the suggestions and then toggles the
            // keyboard. While only the load progress shows, the tap is ignored.
            if (viewModel.isChecking.value!!) {
                viewModel.clearSuggestList(binding.titleTv, binding.contentTv)

            } else if (viewModel.isShowingLoadProgress.value!!) {
                return@setOnClickListener
            }

            if (binding.isShowingKeyboard == true) {
                hideKeyboard()
            } else {
                showKeyboard()
            }
        }
    }

    private fun hideKeyboard() {
        // With nothing focused there is no window token to hide the keyboard from, so the title
        // takes focus first.
        if (this.currentFocus == null) {
            binding.titleTv.requestFocus()
        }
        val view = this.currentFocus ?: return
        val inputMethodManager =
            this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }

    private fun showKeyboard() {
        // The keyboard always opens for the title or content field, never for another focused
        // view.
        if (this.currentFocus !== binding.titleTv
            && this.currentFocus !== binding.contentTv
        ) {
            binding.titleTv.requestFocus()
        }
        val resultView: View = this.currentFocus ?: return
        val imm =
            this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(resultView, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 200dp at density 2.0 gives 400px.
     */
    private fun dpToPx(valueInDp: Float): Float {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, valueInDp,
            displayMetrics
        )
    }

    /**
     * show Progress Bar
     */
    private fun setupProgressBar() {
        // A new progress animation starts each time checking begins. When checking ends, an
        // animation is finished only if one is attached.
        viewModel.isChecking.observe(this, { value ->
            if (value) {
                viewModel.showLoadingProgress()
                val progressbarAnimation =
                    ProgressbarAnimation(binding.loadProgress)
                progressbarAnimation.setAnimationListener(progressAnimationListener(this))
                binding.loadProgress.startAnimation(progressbarAnimation)
            } else {
                if (binding.loadProgress.animation != null) {
                    (binding.loadProgress.animation as ProgressbarAnimation).finish()
                }
            }
        })

    }

}
