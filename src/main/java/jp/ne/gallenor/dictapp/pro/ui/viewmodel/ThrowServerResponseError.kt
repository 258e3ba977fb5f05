/*
 * Turns a ServerResponseCode back into a thrown GooIOException built from its code, errorCode and
 * response, so invoke never returns normally.
 */
package jp.ne.gallenor.dictapp.pro.ui.viewmodel

import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode

internal object ThrowServerResponseError : Function1<ServerResponseCode, Unit> {
    override fun invoke(error: ServerResponseCode) {
        throw GooIOException(error.code, error.errorCode, error.response)
    }
}
