package commons.android.app.extras.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

/**
 * The media a picked address (an intent's data) stands for: its type, and the file on the device
 * that holds it.
 */
object IntentUtils {

    /** A picked media's file, or none when the address names no file on the device. */
    class ResolvedMedia(val uri: Uri, val file: File?)

    /** The address's type as its provider tells it, else as its file extension says. */
    fun mimeType(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)?.let { return it }
        }
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }

    /** A file address is its file; a media provider's address is the file its data column names. */
    fun resolveMedia(context: Context, uri: Uri): ResolvedMedia? =
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path?.let { ResolvedMedia(uri, File(it)) }
            ContentResolver.SCHEME_CONTENT -> ResolvedMedia(uri, queryDataFile(context, uri))
            else -> null
        }

    private fun queryDataFile(context: Context, uri: Uri): File? =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column)?.let { File(it) } else null
        }
}
