/*
 * Declares the app's HTTP calls as a Retrofit interface; a builder's create turns it into a proxy
 * whose methods return Call objects, run with execute or enqueue. Paths that begin with a slash
 * keep only the host of the base URL and drop its path. Absolute URLs ignore the base URL
 * entirely, and @Url methods take the full address on each call. Most endpoints take the
 * Authorization header value as a parameter, so callers build that string themselves, and most
 * updates answer with Call<Int>.
 */
package com.velretec.installer.repositories.service

import com.velretec.installer.repositories.model.Accounts
import com.velretec.installer.repositories.model.Standalone
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ServerServices {

    @POST("/api/Accounts")
    fun createAccount(@Header("Authorization") authorizationHeader: String, @Body body: JsonObject): Call<JsonObject>

    @POST("/api/Accounts/Installer")
    fun createInstallerAccount(@Header("Authorization") authorizationHeader: String, @Body body: JsonObject): Call<JsonObject>

    @GET("/api/Accounts/{accountId}")
    fun getAccount(@Header("Authorization") authorizationHeader: String, @Path("accountId") accountId : String): Call<JsonObject>

    @GET("/api/Accounts/Installer/{user_name}")
    fun getInstallerAccount(@Header("Authorization") authorizationHeader: String,@Header("Content-Type") contentType: String, @Path("user_name") userName: String): Call<JsonObject>

    @PUT("/api/Accounts/Installer/{user_name}")
    fun updateInstallerAccount(@Header("Authorization") authorizationHeader: String, @Path("user_name") userName: String, @Body body: JsonObject): Call<Int>

    @PUT("/api/Accounts/{accountId}")
    fun updateAccount(@Header("Authorization") authorizationHeader: String, @Path("accountId") accountId: String, @Body body:JsonObject): Call<Int>

    @PUT("/api/Accounts/{accountId}/AcceptTermsAndConditions")
    fun acceptTermsAndConditions(@Header("Authorization") authorizationHeader: String, @Path("accountId") accountId: String, @Body body:JsonObject): Call<Int>

    @POST("/api/Accounts/{accountId}/InstallAddress")
    fun createInstallAddress(@Header("Authorization") authorizationHeader: String, @Path("accountId") accountId: String, @Body body: JsonObject): Call<JsonObject>

    @PUT("/api/Accounts/{accountId}/InstallAddress/{propertyId}")
    fun updateInstallAddress(@Header("Authorization") authorizationHeader: String, @Path("accountId") accountId: String, @Path("propertyId") propertyId: String, @Body body:JsonObject): Call<Int>

    /**
     * Absolute URL to an outside address-lookup service, so the base URL is not used. All eight
     * values, the key included, travel as query parameters.
     */
    @GET("https://api.addressy.com/Capture/Interactive/Find/v1.1/json3.ws")
    fun getPostalCodes(@Query("Text") text:String, @Query("Key") key: String, @Query("Id") id: String, @Query("Container") containerId: String, @Query("Origin") countryCode: String, @Query("Countries") countries: String, @Query("Limit") limit: String, @Query("Language") language: String ): Call<JsonObject>

    /**
     * Same absolute host as getPostalCodes, so the base URL is ignored here too.
     */
    @GET("https://api.addressy.com/Capture/Interactive/Retrieve/v1.1/json3.ws")
    fun getAddressList(@Query("Key") key: String, @Query("Id") id: String): Call<JsonObject>

    /**
     * Sends the LTE and Wi-Fi settings as seven query parameters on a POST to the root of the host
     * the building Retrofit points at. There is no request body, and the reply is read as an Int.
     */
    @POST("/")
    fun postSettings(@Query("LTE_APN") lteApn:String, @Query("LTE_PASS") ltePass: String, @Query("LTE_USERID") lteUserId: String, @Query("WIFI_SSID") wifiSsid: String, @Query("WIFI_PASS") wifiPass:String, @Query("WIFI_STYPE") wifiSType: String, @Query("MARKER") marker: String): Call<Int>

    /**
     * The query is written into the path string, so the request goes to the root with scan_data as
     * a bare query name.
     */
    @GET("/?scan_data")
    fun getScanData(): Call<JsonObject>

    /**
     * Here the query has an empty value, so the server sees scan_lte followed by an equals sign
     * and nothing after it.
     */
    @GET("/?scan_lte=")
    fun getScanLteData(): Call<JsonObject>

    /**
     * P0230 is a fixed path segment, not a parameter, and the body is a plain String rather than a
     * JsonObject.
     */
    @POST("/api/Accounts/{accountId}/InstallAddress/{propertyId}/StandaloneDevice/P0230")
    fun getStandaloneDevice(@Header("Authorization") authorizationHeader:String, @Path("accountId") accountId: String, @Path("propertyId") propertyId: String, @Body body: String):Call<JsonObject>

    @POST("/api/Accounts/StandaloneDevice/Verify/P0230")
    fun postValidate(@Header("Authorization") authorizationHeader:String, @Body body:String):Call<JsonObject>

    @PUT("/api/Accounts/{accountId}/InstallAddress/{propertyID}/StandaloneDevice/{unitId}")
    fun updateMaintenanceData(@Header("Authorization") authorizationHeader:String, @Path("accountId") accountId:String, @Path("propertyID") propertyId:String, @Path("unitId") unitId:String, @Body body:JsonObject):Call<Int>

    /**
     * sortDescending is sent as a string, so the caller supplies its text form; Gson maps the
     * reply onto the Accounts model.
     */
    @GET("/api/Accounts/AccountsInstallerV2")
    fun getInstallerAccountsList(@Header("Authorization") authorizationHeader: String, @Query("search") searchText: String, @Query("pageCount") pageCount: Int,@Query("sort") sortBy: String,  @Query("sortDescending") sortDescending: String): Call<Accounts>

    /**
     * The property ID goes in the query here, while the other install-address endpoints put it in
     * the path.
     */
    @GET("/api/Accounts/{accountId}/InstallAddress/StandaloneDevices")
    fun getStandalonelist(@Header("Authorization") authorizationHeader:String, @Path("accountId") accountId:String, @Query("propertyID") propertyId: String):Call<List<Standalone>>

    /**
     * No Authorization header is sent; only the user name in the path and the JSON body go out.
     */
    @PUT("/api/LoginUser/{user_name}/resetpassword")
    fun resetPassword(@Path("user_name") userName: String, @Body body:JsonObject):Call<Int>

    @GET("/api/Gateway/{macAddress}")
    fun getGateway(@Header("Authorization") authorizationHeader:String, @Path("macAddress") macAddress:String):Call<JsonObject>

    @GET("/api/Gateway/NetworkProvider")
    fun getNetworkProviders(@Header("Authorization") authorizationHeader:String):Call<JsonArray>

    /**
     * The fixed Content-Type is added to every call alongside the per-call Authorization value.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/Gateway/{macAddress}")
    fun addGateway(@Header("Authorization") authorizationHeader:String, @Path("macAddress") macAddress:String, @Body body:JsonObject):Call<Int>

    /**
     * Like resetPassword, this call sends no Authorization header, only the JSON body.
     */
    @PUT("/api/LoginUser/auth")
    fun getAuthToken(@Body body:JsonObject):Call<JsonObject>

    @GET("/api/Gateway/{macAddress}/Sensors")
    fun getSensors(@Header("Authorization") authorizationHeader:String, @Path("macAddress") macAddress:String?):Call<JsonObject>

    @PUT("/api/Gateway/{macAddress}/Sensors/{sensorId}")
    fun updateSensor(@Header("Authorization") authorizationHeader:String, @Path("macAddress") macAddress:String, @Path("sensorId") sensorId:String, @Body body:JsonObject):Call<Int>

    /**
     * This path has no leading slash, so it resolves against the base URL's path as well as its
     * host. A null referenceNumber or batchNumber is left out of the query.
     */
    @POST("api/Diagnostics/P0230")
    fun postDiagnostics(@Header("Authorization") authorizationHeader:String, @Query("referenceNumber") referenceNumber:Int?, @Query("batchNumber") batchNumber:Int?, @Query("comments") commmet:String, @Body body:String):Call<JsonObject>

    @POST
    fun postImageLink(@Url url: String, @Header("Authorization") authorizationHeader:String, @Header("authority") autority:String, @Header("referer") referer:String, @Header("origin") origin:String, @Body body:JsonObject):Call<Int>

    @POST
    fun postInstallationCertificate(@Url url: String, @Header("Authorization") authorizationHeader:String, @Header("origin") origin:String, @Body body:JsonObject):Call<Int>

    /**
     * A null macAddress or propertyId is dropped from the query string rather than sent empty.
     */
    @GET("/api/gateway/certificate/")
    fun getCertificateFields(@Header("Authorization") authorizationHeader: String, @Query("macAddress") macAddress: String?, @Query("propertyId") propertyId: String?): Call<JsonObject>

    @PUT
    fun putImageLink(@Url url: String, @Header("Authorization") authorizationHeader:String, @Header("authority") autority:String, @Header("referer") referer:String, @Header("origin") origin:String, @Body body:JsonObject):Call<Int>

    /**
     * The reply is typed as JsonElement, so an object, an array or a primitive all parse.
     */
    @GET
    fun checkImage(@Url url: String, @Header("Authorization") authorizationHeader:String, @Header("Origin") origin:String):Call<JsonElement>

    @GET
    fun fetchImage(@Path("file_name") fileName: String):Call<JsonObject>

    @DELETE
    fun removeImageLink(@Url url: String, @Header("Authorization") authorizationHeader:String, @Header("authority") autority:String, @Header("referer") referer:String, @Header("origin") origin:String):Call<Int>

    @POST
    fun posnCertificateAuditLog(@Url url: String, @Header("Authorization") authorizationHeader:String, @Header("origin") origin:String, @Body body:JsonObject):Call<Int>

    /**
     * Returns the raw ResponseBody, so the bytes are not run through Gson. Each map entry becomes
     * one query parameter.
     */
    @GET
    fun getCertificate(@Url url: String, @Header("Authorization") authorizationHeader:String, @QueryMap params: Map<String, String>):Call<ResponseBody>

    /**
     * Absolute URL, so this call goes to its own host with no headers or parameters, whatever the
     * base URL is.
     */
    @GET("https://app-version.example/prod/version")
    fun getAppVersion():Call<JsonObject>
}
