package mobi.garlavel.util.deeplink.parsers

import android.net.Uri

/**
 * Reads the content a content deeplink opens: garlavel://content/{id}, or a web link whose path
 * ends in content/{id} (a OneLink's deeplink is read first by DeepLinkHTTPSSchemeParser).
 */
class ContentDeepLinkParser {

    data class ContentDeepLinkInfo(val contentId: String?)

    fun createContentInfo(uri: Uri): ContentDeepLinkInfo {
        val segments = if (uri.scheme == APP_SCHEME) listOfNotNull(uri.host) + uri.pathSegments else uri.pathSegments
        val index = segments.indexOf(CONTENT)
        return ContentDeepLinkInfo(if (index >= 0) segments.getOrNull(index + 1) else null)
    }

    private companion object {
        const val APP_SCHEME = "garlavel"
        const val CONTENT = "content"
    }
}
