/*
 * Wraps the app's REST calls for gateways, sensors, Wi-Fi and LTE scan data, installation
 * certificates, audit logs and network providers. Every method except callGatwayApi builds a
 * Retrofit service, logs the request URL, enqueues the call and returns a MutableLiveData at once.
 * That LiveData is filled later by the callback. Int methods deliver only the HTTP status code,
 * JsonResponse methods deliver the code with the parsed body, and getNetworkProviders delivers the
 * raw array. A failure with no response is mapped to a fixed fallback value. callGatwayApi instead
 * suspends on a Ktor client and returns the body text directly.
 */
package com.velretec.installer.repositories.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.JsonResponse
import com.velretec.installer.repositories.service.GatewayServiceBuilder
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.velretec.installer.utils.Environment
import com.velretec.installer.utils.Utility
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * Holds no state between calls: each method builds its own service instance and its own LiveData,
 * so concurrent calls never share a result holder.
 */
object GatewayRepository {

    /**
     * Fetches the gateway record for a MAC address and emits JsonResponse(code, body). On a
     * non-2xx reply Retrofit's body() is null, so observers get the code with a null body.
     */
    fun getGateway(context: Context?, macAddress: String): MutableLiveData<JsonResponse>
    {
        val data: MutableLiveData<JsonResponse> = MutableLiveData()
        val service = ServiceBuilder.buildService(ServerServices::class.java)

        // context is required. The !! throws NullPointerException before any request is made if it
        // is null. The token is re-read from shared preferences on every call, so a refreshed
        // token takes effect immediately.
        val call =
            service.getGateway("Bearer "+AppPreferences.getValueFromSharedPreference(context!!,
                Constants.key_accesstoken), macAddress)

        AppLog.log("\n\n\n*** getGateway "+call.request().url)
        AppLog.log("*** getGateway macAddress: $macAddress")

        // The call runs asynchronously. Until a callback fires, the returned LiveData holds no
        // value, so an observer sees nothing rather than a failure code.
        call.enqueue(object: retrofit2.Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                // data.value uses setValue, which must run on the main thread. This code relies on
                // Retrofit delivering the callback there.
                data.value = JsonResponse(response.code(), response.body())
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")

                // Only a failure whose message is exactly "timeout" becomes RESPONSE_TIMEOUT. Any
                // other message, including a null one, yields the literal 410. getGateway is the
                // only method that makes this distinction.
                if ("timeout" == t.message)
                    data.value = JsonResponse(Constants.RESPONSE_TIMEOUT, null)
                else
                    data.value = JsonResponse(410, null)
            }
        })

        return data
    }

    /**
     * Sends requestJson for the given MAC. Observers receive just the status code. The body,
     * parsed as Int, is only logged.
     */
    fun addGateway(
        context: Context?,
        macAddress: String,
        requestJson: JsonObject
    ): MutableLiveData<Int> {
        val data: MutableLiveData<Int> = MutableLiveData()
        val service = ServiceBuilder.buildService(ServerServices::class.java)

        val call =
            service.addGateway("Bearer "+AppPreferences.getValueFromSharedPreference(context!!,
                Constants.key_accesstoken), macAddress, requestJson)

        AppLog.log("\n\n\n*** addGateway "+call.request().url)
        AppLog.log("*** addGateway macAddress: $macAddress")
        AppLog.log("*** addGateway requestJson: $requestJson")

        call.enqueue(object: retrofit2.Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                // Any reply, successful or not, emits its own code. For example, a 500 from the
                // server emits 500, not the fallback.
                data.value = response.code()
                if (response.message() != null)
                    AppLog.log("*** response.message: ${response.message()}")
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                // A transport failure emits RESPONSE_NOT_FOUND. An observer therefore cannot tell
                // it apart from a real server reply carrying the same code.
                data.value = Constants.RESPONSE_NOT_FOUND
            }
        })
        return data
    }

    /**
     * macAddress is nullable and is passed to the service unchanged. How a null is encoded in the
     * request depends on ServerServices.
     */
    fun getSensors(context: Context?, macAddress: String?): MutableLiveData<JsonResponse>
    {
        val data: MutableLiveData<JsonResponse> = MutableLiveData()
        val service = ServiceBuilder.buildService(ServerServices::class.java)

        val call =
            service.getSensors("Bearer "+AppPreferences.getValueFromSharedPreference(context!!,
                Constants.key_accesstoken), macAddress)

        AppLog.log("\n\n\n*** getSensors "+call.request().url)
        AppLog.log("*** getSensors macAddress: $macAddress")

        call.enqueue(object: retrofit2.Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                data.value = JsonResponse(response.code(), response.body())
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                // Unlike getGateway, a timeout here also becomes 410.
                data.value = JsonResponse(410, null)
            }
        })

        return data
    }

    /**
     * Sends requestJson for one sensor on one gateway. As in addGateway, only the status code
     * reaches observers.
     */
    fun updateSensor(context: Context?, macAddress: String, sensorId: String,
                     requestJson: JsonObject): MutableLiveData<Int>
    {
        val data: MutableLiveData<Int> = MutableLiveData()
        val service = ServiceBuilder.buildService(ServerServices::class.java)

        val call =
            service.updateSensor("Bearer "+AppPreferences.getValueFromSharedPreference(context!!,
                Constants.key_accesstoken), macAddress, sensorId, requestJson)

        AppLog.log("\n\n\n*** updateSensor "+call.request().url)
        AppLog.log("*** updateSensor macAddress: $macAddress")
        AppLog.log("*** updateSensor sensorId: $sensorId")
        AppLog.log("*** updateSensor requestJson: $requestJson")

        call.enqueue(object: retrofit2.Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                // Unlike addGateway, the response body is not logged here.
                AppLog.log("*** Res code: ${response.code()}")
                data.value = response.code()
                if (response.message() != null)
                    AppLog.log("*** response.message: ${response.message()}")
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                data.value = Constants.RESPONSE_NOT_FOUND
            }
        })

        return data
    }

    /**
     * Uses GatewayServiceBuilder instead of ServiceBuilder. It takes no context and sends no
     * bearer token.
     */
    fun getScanWifiData(): MutableLiveData<JsonResponse>
    {
        val data: MutableLiveData<JsonResponse> = MutableLiveData()
        val service = GatewayServiceBuilder.buildService(ServerServices::class.java)

        val call = service.getScanData()

        AppLog.log("\n\n\n*** getScanData "+call.request().url)

        call.enqueue(object: retrofit2.Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                data.value = JsonResponse(response.code(), response.body())
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                data.value = JsonResponse(410, null)
            }
        })

        return data
    }

    /**
     * Same flow as getScanWifiData. Its log label also reads "getScanData", so the two scans show
     * apart in the log only by URL.
     */
    fun getScanLteData(): MutableLiveData<JsonResponse>
    {
        val data: MutableLiveData<JsonResponse> = MutableLiveData()
        val service = GatewayServiceBuilder.buildService(ServerServices::class.java)

        val call = service.getScanLteData()

        AppLog.log("\n\n\n*** getScanData "+call.request().url)

        call.enqueue(object: retrofit2.Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                data.value = JsonResponse(response.code(), response.body())
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                data.value = JsonResponse(410, null)
            }
        })

        return data
    }

    /**
     * Performs one request to a full endpoint URL and returns the body as text. Non-200 statuses
     * and errors surface as a thrown Exception, so callers must catch them.
     */
    @Throws(IOException::class)
    suspend fun callGatwayApi(endpoint:String, method: HttpMethod): String {
        // A fresh client is created per call. The finally block closes it on success, on a thrown
        // error and on cancellation.
        val client = HttpClient(OkHttp)
        try {
            val response: HttpResponse = client.request {
                url(endpoint)
                this.method = method
            }
            // Only exactly 200 passes. Any other status, including other 2xx codes such as 204, is
            // treated as an error.
            if (response.status != HttpStatusCode.OK)
                throw Exception("HTTP error code: ${response.status}")

            return response.bodyAsText()
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception. It must be caught first and rethrown
            // as is so that coroutine cancellation propagates instead of being wrapped by the next
            // handler.
            throw e
        } catch (e: Exception) {
            // Also wraps the status error thrown above. For a 404, the message becomes "An
            // unexpected error occurred: HTTP error code: 404 Not Found".
            throw Exception("An unexpected error occurred: ${e.message}")
        } finally {
            client.close()
        }
    }

    /**
     * Posts an installation certificate for a property. Only the status code reaches observers.
     */
    fun postInstallationCertificate(
        context: Context?,
        propertyId: String,
        requestJson: JsonObject
    ): MutableLiveData<Int> {
        val data: MutableLiveData<Int> = MutableLiveData()
        val service = ServiceBuilder.buildService(ServerServices::class.java)

        val accessToken = "Bearer "+AppPreferences.getValueFromSharedPreference(context!!, Constants.key_accesstoken)

        // The full URL is built here from the API gateway URL. For propertyId "P1" it ends in
        // "/installation_certificate/P1". Environment.getImagePostOriginUrl(context) is sent along
        // with the token and body.
        val call = service.postInstallationCertificate(
            "${Environment.getApiGatewayUrl(context)}/installation_certificate/$propertyId",
            accessToken, Environment.getImagePostOriginUrl(context), requestJson
        )

        AppLog.log("\n\n\n*** postInstallationCertificate "+call.request().url)
        AppLog.log("*** postInstallationCertificate propertyId: $propertyId")
        AppLog.log("*** postInstallationCertificate requestJson: $requestJson")

        call.enqueue(object: retrofit2.Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                AppLog.log("*** Res code: ${response.code()}")
                data.value = response.code()
                if (response.message() != null)
                    AppLog.log("*** response.message: ${response.message()}")
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                data.value = Constants.RESPONSE_NOT_FOUND
            }
        })

        return data
    }

    /**
     * Both ids are nullable and are passed through unchanged. The result follows the same
     * JsonResponse and 410 rules as getSensors.
     */
    fun getCertificateFields(
        context: Context?,
        macAddress: String?,
        propertyId: String?
    ): MutableLiveData<JsonResponse> {

        val data: MutableLiveData<JsonResponse> = MutableLiveData()
        val service = ServiceBuilder.buildService(ServerServices::class.java)

        val call =
            service.getCertificateFields("Bearer "+AppPreferences.getValueFromSharedPreference(context!!,
                Constants.key_accesstoken), macAddress, propertyId)

        AppLog.log("\n\n\n*** getCertificateFields "+call.request().url)
        AppLog.log("*** getCertificateFields macAddress: $macAddress")
        AppLog.log("*** getCertificateFields propertyId: $propertyId")

        call.enqueue(object: retrofit2.Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                data.value = JsonResponse(response.code(), response.body())
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                data.value = JsonResponse(410, null)
            }
        })

        return data
    }

    /**
     * Requests a generated certificate file using fieldsJson flattened to string parameters.
     * Observers get only the status code; the file itself goes to disk.
     */
    fun getCertificate(context: Context?, fieldsJson: JsonObject): MutableLiveData<JsonResponse> {

        val data: MutableLiveData<JsonResponse> = MutableLiveData()
        val service = ServiceBuilder.buildService(ServerServices::class.java)

        // The raw token is stored here, and "Bearer " is prepended when the call is built.
        val accessToken = AppPreferences.getValueFromSharedPreference(context!!, Constants.key_accesstoken)

        var isDownloadToInternal = false
        // The flag is true only when "signing" is present and parses as true. A missing key or
        // false leaves the download on its default path.
        if (fieldsJson.has("signing") && fieldsJson.get("signing").asBoolean)
            isDownloadToInternal = true

        // convert JsonObject to Map<String, String>
        val paramsMap = HashMap<String, String>()
        // Every entry becomes one string parameter. The "signing" entry itself is sent too, as
        // "true" or "false".
        for (entry in fieldsJson.entrySet()) {
            if ("device_list" == entry.key) {
                // Array items are joined with commas and no trailing separator. For example,
                // ["A1","B2","C3"] becomes "A1,B2,C3", and an empty array becomes "".
                val jsonArray = fieldsJson.get("device_list").asJsonArray
                val size = jsonArray.size()
                var result = ""
                for (i in 0 until size) {
                    result += jsonArray[i].asString
                    if (i < jsonArray.size() - 1)
                        result += ","
                }
                paramsMap[entry.key] = result
            }
            else if ("date" == entry.key) {
                // The date string is reformatted by Utility.formatRoundTripDate before sending.
                val result = Utility.formatRoundTripDate(fieldsJson.get(entry.key).asString)
                paramsMap[entry.key] = result
            }
            else {
                // All other values must be JSON primitives. asString on a nested object or array
                // throws, which aborts the method before any request is made.
                val result = fieldsJson.get(entry.key).asString
                paramsMap[entry.key] = result
            }
        }

        // The target URL comes from Environment.getCertificateGenerateUrl rather than a fixed
        // service path.
        val call = service.getCertificate(Environment.getCertificateGenerateUrl(context),
            "Bearer $accessToken", paramsMap)

        AppLog.log("\n\n\n*** getCertificate "+call.request().url)

        call.enqueue(object: retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                AppLog.log("*** Res code: ${response.code()}")
                // The file is written only when the code equals RESPONSE_OK. Its name comes from
                // AccountData.currentInstallationSite.addressLine1. Both must be non-null when the
                // response arrives, not when the call starts, or the !! throws inside the
                // callback.
                if (response.code() == Constants.RESPONSE_OK) {
                    val responseBody = response.body()
                    val addressline1 = AccountData.currentInstallationSite!!.addressLine1!!
                    Utility.writeResponseBodyToDisk(context, responseBody, addressline1,
                        isDownloadToInternal)
                }
                // The body is never passed on. Observers always receive a null body, whatever the
                // code.
                data.value = JsonResponse(response.code(), null)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                data.value = JsonResponse(410, null)
            }
        })

        return data
    }

    /**
     * Posts an audit-log entry to "/audit_log" under the API gateway URL. It uses the same token
     * and origin values as postInstallationCertificate.
     */
    fun postCertificateAuditLog(
        context: Context?,
        requestJson: JsonObject
    ): MutableLiveData<Int> {
        val data: MutableLiveData<Int> = MutableLiveData()
        val service = ServiceBuilder.buildService(ServerServices::class.java)

        val accessToken = "Bearer "+AppPreferences.getValueFromSharedPreference(context!!, Constants.key_accesstoken)

        val call = service.posnCertificateAuditLog(
            "${Environment.getApiGatewayUrl(context)}/audit_log",
            accessToken, Environment.getImagePostOriginUrl(context), requestJson
        )

        AppLog.log("\n\n\n*** postCertificateAuditLog "+call.request().url)
        AppLog.log("*** postCertificateAuditLog requestJson: $requestJson")

        call.enqueue(object: retrofit2.Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                AppLog.log("*** Res code: ${response.code()}")
                data.value = response.code()
                if (response.message() != null)
                    AppLog.log("*** response.message: ${response.message()}")
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                data.value = Constants.RESPONSE_NOT_FOUND
            }
        })

        return data
    }

    /**
     * Emits only the response body, with no status code. A non-2xx reply gives a null body, just
     * as onFailure does, so observers see null in both cases.
     */
    fun getNetworkProviders(context: Context?): MutableLiveData<JsonArray>
    {
        val data: MutableLiveData<JsonArray> = MutableLiveData()
        val service = ServiceBuilder.buildService(ServerServices::class.java)

        val call =
            service.getNetworkProviders(
                "Bearer "+AppPreferences.getValueFromSharedPreference(context!!,
                    Constants.key_accesstoken))

        AppLog.log("\n\n\n*** getNetworkProviders "+call.request().url)

        call.enqueue(object: retrofit2.Callback<JsonArray> {
            override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json Array: ${response.body()?.toString()}")
                data.value = response.body()
            }

            override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                AppLog.error("*** Res Error: ${t.message}")
                data.value = null
            }
        })

        return data
    }

}
