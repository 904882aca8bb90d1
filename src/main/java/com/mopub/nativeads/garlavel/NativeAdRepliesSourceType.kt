/*
 * Gives replies-specific naming for native ads: the replies bidding source name, tier names
 * derived from the ad type, and bidding adapter tier names ending with the replies suffix.
 */
package com.mopub.nativeads.garlavel

import com.mopub.nativeads.events.NativeAdType

object NativeAdRepliesSourceType : NativeAdSourceType(NativeAdSourceType.NATIVE_ADS_TYPE_SOURCE_REPLIES) {
    override val biddingSourceName: String
        get() = NATIVE_BIDDING_REPLIES

    /**
     * Only MoPubNative uses initialTierName; if it is null or blank, the result is
     * "MoPubNativeReplies", and any other ad type returns its own name.
     */
    override fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String =
        when (adType) {
            // A blank tier name falls back to the replies tier
            NativeAdType.MoPubNative -> initialTierName?.takeIf { it.isNotBlank() } ?: NativeAdType.MoPubNativeReplies.name
            else -> adType.name
        }

    /**
     * For example, "Tier1" becomes "Tier1Replies".
     */
    override fun getBiddingAdapterTierNameBySource(originalTierName: String): String =
        originalTierName + NATIVE_REPLIES_TIER
}
