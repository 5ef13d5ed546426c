package com.velretec.installer.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked image URI into a readable file path. Document and other content URIs whose
 * provider gives no readable _data path are copied into the cache dir.
 */
class URIPathHelper {

    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            // The path is returned without checking that it exists or can be read.
            return uri.path
        }
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) {
            return null
        }
        val path = getColumn(context, uri, MediaStore.MediaColumns.DATA)
        // A _data path the app cannot read falls through to copying.
        if (path != null && File(path).canRead()) {
            return path
        }
        return copyToCache(context, uri)
    }

    private fun getColumn(context: Context, uri: Uri, column: String): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                // getColumnIndex gives -1 when the provider lacks the column. Only the first row
                // is read.
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            // Any query failure counts as no value.
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        // The display name keeps the extension, which the upload file name is built from.
        val name = getColumn(context, uri, OpenableColumns.DISPLAY_NAME)?.let { File(it).name }
            ?: ("image_" + System.currentTimeMillis() + ".jpg")
        // File(it).name strips directory parts, so the copy stays in cacheDir. A later copy with
        // the same name overwrites it.
        val file = File(context.cacheDir, name)
        return try {
            // A null stream gives null without logging.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { FileOutputStream(file).use { output -> input.copyTo(output) } }
            file.absolutePath
        } catch (e: Exception) {
            AppLog.error("URIPathHelper: " + e.message)
            null
        }
    }
}
