/*
 * Wraps each account, installer-account, address-lookup and terms request in a method that returns
 * a new MutableLiveData and fills it once, asynchronously, when the request settles. Every method
 * gets the service from ServiceBuilder, logs the request URL and its inputs, and enqueues the
 * call. On any HTTP reply the observer receives the status code, along with the body where the
 * LiveData type carries one; on failure it receives Constants.RESPONSE_NOT_FOUND, with a null body
 * where the type has one. Most methods send the stored access token as a Bearer header, but the
 * two address lookups take no Context and send no token. The only shared state written is
 * AccountData.currentAccount, which createAccount overwrites.
 */
package com.velretec.installer.repositories.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velretec.installer.repositories.model.Account
import com.velretec.installer.repositories.model.AccountData
import com.velretec.installer.repositories.model.Accounts
import com.velretec.installer.repositories.model.JsonResponse
import com.velretec.installer.repositories.model.ServerResponse
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no state of its own, and each method builds its service anew through ServiceBuilder, so no
 * call depends on another having been made first.
 */
object AccountServiceRepository {

    /**
     * Fetches one installer account by userName and hands the raw JSON body to the observer
     * unparsed, so callers read its fields themselves.
     */
    fun getInstallerAccount(
        context: Context,
        userName: String): MutableLiveData<JsonResponse> {

        // A fresh LiveData with no initial value: observers see nothing until a callback sets it,
        // so a caller must observe this returned instance and not one from an earlier call.
        val data = MutableLiveData<JsonResponse>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)
        // The header is the literal "Bearer " followed by the token read from preferences at call
        // time, so a token saved there before this call is used by it.
        val call = request.getInstallerAccount("Bearer " +
                AppPreferences.getValueFromSharedPreference(context, Constants.key_accesstoken),
                "application/json;charset=utf-8", userName)

        AppLog.log("\n\n\n*** getInstallerAccount ${call.request().url}")
        AppLog.log("*** getInstallerAccount userName: $userName")

