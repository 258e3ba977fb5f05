package jp.ne.gallenor.dictapp.pro.ui.activity

import android.content.Intent
import android.graphics.Point
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse
import jp.ne.gallenor.dictapp.pro.data.network.DraftDetailResponse
import jp.ne.gallenor.dictapp.pro.data.network.WebSettingKeyword
import jp.ne.gallenor.dictapp.pro.domain.asDomainModel
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoHelper
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoItem
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.getGooIdManager

class CreationActivity : BaseViewModelActivity<CreationViewModel>(),
    SuggestFragment.SuggestClickListener, ChangeSpellingVariantsFragment.SpellingVariantsClickListener,
    UndoRedoHelper.UndoRedoListener, DictSearchResultDialog.DialogCloseListener, DraftContentEditText.DraftContentSelectionChangeListener,
    LifecycleObserver {

    internal lateinit var schedulerAutoBackupDraft: ScheduledExecutorService
    private lateinit var schedulerAutoSavedDraft: ScheduledExecutorService
    private lateinit var undoRedoHelper: UndoRedoHelper
    private val mPointsHighlight = arrayListOf<Point>()

    /**
     * This only runs while highlight points are recorded. It then removes every
     * BackgroundColorSpan in the text, not only the ones added by the search.
     */
    private fun removeHighlightSearch() {
        if (mPointsHighlight.size > 0) {
            binding.contentTv.text?.let { editText ->
                editText.getSpans(0, editText.length, BackgroundColorSpan::class.java).forEach {
                    editText.removeSpan(it)
                }
            }
            binding.contentTv.tag = -1
            mPointsHighlight.clear()
        }
    }

    private fun searchText(searchWord: String): List<Int> {
        val indexList: MutableList<Int> = arrayListOf()
        val result: SpannableString = SpannableString(binding.contentTv.text)
        var index = result.toString().indexOf(searchWord, 0)
        while (index >= 0) {
            result.setSpan(
                BackgroundColorSpan(toAppColor(R.color.draft_select)),
                index,
                index + searchWord.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            indexList.add(index)
            // Searching resumes after the end of the match, so matches never overlap: "aa" in
            // "aaaa" gives 0 and 2, not 0, 1 and 2.
            index = result.toString().indexOf(searchWord, index + searchWord.length)
        }
        // This replaces the field's content with a spanned copy. Spans already on the text are
        // kept, and the new ones are added on top.
        binding.contentTv.setText(result)
        return indexList
    }

    private fun getPointSearch(listKeyword: List<String>): ArrayList<Point> {
        val indexListPoint: MutableList<Point> = arrayListOf()
        val spanResult = binding.contentTv.text
        val result: SpannableString = SpannableString(spanResult)
        listKeyword.forEach { word ->
            var index = result.indexOf(word, 0)
            while (index >= 0) {
                // x is the start offset and y the end offset, exclusive, so y minus x equals the
                // word length.
                indexListPoint.add(Point(index, index + word.length))
                index = result.indexOf(word, index + word.length)
            }
        }
        // Each keyword's matches do not overlap, but matches of different keywords can. In "abab"
        // with ["ab", "b"] the points are (0,2), (2,4), (1,2), (3,4), sorted by start to (0,2),
        // (1,2), (2,4), (3,4).
        return ArrayList(indexListPoint.sortedBy { it.x })
    }

    private fun highlightWord(point: Point, result: SpannableStringBuilder, highlightColor: Int): SpannableStringBuilder {
        // This changes the given builder in place and returns the same instance.
        result.setSpan(
            BackgroundColorSpan(toAppColor(highlightColor)),
            point.x,
            point.y,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return result
    }

    private fun setupSearchBar() {
        binding.btnSearchWord.setOnClickListener {
            TapLogEvent.TapSearchIconInHeader.log()
            if (isShowSearchReplace) {
                hideKeyboard()
                closePopupReplaceDialog()
            } else {
                if (isShowSettingCreation) {
                    closePopupSettingCreation()
                    // Waits 500 ms after closing the settings popup so the replace popup opens
                    // only after the first has closed.
                    binding.root.postDelayed({
                        showPopupReplaceDialog()
                    }, 500)
                } else {
                    showPopupReplaceDialog()
                }
            }
        }
    }

    private fun selectNowWord(posNowWord: Int, searchWord: String) {
        val result: SpannableString = SpannableString(binding.contentTv.text)
        // Copying the current text keeps the search highlights, and the current match gets
        // text_highlight on top of them.
        result.setSpan(BackgroundColorSpan(toAppColor(R.color.text_highlight)), posNowWord, posNowWord + searchWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contentTv.setText(result)
        scrollToContentCursor(posNowWord, true)
    }

    internal fun handleGetCloudDraftDetailError(error: ServerResponseCode) {
        when (error) {
            ServerResponseCode.DEVICE_ERROR -> {
                showErrorDialog(ErrorType.DEVICE_WAS_REMOVED)
                viewModel.handleException(this, error)
            }
            ServerResponseCode.MAINTENANCE -> {
                showErrorDialog(ErrorType.FOLDER_SERVER_MAINTENANCE)
            }
            ServerResponseCode.MAINTENANCE_READONLY -> {
                try {
                    // error.response is read as a draft body and opened in TrashReferenceActivity.
                    // If parsing or launching throws, the branch ends with nothing shown.
                    val remoteDraft = Gson().fromJson(error.response, DraftDetailResponse::class.java)
                    val intent = Intent(applicationContext, TrashReferenceActivity::class.java)
                    intent.putExtra("draft", remoteDraft.asDomainModel() as Parcelable)
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
            ServerResponseCode.DRAFT_NOT_EXIST -> {
                showErrorDialog(ErrorType.CLOUD_DRAFT_NOT_FOUND)
            }
            else -> {
                onFailureCommon?.invoke(error)
            }
        }
    }

    private fun getSettingBackup(callback: ((backupSettingsResponse: BackupSettingsResponse) -> Unit)? = null) {
        // Backup settings are only fetched for paid users. For others the state is set to false
        // and the callback is never called.
        if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
            viewModel.getSettingBackup(onFailure = { error: ServerResponseCode ->
                viewModel.handleException(this, error)
            }) {
                viewModel.backupSetting = it
                viewModel.backup = it.hasBackup()
                viewModel.intervalBackup = it.interval
                callback?.invoke(it)
            }
        } else {
            viewModel.stateLiveData.value = false
        }
    }

    internal fun addBackup(settingValue: BackupSettingsResponse) {
        // A backup is only sent when online, paid, backup is enabled in both the given and stored
        // settings, and the draft has content.
        if (viewModel.isOnline() && DraftApplication.instance.mBillingStatus?.isPaid == true && settingValue.hasBackup() && viewModel.backupSetting.hasPeriodicBackup() && viewModel.hasContent()) {
            viewModel.addBackup(onFailure = { error: ServerResponseCode ->
                when (error) {
                    ServerResponseCode.DRAFT_NOT_EXIST -> {
                        showErrorDialog(ErrorType.BACKUP_DRAFT_NOT_EXIST)
                    }
                    ServerResponseCode.PERMISSION_ERROR -> {
                        showErrorDialog(ErrorType.BACKUP_PERMISSION_ERROR)
                    }
                    else -> {
                        viewModel.handleException(this, error)
                    }
                }
            }) {
            }
        }
    }

    private fun getDefaultWriteMode(activity: FragmentActivity) {
        if (getDraftApp().loggedIn && getDraftApp().mBillingStatus?.isPaid == true) {
            // On failure the mode falls back to 0, and the quick keyboard comes from the locally
            // stored recent-times setting.
            viewModel.getDefaultWriteMode(onFailure = { code ->
                viewModel.defaultWriteMode = 0
                if (viewModel.isCreateNewDraft()) {
                    viewModel.indexActivated.postValue(0)
                }
                viewModel.quickKeyboardEntity.value = SharedPrefUtil.getSettingQuickKeyboardStandardRecentTimes(activity)
                viewModel.handleException(this, code)
            }) {
                viewModel.defaultWriteMode = it.toInt()
                // The active index and quick keyboard are only set for a new draft. An existing
                // draft keeps its own state.
                if (viewModel.isCreateNewDraft()) {
                    viewModel.getSettingQuickKeyboard(activity, it.toInt())
                    viewModel.indexActivated.postValue(it.toInt())
                }
            }
        } else if (getDraftApp().loggedIn && getDraftApp().mBillingStatus?.isFree() == true) {
            // Free users are forced back to the default mode, and that value is also written to
            // the web setting.
            viewModel.defaultWriteMode = 0
            viewModel.saveWebSetting(
                WebSettingKeyword.DEFAULT_WRITE_MODE,
                SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT.ordinal.toString()
            )
            if (viewModel.isCreateNewDraft()) {
                viewModel.getSettingQuickKeyboard(activity, 0)
                viewModel.indexActivated.postValue(0)
            }
        } else {
            viewModel.defaultWriteMode = 0
            if (viewModel.isCreateNewDraft()) {
                viewModel.getSettingQuickKeyboard(activity, 0)
                viewModel.indexActivated.postValue(0)
            }
        }
    }

    fun getBillingStatus(onSuccess: () -> Unit, onFailure: () -> Unit) {
        if (getDraftApp().loggedIn) {
            viewModel.getBillingStatus(onFailure = {
                viewModel.handleException(this, it)
            })
            // onSuccess runs as soon as the request is issued, without waiting for it to finish,
            // so callers see the billing status already present at that moment.
            onSuccess()
        } else {
            onFailure()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getGooIdManager().onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestFocus()
        // Every 30 seconds: save the draft locally, and to the cloud when auto-save is on
        schedulerAutoSavedDraft = Executors.newSingleThreadScheduledExecutor()
        schedulerAutoSavedDraft.scheduleAtFixedRate({
            viewModel.saveLocalDraft()
            if (viewModel.isOnline() && viewModel.hasAutoSaveDraftCloud.value == true && viewModel.hasContent()) {
                saveCloudDraft(isAuto = false)
            }
        }, 30000L, 30000L, TimeUnit.MILLISECONDS)
        // A new executor is created on every resume, but nothing is scheduled on it here.
        schedulerAutoBackupDraft = Executors.newSingleThreadScheduledExecutor()
        getBillingStatus({
            getDefaultWriteMode(this)
            getSettingBackup { addBackup(it) }
        }, {
            getDefaultWriteMode(this)
        })
    }

    companion object {
        // Replaces the current history entry with the word replacement as one batch
        private fun replaceWordInHistory(activity: CreationActivity, point: Point, currentWord: String, replace: String) {
            // The current entry is dropped first so that the replacement becomes a single undo
            // step.
            activity.undoRedoHelper.removeCurrentHistory()
            val historyItem = UndoRedoItem(point.x, currentWord, replace)
            historyItem.apply {
                activity.undoRedoHelper.makeBatch(this, true)
            }
        }
    }
}
