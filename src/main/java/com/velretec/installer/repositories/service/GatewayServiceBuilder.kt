/*
 * Builds one Retrofit instance aimed at the URL from Environment.getGatewayUrl, with a 20-second
 * connect and 30-second read timeout, and creates service proxies from it. Client and URL are
 * fixed the first time the object is used, so a later change to that URL is not picked up.
 */
package com.velretec.installer.repositories.service

import com.velretec.installer.utils.Environment
import com.velretec.installer.views.application.FAApplication

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GatewayServiceBuilder {

    private val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()


    private val retrofit = Retrofit.Builder()
            .baseUrl(Environment.getGatewayUrl(FAApplication.applicationContext()))
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
