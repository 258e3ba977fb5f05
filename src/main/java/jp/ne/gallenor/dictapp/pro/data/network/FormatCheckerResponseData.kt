/*
 * Describes one result entry: target text, optional replacement, suggestion, and a mutable
 * position with three mutable flags.
 */
package jp.ne.gallenor.dictapp.pro.data.network

data class FormatCheckerResponseData(
    val target: String,
    val replace: String?,
    var position: Int,
    val suggest: String,

    var checked: Boolean = false,
    var isTitle: Boolean = false,
    var hasParenthesis: Boolean = false

) {
    /**
     * Turns a null replace into an empty string for callers.
     */
    fun getReplaceChecker(): String {
        return replace ?: ""
    }
}
