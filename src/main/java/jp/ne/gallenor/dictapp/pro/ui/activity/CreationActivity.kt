/*
 * Runs the draft editor screen: a title field and a content field backed by CreationViewModel,
 * with quick-insert buttons, undo and redo, dictionary search, proofreading, paraphrase, format
 * and spelling-variant checks, search and replace, and local and cloud saving. User actions call
 * into the view model, and its LiveData results come back through observers that onCreate's setup
 * calls register; these observers rewrite the fields, paint BackgroundColorSpan highlights and
 * record matching UndoRedoHelper entries. Panels are fragments swapped into the single
 * popup_fragment container and found again by tag, so the tag constants, the isShow getters and
 * the close methods must agree. Search state is shared between mPointsHighlight,
 * mContentHighlightSearch and contentTv.tag, while draftSavedTiming and viewModel.savingDraft
 * throttle saving. onCreate must set the binding and the view model fields before the setup calls
 * run, and onResume creates the auto-save executors that onStop shuts down.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import jp.ne.gallenor.dictapp.pro.Constants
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
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.view.View
import jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.ui.fragment.LayoutSize
import jp.ne.gallenor.dictapp.pro.ui.fragment.StereotypedFragment
import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoItem
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppColor
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppInteger
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.Observer
import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.network.SuggestData
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.ui.fragment.DictionaryType
import jp.ne.gallenor.dictapp.pro.ui.fragment.ParentSettingCreationFragment
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.ui.util.ExpandCollapseUtil
import jp.ne.gallenor.dictapp.pro.ui.util.ProgressbarAnimation
import android.view.ActionMode
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.ui.util.CustomEditText
import jp.ne.gallenor.dictapp.pro.util.extensions.graphemeLength
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import jp.ne.gallenor.dictapp.pro.ui.dialog.DictSearchDialog
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorInformDialog
import jp.ne.gallenor.dictapp.pro.ui.fragment.CheckSpellingVariantsFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.FormatCheckerFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.ParentSuggestFragment
import jp.ne.gallenor.dictapp.pro.ui.fragment.SearchReplaceFragment
import android.text.Spanned
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import jp.ne.gallenor.dictapp.pro.data.local.GooDictDatabase
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.ui.dialog.SettingSearchDialog
import jp.ne.gallenor.dictapp.pro.ui.viewmodel.CreationViewModelFactory
import jp.ne.gallenor.dictapp.pro.util.extensions.convertWordJP
import android.os.Parcelable
import android.text.SpannableString
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import jp.ne.gallenor.dictapp.pro.data.network.BackupSettingsResponse
import jp.ne.gallenor.dictapp.pro.data.network.DraftDetailResponse
import jp.ne.gallenor.dictapp.pro.data.network.WebSettingKeyword
import jp.ne.gallenor.dictapp.pro.domain.asDomainModel
import jp.ne.gallenor.dictapp.pro.getGooIdManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

/**
 * Hosts the editor and acts as the listener for the suggest and spelling-variants fragments, the
 * undo/redo helper, the dictionary result dialog and the content field's cursor changes. It also
 * observes the process-wide lifecycle, so onAppBackgrounded runs when the whole app goes to the
 * background.
 */
