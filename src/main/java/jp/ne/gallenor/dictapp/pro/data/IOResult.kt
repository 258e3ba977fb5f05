/*
 * Models an I/O call's outcome as data, a GooIOException, or any other exception, with helper
 * extensions for callers.
 */
package jp.ne.gallenor.dictapp.pro.data

import java.net.SocketTimeoutException

sealed class IOResult<out T> {
    data class Success<T>(val data: T): IOResult<T>()
    data class KnownError(val exception: GooIOException): IOResult<Nothing>()
    data class UnknownError(val exception: Exception): IOResult<Nothing>()
}

val IOResult<*>.succeeded
    get() = this is IOResult.Success && data != null

val <T> IOResult<T>.data: T
    get() = (this as IOResult.Success).data

val IOResult<*>.noResponse
    get() = this is IOResult.UnknownError && this.exception is SocketTimeoutException
