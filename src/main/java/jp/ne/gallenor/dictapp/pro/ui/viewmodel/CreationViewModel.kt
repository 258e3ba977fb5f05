/*
 * Backs the draft editor screen by holding the title, content, cursor positions and display
 * settings as LiveData that the views observe. Edits are saved either to the local database
 * through draftRepository or to the cloud, and UpdateManager records the last saved title, content
 * and cursor so that unchanged drafts are not saved again. The paraphrase, proofreading, format
 * and spelling-variant checks send the current text, or the selected part of it, to remote
 * services and publish the results as suggestion lists. suggestClick writes a chosen suggestion
 * into the EditTexts, shifts the positions of the remaining suggestions and moves the highlight,
 * which HighlightManager tracks by index into suggests. Write mode, quick keyboard, backup and
 * font settings are loaded and saved through the repository, the network calls and SharedPrefUtil.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spanned
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.data
import jp.ne.gallenor.dictapp.pro.data.error
import jp.ne.gallenor.dictapp.pro.data.succeeded
import jp.ne.gallenor.dictapp.pro.data.entities.LatestSaveDraft
import jp.ne.gallenor.dictapp.pro.data.entities.PhraseEntity
import jp.ne.gallenor.dictapp.pro.data.entities.QuickKeyboardEntity
import jp.ne.gallenor.dictapp.pro.data.entities.SettingPhraseEntity
import jp.ne.gallenor.dictapp.pro.data.entities.commit
import jp.ne.gallenor.dictapp.pro.data.local.DraftDao
import jp.ne.gallenor.dictapp.pro.data.network.BackUpCheckResponse
import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse
import jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.NetworkService
import jp.ne.gallenor.dictapp.pro.data.network.SpellingVariantsResponseData
import jp.ne.gallenor.dictapp.pro.data.network.SuggestData
import jp.ne.gallenor.dictapp.pro.data.network.WordCountDataEntity
import jp.ne.gallenor.dictapp.pro.data.network.allNonSelection
import jp.ne.gallenor.dictapp.pro.data.network.allSuggestDataNonSelection
import jp.ne.gallenor.dictapp.pro.data.network.filterEmotionalItems
import jp.ne.gallenor.dictapp.pro.data.network.paraphraseToSuggestData
import jp.ne.gallenor.dictapp.pro.data.network.proofReadingToSuggestData
import jp.ne.gallenor.dictapp.pro.data.network.spellingVariantsToSuggestData
import jp.ne.gallenor.dictapp.pro.data.repository.DraftRepository
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.domain.updateDate
import jp.ne.gallenor.dictapp.pro.ui.custom.SpellingVariantsCurrentSuggestData
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType.MSG_ENABLE_AUTO_SAVE
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType.MSG_OVER_REPLACE
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType.MSG_OVER_REPLACE_SPELLING_VARIANTS
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType.NETWORK_ERROR
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType.NO_ERROR
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType.SERVER_ERROR
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType.USER_CANCEL
import jp.ne.gallenor.dictapp.pro.ui.fragment.CheckSpellingVariantsFragment.SpellingVariantsClickListener
import jp.ne.gallenor.dictapp.pro.ui.fragment.DictionaryType
import jp.ne.gallenor.dictapp.pro.ui.fragment.SearchReplaceFragment.ActionSearchReplace
import jp.ne.gallenor.dictapp.pro.ui.fragment.SettingCreationFragment.StyleFontFamily
import jp.ne.gallenor.dictapp.pro.ui.util.CustomHighlightSpan
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoItem
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.extensions.fromJson
import jp.ne.gallenor.dictapp.pro.util.extensions.countCharacterNotConsideringSurrogatePairs
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shared editor state for one draft. titleMaxLength and contentMaxLength are the limits
 * suggestClick enforces before replacing text, and they can be changed after construction.
 */
