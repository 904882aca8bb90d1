/*
 * Turns local deep links with host "garlavel" and path "explore/tab/<digits>" into a tab-change
 * navigation that carries that number, and createDeeplink builds link strings of the same form. A
 * link that does not match yields null. A matched link whose number fails to parse is reported
 * through SoftAssert and also yields null.
 */
package mobi.garlavel.explore2.ui.fragment.search.deeplink

import android.content.UriMatcher
import android.net.Uri

import co.`milavia`.bricks.SoftAssert

import mobi.garlavel.explore2.navigator.deeplink.local.ExploreTwoSearchTabChangeNavigation
import mobi.garlavel.explore2.navigator.deeplink.local.LocalDeepLinkParser
import mobi.garlavel.explore2.navigator.deeplink.local.LocalNavigation

class LocalSearchTabChangeDeeplinkParser : LocalDeepLinkParser {

    val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI("garlavel", "explore/tab/#", MATCH_CODE_EXPLORE_TAB)
    }

    override fun mapToLocalNavigation(deeplink: Uri): LocalNavigation? =
        when (uriMatcher.match(deeplink)) {
            MATCH_CODE_EXPLORE_TAB -> try {
                // The pattern has exactly three segments, so the last one is always the digit
                // segment.
                val link = deeplink.pathSegments[deeplink.pathSegments.size - 1]
                // Digits can still overflow Int; "9999999999" passes the matcher but throws here
                // and lands in the catch.
                val tabId = link.toInt()
                ExploreTwoSearchTabChangeNavigation(tabId)
            } catch (e: Throwable) {
                SoftAssert.fail(e)
                null
            }
            else -> null
        }

    companion object {

        private const val MATCH_CODE_EXPLORE_TAB = 1

        fun createDeeplink(tabId: Int): String = "local://garlavel/explore/tab/$tabId"
    }
}
