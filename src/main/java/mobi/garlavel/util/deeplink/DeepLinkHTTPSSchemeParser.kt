package mobi.garlavel.util.deeplink

import android.net.Uri
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion

/**
 * The parser of the app's https links, made by di's DeepLinkModule with the chats' criteria and the
 * root menu item (as its checked-in factory shows; no member of the first commit reads them). Its
 * statics read the app's deeplink out of an attribution short link (a OneLink, host *.onelink.me),
 * which carries it in its "af_dp" parameter.
 */
class DeepLinkHTTPSSchemeParser(
    private val openChatEnabledCriterion: OpenChatEnabledCriterion,
    private val newChatCriterion: NewChatCriterion,
    private val rootMenuItemProvider: RootMenuItemProvider
) {

    companion object {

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
}
