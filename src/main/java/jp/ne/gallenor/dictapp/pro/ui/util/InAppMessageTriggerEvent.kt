/*
 * Each constant carries an event name that trigger() passes to Firebase In-App Messaging. The
 * companion's disable and enable switch message suppression on or off for the whole app.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

import com.google.firebase.inappmessaging.FirebaseInAppMessaging

enum class InAppMessageTriggerEvent(private val eventName: String) {
    OPEN_HOME_VIEW("open_home_view");

    fun trigger() {
        FirebaseInAppMessaging.getInstance().triggerEvent(eventName)
    }

    companion object {
        fun disable() {
            FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
        }

        fun enable() {
            FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
        }
    }
}
