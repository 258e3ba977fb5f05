/*
 * Builds the Retrofit instances for the main API and the licensing host. Each gets its own
 * OkHttpClient with one millisecond timeout for connecting, writing and reading.
 * ResponseInterceptor is added first and logging second, so logging runs inside it and logs every
 * attempt and re-send. Moshi uses Kotlin reflection to map JSON onto the response data classes.
 */
@file:JvmName("ServiceKt")

package jp.ne.gallenor.dictapp.pro.data.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * Logs request and response lines only, without headers or bodies.
 */
private val logging: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

/**
 * A new client is built on every call, so the two Retrofit instances share no interceptor instance
 * or callback state.
 */
private fun getHttpClient(timeout: Long): OkHttpClient{
    return OkHttpClient.Builder()
        .connectTimeout(timeout, TimeUnit.MILLISECONDS)
        .writeTimeout(timeout, TimeUnit.MILLISECONDS)
        .readTimeout(timeout, TimeUnit.MILLISECONDS)
        .addInterceptor(ResponseInterceptor())
        .addInterceptor(logging)
        .build()
}

/**
 * The scalars converter is registered before Moshi, so String and primitive bodies are converted
 * by it and every other type falls to Moshi.
 */
internal fun getRetrofit(timeout: Long): Retrofit {
    return Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(getHttpClient(timeout))
        .baseUrl(System.getProperty("api.base.url") ?: "https://api.service.example/")
        .build()
}

/** The API's and the licensing host's addresses can be set with the system properties api.base.url and licensing.base.url. */
internal val licensingBaseUrl get() = System.getProperty("licensing.base.url") ?: "https://licensing.service.example/"

/**
 * Requests from this instance go to licensingBaseUrl, the host that ResponseInterceptor checks by
 * HTTP code only.
 */
internal fun getRetrofitRR(timeout: Long): Retrofit {
    return Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(getHttpClient(timeout))
        .baseUrl(licensingBaseUrl)
        .build()
}
