/*
 * A SortEntity callback that takes a value and does nothing.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity

private object IgnoreSortEntity : (SortEntity) -> Unit {
    override fun invoke(it: SortEntity) {

    }
}
