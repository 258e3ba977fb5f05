/*
 * An edit text for draft content that closes an undo batch when typing finishes and reports cursor
 * moves to its hosting context.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.content.Context
import android.util.AttributeSet

import jp.ne.gallenor.dictapp.pro.ui.util.undoredo.UndoRedoHelper

class DraftContentEditText(context: Context, attributeSet: AttributeSet) : CustomEditText(context, attributeSet) {

    interface DraftContentSelectionChangeListener {
        fun onDraftContentCursorChange(cursorPos: Int)
    }

    lateinit var textWatcher: UndoRedoHelper.CustomTextWatcher

    override fun onFinishTyping(characterCount: Int, appliedMaxLength: Int) {
        // The undo batch is closed only when startSpanSize is positive, endSpanSize is zero and
        // the count is within the limit; until textWatcher is assigned, nothing happens.
        if (startSpanSize > 0 && endSpanSize == 0 && characterCount <= appliedMaxLength) {
            if (this::textWatcher.isInitialized) {
                textWatcher.makeBatch()
            }
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (!isLayoutTitleTextView) {
            // The position is capped at appliedMaxLength, and the context must implement
            // DraftContentSelectionChangeListener or the cast throws.
            val v = if (selEnd > appliedMaxLength) appliedMaxLength else selEnd
            val listener = context as DraftContentSelectionChangeListener
            listener.onDraftContentCursorChange(v)
        }
    }
}
