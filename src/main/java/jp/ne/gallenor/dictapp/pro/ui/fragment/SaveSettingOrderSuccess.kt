/*
 * After a sort setting is saved, applies it to the data request without an index and starts
 * loading if a loader is set.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity

class SaveSettingOrderSuccess(
    private val fragment: HomeFragment,
) : (SortEntity) -> Unit {
    override fun invoke(sort: SortEntity) {
        fragment.updateDataRequest(sort)
        fragment.loadData?.invoke()
    }
}
