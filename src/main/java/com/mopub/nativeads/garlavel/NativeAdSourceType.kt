/*
 * Defines a closed set of native ad source kinds. Each kind has a source name, and its subtype
 * supplies a bidding source name and rules for naming tiers. The companion object holds the shared
 * string keys and tier suffixes.
 */
package com.mopub.nativeads.garlavel

import com.mopub.nativeads.events.NativeAdType

sealed class NativeAdSourceType(val sourceName: String) {
    /**
     * This is nullable, so a subtype may have no bidding source.
     */
    abstract val biddingSourceName: String?
    abstract fun getTierNameBySource(initialTierName: String?, adType: NativeAdType): String
    abstract fun getBiddingAdapterTierNameBySource(originalTierName: String): String

    companion object {
        const val NATIVE_ADS_TYPE_SOURCE = "native"
        const val NATIVE_ADS_TYPE_SOURCE_COMMENTS = "native_comments"
        const val NATIVE_ADS_TYPE_SOURCE_REPLIES = "native_replies"
        const val NATIVE_BIDDING = "native_bidding"
        const val NATIVE_BIDDING_COMMENTS = "native_comments_bidding"
        const val NATIVE_BIDDING_REPLIES = "native_replies_bidding"
        /**
         * These suffixes are added to the end of bidding adapter tier names;
         * NativeAdRepliesSourceType adds the replies one.
         */
        const val NATIVE_COMMENTS_TIER = "Comments"
        const val NATIVE_REPLIES_TIER = "Replies"
    }
}
