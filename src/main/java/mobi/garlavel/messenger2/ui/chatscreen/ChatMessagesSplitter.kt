package mobi.garlavel.messenger2.ui.chatscreen

import android.net.Uri
import javax.inject.Inject
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser

/**
 * Splits a message's text into its plain parts and the links to the app's content, which the chat
 * shows as previews of their own (a short link that carries one counts too).
 */
class ChatMessagesSplitter @Inject constructor(private val parser: DeepLinkHTTPSSchemeParser) {

    sealed class Part {
        data class Text(val text: String) : Part()
        data class ContentLink(val url: String) : Part()
    }

    fun split(text: String): List<Part> {
        val parts = ArrayList<Part>()
        var start = 0
        URL.findAll(text).forEach { match ->
            if (isContentLink(match.value)) {
                text.substring(start, match.range.first).trim().takeIf { it.isNotEmpty() }?.let { parts.add(Part.Text(it)) }
                parts.add(Part.ContentLink(match.value))
                start = match.range.last + 1
            }
        }
        text.substring(start).trim().takeIf { it.isNotEmpty() }?.let { parts.add(Part.Text(it)) }
        return parts
    }

    private fun isContentLink(url: String): Boolean {
        var uri = Uri.parse(url)
        if (DeepLinkHTTPSSchemeParser.isOneLink(uri)) {
            uri = DeepLinkHTTPSSchemeParser.getDeeplinkUriFromOneLink(uri)
        }
        val host = uri.host ?: return false
        val segments = uri.pathSegments
        return (host == CONTENT_HOST || host.endsWith(".$CONTENT_HOST") || uri.scheme == "garlavel") &&
            segments.size >= 2 && segments[0] == "p"
    }

    private companion object {
        const val CONTENT_HOST = "garlavel.co"
        val URL = Regex("(https?|garlavel)://\\S+")
    }
}
