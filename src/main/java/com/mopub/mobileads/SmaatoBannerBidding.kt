package com.mopub.mobileads

import android.content.Context

import co.`milavia`.bricks.ads.util.SmaatoUtils

/**
 * MoPub banner of a Smaato header-bidding bid: the publisher, ad space and revenue come from the
 * bid's local extras, set by the Smaato banner adapter.
 */
class SmaatoBannerBidding : SmaatoBannerBase() {

    private var revenue: Double? = null

    override fun load(context: Context, adData: AdData) {
        revenue = adData.localExtras[SMAATO_REVENUE] as? Double
        super.load(context, adData)
    }

    override fun getPublisherId(localExtras: Map<String, Any?>, serverExtras: Map<String, String>): String? =
        localExtras[SMAATO_PUBLISHER_ID] as? String

    override fun getAdSpaceId(localExtras: Map<String, Any?>, serverExtras: Map<String, String>): String? =
        localExtras[SMAATO_AD_SPACE_ID] as? String

    override fun getRevenue(): Double? = revenue

    override fun getTierName(): String = SmaatoUtils.SMAATO_BIDDING_TIER_NAME

    companion object {
        private const val SMAATO_PUBLISHER_ID = "SMAATO_PUBLISHER_ID"
        private const val SMAATO_AD_SPACE_ID = "SMAATO_AD_SPACE_AD"
        private const val SMAATO_REVENUE = "SMAATO_REVENUE"
    }
}
