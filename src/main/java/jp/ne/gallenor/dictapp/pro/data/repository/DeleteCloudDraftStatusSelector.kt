/*
 * A file-private singleton function object that reads the status string from a BasicResponse.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.network.BasicResponse

import kotlin.jvm.functions.Function1

private object DeleteCloudDraftStatusSelector : Function1<BasicResponse, String> {
    override fun invoke(p1: BasicResponse): String = p1.status
}
