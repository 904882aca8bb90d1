package co.`milavia`.bricks.ads.miteza.nativead

import co.`milavia`.bricks.ads.in_house_mediation.VastCommonInHouseBiddingAd

/**
 * The in-house VAST native of an Amazon VAST bid in the feed: plays the VAST of the bid's
 * AMAZON_VAST_ADM (a wrapper of the Amazon ad tag).
 */
open class AmazonNativeVastInHouseBiddingAd : VastCommonInHouseBiddingAd() {

    override val admKey: String
        get() = "AMAZON_VAST_ADM"
}
