package mobi.garlavel.wallet.ui.promocode.analytics

import mobi.garlavel.analytics.inner.InnerStat

/** The promocode screen's events, sent to the app's own statistics. */
class PromocodeAnalytics(private val innerStat: InnerStat) {

    /** A promocode was shown to the user. */
    fun onPromocodeShown() = innerStat.collectEvent("Wallet Promocode Viewed")
}
