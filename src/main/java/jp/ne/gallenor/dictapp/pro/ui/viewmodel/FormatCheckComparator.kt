/*
 * Sorts format-check results by ascending position, whatever T is declared as.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import java.util.Comparator

import jp.ne.gallenor.dictapp.pro.data.network.FormatCheckerResponseData

class FormatCheckComparator<T> : Comparator<T> {

    /**
     * Both arguments are cast, so comparing any other type throws ClassCastException.
     */
    override fun compare(p0: T, p1: T) = compareValues(
        (p0 as FormatCheckerResponseData).position,
        (p1 as FormatCheckerResponseData).position
    )
}
