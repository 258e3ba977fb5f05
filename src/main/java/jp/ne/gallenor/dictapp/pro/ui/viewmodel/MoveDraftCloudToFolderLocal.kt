/*
 * Downloads each selected cloud draft, saves it as a local draft in the target folder, then asks
 * the server to delete the cloud copies that were saved. A maintenance read-only error while
 * fetching a draft is stored in the shared ref, and the draft is built from the error body if
 * there is one; any other fetch error is rethrown. A failure while saving locally stops the loop,
 * sets stateLiveData to false and reports a generic failure without deleting anything. Otherwise
 * the ref decides whether onFailure or onSuccess is called.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import com.google.gson.Gson

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.network.DraftDetailResponse
import jp.ne.gallenor.dictapp.pro.data.network.GooApi
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.Folder
import jp.ne.gallenor.dictapp.pro.domain.moveDraftToTopManual
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody

import kotlin.jvm.internal.Ref

/**
 * クラウドから選択したドラフトをダウンロード＆削除し、選択したフォルダ（ローカル）へ移動する
 * @param listDraftCloud　クラウドのドラフトリスト
 * @param model　フォルダ画面のビューモデル
 * @param errorMaintenanceReadonly バックエンドメンテナンスエラー（保守のため読み込み専用）
 * @param onSuccess 成功時にコール
 * @param onFailure 失敗時にコール
 * @param folderLocal 移動先のフォルダ（ローカル）
 */
suspend fun moveDraftCloudToFolderLocal(
    listDraftCloud: List<Draft>,
    model: FolderFragmentViewModel,
    errorMaintenanceReadonly: Ref.ObjectRef<ServerResponseCode?>,
    onFailure: ((ServerResponseCode?) -> Unit)?,
    onSuccess: (() -> Unit)?,
    folderLocal: Folder) {

    var isError = false
    val listDraftDownloaded = mutableListOf<Draft>()
    // Walks the list from its last draft to its first, so the first draft of the list is the last
    // one inserted and moved.
    for (draft in listDraftCloud.reversed()) {
        var draftDetailResponse: DraftDetailResponse? = null
        try {
            val deviceId = (DraftApplication.instance.deviceId_2)
            draftDetailResponse = GooApi.retrofitService.getDetailDraft(draft.idOnline, deviceId)
        } catch  (gooIOException: Exception) {
            // If this exception is rethrown, the function is left before stateLiveData is reset
            // and before either callback runs.
            if (gooIOException is GooIOException) {
                val serverResponseCode = ServerResponseCode.fromStatusCode(
                    gooIOException.status,
                    gooIOException.otherCode,
                    gooIOException.response
                )
                if (serverResponseCode == ServerResponseCode.MAINTENANCE_READONLY) {
                    // 保守のため読み込み専用の場合はバックエンドエラーとして保持する
                    errorMaintenanceReadonly.element = serverResponseCode
                    // An empty error body gives null, so this draft is neither saved locally nor
                    // included in the delete request.
                    draftDetailResponse =if (gooIOException.response.isNotEmpty()) {
                        Gson().fromJson(gooIOException.response, DraftDetailResponse::class.java)
                    } else {
                        null
                    }
                } else {
                    throw gooIOException
                }
            } else {
                throw gooIOException
            }
        }
        if (draftDetailResponse != null) {
            // ドラフトをダウンロード
            try {
                val writeMode = model.getSettingCloudWriteMode(draft.idOnline)
                // The id passed here is 0. The id returned by insertDraftFromCloud is the one used
                // for the folder calls. A missing title or text becomes an empty string.
                val draftDownLoad = Draft(
                    0,
                    draftDetailResponse.document_title ?: "",
                    draftDetailResponse.document_text ?: "",
                    draftDetailResponse.document_last_update,
                    "",
                    null,
                    false,
                    false,
                    "",
                    draftDetailResponse.cursor_position,
                    writeMode
                )
                val newDraftId = model.draftRepository.insertDraftFromCloud(draftDownLoad)
                folderLocal.moveDraftToTopManual(newDraftId)
                model.draftRepository.moveDraftToFolder(folderLocal.id, newDraftId)
                listDraftDownloaded.add(draft)
            } catch (e: Exception) {
                isError = true
                // Drafts already saved stay local, but their cloud copies are not deleted, because
                // the function returns before the delete request.
                break
            }
        }
    }

    if (isError) {
        // クラウドドラフトのダウンロードエラーは共通エラーとして扱う
        model.stateLiveData.value = false
        onFailure?.invoke(null)
        return
    }

    // クラウドのドラフトを削除
    try {
        val deviceId = DraftApplication.instance.deviceId_2

        // The delete request lists only the drafts that were saved locally.
        val data = mapOf(
            "device_id" to deviceId,
            "document_id_list" to listDraftDownloaded.map { draft ->
                mapOf("document_id" to draft.idOnline)
            }
        )

        // The request is sent even when no draft was saved, with an empty document_id_list. Errors
        // are swallowed, so success can be reported while cloud copies remain.
        GooApi.retrofitService.deleteDrafts(data.toRequestBody())
    } catch (e: Exception) {
        // ドラフト削除エラーは無視する
    }
    model.stateLiveData.value = false

    // A maintenance error on any one draft makes the whole move report that code, even if other
    // drafts were moved.
    if (errorMaintenanceReadonly.element != null) {
        onFailure?.invoke(errorMaintenanceReadonly.element)
    } else {
        onSuccess?.invoke()
    }
}
