/*
 * Records edits made in a DraftContentEditText as an undo/redo history and replays them on
 * request. A TextWatcher takes the replaced slice in beforeTextChanged and the inserted slice in
 * onTextChanged, then makeBatch either merges them into the newest history item or adds a new one.
 * EditHistory holds an item list and a position: items before the position can be undone, and
 * items at or after it can be redone. undo and redo set mIsUndoOrRedo while they rewrite the text,
 * so the watcher ignores their own changes; they then strip decoration spans, move the cursor and
 * notify the listener. The history can be saved into a Bundle as a parcel, or into
 * SharedPreferences keys guarded by a hash of the text.
 */
package jp.ne.gallenor.dictapp.pro.ui.util.undoredo;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.LinkedList;

import jp.ne.gallenor.dictapp.pro.ui.util.CustomHighlightSpan;
import jp.ne.gallenor.dictapp.pro.ui.util.DraftContentEditText;

public class UndoRedoHelper {

    private static final String TAG = UndoRedoHelper.class.getName();
    private static final String EDIT_HISTORY_KEY = "editHistory";

    /**
     * Shared by the watcher, which adds or merges items, and by undo and redo, which move its
     * position.
     */
    private EditHistory mEditHistory;
    private CustomTextWatcher mCustomTextWatcher;
    private DraftContentEditText mTextView;

    /**
     * Callbacks into the host screen; the watcher and undo/redo call them without a null check, so
     * a listener must be supplied.
     */
    public interface UndoRedoListener {
        /**
         * 添削結果画面か判別
         */
        boolean isShowingCheckResult();

        /**
         * 履歴を戻すまたはやり直す時にカーソルをフォーカスにする
         * @param cursorPosition
         */
        void scrollToCursorPos(int cursorPosition);

        /**
         * 「戻す」と「やり直し」の状態を更新
         */
        void updateUndoRedoStatus();
    }
    private UndoRedoListener mUndoRedoListener;

    /**
     * Indicator if we are undoing or redoing the text changes.
     */
    private boolean mIsUndoOrRedo = false;

    /**
     * 括弧の組の場合は括弧の内側、それ以外は文字列の末尾のオフセットを返す
     */
    public int getCursorPosition(String s) {
        // Each listed bracket pair returns 1, so the cursor lands between the two brackets; any
        // other string returns its full length. For example "「」" gives 1 and "abc" gives 3.
        switch (s) {
            case "「」":
            case "（）":
            case "｛｝":
            case "【】":
            case "『』":
            case "《》":
            case "〈〉":
            case "〔〕":
            case "［］":
            case "‘’":
            case "“”":
                return 1;
        }
        return s.length();
    }

    /**
     * 挿入文字列に応じたカーソル位置を返す
     **/
    public int setPosition(int before, CharSequence c) {
        // A null insertion leaves the offset unchanged. Otherwise the offset is moved by
        // getCursorPosition: before 5 with "（）" gives 6, and before 5 with "ab" gives 7.
        if (c == null) {
            return before;
        }
        return before + getCursorPosition(c.toString());
    }

    /**
     * A kind of the action that was performed by the user.
     */
    enum ActionType {
        /**
         * NOT_DEF is only the starting value of lastActionType, so the first recorded change can
         * never match it and is always added as a new item.
         */
        INSERT, DELETE, PASTE, NOT_DEF;
    }

