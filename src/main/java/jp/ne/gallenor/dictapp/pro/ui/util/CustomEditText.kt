/*
 * An EditText that caps its content at a limit read from the first CustomEditText styleable
 * attribute, trims text typed or pasted past that limit, and shows an error dialog. Two
 * TextWatchers split the work. The first, in onTextChanged, records where the latest insertion
 * sits and recomputes appliedMaxLength from grapheme and UTF-16 counts. The second, in
 * afterTextChanged, cuts the overflow from the end of that insertion. The batch-edit callbacks
 * count UnderlineSpans at the start and end of an edit, and onEndBatchEdit also trims before
 * calling onFinishTyping. A paste first checks the projected length and sets hasOverPaste, so the
 * afterTextChanged check does not show its own dialog.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.ui.dialog.ErrorType
import jp.ne.gallenor.dictapp.pro.util.TapLogEvent
import jp.ne.gallenor.dictapp.pro.util.extensions.countCharacter
import jp.ne.gallenor.dictapp.pro.util.extensions.graphemeLength
import jp.ne.gallenor.dictapp.pro.util.extensions.showErrorDialog
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppInteger
import timber.log.Timber

/**
 * 最大文字数を設定可能なEditText
 */
open class CustomEditText(context: Context, attributeSet: AttributeSet) :
    AppCompatEditText(context, attributeSet) {
    /**
     * 最大文字数
     */
    protected val maxLength: Int
    /**
     * Start and length of the text inserted by the latest onTextChanged; both trimming paths
     * delete overflow that ends at changeStart + changeCount.
     */
    var changeStart = 0
    var changeCount = 0
    /**
     * UTF-16 length taken in onBeginBatchEdit when no underline spans exist; the afterTextChanged
     * dialog shows only if this was below appliedMaxLength.
     */
    private var beforeLength = 0
    /**
     * Set when a paste is projected to exceed maxLength, so afterTextChanged trims without a
     * second dialog; cleared after that trim.
     */
    private var hasOverPaste = false
    /**
     * Underline span counts at batch start and at the latest check; afterTextChanged skips limit
     * handling while both are nonzero.
     */
    var startSpanSize = 0
    var endSpanSize = 0

    /**
     * Compared against length(), which counts UTF-16 units, so it can be larger than maxLength
     * when the text holds multi-unit graphemes.
     */
    var appliedMaxLength: Int

    var onAppliedMaxLengthChangeListener: OnAppliedMaxLengthChangeListener? = null

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditText)
        try {
            // styleable CustomEditText の先頭属性（最大文字数）
            maxLength = array.getInt(0, 0)
            // appliedMaxLength starts equal to maxLength; a missing attribute gives 0 for both.
            appliedMaxLength = maxLength
        } finally {
            array.recycle()
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                changeStart = start
                changeCount = count
                if (startSpanSize <= 0) {
                    // cs is already the changed text, so this is its grapheme count, while
                    // length() on the next line is the UTF-16 count of the same text.
                    val characterCountBeforeEdit = cs?.toString()?.let { it.graphemeLength() } ?: 0
                    val characterCountAfterEdit = length()
                    appliedMaxLength = maxLength
                    // The limit grows only when some graphemes span several UTF-16 units. Example:
                    // maxLength 10 and three two-unit emoji give 3 graphemes in 6 units, so
                    // appliedMaxLength becomes 10 + 6 - 3 = 13, leaving room for seven more
                    // one-unit characters, ten graphemes in all.
                    if (characterCountAfterEdit > characterCountBeforeEdit) {
                        appliedMaxLength =
                            if (characterCountBeforeEdit <= maxLength
                            ) maxLength + characterCountAfterEdit - characterCountBeforeEdit
                            else {
                                // Over the limit, countCharacter(maxLength) receives the text
                                // rebuilt with the just-inserted segment moved to the end, behind
                                // the older text; its result becomes appliedMaxLength.
                                val newText = if (cs != null) {
                                    cs.subSequence(0, start)
                                        .toString() + cs.subSequence(start + count, cs.length)
                                        .toString() + cs.subSequence(
                                        start,
                                        start + count
                                    ).toString()
                                } else {
                                    ""
                                }
                                newText.countCharacter(maxLength)
                            }
                    }
                    // Called after every recomputation, including when the limit falls back to
                    // maxLength.
                    onAppliedMaxLengthChangeListener?.onAppliedMaxLengthChange(appliedMaxLength)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // TextChangedListenerの編集が終わったあとに呼ばれる
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // All onTextChanged callbacks for a change run before any afterTextChanged, so this
            // sees the changeStart, changeCount and appliedMaxLength that the first watcher just
            // set.
            override fun afterTextChanged(s: Editable?) {
                Timber.d("doAfterTextChanged")
                calculateEndSpanSize()
                Timber.d("appliedMaxLength : %s", appliedMaxLength)
                // Skipped only while underline spans exist both at batch start and now.
                if ((startSpanSize == 0 || endSpanSize == 0)) {
                    // The excess is cut from the end of the latest insertion. Example: changeStart
                    // 5, changeCount 4, length 14 and limit 12 delete units 7 to 9 and leave the
                    // earlier text intact. Deleting here notifies the watchers again with the
                    // shorter text.
                    if (length() > appliedMaxLength) {
                        // 編集前が最大文字数未満で、貼り付けによる超過でない場合のみエラー表示
                        if (beforeLength < appliedMaxLength && !hasOverPaste) {
                            (context as? FragmentActivity)?.showErrorDialog(
                                if (isLayoutTitleTextView) ErrorType.MSG_TITLE_OVER_WRITE
                                else ErrorType.MSG_OVER_WRITE
                            )
                        }
                        // 最大文字数を超えた文字を削除
                        text?.delete(
                            changeStart + changeCount - (length() - appliedMaxLength),
                            changeStart + changeCount
                        )
                        // Resets the paste flag so that a later typed overflow can show the dialog
                        // again.
                        hasOverPaste = false
                        Timber.d("delete text")
                    }
                }
            }
        })
    }

    /**
     * どのTextview & EditView の設定かを判定
     *
     * @return タイトルの設定ならtrue
     */
    protected val isLayoutTitleTextView: Boolean
        get() = maxLength == R.integer.title_limit.toAppInteger()

    /**
     * 貼り付けの検知
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        // Every paste is replaced by pasteAsPlainText, so pasted text arrives without formatting;
        // the size check applies only to DraftContentEditText.
        var resultId = id
        when (id) {
            android.R.id.paste -> {
                if (this is DraftContentEditText) {
                    Timber.d("onTextContextMenuItem")
                    // コピー文字列取得
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
                            as ClipboardManager

                    clipboard.primaryClip?.let {
                        if (it.itemCount > 0) {
                            val text = it.getItemAt(0)?.text?.toString() ?: ""

                            val characterCountAfterPaste = text.graphemeLength()
                            val characterCountBeforePaste =
                                this.text?.toString()?.let { current -> current.graphemeLength() } ?: 0
                            val characterCountBeforeSelected =
                                this.text?.subSequence(selectionStart, selectionEnd)?.toString()
                                    ?.let { selected -> selected.graphemeLength() } ?: 0 // 選択された範囲の文字列を置換

                            // Projected grapheme count once the paste replaces the selection.
                            // Example: 8 current, 5 pasted and 2 selected give 11, which exceeds a
                            // maxLength of 10 and raises the dialog.
                            val characterCountIncludingPasted =
                                characterCountBeforePaste + characterCountAfterPaste - characterCountBeforeSelected

                            // Compared in graphemes with maxLength, not with appliedMaxLength.
                            if (characterCountIncludingPasted > maxLength) {
                                hasOverPaste = true
                                (context as? FragmentActivity)?.showErrorDialog(
                                    if (isLayoutTitleTextView) ErrorType.MSG_TITLE_OVER_WRITE
                                    else ErrorType.MSG_PASTE_OVER_DRAFT_CONTENT
                                )
                            }
                        }
                    }
                }
                resultId = android.R.id.pasteAsPlainText
            }
        }
        // Logged for every context menu item, not only paste.
        TapLogEvent.Handle.log()
        return super.onTextContextMenuItem(resultId)
    }

    /**
     * 編集開始時の処理
     */
    override fun onBeginBatchEdit() {
        super.onBeginBatchEdit()
        Timber.d("onBeginBatchEdit")
        // Counts UnderlineSpans over the whole text; beforeLength is taken only when there are
        // none.
        startSpanSize = text?.getSpans(0, text?.length ?: 0, UnderlineSpan::class.java)?.size ?: 0
        if (startSpanSize == 0) {
            beforeLength = text?.length ?: 0
            Timber.d("beforeLength : %s", beforeLength)
        }
    }

    /**
     * Returns the text without the range of the last UnderlineSpan from getSpans, or the whole
     * text when there is none. Example: "abcXYZ" with a span over 3 to 6 returns "abc".
     */
    fun getTextConfirm(): String {
        val editable = text
        val list =
            editable?.getSpans(0, editable.length, UnderlineSpan::class.java)
        return if (editable == null || list.isNullOrEmpty()) {
            text?.toString() ?: ""
        } else {
            val index = editable.getSpanStart(list.last())
            val lastIndex = editable.getSpanEnd(list.last())
            editable.subSequence(0, index).toString() + editable.subSequence(
                lastIndex,
                editable.length
            ).toString()
        }
    }

    /**
     * 編集終了時の処理
     */
    override fun onEndBatchEdit() {
        super.onEndBatchEdit()
        Timber.d("onEndBatchEdit")
        // 詰め込まれた文字数取得
        val characterCountAfterEdit = length()
        calculateEndSpanSize()
        // Runs only when no underline spans remain; onFinishTyping is then called whether or not
        // text was trimmed.
        if (endSpanSize == 0) {
            if (characterCountAfterEdit > appliedMaxLength) {
                // エラーダイアログ表示
                (context as? FragmentActivity)?.showErrorDialog(
                    if (isLayoutTitleTextView) ErrorType.MSG_TITLE_OVER_WRITE
                    else ErrorType.MSG_PASTE_OVER_DRAFT_CONTENT
                )
                // 最大文字数以上の文字削除
                text?.delete(
                    changeStart + changeCount - (characterCountAfterEdit - appliedMaxLength),
                    changeStart + changeCount
                )
            }
            onFinishTyping(characterCountAfterEdit, appliedMaxLength)
        }
    }

    /**
     * Stores the current number of UnderlineSpans in endSpanSize; afterTextChanged and
     * onEndBatchEdit each refresh it before their checks.
     */
    private fun calculateEndSpanSize() {
        endSpanSize = text?.getSpans(0, text?.length ?: 0, UnderlineSpan::class.java)
            ?.size ?: 0
    }

    /**
     * Empty hook for subclasses, called only from onEndBatchEdit.
     */
    open fun onFinishTyping(characterCount: Int, appliedMaxLength: Int) {}

    /**
     * Receives appliedMaxLength each time the first watcher recomputes it.
     */
    fun interface OnAppliedMaxLengthChangeListener {
        fun onAppliedMaxLengthChange(maxLength: Int)
    }
}
