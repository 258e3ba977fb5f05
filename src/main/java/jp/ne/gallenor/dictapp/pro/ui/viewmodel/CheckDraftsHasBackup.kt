/*
 * Sends every draft's idOnline with deviceId to the backup-check endpoint and passes the response
 * to onSuccess; if the request throws, the callback does not run.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.data.network.BackUpCheckResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody

suspend fun FolderFragmentViewModel.checkDraftsHasBackup(
    listDraft: List<Draft>,
    onSuccess: (BackUpCheckResponse) -> Unit,
) {
    val listDocId = listDraft.map {
        it.idOnline
    }
    // Restructure
    val list = listDocId.map {
        // Each id becomes a one-key map, so ids a and b give a list of two maps.
        mapOf<String, Any?>(
            "document_id" to it
        )
    }

    val bodyContent = mapOf<String, Any?>(
        "device_id" to deviceId,
        "document_id_list" to list
    )

    val response = GooApi.retrofitService.checkBackup(bodyContent.toRequestBody())

    onSuccess.invoke(response)
}
