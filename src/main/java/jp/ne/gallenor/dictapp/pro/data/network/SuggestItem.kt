/*
 * Holds one suggestion string with its selected, additional and emotional flags, and flattens it
 * into a Parcel and rebuilds it in the same field order.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import android.os.Parcel
import android.os.Parcelable

data class SuggestItem(
    val suggest: String = "",
    var selected: Boolean,
    var isAdditional: Boolean = false,
    val suggestSub: String? = null,
    val isEmotional: Boolean = false,
) : Parcelable {
    /**
     * Changes this instance in place instead of producing a new item through copy().
     */
    fun revertSelection() {
        selected = !selected
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0 and come back as true when nonzero; createFromParcel must read in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(suggest)
            writeInt(if (selected) 1 else 0)
            writeInt(if (isAdditional) 1 else 0)
            writeString(suggestSub)
            writeInt(if (isEmotional) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SuggestItem> {
        override fun createFromParcel(parcel: Parcel): SuggestItem {
            return parcel.let {
                // suggest is read with !! because it is never written as null, while suggestSub
                // may come back null.
                SuggestItem(
                    it.readString()!!,
                    it.readInt() != 0,
                    it.readInt() != 0,
                    it.readString(),
                    it.readInt() != 0,
                )
            }
        }

        override fun newArray(size: Int): Array<SuggestItem?> {
            return arrayOfNulls(size)
        }
    }
}
