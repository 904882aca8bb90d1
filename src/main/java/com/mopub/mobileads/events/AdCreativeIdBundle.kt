package com.mopub.mobileads.events

/**
 * Contains creative identifiers and revenue information of an ad.
 */
interface AdCreativeIdBundle {

    /**
     * @return revenue per view or null if the bundle doesn't have information.
     */
    val revenuePerView: Double?
        get() = null

    /**
     * @return creative ID for tracking
     */
    val adCreativeId: String?
        get() = null

    /**
     * @return bid ID for tracking
     */
    val adBidId: String?
        get() = null

    /**
     * @return tier name for tracing
     */
    val tierName: String?
        get() = null

    /**
     * @return native ad source type or the default native type
     */
    val nativeAdSourceType: String
        get() = DEFAULT_NATIVE_AD_SOURCE_TYPE

    /**
     * @return A string with ID and name of a creative
     * if they present in the bundle; null otherwise.
     */
    fun toStringReport(): String?

    /**
     * @return A string with ad bid ID for a creative
     * if it is present in the bundle; null otherwise.
     */
    fun toStringReportWithBidId(): String? = null

    companion object {
        /**
         * Returned by nativeAdSourceType when an implementation gives no other source type.
         * MopubAdCreativeId also falls back to it when its nativeAdSource is null.
         */
        const val DEFAULT_NATIVE_AD_SOURCE_TYPE = "native"
    }

}
