/*
 * Outcome of a server call, either data or a ServerResponseCode, read back through casting
 * extensions.
 */
package jp.ne.gallenor.dictapp.pro.data

sealed class Result<out T> {
    data class Success<T>(val data: T): Result<T>()
    data class ServerError(val serverResponseCode: ServerResponseCode): Result<Nothing>()
}

val Result<*>.succeeded
    get() = this is Result.Success && data != null

val <T> Result<T>.data: T
    get() = (this as Result.Success).data

/**
 * Throws ClassCastException when the result is a Success.
 */
val Result<*>.error: ServerResponseCode
    get() = (this as Result.ServerError).serverResponseCode
