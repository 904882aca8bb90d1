/*
 * The String overload parses with Uri.parse and delegates to the Uri overload, which implementers
 * supply.
 */
package mobi.garlavel.explore2.navigator.deeplink.local

import android.net.Uri

interface LocalDeepLinkParser {

    fun mapToLocalNavigation(deeplink: String): LocalNavigation? {
        return mapToLocalNavigation(Uri.parse(deeplink))
    }

    fun mapToLocalNavigation(deeplink: Uri): LocalNavigation?
}
