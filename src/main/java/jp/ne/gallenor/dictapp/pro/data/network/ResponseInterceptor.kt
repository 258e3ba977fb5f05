/*
 * Runs every OkHttp request through a retry loop that adds the User-Agent and Cookie headers to
 * each attempt and turns network failures into GooIOException errors. Replies from the licensing
 * host are checked by HTTP code alone. Replies from any other host must be 200 or 403 and are then
 * read as JSON: a status of "00" passes, and any other status raises GooIOException. A session
 * timeout on the first try starts a ticket refresh and blocks the OkHttp thread on a
 * ResponseInterceptorCallback until it notifies, then re-sends the request once.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import jp.ne.gallenor.dictapp.pro.DraftApplication
import jp.ne.gallenor.dictapp.pro.data.GooIOException
import jp.ne.gallenor.dictapp.pro.data.ServerResponseCode
import jp.ne.gallenor.dictapp.pro.util.extensions.serverResponseCode
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import retrofit2.Invocation
import timber.log.Timber

class ResponseInterceptor: Interceptor {

    /**
     * Each attempt and the re-send after a ticket refresh build a new request here, so the cookie
     * is read again from DraftApplication every time.
     */
    private fun createRequest(request: Request): Request {
        return request.newBuilder()
            .addHeader("User-Agent", "GooDictApp")
            .addHeader("Cookie", DraftApplication.instance.gooCookie)
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // One callback per intercepted call is used both as the refresh listener and as the
        // monitor that handlerResponse waits on.
        val callback = ResponseInterceptorCallback()

        return startRepeat(chain.request()) {
            val request = createRequest(it)
            var response = chain.proceed(request)
            Timber.d("startRepeat: %s", request.url.toUrl().toString())

            // Only the host is compared, so any path on the licensing host lands here; a 500 maps
            // to "99", and codes not listed, such as 404, pass through without a body check.
            if (request.url.host == licensingBaseUrl.toHttpUrl().host) {
                if (response.code == 500){
                    throw GooIOException("99", "99")
                } else if (response.code == 401){
                    throw GooIOException("401", "401")
                } else if (response.code == 400){
                    throw GooIOException("400", "400")
                } else if (response.code == 409){
                    throw GooIOException("409", "409")
                } else if (response.code == 410){
                    throw GooIOException("410", "410")
                }
            } else {
                response = this.handlerResponse(callback, chain, response, true)
            }

            // Otherwise just pass the original response on
            response
        }
    }

    private fun handlerResponse(callback: ResponseInterceptorCallback, chain: Interceptor.Chain, response: Response, retry: Boolean = false): Response{
        Timber.d("handlerResponse")
        // peekBody buffers a copy of the whole body, so the original response stays unread for
        // Retrofit when it is returned.
        val responseClone = response.peekBody(Long.MAX_VALUE)
        // 403 is let through so its JSON status can decide the outcome; any other non-200 code is
        // closed and thrown with empty codes.
        if (response.code != 200 && response.code != 403) {
            response.close()
            throw GooIOException("", "")
        }else {
            if (response.body != null) {
                val body = responseClone.string()
                // A body that is not a JSON object throws JSONException, and startRepeat rethrows
                // it at once without another attempt.
                val jo = JSONObject(body)
                // A JSON body without a "status" key skips all checks and is returned unchanged.
                if (jo.has("status")) {
                    when (val status = jo.getString("status")) {
                        "00" -> {
                            Timber.d("return response")
                            return response
                        }
                        else -> {
                            val errorCode = if (jo.has("error_code")) {
                                jo.getString("error_code")
                            } else {
                                ""
                            }
                            val ex = GooIOException(status, errorCode, body)
                            if (retry) {
                                when (ex.serverResponseCode()) {
                                    ServerResponseCode.SESSION_TIMEOUT -> {
                                        DraftApplication.instance.gooIdManager.refreshGooidTicket(DraftApplication.instance.gooIdManager.gooidTicket, callback)
                                        // The callback posts its notify to the main looper about
                                        // 100 ms later and needs this same monitor, so it can only
                                        // run once wait releases it. On success the request is
                                        // re-sent with retry false, so a second session timeout is
                                        // thrown rather than refreshed again.
                                        synchronized(callback) {
                                            // Block until the ticket refresh callback notifies
                                            (callback as java.lang.Object).wait()
                                            if (callback.isSuccess) {
                                                response.close()
                                                return handlerResponse(callback, chain, chain.proceed(createRequest(chain.request())), false)
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            response.close()
                            throw ex
                        }
                    }
                }

            }
        }
        Timber.d("return response")
        return response
    }

    /**
     * Requests without a Retrofit Invocation tag, or whose method lacks RepeatRequest, get a
     * single attempt.
     */
    private fun getRepeat(request: Request): Int {
        return request.tag(Invocation::class.java)?.method()?.getAnnotation(RepeatRequest::class.java)?.value ?: 1
    }

    /**
     * Only SocketTimeoutException and UnknownHostException lead to another attempt; any other
     * exception is rethrown at once. With a repeat of 3 and three timeouts, the loop ends and
     * throws GooIOException("500", ""). A repeat of 0 skips the loop and throws the bare Exception
     * created here.
     */
    private fun startRepeat(request: Request, operation: (request: Request) -> Response): Response {
        val repeat = getRepeat(request)
        var exception: Exception = Exception()
        for(i in 0 until repeat){
            try {
                return operation(request)
            }catch (ex: Exception){
                when(ex){
                    is SocketTimeoutException,
                    is UnknownHostException -> {
                        exception = GooIOException("500", "")
                    }
                    else -> {
                        throw ex
                    }
                }
            }
        }
        throw exception
    }
}
