/*
 * Holds a single integer display flag that defaults to zero.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class SettingPhraseIsDisplayEntity(
    var isDisplay: Int = 0
)
