/*
 * Shared event behavior: setData fills the map, and log sends it via DraftEventManager, which
 * reads it through getData.
 */
package jp.ne.gallenor.dictapp.pro.util

import android.os.Bundle

interface LogEvent {
    val eventName: String
    val eventData: HashMap<String, Any>
    val dataKeys : Array<String>
    fun log() {
        DraftEventManager.logEvent(this)
    }

    /**
     * Pairs values with dataKeys by position after clearing old data; a count mismatch throws
     * IllegalArgumentException.
     */
    fun setData(vararg data: Any): LogEvent {
        require(data.size == dataKeys.size)
        eventData.clear()
        for (i in dataKeys.indices) {
            eventData[dataKeys[i]] = data[i]
        }
        return this
    }

    fun getData(): Bundle {
        return Bundle().also {
            for (key in eventData.keys) {
                // Values of other types are skipped.
                when (val value = eventData[key]) {
                    is String -> it.putString(key, value)
                    is Int -> it.putInt(key, value)
                    is Float -> it.putFloat(key, value)
                }
            }
        }
    }
}
