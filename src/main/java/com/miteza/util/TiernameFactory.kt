package com.miteza.util

import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * Builds the tier names the bidding ads are reported under, word by word:
 * "<bidder> [<tier>] <ad type> [Comments|Replies] [<native ad type>] [SDK] [PostBid] [MAX] [HB]",
 * e.g. "Prebid appnexus Banner SDK HB" or "Appodeal Native Comments MREC MAX HB". A name for
 * Appodeal itself (isAppodeal) leaves out the rendering and mediation words, which only the app's
 * reports carry.
 */
object TiernameFactory {

    fun provideTiername(
        tierName: String? = null,
        adType: String,
        sourceType: NativeAdSourceType? = null,
        nativeAdType: String? = null,
        bidderName: String,
        isRenderedBySdk: Boolean = false,
        isPostBid: Boolean,
        isMaxMediationEnabled: Boolean = false,
        isBidder: Boolean = true,
        isAppodeal: Boolean = false
    ): String = listOfNotNull(
        bidderName,
        tierName?.takeIf { it.isNotEmpty() && it != bidderName },
        adType,
        when (sourceType) {
            NativeAdCommentsSourceType -> "Comments"
            NativeAdRepliesSourceType -> "Replies"
            else -> null
        },
        nativeAdType,
        "SDK".takeIf { isRenderedBySdk && !isAppodeal },
        "PostBid".takeIf { isPostBid },
        "MAX".takeIf { isMaxMediationEnabled && !isAppodeal },
        "HB".takeIf { isBidder }
    ).joinToString(" ")

    /**
     * The tier name sent to Appodeal as the request's placement id: the bidder, ad type, source and
     * post-bid words, without the rendering or mediation words that only the app's reports carry.
     */
    fun provideTiernameForAppodealAnalytics(
        bidderName: String,
        adType: String,
        sourceType: NativeAdSourceType? = null,
        nativeAdType: String? = null,
        isPostBid: Boolean
    ): String = provideTiername(
        adType = adType, sourceType = sourceType, nativeAdType = nativeAdType, bidderName = bidderName, isPostBid = isPostBid
    )
}
