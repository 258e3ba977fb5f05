/*
 * Holds one recorded edit: at offset mmStart the text mmBefore was replaced by mmAfter. undo
 * writes mmBefore back over the span of mmAfter, and redo does the reverse. The item travels in a
 * Parcel, where the start offset and both texts are written with TextUtils.
 */
package jp.ne.gallenor.dictapp.pro.ui.util.undoredo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class UndoRedoItem implements Parcelable {
    /**
     * Package-private because the helper rewrites these fields when it merges new keystrokes into
     * this item.
     */
    int mmStart;
    CharSequence mmBefore;
    CharSequence mmAfter;

    public UndoRedoItem(int start, CharSequence before, CharSequence after) {
        mmStart = start;
        mmBefore = before;
        mmAfter = after;
    }

    /**
     * Reads the start offset, then the before and after texts, in the order writeToParcel writes
     * them.
     */
    protected UndoRedoItem(Parcel in) {
        mmStart = in.readInt();

        mmBefore = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        mmAfter = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mmStart);

        TextUtils.writeToParcel(mmBefore, parcel, i);
        TextUtils.writeToParcel(mmAfter, parcel, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "EditItem{" +
                "mmStart=" + mmStart +
                ", mmBefore=" + mmBefore +
                ", mmAfter=" + mmAfter +
                '}';
    }

    public static final Creator<UndoRedoItem> CREATOR = new Creator<UndoRedoItem>() {
        @Override
        public UndoRedoItem createFromParcel(Parcel in) {
            return new UndoRedoItem(in);
        }

        @Override
        public UndoRedoItem[] newArray(int size) {
            return new UndoRedoItem[size];
        }
    };
}
