/*
 * Turns an Appodeal rich-media (VAST) auction into a native Bid of type NATIVE. getKeywords
 * rejects an empty seller id, requests a RichMediaRequest through the rich-media keyword provider,
 * and maps each request through createBid. The post-bid flag and floor price set beforehand feed
 * the request and every tier name. Tier naming follows the MREC adapter's rules but uses "VAST"
 * and "AppodealVAST" in place of the MREC labels. The MAX state in the Bid comes from
 * appodealHBData, while tierName treats comments sources separately.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import co.`milavia`.bricks.ads.miteza.nativead.AppodealNativeRichMediaInHouseBidding
import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.providers.AppodealException
import co.`milavia`.bricks.ads.headerbidding.providers.AppodealNativeRichMediaKeywordProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.common.interfaces.isCommentsOrReplies
import com.miteza.util.MiteZaParamsProxy
import com.miteza.util.TiernameFactory

import io.bidmachine.richmedia.RichMediaRequest
import io.reactivex.Observable

/**
 * The primary constructor already gives the keyword provider a default, so callers may omit it by
 * using named arguments.
 */
class AppodealNativeRichMediaHeaderBiddingAdapterV3 (
    private val appodealHBData: AppodealHBData,
    private val mediaKeywordProvider: AppodealNativeRichMediaKeywordProvider = AppodealNativeRichMediaKeywordProvider(),
    private val nativeAdSourceType: NativeAdSourceType,
) : NativeHeaderBiddingAdapter<Bid> {

    /**
     * Starts false, and after setIsPostBid it affects the analytics name, the Bid's tier name and
     * tierName.
     */
    private var postBid: Boolean = false

    /**
     * Null until setBidFloorPrice is called, and sent as-is with each request.
     */
    private var bidFloorPrice: Double? = null
    private var auctionPrice: Double? = null

    /**
     * Uses the canonical name rather than the simple name used by the other two adapters.
     */
    override val tag: String = AppodealNativeRichMediaHeaderBiddingAdapterV3::class.java.canonicalName!!

    companion object {
        /**
         * Names AppodealNativeRichMediaInHouseBidding, and is stored in each Bid as its adapter
         * name and under "adapterNameKey".
         */
        private val adapterName: String = AppodealNativeRichMediaInHouseBidding::class.java.canonicalName!!
    }

    /**
     * Has the same effect as the primary constructor with its default provider.
     */
    constructor(
        appodealHBData: AppodealHBData,
        nativeAdSourceType: NativeAdSourceType,
    ) : this(
        appodealHBData = appodealHBData,
        mediaKeywordProvider = AppodealNativeRichMediaKeywordProvider(),
        nativeAdSourceType = nativeAdSourceType,
    )

    /**
     * A null auction result throws inside map and reaches subscribers as an error. The request is
     * carried in the extras along with the appodealHBData MAX flag.
     */
    private fun createBid(request: RichMediaRequest): Bid {
        val auctionResult = request.auctionResult ?: throw AppodealException("auction result is null")
        auctionPrice = auctionResult.price
        return Bid(
            auctionResult.price,
            BidType.NATIVE,
            adapterName,
            BiddingUtils.getBidLifeTimeMillis(appodealHBData.bidLifeTimeMillis),
            androidx.collection.arrayMapOf(
                "BIDDING_TIER_NAME" to biddingTierName,
                "APPODEAL_SELLER_ID" to appodealHBData.sellerId,
                "APPODEAL_REQUEST" to request,
                "IS_MAX_MEDIATION_ENABLED" to appodealHBData.isMaxMediationEnabled,
                "adapterNameKey" to adapterName,
            )
        )
    }

    /**
     * The "VAST" native type and the source type make up the analytics label, and post-bid comes
     * from setIsPostBid.
     */
    private fun getAnalyticsTierName(): String {
        return TiernameFactory.provideTiernameForAppodealAnalytics(
            bidderName = "Appodeal",
            adType = "Native",
            sourceType = nativeAdSourceType,
            nativeAdType = "VAST",
            isPostBid = isPostBidAdapter(),
        )
    }

    /**
     * isAppodeal is passed as false, and MAX follows appodealHBData only, even for comments
     * sources.
     */
    private val biddingTierName: String
        get() = TiernameFactory.provideTiername(
            bidderName = "Appodeal",
            adType = "Native",
            sourceType = nativeAdSourceType,
            nativeAdType = "VAST",
            isBidder = true,
            isAppodeal = false,
            isPostBid = isPostBidAdapter(),
            isMaxMediationEnabled = appodealHBData.isMaxMediationEnabled,
        )

    override val originalName: String
        get() = "AppodealVAST"

    override val sourceName: String?
        get() = nativeAdSourceType.biddingSourceName

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // No provider call happens when the seller id is empty.
        if (appodealHBData.sellerId.isEmpty()) {
            return Observable.error(AppodealException("seller id is empty"))
        }
        // The provider receives the current floor and analytics name, and each emitted request
        // becomes one Bid.
        return mediaKeywordProvider.getKeywords(
            appodealHBData.context, appodealHBData.sellerId, appodealHBData.testAdModeAvailable,
            userSex, userBirthdayTimestampMillis, bidFloorPrice, getAnalyticsTierName()
        ).map(::createBid)
    }

    override fun isPostBidAdapter(): Boolean = postBid

    override fun setIsPostBid(postBid: Boolean) {
        this.postBid = postBid
    }

    override fun setBidFloorPrice(price: Double?) {
        bidFloorPrice = price
    }

    override val tierName: String
        get() {
            // Comments and replies take MAX from the MiteZaParamsProxy comments flag. Other
            // sources take it from appodealHBData. MAX wins over Inhouse, and the in-house feed
            // flag applies to any source.
            var name = nativeAdSourceType.getBiddingAdapterTierNameBySource("AppodealVAST")
            // Reads MiteZaParamsProxy on every access, so the tier name follows the current flag
            // values rather than those at construction.
            val isMaxMediationEnabledForComments = nativeAdSourceType.isCommentsOrReplies && MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled()
            if (isPostBidAdapter()) name += " PostBid"
            if (isMaxMediationEnabledForComments || (!nativeAdSourceType.isCommentsOrReplies && appodealHBData.isMaxMediationEnabled)) {
                name += " MAX"
            } else if (MiteZaParamsProxy.isInHouseFeedNativeEnabled()) {
                name += " Inhouse"
            }
            return name
        }

}
