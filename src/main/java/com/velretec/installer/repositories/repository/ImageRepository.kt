/*
 * Wraps the server's image endpoints in asynchronous calls that each return a LiveData at once:
 * checking an image for a thing, creating or updating an image link, and deleting one. Every
 * method follows the same path: build the service, read the stored access token, build a URL from
 * the API gateway base, log the request, enqueue it, and let the callback write one result into
 * the returned LiveData. No state is kept between calls, because each call builds its own service
 * and LiveData. Observers must subscribe to the returned object and wait for a single later
 * emission.
 */
package com.velretec.installer.repositories.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Environment
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ImageRepository {

    /**
     * Asks the gateway for image data about one thing, sending a bearer token and an origin
     * header. For example, thingId "42" gives the path "<gateway>/image/42".
     */
    fun checkImage (
        context: Context?,
        thingId: String
    )
            : MutableLiveData<JsonElement>{

        // Returned empty and filled only when the enqueued call completes, so observers see no
        // value until then.
        val data = MutableLiveData<JsonElement>()

        val services = ServiceBuilder.buildService(ServerServices::class.java)

        // The !! makes a null context throw here, before any request is built. The token read from
        // preferences is sent as "Bearer <token>".
        val access_token = AppPreferences.getValueFromSharedPreference(context!!, Constants.key_accesstoken)

        val requestCall =
            services.checkImage(
                Environment.getApiGatewayUrl(context)+"/image/"+ thingId,
                "Bearer " + access_token,
                Environment.getImageFetchOriginUrl(context)
            )

        AppLog.log("\n\n\n*** checkImage " + requestCall.request().url)
        AppLog.log("*** checkImage thingId: $thingId")

        requestCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

                AppLog.log("*** Res code: " + response.code())
                AppLog.log("*** Res Json: " + response.body()?.toString())

                // Retrofit gives a null body for non-success status codes. A null value here can
                // therefore mean either an error status or, through onFailure, a failed call.
                data.value = response.body()

            }
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)

                data.value = null
            }
        })
        return  data
    }

    /**
     * Sends requestJson to "<gateway>/image_link" with the bearer token and the authority, referer
     * and origin values from Environment. It reports only the HTTP status code, never a response
     * body.
     */
    fun postImageLink (
        context: Context?,
        requestJson: JsonObject
    )
            : MutableLiveData<Int>{

        val data = MutableLiveData<Int>()

        val services = ServiceBuilder.buildService(ServerServices::class.java)

        val access_token = AppPreferences.getValueFromSharedPreference(context!!, Constants.key_accesstoken)

        val requestCall =
            services.postImageLink(
                Environment.getApiGatewayUrl(context)+"/image_link",
                "Bearer " + access_token,
                Environment.getImageAuthorityUrl(context),
                Environment.getImageRefererUrl(context),
                Environment.getImagePostOriginUrl(context),
                requestJson)
        AppLog.log("\n\n\n*** postImageLink " + requestCall.request().url)
        AppLog.log("*** postImageLink requestJson: $requestJson")

        requestCall.enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {

                AppLog.log("*** Res code: " + response.code())

                // The status code is published whatever its value, so callers must check for
                // success themselves.
                data.value = response.code()
                if (response.message() != null){
                    AppLog.log("*** response.message: "+response.message())
                }

            }
            override fun onFailure(call: Call<Int>, t: Throwable) {

                AppLog.error("*** Res Error: " + t.message)

                // A transport failure, such as no network, yields this constant in place of an
                // HTTP code.
                data.value = Constants.RESPONSE_NOT_FOUND

            }
        })
        return  data
    }

    /**
     * Uses the same URL, headers and body as postImageLink; only the service method called
     * differs.
     */
    fun putImageLink (
        context: Context?,
        requestJson: JsonObject
    )
            : MutableLiveData<Int>{

        val data = MutableLiveData<Int>()

        val services = ServiceBuilder.buildService(ServerServices::class.java)

        val access_token = AppPreferences.getValueFromSharedPreference(context!!, Constants.key_accesstoken)

        val requestCall =
            services.putImageLink(
                Environment.getApiGatewayUrl(context)+"/image_link",
                "Bearer " + access_token,
                Environment.getImageAuthorityUrl(context),
                Environment.getImageRefererUrl(context),
                Environment.getImagePostOriginUrl(context),
                requestJson)

        AppLog.log("\n\n\n*** putImageLink " + requestCall.request().url)
        AppLog.log("*** putImageLink requestJson: $requestJson")

        requestCall.enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {

                AppLog.log("*** Res code: " + response.code())

                // As in postImageLink, any status code is passed through unchanged for the caller
                // to interpret.
                data.value = response.code()
                if (response.message() != null){
                    AppLog.log("*** response.message: "+response.message())
                }

            }
            override fun onFailure(call: Call<Int>, t: Throwable) {

                AppLog.error("*** Res Error: " + t.message)

                data.value = Constants.RESPONSE_NOT_FOUND

            }
        })
        return  data
    }

    /**
     * Deletes one file of a thing. For example, thingId "42" and fileName "a.jpg" build the path
     * "<gateway>/image/42/a.jpg". The parts are joined as given, with no encoding in this code.
     */
    fun removeImageLink (
        context: Context?,
        thingId: String,
        fileName: String
    )
            : MutableLiveData<Int>{

        val data = MutableLiveData<Int>()

        val services = ServiceBuilder.buildService(ServerServices::class.java)

        val access_token = AppPreferences.getValueFromSharedPreference(context!!, Constants.key_accesstoken)

        val requestCall =
            services.removeImageLink(
                Environment.getApiGatewayUrl(context)+"/image"+"/"+thingId+"/"+fileName,
                "Bearer " + access_token,
                Environment.getImageAuthorityUrl(context),
                Environment.getImageRefererUrl(context),
                Environment.getImagePostOriginUrl(context)
            )

        AppLog.log("\n\n\n*** removeImageLink " + requestCall.request().url)
        AppLog.log("*** removeImageLink thingId: $thingId")
        AppLog.log("*** removeImageLink fileName: $fileName")

        requestCall.enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {

                AppLog.log("*** Res code: " + response.code())

                data.value = response.code()
                if (response.message() != null){
                    AppLog.log("*** response.message: "+response.message())
                }

            }
            override fun onFailure(call: Call<Int>, t: Throwable) {

                AppLog.error("*** Res Error: " + t.message)

                // As with the other link methods, a failed call maps to RESPONSE_NOT_FOUND.
                data.value = Constants.RESPONSE_NOT_FOUND

            }
        })
        return  data
    }
}
