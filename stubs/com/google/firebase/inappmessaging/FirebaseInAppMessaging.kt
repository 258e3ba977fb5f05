// Stand-in for Firebase In-App Messaging (not served here). No campaign is ever shown: triggered
// events and the suppression flag are only kept in memory.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {

    val triggeredEvents: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    @Volatile
    private var suppressed: Boolean = false

    fun areMessagesSuppressed(): Boolean = suppressed

    fun triggerEvent(eventName: String) {
        triggeredEvents.add(eventName)
    }

    fun setMessagesSuppressed(suppressed: Boolean) {
        this.suppressed = suppressed
    }

    companion object {
        private val shared by lazy { FirebaseInAppMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = shared
    }
}
