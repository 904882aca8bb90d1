/*
 * Wraps the creative id of a Smaato banner, with an optional revenue and tier name, for ad
 * reporting.
 */
package com.common

import com.common.interfaces.AdCreativeIdBundle
import com.smaato.sdk.banner.widget.BannerView

class SmaatoAdCreativeId private constructor(
    private val creativeId: String?,
    private val revenue: Double?,
    private val tierName: String?
) : AdCreativeIdBundle {

    override fun getAdBidId(): String? = super.getAdBidId()

    /**
     * This returns the interface default, not the creativeId field, which is used only in
     * toStringReport.
     */
    override fun getAdCreativeId(): String? = super.getAdCreativeId()

    override fun getNativeAdSourceType(): String = super.getNativeAdSourceType()

    override fun getRevenuePerView(): Double? = revenue

    override fun getTierName(): String? = tierName

    override fun toStringReport(): String = "CreativeId=$creativeId"

    override fun toStringReportWithBidId(): String? = super.toStringReportWithBidId()

    companion object {

        @JvmStatic
        fun fromBannerView(
            bannerView: BannerView,
            revenue: Double? = null,
            tierName: String? = null
        ): SmaatoAdCreativeId? {
            // This returns null only when both the banner's creative id and the revenue are null.
            // With a null id and revenue 0.2 it still builds an instance, whose report then reads
            // "CreativeId=null".
            return when (val creativeId = bannerView.creativeId) {
                null -> when (revenue) {
                    null -> null
                    else -> SmaatoAdCreativeId(creativeId, revenue, tierName)
                }
                else -> SmaatoAdCreativeId(creativeId, revenue, tierName)
            }
        }
    }
}
