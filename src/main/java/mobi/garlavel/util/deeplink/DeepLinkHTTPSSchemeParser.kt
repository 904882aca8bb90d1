package mobi.garlavel.util.deeplink

import android.net.Uri

/**
 * Reads the app's deeplink out of an attribution short link (a OneLink, host *.onelink.me), which
 * carries it in its "af_dp" parameter.
 */
object DeepLinkHTTPSSchemeParser {

    private const val ONE_LINK_HOST = "onelink.me"
    private const val DEEPLINK_PARAM = "af_dp"

    @JvmStatic
    fun isOneLink(uri: Uri?): Boolean {
        val host = uri?.host ?: return false
        return (uri.scheme == "https" || uri.scheme == "http") && (host == ONE_LINK_HOST || host.endsWith(".$ONE_LINK_HOST"))
    }

    /**
     * The embedded deeplink; the link itself when it carries none.
     */
    @JvmStatic
    fun getDeeplinkUriFromOneLink(uri: Uri): Uri =
        uri.getQueryParameter(DEEPLINK_PARAM)?.let(Uri::parse) ?: uri
}
