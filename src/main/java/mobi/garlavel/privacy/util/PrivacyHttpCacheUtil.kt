package mobi.garlavel.privacy.util

import okhttp3.Cache

/**
 * Drops the cached privacy status answers from the app's HTTP cache, so the next status request
 * reaches the server. The client that owns a cache hands it in as [httpCache]; without one
 * nothing is cached and there is nothing to drop.
 */
object PrivacyHttpCacheUtil {

    private const val PRIVACY_STATUS_PATH = "app/privacy"

    @Volatile
    @JvmStatic
    var httpCache: Cache? = null

    @JvmStatic
    fun resetPrivacyStatusCache() {
        val urls = httpCache?.urls() ?: return
        while (urls.hasNext()) {
            if (urls.next().contains(PRIVACY_STATUS_PATH)) {
                urls.remove()
            }
        }
    }
}
