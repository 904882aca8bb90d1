/*
 * Gives native ads of the gallery feed the gallery's bidding source name and tier names. Bidding
 * adapter tier names pass through unchanged.
 */
package com.mopub.nativeads.garlavel

import com.mopub.nativeads.events.NativeAdType

/**
 * Native ads placed in the gallery feed.
 */
object NativeAdGallerySourceType : NativeAdSourceType(NativeAdSourceType.NATIVE_ADS_TYPE_SOURCE) {
    override val biddingSourceName: String
        get() = NATIVE_BIDDING

    override fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String =
        when (adType) {
            // A null or blank given tier falls back to the ad type's own name, "MoPubNative".
            NativeAdType.MoPubNative -> initialTierName?.takeIf { it.isNotBlank() } ?: adType.name
            else -> adType.name
        }

    override fun getBiddingAdapterTierNameBySource(originalTierName: String): String = originalTierName
}
