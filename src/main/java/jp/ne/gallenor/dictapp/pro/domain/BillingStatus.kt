/*
 * Holds a user's billing state as a numeric status, a platform key and an extra string. It can be
 * passed between Android components as a Parcelable. Status 0 means free, and any other value
 * means paid. The platform key is turned into a display name through a string array resource. The
 * parcel writer and reader must handle the three fields in the same order.
 */
package jp.ne.gallenor.dictapp.pro.domain

import android.os.Parcel
import android.os.Parcelable
import jp.ne.gallenor.dictapp.pro.R
import jp.ne.gallenor.dictapp.pro.util.extensions.toAppArrayString

data class BillingStatus(
    var mBillingStatus: Int = 0, // 0: free
    val mPlatform: String? = "",
    val mDataRR: String = ""
) : Parcelable {

    /**
     * Only a status of exactly 0 counts as free, so any other value, negatives included, makes
     * isPaid true.
     */
    val isFree get() = mBillingStatus == 0
    val isPaid get() = !isFree
    val isPlatformGooStore
        get() = mPlatform == "shopify"


    /**
     * Maps the key to index 0, 1 or 2 of the platform array, so the array entries must stay in
     * this order; a null or unrecognised key returns an empty string.
     */
    fun getFullNamePlatform(): String {
        val platformArray = R.array.platform.toAppArrayString()
        return when (mPlatform) {
            "googleplay" -> platformArray[0]
            "apple" -> platformArray[1]
            "shopify" -> platformArray[2]
            else -> ""
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingStatus> {
            // Reads int, string, string in the order writeToParcel writes them. The non-null
            // assertion on mDataRR holds because it is always written from a non-null String.
            override fun createFromParcel(parcel: Parcel): BillingStatus {
                return BillingStatus(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BillingStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the parcel layout that createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mBillingStatus)
        dest.writeString(mPlatform)
        dest.writeString(mDataRR)
    }
}
