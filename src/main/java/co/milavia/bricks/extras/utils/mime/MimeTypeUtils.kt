package co.milavia.bricks.extras.utils.mime

object MimeTypeUtils {

    @JvmStatic
    fun isGif(mimeType: String?): Boolean = mimeType.equals("image/gif", ignoreCase = true)

    /** A still image: an image type other than GIF. */
    @JvmStatic
    fun isImage(mimeType: String?): Boolean = mimeType?.startsWith("image/", ignoreCase = true) == true && !isGif(mimeType)

    @JvmStatic
    fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video/", ignoreCase = true) == true
}
