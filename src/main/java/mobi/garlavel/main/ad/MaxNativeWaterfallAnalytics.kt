/*
 * Forwards MAX native waterfall request failures and timeouts to the inner events tracker. The ad
 * type comes from the native source type's sourceName, and no banner height is attached.
 * provideTiername builds the tier label from the network name plus a suffix chosen by the source
 * type and a mediation flag. No state is kept between calls.
 */
package mobi.garlavel.main.ad

import co.`milavia`.bricks.ads.miteza.banner.IMaxNativeWaterfallAnalyticsV2
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.common.interfaces.isCommentsOrReplies
import com.miteza.util.MiteZaParamsProxy
import javax.inject.Inject
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import timber.log.Timber

class MaxNativeWaterfallAnalytics @Inject constructor(
    private val adInnerEventsTracker: AdInnerEventsTracker
) : IMaxNativeWaterfallAnalyticsV2 {

    override fun onAdNetworkRequestedFailed(
        tierName: String,
        tookMs: Long,
        errorMessage: String?,
        nativeAdSourceType: NativeAdSourceType,
        waterfallRound: Int?
    ) {
        logDebug("Max Native onAdNetworkRequestedFailed $tierName $errorMessage")
        // Unlike the banner variant, the error message is sent with the event.
        adInnerEventsTracker.trackAdRequestedFail(
            adType = nativeAdSourceType.sourceName,
            tierName = tierName,
            tookMs = tookMs,
            errorMessage = errorMessage,
            round = waterfallRound
        )
    }

    override fun onAdNetworkRequestedTimedOut(tierName: String, tookMs: Long, nativeAdSourceType: NativeAdSourceType, waterfallRound: Int?) {
        logDebug("Max Native onAdNetworkRequestedTimedOut $tierName")
        // The timeout event has no error message and no height.
        adInnerEventsTracker.trackAdRequestedTimedout(
            adType = nativeAdSourceType.sourceName,
            tierName = tierName,
            tookMs = tookMs,
            round = waterfallRound
        )
    }

    override fun provideTiername(adSourceType: NativeAdSourceType, networkName: String): String {
        // A comments or replies suffix is used only when the flag is on and the source is comments
        // or replies. For example, "Foo" with the comments source gives "Foo Native Comments MAX"
        // when the flag is on, and "Foo Native MAX" when it is off.
        val isCommentsEnabled = MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled() && adSourceType.isCommentsOrReplies
        val adTypeSuffix = if (isCommentsEnabled) {
            // Any comments-or-replies source other than NativeAdCommentsSourceType gets the
            // replies suffix.
            if (adSourceType == NativeAdCommentsSourceType) NATIVE_COMMENTS_SUFFIX else NATIVE_REPLIES_SUFFIX
        } else {
            NATIVE_SUFFIX
        }
        return "$networkName $adTypeSuffix"
    }

    private fun logDebug(message: String) {
        Timber.tag(LOG_TAG).d(message)
    }

    private companion object {
        const val LOG_TAG = "MaxWaterfallNativeAdsAnalytics"
        const val NATIVE_SUFFIX = "Native MAX"
        const val NATIVE_COMMENTS_SUFFIX = "Native Comments MAX"
        const val NATIVE_REPLIES_SUFFIX = "Native Replies MAX"
    }
}
