package analytics

import mobi.garlavel.analytics.inner.InnerStat

/** The premium profile screen's events, sent to the app's own statistics. */
class PremiumProfileAnalytics(private val innerStat: InnerStat) {

    fun trackScreenOpened(openLocation: String, displayType: String) =
        innerStat.collectEvent("Premium Profile Opened $openLocation $displayType".trim())

    fun trackPurchased(productId: String) = innerStat.collectEvent("Premium Profile Purchased $productId")
}
