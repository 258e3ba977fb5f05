/*
 * Runs onSuccess, if non-null, only after getServerStatus returns without throwing.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.data.network.GooApi

suspend fun checkServerStatus(
    onSuccess: (() -> Unit)?,
) {
    GooApi.retrofitService.getServerStatus()
    onSuccess?.invoke()
}
