package jp.ne.gallenor.dictapp.pro.data.entities

import java.util.ArrayList
import java.util.Collections

/**
 * With both positions at -1, swap leaves the list unchanged.
 */
data class SwapInfo(var fromPosition: Int = -1, var toPosition: Int = -1) {

    // Moves the item at fromPosition to toPosition by swapping neighbours one step at a time
    fun <T> swap(data: ArrayList<T>) {
        // For example, [a,b,c,d] moved from 0 to 2 gives [b,c,a,d].
        if (fromPosition < toPosition) {
            var from = fromPosition
            while (from < toPosition) {
                Collections.swap(data, from, from + 1)
                from++
            }
        } else {
            var from = fromPosition
            while (from >= toPosition + 1) {
                Collections.swap(data, from, from - 1)
                from--
            }
        }
    }
}
