package walletanalytics

import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.wallet.shared.analytics.Placement

/**
 * The wallet screens' events, sent to the app's own statistics with the place the screen was
 * opened from, when it is known.
 */
class WalletAnalytics(
    private val innerStat: InnerStat,
    private val placement: Placement?,
) {

    /** The push prompt was shown. */
    fun onScreenShown() = innerStat.collectEvent("Wallet Push Dialog Viewed${placementName()}")

    /** The push prompt's button, which opens the notification settings, was tapped. */
    fun onSettingsClicked() = innerStat.collectEvent("Wallet Push Dialog Settings Tapped${placementName()}")

    /** The "how to get coins" page was shown. */
    fun onHowToGetCoinsShown() = innerStat.collectEvent("Wallet How To Get Coins Viewed${placementName()}")

    /** The coin history was opened. */
    fun trackTransactionsScreenOpened() = innerStat.collectEvent("Wallet Transactions Viewed${placementName()}")

    private fun placementName() = placement?.let { " " + it.name.lowercase() }.orEmpty()
}
