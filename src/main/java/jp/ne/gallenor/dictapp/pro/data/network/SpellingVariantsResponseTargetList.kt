/*
 * Holds one target string with a mutable position and an optional list of replacements, and makes
 * it parcelable. The Parcel constructor must read the three fields in the exact order
 * writeToParcel writes them.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import android.os.Parcel
import android.os.Parcelable

data class SpellingVariantsResponseTargetList(
    val target: String,
    var position: Int,
    val replaces: List<String>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(target)
        parcel.writeInt(position)
        parcel.writeStringList(replaces)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpellingVariantsResponseTargetList> {
            override fun createFromParcel(parcel: Parcel): SpellingVariantsResponseTargetList {
                return SpellingVariantsResponseTargetList(parcel)
            }

            override fun newArray(size: Int): Array<SpellingVariantsResponseTargetList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
