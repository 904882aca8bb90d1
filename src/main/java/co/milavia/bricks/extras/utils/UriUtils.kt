package co.milavia.bricks.extras.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import io.reactivex.Observable
import java.io.File

object UriUtils {

    /** A file that a uri stands for, with its type; content the app can only read is copied first. */
    class FileInfo(val file: File?, val mimeType: String?)

    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)?.let { return it }
        }
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())?.lowercase()
        return extension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }

    /** The file system path of a file or media-store uri, or null when it has none. */
    @JvmStatic
    fun getFilePath(context: Context, uri: Uri): String? = when (uri.scheme) {
        null, ContentResolver.SCHEME_FILE -> uri.path
        ContentResolver.SCHEME_CONTENT -> try {
            @Suppress("DEPRECATION")
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            null
        }
        else -> null
    }

    @JvmStatic
    fun getUriForRawResName(context: Context, name: String): Uri =
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/raw/" + name)

    @JvmStatic
    fun openInCustomTab(uri: Uri, activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * The file behind [uri]: its own path when it has one, else a copy of its content in the cache
     * folder; null when the content can't be read.
     */
    @JvmStatic
    fun calculateFileInfo(context: Context, uri: Uri): FileInfo? {
        val mimeType = getMimeType(context, uri)
        getFilePath(context, uri)?.let { path ->
            val file = File(path)
            if (file.exists()) return FileInfo(file, mimeType)
        }
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val name = displayName(context, uri)?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            val copy = File(context.cacheDir, name ?: "content_" + uri.toString().hashCode())
            input.use { source -> copy.outputStream().use { source.copyTo(it) } }
            FileInfo(copy, mimeType)
        } catch (e: Exception) {
            null
        }
    }

    /** Copies the content of this uri to [directory]/[fileName] (replacing it) and emits the copy's uri. */
    @JvmStatic
    fun Uri.copyFile(context: Context, directory: File, fileName: String): Observable<Uri> = Observable.fromCallable {
        val target = File(directory, fileName)
        val input = context.contentResolver.openInputStream(this) ?: throw java.io.FileNotFoundException(toString())
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        Uri.fromFile(target)
    }

    private fun displayName(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
}
