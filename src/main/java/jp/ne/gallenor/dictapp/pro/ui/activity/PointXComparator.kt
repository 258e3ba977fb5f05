/*
 * Orders points by x coordinate only, ascending; y is ignored.
 */
package jp.ne.gallenor.dictapp.pro.ui.activity

import android.graphics.Point

class PointXComparator : Comparator<Point> {
    override fun compare(lhs: Point, rhs: Point) =
        compareValues(lhs.x, rhs.x)
}
