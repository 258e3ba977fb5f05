/*
 * Makes a spelling-variants response, an optional string list plus a list of target entries,
 * parcelable so it can be passed between Android components. The Parcel constructor must read
 * fields in the same order writeToParcel writes them. The string list comes first, then a count,
 * then each entry written inline.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import android.os.Parcel
import android.os.Parcelable

data class SpellingVariantsResponseData(
    val kihon_list: List<String>?,
    val target_list: List<SpellingVariantsResponseTargetList>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readInt().let { size ->
            ArrayList<SpellingVariantsResponseTargetList>(size).apply {
                for (i in 0 until size) {
                    add(SpellingVariantsResponseTargetList.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList writes a null kihon_list as a -1 length, which createStringArrayList
        // reads back as null, so the nullable field round-trips.
        parcel.writeStringList(kihon_list)
        parcel.writeInt(target_list.size)
        target_list.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpellingVariantsResponseData> {
            override fun createFromParcel(parcel: Parcel): SpellingVariantsResponseData {
                return SpellingVariantsResponseData(parcel)
            }

            override fun newArray(size: Int): Array<SpellingVariantsResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
