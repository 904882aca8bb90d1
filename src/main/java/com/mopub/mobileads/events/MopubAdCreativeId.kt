/*
 * Carries a DSP creative ID, name and revenue as an ad bundle; the report shows only the ID, and a
 * set nativeAdSource replaces the default source type.
 */
package com.mopub.mobileads.events

/**
 * Contains DSP creative name and ID.
 */
class MopubAdCreativeId(
    private val dspCreativeId: String?,
    private val revenue: Double?,
    val dspCreativeName: String?
) : AdCreativeIdBundle {

    override val revenuePerView: Double?
        get() = revenue

    override val nativeAdSourceType: String
        get() = nativeAdSource ?: super.nativeAdSourceType

    override fun toStringReport() = "DSPCreativeId=$dspCreativeId"

    var nativeAdSource: String? = null
}
