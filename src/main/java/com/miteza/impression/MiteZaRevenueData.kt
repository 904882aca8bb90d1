package com.miteza.impression

/**
 * Revenue of a shown in-house banner: the best bid of the auction, the best bid of the last
 * action and the cpm of the network that served it (any may be unknown).
 */
data class MiteZaRevenueData(
    val maxBidPrice: Double?,
    val maxBidPriceLastAction: Double?,
    val cpm: Double?
)
