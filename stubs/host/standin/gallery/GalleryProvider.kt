// Stand-in for the phone's photo gallery app (an outside program), which the image picker returns from.
package standin.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream

/**
 * Stand-in for the phone's photo gallery, the app the image picker returns from:
 * content://gallery.standin/<name>. Its bytes are read through the content resolver's stream
 * (Robolectric's file descriptors would need java.io opened to it under Java 17).
 */
class GalleryProvider : ContentProvider() {

    companion object {
        const val AUTHORITY = "gallery.standin"

        /** Puts a picture into the gallery; returns its content URI. */
        fun add(context: Context, name: String, bytes: ByteArray): Uri {
            Robolectric.setupContentProvider(GalleryProvider::class.java, AUTHORITY)
            val file = File(context.filesDir, "gallery/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
            val uri = Uri.parse("content://$AUTHORITY/$name")
            shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
            return uri
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf(uri.lastPathSegment, File(context!!.filesDir, "gallery/" + uri.lastPathSegment).length()))
        }

    /**
     * Every entry reports image/jpeg here, whatever bytes were added, while a real gallery reports
     * each picture's actual type.
     */
    override fun getType(uri: Uri) = "image/jpeg"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
