package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.network.AddDraftResponse

import kotlin.jvm.functions.Function1

/**
 * A file-private singleton function object that reads last_updated_at from an AddDraftResponse.
 */
private object DraftNewLastUpdatedAtSelector : Function1<AddDraftResponse, String> {
    override fun invoke(p1: AddDraftResponse): String = p1.last_updated_at
}
