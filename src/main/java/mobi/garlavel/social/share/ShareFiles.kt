/*
 * Picks the MIME type and file name used when a share's file is copied and sent. Both are read
 * from the content's data address.
 */
package mobi.garlavel.social.share

import android.webkit.MimeTypeMap
import mobi.garlavel.util.ContentUtils

/** The name and type of a shared content's file, from its address and the content's type. */
object ShareFiles {

    @JvmStatic
    fun mimeType(content: ShareContent): String {
        // A null address is looked up as an empty one. If the extension gives no known type, the
        // content type decides: video/mp4, image/gif or image/jpeg.
        val extension = MimeTypeMap.getFileExtensionFromUrl(content.data ?: "")
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?: when {
                ContentUtils.isVideo(content.type) -> "video/mp4"
                ContentUtils.isGif(content.type) -> "image/gif"
                else -> "image/jpeg"
            }
    }

    @JvmStatic
    fun fileName(content: ShareContent): String {
        // For example, ".../p/a.jpg?x=1" gives "a.jpg". An address ending in "/" gives an empty
        // name, which becomes "share_" plus the current milliseconds.
        val name = content.data?.substringAfterLast('/')?.substringBefore('?').orEmpty()
        return name.ifEmpty { "share_" + System.currentTimeMillis() }
    }
}
