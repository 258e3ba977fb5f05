/*
 * Sends the caller's map as a request body to the network service's deleteDrafts and returns the
 * resulting BasicResponse.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.network.BasicResponse
import jp.ne.gallenor.dictapp.pro.util.extensions.toRequestBody

suspend fun deleteCloudDraftResult(repository: DraftRepository, dataMap: Map<String, Any>): BasicResponse =
    repository.network.deleteDrafts(dataMap.toRequestBody())