    public UndoRedoHelper(Bundle savedInstanceState, DraftContentEditText draftContentEditText, UndoRedoListener undoRedoListener) {

        if (savedInstanceState == null) {
            mEditHistory = new EditHistory();
        } else {
            // From TIRAMISU on, the typed getParcelable overload is used; older platforms use the
            // untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mEditHistory = savedInstanceState.getParcelable(EDIT_HISTORY_KEY, EditHistory.class);
            } else {
                mEditHistory = savedInstanceState.getParcelable(EDIT_HISTORY_KEY);
            }
            // Bundle.getParcelable() can return null in certain situations, so create a new
            // instance if so.
            if (mEditHistory == null) {
                mEditHistory = new EditHistory();
            }
        }
        // initialize and connect the text watcher
        mCustomTextWatcher = new CustomTextWatcher();
        mTextView = draftContentEditText;
        // The edit text receives a reference to the same watcher that is registered just below.
        mTextView.textWatcher = mCustomTextWatcher;
        draftContentEditText.addTextChangedListener(mCustomTextWatcher);
        this.mUndoRedoListener = undoRedoListener;
    }

    public void onSaveInstanceState(Bundle outState) {
        // The parcel holds the position, the maximum size and every item, so a restored history
        // keeps its redo tail.
        outState.putParcelable(EDIT_HISTORY_KEY, mEditHistory);
    }

    public void setIsFirstMakeBatch() {
        // The next change that reaches makeBatch(int) is dropped and not recorded, whether it
        // comes from typing or from makeBatch(item, isPaste).
        mCustomTextWatcher.isFirst = true;
    }

    /**
     * Records an item built by the caller; it goes through the same merge rules as typed changes.
     */
    public void makeBatch(UndoRedoItem item, boolean isPaste) {
        mCustomTextWatcher.makeBatch(item, isPaste);
    }

    /**
     * Only stops recording; the history and the edit text's reference to the watcher are kept.
     */
    public void disconnect() {
        mTextView.removeTextChangedListener(mCustomTextWatcher);
    }

    /**
     * Set the maximum number of undo/redo history. By default there is
     * no maximum history.
     *
     * @param maxHistorySize maximum undo/redo history, a negative
     * number means unlimited undo/redo depth.
     */
    public void setMaxHistorySize(int maxHistorySize) {
        mEditHistory.setMaxHistorySize(maxHistorySize);
    }

    /**
     * Clear undo and redo history. This can be used for example if
     * the text is changed and old editing actions no longer apply.
     */
    public void clearHistory() {
        mEditHistory.clear();
    }

    public void removeCurrentHistory() {
        // Drops the item just before the position, so that edit can be neither undone nor redone;
        // does nothing when the position is 0.
        mEditHistory.removeCurrent();
    }

    public final class CustomTextWatcher implements TextWatcher {
        /**
         * The pending before/after pair for one change; onTextChanged resets both to null after
         * each recording so the next beforeTextChanged captures a fresh slice.
         */
        private CharSequence mBeforeChange, mAfterChange;
        private ActionType lastActionType = ActionType.NOT_DEF;
        private long lastActionTime = 0;
        /**
         * Set only through makeBatch(item, isPaste) and reset after each recording, so it affects
         * a single change.
         */
        boolean isPaste = false;
        /**
         * True while the last change carried an UnderlineSpan; while true, beforeTextChanged keeps
         * the first captured slice, so a whole underlined run is recorded against its original
         * text.
         */
        boolean isEditing = false;
        boolean isFirst = false;
        /**
         * Snapshot of the last Spannable change, used by makeBatch() to record the underlined run
         * once it is flushed.
         */
        CharSequence lastStr;
        int lastStart;
        int lastCount;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            if (mUndoRedoListener.isShowingCheckResult()) {
                return;
            }

            if (mIsUndoOrRedo) {
                return;
            }
            // A new slice is taken when none is pending or when no underlined run is open.
            if (mBeforeChange == null || !isEditing) {
                mBeforeChange = charSequence.subSequence(start, start + count);
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (mIsUndoOrRedo) {
                // 処理中の場合は処理なし。
                return;
            }

            // 添削結果への編集非対応
            if (mUndoRedoListener.isShowingCheckResult()) {
                // 添削結果表示の場合は処理無し。
                return;
            }

            // 文章リストに入力する特殊文字の処理
            if (charSequence instanceof Spannable){
                final Spannable spannable = (Spannable) charSequence;
                // Underlined inserted text is held back rather than recorded; it is flushed later
                // by makeBatch().
                boolean hasUnderline = spannable.getSpans(start, start + count, UnderlineSpan.class).length > 0;
                isEditing = hasUnderline;
                lastStart = start;
                lastCount = count;
                lastStr = charSequence;
                if (hasUnderline) {
                    // 下線が引かれている場合は処理なし
                   return;
                }
            }
            // Reached both for non-Spannable text and for Spannable text without an underline.
            isEditing = false;

            // overflow is how far the text exceeds the applied max length. Only the part of the
            // insertion that fits is recorded. For example, len 105, max 100 and count 8 give
            // overflow 5, so 3 chars are stored.
            int len = charSequence.length();
            int maxLength = mTextView.getAppliedMaxLength();
            int overflow = len - maxLength;
            overflow = Math.max(0, overflow);
            if (len - overflow > maxLength) {
                return;
            }

            mAfterChange = charSequence.subSequence(start, start + count - overflow);
            // The change is recorded at its start offset; merging and dropping are decided inside
            // makeBatch(int).
            makeBatch(start);

            mBeforeChange = null;
            mAfterChange = null;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        // UNDO履歴に追加
        public void makeBatch() {
            if (isEditing) {
                mAfterChange = lastStr.subSequence(lastStart, lastStart + lastCount);
                makeBatch(lastStart);
                isEditing = false;
            }
        }

        // UNDO履歴に追加
        private void makeBatch(UndoRedoItem e, boolean isPaste) {
            // The item's fields become the pending pair, so isFirst, the equality check and the
            // one-second batching apply to it as to a typed change.
            mBeforeChange = e.mmBefore;
            mAfterChange = e.mmAfter;
            this.isPaste = isPaste;
            makeBatch(e.mmStart);
        }

        private void makeBatch(int mmStart) {
            //　初回にはデータがないので処理が発生しない設定
            if (isFirst) {
                isFirst = false;
                return;
            }

            // A change whose before and after text are equal, such as retyping the same character
            // over a selection, leaves no history entry.
            if (mBeforeChange.toString().equals(mAfterChange.toString())) {
                return;
            }

            // UNDO履歴の追加
            ActionType actionType = getActionType(isPaste);
            // currentItem is the item just before the position; it is null on an empty history or
            // after everything has been undone, which forces a new item.
            UndoRedoItem currentItem = mEditHistory.getCurrent();

            // make a batch if the same action type is received within a second (paste is never batched).
            if (lastActionType == actionType && ActionType.PASTE != actionType
                    && System.currentTimeMillis() - lastActionTime <= 1000 && currentItem != null) {
                // BackSpaceまたはDeleteキーによる処理の場合
                if (actionType == ActionType.DELETE){
                    // Backspace moves left, so the earlier position wins and the deleted text is
                    // prepended. For example, deleting "c" at 2 and then "b" at 1 yields start 1
                    // and before "bc". The forward Delete key keeps the same position, so the
                    // deleted text is appended instead.
                    if (mmStart == currentItem.mmStart) {
                        currentItem.mmBefore = TextUtils.concat(currentItem.mmBefore, mBeforeChange);
                    } else {
                        currentItem.mmStart = mmStart;
                        currentItem.mmBefore = TextUtils.concat(mBeforeChange, currentItem.mmBefore);
                    }
                } else {
                    // Insertions are appended to the newest item's after text without checking
                    // their offset, so typing "a" then "b" within a second gives one item with
                    // after "ab".
                    currentItem.mmAfter = TextUtils.concat(currentItem.mmAfter, mAfterChange);
                }
            }
            else {
                // add discards any redo tail first, so a new edit after some undos cannot be
                // redone past.
                mEditHistory.add(new UndoRedoItem(mmStart, mBeforeChange, mAfterChange));
            }

            lastActionType = actionType;
            // The time is taken from each recorded change, so a run of keystrokes spaced under a
            // second apart keeps merging into one item.
            lastActionTime = System.currentTimeMillis();

            // 変更されたデータの履歴を更新する(undoBtn/redoBtnの有効・無効)
            mUndoRedoListener.updateUndoRedoStatus();
            isPaste = false;
        }

        /**
         * Returns a type of the made action. For example if delete has been pressed, change or paste.
         */
        private ActionType getActionType(boolean isPaste) {
            // Removal only gives DELETE, and insertion without the paste flag gives INSERT.
            // Everything else, a replacement of selected text, two empty slices or a flagged
            // paste, gives PASTE, which is never merged; selecting "ab" and typing "c" is PASTE.
            if (!TextUtils.isEmpty(mBeforeChange) && TextUtils.isEmpty(mAfterChange)) {
                return ActionType.DELETE;
            } else if (TextUtils.isEmpty(mBeforeChange) && !TextUtils.isEmpty(mAfterChange) && !isPaste) {
                return ActionType.INSERT;
            } else {
                return ActionType.PASTE;
            }
        }
    }

    public boolean getCanUndo() {
        // Undo is possible while at least one item lies before the position.
        return mEditHistory.mmPosition > 0;
    }

    public void undo() {
        // getPrevious has already moved the position back by the time the text is changed.
        UndoRedoItem editItem = mEditHistory.getPrevious();
        if (editItem == null) {
            // 扱うデータがないので処理なし
            return;
        }

        Editable editable = mTextView.getEditableText();
        int start = editItem.mmStart;
        // The span to replace is where the after text was inserted. For example start 3, before
        // "x" and after "yz" replaces offsets 3 to 5 with "x".
        int end = start + ((editItem.mmAfter != null) ? editItem.mmAfter.length() : 0);

        try {
            // The flag is set inside try and cleared in finally, so a failing replace cannot leave
            // the watcher muted.
            mIsUndoOrRedo = true;
            // 置き換え処理を実行
            editable.replace(start, end, editItem.mmBefore);

            // 置き換え処理と同時に文章リスト等による追加表示装飾を削除してプレーンなテキストにする
            editable.replace(0, editable.length(), editable);

            // 各種装飾を削除
            CustomHighlightSpan[] spans = editable.getSpans(
                    0, editable.length(), CustomHighlightSpan.class);
            // getSpans returns an array, so removing spans while looping over it is fine.
            for(CustomHighlightSpan s : spans){
                editable.removeSpan(s);
            }
            UnderlineSpan[] spans1 = editable.getSpans(0, editable.length(), UnderlineSpan.class);
            for(UnderlineSpan s : spans1){
                editable.removeSpan(s);
            }
            BackgroundColorSpan[] spans2 = editable.getSpans(
                    0, editable.length(), BackgroundColorSpan.class);
            for(BackgroundColorSpan s : spans2){
                editable.removeSpan(s);
            }

            // 元の位置にカーソルを移動（希望の場所に移動せず「"」が入った場合）
            start = start + ((editItem.mmBefore != null) ? editItem.mmBefore.length() : 0);
            // The cursor goes to the end of the restored text; in the example above it lands at 4.
            Selection.setSelection(editable, start);

            // 履歴を戻すとフォーカスを合わせる
            mUndoRedoListener.scrollToCursorPos(start);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mIsUndoOrRedo = false;
        }

        // 変更されたデータの履歴を更新する(undoBtn/redoBtnの有効・無効)
        mUndoRedoListener.updateUndoRedoStatus();
    }

    public boolean getCanRedo() {
        // Redo is possible while items remain at or after the position.
        return mEditHistory.mmPosition < mEditHistory.mmHistory.size();
    }

    public void redo() {
        // getNext has already moved the position forward by the time the text is changed.
        UndoRedoItem editItem = mEditHistory.getNext();
        if (editItem == null) {
            // 扱う対象データがないので処理なし
            return;
        }

        Editable editable = mTextView.getEditableText();
        int start = editItem.mmStart;
        // The span to replace is where the before text now sits, so it is swapped back for the
        // after text.
        int end = start + ((editItem.mmBefore != null) ? editItem.mmBefore.length() : 0);

        try {
            mIsUndoOrRedo = true;
            editable.replace(start, end, editItem.mmAfter);

            // 置き換え処理と同時に文章リスト等による追加表示装飾を削除してプレーンなテキストにする
            editable.replace(0, editable.length(), editable);

            // 各種装飾を削除
            CustomHighlightSpan[] spans = editable.getSpans(0, editable.length(), CustomHighlightSpan.class);
            for(CustomHighlightSpan s : spans){
                editable.removeSpan(s);
            }
            UnderlineSpan[] spans1 = editable.getSpans(0, editable.length(), UnderlineSpan.class);
            for(UnderlineSpan s : spans1){
                editable.removeSpan(s);
            }
            BackgroundColorSpan[] spans2 = editable.getSpans(0, editable.length(), BackgroundColorSpan.class);
            for(BackgroundColorSpan s : spans2){
                editable.removeSpan(s);
            }

            // 元の位置にカーソルを移動（希望の場所に移動せず「"」が入った場合）
            start = setPosition(start, editItem.mmAfter);
            // The cursor is placed by setPosition: between a bracket pair, otherwise after the
            // inserted text; start 3 with "「」" gives 4.
            Selection.setSelection(editable, start);

            // やり直すとフォーカスを合わせる
            mUndoRedoListener.scrollToCursorPos(start);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mIsUndoOrRedo = false;
        }

        // 変更されたデータの履歴を更新する(undoBtn/redoBtnの有効・無効)
        mUndoRedoListener.updateUndoRedoStatus();
    }

    /**
     * Stores the text hash as a string, the settings and every item under keyPrefix.0, keyPrefix.1
     * and so on; before and after are stored with toString, so spans are not kept.
     */
    public void storePersistentState(SharedPreferences.Editor editor, final String keyPrefix) {

        // compute and store text hash
        editor.putString(keyPrefix + ".hash", String.valueOf(mTextView.getText().toString().hashCode()));

        // dump history settings
        editor.putInt(keyPrefix + ".maxSize", mEditHistory.mmMaxHistorySize);
        editor.putInt(keyPrefix + ".position", mEditHistory.mmPosition);
        editor.putInt(keyPrefix + ".size", mEditHistory.mmHistory.size());

        // dump edit history
        int i = 0;
        for (UndoRedoItem editItem : mEditHistory.mmHistory) {
            String prefix = keyPrefix + "." + (i++);

            editor.putInt(prefix + ".start", editItem.mmStart);
            editor.putString(prefix + ".before", editItem.mmBefore.toString());
            editor.putString(prefix + ".after", editItem.mmAfter.toString());
        }
    }

    /**
     * Returns true also when nothing was stored. On any failure the history is cleared, so a
     * partial restore is never left behind.
     */
    public boolean restorePersistentState(SharedPreferences sp, String keyPrefix) throws IllegalStateException {
        boolean success = doRestorePersistentState(sp, keyPrefix);
        if (!success) {
            mEditHistory.clear();
        }
        return success;
    }

    private boolean doRestorePersistentState(SharedPreferences sp, final String keyPrefix) {
        String textHash = sp.getString(keyPrefix + ".hash", null);
        // textHashがnullの場合は、処理が終了するようにする。
        if (textHash == null) {
            // Nothing stored under this prefix counts as success and leaves the history unchanged.
            return true;
        }

        // compute hash for the current text and compare
        // return with unsuccess result if the text is different
        if (Integer.valueOf(textHash) != mTextView.getText().toString().hashCode()) {
            // The stored hash no longer matches the current text, so the offsets in the stored
            // items would not fit it.
            return false;
        }

        // Clearing resets the position to 0, so the adds below rebuild both the list and the
        // position from scratch.
        mEditHistory.clear();

        // The maximum is set before the items are added, so add trims the history as it is
        // rebuilt; -1 means no limit.
        mEditHistory.mmMaxHistorySize = sp.getInt(keyPrefix + ".maxSize", -1);
        int size = sp.getInt(keyPrefix + ".size", -1);
        if (size == -1) {
            return false;
        }

        // retrieve EditItems
        for (int i = 0; i < size; ++i) {
            final String prefix = keyPrefix + "." + i;

            int start = sp.getInt(prefix + ".start", -1);
            String before = sp.getString(prefix + ".before", null);
            String after = sp.getString(prefix + ".after", null);

            // -1 and null are the defaults returned for missing keys, so any missing field fails
            // the restore.
            if (start == -1 || before == null || after == null) {
                // 処理がうまく終了しない場合。
                return false;
            }
            // add skips an item whose before equals its after and moves the position up by one for
            // each item it keeps.
            mEditHistory.add(new UndoRedoItem(start, before, after));
        }

        // retrieve current position in the edit history
        mEditHistory.mmPosition = sp.getInt(keyPrefix + ".position", -1);

        // The stored position replaces the one built by add; -1 means the key is missing.
        if (mEditHistory.mmPosition == -1) {
            // 処理がうまく終了しなかった場合。
            return false;
        }

        // その他の場合は、大丈夫。
        return true;
    }

    /**
     * Keeps 0 <= mmPosition <= mmHistory.size(): items before mmPosition can be undone and items
     * from it onward can be redone.
     */
    private static final class EditHistory implements Parcelable {
        private int mmPosition;
        private int mmMaxHistorySize;
        private LinkedList<UndoRedoItem> mmHistory;

        private EditHistory() {
            mmPosition = 0;
            mmMaxHistorySize = -1;
            mmHistory = new LinkedList<>();
        }

        /**
         * Reads fields in the same order writeToParcel writes them: position, maximum size, then
         * the typed item list.
         */
        private EditHistory(Parcel in) {
            mmPosition = in.readInt();
            mmMaxHistorySize = in.readInt();
            ArrayList<UndoRedoItem> list = new ArrayList<>();
            in.readTypedList(list, UndoRedoItem.CREATOR);
            mmHistory = new LinkedList<>(list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(mmPosition);
            parcel.writeInt(mmMaxHistorySize);
            // The LinkedList is copied into an ArrayList for writeTypedList.
            parcel.writeTypedList(new ArrayList<>(mmHistory));
        }

        public static final Creator<EditHistory> CREATOR = new Creator<EditHistory>() {
            @Override
            public EditHistory createFromParcel(Parcel in) {
                return new EditHistory(in);
            }

            @Override
            public EditHistory[] newArray(int size) {
                return new EditHistory[size];
            }
        };

        /**
         * Only the items and the position are reset; the maximum size is kept.
         */
        private void clear() {
            mmPosition = 0;
            mmHistory.clear();
        }

        private void add(UndoRedoItem item) {
            if (item.mmBefore.toString().equals(item.mmAfter.toString())) {
                return;
            }

            // 中途半端にUNDO実行した場合に、現在状態以降の情報を削除する
            while (mmHistory.size() > mmPosition) {
                mmHistory.removeLast();
            }

            mmHistory.add(item);
            mmPosition++;

            // A negative maximum means no limit, so trimming is skipped.
            if (mmMaxHistorySize >= 0) {
                trimHistory();
            }
        }

        private void setMaxHistorySize(int maxHistorySize) {
            mmMaxHistorySize = maxHistorySize;
            if (mmMaxHistorySize >= 0) {
                trimHistory();
            }
        }

        private void trimHistory() {
            // The oldest items are dropped first. With maximum 2, three items and position 3, A is
            // removed and the position becomes 2.
            while (mmHistory.size() > mmMaxHistorySize) {
                mmHistory.removeFirst();
                mmPosition--;
            }
            // Trimming can push the position below zero when items beyond it are kept: three
            // items, position 0 and maximum 1 give -2, which is clamped to 0.
            if (mmPosition < 0) {
                mmPosition = 0;
            }
        }

        // 現在位置の直前の履歴を削除する
        public void removeCurrent() {
            if (mmPosition > 0) {
                mmHistory.remove(mmPosition - 1);
                mmPosition--;
            }
        }

        private UndoRedoItem getCurrent() {
            // Reads the newest undoable item without moving the position.
            if (mmPosition == 0) {
                return null;
            }
            return mmHistory.get(mmPosition - 1);
        }

        private UndoRedoItem getPrevious() {
            if (mmPosition == 0) {
                return null;
            }

            // The position moves back first, and the item at the new position is the one to undo.
            mmPosition--;
            return mmHistory.get(mmPosition);
        }

        private UndoRedoItem getNext() {
            if (mmPosition >= mmHistory.size()) {
                return null;
            }

            // The item at the position is the one to redo; the position then moves past it.
            UndoRedoItem item = mmHistory.get(mmPosition);
            mmPosition++;
            return item;
        }
    }
}
