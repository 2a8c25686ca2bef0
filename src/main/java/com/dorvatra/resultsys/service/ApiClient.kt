package com.dorvatra.resultsys.service

import android.os.Handler
import android.os.Looper

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services for the API server. The base URL defaults to the JVM property
 * "resultsys.api", else to port 8080 on this machine; setting it rebuilds the client. Callbacks
 * run on the main thread, where the repositories set their LiveData values.
 */
object ApiClient {

    private var retrofit: Retrofit? = null

    @JvmStatic
    var baseUrl: String = System.getProperty("resultsys.api") ?: "http://127.0.0.1:8080/"
        set(url) {
            field = url
            retrofit = null
        }

    @JvmStatic
    fun <S> createService(serviceClass: Class<S>): S {
        val client = retrofit ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
        retrofit = client
        return client.create(serviceClass)
    }
}
