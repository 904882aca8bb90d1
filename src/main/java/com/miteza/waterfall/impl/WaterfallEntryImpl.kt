package com.miteza.waterfall.impl

import com.miteza.view.baseAd.AdData
import com.miteza.waterfall.WaterfallEntry

/**
 * A network entry is priced by its cpm; a bid entry by the bid's max price.
 */
class WaterfallEntryImpl(
    private val cpm: Double? = null,
    override val adData: AdData,
    private val maxBidPrice: Double? = null,
) : WaterfallEntry {

    override val cmp: Double
        get() = cpm ?: maxBidPrice ?: 0.0

    override fun toString(): String = "${adData.tierName} (${adData.adapterName}) $cmp"
}
