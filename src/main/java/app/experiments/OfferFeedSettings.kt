/*
 * Configures an offer feed tab. Its tab name, channel name and day count default to "Old Days",
 * "channel-old-days" and 3.
 */
package app.experiments

import app.ads2.AdNetworks
import mobi.garlavel.app.settings.entities.ExperimentSettings

class OfferFeedSettings : ExperimentSettings(
    name = "2024_03_28_offer_feed"
) {

    val tagName by parameter("tab_name", "Old Days")
    val channelName by parameter("channel_name", "channel-old-days")
    val channelDays by parameter("channel_days", 3L)

    /**
     * Needs both a non-A variant and a primary ad config that marks the offer feed as available.
     */
    fun isOfferFeedEnabled(): Boolean {
        return isVariantA.not() && AdNetworks.getPrimaryConfig().isOfferFeedAvailable
    }
}
