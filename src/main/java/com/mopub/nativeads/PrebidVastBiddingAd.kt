package com.mopub.nativeads

import co.`milavia`.bricks.ads.in_house_mediation.VastCommonInHouseBiddingAd

/**
 * The in-house VAST native of a Prebid VAST bid in the feed: plays the VAST of the bid's
 * PREBID_VAST_ADM (the bidder's markup, or a wrapper of its win URL).
 */
open class PrebidVastBiddingAd : VastCommonInHouseBiddingAd() {

    override val admKey: String
        get() = "PREBID_VAST_ADM"
}
