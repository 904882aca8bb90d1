package mobi.garlavel.storage

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** Facts about files the user picks. */
object FileExtensions {

    /** The size in bytes of the file behind [uri] (content or file), -1 when it can't be told. */
    @JvmStatic
    fun getFileSize(context: Context, uri: Uri): Long {
        if (uri.scheme == null || uri.scheme == "file") {
            return uri.path?.let { java.io.File(it) }?.takeIf { it.exists() }?.length() ?: -1L
        }
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0)
            }
        }
        return context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
    }
}
