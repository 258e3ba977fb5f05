/*
 * User properties with a key and a settable value; setValue returns the same object so it can be
 * chained with log().
 */
package jp.ne.gallenor.dictapp.pro.util

interface LogUserProperty {
    val propertyKey : String
    var propertyVal: String
    var detectValue: (() -> LogUserProperty)?

    fun setValue(propertyVal: String) : LogUserProperty {
        this@LogUserProperty.propertyVal = propertyVal
        return this
    }

    fun log() {
        DraftEventManager.logUserProperty(this)
    }
}