        // enqueue returns at once and the callbacks run later; setValue inside them must run on
        // the main thread, which is where Retrofit delivers callbacks on Android by default.
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                // onResponse also runs for error statuses such as 401 or 500, and Retrofit leaves
                // body() null for those, so observers must check the code before using the body.
                data.setValue(JsonResponse(response.code(), response.body()))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                // onFailure runs when no usable HTTP reply arrives, for example with no network or
                // a body the converter cannot read; the observer still gets exactly one value,
                // here with a null body.
                data.setValue(JsonResponse(Constants.RESPONSE_NOT_FOUND, null))
            }
        })
        return data
    }

    /**
     * Sends the search text together with the fixed arguments 2000, "accountid" and "false";
     * search is the only input that changes between calls.
     */
    fun getInstallerAccountsList(
        context: Context, search: String): MutableLiveData<ServerResponse> {

        val data = MutableLiveData<ServerResponse>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)
        val call = request.getInstallerAccountsList("Bearer " +
                AppPreferences.getValueFromSharedPreference(context, Constants.key_accesstoken),
                search, 2000,
            "accountid", "false"
        )

        AppLog.log("\n\n\n*** getInstallerAccountsList ${call.request().url}")
        // Only the header names are logged, not their values, so this line does not write the
        // Bearer token to the log.
        AppLog.log("*** getGateway user agent: ${call.request().headers.names()}")

        call.enqueue(object : Callback<Accounts> {
            override fun onResponse(call: Call<Accounts>, response: Response<Accounts>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res JSON: ${response.body()}")

                // The body arrives already converted to Accounts by Retrofit, and is null when the
                // status is not successful.
                data.setValue(ServerResponse(response.code(), response.body()))
            }

            override fun onFailure(call: Call<Accounts>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                data.setValue(ServerResponse(Constants.RESPONSE_NOT_FOUND, null))
            }
        })

        return data
    }

    /**
     * Posts requestJson unchanged as the request body. Unlike createAccount, it does not touch
     * AccountData, so the created installer account is visible only through the returned
     * JsonResponse.
     */
    fun createInstallerAccount(
        context: Context,
        requestJson: JsonObject): MutableLiveData<JsonResponse> {

        val data = MutableLiveData<JsonResponse>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)
        val call = request.createInstallerAccount("Bearer " +
                AppPreferences.getValueFromSharedPreference(context, Constants.key_accesstoken),
            requestJson)

        AppLog.log("\n\n\n*** createInstallerAccount ${call.request().url}")
        AppLog.log("*** getInstallerAccount requestJson: $requestJson")

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                data.setValue(JsonResponse(response.code(), response.body()))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                data.setValue(JsonResponse(Constants.RESPONSE_NOT_FOUND, null))
            }
        })
        return data
    }

    /**
     * Posts requestJson to create an account and, when the reply has a body, also stores the
     * parsed result as the shared AccountData.currentAccount.
     */
    fun createAccount(
        context: Context,
        requestJson: JsonObject): MutableLiveData<JsonResponse> {

        val data = MutableLiveData<JsonResponse>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)
        val call = request.createAccount("Bearer " +
                AppPreferences.getValueFromSharedPreference(context, Constants.key_accesstoken),
            requestJson)

        AppLog.log("\n\n\n*** createAccount ${call.request().url}")
        AppLog.log("*** createAccount requestJson: $requestJson")

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                // The body is parsed into Account only when present; on an error status with no
                // body, AccountData.currentAccount keeps whatever value it held before.
                if(response.body() != null) {
                    // Gson maps the JsonObject onto Account by field name; JSON keys with no
                    // matching field are ignored, and fields missing from the JSON are left unset.
                    val accountData = Gson().fromJson(response.body(),
                        Account::class.java) as Account

                    AccountData.currentAccount = accountData
                }
                // currentAccount is assigned before the LiveData fires, so an observer reacting to
                // this value already finds the new account in AccountData.
                data.setValue(JsonResponse(response.code(), response.body()))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                data.setValue(JsonResponse(Constants.RESPONSE_NOT_FOUND, null))
            }
        })
        return data
    }

    /**
     * Sends the update for the given account id but reports only the HTTP status, so callers learn
     * success or failure and nothing about the stored result.
     */
    fun updateAccount(
        context: Context, accoundId: String,
        requestJson: JsonObject): MutableLiveData<Int> {

        val data = MutableLiveData<Int>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)
        val call = request.updateAccount("Bearer " +
                AppPreferences.getValueFromSharedPreference(context, Constants.key_accesstoken),
            accoundId, requestJson)

        AppLog.log("\n\n\n*** updateAccount ${call.request().url}")
        AppLog.log("*** updateAccount accoundId: $accoundId")
        AppLog.log("*** updateAccount requestJson: $requestJson")

        call.enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                AppLog.log("*** Res code: ${response.code()}")
                // Only the status code is forwarded and the body is never read; for example, a 204
                // reply yields 204.
                data.setValue(response.code())
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                data.setValue(Constants.RESPONSE_NOT_FOUND)
            }
        })
        return data
    }

    /**
     * Needs no Context and sends no Bearer token. text, container and countries are the only
     * caller inputs; every other argument is a fixed string passed on every call.
     */
    fun getPostalCodes(text: String, container: String, countries: String): MutableLiveData<JsonResponse> {

        val data = MutableLiveData<JsonResponse>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)
        val call = request.getPostalCodes(
            text, "YOUR_ADDRESS_API_KEY", "false", container, "",
            countries, "10", "en-gb")

        AppLog.log("\n\n\n*** getPostalCodes ${call.request().url}")
        AppLog.log("*** getPostalCodes text: $text")
        AppLog.log("*** getPostalCodes container: $container")

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                data.setValue(JsonResponse(response.code(), response.body()))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                data.setValue(JsonResponse(Constants.RESPONSE_NOT_FOUND, null))
            }
        })
        return data
    }

    /**
     * Looks up addresses for a code taken from an earlier getPostalCodes result, again without the
     * account token.
     */
    fun getAddressList(code: String): MutableLiveData<JsonResponse> {

        val data = MutableLiveData<JsonResponse>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)
        val call = request.getAddressList("YOUR_ADDRESS_API_KEY", code)

        AppLog.log("\n\n\n*** getAddressList ${call.request().url}")
        AppLog.log("*** getAddressList code: $code")

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                data.setValue(JsonResponse(response.code(), response.body()))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                data.setValue(JsonResponse(Constants.RESPONSE_NOT_FOUND, null))
            }
        })
        return data
    }

    /**
     * Creates an install address under accoundId; the id and requestJson go to the service
     * unchanged, and any reply body reaches the observer as raw JSON.
     */
    fun createInstallAddress(
        context: Context, accoundId: String,
        requestJson: JsonObject): MutableLiveData<JsonResponse> {

        val data = MutableLiveData<JsonResponse>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)
        val call = request.createInstallAddress("Bearer " +
                AppPreferences.getValueFromSharedPreference(context, Constants.key_accesstoken),
            accoundId, requestJson)

        AppLog.log("\n\n\n*** createInstallAddress ${call.request().url}")
        AppLog.log("*** createInstallAddress accoundId: $accoundId")
        AppLog.log("*** createInstallAddress requestJson: $requestJson")

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                data.setValue(JsonResponse(response.code(), response.body()))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                data.setValue(JsonResponse(Constants.RESPONSE_NOT_FOUND, null))
            }
        })
        return data
    }

    /**
     * Updates one address, identified by accoundId and propertyId together, and, like
     * updateAccount, reports only the status code.
     */
    fun updateInstallAddress(
        context: Context, accoundId: String,
        propertyId: String, requestJson: JsonObject): MutableLiveData<Int> {

        val data = MutableLiveData<Int>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)
        val call = request.updateInstallAddress("Bearer " +
                AppPreferences.getValueFromSharedPreference(context, Constants.key_accesstoken),
            accoundId, propertyId, requestJson)

        AppLog.log("\n\n\n*** updateInstallAddress ${call.request().url}")
        AppLog.log("*** updateInstallAddress accoundId: $accoundId")
        AppLog.log("*** updateInstallAddress propertyId: $propertyId")
        AppLog.log("*** updateInstallAddress requestJson: $requestJson")

        call.enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                AppLog.log("*** Res code: ${response.code()}")
                // The body is logged here but not forwarded; the observer gets only the code.
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                data.setValue(response.code())
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                data.setValue(Constants.RESPONSE_NOT_FOUND)
            }
        })
        return data
    }

    /**
     * context is nullable in the signature, but the !! below throws a NullPointerException at once
     * if it is null, before any request is built.
     */
    fun getAccount(
    context: Context?, accoundId: String): MutableLiveData<JsonResponse> {

    val data = MutableLiveData<JsonResponse>()

    val request = ServiceBuilder.buildService(ServerServices::class.java)
    val call = request.getAccount("Bearer " +
            AppPreferences.getValueFromSharedPreference(context!!, Constants.key_accesstoken),
        accoundId)

    AppLog.log("\n\n\n*** getAccount ${call.request().url}")
    AppLog.log("*** getAccount accoundId: $accoundId")

    call.enqueue(object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            AppLog.log("*** Res code: ${response.code()}")
            AppLog.log("*** Res Json: ${response.body()?.toString()}")
            data.setValue(JsonResponse(response.code(), response.body()))
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            AppLog.error("*** Res Error: " + t.message)
            data.setValue(JsonResponse(Constants.RESPONSE_NOT_FOUND, null))
        }
    })
    return data
}

    /**
     * Both parameters are nullable, but each is force-unwrapped, so passing null for either throws
     * before any request is sent.
     */
    fun acceptTermsAndConditions(
        context: Context?, accoundId: String?): MutableLiveData<Int> {

        val data = MutableLiveData<Int>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)

        val requestJson = JsonObject()
        // The body is always {"accepted": true}; the method has no way to send any other value.
        requestJson.addProperty("accepted", true)

        val call = request.acceptTermsAndConditions("Bearer " +
                AppPreferences.getValueFromSharedPreference(context!!, Constants.key_accesstoken),
            accoundId!!, requestJson)

        AppLog.log("\n\n\n*** getAccount ${call.request().url}")
        AppLog.log("*** getAccount accoundId: $accoundId")

        call.enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                // Forwards the status code without logging it, unlike the other callbacks in this
                // object.
                data.setValue(response.code())
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                data.setValue(Constants.RESPONSE_NOT_FOUND)
            }
        })
        return data
    }

    /**
     * Updates an installer account identified by userName, not by an account id, and reports only
     * the status code to the observer.
     */
    fun updateInstallerAccount(
        context: Context, userName: String,
        requestJson: JsonObject): MutableLiveData<Int> {

        val data = MutableLiveData<Int>()

        val request = ServiceBuilder.buildService(ServerServices::class.java)
        val call = request.updateInstallerAccount("Bearer " +
                AppPreferences.getValueFromSharedPreference(context, Constants.key_accesstoken),
            userName, requestJson)

        AppLog.log("\n\n\n*** updateInstallAddress ${call.request().url}")
        AppLog.log("*** updateInstallAddress userName: $userName")
        AppLog.log("*** updateInstallAddress requestJson: $requestJson")

        call.enqueue(object : Callback<Int> {
            override fun onResponse(call: Call<Int>, response: Response<Int>) {
                AppLog.log("*** Res code: ${response.code()}")
                AppLog.log("*** Res Json: ${response.body()?.toString()}")
                data.setValue(response.code())
            }

            override fun onFailure(call: Call<Int>, t: Throwable) {
                AppLog.error("*** Res Error: " + t.message)
                data.setValue(Constants.RESPONSE_NOT_FOUND)
            }
        })
        return data
    }
}
