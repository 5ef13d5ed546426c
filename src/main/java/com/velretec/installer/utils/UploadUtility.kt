package com.velretec.installer.utils

import android.app.Activity
import android.net.Uri

import com.velretec.installer.views.interfaces.UploadListener

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads a picture for the image slot registered by POST image_link. Runs on its own thread and
 * reports the HTTP status (0 when no response came back) to the listener on that thread.
 */
class UploadUtility(private val activity: Activity) {

    private val client = OkHttpClient()

    fun uploadFile(sourceFileUri: Uri, fileName: String, listener: UploadListener) {
        Thread {
            val status = try {
                // A null stream becomes an exception, reported as status 0. The whole file is read
                // into memory.
                val bytes = activity.contentResolver.openInputStream(sourceFileUri)!!.use { it.readBytes() }
                val mediaType = (activity.contentResolver.getType(sourceFileUri) ?: "application/octet-stream").toMediaType()
                val accessToken = AppPreferences.getValueFromSharedPreference(activity, Constants.key_accesstoken)
                val request = Request.Builder()
                    .url(Environment.getApiGatewayUrl(activity) + "/upload/" + fileName)
                    .header("Authorization", "Bearer $accessToken")
                    .post(bytes.toRequestBody(mediaType))
                    .build()
                AppLog.log("*** uploadFile " + request.url)
                // use closes the response. Any HTTP status is passed on, 4xx and 5xx included.
                client.newCall(request).execute().use { it.code }
            } catch (e: Exception) {
                AppLog.error("*** uploadFile: " + e.message)
                0
            }
            AppLog.log("*** uploadFile Res code: $status")
            // Called on the worker thread; the listener must switch to the main thread before
            // touching views.
            listener.onCompleted(status)
        }.start()
    }
}
