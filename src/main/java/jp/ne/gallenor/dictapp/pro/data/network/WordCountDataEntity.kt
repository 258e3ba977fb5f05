/*
 * Carries a count with start and end timestamps kept as strings, built either from strings or from
 * Dates, and passed through a Parcel as count, start, end.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class WordCountDataEntity(
    val count: Int,
    var record_start_at: String,
    var record_end_at: String
) : Parcelable {

    /**
     * Delegates with empty strings, then overwrites both fields with a 14-digit text: four-digit
     * year, then month, day, 24-hour hour, minute and second, two digits each.
     */
    constructor(count: Int, recordStartAt: Date, recordEndAt: Date) : this(count, "", "") {
        record_start_at = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPANESE).format(recordStartAt)
        record_end_at = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPANESE).format(recordEndAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(count)
            writeString(record_start_at)
            writeString(record_end_at)
        }
    }

    companion object CREATOR : Parcelable.Creator<WordCountDataEntity> {
        override fun createFromParcel(parcel: Parcel): WordCountDataEntity {
            return parcel.let {
                WordCountDataEntity(
                    it.readInt(),
                    it.readString()!!,
                    it.readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<WordCountDataEntity?> {
            return arrayOfNulls(size)
        }
    }
}
