/*
 * Maps a cloud draft-detail response to a domain Draft carrying the id given at construction.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.network.DraftDetailResponse
import jp.ne.gallenor.dictapp.pro.domain.Draft
import jp.ne.gallenor.dictapp.pro.domain.asDomainModel

class CloudDraftDetailMapper(val draftId: String) : (DraftDetailResponse) -> Draft {
    override fun invoke(response: DraftDetailResponse): Draft {
        // Only idOnline is overridden by copy.
        return response.asDomainModel().copy(idOnline = draftId)
    }
}
