package mobi.garlavel.messenger.ui.utils

/**
 * A link's site as a title, for a link that has none: its host without the "www." and with a
 * capital first letter ("www.example.com" is "Example.com").
 */
object HostTitleFormatter {

    @JvmStatic
    fun format(host: String): String = host.removePrefix("www.").replaceFirstChar { it.uppercaseChar() }
}
