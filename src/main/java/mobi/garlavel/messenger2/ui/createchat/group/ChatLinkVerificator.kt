package mobi.garlavel.messenger2.ui.createchat.group

import javax.inject.Inject

/**
 * Checks an open chat's link as typed (the [BASE_URL] and the chat's name): the name is at least
 * four of a-z, 0-9 and _.
 */
class ChatLinkVerificator @Inject constructor() {

    enum class LinkError { INCORRECT_SIZE, INCORRECT_SYMBOLS, EMPTY }

    /** What is wrong with the link, or null when its name may be asked for. */
    fun isCorrect(link: String): LinkError? {
        val name = trimLink(link).orEmpty()
        return when {
            name.isEmpty() -> LinkError.EMPTY
            !name.matches(NAME_SYMBOLS) -> LinkError.INCORRECT_SYMBOLS
            name.length < MIN_LENGTH -> LinkError.INCORRECT_SIZE
            else -> null
        }
    }

    companion object {
        const val BASE_URL = "garlavel.co/c/"
        private const val MIN_LENGTH = 4
        private val NAME_SYMBOLS = Regex("[a-z0-9_]{1,32}")

        /** The chat's name in the link (what follows [BASE_URL]). */
        @JvmStatic
        fun trimLink(link: String?): String? = link?.substringAfter(BASE_URL)?.trim()
    }
}
