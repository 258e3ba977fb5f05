/*
 * Provides shared call handling for repositories. process runs a suspend network call and catches
 * its exceptions into an IOResult. getData then maps that IOResult to a Result: the extracted
 * value on success, or a ServerError code on failure. Subclasses call the two in that order, as
 * getServerStatus does.
 */
package jp.ne.gallenor.dictapp.pro.data.repository

import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.IOResult
import jp.ne.gallenor.dictapp.pro.data.Result
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.data.data
import jp.ne.gallenor.dictapp.pro.data.network.NetworkService
import jp.ne.gallenor.dictapp.pro.data.noResponse
import jp.ne.gallenor.dictapp.pro.data.succeeded
import kotlin.coroutines.cancellation.CancellationException

open class BaseRepository(
    val network : NetworkService
) {

    protected suspend fun <T> process(
        call : suspend () -> T
    ) : IOResult<T> {
        return try {
            IOResult.Success(call())
        } catch (e: GooIOException) {
            IOResult.KnownError(e)
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Exception) {
            IOResult.UnknownError(e)
        }
    }

    /**
     * block runs with the success data as its receiver, so callers can name a property directly,
     * such as backups.
     */
    protected fun <T,K> getData(ioResult: IOResult<T>, block: T.() -> K): Result<K> {
        return if(ioResult.succeeded){
            Result.Success(block(ioResult.data))
        } else {
            getError(ioResult)
        }
    }

    /**
     * A KnownError is mapped from its status, other code and response before the noResponse check
     * is reached. Anything matching neither becomes UNKNOWN.
     */
    private fun <T> getError(ioResult: IOResult<T>) : Result.ServerError {
        return when {
            ioResult is IOResult.KnownError -> {
                Result.ServerError(ServerResponseCode.fromStatusCode(ioResult.exception.status, ioResult.exception.otherCode, ioResult.exception.response))
            }
            ioResult.noResponse ->{
                Result.ServerError(ServerResponseCode.NO_RESPONSE)
            }
            else ->{
                Result.ServerError(ServerResponseCode.UNKNOWN)
            }
        }
    }


    suspend fun getServerStatus(): Result<ServerResponseCode> {
        val result = process { network.getServerStatus() }
        // The response body is ignored, and any successful call reports OK.
        return getData(result) { ServerResponseCode.OK }
    }


}
