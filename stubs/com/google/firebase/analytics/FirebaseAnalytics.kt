// Stand-in for Firebase Analytics (not served here). Nothing is sent anywhere: events and user
// properties are only kept in memory, so a test can read what the app logged.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and a copy of its parameters. */
    data class LoggedEvent(val name: String, val params: Bundle?)

    val loggedEvents: MutableList<LoggedEvent> = java.util.Collections.synchronizedList(mutableListOf())
    val userProperties: MutableMap<String, String?> = java.util.Collections.synchronizedMap(LinkedHashMap<String, String?>())

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(LoggedEvent(name, params?.let { Bundle(it) }))
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        /** The single in-memory instance that `Firebase.analytics` returns. */
        @JvmStatic
        val instance: FirebaseAnalytics by lazy { FirebaseAnalytics() }
    }
}
