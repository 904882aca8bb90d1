package co.milavia.bricks.extras.utils.mime

import android.content.Context
import android.webkit.MimeTypeMap

object MimeTypeUtils {

    @JvmStatic
    fun isGif(mimeType: String?): Boolean = mimeType.equals("image/gif", ignoreCase = true)

    /** A still image: an image type other than GIF. */
    @JvmStatic
    fun isImage(mimeType: String?): Boolean = mimeType?.startsWith("image/", ignoreCase = true) == true && !isGif(mimeType)

    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video/", ignoreCase = true) == true

    /** The MIME type of a file by its name's extension (a local file's or a link's), or null. */
    @JvmStatic
    fun getMimeType(context: Context, fileUrl: String?): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl ?: return null)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
}
