package com.mopub.mobileads.events

/**
 * The MoPub fork's bid data that an interstitial request carries in its local extras: the winning
 * bid's price (null when no bid won) and the best price the bidders gave in this round.
 */
data class AdRevenueBidData(
    val originPrice: Double?,
    val providerPrice: Double?
)
