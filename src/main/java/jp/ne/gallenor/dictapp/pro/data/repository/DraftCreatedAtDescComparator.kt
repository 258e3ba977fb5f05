/*
 * Wraps another comparator and breaks its ties by DraftEntity createdAt, newest first.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.local.DraftEntity

class DraftCreatedAtDescComparator<T>(val thisByDescending: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val cmp = thisByDescending.compare(a, b)
        // Comparing b to a reverses the order: with a=5 and b=9 the result is positive, so b sorts
        // first.
        return if (cmp == 0) (b as DraftEntity).createdAt.compareTo((a as DraftEntity).createdAt) else cmp
    }
}
