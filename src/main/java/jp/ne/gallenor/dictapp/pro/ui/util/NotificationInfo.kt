/*
 * Carries a message type, a notification type and an action string between Android components as a
 * Parcelable. The enums are written by name and read back with valueOf.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for notification
 */
class NotificationInfo(val messageType: MessageType, val notifyType: NotificationType, val action:String) :Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.writeString(messageType.name)
        parcel.writeString(notifyType.name)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "$messageType $notifyType $action"
    }

    companion object CREATOR : Parcelable.Creator<NotificationInfo> {
        /**
         * Reads must follow writeToParcel's order. A renamed enum constant or a null string throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): NotificationInfo =
                NotificationInfo(MessageType.valueOf(parcel.readString()!!),
                        NotificationType.valueOf(parcel.readString()!!),
                        parcel.readString()!!)

        override fun newArray(size: Int): Array<NotificationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
