/*
 * Helpers that add or strip an http/https prefix, guess a file name, take the last path segment,
 * or build a host:port endpoint string.
 */
package mobi.garlavel.messenger.ui.utils

import android.webkit.URLUtil

object UrlUtils {

    @JvmStatic
    fun appendHttpsScheme(url: String): String {
        // The prefix checks are case-sensitive, so only lowercase schemes are left unchanged.
        if (url.startsWith("https://") || url.startsWith("http://")) {
            return url
        }
        return "https://" + url
    }

    @JvmStatic
    fun getUrlWithoutScheme(url: String): String {
        if (url.startsWith("http://")) {
            return url.substring("http://".length)
        }
        if (url.startsWith("https://")) {
            return url.substring("https://".length)
        }
        return url
    }

    fun urlToFileName(url: String, defaultResult: String): String {
        val fileName = URLUtil.guessFileName(url, null, null)
        return if (fileName == null || fileName.isEmpty()) {
            defaultResult
        } else fileName
    }

    @JvmStatic
    fun makeEndpoint(url: String, port: Int): String {
        return "$url:$port/"
    }

    fun getLastPart(url: String): String {
        // If there is no '/', lastIndexOf returns -1, so the whole string comes back; "a/b/c.png"
        // gives "c.png".
        return url.substring(url.lastIndexOf('/') + 1)
    }
}
