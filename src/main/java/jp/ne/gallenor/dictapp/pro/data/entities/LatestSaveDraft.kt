/*
 * Holds a nullable local id, a nullable online id and an onCloud Boolean for a saved draft.
 */
package jp.ne.gallenor.dictapp.pro.data.entities

data class LatestSaveDraft(
    val id: Long?,
    val idOnline: String?,
    val onCloud: Boolean
)
