/*
 * Exposes four NetworkService instances, each built lazily on first access from a getRetrofit or
 * getRetrofitRR call given a timeout. Later reads reuse that same instance.
 */
package jp.ne.gallenor.dictapp.pro.data.network

import jp.ne.gallenor.dictapp.pro.Constants

object GooApi {
    val retrofitService: NetworkService by lazy {
        getRetrofit(Constants.REQUEST_TIMEOUT).create(NetworkService::class.java)
    }

    val checkRetrofitService: NetworkService by lazy {
        getRetrofit(Constants.CHECK_REQUEST_TIMEOUT).create(NetworkService::class.java)
    }

    val checkSpellingVariantsRetrofitService: NetworkService by lazy {
        getRetrofit(Constants.SPELLING_VARIANTS_CHECK_REQUEST_TIMEOUT).create(NetworkService::class.java)
    }

    /**
     * Takes a fixed 15_000L value instead of a Constants timeout.
     */
    val checkRRRetrofitService: NetworkService by lazy {
        getRetrofitRR(15_000L).create(NetworkService::class.java)
    }
}
