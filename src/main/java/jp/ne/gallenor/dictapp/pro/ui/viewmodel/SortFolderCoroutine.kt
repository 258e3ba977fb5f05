/*
 * Sends a new folder order to the server. It removes folders with an empty online id from the
 * caller's list, collects the remaining ids in list order, and posts them with the device id and a
 * sort time, passing the response to onSuccess.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import java.util.Date

import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.data.network.SortFolderResponse
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.getDraftApp
import jp.ne.gallenor.dictapp.pro.util.extensions.dateTimeSeverTemp
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody

import timber.log.Timber

internal class SortFolderCoroutine(
    private val folderList: ArrayList<Folder>,
    private val model: FolderFragmentViewModel,
    private val onSuccess: (SortFolderResponse) -> Unit
) {
    suspend fun invoke() {
        // remove item without server_id
        val folderListCopied = arrayListOf<Folder>()
        // Iterates over a copy, because removing from folderList while looping over it would throw
        // ConcurrentModificationException.
        folderListCopied.addAll(folderList)

        folderListCopied.forEach { folder ->
            if (folder.idOnline.isEmpty()) {
                folderList.remove(folder)
            }
        }

        val folderIdList = arrayListOf<String>()
        folderList.forEach { folder ->
            Timber.d(folder.idOnline)
            folderIdList.add(folder.idOnline)
        }

        // Uses the app's stored sort date, or the current time if none is stored.
        val sortedDate = getDraftApp().sortFolderDate ?: Date().dateTimeSeverTemp
        val params = mapOf(
            "device_id" to model.deviceId,
            "folder_id_list" to folderIdList,
            "sorted_at" to sortedDate
        ).toRequestBody()

        // No exception from this call is caught here, so it propagates out of invoke.
        GooApi.retrofitService.sortFolder(params).let(onSuccess)
    }
}
