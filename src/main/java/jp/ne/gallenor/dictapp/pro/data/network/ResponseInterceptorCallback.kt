/*
 * Receives the result of a goo ID ticket refresh, records in isSuccess whether the request may be
 * retried, and wakes the interceptor thread waiting on this object. A cancel counts as success.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import android.os.Handler
import android.os.Looper
import jp.co.nttr.gooid.sdk.GooidAuthResult
import jp.co.nttr.gooid.sdk.GooidException
import jp.co.nttr.gooid.sdk.GooidManagerCallback
import timber.log.Timber

class ResponseInterceptorCallback: GooidManagerCallback<GooidAuthResult> {

    /**
     * Read by the interceptor after its wait returns; it stays false until a result arrives.
     */
    var isSuccess: Boolean = false

    override fun onSuccess(result: GooidAuthResult?) {
        Timber.d("wait onSuccess")
        isSuccess = true
        unLocked()
    }

    override fun onCancel() {
        isSuccess = true
        unLocked()
    }

    override fun onError(e: GooidException?) {
        isSuccess = false
        unLocked()
    }

    /**
     * The notify runs on the main thread after a 100 ms delay, under this object's monitor.
     */
    fun unLocked() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            synchronized(this) {
                (this as java.lang.Object).notify()
            }
        }, 100)
    }
}
