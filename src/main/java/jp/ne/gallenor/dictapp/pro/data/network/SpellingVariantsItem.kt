/*
 * Carries two ints between Android components as a Parcelable. writeToParcel writes section and
 * then suggestListPosition, and createFromParcel reads them back in that same order, so the two
 * must change together.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import android.os.Parcel
import android.os.Parcelable

data class SpellingVariantsItem (
    var section: Int = 0,
    var suggestListPosition: Int = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(section)
        parcel.writeInt(suggestListPosition)
    }

    class Creator : Parcelable.Creator<SpellingVariantsItem> {
        override fun newArray(size: Int): Array<SpellingVariantsItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): SpellingVariantsItem {
            return SpellingVariantsItem(source.readInt(), source.readInt())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpellingVariantsItem> = Creator()
    }

}
