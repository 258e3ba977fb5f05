/*
 * Declares the two draft kinds, OFFLINE and ONLINE, with no further state.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

enum class DraftType {
    OFFLINE,
    ONLINE
}
