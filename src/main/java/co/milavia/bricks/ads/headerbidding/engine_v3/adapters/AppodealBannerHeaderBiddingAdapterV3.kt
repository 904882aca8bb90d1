/*
 * Turns an Appodeal banner auction into a header-bidding Bid. getKeywords first rejects an empty
 * seller id. It then asks the keyword provider for a BannerRequest, passing the stored floor price
 * and an analytics tier name. It saves each request in AppodealHeaderBiddingStorage and converts
 * it with createBid. setIsPostBid and setBidFloorPrice only store values that later reads use, so
 * they must be called before getKeywords or tierName to take effect. tierName takes post-bid from
 * the flag set here, while both TiernameFactory names take it from appodealHBData.isPostBid.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.annotation.VisibleForTesting

import co.`milavia`.bricks.ads.miteza.AppodealBannerInHouseBidding
import co.`milavia`.bricks.ads.headerbidding.AppodealHeaderBiddingStorage
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.keywords.HeaderBiddingType
import co.`milavia`.bricks.ads.headerbidding.providers.AppodealBannerKeywordProvider
import co.`milavia`.bricks.ads.headerbidding.providers.AppodealException
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.miteza.util.BannerAdType
import com.miteza.util.TiernameFactory

import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.reactivex.Observable

/**
 * Инхаус БН адаптер из хедер бидинга Appodeal
 *
 * @param appodealHBData         - настройки хедер бинга
 * @param isInHouseMediationBannerEnabled - флаг включения медиации appodeal
 * @param isApplovinV2BannerMediationEnabled - флаг включения медиации appodeal-appovin max
 *
 */
class AppodealBannerHeaderBiddingAdapterV3 @VisibleForTesting constructor(
    private val appodealHBData: AppodealHBData,
    private val keywordProvider: AppodealBannerKeywordProvider,
    private val isInHouseMediationBannerEnabled: Boolean,
    private val isApplovinV2BannerMediationEnabled: Boolean,
    private val isAdaptiveBannerMediationEnabled: Boolean,
) : BannerHeaderBiddingAdapter<Bid> {

    /**
     * Starts false and is changed only by setIsPostBid. It is read only through isPostBidAdapter,
     * so it affects tierName but not the names stored in the Bid.
     */
    private var postBid: Boolean = false

    /**
     * Stays null until setBidFloorPrice is called. Each getKeywords call passes the current value
     * unchanged, so a new floor applies only to later calls.
     */
    private var bidFloorPrice: Double? = null
    private var auctionPrice: Double? = null

    /**
     * Uses the simple name of AppodealBannerInHouseBidding rather than this adapter's own class.
     */
    override val tag: String = AppodealBannerInHouseBidding::class.java.simpleName

    companion object {
        /**
         * Goes into each Bid twice: as its adapter name and under "adapterNameKey".
         */
        private val adapterName: String = AppodealBannerInHouseBidding::class.java.canonicalName!!
    }

    /**
     * Supplies a keyword provider fixed to the 320x50 banner size.
     */
    constructor(
        appodealHBData: AppodealHBData,
        isInHouseMediationBannerEnabled: Boolean,
        isApplovinV2BannerMediationEnabled: Boolean,
        isAdaptiveBannerMediationEnabled: Boolean,
    ) : this(appodealHBData, AppodealBannerKeywordProvider(BannerSize.Size_320x50), isInHouseMediationBannerEnabled, isApplovinV2BannerMediationEnabled, isAdaptiveBannerMediationEnabled)

    /**
     * Runs inside the Observable's map, so the AppodealException for a missing auction result
     * reaches subscribers as an error instead of a Bid. The request is kept in the extras so that
     * the winning bid still carries it.
     */
    private fun createBid(request: BannerRequest): Bid {
        val auctionResult = request.auctionResult ?: throw AppodealException("auction result is null")
        // Reads the computed property once, because each access calls TiernameFactory again.
        val biddingTierName = biddingTierName
        auctionPrice = auctionResult.price
        return Bid(
            auctionResult.price,
            BidType.BANNER,
            adapterName,
            BiddingUtils.getBidLifeTimeMillis(appodealHBData.bidLifeTimeMillis),
            androidx.collection.arrayMapOf<String, Any>(
                "APPODEAL_SELLER_ID" to appodealHBData.sellerId,
                "APPODEAL_REQUEST" to request,
                "BIDDING_TIER_NAME" to biddingTierName,
                "HEADER_BIDDING_TYPE" to HeaderBiddingType.APPODEAL,
                "adapterNameKey" to adapterName,
                "miteZaBannerAdType" to BannerAdType.Appodeal,
            )
        )
    }

    /**
     * Passes a null sourceType because banners have no native source. Post-bid here comes from
     * appodealHBData, not from the setIsPostBid flag.
     */
    private fun getAnalyticsTierName() = TiernameFactory.provideTiernameForAppodealAnalytics(
        bidderName = "Appodeal",
        adType = "Banner",
        sourceType = null,
        isPostBid = appodealHBData.isPostBid,
    )

    /**
     * Treats MAX as enabled when either the ApplovinV2 flag or the adaptive flag is on. The
     * in-house flag is not passed here.
     */
    private val biddingTierName: String
        get() = TiernameFactory.provideTiername(
            bidderName = "Appodeal",
            adType = "Banner",
            isBidder = true,
            isPostBid = appodealHBData.isPostBid,
            isMaxMediationEnabled = (isApplovinV2BannerMediationEnabled || isAdaptiveBannerMediationEnabled),
        )

    override val originalName: String
        get() = "Appodeal"

    override fun getKeywords(
        userSex: String,
        userBirthdayTimestampMillis: Long,
    ): Observable<Bid> {
        // Returns the error without calling the provider, so no request is made and nothing is
        // stored.
        if (appodealHBData.sellerId.isEmpty()) {
            return Observable.error(AppodealException("seller id is empty"))
        }
        return keywordProvider.getKeywords(
            appodealHBData.context,
            appodealHBData.sellerId,
            appodealHBData.testAdModeAvailable,
            userSex,
            userBirthdayTimestampMillis,
            bidFloorPrice,
            getAnalyticsTierName(),
        ).map { request ->
            AppodealHeaderBiddingStorage.bannerRequest = request
            // The storage write above runs before this call, so a request is stored even when
            // createBid then fails on a null auction result.
            createBid(request)
        }
    }

    fun isPostBidAdapter(): Boolean = postBid

    fun setIsPostBid(postBid: Boolean) {
        this.postBid = postBid
    }

    fun setBidFloorPrice(price: Double?) {
        bidFloorPrice = price
    }

    /**
     * Example: with post-bid set and only the adaptive flag on, the result is "Appodeal PostBid
     * MAX". " Inhouse" is added only when both MAX flags are off and the in-house flag is on; with
     * all flags off the result is just "Appodeal".
     */
    override val tierName: String
        get() {
            var name = originalName
            if (isPostBidAdapter()) name += " PostBid"
            if (isApplovinV2BannerMediationEnabled || isAdaptiveBannerMediationEnabled) {
                name += " MAX"
            } else if (isInHouseMediationBannerEnabled) {
                name += " Inhouse"
            }
            return name
        }
}
