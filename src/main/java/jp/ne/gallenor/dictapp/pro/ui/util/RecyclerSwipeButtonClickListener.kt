/*
 * Receives the row position when a RecyclerSwipeButton's drawn area is tapped.
 */
package jp.ne.gallenor.dictapp.pro.ui.util

interface RecyclerSwipeButtonClickListener {
    fun onClick(pos: Int)
}
