/*
 * Analytics event for a splash screen timeout; setData takes exactly one value, stored as steps.
 */
package jp.ne.gallenor.dictapp.pro.util

enum class ExceptionLogEvent(override val eventName: String, override val eventData: HashMap<String, Any> = hashMapOf(), override val dataKeys: Array<String> = arrayOf()) : LogEvent {
    SplashScreenTimeout(eventName = "splashScreenTimeout", dataKeys = arrayOf("steps"))
}
