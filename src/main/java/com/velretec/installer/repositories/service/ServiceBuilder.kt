/*
 * Supplies Retrofit service proxies for the main API with 60-second timeouts, and can rebuild its
 * Retrofit when the base URL from Environment changes. The client is built once and shared by
 * every rebuild, so its host-rewriting interceptor stays in place while the Retrofit instance is
 * replaced.
 */
package com.velretec.installer.repositories.service

import com.velretec.installer.utils.Environment
import com.velretec.installer.views.application.FAApplication

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceBuilder {

    private val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // in dev the absolute third-party URLs (address lookup) go to this machine too
                val dev = Environment.devHost(FAApplication.applicationContext())
                val url = chain.request().url
                // devHost is read on every request. When it is null or already the target host,
                // the request goes out unchanged; otherwise only scheme, host and port are
                // replaced, and path and query are kept.
                chain.proceed(if (dev == null || url.host == dev.host) chain.request() else chain.request().newBuilder()
                        .url(url.newBuilder().scheme(dev.scheme).host(dev.host).port(dev.port).build()).build())
            }
            .build()
    private var retrofit = Retrofit.Builder()
            .baseUrl(Environment.getBaseUrl(FAApplication.applicationContext()))
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }

    /**
     * Proxies made earlier by buildService stay bound to the old instance and URL, so they must be
     * created again after this runs.
     */
    fun updateWithURL() {
        retrofit = Retrofit.Builder()
                .baseUrl(Environment.getBaseUrl(FAApplication.applicationContext()))
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
    }

}
