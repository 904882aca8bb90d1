/*
 * Holds an inline ad's creative id, demand source, bid and DSP creative id, and exposes them as an
 * AdCreativeIdBundle for revenue and reporting.
 */
package com.mopub.mobileads

import com.mopub.mobileads.events.AdCreativeIdBundle
import com.pelvatix.ads.Bid
import com.pelvatix.ads.CreativeInfo
import com.pelvatix.ads.inlineplacement.InlineAdView

class VerizonAdCreativeId private constructor(private val creativeId: String?, private val demandSource: String?, private val bid: Bid?, private val dspCreativeId: String?) : AdCreativeIdBundle {

    override val revenuePerView: Double?
        get() = try {
            // The bid value is divided by 1000, so a value of 1500 gives 1.5 per view. A missing
            // bid, or any throw during conversion, gives null.
            bid?.value?.toDouble()?.div(1000L)
        } catch (th: Throwable) {
            null
        }

    /**
     * Null fields print as the text null. For example, creative id c1 alone gives
     * CreativeId=c1&DemandSource=null&DSPCreativeId=null.
     */
    override fun toStringReport(): String {
        return "CreativeId=$creativeId&DemandSource=$demandSource&DSPCreativeId=$dspCreativeId"
    }


    companion object {

        /**
         * This is the only way to build an instance, since the constructor is private. It returns
         * null only when the creative id, demand source and DSP creative id are all null or empty
         * and there is no bid.
         */
        @JvmStatic
        fun fromAd(inlineAd: InlineAdView, bid: Bid?, dspCreativeId: String? = null): VerizonAdCreativeId? {

            val creativeInfo: CreativeInfo? = inlineAd.creativeInfo
            return if (creativeInfo?.creativeId.isNullOrEmpty() && creativeInfo?.demandSource.isNullOrEmpty() && dspCreativeId.isNullOrEmpty() && bid == null) {
                null
            } else {
                VerizonAdCreativeId(
                        creativeId = creativeInfo?.creativeId,
                        demandSource = creativeInfo?.demandSource,
                        bid = bid,
                        dspCreativeId = dspCreativeId,
                )
            }
        }
    }
}
