package co.milavia.bricks.extras.utils.mime

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

object MimeTypeUtils {

    /** The type of the file at that address: the resolver's for a content address, else by its extension. */
    @JvmStatic
    fun getMimeType(context: Context, url: String?): String? {
        if (url == null) return null
        val uri = Uri.parse(url)
        if (uri.scheme == "content") return context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
    }

    @JvmStatic
    fun isGif(mimeType: String?): Boolean = mimeType.equals("image/gif", ignoreCase = true)

    /** A still image: an image type other than GIF. */
    @JvmStatic
    fun isImage(mimeType: String?): Boolean = mimeType?.startsWith("image/", ignoreCase = true) == true && !isGif(mimeType)

    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video/", ignoreCase = true) == true
}
