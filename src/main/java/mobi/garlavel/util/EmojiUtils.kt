package mobi.garlavel.util

/**
 * The emoji of an empty or failed page.
 */
object EmojiUtils {

    private const val EMPTY_EMOJI = "\uD83D\uDE15"

    @JvmStatic
    fun getEmptyEmoji(): String = EMPTY_EMOJI
}