class CreationViewModel(
        draftDao: DraftDao,
        networkService: NetworkService,
        var titleMaxLength: Int,
        var contentMaxLength: Int
) : BaseViewModel(), LifecycleObserver {

    /**
     * Built from the DAO and network service passed to the constructor, so local and cloud calls
     * use the same sources as the rest of this model.
     */
    internal val draftRepository = DraftRepository(draftDao, networkService)

    /**
     * Both flags are overwritten after each successful paraphrase check, from the second and third
     * values returned by filterEmotionalItems.
     */
    var hasMasterDataSuggest = false
    var hasMasterDataOnlyEmotional = false
    var statusActionSearchAndReplace = MutableLiveData(false)

    /**
     * A null billing status counts as unpaid because the check is "!= true". The banner needs
     * paraphrase mode and an only-emotional result from the last paraphrase check; for example, a
     * paid user never sees it, whatever the flags hold.
     */
    fun isShowSuggestHeaderBanner(isParaphrase: Boolean = this.isParaphrase.value ?: false): Boolean {
        return DraftApplication.instance.mBillingStatus?.isPaid != true && isParaphrase && hasMasterDataOnlyEmotional
    }

    var showMsgAutoSaved = MutableLiveData(false)

    var actionSearchReplace = MutableLiveData<ActionSearchReplace?>(null)
    var mStyleFontFamily =
            MutableLiveData<StyleFontFamily>(StyleFontFamily.TYPE_1)

    /** フォントサイズ **/
    var mFontSize = MutableLiveData(17.0f)


    /** format checker **/
    var mDraft: Draft? = null
    var mFolder: Folder? = null
    var hasShowFormatChecker = false
    var hasCheckSpellingVariants = false

    var resetFormatChecker = MutableLiveData(false)
    var refreshItemFormatChecker = MutableLiveData<FormatCheckerResponseData?>(null)

    /** 整形校正のバックアップ **/
    var titleBackup = "" //加工前の状態をバックアップする(長音を整えるの加工前のテキスト)
    var contentBackup = "" //加工前の状態をバックアップする(長音を整えるの加工前のテキスト)

    /**
     * Set when a local save coroutine starts and cleared in each of its finishing branches, so a
     * second saveLocalDraft call made while one is running returns at once.
     */
    private var isSavingDraft = false
    var isCreateNewDraft = true
    /**
     * Null until the draft is inserted locally or saved to the cloud, and set back to null when an
     * emptied draft is deleted; saveWriteModeLocal dereferences it with !!.
     */
    var draftId: Long? = null

    var savingDraft = false

    var isChecking = MutableLiveData(false)
    var isShowingLoadProgress = MutableLiveData(false)
    var isShowingCheckResult = MutableLiveData(false)
    var isShowingPopup = MutableLiveData(false)
    var isShowingBackupResult = MutableLiveData(false)

    /**
     * True only when no check is running, no load progress is shown and no result is shown. The !!
     * operators rely on these three LiveData being created with non-null values.
     */
    val canImplementCheck: Boolean
        get() = !isChecking.value!! && !isShowingLoadProgress.value!! && !isShowingCheckResult.value!!

    var titleSelectWordLength: Int = 0

    var titleHasFocusForPhrase = false
    var contentCursorPos = 0
    var titleCursorPos = 0
    var hasAutoSaveDraftCloud = MutableLiveData(false)
    val title = MutableLiveData("")
    val content = MutableLiveData("")
    val isParaphrase = MutableLiveData(true)
    val characterCount = MutableLiveData("0")
    /**
     * Holds the coroutine of the latest paraphrase or proofreading check so that clearSuggestList
     * can cancel it.
     */
    private var job: Job? = null
    val checkError = MutableLiveData(NO_ERROR)
    /**
     * Trimmed first, so content made only of whitespace counts as empty.
     */
    val contentNotEmpty: LiveData<Boolean> = Transformations.map(content) { it.trim().isNotEmpty() }
    val titleNotEmpty: LiveData<Boolean> = Transformations.map(title) { it.trim().isNotEmpty() }
    val undoRedoItem = MutableLiveData<UndoRedoItem>()
    val selectAWord = MutableLiveData(false)
    val actionTargetSuggest = MutableLiveData<FormatCheckerResponseData?>(null)
    val actionReplaceFromSuggest = MutableLiveData<FormatCheckerResponseData?>(null)
    val actionReplaceWords = MutableLiveData<String?>(null)
    val actionReplaceAllFromSuggest = MutableLiveData(false)
    val highlightManager = HighlightManager()
    var backupSetting = BackupSettingsResponse()
    var listFormatChecker = arrayListOf<FormatCheckerResponseData>()
    /**
     * Starts at -1 until a write mode is loaded; getWriteModeDocument clamps negative values to 0.
     */
    var indexActivated = MutableLiveData(-1)
    var isOnline = false
    val quickKeyboardEntity = MutableLiveData(QuickKeyboardEntity())
    val settingPhraseEntity = MutableLiveData(SettingPhraseEntity())
    var defaultWriteMode = 0
    var isShowSuggestScreen = MutableLiveData<Boolean>()

    var writeModeBeforeChange = 0
    var isShowPopupWriteMode = false

    /** ref 実施時の書き込みモード保持 **/
    private fun getWriteModeDocument(): Int {
        // Paid users get defaultWriteMode for a new draft and the activated index for an existing
        // one; unpaid users always get 0. For example, a paid user with an existing draft whose
        // index is still -1 gets 0 after the clamp.
        var index =
                if (draftApp.mBillingStatus?.isPaid == true) {
                    if (isCreateNewDraft)
                        defaultWriteMode
                    else
                        indexActivated.value ?: 0
                } else 0
        index = if (index < 0) 0 else index
        return index
    }

    /** スペルと言い回しの確認 **/
    var isShowSpellingVariants = MutableLiveData(false)
    var listSpellingVariants = arrayListOf<SpellingVariantsResponseData>()
    var nowSpellingVariantsTargetItem =
            MutableLiveData<SpellingVariantsCurrentSuggestData>()
    var nowSpellingVariantsTargetClickListener =
            MutableLiveData<SpellingVariantsClickListener?>(null)

    /** Report fragments **/
    var proofreadingTitleStartIndex = MutableLiveData<Int>()
    var proofreadingTitleEndIndex = MutableLiveData<Int>()
    var proofreadingContentStartIndex = MutableLiveData<Int>()
    var proofreadingContentEndIndex = MutableLiveData<Int>()

    var currentDocumentId = MutableLiveData<String?>(null)
    var characterCountInit = MutableLiveData<Int>()
    var characterCountRecordStart = MutableLiveData<Date>()
    var openDraftMillSeconds = MutableLiveData<Long>()

    /**
     * Holds the last saved snapshot that the save paths compare against, and is updated after each
     * successful local or cloud save.
     */
    private val updateManager = UpdateManager()

    var isBackup = false
    var intervalBackup = 0L


    /**
     * An offline draft is read again from the repository by id before it is applied; any other
     * draft is applied as passed.
     */
    fun setDraft(activity: FragmentActivity, draft: Draft) {
        if (draft.isOffline) {
            viewModelScope.launch {
                val dr = draftRepository.getDraftById(draft.id)
                setDraftData(activity, dr)
            }
        } else
            setDraftData(activity, draft)
    }

    /**
     * Records the loaded title, content and cursor in updateManager as the saved state, so
     * draftUpdatedFromLastSave stays false until the user edits. The write mode is loaded last
     * because loadSettingWriteMode reads mDraft.
     */
    private fun setDraftData(activity: FragmentActivity, draft: Draft) {
        draftId = draft.id
        title.value = draft.title
        updateManager.savedTitle = draft.title
        content.value = draft.content
        updateManager.savedContent = draft.content
        contentCursorPos = draft.cursorPosition
        updateManager.savedContentCursorPos = contentCursorPos
        mDraft = draft
        loadSettingWriteMode(activity)
    }

    fun hideMsgAutoSaved(view: View) {
        SharedPrefUtil.closeMsgAutoSave(view.context)
        showMsgAutoSaved.value = false
    }

    /**
     * ドキュメントのローカルへの保存。
     */
    fun saveLocalDraft(savedCloudFailed: Boolean = false) {
        // Skipped when online unless the cloud save failed, skipped while another local save is
        // running, and skipped when nothing changed since the last save.
        if (isOnline && !savedCloudFailed)
            return
        if (isSavingDraft)
            return
        if (!updateManager.draftUpdatedFromLastSave())
            return

        isSavingDraft = true
        Timber.d("save Local Draft")
        viewModelScope.launch {
            val dr = title.value ?: ""
            val dc = content.value ?: ""
            // A new random id is used when no document id has been set yet, so a newly inserted
            // draft always carries an online id.
            val docId = currentDocumentId.value ?: UUID.randomUUID().toString()
            // Whitespace-only text is stored as empty. For example, a title of three spaces with
            // empty content counts as an empty draft.
            val mTitle = if (!dr.isBlank()) dr else ""
            val mContent = if (!dc.isBlank()) dc else ""
            // An existing draft is updated in place. When this path runs after a failed cloud save
            // it is skipped, and a new local row is inserted instead.
            if (draftId != null && !savedCloudFailed) {
                // reported as the latest saved draft even when the draft gets deleted
                val savedDraftId = draftId
                // An existing draft that has become blank is deleted and draftId is cleared, so
                // the next save with text inserts a new row.
                if (mTitle.isEmpty() && mContent.isEmpty()) {
                    draftRepository.deleteDraft(draftId!!)
                    draftId = null
                } else {
                    // When only the cursor moved, just the cursor column is updated; any change to
                    // text writes the whole draft.
                    if (updateManager.onlyUpdateCursorPos())
                        draftRepository.updateDraftContentCursorPos(draftId!!, contentCursorPos)
                    else
                        draftRepository.updateDraft(
                                Draft(draftId!!, mTitle, mContent, idOnline = docId, cursorPosition = contentCursorPos)
                        )
                    mFolder?.updateDate()
                }
                updateManager.update(mTitle, mContent, contentCursorPos)
                draftApp.latestSaveDraft = LatestSaveDraft(savedDraftId, null, false)
                isSavingDraft = false
            } else {
                if (mTitle.isEmpty() && mContent.isEmpty()) {
                    isSavingDraft = false
                    return@launch
                }
                // writeMode takes indexActivated as it stands, which is -1 if no write mode has
                // been loaded yet.
                val d = Draft(title = mTitle,
                        content = mContent, idOnline = docId, cursorPosition = contentCursorPos, writeMode = indexActivated.value!!)
                val id = draftRepository.insertDraft(d)
                draftId = id
                // The draft goes into mFolder, or into folder id 1 when there is no folder or when
                // the cloud save failed.
                val folderId = if (!savedCloudFailed) (mFolder?.id ?: 1L) else 1L
                draftRepository.moveDraftToFolder(folderId, id)
                updateManager.update(mTitle, mContent, contentCursorPos)
                draftApp.latestSaveDraft = LatestSaveDraft(draftId, null, d.isOnline)
                isSavingDraft = false
            }
        }
    }

    /**
     * Unless the save button triggered it, the call returns early when nothing changed, and
     * savingDraft is reset on that path. The title, content and document id are captured before
     * the coroutine starts, so later edits do not change what is sent.
     */
    fun saveCloudDraft(context: Context, draftOverwrite: Boolean = false, showLoading: Boolean = true, isClickBtnSave: Boolean = false, onFailure: (ServerResponseCode) -> Unit, onSuccess: () -> Unit) {
        val mTitle = title.value ?: ""
        val mContent = content.value ?: ""
        val docId = currentDocumentId.value ?: UUID.randomUUID().toString()
        if (!isClickBtnSave && !updateManager.draftUpdatedFromLastSave()) {
            savingDraft = false
            return
        }
        Timber.d("Save Cloud Draft")
        viewModelScope.launch {
            // A draft without a model is created with the current timestamp; an existing model
            // keeps its id and online id and only gets the new text and cursor.
            if (mDraft == null) {
                mDraft = Draft(title = mTitle, content = mContent, idOnline = docId, cursorPosition = contentCursorPos, updatedDate = getCurrentDateTimeString())
            } else {
                mDraft = mDraft!!.copy(title = mTitle, content = mContent, cursorPosition = contentCursorPos)
            }
            // The previous updatedDate is passed only for a cursor-only change; any change to text
            // sends null.
            val updatedDate = if (updateManager.onlyUpdateCursorPos()) mDraft?.updatedDate else null
            val result = execute(showLoading) {
                saveCloudDraftResult(mTitle, mContent, draftOverwrite, updatedDate, isClickBtnSave, context)
            }
            // On success the cloud id becomes the latest saved draft and the snapshot is updated
            // with the text captured at the start, not with the current text.
            if (result.succeeded) {
                draftId = mDraft?.id
                draftApp.latestSaveDraft = LatestSaveDraft(null, mDraft?.idOnline, true)
                updateManager.update(mTitle, mContent, contentCursorPos)
                // The server result becomes the draft's updatedDate, which the next cursor-only
                // save passes back.
                mDraft = mDraft!!.copy(updatedDate = result.data)
                onSuccess()
            } else {
                onFailure(result.error)
            }
        }
    }

    /**
     * Returns the characters added since the last call. For example, a baseline of 100 and content
     * of 130 give 30. A missing baseline counts as 0, and the start date falls back to now. The
     * baseline and start date are then reset to this draft's length and the current time, so each
     * call measures only new growth.
     */
    internal fun createWordCountDataEntity(context: Context, draft: Draft?): WordCountDataEntity {
        val d = draft?.content?.length ?: 0
        val dateEnd = Date()
        val dataUpload = d - (characterCountInit.value
                ?: 0)
        val dateStart = characterCountRecordStart.value ?: dateEnd
        characterCountRecordStart.value = dateEnd
        characterCountInit.value = draft?.content?.length
        return WordCountDataEntity(dataUpload, dateStart, dateEnd)
    }

    fun cloudDraftUpdatedFromLastSave(): Boolean =
            updateManager.draftUpdatedFromLastSave()

    fun cloudDraftUpdated(): Boolean =
            updateManager.hasBeenUpdated

    /**
     * Produces a 14-digit timestamp; Locale.US keeps the digits ASCII on every device locale.
     */
    private fun getCurrentDateTimeString() = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date()).toString()

    /**
     * True when either the title or the content holds a non-whitespace character.
     */
    fun hasContent(): Boolean {
        val mTitle = title.value
        if (mTitle != null && !mTitle.isBlank()) return true
        val mContent = content.value
        return mContent != null && !mContent.isBlank()
    }

    /**
     * Stores the selection bounds of the title and content for observers of the report fragments;
     * nothing here reads them back.
     */
    fun setSectionIndex(titleSelectionStart: Int, titleSelectionEnd: Int, contentSelectionStart: Int, contentSelectionEnd: Int) {
        proofreadingTitleStartIndex.value = titleSelectionStart
        proofreadingTitleEndIndex.value = titleSelectionEnd
        proofreadingContentStartIndex.value =
                contentSelectionStart
        proofreadingContentEndIndex.value =
                contentSelectionEnd
    }

    /**
     * 言い換えを判定する。
     * @param titleStartSelectionIndex The first selection index in title.
     * @param titleEndSelectionIndex The last selection index in title.
     * @param contentStartSelectionIndex The first selection index in content.
     * @param contentEndSelectionIndex The last selection index in content.
     */
    fun paraphraseCheck(
            titleStartSelectionIndex: Int, titleEndSelectionIndex: Int,
            contentStartSelectionIndex: Int, contentEndSelectionIndex: Int
    ) {
        // Ignored while another check runs; isChecking stays true until the finally block, which
        // runs on the main thread because viewModelScope runs there.
        if (isChecking.value!!) return
        isChecking.value = true
        isParaphrase.value = true
        // Kept in job so clearSuggestList can cancel it; cancelling ends in the USER_CANCEL
        // branch.
        job = viewModelScope.launch {
            val data = DraftCheckData(
                    title.value ?: "", content.value ?: "",
                    titleStartSelectionIndex, titleEndSelectionIndex,
                    contentStartSelectionIndex, contentEndSelectionIndex,
                    isFormatCheck = false, isSpellingVariants = false
            )

            try {
                // Sends only checkContent; the position arguments given to paraphraseToSuggestData
                // map the results back into the whole draft.
                val result = GooApi.checkRetrofitService.paraphraseCheck(data.checkContent, 2).await()
                checkError(NO_ERROR)

                val rawSuggests = result.data.paraphraseToSuggestData(
                        checkContent = data.checkContent,
                        draftContentStartPos = data.contentStartPos,
                        isFullCheck = data.isFullCheck,
                        isPartialCheckInTitle = data.isPartialCheckInTitle,
                        partialCheckStartIndex = data.partialCheckStartIndex
                )
                // The first value becomes the visible suggestion list; the second and third feed
                // the header-banner flags.
                val (items, masterData, onlyMasterData) = rawSuggests.filterEmotionalItems(isPremium = DraftApplication.instance.mBillingStatus?.isPaid)
                hasMasterDataSuggest = masterData
                hasMasterDataOnlyEmotional = onlyMasterData
                suggests.postValue(items!!)
            } catch (e: IOException) {
                // A network failure with nothing to check is reported as no error with an empty
                // list, so the UI shows an empty result rather than an error.
                if (data.checkContent.isEmpty()) {
                    checkError(NO_ERROR)
                    suggests.postValue(ArrayList())
                } else {
                    checkError(NETWORK_ERROR)
                    e.printStackTrace()
                }
            } catch (e: CancellationException) {
                checkError(USER_CANCEL)
            } catch (e: Exception) {
                checkError(SERVER_ERROR)
                e.printStackTrace()
            } finally {
                // Runs on every exit, cancellation included, so a later check is never blocked by
                // a stale isChecking.
                isChecking.value = false
            }

        }
    }

    /**
     * 校正を判定する。
     * @param titleStartSelectionIndex The first selection index in title.
     * @param titleEndSelectionIndex The last selection index in title.
     * @param contentStartSelectionIndex The first selection index in content.
     * @param contentEndSelectionIndex The last selection index in content.
     */
    fun proofreadingCheck(
            titleStartSelectionIndex: Int, titleEndSelectionIndex: Int,
            contentStartSelectionIndex: Int, contentEndSelectionIndex: Int
    ) {
        // Follows the same guard, cancel and error flow as paraphraseCheck, but sets proofreading
        // mode and posts the converted results without filtering them.
        if (isChecking.value!!) return
        isChecking.value = true
        isParaphrase.value = false
        job = viewModelScope.launch {
            val data = DraftCheckData(
                    title.value ?: "", content.value ?: "",
                    titleStartSelectionIndex, titleEndSelectionIndex,
                    contentStartSelectionIndex, contentEndSelectionIndex,
                    isFormatCheck = false, isSpellingVariants = false
            )

            try {
                val result = GooApi.checkRetrofitService.proofreadingCheck(data.checkContent).await()
                checkError(NO_ERROR)
                suggests.postValue(
                        result.data.proofReadingToSuggestData(
                                checkContent = data.checkContent,
                                draftContentStartPos = data.contentStartPos,
                                isFullCheck = data.isFullCheck,
                                isPartialCheckInTitle = data.isPartialCheckInTitle,
                                partialCheckStartIndex = data.partialCheckStartIndex
                        )
                )
            } catch (e: IOException) {
                if (data.checkContent.isEmpty()) {
                    checkError(NO_ERROR)
                    suggests.postValue(ArrayList())
                } else {
                    checkError(NETWORK_ERROR)
                    e.printStackTrace()
                }
            } catch (e: CancellationException) {
                checkError(USER_CANCEL)
            } catch (e: Exception) {
                checkError(SERVER_ERROR)
                e.printStackTrace()
            } finally {
                isChecking.value = false
            }
        }
    }

    /**
     * 整形校正を判定する。
     * @param titleStartSelectionIndex The first selection index in title.
     * @param titleEndSelectionIndex The last selection index in title.
     * @param contentStartSelectionIndex The first selection index in content.
     * @param contentEndSelectionIndex The last selection index in content.
     */
    fun formatCheck(titleStartSelectionIndex: Int, titleEndSelectionIndex: Int,
                    contentStartSelectionIndex: Int, contentEndSelectionIndex: Int,
                    onFailure: (ServerResponseCode) -> Unit, onSuccess: () -> Unit) {
        // Unlike the other checks there is no isChecking guard, so a second call starts a second
        // request.
        stateLiveData.postValue(true)
        isChecking.value = true
        hasShowFormatChecker = false
        // The content before formatting is kept in contentBackup, so it can be restored after
        // format changes are applied.
        contentBackup = content.value ?: ""
        titleBackup.trim().isNotEmpty()
        // The failure handler undoes the loading state, marks the checker as shown and ends
        // checking before calling onFailure.
        viewModelScope.launch(itselfHandler {
            stateLiveData.postValue(false)
            hasShowFormatChecker = true
            isChecking.value = false
            onFailure(it)
        }) {
            val dt = title.value ?: ""
            val dc = content.value ?: ""
            val data = DraftCheckData(
                    dt, dc,
                    titleStartSelectionIndex, titleEndSelectionIndex,
                    contentStartSelectionIndex, contentEndSelectionIndex,
                    isFormatCheck = true, isSpellingVariants = false
            )

            // Request fields are the device id, the write mode chosen by getWriteModeDocument and
            // the text to check.
            val map = mapOf(
                    "device_id" to deviceId,
                    "write_mode" to getWriteModeDocument().toString(),
                    "sentence" to data.checkContent
            )
            val result = GooApi.retrofitService.loadFormatChecker(map.toRequestBody())
            listFormatChecker.clear()
            // Results are sorted by position before their positions are converted, so the list
            // runs in document order.
            val list = result.data.sortedBy { it.position }
            val list2 = arrayListOf<FormatCheckerResponseData>()
            for (item in list) {
                // Each position is converted with countCharacterNotConsideringSurrogatePairs on
                // the whole current content; when the content is null the server position is kept.
                item.position = content.value?.countCharacterNotConsideringSurrogatePairs(item.position) ?: item.position
                // Both branches mark items as content items; only a partial check adds the
                // selection start. For example, position 4 in a check starting at 20 becomes 24.
                if (data.isFullCheck) {
                    item.isTitle = false
                } else {
                    item.isTitle = false
                    item.position = item.position + data.partialCheckStartIndex
                }
                list2.add(item)
            }
            listFormatChecker.addAll(list2)
            // a header item is put first when an item without a replacement exists
            val item = listFormatChecker.firstOrNull { it.getReplaceChecker().isEmpty() }
            if (item != null) {
                listFormatChecker.add(0, FormatCheckerResponseData("", "", 0, "", false, false, true))
            }

            Timber.d("listFormatChecker size: ${listFormatChecker.size}")
            // A true value here tells observers that the whole format list was replaced.
            actionReplaceAllFromSuggest.postValue(true)
            // Checking ends 200 ms later on the main looper, after the posted value above has been
            // delivered, while onSuccess is called at once.
            Handler(Looper.getMainLooper()).postDelayed({
                hasShowFormatChecker = true
                isChecking.value = false
            }, 200L)
            onSuccess()
        }
    }

    /**
     * スペルと言い回しの確認を取得する。
     * @param contentStartSelectionIndex The first selection index in content.
     * @param contentEndSelectionIndex The last selection index in content.
     */
    fun getSpellingVariants(contentStartSelectionIndex: Int, contentEndSelectionIndex: Int,
                            onFailure: (ServerResponseCode) -> Unit, onSuccess: () -> Unit) {
        // Shows the spelling-variants view and clears the old list before any request is made.
        isChecking.value = true
        isShowSpellingVariants.value = true
        listSpellingVariants.clear()
        // The coroutine handler logs the failure, ends the loading state and calls onFailure; the
        // try block below handles the usual failures itself, so the handler only sees what those
        // catches do not.
        viewModelScope.launch(itselfHandler {
            Timber.tag("SpellingVariants").d("failure api result: %s", it)
            stateLiveData.postValue(false)
            onFailure(it)
        }) {
            val data = DraftCheckData(
                    title.value ?: "", content.value ?: "",
                    titleStartSelectionIndex = 0, titleEndSelectionIndex = 0,
                    contentStartSelectionIndex = contentStartSelectionIndex,
                    contentEndSelectionIndex = contentEndSelectionIndex,
                    isFormatCheck = false, isSpellingVariants = true
            )

            // On success the suggestion list and listSpellingVariants are both replaced from the
            // pair returned by spellingVariantsToSuggestData, and onSuccess is called.
            try {
                val result = GooApi.checkSpellingVariantsRetrofitService.getSpellingVariants(data.checkContent).await()
                checkError(NO_ERROR)

                val rawSuggests = result.data.spellingVariantsToSuggestData(
                        isFullCheck = data.isFullCheck,
                        partialCheckStartIndex = data.partialCheckStartIndex,
                        content = data.checkContent
                )
                val items = rawSuggests.first
                val tempArray = rawSuggests.second
                suggests.postValue(items)
                listSpellingVariants.clear()
                listSpellingVariants.addAll(tempArray)
                onSuccess()
            } catch (e: IOException) {
                // Unlike the other checks, an empty-text network failure does not clear suggests.
                if (data.checkContent.isEmpty()) {
                    checkError(NO_ERROR)
                } else {
                    checkError(NETWORK_ERROR)
                    e.printStackTrace()
                }
            } catch (e: CancellationException) {
                checkError(USER_CANCEL)
            } catch (e: Exception) {
                checkError(SERVER_ERROR)
                e.printStackTrace()
            } finally {
                // Runs on every exit, so the loading state and isChecking are reset even after a
                // cancel.
                stateLiveData.postValue(false)
                isChecking.value = false
            }
        }
    }

    /**
     * Runs synchronously on the current title and content and returns whatever DraftCheckData
     * derives from the given selection.
     */
    fun getDictSearchText(titleStartSelectionIndex: Int, titleEndSelectionIndex: Int, contentStartSelectionIndex: Int, contentEndSelectionIndex: Int): String? {
        val data =
                DraftCheckData(
                        title.value ?: "", content.value ?: "",
                        titleStartSelectionIndex, titleEndSelectionIndex,
                        contentStartSelectionIndex, contentEndSelectionIndex,
                        isFormatCheck = false, isSpellingVariants = false
                )
        return data.getDictSearchText()
    }

    /**
     * Uses setValue, so it must run on the main thread, as the viewModelScope coroutines that call
     * it do.
     */
    private fun checkError(errorType: ErrorType) {
        checkError.value = errorType
    }

    fun showLoadingProgress() {
        isShowingLoadProgress.value = true
    }

    fun hideLoadingProgress() {
        isShowingLoadProgress.value = false
    }

    fun showCheckResult() {
        isShowingCheckResult.value = true
    }

    fun hideCheckResult() {
        isShowingCheckResult.value = false
    }

    fun showBackupResult() {
        isShowingBackupResult.value = true
    }

    /**
     * The list that suggestClick indexes by posInTargetList and that HighlightManager indexes by
     * curIdx, so the two must refer to the same list.
     */
    val suggests = MutableLiveData<List<SuggestData>>(ArrayList())
    val isSuggestEmpty: LiveData<Boolean> = Transformations.map(suggests) { it.isEmpty() }
    val currentTitleCursorPos = MutableLiveData(0)
    /**
     * Starts at -1 and is set to a suggestion's position by selectWord.
     */
    val currentContentCursorPos = MutableLiveData(-1)
    val requestFocusContentOrTitle = MutableLiveData(false)

    /**
     * Toggles one suggestion and writes the result into the editor. Tapping an unselected
     * suggestion puts its text in place of the target word. Tapping the selected one puts back the
     * target's original text. The text is changed only when the new length fits the field's
     * maximum.
     */
    fun suggestClick(
            posInTargetList: Int,
            posInSuggestList: Int,
            titleEditor: EditText,
            contentEditor: EditText,
            dictionaryType: DictionaryType,
            posSubTargetList: Int = 0
    ) {
        // Spelling-variant taps leave the current highlight and the undo history untouched and do
        // not highlight again afterwards.
        val isSpellingVariants = dictionaryType == DictionaryType.SPELLING_VARIANTS
        val isParaphrase = dictionaryType.isParaphrase
        if (!isSpellingVariants)
            removeCurrentHighlight(titleEditor, contentEditor)

        val list = suggests.value
        if (list != null) {
            lateinit var targetSuggest: SuggestData

            // In paraphrase mode the tapped list is a sub-suggestion at posSubTargetList, which
            // must exist because of the !!; otherwise it is the top-level item itself.
            if (isParaphrase) {
                // 言い換え
                targetSuggest = list[posInTargetList].subSuggestData!![posSubTargetList]
            } else {
                // 言い換え以外
                targetSuggest = list[posInTargetList]
            }

            // The text now in the editor at the parent's position, which is the range the
            // replacement covers.
            val target = list[posInTargetList].getSelectingWord()
            var length: Int
            // The current length of the field, used both for the limit check and to clamp the
            // replacement end.
            length = if (targetSuggest.isContent)
                content.value!!.length
            else
                title.value!!.length
            val replaceStr: String
            // The selection state before the toggle decides the text: an already selected
            // suggestion is undone by restoring targetSuggest.target.
            replaceStr = if (targetSuggest.suggests[posInSuggestList].selected)
                targetSuggest.target
            else
                targetSuggest.suggests[posInSuggestList].suggest
            // Change in length the replacement causes. For example, "AB" replaced by "ABCD" gives
            // 2, and content of 999 characters with a limit of 1000 becomes 1001, which is
            // rejected.
            val dWord = replaceStr.length - target.length
            val isOverMaxLength =
                    if (targetSuggest.isContent)
                        (length + dWord) > contentMaxLength
                    else
                        (length + dWord) > titleMaxLength
            // find the target parent suggest item
            val parent = list[posInTargetList]
            val hasSubSuggestData =
                    parent.subSuggestData != null && parent.subSuggestData!!.isNotEmpty()
            // find the target sub suggest item
            val targetSubSuggest = if (hasSubSuggestData) {
                list[posInTargetList].subSuggestData?.get(posSubTargetList)
            } else null

            // On overflow an error dialog is shown, the parent word is highlighted, and the method
            // returns before any selection state or text changes.
            if (isOverMaxLength) {
                if (isSpellingVariants) {
                    (contentEditor.context as? FragmentActivity)?.showErrorDialog(MSG_OVER_REPLACE_SPELLING_VARIANTS)
                } else {
                    (contentEditor.context as? FragmentActivity)?.showErrorDialog(MSG_OVER_REPLACE)
                }
                // hight light word over max length
                selectWord(parent, posInTargetList, titleEditor, contentEditor, false)
                return
            }

            // The toggle happens only after the limit check, so a rejected tap leaves every
            // selection as it was.
            val targetSuggestItem = targetSuggest.suggests[posInSuggestList]
            targetSuggestItem.revertSelection()
            // Only the tapped suggestion is left selected among its siblings, and items with the
            // same suggest text in the parent and sub lists are kept in step.
            if (isParaphrase) {
                // 言い換え
                // =================== handle paraphrase parent ===================
                // set all paraphrase parent dictionary items false
                parent.suggests.allNonSelection()

                // set all paraphrase sub dictionary items false
                parent.subSuggestData?.let {
                    // Sub-lists are reset through allSuggestDataNonSelection with posSubTargetList
                    // passed to it.
                    it.allSuggestDataNonSelection(posSubTargetList)
                }

                // set paraphrase sub dictionary items base on new action
                targetSuggest.suggests.forEachIndexed { index, item ->
                    if (item.selected && index != posInSuggestList) {
                        item.revertSelection()
                    }
                }

                // update paraphrase parent dictionary items base on new action
                parent.suggests.filter { it.isAdditional }.forEach {
                    // Additional items in the parent that carry the same text follow the new state
                    // of the tapped item.
                    if (it.suggest == targetSuggestItem.suggest) it.selected = targetSuggestItem.selected
                }
                targetSuggest.suggests.forEach {
                    if (it.suggest == targetSuggestItem.suggest) it.selected = targetSuggestItem.selected
                }
            } else {
                // 言い換え以外
                // =================== handle sub paraphrase dictionary items ===================
                // set parent button paraphrase non-selected, all paraphrase sub dictionary items false
                parent.subSuggestData?.let {
                    it.allSuggestDataNonSelection()
                }
                // set paraphrase sub dictionary items base on new action
                targetSuggest.suggests.forEachIndexed { index, item ->
                    if (item.selected && index != posInSuggestList) {
                        item.revertSelection()
                    }
                }
                // update paraphrase sub dictionary base on new action
                targetSubSuggest?.suggests?.forEach {
                    if (it.suggest == targetSuggestItem.suggest) {
                        // Mirrored into the sub-suggestion only when the tapped item is an
                        // additional one.
                        if (targetSuggestItem.isAdditional)
                            it.selected = targetSuggestItem.selected
                    }
                }
            }

            // update paraphrase state base on sub action
            parent.paraphraseDictionaryButtonSelected = targetSubSuggest?.suggests?.any { it.selected }
                    ?: false

            // replace the paraphrase items
            val start = parent.posInContent
            val end = parent.posInContent + target.length
            if (start >= 0 && start < end) {
                if (parent.isContent) {
                    // The end is clamped to the field length so a stale position cannot run past
                    // the text.
                    contentEditor.text.replace(start, min(end, length), replaceStr)
                    if (!isSpellingVariants) {
                        // Undo entries are posted only for content edits; title replacements are
                        // not recorded.
                        undoRedoItem.postValue(UndoRedoItem(start, target, replaceStr))
                    }
                } else {
                    titleEditor.text.replace(start, min(end, length), replaceStr)
                }

                if (dWord != 0) {
                    // Later suggestions in the same field move by dWord. For example, with the
                    // parent at 10 and dWord 2, an item at 20 moves to 22 while an item at 5
                    // stays.
                    val iter = suggests.value!!.iterator()
                    while (iter.hasNext()) {
                        val item = iter.next()
                        // Update position Suggest item need change base on word count changed
                        if (item.isContent == parent.isContent && item.posInContent > parent.posInContent) {
                            item.posInContent += dWord
                        }
                    }
                }
            }

            // Highlights the parent without removing the old highlight again, because
            // removeCurrentHighlight already ran at the start.
            if (!isSpellingVariants)
            // hight light target word
                selectWord(parent, posInTargetList, titleEditor, contentEditor, false)
        }
    }

    /**
     * The highlight is removed before the list is emptied because removeCurrentHighlight looks up
     * the current item by index in suggests. A running check is then cancelled, which ends in
     * USER_CANCEL.
     */
    fun clearSuggestList(titleEditor: EditText, contentEditor: EditText) {
        if (suggests.value!!.isNotEmpty()) {
            removeCurrentHighlight(titleEditor, contentEditor)
            suggests.value = ArrayList()
        }
        hideCheckResult()
        highlightManager.reset()
        if (job != null && job!!.isActive) {
            job!!.cancel()
        }
    }

    /**
     * Removes only the highlight spans over the current item's word; nothing happens when no item
     * is highlighted.
     */
    private fun removeCurrentHighlight(titleEditor: EditText, contentEditor: EditText) {
        val cur = highlightManager.curSuggest
        if (cur != null) {
            val content: Editable
            content = if (cur.isContent)
                contentEditor.text
            else
                titleEditor.text
            // The span range is read from the item's current position and word length, so it
            // relies on the position shift made in suggestClick.
            val spans = content.getSpans(
                    cur.posInContent, cur.posInContent + cur.getSelectingWord().length,
                    CustomHighlightSpan::class.java
            )
            for (span in spans) {
                content.removeSpan(span)
            }
        }
    }

    /**
     * Marks the item as current in highlightManager and adds a separate span for each character of
     * its word.
     */
    private fun highlightSelectedWord(
            suggestData: SuggestData,
            posInTargetList: Int,
            titleEditor: EditText,
            contentEditor: EditText
    ) {
        val listEditText: Editable
        listEditText =
                if (suggestData.isContent)
                    contentEditor.text
                else
                    titleEditor.text
        highlightManager.curIdx = posInTargetList
        // Each span end is clamped to the text length. For example, a 3-character word at 5 gets
        // spans [5,6), [6,7) and [7,8).
        val n = listEditText.length
        for (i in 0 until suggestData.getSelectingWord().length) {
            val index = suggestData.posInContent + i
            listEditText.setSpan(
                    CustomHighlightSpan(),
                    index, min(index + 1, n),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun selectWord(
            suggestData: SuggestData,
            posInTargetList: Int,
            titleEditor: EditText,
            contentEditor: EditText,
            targetSelected: Boolean = true
    ) {
        // Posted, so observers see it after this call returns, while the cursor values below are
        // set at once.
        selectAWord.postValue(true)
        if (suggestData.isContent) {
            currentContentCursorPos.value = suggestData.posInContent
        } else {
            titleSelectWordLength = suggestData.getSelectingWord().length
            currentTitleCursorPos.value = suggestData.posInContent
        }
        // Callers that have already removed the old highlight pass false to skip a second removal.
        if (targetSelected)
            removeCurrentHighlight(titleEditor, contentEditor)
        highlightSelectedWord(suggestData, posInTargetList, titleEditor, contentEditor)
    }

    /** フォントサイズ **/
    fun loadFontSize(context: Context) {
        // Loaded from SharedPrefUtil into the LiveData the editor observes.
        mFontSize.value = SharedPrefUtil.getFontSize(context)
    }

    /** フォントスタイル **/
    fun loadFontFamily(context: Context) {
        mStyleFontFamily.value = SharedPrefUtil.getFontFamily(context)
    }

    /* 文書の自動保存 **/
    fun loadAutoSaved() {
        // Copies the auto-save flag from the application settings entity.
        hasAutoSaveDraftCloud.value = draftApp.mSettingEntity.mHasAutoSavedDraft
    }

    /* フォントサイズを変更 **/
    fun changeFontSize(context: Context, fontSize: Float) {
        // Updates the observed value first, then persists it; changeFontFamily persists first, and
        // the order is not significant for either.
        mFontSize.value = fontSize
        SharedPrefUtil.saveFontSize(context, fontSize)
    }

    /* フォントスタイルを変更 **/
    fun changeFontFamily(context: Context, style: StyleFontFamily) {
        SharedPrefUtil.saveFontFamily(context, style)
        mStyleFontFamily.value = style
    }

    /**
     * A draft without a cloud id gets a locally built response with no backup, without a network
     * call; failures go to onFailure through itselfHandler.
     */
    fun checkHasBackup(onFailure: (ServerResponseCode) -> Unit, onSuccess: (BackUpCheckResponse) -> Unit) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val idOnline = mDraft?.idOnline
            val response = if (idOnline == null) {
                BackUpCheckResponse(status = "00", backup_exist = false)
            } else {
                val list = listOf(idOnline)
                val map = mapOf(
                        "device_id" to deviceId,
                        "document_id_list" to list.map { mapOf("document_id" to it) })
                GooApi.retrofitService.checkBackup(map.toRequestBody())
            }
            onSuccess(response)
        }
    }

    /**
     * Title and content are trimmed, and the title line is added only when non-empty. For example,
     * title "  A " with content "B" gives "A\nB". Both values must be non-null because of !!.
     */
    fun createIntentShare(): Intent {
        val intent = Intent()
        val t = title.value!!.trim()
        val c = content.value!!.trim()
        val str = (if (t.isNotEmpty()) "$t\n" else "") + c
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, str)
        intent.type = "text/plain"
        return Intent.createChooser(intent, null)
    }

    /**
     * Acts only when the state really changes, so repeated switch callbacks with the same value do
     * nothing.
     */
    fun setAutoSaveDraftCloud(buttonView: CompoundButton, checked: Boolean) {
        if (checked != hasAutoSaveDraftCloud.value) {
            hasAutoSaveDraftCloud.postValue(checked)
            val mSettingEntity = draftApp.mSettingEntity
            mSettingEntity.mHasAutoSavedDraft = checked
            mSettingEntity.commit()
            if (checked) {
                // Logs "0" on enable and "1" on disable; only enabling shows the dialog, and it
                // needs the switch's context to be a FragmentActivity.
                ScreenLogEvent.TapSettingSave.setData("0").log()
                (buttonView.context as FragmentActivity).showErrorDialog(MSG_ENABLE_AUTO_SAVE)
            } else {
                ScreenLogEvent.TapSettingSave.setData("1").log()
            }
        }
    }

    /**
     * Fetches the cloud copy by the draft's online id and device id and passes either the draft or
     * the error code to the caller.
     */
    fun getDetailDraftCloud(draft: Draft, onSuccess: (Draft) -> Unit, onFailure: (ServerResponseCode) -> Unit) {
        viewModelScope.launch {
            val result = draftRepository.getCloudDraftDetail(draft.idOnline, deviceId)
            if (result.succeeded) {
                onSuccess(result.data)
            } else {
                onFailure(result.error)
            }
        }
    }

    /**
     * The setting arrives as a JSON string in setting_value and is parsed into
     * BackupSettingsResponse before onSuccess.
     */
    fun getSettingBackup(onFailure: (ServerResponseCode) -> Unit, onSuccess: (BackupSettingsResponse) -> Unit) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val response = GooApi.retrofitService.getSetting("backupSettings", deviceId)
            val setting = response.setting_value.fromJson(BackupSettingsResponse::class.java)
            stateLiveData.value = false
            onSuccess(setting)
        }
    }

    /**
     * Text and cursor are captured before launch. When the draft has no online id nothing is sent,
     * yet onSuccess(true) is still called.
     */
    fun addBackup(onFailure: (ServerResponseCode) -> Unit, onSuccess: (Boolean) -> Unit) {
        val t = title.value ?: ""
        val c = content.value ?: ""
        val p = contentCursorPos
        viewModelScope.launch(itselfHandler(onFailure)) {
            mDraft?.idOnline?.let { GooApi.retrofitService.addBackup(it, deviceId, t, c, p) }
            onSuccess(true)
        }
    }

    /**
     * Wraps the BaseViewModel call with a handler that ends the loading state before handing the
     * failure to onFailure when one is given.
     */
    private fun getQuickKeyboardSetting(context: Context, writeMode: Int, onFailure: ((ServerResponseCode) -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
        viewModelScope.launch(itselfHandler {
            stateLiveData.value = false
            onFailure?.invoke(it)
        }) {
            getQuickKeyboardSetting(writeMode, context, onSuccess)
        }
    }

    /**
     * The checked flag is flipped before posting, so the observer receives the item in its new
     * state.
     */
    fun onTapSuggest(view: View, item: FormatCheckerResponseData) {
        Timber.d("onTapSuggest")
        item.checked = !item.checked
        actionReplaceFromSuggest.postValue(item)
    }

    fun onTapReplacePhrase(view: View, item: String) {
        Timber.d("onTapReplacePhrase")
        actionReplaceWords.postValue(item)
    }

    fun onTapTarget(view: View, item: FormatCheckerResponseData) {
        Timber.d("onTapTarget")
        actionTargetSuggest.postValue(item)
    }

    /**
     * Reads the draft's "writeMode" setting from the server and returns the raw string;
     * loadSettingWriteMode converts it to an Int.
     */
    private fun getSettingWriteMode(draft: Draft, onFailure: (ServerResponseCode) -> Unit, onSuccess: (String) -> Unit) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val response = GooApi.retrofitService.getSettingWriteMode(deviceId, draft.idOnline,
                    "writeMode")
            onSuccess(response.setting_value)
        }
    }

    /**
     * Without a draft model the coroutine returns and neither callback runs.
     */
    fun saveSettingWriteMode(index: Int, onFailure: ((ServerResponseCode) -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
        viewModelScope.launch(itselfHandler(onFailure)) {
            val dr = mDraft ?: return@launch
            GooApi.retrofitService.saveSettingWriteMode(deviceId, dr.idOnline,
                    "writeMode", index.toString())
            onSuccess?.invoke()
        }
    }

    /**
     * Needs a non-null draftId. Unpaid users always have 0 stored, whatever index is passed.
     */
    fun saveWriteModeLocal(index: Int) {
        viewModelScope.launch {
            if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
                draftRepository.updateDraftWriteMode(draftId!!, index)
            } else {
                draftRepository.updateDraftWriteMode(draftId!!, 0)
            }
        }
    }

    /**
     * Resets the local write mode to 0, and does nothing when no draft id exists yet.
     */
    fun changeWriteModeStandardWhenEndPaid() {
        viewModelScope.launch {
            draftId?.let { draftRepository.updateDraftWriteMode(it, 0) }
        }
    }

    /**
     * Failures go through PhraseFailureCallback, which receives the optional onFailure.
     */
    fun loadPhrase(writeMode: SettingWritingModeViewModel.SettingWritingMode, onFailure: ((ServerResponseCode) -> Unit)? = null, onSuccess: ((List<PhraseEntity>) -> Unit)? = null) {
        viewModelScope.launch(itselfHandler(PhraseFailureCallback(onFailure))) {
            loadPhrase(writeMode, onSuccess)
        }
    }

    /** Keeps the last saved title, content and cursor position. **/
    inner class UpdateManager(
            var savedContentCursorPos: Int = 0,
            var savedTitle: String = "",
            var savedContent: String = "",
            var hasBeenUpdated: Boolean = false
    ) {

        /**
         * True when the title, content or cursor differs from the last saved values. A null title
         * or content always counts as changed because the saved strings are never null.
         */
        fun draftUpdatedFromLastSave(): Boolean =
                savedTitle != title.value
                        || savedContent != content.value
                        || savedContentCursorPos != contentCursorPos

        /**
         * True only when the text equals the saved text and the cursor alone differs; the save
         * paths use it to send a cursor-only update.
         */
        fun onlyUpdateCursorPos(): Boolean =
                savedTitle == title.value
                        && savedContent == content.value
                        && savedContentCursorPos != contentCursorPos

        /**
         * Records a save. hasBeenUpdated becomes true on the first call and stays true.
         */
        fun update(draftTitle: String, draftContent: String, cursorPos: Int) {
            if (!hasBeenUpdated)
                hasBeenUpdated = true
            savedTitle = draftTitle
            savedContent = draftContent
            savedContentCursorPos = cursorPos
        }
    }

    /**
     * Online drafts take the write mode from the server, and offline drafts from the local row;
     * either way the quick keyboard setting is loaded next for that mode.
     */
    private fun loadSettingWriteMode(activity: FragmentActivity) {
        if (isOnline) {
            mDraft?.let {
                getSettingWriteMode(it, SettingWriteModeErrorCallback(activity, this), success@{ value ->
                    indexActivated.postValue(value.toInt())
                    getSettingQuickKeyboard(activity, value.toInt())
                })
            }
        } else {
            viewModelScope.launch {
                mDraft?.let {
                    val draft = draftRepository.getDraftById(it.id)
                    indexActivated.postValue(draft.writeMode)
                    getSettingQuickKeyboard(activity, draft.writeMode)
                }
            }
        }
    }

    /**
     * Logged-out users get QuickKeyboardEntity(1) at once, without a request.
     */
    fun getSettingQuickKeyboard(activity: FragmentActivity, writeMode: Int) {
        if (draftApp.loggedIn) {
            getQuickKeyboardSetting(activity, writeMode, QuickKeyboardSettingCallback(writeMode, this, activity))
        } else {
            quickKeyboardEntity.value = QuickKeyboardEntity(1)
        }
    }

    /**
     * When not logged in neither callback is called.
     */
    fun getDefaultWriteMode(onFailure: (ServerResponseCode) -> Unit, onSuccess: (String) -> Unit) {
        if (draftApp.loggedIn) {
            viewModelScope.launch(itselfHandler(onFailure)) {
                val response = GooApi.retrofitService.getDefaultWriteMode(deviceId, "defaultWriteMode")
                onSuccess(response.setting_value)
            }
        }
    }

    /** フォントサイズの「パーセント」と「pt」を相互変換 **/
    fun fontSizeToPercent(fontSize: Float): Int {
        // Maps the six supported point sizes to percentages. For example, the default 17.0f gives
        // 105, and any other size gives 100.
        return when (fontSize) {
            13.0f -> 80
            15.0f -> 95
            16.0f -> 100
            17.0f -> 105
            18.0f -> 115
            20.0f -> 130
            else -> 100
        }
    }

    /**
     * Inverse of fontSizeToPercent for the same six values; unknown percentages fall back to
     * 16.0f.
     */
    fun percentToFontSize(percent: Int): Float {
        return when (percent) {
            80 -> 13.0f
            95 -> 15.0f
            100 -> 16.0f
            105 -> 17.0f
            115 -> 18.0f
            130 -> 20.0f
            else -> 16.0f
        }
    }

    /**
     * Steps up one size. Both 115 and any unknown value give 130, so 130 stays at 130.
     */
    fun nextPercent(percent: Int): Int {
        return when (percent) {
            80 -> 95
            95 -> 100
            100 -> 105
            105 -> 115
            else -> 130
        }
    }

    /**
     * Steps down one size, and any value not listed, including 80, gives 80.
     */
    fun prePercent(percent: Int): Int {
        return when (percent) {
            95 -> 80
            100 -> 95
            105 -> 100
            115 -> 105
            130 -> 115
            else -> 80
        }
    }

    /**
     * Tracks which entry in suggests is highlighted; -1 means none.
     */
    inner class HighlightManager {
        var curIdx = -1
        fun reset() {
            curIdx = -1
        }

        /**
         * Reads suggests by curIdx, so the index must be reset or valid whenever the list is
         * replaced.
         */
        val curSuggest: SuggestData?
            get() = if (curIdx != -1) suggests.value!![curIdx] else null
    }

}
