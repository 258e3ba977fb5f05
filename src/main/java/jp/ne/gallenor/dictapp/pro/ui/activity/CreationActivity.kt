package jp.ne.gallenor.dictapp.pro.ui.activity

import android.graphics.Point
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.databinding.ActivityCreationBinding
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchResultDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.ChangeSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.ProofreadingFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoHelper
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModel
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.SettingWritingModeViewModel
import jp.ne.gallenor.dictapp.pro.util.ScreenLogEvent
import jp.ne.gallenor.dictapp.pro.util.SharedPrefUtil
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppString
import timber.log.Timber
import java.util.Date
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService

class CreationActivity : BaseViewModelActivity<CreationViewModel>(),
    SuggestFragment.SuggestClickListener,
    ChangeSpellingVariantsFragment.SpellingVariantsClickListener,
    UndoRedoHelper.UndoRedoListener,
    DictSearchResultDialog.DialogCloseListener,
    DraftContentEditText.DraftContentSelectionChangeListener,
    LifecycleObserver {

    companion object {
        const val COLOR_SEARCH_ALL = R.color.search_all_creation
        const val COLOR_SEARCH_ACTIVATED = R.color.search_active_creation
        const val EXTRA_MOVE_WM_SETTING = "EXTRA_MOVE_WM_SETTING"
        const val EXTRA_DRAFT = "draft"
        const val EXTRA_DRAFT_SAVED = "EXTRA_DRAFT_SAVED"
        const val EXTRA_FOLDER = "EXTRA_FOLDER"
        const val EXTRA_ONLINE = "EXTRA_ONLINE"

        const val ANIMATION_DELAY = 500L

        /**
         * These small ids mark the custom text-selection actions and must stay distinct from each
         * other and from the android.R.id entries they share the menu with.
         */
        const val ACTION_SEARCH_ID = 1
        const val ACTION_PARAPHRASE_ID = 2
        const val ACTION_CALIBRATE_ID = 3

        const val WRITING_MINUTES_TO_SHOW_APP_REVIEW = 300_000
    }

    lateinit var binding: ActivityCreationBinding

    // Standard clipboard actions followed by the custom search / paraphrase / calibrate actions
    private val textActionMenuItems = arrayOf(
        android.R.id.copy,
        android.R.id.paste,
        android.R.id.cut,
        android.R.id.selectAll,
        ACTION_SEARCH_ID,
        ACTION_PARAPHRASE_ID,
        ACTION_CALIBRATE_ID,
    )
    private var draftContentFirstInit = false
    internal var mSaveAndFinish = false

    private var mTimerSearch: CountDownTimer? = null
    internal var schedulerAutoBackupDraft: ScheduledExecutorService? = null
    private var schedulerAutoSavedDraft: ScheduledExecutorService? = null
    private var undoRedoHelper: UndoRedoHelper? = null
    private var mPointsHighlight = ArrayList<Point>()
    private var mContentHighlightSearch = SpannableStringBuilder("")
    private val draftSavingInterval = 1_000L
    private var draftSavedTiming = System.currentTimeMillis()
    internal var checkStatusHideTiming = System.currentTimeMillis()

    var hasSaveDraftCloudWhenPauseActivity: Boolean = true

    /**
     * These checks depend on the fragments being added with exactly these tags; a different tag
     * makes the check always false.
     */
    private val isShowSearchReplace: Boolean
        get() = supportFragmentManager.findFragmentByTag("SearchReplaceFragment") != null

    private val isShowSettingCreation: Boolean
        get() = supportFragmentManager.findFragmentByTag("ParentSettingCreationFragment") != null

    private val isShowSelectProofreading: Boolean
        get() = supportFragmentManager.findFragmentByTag("ProofreadingFragment") != null

    private val isShowFormatChecker: Boolean
        get() = supportFragmentManager.findFragmentByTag("FormatCheckerFragment") != null

    private val isShowStereotypedFragment: Boolean
        get() = supportFragmentManager.findFragmentByTag("StereotypedFragment") != null

    private val isShowSettingWriteMode: Boolean
        get() = supportFragmentManager.findFragmentByTag("SettingWriteModeFragment") != null

    private val isShowSettingCharacter: Boolean
        get() = supportFragmentManager.findFragmentByTag("SettingCharacterFragment") != null

    private val isShowChangeSpellingVariantsFragment: Boolean
        get() = supportFragmentManager.findFragmentByTag("ChangeSpellingVariantsFragment") != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.activity_creation
        ) as ActivityCreationBinding

        viewModel.loadFontSize(this)
        viewModel.loadFontFamily(this)
        viewModel.loadAutoSaved()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        // This flag is reset on every creation, so a recreated activity starts with the flag off.
        viewModel.titleHasFocusForPhrase = false
        viewModel.apply {
            isOnline =
                intent.getBooleanExtra(EXTRA_ONLINE, false)
            if (intent.hasExtra(EXTRA_DRAFT)) {
                // A missing or unreadable parcel still opens as an empty draft with the cursor at
                // 0, not as a new draft.
                val draftDB =
                    intent.getParcelableExtra<Draft>(EXTRA_DRAFT)
                        ?: Draft(title = "", content = "", cursorPosition = 0)
                createNewDraft = false
                // An opened draft keeps its own online flag and overrides EXTRA_ONLINE, so that
                // extra only decides the mode of a new draft.
                isOnline = draftDB.isOnline
                viewModel.setDraft(this@CreationActivity, draftDB)
                draftContentFirstInit = true
                if (draftDB.cursorPosition >= 0) {
                    // The restore waits 100 ms so it runs after setDraft has filled the content
                    // view. A negative cursorPosition skips the restore, focus and keyboard
                    // entirely.
                    binding.contentTv.postDelayed({
                        scrollToContentCursor(draftDB.cursorPosition, true)
                        // A stored cursor past the end is clamped to the text length, because
                        // setSelection throws for an index beyond the text. For example, with 10
                        // characters and cursorPosition 15, the cursor lands at 10.
                        if (draftDB.cursorPosition >= binding.contentTv.text.toString().length) {
                            binding.contentTv.setSelection(
                                binding.contentTv.text.toString().length.coerceAtLeast(0)
                            )
                        } else {
                            binding.contentTv.setSelection(
                                draftDB.cursorPosition
                            )
                        }
                        binding.contentTv.requestFocus()
                        showKeyboard()
                    }, 100L)
                }
                // The character count baseline is the loaded content length, or 0 for a new draft.
                characterCountInit.value = draftDB.content.length
                currentDocumentId.value = draftDB.idOnline
                Timber.tag("check_document_id")
                    .d("openDraft documentId : ${draftDB.idOnline}")
            } else {
                characterCountInit.value = 0
                // A new draft gets a fresh random document id, while an opened draft keeps its
                // idOnline, which may be null.
                currentDocumentId.value = UUID.randomUUID().toString()
                Timber.tag("check_document_id")
                    .d("createDraft documentId : ${currentDocumentId.value}")
            }
            // These start marks are taken after the draft is loaded, so they cover only the
            // editing session.
            characterCountRecordStart.value = Date()
            openDraftMillSeconds.value = System.currentTimeMillis()
            val showMsgAutoSaveClosed = SharedPrefUtil.getMsgAutoSaveClosed(this@CreationActivity)
            // The auto-save message appears only in online mode, and only until the user has
            // closed it once.
            showMsgAutoSaved.value = viewModel.isOnline && !showMsgAutoSaveClosed
            mFolder = intent.getParcelableExtra<Folder>(EXTRA_FOLDER)
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        setupToolbar()
        setupFontSize()
        setupShareButton()
        setupShowHideItem()
        setupKeyboard()
        setupUndoRedo(savedInstanceState)
        setupTextSelectionAction()
        setupMaxLengthLimit()
        setupSuggest()
        setupProgressBar()
        setupDictSearchButton()
        setupSearchBar()
        setupSearchCreation()
        onActionFormatChecker()
        onActionPhrase()
        setupBtnQuickKeyboard()
        binding.textViewStereotyped.setOnClickListener {
            showPopupStereotypedFragment()
        }
        // Index 0 selects USUALLY and every other non-negative index selects NOVEL. Null or
        // negative indices load nothing.
        viewModel.indexActivated.observe(this) { index ->
            if (index != null && index >= 0) {
                val mode =
                    if (index == 0) SettingWritingModeViewModel.SettingWritingMode.USUALLY
                    else SettingWritingModeViewModel.SettingWritingMode.NOVEL
                viewModel.loadPhrase(mode)
            }
        }
        // The ranges prefer the indices saved in the view model and fall back to the current
        // selection only where one is null, so title and content may come from different sources.
        supportFragmentManager.setFragmentResultListener(
            ProofreadingFragment.RESULT_REQUEST_KEY,
            this
        ) { _, result ->
            val titleStart =
                viewModel.proofreadingTitleStartIndex.value ?: binding.titleTv.selectionStart
            val titleEnd =
                viewModel.proofreadingTitleEndIndex.value ?: binding.titleTv.selectionEnd
            val contentStart =
                viewModel.proofreadingContentStartIndex.value
                    ?: binding.contentTv.selectionStart
            val contentEnd =
                viewModel.proofreadingContentEndIndex.value
                    ?: binding.contentTv.selectionEnd
            // A result without the key reads as -1 and matches no branch, so nothing happens. The
            // values are 0 for proofreading, 1 for the format checker and 2 for spelling variants.
            when (result.getInt("result_key_selected_any_action", -1)) {
                0 -> {
                    closePopupSelectProofreading()
                    handlerProofreading(
                        titleStart = titleStart,
                        titleEnd = titleEnd,
                        contentStart = contentStart,
                        contentEnd = contentEnd
                    )
                }

                1 -> {
                    closePopupSelectProofreading()
                    handlerFormatChecker(
                        titleStart = titleStart,
                        titleEnd = titleEnd,
                        contentStart = contentStart,
                        contentEnd = contentEnd
                    )
                }

                2 -> {
                    // The spelling-variants check starts ANIMATION_DELAY (500 ms) after the popup
                    // is closed. The state flag is posted before the close, not when the check
                    // starts.
                    viewModel.stateLiveData.postValue(true)
                    closePopupSelectProofreading()
                    Handler(Looper.getMainLooper()).postDelayed({
                        handlerSpellingVariantsChecker(
                            contentStart = contentStart,
                            contentEnd = contentEnd
                        )
                    }, ANIMATION_DELAY)
                }
            }
        }
        ScreenLogEvent.Create.log()
    }

    /**
     * Every button inserts a fixed string and logs its own tap event. Only the bracket buttons
     * pass true as the second argument to addQuickKeyboard.
     */
    private fun setupBtnQuickKeyboard() {
        binding.dash.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.two_dash))
            TapLogEvent.TapQkbDash.log()
        }
        binding.threeDot.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.six_dots))
            TapLogEvent.TapQkb3Leader.log()
        }
        binding.hashTag.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.hashtag))
            TapLogEvent.TapQkbHashtag.log()
        }
        binding.middleBlack.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.middle_black))
            TapLogEvent.TapQkbMiddleBlack.log()
        }
        binding.bracket1.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_1), true)
            TapLogEvent.TapQkbParenthesis.log()
        }
        binding.bracket2.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_2), true)
            TapLogEvent.TapQkbDBSquareBrackets.log()
        }
        binding.bracket3.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_3), true)
            TapLogEvent.TapQkbDblSquareBrackets.log()
        }
        binding.bracket4.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_4), true)
            TapLogEvent.TapQkbCornerBrackets.log()
        }
        binding.bracket5.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_5), true)
            TapLogEvent.TapQkbSquareBrackets.log()
        }
        binding.bracket6.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_6), true)
            TapLogEvent.TapQkbDblAngleBrackets.log()
        }
        binding.bracket7.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_7), true)
            TapLogEvent.TapQkbFullWidthBraces.log()
        }
        binding.bracket8.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_8), true)
            TapLogEvent.TapQkbTortoiseshellBrackets.log()
        }
        binding.bracket9.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_9), true)
            TapLogEvent.TapQkbAngleBrackets.log()
        }
        binding.bracket10.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_10), true)
            TapLogEvent.TapQkbSingleQuote.log()
        }
        binding.bracket11.setOnClickListener {
            addQuickKeyboard(toAppString(R.string.bracket_11), true)
            TapLogEvent.TapQkbSingleQuote.log()
        }
    }

}
