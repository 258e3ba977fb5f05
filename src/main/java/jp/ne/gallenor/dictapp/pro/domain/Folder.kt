/*
 * Holds a folder's fields and sends them between Android components as a Parcelable. The idSelf
 * getter chooses between the local numeric id and the online string id, depending on isOffline.
 */
package jp.ne.gallenor.dictapp.pro.domain

import android.os.Parcel
import android.os.Parcelable

data class Folder(
    val id: Long = 0,
    var name: String,
    val updatedDate: String = "",
    val createdAt: String = "",
    val isOffline: Boolean = true,
    val idOnline: String = "",
    val readOnly: Boolean = false,
) : Parcelable {
    val isNameEmpty: Boolean
        get() = name.isEmpty()
    /**
     * An offline folder is keyed by its id as text, so id 5 gives "5". An online folder uses
     * idOnline.
     */
    val idSelf: String
        get() = if (isOffline) id.toString() else idOnline
    val isOnline: Boolean
        get() = !isOffline

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel exactly. Booleans are written
     * as the ints 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(updatedDate)
        out.writeString(createdAt)
        out.writeInt(if (isOffline) 1 else 0)
        out.writeString(idOnline)
        out.writeInt(if (readOnly) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Folder> {
        override fun createFromParcel(parcel: Parcel): Folder {
            // The reads follow the same order as writeToParcel. The non-null assertions hold
            // because every String field is non-null when it is written.
            return Folder(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<Folder?> {
            return arrayOfNulls(size)
        }
    }
}
