/*
 * Exposes a creative's ids, tier and per-view revenue, and renders two reports, one of them adding
 * the bid id.
 */
package com.miteza

interface AdCreativeIdBundle {
    companion object {
        const val DEFAULT_NATIVE_AD_SOURCE_TYPE = "native"
    }

    val nativeAdSourceType: String
    val adCreativeId: String?
    val adBidId: String?
    val tierName: String?
    val revenuePerView: Double?

    fun toStringReport(): String?
    fun toStringReportWithBidId(): String?
}
