/*
 * Holds one dated word count with an existence flag and an optional day total, and makes it
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must keep the same field order:
 * string, long, int flag, then the totalDay marker and its value.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import android.os.Parcel
import android.os.Parcelable

data class DashboardDataSeriesResponse(
    val record_date: String,
    val word_count: Long,
    val data_exists: Boolean,
    var totalDay: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.run {
            writeString(record_date)
            writeLong(word_count)
            // The Boolean goes in as an int, and it is read back as true for any nonzero value.
            writeInt(if (data_exists) 1 else 0)
            // A leading 0/1 marks whether totalDay is present
            totalDay.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
        }


    class Creator : Parcelable.Creator<DashboardDataSeriesResponse> {
        override fun createFromParcel(parcel: Parcel): DashboardDataSeriesResponse =
            parcel.run {
                // Reads mirror the write order, so a totalDay of 5 is written as 1,5 and comes
                // back as 5. A null totalDay is written as a single 0 and comes back as null.
                DashboardDataSeriesResponse(
                    readString()!!,
                    readLong(),
                    readInt() != 0,
                    readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            readInt()
                        }
                    }
                )
            }

        override fun newArray(size: Int): Array<DashboardDataSeriesResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardDataSeriesResponse> = Creator()
    }
}
