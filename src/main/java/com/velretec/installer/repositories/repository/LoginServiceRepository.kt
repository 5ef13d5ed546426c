/*
 * Runs the account calls that take no stored token: an app version check, a token request and a
 * password reset. Each is enqueued, and its result later lands in a LiveData returned right away.
 * None reads a context or stored token, unlike the image and diagnostics calls. The two JSON calls
 * pair the status code with the body in a JsonResponse, while the reset call reports only the
 * status.
 */
package com.velretec.installer.repositories.repository

import androidx.lifecycle.MutableLiveData
import com.velretec.installer.repositories.model.JsonResponse
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.Constants
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LoginServiceRepository {

    /**
     * Takes no input, so the request is fully defined by the service method.
     */
    fun appVersionChecking (
    )
            : MutableLiveData<JsonResponse> {

        val data = MutableLiveData<JsonResponse>()

        val requestCall =
            ServiceBuilder.buildService(ServerServices::class.java).getAppVersion()

        AppLog.log("\n\n\n*** appVersionChecking "+requestCall.request().url)

        requestCall.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                AppLog.log("*** Res code: " +response.code())
                AppLog.log("*** Res Json: " +response.body()?.toString())

                // The body is null on non-success codes, so callers should check the code before
                // reading the JSON.
                data.value = JsonResponse(response.code(), response.body())

            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                AppLog.error("*** Res Error: "+t.message)
                // A network failure is reported as RESPONSE_NOT_FOUND with a null body, the same
                // shape getAuthToken uses.
                data.value = JsonResponse(Constants.RESPONSE_NOT_FOUND, null)
            }
        })
        return data

    }

    /**
     * requestJson is passed to the service unchanged; this method adds no headers of its own.
     */
    fun getAuthToken(requestJson: JsonObject
    )
            : MutableLiveData<JsonResponse> {

        val data = MutableLiveData<JsonResponse>()

        val requestCall =
            ServiceBuilder.buildService(ServerServices::class.java).getAuthToken(requestJson)

        AppLog.log("\n\n\n*** getAuthToken "+requestCall.request().url)

        requestCall.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                AppLog.log("*** Res code: " +response.code())
                AppLog.log("*** Res Json: " +response.body()?.toString())
                data.value = JsonResponse(response.code(), response.body())

            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
               AppLog.error("*** Res Error: "+t.message)
                data.value = JsonResponse(Constants.RESPONSE_NOT_FOUND, null)

            }
        })
        return data

    }

    /**
     * userName and requestJson both go to the service, which decides how they are placed in the
     * request.
     */
    fun resetPassword(
        userName: String,
        requestJson: JsonObject
    )
            : MutableLiveData<Int> {

        val data = MutableLiveData<Int>()

        val requestCall =
            ServiceBuilder.buildService(ServerServices::class.java).resetPassword(userName, requestJson)

        AppLog.log("\n\n\n*** resetPassword "+requestCall.request().url)

        requestCall.enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {

                AppLog.log("*** Res code: " +response.code())

                data.value = response.code()

            }

            override fun onFailure(call: Call<Int>, t: Throwable) {

                AppLog.error("*** Res Error: "+t.message)

                // Unlike the other failure paths, a transport failure here reports
                // RESPONSE_UNAUTHORIZED. Callers cannot tell it apart from a server that returned
                // that same code.
                data.value = Constants.RESPONSE_UNAUTHORIZED

            }
        })
        return data

    }

}
