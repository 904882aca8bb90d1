package mobi.garlavel.util.deeplink

import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * Tells the intents that open a deeplink of the app: a view of a "garlavel://" link, or of a short
 * link that carries one.
 */
class DeepLinkingProcessor @Inject constructor() {

    fun isDeeplink(intent: Intent?): Boolean {
        if (intent?.action != Intent.ACTION_VIEW) {
            return false
        }
        val uri = intent.data ?: return false
        return uri.scheme == APP_SCHEME || DeepLinkHTTPSSchemeParser.isOneLink(uri)
    }

    fun isDeepLink(intent: Intent?): Boolean = isDeeplink(intent)

    /** Whether the link itself is one of the app's deeplinks. */
    fun isDeeplink(uri: Uri?): Boolean =
        uri != null && (uri.scheme == APP_SCHEME || DeepLinkHTTPSSchemeParser.isOneLink(uri))

    private companion object {
        const val APP_SCHEME = "garlavel"
    }
}
