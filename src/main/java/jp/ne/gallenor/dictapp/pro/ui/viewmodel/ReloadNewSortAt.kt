/*
 * Requests the first page of ten folders in manual ascending order for this device and passes the
 * response to onSuccess.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.draftApp
import jp.ne.gallenor.dictapp.pro.data.entities.SortEntity
import jp.ne.gallenor.dictapp.pro.data.network.FoldersResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi

internal suspend fun reloadNewSortAt(onSuccess: (FoldersResponse) -> Unit) {
    val response = GooApi.retrofitService.getFolders(
        DraftApplication.instance.deviceId_2,
        offset = 0,
        limit = 10,
        order = SortEntity.Sort.MANUAL.fieldName,
        asc = true
    )

    // The sort date is stored before onSuccess runs, so the callback can read it.
    draftApp.sortFolderDate = response.sorted_at
    onSuccess.invoke(response)
}
