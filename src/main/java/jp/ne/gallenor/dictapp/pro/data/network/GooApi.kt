package jp.ne.gallenor.dictapp.pro.data.network

object GooApi {
    /**
     * Each service is built once, on first access; by default, lazy synchronizes that first build.
     */
    val retrofitService: NetworkService by lazy {
        getRetrofit(10_000L).create(NetworkService::class.java)
    }

    val checkRetrofitService: NetworkService by lazy {
        getRetrofit(15_000L).create(NetworkService::class.java)
    }

    val checkSpellingVariantsRetrofitService: NetworkService by lazy {
        getRetrofit(35_000L).create(NetworkService::class.java)
    }

    /**
     * Unlike the other three services, this one is built with getRetrofitRR.
     */
    val checkRRRetrofitService: NetworkService by lazy {
        getRetrofitRR(15_000L).create(NetworkService::class.java)
    }
}
