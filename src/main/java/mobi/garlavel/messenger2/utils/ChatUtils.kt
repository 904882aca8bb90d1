package mobi.garlavel.messenger2.utils

/**
 * What the chats accept from the device.
 */
object ChatUtils {

    /** The types of the files a chat message may carry. */
    @JvmField
    val SUPPORTED_FILE_TYPES = arrayOf("image/jpeg", "image/png", "image/gif", "image/webp", "video/mp4")

    /** The format of the members counter of a picker with at most [maxCount] members ("3/500"). */
    @JvmStatic
    fun provideMembersFormatString(maxCount: Long): String = "%d/$maxCount"
}
