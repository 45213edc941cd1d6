/*
 * Builds a Retrofit instance for the DRM token service at the given base URL, with Gson converting
 * JSON bodies and an OkHttp client whose interceptor adds timestamp and key headers from DrmUtils
 * to each request. buildService then turns a Retrofit interface such as DrmApiInterface into a
 * working implementation.
 */
package net.talnera.cineplayer.drm.repository

import net.talnera.cineplayer.drm.DrmUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DrmApiClient(baseUrl: String) {
    private val client: OkHttpClient = OkHttpClient.Builder().build()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .client(logger())
        .build()

    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }

    // Client that adds the DRM auth headers to every request
    private fun logger(): OkHttpClient {
        // The header is read once, when this instance is built, so every request through this
        // client carries the same timestamp and key.
        val drmAuthHeader = DrmUtils().getDrmAuthHeader()
        val loggingInterceptor = OkHttpClient.Builder()
            .apply {
                addInterceptor(Interceptor {
                    return@Interceptor it.proceed(
                        it.request()
                            .newBuilder()
                            .addHeader("timestamp", drmAuthHeader.timestamp)
                            .addHeader("key", drmAuthHeader.accessKey)
                            .build()
                    )
                })
            }.build()
        return loggingInterceptor
    }
}
