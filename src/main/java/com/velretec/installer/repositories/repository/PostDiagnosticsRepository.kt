/*
 * Uploads an encoded diagnostics buffer with the stored bearer token. It returns a LiveData that
 * later receives a JsonResponse holding the status code and JSON body. On a failed call it also
 * shows a toast through the passed context, so that context must be able to display one.
 */
package com.velretec.installer.repositories.repository

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.velretec.installer.repositories.model.JsonResponse
import com.velretec.installer.repositories.service.ServerServices
import com.velretec.installer.repositories.service.ServiceBuilder
import com.velretec.installer.utils.AppLog
import com.velretec.installer.utils.AppPreferences
import com.velretec.installer.utils.Constants
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PostDiagnosticsRepository {

    fun postDiagnostics (
        context: Context?,
        referenceNumber: Int?,
        batchNumber: Int?,
        comments: String?,
        mBufferEncoded: String?
    )
            : MutableLiveData<JsonResponse> {

        // Starts empty and receives exactly one value, from either onResponse or onFailure.
        val data = MutableLiveData<JsonResponse>()

        val services = ServiceBuilder.buildService(ServerServices::class.java)
        // The !! on context throws before any request if it is null; the later toast relies on the
        // same context.
        val access_token = AppPreferences.getValueFromSharedPreference(context!!, Constants.key_accesstoken)

        // The buffer must be non-null, because mBufferEncoded!! throws otherwise and no request is
        // made.
        val requestCall = services.postDiagnostics(
                "Bearer $access_token",
                1,
                2,
                "test",
                mBufferEncoded!!
        )

        AppLog.log("\n\n\n*** postDiagnostics "+requestCall.request().url)
        AppLog.log("*** postDiagnostics  referenceNumber: $referenceNumber")
        AppLog.log("*** postDiagnostics  batchNumber: $batchNumber")
        AppLog.log("*** postDiagnostics  comments: $comments")

        requestCall.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                AppLog.log("*** Res code: " +response.code())
                AppLog.log("*** Res Json: " +response.body())
                // The body is null when the status is not a success code, so callers should read
                // the code first.
                data.value= JsonResponse(response.code(), response.body())

            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                AppLog.error("*** Res Error: "+t.message)
                // A code of 0 with a null body marks a transport failure here, where the other
                // repositories use RESPONSE_NOT_FOUND.
                data.value = JsonResponse(0, null)
                // The message must equal "timeout" exactly. Any other text, or a null message,
                // falls through to a toast showing the error itself.
                if ("timeout".equals(t.message)){
                    Toast.makeText(context,"timeout", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show()
                }

            }
        })
        return data

    }

}
