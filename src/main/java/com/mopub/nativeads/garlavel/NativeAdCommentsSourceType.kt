/*
 * Gives native ads shown among a post's comments their bidding source name and tier names, kept
 * apart from the gallery's.
 */
package com.mopub.nativeads.garlavel

import com.mopub.nativeads.events.NativeAdType

/**
 * Native ads placed among the comments of a post.
 */
object NativeAdCommentsSourceType : NativeAdSourceType(NativeAdSourceType.NATIVE_ADS_TYPE_SOURCE_COMMENTS) {
    override val biddingSourceName: String
        get() = NATIVE_BIDDING_COMMENTS

    override fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String =
        when (adType) {
            // A MoPub native ad keeps a non-blank given tier name. A null, empty or blank one
            // falls back to the comments name, so " " becomes "MoPubNativeComments".
            NativeAdType.MoPubNative -> initialTierName?.takeIf { it.isNotBlank() } ?: NativeAdType.MoPubNativeComments.name
            else -> adType.name
        }

    /**
     * Example: "Bidder" becomes "BidderComments".
     */
    override fun getBiddingAdapterTierNameBySource(originalTierName: String): String =
        originalTierName + NATIVE_COMMENTS_TIER
}
