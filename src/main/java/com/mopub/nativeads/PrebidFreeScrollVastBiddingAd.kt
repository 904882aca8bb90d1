package com.mopub.nativeads

/**
 * The in-house VAST native of a Prebid VAST bid in the new gallery's free scroll.
 */
class PrebidFreeScrollVastBiddingAd : PrebidVastBiddingAd()
