// Stand-in for com.google.firebase.Timestamp (Firestore, not served here): a point in time as
// seconds and nanoseconds, read by the app through toDate().
package com.google.firebase

import java.util.Date

class Timestamp(val seconds: Long, val nanoseconds: Int) {

    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), (Math.floorMod(date.time, 1000L) * 1_000_000L).toInt())

    fun toDate(): Date = Date(seconds * 1000L + nanoseconds / 1_000_000)

    override fun equals(other: Any?): Boolean =
        other is Timestamp && other.seconds == seconds && other.nanoseconds == nanoseconds

    override fun hashCode(): Int = (seconds * 31 + nanoseconds).hashCode()

    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"
}
