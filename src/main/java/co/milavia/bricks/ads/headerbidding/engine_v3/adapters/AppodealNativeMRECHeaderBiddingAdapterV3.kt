/*
 * Turns an Appodeal 300x250 (MREC) auction into a native Bid of type NATIVE_MREC. getKeywords
 * checks the seller id and requests a BannerRequest with the stored floor price and an analytics
 * tier name. It maps the result straight through createBid, without writing to any shared storage.
 * The post-bid flag set through setIsPostBid feeds the analytics name, the Bid's tier name and
 * tierName, so it must be set before getKeywords runs. The MAX state stored in the Bid and in
 * biddingTierName comes from appodealHBData. tierName also checks MiteZaParamsProxy flags that
 * depend on the native source type.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.annotation.VisibleForTesting

import co.`milavia`.bricks.ads.miteza.nativead.AppodealNativeMrecInHouseBidding
import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.providers.AppodealBannerKeywordProvider
import co.`milavia`.bricks.ads.headerbidding.providers.AppodealException
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.common.interfaces.isCommentsOrReplies
import com.miteza.util.MiteZaParamsProxy
import com.miteza.util.TiernameFactory

import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.reactivex.Observable

/**
 * Инхаус-адаптер для MREC хэдер биддинга Appodeal.
 *
 * @param appodealHBData     - настройки хэдер биддинга
 * @param nativeAdSourceType - тип источника
 * @param keywordProvider    - провайдер ключевых слов
 *
 */
class AppodealNativeMRECHeaderBiddingAdapterV3 @VisibleForTesting constructor(
    private val appodealHBData: AppodealHBData,
    private val keywordProvider: AppodealBannerKeywordProvider,
    private val nativeAdSourceType: NativeAdSourceType,
) : NativeHeaderBiddingAdapter<Bid> {

    /**
     * Read through isPostBidAdapter by all three tier-name paths, unlike the banner adapter, which
     * uses this flag only in tierName.
     */
    private var postBid: Boolean = false

    /**
     * Null until setBidFloorPrice is called, and forwarded as-is to the keyword provider on each
     * request.
     */
    private var bidFloorPrice: Double? = null
    private var auctionPrice: Double? = null

    /**
     * Unlike the banner adapter, the tag is this adapter's own simple class name.
     */
    override val tag: String = AppodealNativeMRECHeaderBiddingAdapterV3::class.java.simpleName

    companion object {
        /**
         * Stored in each Bid as its adapter name and again under "adapterNameKey".
         */
        private val adapterName: String = AppodealNativeMrecInHouseBidding::class.java.canonicalName!!
    }

    /**
     * Supplies a keyword provider fixed to the 300x250 size.
     */
    constructor(
        appodealHBData: AppodealHBData,
        nativeAdSourceType: NativeAdSourceType,
    ) : this(appodealHBData, AppodealBannerKeywordProvider(BannerSize.Size_300x250), nativeAdSourceType)

    /**
     * A null auction result throws inside map, so subscribers receive an error. The extras record
     * the appodealHBData MAX flag, not the comments-specific rule that tierName uses.
     */
    private fun createBid(request: BannerRequest): Bid {
        val auctionResult = request.auctionResult ?: throw AppodealException("auction result is null")
        auctionPrice = auctionResult.price
        return Bid(
            auctionResult.price,
            BidType.NATIVE_MREC,
            adapterName,
            BiddingUtils.getBidLifeTimeMillis(appodealHBData.bidLifeTimeMillis),
            androidx.collection.arrayMapOf(
                "BIDDING_TIER_NAME" to biddingTierName,
                "APPODEAL_SELLER_ID" to appodealHBData.sellerId,
                "APPODEAL_REQUEST" to request,
                "IS_MAX_MEDIATION_ENABLED" to appodealHBData.isMaxMediationEnabled,
                "adapterNameKey" to adapterName,
            ),
        )
    }

    /**
     * The source type and the "MREC" native type go into the analytics name, so the same adapter
     * reports different names for different sources.
     */
    private fun getAnalyticsTierName(): String = TiernameFactory.provideTiernameForAppodealAnalytics(
        bidderName = "Appodeal",
        adType = "Native",
        sourceType = nativeAdSourceType,
        nativeAdType = "MREC",
        isPostBid = isPostBidAdapter(),
    )

    /**
     * isAppodeal is passed as false, and MAX comes only from appodealHBData. For comments sources
     * this can differ from the MAX decision in tierName.
     */
    private val biddingTierName: String
        get() = TiernameFactory.provideTiername(
            bidderName = "Appodeal",
            adType = "Native",
            sourceType = nativeAdSourceType,
            nativeAdType = "MREC",
            isBidder = true,
            isAppodeal = false,
            isPostBid = isPostBidAdapter(),
            isMaxMediationEnabled = appodealHBData.isMaxMediationEnabled,
        )

    override val originalName: String
        get() = "AppodealMREC"

    /**
     * Delegates to the source type, so the value depends entirely on nativeAdSourceType.
     */
    override val sourceName: String?
        get() = nativeAdSourceType.biddingSourceName

    override fun getKeywords(
        userSex: String,
        userBirthdayTimestampMillis: Long,
    ): Observable<Bid> {
        // An empty seller id ends the call with an error Observable before any request is built.
        if (appodealHBData.sellerId.isEmpty()) {
            return Observable.error(AppodealException("seller id is empty"))
        }
        // Each emitted request becomes one Bid. A later change to the floor price or post-bid flag
        // does not affect a request already in flight.
        return keywordProvider.getKeywords(
            appodealHBData.context,
            appodealHBData.sellerId,
            appodealHBData.testAdModeAvailable,
            userSex,
            userBirthdayTimestampMillis,
            bidFloorPrice,
            getAnalyticsTierName(),
        ).map(::createBid)
    }

    /**
     * Backs every tier name this adapter produces.
     */
    override fun isPostBidAdapter(): Boolean = postBid

    override fun setIsPostBid(postBid: Boolean) {
        this.postBid = postBid
    }

    /**
     * A null price is stored as-is and passed on to the provider.
     */
    override fun setBidFloorPrice(price: Double?) {
        bidFloorPrice = price
    }

    override val tierName: String
        get() {
            // For comments or replies, MAX depends only on the MiteZaParamsProxy comments flag.
            // For other sources it depends on appodealHBData.isMaxMediationEnabled. Otherwise "
            // Inhouse" is added whenever the in-house feed flag is on, for any source. Example: a
            // comments source with the comments flag off and the in-house flag on gives the base
            // name plus " Inhouse".
            var name = nativeAdSourceType.getBiddingAdapterTierNameBySource("AppodealMREC")
            // Reads MiteZaParamsProxy on every access rather than caching, so consecutive reads
            // can differ if that flag changes.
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