class CreationActivity : BaseViewModelActivity<CreationViewModel>(),
    SuggestFragment.SuggestClickListener,
    ChangeSpellingVariantsFragment.SpellingVariantsClickListener,
    UndoRedoHelper.UndoRedoListener,
    DictSearchResultDialog.DialogCloseListener,
    DraftContentEditText.DraftContentSelectionChangeListener,
    LifecycleObserver {

    /**
     * Keys, ids and fragment tags shared with callers and popups. The isShow getters write the tag
     * strings out again as literals, so a tag changed here must also be changed there, or the
     * getters stop finding the popup.
     */
    companion object {
        /**
         * Background colour for every search match; the current match uses COLOR_SEARCH_ACTIVATED.
         * hasShowHighlightActiveSearch tells the two apart by colour alone, so the two resources
         * must resolve to different colours.
         */
        const val COLOR_SEARCH_ALL = R.color.search_all_creation
        const val COLOR_SEARCH_ACTIVATED = R.color.search_active_creation
        /**
         * Boolean result extra, set only by moveToWriteModeSetting, that asks the caller to open
         * the write-mode setting screen.
         */
        const val EXTRA_MOVE_WM_SETTING = "EXTRA_MOVE_WM_SETTING"
        /**
         * Key for the Draft parcelable read in onCreate; when it is present, an existing draft is
         * opened instead of a new one being created. moveToBackupScreen writes the same "draft"
         * key for BackupActivity.
         */
        const val EXTRA_DRAFT = "draft"
        /**
         * Result extra that reports whether the draft was saved: cloudDraftUpdated() for online
         * drafts, hasContent() for local ones.
         */
        const val EXTRA_DRAFT_SAVED = "EXTRA_DRAFT_SAVED"
        /**
         * Folder parcelable copied into viewModel.mFolder; it is null when the caller passes none.
         */
        const val EXTRA_FOLDER = "EXTRA_FOLDER"
        /**
         * Online flag for a new draft; when a draft extra is present, the draft's own isOnline
         * replaces this value.
         */
        const val EXTRA_ONLINE = "EXTRA_ONLINE"

        /**
         * Milliseconds to wait after closing the proofreading popup before the spelling-variants
         * check starts.
         */
        const val ANIMATION_DELAY = 500L

        /**
         * Ids of the custom items added to the text selection menu. They are listed in
         * textActionMenuItems so onPrepareActionMode keeps them, and onActionItemClicked
         * dispatches on them.
         */
        const val ACTION_SEARCH_ID = 1
        const val ACTION_PARAPHRASE_ID = 2
        const val ACTION_CALIBRATE_ID = 3

        const val WRITING_MINUTES_TO_SHOW_APP_REVIEW = 300_000

        /**
         * Popup tags. They are passed to replace when a popup opens, and the close methods and
         * hideSuggest use them to find the fragment again.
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

        // Replaces the current history entry with the word replacement as one batch
        private fun replaceWordInHistory(activity: CreationActivity, point: Point, currentWord: String, replace: String) {
            // Runs from a posted callback after setText, so the whole-text entry is removed first
            // and replaced by one item built from the match start, the old word and the new word.
            // For example, replacing "cat" at offset 10 with "dog" stores (10, "cat", "dog").
            activity.undoRedoHelper.removeCurrentHistory()
            val historyItem = UndoRedoItem(point.x, currentWord, replace)
            historyItem.apply {
                activity.undoRedoHelper.makeBatch(this, true)
            }
        }

        // Replace-all keeps the single whole-text history entry that setText recorded, so the
        // history needs no change here.
        private fun setupSearchCreationLambda99Lambda97() {
        }
    }

    /**
     * Set by the first statement of onCreate; every setup method and callback reads it, so none of
     * them may run before that point.
     */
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
    /**
     * True only when onCreate loaded an existing draft; setupUndoRedo reads it to call
     * setIsFirstMakeBatch and then sets it back to false.
     */
    private var draftContentFirstInit = false
    /**
     * When true, a successful cloud save closes the screen through finishCloudDraft.
     * saveCloudDraft sets it; when a save is already running, the request is kept so that the
     * running save closes the screen on success.
     */
    internal var mSaveAndFinish = false

    private var mTimerSearch: CountDownTimer? = null
    /**
     * Both executors are created in onResume and shut down in onStop and at the start of the next
     * onResume. They are lateinit, so onResume checks isInitialized before the first shutdown.
     */
    internal lateinit var schedulerAutoBackupDraft: ScheduledExecutorService
    private lateinit var schedulerAutoSavedDraft: ScheduledExecutorService
    /**
     * Created in setupUndoRedo around contentTv; the companion's replaceWordInHistory reaches it
     * through the activity instance.
     */
    private lateinit var undoRedoHelper: UndoRedoHelper
    /**
     * Start (x) and end (y) offsets of each search match in mContentHighlightSearch, sorted by
     * start. contentTv.tag holds the index of the active match, or -1 when there is none.
     * Replacements remove entries and shift the later ones.
     */
    private var mPointsHighlight = ArrayList<Point>()
    /**
     * Working copy of the content that carries the all-match highlight spans. Replace actions edit
     * this copy first and then push it into contentTv with setText.
     */
    private var mContentHighlightSearch = SpannableStringBuilder("")

    /**
     * onPause saves to the cloud only while this is true; the confirm path for an authentication
     * error sets it to false before closing.
     */
    var hasSaveDraftCloudWhenPauseActivity: Boolean = true

    /**
     * These getters query the fragment manager on every read, so they turn false only once the
     * fragment is removed. For the close methods, that happens at the end of the slide-down
     * animation.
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

    /**
     * Order matters here. The binding exists before anything touches views, the view model's draft
     * and ids are set before the setup calls, and setupUndoRedo runs after setDraft so it sees
     * draftContentFirstInit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.activity_creation
        ) as ActivityCreationBinding

        viewModel.loadFontSize(this)
        viewModel.loadFontFamily(this)
        viewModel.loadAutoSaved()
        // Setting lifecycleOwner lets LiveData used in layout binding expressions refresh the
        // views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The view model receives this activity's lifecycle events, in addition to being observed
        // through its LiveData.
        lifecycle.addObserver(viewModel)
        // Cleared so that quick-keyboard inserts go to whichever field has focus, until the
        // stereotyped-phrase popup records that the title was focused.
        viewModel.titleHasFocusForPhrase = false
        viewModel.apply {
            isOnline =
                intent.getBooleanExtra(EXTRA_ONLINE, false)
            if (intent.hasExtra(EXTRA_DRAFT)) {
                // getParcelableExtra can still return null here; in that case an empty draft with
                // cursor 0 is used.
                val draftDB =
                    intent.getParcelableExtra<Draft>(EXTRA_DRAFT)
                        ?: Draft(title = "", content = "", cursorPosition = 0)
                isCreateNewDraft = false
                isOnline = draftDB.isOnline
                viewModel.setDraft(this@CreationActivity, draftDB)
                draftContentFirstInit = true
                // The cursor restore is posted 100 ms later, which gives the content field time to
                // lay out, since scrollToContentCursor reads contentTv.layout. A saved cursor past
                // the end is clamped to the text length, so cursor 50 on 30 characters selects 30.
                // A negative cursor skips the restore.
                if (draftDB.cursorPosition >= 0) {
                    binding.contentTv.postDelayed({
                        scrollToContentCursor(draftDB.cursorPosition, true)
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
                // The initial count uses String.length, which counts UTF-16 units, unlike the
                // grapheme count that setupMaxLengthLimit shows.
                characterCountInit.value = draftDB.content.length
                // An opened draft reuses its online id as the document id; a new draft gets a
                // random UUID instead.
                currentDocumentId.value = draftDB.idOnline
                Timber.tag("check_document_id")
                    .d("openDraft documentId : ${draftDB.idOnline}")
            } else {
                characterCountInit.value = 0
                currentDocumentId.value = UUID.randomUUID().toString()
                Timber.tag("check_document_id")
                    .d("createDraft documentId : ${currentDocumentId.value}")
            }
            // openDraftMillSeconds is read by the close button to time how long the editor was
            // open.
            characterCountRecordStart.value = Date()
            openDraftMillSeconds.value = System.currentTimeMillis()
            val showMsgAutoSaveClosed = SharedPrefUtil.getMsgAutoSaveClosed(this@CreationActivity)
            // The auto-save notice shows only for online drafts, and only if the user has not
            // closed it before, as stored in shared preferences.
            showMsgAutoSaved.value = viewModel.isOnline && !showMsgAutoSaveClosed
            mFolder = intent.getParcelableExtra<Folder>(EXTRA_FOLDER)
        }
        // Registers for process-wide lifecycle events, which trigger onAppBackgrounded. onDestroy
        // removes the registration so the finished activity is no longer called.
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
        // These two calls only register LiveData observers for the format checker and stereotyped
        // phrases; they do nothing until the view model posts.
        onActionFormatChecker()
        onActionPhrase()
        setupBtnQuickKeyboard()
        binding.textViewStereotyped.setOnClickListener {
            showPopupStereotypedFragment()
        }
        // Index 0 loads the usual-mode phrases and any other non-negative index loads the
        // novel-mode ones; null or negative values are ignored.
        viewModel.indexActivated.observe(this) { index ->
            if (index != null && index >= 0) {
                val mode =
                    if (index == 0) SettingWritingModeViewModel.SettingWritingMode.USUALLY
                    else SettingWritingModeViewModel.SettingWritingMode.NOVEL
                viewModel.loadPhrase(mode)
            }
        }
        // Handles the choice made in ProofreadingFragment. Each range comes from the index stored
        // in the view model, falling back to the field's current selection when that index is
        // null.
        supportFragmentManager.setFragmentResultListener(
            ProofreadingFragment.getRESULT_REQUEST_KEY(),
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
            // A result without the key reads as -1 and matches no branch, so nothing happens.
            when (result.getInt(ProofreadingFragment.RESULT_KEY_SELECTED_ANY_ACTION, -1)) {
                ProofreadingFragment.RESULT_ACTION_CALIBRATE -> {
                    closePopupSelectProofreading()
                    handlerProofreading(
                        titleStart = titleStart,
                        titleEnd = titleEnd,
                        contentStart = contentStart,
                        contentEnd = contentEnd
                    )
                }

                ProofreadingFragment.RESULT_ACTION_CHECK -> {
                    closePopupSelectProofreading()
                    handlerFormatChecker(
                        titleStart = titleStart,
                        titleEnd = titleEnd,
                        contentStart = contentStart,
                        contentEnd = contentEnd
                    )
                }

                ProofreadingFragment.RESULT_ACTION_SPELLING_VARIANTS -> {
                    // The spelling check runs ANIMATION_DELAY ms after the popup starts closing,
                    // and it covers only the content range; stateLiveData is set before the wait.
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
     * Wires each quick-insert button to its string resource plus a tap log. Bracket buttons pass
     * isBracket, so addQuickKeyboard leaves the cursor one character before the end of the
     * inserted text.
     */
    private fun setupBtnQuickKeyboard() {
        binding.dash.setOnClickListener {
            addQuickKeyboard(R.string.two_dash.toAppString())
            TapLogEvent.TapQkbDash.log()
        }
        binding.threeDot.setOnClickListener {
            addQuickKeyboard(R.string.six_dots.toAppString())
            TapLogEvent.TapQkb3Leader.log()
        }
        binding.hashTag.setOnClickListener {
            addQuickKeyboard(R.string.hashtag.toAppString())
            TapLogEvent.TapQkbHashtag.log()
        }
        binding.middleBlack.setOnClickListener {
            addQuickKeyboard(R.string.middle_black.toAppString())
            TapLogEvent.TapQkbMiddleBlack.log()
        }
        binding.bracket1.setOnClickListener {
            addQuickKeyboard(R.string.bracket_1.toAppString(), true)
            TapLogEvent.TapQkbParenthesis.log()
        }
        binding.bracket2.setOnClickListener {
            addQuickKeyboard(R.string.bracket_2.toAppString(), true)
            TapLogEvent.TapQkbDBSquareBrackets.log()
        }
        binding.bracket3.setOnClickListener {
            addQuickKeyboard(R.string.bracket_3.toAppString(), true)
            TapLogEvent.TapQkbDblSquareBrackets.log()
        }
        binding.bracket4.setOnClickListener {
            addQuickKeyboard(R.string.bracket_4.toAppString(), true)
            TapLogEvent.TapQkbCornerBrackets.log()
        }
        binding.bracket5.setOnClickListener {
            addQuickKeyboard(R.string.bracket_5.toAppString(), true)
            TapLogEvent.TapQkbSquareBrackets.log()
        }
        binding.bracket6.setOnClickListener {
            addQuickKeyboard(R.string.bracket_6.toAppString(), true)
            TapLogEvent.TapQkbDblAngleBrackets.log()
        }
        binding.bracket7.setOnClickListener {
            addQuickKeyboard(R.string.bracket_7.toAppString(), true)
            TapLogEvent.TapQkbFullWidthBraces.log()
        }
        binding.bracket8.setOnClickListener {
            addQuickKeyboard(R.string.bracket_8.toAppString(), true)
            TapLogEvent.TapQkbTortoiseshellBrackets.log()
        }
        binding.bracket9.setOnClickListener {
            addQuickKeyboard(R.string.bracket_9.toAppString(), true)
            TapLogEvent.TapQkbAngleBrackets.log()
        }
        binding.bracket10.setOnClickListener {
            addQuickKeyboard(R.string.bracket_10.toAppString(), true)
            TapLogEvent.TapQkbSingleQuote.log()
        }
        binding.bracket11.setOnClickListener {
            addQuickKeyboard(R.string.bracket_11.toAppString(), true)
            TapLogEvent.TapQkbDoubleQuote.log()
        }
    }

    private fun onQuickKeyboardDoubleQuoteClick(view: View) {
        addQuickKeyboard(R.string.bracket_11.toAppString(), true)
        TapLogEvent.TapQkbDoubleQuote.log()
    }
    /**
     * Inserts textReplace over the current selection of the title when the title has focus or was
     * focused when the phrase popup opened, and otherwise over the content selection. The
     * resulting length (old length plus inserted minus selected) must not pass the field's limit:
     * 98 characters with 3 selected and 2 inserted give 97. Over the limit, an error dialog is
     * shown and nothing changes.
     */
    private fun addQuickKeyboard(textReplace: String, isBracket: Boolean = false) {
        // Both selections are read before any focus change below can move them.
        val startTitle = binding.titleTv.selectionStart
        val endTitle = binding.titleTv.selectionEnd

        val end = binding.contentTv.selectionEnd
        val start = binding.contentTv.selectionStart

        if (binding.titleTv.hasFocus() || viewModel.titleHasFocusForPhrase) {
            val maxLength = R.integer.title_limit.toAppInteger()
            val content = binding.titleTv.text.toString()
            val spannableStringBuilder = SpannableStringBuilder(content)
            val spannableString = spannableStringBuilder.subSequence(startTitle, endTitle).toString()
            val maxMarked = spannableStringBuilder.length + textReplace.length - spannableString.length
            if (maxMarked <= maxLength) {
                spannableStringBuilder.replace(startTitle, endTitle, textReplace)
                binding.titleTv.setText(spannableStringBuilder)
                // For a bracket pair the cursor goes between the two halves: a two-character pair
                // inserted at 5 leaves the cursor at 6.
                if (isBracket) binding.titleTv.setSelection(startTitle + textReplace.length - 1)
                else binding.titleTv.setSelection(startTitle + textReplace.length)
                // Stored without the bracket adjustment, so restoring title focus later puts the
                // cursor after the whole inserted text.
                viewModel.titleCursorPos = startTitle + textReplace.length
                binding.titleTv.requestFocus()
            } else {
                showErrorDialog(ErrorType.MSG_TITLE_OVER_WRITE)
            }
        } else {
            val maxLength = R.integer.content_limit.toAppInteger()
            // Dropping title focus lets the content field take focus for the insert below.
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
                // Posted so it runs after setText's history entry. That entry is swapped for one
                // item that records the selected text and its replacement at start. Title edits
                // get no history entry here.
                binding.contentTv.post {
                    undoRedoHelper.removeCurrentHistory()
                    val newItem = UndoRedoItem(start, spannableString, textReplace)
                    undoRedoHelper.makeBatch(newItem, true)
                }
            } else {
                showErrorDialog(ErrorType.MSG_OVER_WRITE)
            }
        }
    }

    /**
     * Rebuilds both fields from their plain strings, which drops every span, including
     * format-check and search highlights.
     */
    private fun clearHighlight() {
        val spannableStringBuilderTitle = SpannableStringBuilder(binding.titleTv.text.toString())
        binding.titleTv.setText(spannableStringBuilderTitle)

        val spannableStringBuilderContent = SpannableStringBuilder(binding.contentTv.text.toString())
        binding.contentTv.setText(spannableStringBuilderContent)
    }

    /**
     * Inserts a phrase picked in the stereotyped popup in the same way as a quick-keyboard string.
     * The popup container is cast to StereotypedFragment, so this expects that popup to be the one
     * showing; the popup closes only when it is at its maximum size.
     */
    private fun onActionPhrase() {
        viewModel.apply {
            actionReplaceWords.observe(
                this@CreationActivity,
                { text ->
                    text?.let {
                        addQuickKeyboard(text)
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

    /**
     * Observers for the format checker popup: highlight a target, toggle one item, replace all
     * items, or restore the content backup.
     */
    private fun onActionFormatChecker() {
        viewModel.apply {
            actionTargetSuggest.observe(this@CreationActivity, { data ->
                data?.let {
                    // An item's checked flag tells which text is currently in the field: the
                    // replacement when checked, the target when not. With target "ab" at 4 and
                    // replacement "abc", the highlight is (4,7) when checked and (4,6) when not.
                    val end = if (it.checked) it.position + it.getReplaceChecker().length else it.position + it.target.length
                    val point = Point(it.position, end)
                    if (it.isTitle) {
                        highlightTitle(point)
                    } else {
                        highlightContent(point)
                    }
                }
            })

            // Toggles one item. The flag already holds the wanted state, so checked means the
            // target is in the text and gets the replacement, and unchecked means the replacement
            // goes back to the target. On overflow, the flag is flipped back and the old text is
            // highlighted again.
            actionReplaceFromSuggest.observe(this@CreationActivity, { data ->
                data?.let {
                    clearHighlight()
                    var replace = it.getReplaceChecker()
                    var pointReplace = Point(it.position, it.position + it.target.length)
                    if (!it.checked) {
                        pointReplace = Point(it.position, it.position + it.getReplaceChecker().length)
                        replace = it.target
                    }
                    val editText = if (data.isTitle) binding.titleTv else binding.contentTv
                    val currentContent = editText.text.toString()

                    val maxLength =
                        (if (data.isTitle) R.integer.title_limit else R.integer.content_limit).toAppInteger()
                    // substring expects the item's position and length to fit the current text;
                    // updatePositionFormatChecker keeps later positions in step after each edit.
                    val textSelect = currentContent.substring(pointReplace.x, pointReplace.y)
                    // Length after the edit: 100 characters with a 2-character target and a
                    // 5-character replacement give 103.
                    val maxMarked = currentContent.length + replace.length - textSelect.length

                    if (maxMarked > maxLength) {
                        Timber.d("actionReplaceFromSuggest show error : ${data.isTitle}")
                        showErrorDialog(
                            if (data.isTitle) ErrorType.MSG_TITLE_OVER_WRITE
                            else ErrorType.MSG_OVER_REPLACE
                        )

                        it.checked = !it.checked
                        if (it.isTitle) {
                            highlightTitle(pointReplace)
                        } else {
                            highlightContent(pointReplace)
                        }
                        return@let
                    }
                    // The Editable is changed in place first; updateLayout then sets back a
                    // highlighted copy and records history.
                    editText.text?.replace(pointReplace.x, pointReplace.y, replace)

                    updatePositionFormatChecker(data)

                    val spannableStringBuilder =
                        SpannableStringBuilder(editText.text)
                    // The new highlight spans the inserted text, so its end uses replace.length
                    // rather than the old length.
                    val pointReplaceNew = Point(it.position, it.position + replace.length)
                    updateLayout(pointReplaceNew, spannableStringBuilder, textSelect, replace, data.isTitle)
                    viewModel.refreshItemFormatChecker.postValue(data)
                }
            })
            // Restores contentTv from viewModel.contentBackup after two nested 100 ms delays. The
            // flag is reset to false first, so the same value does not trigger the restore again.
            resetFormatChecker.observe(this@CreationActivity,
                { isAllReplace ->
                    if (isAllReplace) {
                        viewModel.resetFormatChecker.value = false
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

            // Applies every item that has a replacement, working on plain copies of both fields,
            // so all highlights are dropped. Each new length is checked against the running length
            // of its own field, so the limit applies to the total. The first item that would pass
            // the limit is unchecked, ends the loop and shows an error 300 ms later; the
            // replacements made before it stay.
            actionReplaceAllFromSuggest.observe(
                this@CreationActivity,
                { isAllReplace ->
                    if (isAllReplace) {
                        viewModel.actionReplaceAllFromSuggest.value = false
                        val spannableStringBuilderTitle =
                            SpannableStringBuilder(binding.titleTv.text.toString())

                        val spannableStringBuilderContent =
                            SpannableStringBuilder(binding.contentTv.text.toString())

                        for (data in viewModel.listFormatChecker) {
                            Timber.d("actionReplaceAllFromSuggest ")
                            // Items with an empty replacement are left unchecked and skipped.
                            if (data.getReplaceChecker().isEmpty()){
                                data.checked = false
                                continue
                            }
                            data.checked = true

                            var replace = data.getReplaceChecker()
                            var pointReplace = Point(data.position, data.position + data.target.length)
                            if (!data.checked) {
                                pointReplace = Point(data.position, data.position + data.getReplaceChecker().length)
                                replace = data.target
                            }

                            Timber.d(viewModel.listFormatChecker.indexOf(data).toString())
                            val maxLength =
                                (if (data.isTitle) R.integer.title_limit else R.integer.content_limit).toAppInteger()

                            val spannableStringBuilder =
                                if (data.isTitle) spannableStringBuilderTitle else spannableStringBuilderContent
                            val textSelect =
                                spannableStringBuilder.subSequence(pointReplace.x, pointReplace.y).toString()
                            val maxMarked = spannableStringBuilder.length + replace.length - textSelect.length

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
                            // Shifts the later items by this item's length change so their
                            // positions still match the edited copies; this relies on the list
                            // being in text order.
                            updatePositionFormatChecker(data)
                        }
                        // Both fields receive the edited copies after a 100 ms delay.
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
     * Clears all highlights, colours the range in the title, scrolls to the top and puts the
     * cursor at the range start. Focus is taken and then dropped 10 ms later, which leaves the
     * cursor placed without the field staying focused.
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

    /**
     * Same as highlightTitle for the content field, using selectionPoint to place the cursor.
     */
    private fun highlightContent(point: Point): SpannableStringBuilder {
        clearHighlight()
        val spannableStringBuilder = SpannableStringBuilder(binding.contentTv.text.toString())
        highlightWord(point, spannableStringBuilder, R.color.search_all_creation)
        binding.contentTv.setText(spannableStringBuilder)
        selectionPoint(point.x)
        return spannableStringBuilder
    }

    /**
     * Colours the replaced range, sets the field's text and scrolls to it. It then swaps the
     * history entry left by setText for one item (start, old text, new text); this item goes to
     * undoRedoHelper for title edits too.
     */
    private fun updateLayout(
        pointReplace: Point,
        data: SpannableStringBuilder,
        currentWord: String,
        replace: String,
        isTitle: Boolean
    ) {
        data.setSpan(
            BackgroundColorSpan(R.color.search_all_creation.toAppColor()),
            pointReplace.x, pointReplace.y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (isTitle) {
            binding.titleTv.setText(data)
            binding.draftScrollView.smoothScrollTo(0, 0)
        } else {
            binding.contentTv.setText(data)
            selectionPoint(pointReplace.x)
        }

        binding.contentTv.post {
            undoRedoHelper.removeCurrentHistory()
            val newItem = UndoRedoItem(pointReplace.x, currentWord, replace)
            undoRedoHelper.makeBatch(newItem, true)
        }
    }

    /**
     * Shifts the positions of the items after this one by the length change of its toggle. When
     * checked, the change is replacement minus target; otherwise it is target minus replacement. A
     * 3-character target with a 5-character replacement shifts later items by +2 when checked and
     * by -2 when not. If the item is not found, indexOf gives -1 and the shift starts at index 0.
     */
    private fun updatePositionFormatChecker(item: FormatCheckerResponseData) {
        var indexStart = viewModel.listFormatChecker.indexOf(item)

        val start = if (item.checked) item.getReplaceChecker().length else item.target.length
        val end = if (item.checked) item.target.length else item.getReplaceChecker().length

        val lengthDiff = start - end

        // Title offsets affect only other title items, so the loop stops at the first content
        // item; this assumes title items come before content items in the list.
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
                // Content items shift all the way to the end of the list.
                val data = viewModel.listFormatChecker[j]
                data.position = data.position + lengthDiff
            }

        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Minimum gap of 120,000 ms (two minutes) between saves started by the save button or by
     * finishing; draftSavedTiming holds the start time of the last one.
     */
    private val draftSavingInterval = 120_000L
    private var draftSavedTiming = 0L

    /**
     * Lets the dictionary result dialog, and then the settings popup, consume back first.
     * Otherwise the keyboard is hidden and default handling runs, which can end in the overridden
     * finish.
     */
    override fun onBackPressed() {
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
        // Unlike finish, this closes even when createIntentFinish has started a cloud save and
        // returned null; super.finish skips the overridden finish.
        val intent = createIntentFinish() ?: Intent()
        intent.putExtra(EXTRA_MOVE_WM_SETTING, true)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * Builds the result intent, or returns null when an online draft has unsaved cloud changes. In
     * that case, a save with saveAndFinish starts if 120 s have passed since the last one, and its
     * success callback closes the screen. Within 120 s nothing starts, and finish returns without
     * closing.
     */
    private fun createIntentFinish(): Intent? {
        // True when the cloud copy is out of date and there is a draft or some text.
        fun needSaveCloudDraftWhenFinish() =
            viewModel.cloudDraftUpdatedFromLastSave() && (viewModel.mDraft != null ||
                    viewModel.hasContent())

        fun saveCloudDraftWhenFinish() {
            if ((System.currentTimeMillis() - draftSavedTiming) > draftSavingInterval) {
                draftSavedTiming = System.currentTimeMillis()
                saveCloudDraft(saveAndFinish = true)
            }
        }

        return Intent().apply {
            if (viewModel.isOnline) {
                if (needSaveCloudDraftWhenFinish()) {
                    saveCloudDraftWhenFinish()
                    return null
                }
                // An online draft with nothing to save reports whether the cloud copy was updated
                // during the session.
                putExtra(CreationActivity.EXTRA_DRAFT_SAVED, viewModel.cloudDraftUpdated())
            } else {
                putExtra(CreationActivity.EXTRA_DRAFT_SAVED, viewModel.hasContent())
            }
        }
    }

    /**
     * A null intent means closing waits for the cloud save, so finish returns without closing.
     */
    override fun finish() {
        val intent = createIntentFinish() ?: return
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * Close it after saving to cloud draft.
     */
    internal fun finishCloudDraft() {
        // Finishes through super.finish and skips createIntentFinish, so it closes even while
        // cloud changes are pending.
        val intent = Intent()
        intent.putExtra(EXTRA_DRAFT_SAVED, viewModel.cloudDraftUpdated())
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * Called by DictSearchResultDialog; runs the default back handling directly and skips the
     * dialog and settings checks in onBackPressed.
     */
    override fun closeDialog() {
        super.onBackPressed()
    }

    /**
     * Opens the dictionary result for url. Its callback refreshes the billing status for logged-in
     * users and ignores both outcomes.
     */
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

    /**
     * Looks up the tapped target in the suggest list and passes it to selectWord; dictionaryType
     * is not used here. get throws if the index is past the end of the list.
     */
    override fun onTargetClick(posInTargetList: Int, dictionaryType: DictionaryType) {
        (viewModel.suggests.value as List<*>?)?.get(posInTargetList)?.let {
            viewModel.selectWord(it as SuggestData, posInTargetList, binding.titleTv, binding.contentTv)
        }
    }

    /**
     * Forwards the tapped suggestion's indices and dictionary type, together with both fields, to
     * the view model.
     */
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

    /**
     * Mirrors the helper's flags into the binding, which drives the undo and redo buttons.
     */
    override fun updateUndoRedoStatus() {
        binding.canUndo = undoRedoHelper.canUndo
        binding.canRedo = undoRedoHelper.canRedo
    }

    /**
     * Called by UndoRedoHelper; scrolls the content so the cursor is visible, and focuses the
     * field.
     */
    override fun scrollToCursorPos(cursorPos: Int) {
        scrollToContentCursor(cursorPos, true)
    }

    /**
     * The !! expects isShowingCheckResult to hold a value; a null value throws.
     */
    override fun isShowingCheckResult(): Boolean {
        return viewModel.isShowingCheckResult.value!!
    }

    /**
     * Kept in the view model for moveToBackupScreen and for restoring the content cursor in
     * onRequestFocusChanged.
     */
    override fun onDraftContentCursorChange(cursorPos: Int) {
        Timber.d("cursorPos %s", cursorPos)
        viewModel.contentCursorPos = cursorPos
    }

    /**
     * Saves the undo history into the bundle, which setupUndoRedo later passes to the next
     * UndoRedoHelper.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        undoRedoHelper.onSaveInstanceState(outState)
    }

    /**
     * Creates the helper from any saved history. setIsFirstMakeBatch is called when restored
     * history exists without a freshly loaded draft, and also when a draft was loaded;
     * draftContentFirstInit is false afterwards.
     */
    private fun setupUndoRedo(savedInstanceState: Bundle?) {
        undoRedoHelper = UndoRedoHelper(savedInstanceState, binding.contentTv, this).also {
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

        // Undo and redo are ignored while canImplementCheck is false.
        binding.undo.setOnClickListener {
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
        // Edits that the view model reports through undoRedoItem are added to the history.
        viewModel.undoRedoItem.observe(this, Observer { it?.let { undoRedoHelper.makeBatch(it, false) } })
    }

    /**
     * Close reverts an unsaved write-mode choice, hides the keyboard and finishes 100 ms later.
     * Save is throttled by draftSavingInterval.
     */
    private fun setupToolbar() {
        binding.close.setOnClickListener {
            if (viewModel.isShowPopupWriteMode) {
                viewModel.indexActivated.postValue(viewModel.writeModeBeforeChange)
            }
            hideKeyboard()
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100L)
            // When at least 300,000 ms (five minutes) have passed since openDraftMillSeconds, or
            // since 0 when it is unset, the close tap also sets the flag on
            // DraftApplication.instance.
            if (System.currentTimeMillis() - (viewModel.openDraftMillSeconds.value ?: 0L) >= 300_000L) {
                // setting for popup app review
                DraftApplication.instance.setShowAppReview(true)
            }
        }
        binding.saveBtn.setOnClickListener {
            // Taps within 120 s of the last save start do nothing; the timestamp is set before the
            // save begins.
            if ((System.currentTimeMillis() - draftSavedTiming) > draftSavingInterval) {
                draftSavedTiming = System.currentTimeMillis()

                this.saveDraft()
            }
        }
    }

    /**
     * Nothing is saved when the draft has no content; online drafts go to the cloud and others to
     * local storage.
     */
    private fun saveDraft() {
        if (viewModel.hasContent()) {
            if (viewModel.isOnline) {
                saveCloudDraft(isClickBtnSave = true)
            } else {
                saveLocalDraft()
            }
        }
    }

    /**
     * The success toast and the log follow the call without checking its outcome.
     */
    private fun saveLocalDraft(saveCloudFailed: Boolean = false) {
        viewModel.saveLocalDraft(saveCloudFailed)
        showMessageSaveSuccess()
        TapLogEvent.SaveDraft.log()
    }

    /**
     * Starts a cloud save unless one is running. While viewModel.savingDraft is true, a call
     * within 10 s of draftSavedTiming is dropped, but a saveAndFinish request is remembered so the
     * running save closes the screen. After 10 s, the running save is treated as stale and a new
     * one starts. For example, with a save at t=0 and a close at t=3 s, the screen closes when the
     * first save succeeds.
     */
    private fun saveCloudDraft(
        draftOverwrite: Boolean = false,
        saveAndFinish: Boolean = false,
        showToast: Boolean = true,
        isClickBtnSave: Boolean = false
    ) {
        if (viewModel.savingDraft) {
            if ((System.currentTimeMillis() - draftSavedTiming) > 10_000L) {
                draftSavedTiming = System.currentTimeMillis()
            } else {
                if (saveAndFinish) mSaveAndFinish = saveAndFinish
                if (mSaveAndFinish || isClickBtnSave) {
                    viewModel.stateLiveData.value = true
                }
                return
            }
        }
        // Overwrites any remembered request, so a later call without saveAndFinish clears a
        // pending close.
        mSaveAndFinish = saveAndFinish
        // Both callbacks clear savingDraft; the failure callback passes the error and the current
        // close request to handleSaveCloudDraftError.
        viewModel.saveCloudDraft(applicationContext, draftOverwrite, showToast, isClickBtnSave, onFailure = {
            viewModel.savingDraft = false
            handleSaveCloudDraftError(it, mSaveAndFinish)
            viewModel.stateLiveData.value = false
        }) {
            viewModel.savingDraft = false
            if (showToast) showMessageSaveSuccess()
            if (mSaveAndFinish) finishCloudDraft()
        }
    }

    /**
     * Places the toast with TOP gravity at the root height minus the toast's default y offset
     * minus the bottom bar height (when the bar is visible), never below 0. A root of 2000, an
     * offset of 150 and a bar of 120 give 1730.
     */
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

    /**
     * Time of the last collapse of the check status bar; hideCheckStatusBar waits 1000 ms between
     * collapses.
     */
    internal var checkStatusHideTiming: Long = 0

    /**
     * クラウド下書きの保存に失敗した場合のエラーダイアログ
     */
    private fun handleSaveCloudDraftError(
        error: ServerResponseCode,
        saveAndFinish: Boolean
    ) {
        // Most cases offer either saving locally and closing, or a second dialog that closes
        // without saving. saveAndFinish is used only when the overwrite conflict is retried.
        when (error) {
            ServerResponseCode.NO_RESPONSE -> {
                //　通信できない場合
                showErrorDialog(
                    errorType = ErrorType.TRANSMISSION_ERROR,
                    confirm = {
                        doNotSaveDraftToLocal()
                    })
            }

            // The dialog is shown and handleException runs right away, not after confirm.
            ServerResponseCode.DEVICE_ERROR -> {
                //　他の機種から適用のエラー
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_DEVICE_REMOVED,
                    confirm = {
                        createLocalDraftAndFinish()
                    })

                viewModel.handleException(this, error)
            }

            ServerResponseCode.DRAFT_OVERWRITTEN -> {
                //　draft overwritten
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_DRAFT_OVERWRITTEN,
                    confirm = {
                        viewModel.mDraft?.let {
                            // OK loads the copy saved from the other device. Cancel saves this
                            // device's copy again with draftOverwrite set. The cancel button takes
                            // the draft colouring.
                            viewModel.getDetailDraftCloud(
                                it,
                                DraftRestoreHandler(this),
                                CloudDraftErrorHandler(this)
                            )
                        }
                    },
                    cancel = {
                        saveCloudDraft(draftOverwrite = true, saveAndFinish = saveAndFinish)
                    }, hasCancelButton = true,
                    positiveText = R.string.other_device,
                    negativeText = R.string.this_device,
                    isDraft = true
                )
            }

            // The message depends on whether the cached billing status is paid; a null status
            // counts as not paid.
            ServerResponseCode.DRAFT_MAX_REGISTERED -> {
                //　作成最大数に達している場合のエラー
                val errorType = if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
                    ErrorType.SAVE_DRAFT_MAX_REGISTERED_PREMIUM
                } else {
                    ErrorType.SAVE_DRAFT_MAX_REGISTERED_FREE
                }
                showErrorDialog(
                    errorType = errorType,
                    confirm = {
                        createLocalDraftAndFinish()
                    },
                    cancel = {
                        doNotSaveDraftToLocal()
                    }, hasCancelButton = true
                )
            }

            ServerResponseCode.FOLDER_NOT_EXIST -> {
                //　フォルダが存在しない場合のエラーダイアログ
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_FOLDER_NOT_EXIST,
                    confirm = {
                        createLocalDraftAndFinish()
                    },
                    cancel = {
                        doNotSaveDraftToLocal()
                    }, hasCancelButton = true
                )
            }

            ServerResponseCode.MAINTENANCE, ServerResponseCode.MAINTENANCE_READONLY -> {
                // サーバメンテナンスのエラー
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_SERVER_MAINTENANCE,
                    confirm = {
                        createLocalDraftAndFinish()
                    },
                    cancel = {
                        doNotSaveDraftToLocal()
                    }, hasCancelButton = true
                )
            }

            ServerResponseCode.OTHER -> {
                // Server Error Others
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_SERVER_ERROR_OTHER.apply {
                        // The server's error code is passed as a message parameter for the dialog
                        // text.
                        setMessageParams(error.errorCode)
                    },
                    confirm = {
                        createLocalDraftAndFinish()
                    },
                    cancel = {
                        doNotSaveDraftToLocal()
                    }, hasCancelButton = true
                )
            }

            // Uses the maintenance message. Confirm saves locally and closes, then turns off the
            // cloud save in onPause so closing does not try the cloud again, before
            // handleException runs.
            ServerResponseCode.AUTHENTICATION_ERROR -> {
                showErrorDialog(
                    errorType = ErrorType.SAVE_DRAFT_SERVER_MAINTENANCE,
                    confirm = {
                        createLocalDraftAndFinish()
                        hasSaveDraftCloudWhenPauseActivity = false
                        hideKeyboard()
                        viewModel.handleException(this, error)
                    },
                    cancel = {
                        doNotSaveDraftToLocal()
                    }, hasCancelButton = true
                )
            }
            else -> {
                // Other codes go straight to the view model's common handling, with no dialog
                // here.
                viewModel.handleException(this, error)
            }
        }
    }

    /**
     * 下書きをローカルに保存しない場合のエラーダイアログ
     */
    private fun doNotSaveDraftToLocal() {
        // Confirming closes without saving anywhere; cancelling leaves the user in the editor.
        showErrorDialog(
            errorType = ErrorType.SAVE_DRAFT_DO_NOT_SAVE_TO_LOCAL,
            confirm = {
                hideKeyboard()
                finishCloudDraft()
            }, hasCancelButton = true
        )
    }

    /**
     * Saves locally with saveCloudFailed set, then closes; the result reports cloudDraftUpdated().
     */
    private fun createLocalDraftAndFinish() {
        saveLocalDraft(saveCloudFailed = true)
        finishCloudDraft()
    }

    /**
     * ドラフトの文字サイズを変更
     */
    private fun setupFontSize() {
        // Applies the saved font size to both fields.
        val fontSize = SharedPrefUtil.getFontSize(this)
        binding.titleTv.setTextSize(fontSize)
        binding.contentTv.setTextSize(fontSize)
    }

    /**
     * setup share button
     */
    private fun setupShareButton() {
        // The header menu button toggles the settings popup. An open write-mode choice is reverted
        // and closed, an open settings popup is closed, and an open search popup is closed with
        // settings opening 500 ms later; otherwise settings open.
        binding.share.setOnClickListener {
            TapLogEvent.TapMenuIconInHeader.log()

            if (viewModel.isShowPopupWriteMode) {
                viewModel.indexActivated.postValue(viewModel.writeModeBeforeChange)
                closePopupSettingCreation()
                viewModel.isShowPopupWriteMode = false
            } else if (isShowSettingCreation) {
                closePopupSettingCreation()
            } else if (isShowSearchReplace) {
                closePopupReplaceDialog()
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
        // Scrolling the draft or selecting a word collapses the check status bar.
        binding.draftScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            hideCheckStatusBar()
        }
        viewModel.selectAWord.observe(this, {
            hideCheckStatusBar()
        })
    }

    /**
     * Collapses the status bar only while results show, the bar is visible, and more than 1000 ms
     * have passed since the last collapse; scroll events 200 ms apart cause at most one collapse
     * per second.
     */
    private fun hideCheckStatusBar() {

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
        // Estimates keyboard visibility on every layout pass, and hides the toolbar and bottom bar
        // on phones in landscape while the keyboard shows.
        val creationRoot = binding.creationRoot

        creationRoot.viewTreeObserver.addOnGlobalLayoutListener {

            // The keyboard counts as shown when the root view is more than 200 dp taller than the
            // creation root. With density 3, a 2400 px root and a 1500 px layout differ by 900 px,
            // which is over the 600 px threshold.
            val heightDiff = creationRoot.rootView.height - creationRoot.height
            val isShowKeyboard = heightDiff > dpToPx(200F)
            binding.isShowingKeyboard = isShowKeyboard

            // The bars are restored only when both are gone, which is the state the branch above
            // leaves.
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


        // While a check runs, the tap clears the suggestions and still toggles the keyboard; while
        // only the load progress shows, the tap is ignored. The !! reads expect both LiveData
        // values to be set.
        binding.keyboard.setOnClickListener {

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

    /**
     * Without a focused view there is no window token, so the title is focused first; if there is
     * still no focus, nothing happens.
     */
    private fun hideKeyboard() {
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

    /**
     * Focuses the title unless one of the two fields already has focus, then forces the soft
     * keyboard open for the focused view.
     */
    private fun showKeyboard() {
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
     * Converts dp to pixels using the display metrics.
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
        // Starting a check shows the load progress and animates the bar; when the check ends, the
        // running animation is finished. The cast expects the bar's animation to be a
        // ProgressbarAnimation.
        viewModel.isChecking.observe(this, { value ->
            if (value) {
                viewModel.showLoadingProgress()
                val progressbarAnimation =
                    ProgressbarAnimation(binding.loadProgress)
                progressbarAnimation.setAnimationListener(ProgressBarAnimationListener(this))
                binding.loadProgress.startAnimation(progressbarAnimation)
            } else {
                if (binding.loadProgress.animation != null) {
                    (binding.loadProgress.animation as ProgressbarAnimation).finish()
                }
            }
        })

    }

    /**
     * Both fields use the same kind of callback for their selection and insertion menus. Only the
     * content callback has an item handler, so only the content menus add paraphrase and
     * calibrate.
     */
    private fun setupTextSelectionAction() {
        val titleActionCallback = getTextActionCallback()
        val contentActionCallback = getTextActionCallback(callbackItemClicked = {
            val start = binding.contentTv.selectionStart
            val end = binding.contentTv.selectionEnd
            when (it) {
                // The title range is passed as -1, -1 so only the selected content is checked.
                ACTION_CALIBRATE_ID -> handlerProofreading(-1, -1, start, end)
                ACTION_PARAPHRASE_ID -> handlerParaphrase(-1, -1, start, end)
            }
        })
        binding.contentTv.customSelectionActionModeCallback = contentActionCallback
        binding.titleTv.customSelectionActionModeCallback = titleActionCallback
        binding.contentTv.customInsertionActionModeCallback = contentActionCallback
        binding.titleTv.customInsertionActionModeCallback = titleActionCallback
    }

    private fun getTextActionCallback(callbackItemClicked: ((Int) -> Unit)? = null): ActionMode.Callback {
        return object : ActionMode.Callback {
            /**
             * Dictionary search is added only when the platform menu contains cut; the custom
             * items use order 8.
             */
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                if (menu != null) {
                    menu.findItem(android.R.id.cut)?.let {
                        menu.add(
                            Menu.NONE,
                            ACTION_SEARCH_ID,
                            8, R.string.dict.toAppString())
                    }
                    if (callbackItemClicked != null) {
                        menu.add(
                            Menu.NONE, ACTION_PARAPHRASE_ID,
                            8, R.string.paraphrase_after.toAppString()
                        )
                        menu.add(
                            Menu.NONE, ACTION_CALIBRATE_ID,
                            8, R.string.calibrate_after.toAppString()
                        )
                    }
                }
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // Ids are collected first and removed afterwards, since removing items while
                // indexing would shift the indices.
                val listRemove = mutableListOf<Int>()
                menu?.let {
                    for (index in 0 until it.size()) {
                        val item = it.getItem(index)
                        // Only the ids in textActionMenuItems survive this pass; every
                        // other item in the menu at this point is removed.
                        if (!textActionMenuItems.contains(item.itemId))
                            listRemove.add(item.itemId)
                    }
                }

                listRemove.forEach {
                    menu?.removeItem(it)
                }
                return true
            }

            /**
             * Search reuses the dictionary button's click handling, closes the menu, logs the tap
             * and returns true.
             */
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                if (item != null) {
                    if (item.itemId == ACTION_SEARCH_ID) {
                        Timber.d("ACTION_SEARCH_ID click")
                        binding.dictSearchBtn.callOnClick()
                        mode?.finish()
                        TapLogEvent.TapCharacterSelectionSearch.log()
                        return true
                    } else
                        callbackItemClicked?.invoke(item.itemId)
                }
                // Other ids are passed to the handler but still return false, and the action mode
                // is left open.
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {

            }
        }
    }

    /**
     * Stores each field's applied maximum length in the view model and keeps the character count
     * up to date.
     */
    private fun setupMaxLengthLimit() {
        binding.contentTv.onAppliedMaxLengthChangeListener = object :
            CustomEditText.OnAppliedMaxLengthChangeListener {
            override fun onAppliedMaxLengthChange(maxLength: Int) {
                viewModel.contentMaxLength = maxLength
            }
        }
        binding.titleTv.onAppliedMaxLengthChangeListener = object :
            CustomEditText.OnAppliedMaxLengthChangeListener {
            override fun onAppliedMaxLengthChange(maxLength: Int) {
                viewModel.titleMaxLength = maxLength
            }
        }

        viewModel.content.observe(this) {
            // The count uses grapheme length with the app's setting for spaces and line breaks,
            // and is formatted with grouping separators, so 12345 shows as "12,345" in an English
            // locale. A null getTextConfirm result leaves the count unchanged.
            binding.contentTv.getTextConfirm()
                ?.let { contentText ->
                    viewModel.characterCount.value = String.format(
                        "%,d",
                        contentText.graphemeLength(draftApp.mSettingEntity.mGraphemeLengthIncludeSpacesAndLineBreaks,this.applicationContext)
                    )
                }
        }

        // When the content field loses focus, the count is recalculated 200 ms later.
        binding.contentTv.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.contentTv.postDelayed({
                    binding.contentTv.getTextConfirm()
                        ?.let { contentText ->
                            viewModel.characterCount.value = String.format(
                                "%,d",
                                contentText.graphemeLength(draftApp.mSettingEntity.mGraphemeLengthIncludeSpacesAndLineBreaks,this.applicationContext)
                            )
                        }
                }, 200)
            }
        }
    }

    /**
     * Runs only while canImplementCheck is true. Logged-in users get a billing refresh first, and
     * the paraphrase runs on success; a failure goes to handleException.
     */
    private fun handlerParaphrase(titleStart: Int, titleEnd: Int, contentStart: Int, contentEnd: Int) {
        if (viewModel.canImplementCheck) {
            hideKeyboard()
            binding.draftScrollView.clearFocus()
            if (draftApp.loggedIn){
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

    /**
     * Same gating as paraphrase, without the billing refresh.
     */
    private fun handlerProofreading(titleStart: Int, titleEnd: Int, contentStart: Int, contentEnd: Int) {
        if (viewModel.canImplementCheck) {
            hideKeyboard()
            binding.draftScrollView.clearFocus()
            viewModel.proofreadingCheck(titleStart, titleEnd, contentStart, contentEnd)
            TapLogEvent.Proofread.log()
        }
    }

    /**
     * Not gated by canImplementCheck. A device error shows its own dialog, and success opens the
     * format checker popup.
     */
    private fun handlerFormatChecker(titleStart: Int, titleEnd: Int, contentStart: Int, contentEnd: Int) {

        TapLogEvent.TapChecker.log()

        viewModel.formatCheck(titleStart, titleEnd, contentStart, contentEnd, {
            when (it) {
                ServerResponseCode.DEVICE_ERROR -> showErrorDialog(ErrorType.MSG_DEVICE_ERROR)
                else -> viewModel.handleException(this, it)
            }
        }, {
            showPopupFormatChecker()
        })
    }

    /**
     * An empty spelling-variants result opens the half-size popup; otherwise the full-screen list
     * opens.
     */
    private fun handlerSpellingVariantsChecker(contentStart: Int, contentEnd: Int) {

        viewModel.getSpellingVariants(contentStart, contentEnd, onFailure = {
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
        // Lets the scroll view itself take focus ahead of its children.
        binding.draftScrollView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        binding.draftScrollView.isFocusable = true
        binding.draftScrollView.isFocusableInTouchMode = true
        binding.paraphraseBtn.setOnClickListener {
            handlerParaphrase(binding.titleTv.selectionStart, binding.titleTv.selectionEnd, binding.contentTv.selectionStart, binding.contentTv.selectionEnd)
        }
        binding.proofreadingBtn.setOnClickListener {
            showPopupSelectProofreading()
        }

        // A new load makes the status bar wrap its content again.
        viewModel.isShowingLoadProgress.observe(this, {
            if (it) {
                binding.loadFinished.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        })

        // Check results open the suggest panel, and clearing them removes it.
        viewModel.isShowingCheckResult.observe(this) {
            if (it) {
                showSuggest()
            } else {
                hideSuggest()
            }
        }

        // A backup result closes settings and opens the backup screen.
        viewModel.isShowingBackupResult.observe(this, {
            if (it) {
                closePopupSettingCreation()
                moveToBackupScreen()
            }
        })

        // One detector serves both fields; its listener decides which popup a tap closes.
        val event = GestureDetector(this, GestureTap())
        // While results, a check or any panel is showing, touches go to GestureTap, whose taps
        // close the open popup or clear the suggestions. Otherwise touches are consumed only while
        // the load progress is showing, so the field ignores taps during loading.
        binding.titleTv.setOnTouchListener { view, event1 ->
            if (viewModel.isShowingCheckResult.value == true
                || viewModel.isChecking.value == true
                || isShowSettingCreation
                || isShowSearchReplace
                || isShowSelectProofreading
                || isShowFormatChecker
                || isShowSettingWriteMode
                || isShowSettingCharacter
                || isShowStereotypedFragment
                || isShowChangeSpellingVariantsFragment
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
                || isShowSettingCreation
                || isShowSearchReplace
                || isShowSelectProofreading
                || isShowFormatChecker
                || isShowSettingWriteMode
                || isShowSettingCharacter
                || isShowStereotypedFragment
                || isShowChangeSpellingVariantsFragment
            )
                return@setOnTouchListener event.onTouchEvent(event1)
            else {
                if (viewModel.isShowingLoadProgress.value == true)
                    return@setOnTouchListener true
                else return@setOnTouchListener false
            }
        }

        // Moving the cursor forward adds titleSelectWordLength: current 10, new 12 and length 3
        // give 15, while a new position of 5 stays 5. Exceptions from setSelection are swallowed,
        // so an out-of-range position changes nothing.
        viewModel.currentTitleCursorPos.observe(this) { newCursorPos ->
            try {
                val currentCursor = binding.titleTv.selectionStart
                val space = if (newCursorPos < currentCursor) 0 else viewModel.titleSelectWordLength
                binding.titleTv.setSelection(newCursorPos + space)
                binding.draftScrollView.scrollTo(0, 0)
            } catch (e: Exception) {
            }
        }

        viewModel.currentContentCursorPos.observe(this) { newCursorPos ->
            onSuggestCursorChanged(newCursorPos)
        }

        viewModel.requestFocusContentOrTitle.observe(this) { isContent ->
            onRequestFocusChanged(isContent)
        }

        viewModel.checkError.observe(this) { error ->
            onErrorTypeChanged(error)
        }

    }

    /**
     * Null or negative positions are ignored, and exceptions are swallowed.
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
        // The flag is reset first so each request is handled once. Content focus goes through
        // currentContentCursorPos, whose observer moves the cursor.
        if (focus == true) {
            viewModel.requestFocusContentOrTitle.value = false
            if (viewModel.titleHasFocusForPhrase) {
                binding.titleTv.setSelection(viewModel.titleCursorPos)
                binding.titleTv.requestFocus()
                binding.draftScrollView.scrollTo(0, 0)
            } else {
                viewModel.currentContentCursorPos.value = viewModel.contentCursorPos
            }
        }

    }

    /**
     * Shows an ErrorInformDialog for errors that have hasError set; both buttons just close it.
     */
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
        val titleHeight: Int = binding.titleTv.height + binding.titleContentDivider.height
        val scrollY = Math.max(0, binding.draftScrollView.scrollY - titleHeight) //When scroll to title, scrollY is negative. We need fixing to 0.
        val contentCursorY =
            binding.contentTv.layout.getLineForOffset(cursorPos) * binding.contentTv.lineHeight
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
            val scrollTo = contentCursorY + titleHeight - binding.contentTv.lineHeight * 2
            binding.draftScrollView.scrollTo(0, scrollTo)
        }
        if (!binding.contentTv.hasFocus() && focus) {
            binding.contentTv.requestFocus()
        }
    }

    /**
     * Clears the suggestions if a check runs, then searches the selected text: a non-blank
     * selection opens the results directly, otherwise the search input dialog opens. The focused
     * field's selection is collapsed to its start.
     */
    private fun setupDictSearchButton() {
        binding.dictSearchBtn.setOnClickListener {
            if (viewModel.isChecking.value!!) {
                viewModel.clearSuggestList(binding.titleTv as EditText, binding.contentTv as EditText)
            }
            hideKeyboard()
            val text = viewModel.getDictSearchText(
                binding.titleTv.selectionStart, binding.titleTv.selectionEnd,
                binding.contentTv.selectionStart, binding.contentTv.selectionEnd
            )
            if (binding.titleTv.hasFocus()) {
                binding.titleTv.setSelection(binding.titleTv.selectionStart)
            } else {
                binding.contentTv.setSelection(binding.contentTv.selectionStart)
            }
            if (!text.isNullOrBlank()) {
                DictSearchResultDialog.showWithKeyword(text, this)
            } else {
                DictSearchDialog.show(this)
            }
        }
    }

    /**
     * Title and content are trimmed and joined with a newline; an empty title leaves only the
     * content. The !! reads expect both values to be set.
     */
    private fun share() {
        val title = viewModel.title.value!!
        val content = viewModel.content.value!!
        val shareTitle = title.trim()
        val shareContent = content.trim()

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

    /**
     * Guarded by isShowSuggestScreen, so a second result does not replace the panel again.
     */
    private fun showSuggest() {
        if (viewModel.isShowSuggestScreen.value != true) {
            hideKeyboard()
            val fragment = ParentSuggestFragment.newInstance()
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
            transaction.replace(R.id.popup_fragment, fragment, TAG_PARENT_SUGGEST_FRAGMENT)
            transaction.commitAllowingStateLoss()
            viewModel.isShowSuggestScreen.value = true
        }
    }

    /**
     * Every popup replaces whatever is in popup_fragment, so only one popup shows at a time;
     * opening one also clears the suggestions.
     */
    private fun showPopupSettingCreation() {
        hideKeyboard()
        val fragment = ParentSettingCreationFragment.newInstance()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
        transaction.replace(R.id.popup_fragment, fragment, TAG_PARENT_SETTING_CREATION_FRAGMENT)
        transaction.commitAllowingStateLoss()
        viewModel.isShowingPopup.value = true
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
        viewModel.isShowingPopup.value = true
        onCloseSuggest()
    }

    private fun showPopupStereotypedFragment() {
        hideKeyboard()
        val fragment = StereotypedFragment()
        // Recorded after hideKeyboard, which focuses the title when nothing had focus, so that
        // case also counts as title focus.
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
        viewModel.isShowingPopup.value = true
        onCloseSuggest()
    }

    private fun showHalfCheckSpellingVariantsFragment() {
        val fragment = ChangeSpellingVariantsFragment()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
        transaction.replace(R.id.popup_fragment, fragment, TAG_CHANGE_SPELLING_VARIANTS_FRAGMENT)
        transaction.commitAllowingStateLoss()
        viewModel.isShowingPopup.value = true
    }

    /**
     * Added over the whole screen on the back stack, so back pops it; isShowingPopup and the
     * isShow getters do not track it.
     */
    private fun showCheckSpellingVariantsFragment() {
        val fragment = CheckSpellingVariantsFragment()
        val fragmentManager = supportFragmentManager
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
        viewModel.isShowingPopup.value = true
        onCloseSuggest()
    }

    /**
     * The close methods clear isShowingPopup at once, animate the container down, and remove the
     * fragment when the animation ends.
     */
    fun closePopupSettingCreation() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_PARENT_SETTING_CREATION_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup.value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    fun closePopupFormatChecker() {
        // Format checker highlights are cleared when the popup closes.
        clearHighlight()
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_FORMAT_CHECKER_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup.value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    fun closePopupStereotypedFragment() {
        // Phrase inserts go back to following the focused field.
        viewModel.titleHasFocusForPhrase = false
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_STEREOTYPED_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup.value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    fun closePopupChangeSpellingVariantsFragment() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_CHANGE_SPELLING_VARIANTS_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup.value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    /**
     * Clears the flags and the suggestions; it does not remove the fragment itself.
     */
    fun closePopupSuggestFragment() {
        viewModel.isShowingPopup.value = false
        viewModel.isShowSuggestScreen.value = false
        viewModel.clearSuggestList(binding.titleTv as EditText, binding.contentTv as EditText)
    }

    private fun closePopupSelectProofreading() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_SELECT_PROOFREADING_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup.value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    private fun closePopupSettingWriteMode() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_SETTING_WRITE_MODE_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup.value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    private fun closePopupSettingCharacter() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_SETTING_CHARACTER_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup.value = false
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
        viewModel.isShowingPopup.value = true
        onCloseSuggest()
    }

    private fun closePopupReplaceDialog() {
        // Posting EXIT makes the search observer strip the match highlights.
        viewModel.actionSearchReplace.postValue(SearchReplaceFragment.ActionSearchReplace.EXIT)
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_SEARCH_REPLACE_FRAGMENT)
        if (fragment != null) {
            viewModel.isShowingPopup.value = false
            runAnimationFragment(binding.popupFragment, fragment, R.anim.slide_down_dialog)
        }
    }

    /**
     * Passes a copy of mDraft with the current field text and cursor; with no mDraft, the extra is
     * null.
     */
    private fun moveToBackupScreen() {
        val i = Intent(this, BackupActivity::class.java)
        i.putExtra(
            "draft",
            viewModel.mDraft?.copy(
                title = binding.titleTv.text.toString(),
                content = binding.contentTv.text.toString(),
                cursorPosition = viewModel.contentCursorPos
            )
        )
        startActivity(i)
    }

    /**
     * Removes the fragment only when the animation on v ends, using commitAllowingStateLoss.
     */
    private fun runAnimationFragment(v: View, fragment: Fragment, anima: Int) {
        val animation = AnimationUtils.loadAnimation(this, anima)
        val animationListener: Animation.AnimationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
        }
        animation.setAnimationListener(animationListener)
        v.startAnimation(animation)
    }

    /**
     * Removes the suggest fragment with a plain commit, and clears the screen flag even when no
     * fragment is found.
     */
    private fun hideSuggest() {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(TAG_PARENT_SUGGEST_FRAGMENT)
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_down_dialog)
            transaction.remove(fragment).commit()
        }
        viewModel.isShowSuggestScreen.value = false
    }

    /**
     * This callback runs only for changes the activity handles itself, so the layout is not
     * inflated again; the weights and margins for the new configuration are read and applied here.
     * getValue with resolveRefs reads each float dimen value into outValue.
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

        val margin =
            resources.getDimension(R.dimen.draft_creation_margin).toInt()
        (binding.draftContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
            setMargins(margin, 0, margin, 0)
            marginStart = margin
            marginEnd = margin
        }
    }

    /**
     * Builds the view model with the draft DAO, the network service, and the title and content
     * limits from resources.
     */
    override fun createViewModel() {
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

    /**
     * Shows the match at index tag in the active colour on a copy, so mContentHighlightSearch
     * keeps only the all-match colour. The counter reads tag+1 over the total, so index 2 of 5
     * shows "3/5".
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
        viewModel.actionSearchReplace.postValue(activeSearch)
        selectionPoint(mPointsHighlight[tag].x)
    }

    /**
     * Moves the cursor and focuses the field so it scrolls there, then drops focus 10 ms later.
     */
    private fun selectionPoint(pointX: Int) {
        binding.contentTv.setSelection(pointX)
        binding.contentTv.requestFocus()
        binding.contentTv.postDelayed({
            binding.contentTv.clearFocus()
        },10)
    }

    /**
     * Replaces the range only when a highlight span overlaps it; with no such span, the text is
     * left as it is.
     */
    private fun replaceSpan(point: Point, replaceMessage: String) {
        mContentHighlightSearch.getSpans(point.x, point.y, BackgroundColorSpan::class.java)
            .forEach { span ->
                mContentHighlightSearch.removeSpan(span)
                mContentHighlightSearch.replace(point.x, point.y, replaceMessage)
            }
    }

    /**
     * Shifts every later match by the length change: replacing (10,13) with 5 characters moves
     * (20,23) to (22,25). The replaced point itself does not move; callers remove it.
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
     * True when any background span in the content has the active colour, which means a current
     * match is shown.
     */
    private fun hasShowHighlightActiveSearch(): Boolean {
        val colorActive = R.color.search_active_creation.toAppColor()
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

    /**
     * Dispatches the search and replace actions from the search popup. RESULT_NUMBER values posted
     * back through the same LiveData fall to else here.
     */
    private fun setupSearchCreation() {
        viewModel.actionSearchReplace.observe(this) { searchReplace ->
            when (searchReplace) {
                // Without an active match the action becomes NEXT_WORD, which shows the current
                // match again, so the first tap only selects.
                SearchReplaceFragment.ActionSearchReplace.REPLACE_ONE -> {
                    if (!hasShowHighlightActiveSearch()) {
                        viewModel.actionSearchReplace.postValue(SearchReplaceFragment.ActionSearchReplace.NEXT_WORD)
                        return@observe
                    }
                    val replaceMessage = searchReplace!!.message
                    (binding.contentTv.tag as? Int)?.let {
                        val currentWord = it.let {
                            val point = mPointsHighlight[it]
                            mContentHighlightSearch.subSequence(
                                point.x,
                                point.y
                            ).toString()
                        }
                        // Size check before replacing: content length plus replacement minus the
                        // current word, compared with the content limit.
                        val newContentSize = mContentHighlightSearch.length
                                + replaceMessage.length - currentWord.length
                        if (newContentSize > R.integer.content_limit.toAppInteger()) {
                            showErrorDialog(ErrorType.MSG_OVER_REPLACE)
                            return@let
                        }
                        // The copy is edited, later matches are shifted and the field is updated;
                        // the history entry is swapped once setText's change is in.
                        val point = mPointsHighlight[it].let { point ->
                            replaceSpan(point, replaceMessage)
                            updatePointWhenReplaced(point, replaceMessage)
                            binding.contentTv.setText(mContentHighlightSearch)
                            binding.contentTv.post {
                                replaceWordInHistory(
                                    this,
                                    point,
                                    currentWord,
                                    replaceMessage
                                )
                            }
                            point
                        }
                        // After the match is removed, the next one slides into the same index, so
                        // the position stays, wrapping to 0 past the end. Of 5 matches, replacing
                        // index 4 leaves 4 matches and moves to 0, while replacing index 1 stays
                        // at 1.
                        mPointsHighlight.removeAt(it)
                        val searchResultNumber =
                            SearchReplaceFragment.ActionSearchReplace.RESULT_NUMBER
                        // -1 marks that no match is left
                        var newPosition = -1
                        if (mPointsHighlight.isNotEmpty()) {
                            newPosition = if (it >= mPointsHighlight.size)
                                0
                            else
                                it
                            searchResultNumber.hasHighlightActive =
                                hasShowHighlightActiveSearch()
                            // End of the inserted text, ignoring trailing whitespace, compared
                            // with the neighbouring matches to set the arrow buttons. With one
                            // match left at (5,8) and a replacement ending at 13, back is enabled
                            // and next is not.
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
                // Estimates the final size as if every match had the first match's length: 100
                // characters with 4 two-character matches and a 3-character replacement give 104.
                // Expects at least one match, since it reads mPointsHighlight[0].
                SearchReplaceFragment.ActionSearchReplace.REPLACE_ALL -> {
                    val replaceMessage = searchReplace!!.message
                    val searchSize = mPointsHighlight.size
                    val firstWord = mPointsHighlight[0].let {
                        mContentHighlightSearch.subSequence(it.x, it.y).toString()
                    }
                    val newContentSize = mContentHighlightSearch.length
                            + (replaceMessage.length - firstWord.length) * searchSize
                    if (newContentSize > R.integer.content_limit.toAppInteger()) {
                        showErrorDialog(ErrorType.MSG_OVER_REPLACE)
                    } else {
                        // Always takes the first remaining match; updatePointWhenReplaced has
                        // already shifted the later ones, so their offsets stay valid.
                        for (index in 0 until searchSize) {
                            mPointsHighlight[0].apply {
                                replaceSpan(this, replaceMessage)
                                updatePointWhenReplaced(this, replaceMessage)
                                mPointsHighlight.remove(this)
                            }
                        }
                    }
                    // A shorter list means something was replaced. With no match left, the counter
                    // shows "0/0" and the tag becomes -1.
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
                        searchResultNumber.message =
                            String.format(
                                "%d/%d",
                                newPosition.plus(1),
                                mPointsHighlight.size
                            )
                        viewModel.actionSearchReplace.postValue(searchResultNumber)
                    }
                }
                SearchReplaceFragment.ActionSearchReplace.REMOVE -> {
                    removeHighlightSearch()
                }
                SearchReplaceFragment.ActionSearchReplace.EXIT -> {
                    removeHighlightSearch()
                }
                // At the last match with an active highlight nothing happens. Otherwise an active
                // highlight moves forward, and without an active highlight the current index is
                // shown again.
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
                // At index 0 with an active highlight nothing happens. Otherwise the index moves
                // back, wrapping to the last match when it would go below 0.
                SearchReplaceFragment.ActionSearchReplace.PREVIOUS_WORD -> {
                    (binding.contentTv.tag as? Int)?.let { currentPos ->
                        if (currentPos <= 0 && hasShowHighlightActiveSearch()) return@observe
                        highlightText(
                            (currentPos - 1).takeIf { it >= 0 } ?: mPointsHighlight.size - 1
                        )
                    }
                }
                // Starts from plain text, which drops old spans, then finds every match of the
                // converted keywords and paints them all. It then shows the first match in the
                // active colour with the counter "1/n" and selects it. With no match, the tag is
                // set to -1 and the counter shows "0/0".
                SearchReplaceFragment.ActionSearchReplace.SEARCH_WORD -> {
                    mContentHighlightSearch = SpannableStringBuilder(binding.contentTv.text.toString())
                    binding.contentTv.setText(mContentHighlightSearch)
                    mPointsHighlight =
                        getPointSearch(searchReplace!!.message.convertWordJP())
                    if (mPointsHighlight.isNotEmpty()) {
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
                // Opens the search options dialog unless one is already shown.
                SearchReplaceFragment.ActionSearchReplace.OPTION_SEARCH -> {
                    if (null == supportFragmentManager.findFragmentByTag("SettingSearchDialog")) {
                        SettingSearchDialog.show(this)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Acts only while matches exist. It removes every background span from the content, not only
     * the search ones, and clears the match list.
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

    /**
     * Finds non-overlapping occurrences, resuming after each match, so "aa" in "aaaa" gives 0 and
     * 2. All matches are painted on a copy that then replaces the field text.
     */
    private fun searchText(searchWord: String): List<Int> {
        val indexList: MutableList<Int> = arrayListOf()
        val result: SpannableString = SpannableString(binding.contentTv.text)
        var index = result.toString().indexOf(searchWord, 0)
        while (index >= 0) {
            result.setSpan(
                BackgroundColorSpan(R.color.draft_select.toAppColor()),
                index,
                index + searchWord.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            indexList.add(index)
            index = result.toString().indexOf(searchWord, index + searchWord.length)
        }
        binding.contentTv.setText(result)
        return indexList
    }

    /**
     * Collects non-overlapping matches for each keyword separately, then sorts all of them by
     * start; matches of different keywords may overlap.
     */
    private fun getPointSearch(listKeyword: List<String>): ArrayList<Point> {
        val indexListPoint: MutableList<Point> = arrayListOf()
        val spanResult = binding.contentTv.text
        val result: SpannableString = SpannableString(spanResult)
        listKeyword.forEach { word ->
            var index = result.indexOf(word, 0)
            while (index >= 0) {
                indexListPoint.add(Point(index, index + word.length))
                index = result.indexOf(word, index + word.length)
            }
        }
        return ArrayList(indexListPoint.sortedBy { it.x })
    }

    /**
     * Adds the span to result and returns the same builder, so callers pass a copy when the
     * original must stay unpainted.
     */
    private fun highlightWord(point: Point, result: SpannableStringBuilder, highlightColor: Int): SpannableStringBuilder {
        result.setSpan(
            BackgroundColorSpan(highlightColor.toAppColor()),
            point.x,
            point.y,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return result
    }

    /**
     * Toggles the search popup; when the settings popup is open, search opens 500 ms after
     * settings start closing.
     */
    private fun setupSearchBar() {
        binding.btnSearchWord.setOnClickListener {
            TapLogEvent.TapSearchIconInHeader.log()
            if (isShowSearchReplace) {
                hideKeyboard()
                closePopupReplaceDialog()
            } else {
                if (isShowSettingCreation) {
                    closePopupSettingCreation()
                    binding.root.postDelayed({
                        showPopupReplaceDialog()
                    }, 500)
                } else {
                    showPopupReplaceDialog()
                }
            }
        }
    }

    /**
     * Paints one word starting at posNowWord and scrolls the content to it.
     */
    private fun selectNowWord(posNowWord: Int, searchWord: String) {
        val result: SpannableString = SpannableString(binding.contentTv.text)
        result.setSpan(BackgroundColorSpan(R.color.text_highlight.toAppColor()), posNowWord, posNowWord + searchWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contentTv.setText(result)
        scrollToContentCursor(posNowWord, true)
    }

    /**
     * Maps errors from loading a cloud draft to dialogs; codes not listed go to onFailureCommon
     * when it is set.
     */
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
                    // If parsing or launching throws, the maintenance error dialog is shown instead.
                    val remoteDraft = Gson().fromJson(error.response, DraftDetailResponse::class.java)
                    val intent = Intent(applicationContext, TrashReferenceActivity::class.java)
                    intent.putExtra("draft", remoteDraft.asDomainModel() as Parcelable)
                    startActivity(intent)
                } catch (e: Exception) {
                    showErrorDialog(ErrorType.FOLDER_SERVER_MAINTENANCE)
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

    /**
     * Only paid users fetch backup settings, and the result is stored in the view model before the
     * callback runs. For other users, only stateLiveData is set to false.
     */
    private fun getSettingBackup(callback: ((backupSettingsResponse: BackupSettingsResponse) -> Unit)? = null) {
        if (DraftApplication.instance.mBillingStatus?.isPaid == true) {
            viewModel.getSettingBackup(onFailure = { error: ServerResponseCode ->
                viewModel.handleException(this, error)
            }) {
                viewModel.backupSetting = it
                viewModel.isBackup = it.hasBackup()
                viewModel.intervalBackup = it.interval.toLong()
                callback?.invoke(it)
            }
        } else {
            viewModel.stateLiveData.value = false
        }
    }

    /**
     * Adds a backup only when all of these hold: the draft is online, the status is paid,
     * settingValue has a backup, the stored settings have a periodic backup, and there is content.
     */
    internal fun addBackup(settingValue: BackupSettingsResponse) {
        if (viewModel.isOnline && DraftApplication.instance.mBillingStatus?.isPaid == true && settingValue.hasBackup() && viewModel.backupSetting.hasPeriodicBackup() && viewModel.hasContent()) {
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
            }, onSuccess = AddBackupCallback)
        }
    }

    /**
     * Sets the default write mode: paid users fetch it from the server, free users get 0 and have
     * it saved to the web setting, and everyone else gets 0. Only new drafts apply it to
     * indexActivated and the quick keyboard, so opened drafts keep their own mode.
     */
    private fun getDefaultWriteMode(activity: FragmentActivity) {
        if (getDraftApp().loggedIn && getDraftApp().mBillingStatus?.isPaid == true) {
            // On failure, mode 0 is used and the quick keyboard falls back to the standard
            // recent-times setting, for any draft.
            viewModel.getDefaultWriteMode(onFailure = { code ->
                viewModel.defaultWriteMode = 0
                if (viewModel.isCreateNewDraft) {
                    viewModel.indexActivated.postValue(0)
                }
                viewModel.quickKeyboardEntity.value = SharedPrefUtil.getSettingQuickKeyboardStandardRecentTimes(activity)
                viewModel.handleException(this, code)
            }) {
                viewModel.defaultWriteMode = it.toInt()
                if (viewModel.isCreateNewDraft) {
                    viewModel.getSettingQuickKeyboard(activity, it.toInt())
                    viewModel.indexActivated.postValue(it.toInt())
                }
            }
        } else if (getDraftApp().loggedIn && getDraftApp().mBillingStatus?.isFree == true) {
            viewModel.defaultWriteMode = 0
            viewModel.saveWebSetting(
                WebSettingKeyword.DEFAULT_WRITE_MODE,
                SettingWritingModeViewModel.SettingWritingMode.WRITE_MODE_DEFAULT.ordinal.toString()
            )
            if (viewModel.isCreateNewDraft) {
                viewModel.getSettingQuickKeyboard(activity, 0)
                viewModel.indexActivated.postValue(0)
            }
        } else {
            viewModel.defaultWriteMode = 0
            if (viewModel.isCreateNewDraft) {
                viewModel.getSettingQuickKeyboard(activity, 0)
                viewModel.indexActivated.postValue(0)
            }
        }
    }

    /**
     * onSuccess runs right after the billing request starts, not when it finishes; onFailure means
     * the user is not logged in.
     */
    fun getBillingStatus(onSuccess: () -> Unit, onFailure: () -> Unit) {
        if (getDraftApp().loggedIn) {
            viewModel.getBillingStatus(onFailure = {
                viewModel.handleException(this, it)
            })
            onSuccess()
        } else {
            onFailure()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also forwarded to getGooIdManager().
        getGooIdManager().onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // The root takes focus, so neither field keeps focus on resume.
        binding.root.requestFocus()
        // Every 30 seconds: save the draft locally, and to the cloud when auto-save is on
        if (::schedulerAutoSavedDraft.isInitialized) schedulerAutoSavedDraft.shutdown()
        // Old executors are shut down first, so repeated resumes do not stack periodic tasks.
        if (::schedulerAutoBackupDraft.isInitialized) schedulerAutoBackupDraft.shutdown()
        schedulerAutoSavedDraft = Executors.newSingleThreadScheduledExecutor()
        // The local save runs on the executor thread; the cloud check and the cloud save run on
        // the UI thread.
        schedulerAutoSavedDraft.scheduleAtFixedRate({
            viewModel.saveLocalDraft()
            runOnUiThread {
                if (viewModel.isOnline && viewModel.hasAutoSaveDraftCloud.value == true && viewModel.hasContent()) {
                    saveCloudDraft(showToast = false)
                }
            }
        }, Constants.DRAFT_AUTO_SAVE_INTERVAL, Constants.DRAFT_AUTO_SAVE_INTERVAL, TimeUnit.MILLISECONDS)
        // A new executor is created on every resume; the periodic backup is scheduled on it.
        schedulerAutoBackupDraft = Executors.newSingleThreadScheduledExecutor()
        getBillingStatus({
            getDefaultWriteMode(this)
            // Once billing status is known, the backup settings trigger an immediate backup and
            // then start AutoBackupTask with the same settings.
            getSettingBackup { addBackup(it); AutoBackupTask(this)(it) }
        }, {
            getDefaultWriteMode(this)
        })
    }

    /**
     * Saves locally on every pause; a cloud save also needs an online draft, auto-save turned on,
     * content, and hasSaveDraftCloudWhenPauseActivity.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveLocalDraft()
        if (viewModel.isOnline && viewModel.hasAutoSaveDraftCloud.value == true && viewModel.hasContent() && hasSaveDraftCloudWhenPauseActivity) {
            saveCloudDraft(showToast = false)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the periodic tasks; onResume creates new executors.
        schedulerAutoSavedDraft.shutdown()
        schedulerAutoBackupDraft.shutdown()
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }

    /**
     * Runs when the whole app goes to the background; addBackup checks its own conditions.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        addBackup(viewModel.backupSetting)
    }

    /**
     * On a tap or long press, closes the first open popup in this order, or clears the suggestions
     * when no popup is open. A pending write-mode choice is reverted first.
     */
    inner class GestureTap : GestureDetector.OnGestureListener {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            when {
                viewModel.isShowPopupWriteMode -> {
                    viewModel.indexActivated.postValue(viewModel.writeModeBeforeChange)
                    closePopupSettingCreation()
                    viewModel.isShowPopupWriteMode = false
                }

                isShowSearchReplace -> closePopupReplaceDialog()
                isShowSettingCreation -> closePopupSettingCreation()
                isShowSelectProofreading -> closePopupSelectProofreading()
                isShowFormatChecker -> closePopupFormatChecker()
                isShowStereotypedFragment -> closePopupStereotypedFragment()
                isShowChangeSpellingVariantsFragment -> closePopupChangeSpellingVariantsFragment()
                else -> {
                    viewModel.clearSuggestList(binding.titleTv, binding.contentTv)
                }
            }
            // Returns false, so the touch listener does not report the tap as consumed.
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            when {
                viewModel.isShowPopupWriteMode -> {
                    viewModel.indexActivated.postValue(viewModel.writeModeBeforeChange)
                    closePopupSettingCreation()
                    viewModel.isShowPopupWriteMode = false
                }

                isShowSearchReplace -> closePopupReplaceDialog()
                isShowSettingCreation -> closePopupSettingCreation()
                isShowSelectProofreading -> closePopupSelectProofreading()
                isShowFormatChecker -> closePopupFormatChecker()
                isShowStereotypedFragment -> closePopupStereotypedFragment()
                isShowChangeSpellingVariantsFragment -> closePopupChangeSpellingVariantsFragment()
                else -> {
                    viewModel.clearSuggestList(binding.titleTv, binding.contentTv)
                }
            }
        }

        override fun onDown(e: MotionEvent): Boolean {
            // Returning false on down means the touch listener lets the field handle the press.
            return false
        }

        override fun onShowPress(e: MotionEvent) {}

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // A fling reports its up event as consumed, so the field does not receive it.
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            return false
        }

    }
}
