/*
 * Applies a loaded sort setting to the fragment's data request and then starts loading, if a
 * loader is set.
 */
package jp.ne.gallenor.dictapp.pro.ui.fragment

import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import timber.log.Timber

class LoadSettingOrderSuccess(
    private val fragment: HomeFragment,
) : (SortEntity) -> Unit {

    override fun invoke(sort: SortEntity) {
        if (sort.sorting) {
            // With sorting on, the request also gets the last adapter index: with 5 items that is
            // 4, and with an empty adapter it is -1.
            fragment.updateDataRequest(sort, fragment.listAdapter.itemCount - 1)
        } else {
            fragment.updateDataRequest(sort)
        }
        Timber.d("start load loadData ")
        fragment.loadData?.invoke()
    }
}
