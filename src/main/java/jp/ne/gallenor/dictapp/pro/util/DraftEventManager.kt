/*
 * Single entry point that forwards log events, user properties and exceptions to Firebase
 * Analytics and Crashlytics.
 */
package jp.ne.gallenor.dictapp.pro.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

class DraftEventManager {

    companion object {
        /**
         * Created once, when the companion object is first used, and shared by every call.
         */
        private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
        private val firebaseCrashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

        fun logEvent(logEvent: LogEvent) {
            // Only String, Int and Float values in the event data reach the Bundle sent here.
            firebaseAnalytics.logEvent(logEvent.eventName, logEvent.getData())
        }

        fun logUserProperty(userProperty: LogUserProperty) {
            firebaseAnalytics.setUserProperty(userProperty.propertyKey, userProperty.propertyVal)
        }

        fun logException(exception: Exception) {
            firebaseCrashlytics.recordException(exception)
        }
    }
}
