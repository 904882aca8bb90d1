package app.navigation

import android.net.Uri

/**
 * Парсинг ссылок, полученных через DeepLink, в команды [NavigationCommand]
 */
interface DeeplinkResolver {
    /**
     * Returns null when the URI maps to no navigation command.
     */
    fun resolveUri(deeplinkUri: Uri): NavigationCommand?
    fun resolveDeeplink(deeplink: String): NavigationCommand? {
        // Implementations only handle the parsed Uri; string deeplinks always go through this
        // default.
        return resolveUri(Uri.parse(deeplink))
    }
}
