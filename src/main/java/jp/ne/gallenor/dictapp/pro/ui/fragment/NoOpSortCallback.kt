/*
 * Sort-loaded callback that ignores the SortEntity it receives and does nothing.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity

/** no-op sort-loaded callback. */
internal object NoOpSortCallback : (SortEntity) -> Unit {
    override fun invoke(it: SortEntity) {}
}
