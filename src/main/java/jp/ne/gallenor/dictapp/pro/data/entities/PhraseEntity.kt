/*
 * Holds a phrase's identifier string paired with its text value.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class PhraseEntity(
        var phrase_identifier: String,
        var value: String
)
