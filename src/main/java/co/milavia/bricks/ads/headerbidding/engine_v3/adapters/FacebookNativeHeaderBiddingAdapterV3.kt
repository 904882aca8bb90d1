/*
 * Requests a Facebook bidding-kit bid for a native placement and wraps the response in a Bid.
 * getKeywords checks the placement and app ids, passes the placement id through
 * FacebookAdPlacementModifier, and maps each provider response through createBid. Two tier labels
 * depend on the native ad source type. resolveBiddingTierName fills the bid's BIDDING_TIER_NAME
 * extra, while the tierName property builds a separate label with a MAX or Inhouse suffix. Both
 * read MiteZaParamsProxy flags each time they are evaluated.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.FacebookHBData
import co.`milavia`.bricks.ads.headerbidding.providers.FacebookException
import co.`milavia`.bricks.ads.headerbidding.providers.FacebookKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.FacebookAdPlacementModifier
import co.`milavia`.bricks.ads.util.FacebookUtils

import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.common.interfaces.isCommentsOrReplies
import com.facebook.biddingkit.gen.BidWithNotification
import com.miteza.nativeads.FacebookNativeBiddingAdMiteZa
import com.miteza.util.MiteZaParamsProxy

import io.reactivex.Observable

class FacebookNativeHeaderBiddingAdapterV3(
    private val facebookHBData: FacebookHBData,
    private val facebookKeywordsProvider: FacebookKeywordsProvider,
    private val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingAdapter<Bid> {
    /**
     * Holds the price of the latest bid built by createBid.
     */
    private var bidPrice: Double? = null

    constructor(facebookHBData: FacebookHBData, nativeAdSourceType: NativeAdSourceType) : this(
        facebookHBData,
        FacebookKeywordsProvider(),
        nativeAdSourceType
    )

    /**
     * A null price from FacebookUtils.getBidPrice throws through `!!`, and inside the map call
     * this reaches subscribers as an error. The bid keeps the raw response in its extras and gets
     * a FacebookBidNotification wrapping the same response.
     */
    private fun createBid(bidResponse: BidWithNotification): Bid =
        Bid(
            FacebookUtils.getBidPrice(bidResponse).also { bidPrice = it }!!,
            BidType.NATIVE,
            ADAPTER_NAME,
            BiddingUtils.getBidLifeTimeMillis(facebookHBData.bidLifeTimeMillis),
            ArrayMap<String, Any>(3).apply {
                putAll(
                    arrayOf(
                        "FACEBOOK_BID" to bidResponse,
                        "BIDDING_TIER_NAME" to resolveBiddingTierName(),
                        "adapterNameKey" to ADAPTER_NAME
                    )
                )
            },
            bidNotification = FacebookBidNotification(bidResponse)
        )

    /**
     * The when has no else branch, so a new NativeAdSourceType subtype will not compile until it
     * is handled here. Comments and replies check the MiteZa comments-mediation flag, while
     * galleries check isMaxMediationEnabled.
     */
    private fun resolveBiddingTierName(): String =
        when (nativeAdSourceType) {
            // Both gallery types share one name, chosen only by isMaxMediationEnabled.
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> FacebookUtils.getBiddingTierName(
                facebookHBData.isMaxMediationEnabled
            )
            NativeAdCommentsSourceType ->
                if (MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled()) {
                    "Facebook Native Comments MAX HB"
                } else {
                    "Facebook Native Comments HB"
                }
            NativeAdRepliesSourceType ->
                if (MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled()) {
                    "Facebook Native Replies MAX HB"
                } else {
                    "Facebook Native Replies HB"
                }
        }

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // If either id is empty, the stream fails without contacting the provider, and the message
        // reports both values.
        if (facebookHBData.placementId.isEmpty() || facebookHBData.appId.isEmpty()) {
            return Observable.error(
                FacebookException("Incorrect values. placementId: ${facebookHBData.placementId}, appId: ${facebookHBData.appId}")
            )
        }
        // Only the request uses the modified id; facebookHBData keeps the original placementId.
        val placementId = FacebookAdPlacementModifier.modifyPlacementId(facebookHBData.placementId)
        return facebookKeywordsProvider.getKeywords(
            facebookHBData.context,
            facebookHBData.appId,
            placementId,
            FacebookKeywordsProvider.AdSizes.AD_SIZE_NATIVE,
            facebookHBData.isTestMode
        ).map(::toBid)
    }

    override val originalName: String get() = ORIGINAL_TIER_NAME

    /**
     * Delegated to the source type, so the value changes with the type passed at construction.
     */
    override val sourceName: String? get() =
        nativeAdSourceType.getBiddingSourceName()

    override val tag: String get() {
        return "FacebookNativeHeaderBiddingAdapterV3"
    }

    /**
     * Comments and replies take " MAX" from the MiteZa comments flag, and other sources take it
     * from isMaxMediationEnabled. " Inhouse" is appended only when " MAX" was not.
     */
    override val tierName: String get() {
        // && binds tighter than ||. For example, a comments source with the comments MAX flag on
        // gets base + " MAX", and a gallery with isMaxMediationEnabled off and in-house feed on
        // gets base + " Inhouse".
        var tierName = nativeAdSourceType.getBiddingAdapterTierNameBySource(originalName)

        if (nativeAdSourceType.isCommentsOrReplies && MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled() ||
            !nativeAdSourceType.isCommentsOrReplies && facebookHBData.isMaxMediationEnabled) {
            tierName += " MAX"
        } else if (MiteZaParamsProxy.isInHouseFeedNativeEnabled()) {
            tierName += " Inhouse"
        }
        return tierName
    }


    private fun toBid(response: BidWithNotification) = createBid(response)

    companion object {
        // Formats a price to two decimals, e.g. 1.5 becomes "fb_bid:1.50".
        const val KEYWORDS_PATTERN = "fb_bid:%.2f"
        const val ORIGINAL_TIER_NAME = "Facebook"
        private val ADAPTER_NAME = FacebookNativeBiddingAdMiteZa::class.java.canonicalName!!
    }
}
