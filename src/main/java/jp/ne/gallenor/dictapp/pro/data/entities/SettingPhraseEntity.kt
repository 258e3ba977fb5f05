/*
 * Data class pairing an isDisplay int with a mutable phrase list, both defaulted.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class SettingPhraseEntity(
    var isDisplay: Int = 0,
    var phrases: MutableList<PhraseEntity> = mutableListOf()
)
