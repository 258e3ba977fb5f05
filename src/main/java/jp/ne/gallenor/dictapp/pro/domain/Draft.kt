/*
 * Represents a document draft with its text, optional folder, sync flags and cursor position. It
 * is Parcelable so it can be passed between Android components. Construction guarantees a
 * non-blank idOnline by generating a UUID when none is given. Derived flags report empty title or
 * content, online state and whether the draft counts as outside a real folder. The folder is
 * parcelled inline after a presence marker, and reading mirrors the write order exactly.
 */
package jp.ne.gallenor.dictapp.pro.domain

import jp.ne.gallenor.dictapp.pro.Constants
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class Draft(
    val id: Long = 0L,
    val title: String,
    val content: String,
    val updatedDate: String = "",
    val shortContent: String = "",
    val folder: Folder? = null,
    var selected: Boolean = false,
    val isOffline: Boolean = true,
    var idOnline: String = "",
    val cursorPosition: Int,
    val writeMode : Int = 0,
) : Parcelable {

    init {
        // isBlank also covers the empty case. Because copy() and parcel reads pass the existing
        // non-blank id back in, they keep it, and only drafts built without an id, such as
        // Draft(title="a", content="b", cursorPosition=0), get a fresh random UUID.
        if (idOnline.isEmpty() || idOnline.isBlank())
            idOnline = UUID.randomUUID().toString()
    }


    val isTitleEmpty: Boolean
        get() = title.isEmpty()

    /**
     * Emptiness is judged from shortContent, not from content.
     */
    val isContentEmpty: Boolean
        get() = shortContent.isEmpty()

    val isOnline: Boolean
        get() = !isOffline

    /**
     * A draft in either common folder, local or cloud, is treated the same as one with no folder
     * at all.
     */
    val isNotFolder: Boolean
        get() = (folder == null || folder.id == Constants.FOLDER_ID_COMMON_LOCAL || folder.id == Constants.FOLDER_ID_COMMON_CLOUD)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Draft> {
            // The folder slot reads the marker int first: 0 gives null, and anything else reads a
            // nested Folder from the same parcel position. Booleans come back as int != 0.
            override fun createFromParcel(parcel: Parcel): Draft {
                return Draft(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Folder.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Draft?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(updatedDate)
        dest.writeString(shortContent)
        // The 0/1 marker lets the reader know whether a nested Folder's fields follow inline.
        if (folder == null) {
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            folder.writeToParcel(dest, flags)
        }
        // Booleans are stored as 1 or 0 because they are written with writeInt.
        dest.writeInt(if(selected) 1 else 0 )
        dest.writeInt(if(isOffline) 1 else 0)
        dest.writeString(idOnline)
        dest.writeInt(cursorPosition)
        dest.writeInt(writeMode)
    }
}
