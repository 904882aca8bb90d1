/*
 * Binds link behaviour on message text views and opens a tapped url, pinning the app's own deep
 * links to its package.
 */
package mobi.garlavel.messenger2.ui

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.util.deeplink.DeepLinkingProcessor

/**
 * Makes the links of chat messages work: the app's own links open in the app, others in the
 * browser.
 */
class ChatMessagesLinksBinder @Inject constructor(
    private val deepLinkingProcessor: DeepLinkingProcessor,
    private val fragment: Fragment
) {

    fun bind(textView: TextView, linksEnabled: Boolean) {
        if (linksEnabled) {
            // Linkify marks only web urls, and LinkMovementMethod makes those spans respond to
            // taps.
            Linkify.addLinks(textView, Linkify.WEB_URLS)
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Clearing the movement method stops link taps when links are off.
            textView.movementMethod = null
        }
    }

    fun openLink(url: String) {
        // Nothing happens when the fragment has no context.
        val context = fragment.context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (deepLinkingProcessor.isDeeplink(intent)) {
            // Pinning the package makes a deep link resolve only to this app.
            intent.setPackage(context.packageName)
        }
        // Without a resolving activity the link is dropped rather than letting startActivity throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
