package com.common.interfaces

/**
 * A network's native ad request of the in-house native pipeline, as the events listeners see it:
 * which kind of ad it loads, from which tier, and whether it is a header-bidding or Facebook ad
 * (a double native slot takes no second Facebook ad).
 */
interface ICustomEventNative {
    val nativeAdType: NativeAdType
    val tierName: String?
    val isBidding: Boolean
    val isFacebookAd: Boolean

    /** The creative of the loaded ad, when the network tells it. */
    val adCreativeIdBundle: AdCreativeIdBundle?
        get() = null

    /** The page holding the ad came into view (the new feed's ad page tells it; a network hooks in). */
    fun onNativeAdSelected() {}

    /** The page holding the ad left the view. */
    fun onNativeAdDeselected() {}

    /** Where the ad stands on its page: "first" for the upper ad of a double native's pair. */
    fun setAdPlacement(placement: String) {}
}
