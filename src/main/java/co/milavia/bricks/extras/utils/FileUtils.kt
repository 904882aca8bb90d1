package co.milavia.bricks.extras.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

object FileUtils {

    /** [maxSize] bytes, or less when the folder's disk has less usable space (at least 1 MB kept free). */
    @JvmStatic
    fun getMaxAvailableSize(directory: File, maxSize: Long): Long {
        val usable = directory.usableSpace.takeIf { it > 0 } ?: directory.parentFile?.usableSpace ?: 0L
        if (usable <= 0L) return maxSize
        return minOf(maxSize, maxOf(0L, usable - 1024L * 1024L))
    }

    /** Writes [length] bytes of [data] from [offset] into [fileName] of [directory]; null when it can't. */
    @JvmStatic
    fun writeToFile(data: ByteArray, offset: Int, length: Int, directory: File, fileName: String): File? = try {
        File(directory, fileName).also { file -> file.outputStream().use { it.write(data, offset, length) } }
    } catch (e: java.io.IOException) {
        null
    }

    /** Tells the media scanner of the file, so that the gallery and other apps list it. */
    @JvmStatic
    fun scanFile(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
    }

    /**
     * Copies what [uri] names (a content or file uri) into a new file of the app's cache, named
     * after the uri's last segment; throws when it can't be read.
     */
    @JvmStatic
    fun copyToFile(context: Context, uri: Uri): File {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: "file"
        val file = File.createTempFile("copy", "-$name", context.cacheDir)
        val input = context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
