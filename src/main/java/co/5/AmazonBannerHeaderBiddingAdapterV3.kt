/*
 * Turns Amazon banner keywords into priced header-bidding bids. getKeywords checks the configured
 * slot id and asks the keywords provider for keywords for that slot. It then maps each result
 * through createBid. createBid pulls the amznslots value from the keywords, prices it from the
 * price list, and picks a tier name from the mediation flags. It then builds a Bid whose extras
 * carry the Amazon data. lastPrice is written by every createBid call, and the tierName suffix
 * follows the same flag order that createBid uses for its tier name.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.miteza.AmazonBannerInHouseBidding
import co.`milavia`.bricks.ads.miteza.AmazonBannerInHouseSdkBidding
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.keywords.HeaderBiddingType
import co.`milavia`.bricks.ads.headerbidding.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.miteza.util.BannerAdType

import io.reactivex.Observable

class AmazonBannerHeaderBiddingAdapterV3(
    private val amazonHBData: AmazonHBData,
    private val wrongSlotsAction: (String) -> Unit,
    private val amazonKeywordsProvider: AmazonKeywordsProvider,
    private val isInHouseBannerMediationEnabled: Boolean,
    private val isApplovinV2BannerMediationEnabled: Boolean,
    private val isAdaptiveBannerMediationEnabled: Boolean,
    private val isSdkRenderingEnabled: Boolean,
) : BannerHeaderBiddingAdapter<Bid> {

    /**
     * Builds the default AmazonKeywordsProvider from amazonHBData's app id, test mode flag and
     * context, using the fixed 320x50 banner size.
     */
    constructor(
        amazonHBData: AmazonHBData,
        wrongSlotsAction: (String) -> Unit,
        isInHouseBannerMediationEnabled: Boolean,
        isApplovinV2BannerMediationEnabled: Boolean,
        isAdaptiveBannerMediationEnabled: Boolean,
        isSdkRenderingEnabled: Boolean,
    ) : this(
        amazonHBData = amazonHBData,
        wrongSlotsAction = wrongSlotsAction,
        amazonKeywordsProvider = AmazonKeywordsProvider(
            amazonHBData.appId,
            amazonHBData.testAdModeAvailable,
            amazonHBData.context,
            AMAZON_AD_WIDTH,
            AMAZON_AD_HEIGHT
        ),
        isInHouseBannerMediationEnabled = isInHouseBannerMediationEnabled,
        isApplovinV2BannerMediationEnabled = isApplovinV2BannerMediationEnabled,
        isAdaptiveBannerMediationEnabled = isAdaptiveBannerMediationEnabled,
        isSdkRenderingEnabled = isSdkRenderingEnabled,
    )

    companion object {
        // This name is the adapter class a bid names, both as a Bid argument and under
        // "adapterNameKey"; isSdkRenderingEnabled picks between the two.
        private val inHouseBiddingClassName = AmazonBannerInHouseBidding::class.java.canonicalName!!
        private val inHouseSdkBiddingClassName = AmazonBannerInHouseSdkBidding::class.java.canonicalName!!

        const val AMAZON_AD_HEIGHT = 50
        const val AMAZON_AD_WIDTH = 320
    }

    /**
     * Holds the price of the most recent bid; it is null until createBid first runs and is
     * overwritten on each call.
     */
    private var lastPrice: Double? = null

    /**
     * An empty slot id fails at once without calling the provider; userSex and the birthday are
     * not used.
     */
    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        val slotId = amazonHBData.slotId
        if (slotId.isEmpty()) {
            return Observable.error(Throwable("amazon banner bidding slotId is null"))
        }
        return amazonKeywordsProvider.getKeywords(slotId)
            .map { createBid(it) }
    }

    private fun createBid(amazonKeywordsModel: AmazonKeywordsModel): Bid {
        // Only leading and trailing commas are stripped, so ",a,b," becomes "a,b".
        val bidValue = amazonKeywordsModel.keywords.trim { it == ',' }
        // Throwing inside the map step makes the returned Observable emit this error instead of a
        // bid.
        val slotKeywords = BiddingUtils.getKeywordsParam(bidValue, "amznslots:")
            ?: throw IllegalArgumentException("can't find amazon slots from $bidValue")
        // The first price entry whose name equals the slot keyword sets the price.
        lastPrice = amazonHBData.priceList!!.data.firstOrNull {
            it.name == slotKeywords
        }?.value
        // An unknown slot is reported through wrongSlotsAction, and the bid is still made at the
        // list's minimum price.
        if (lastPrice == null) {
            wrongSlotsAction(slotKeywords)
            lastPrice = amazonHBData.priceList!!.getMinPrice()
        }
        // Adaptive or AppLovin V2 mediation takes precedence over in-house, even when the in-house
        // flag is also set.
        val biddingTierName = when {
            isAdaptiveBannerMediationEnabled || isApplovinV2BannerMediationEnabled -> AmazonUtils.getBannerApplovinTierName(bidValue)
            isInHouseBannerMediationEnabled -> AmazonUtils.getBannerInhouseTierName(bidValue)
            else -> AmazonUtils.getBannerTierName(bidValue)
        }
        // The same lastPrice feeds both the Bid price and AMAZON_REVENUE, which is divided by
        // 1000, so a price of 2.5 gives 0.0025.
        return Bid(
            lastPrice!!,
            BidType.BANNER,
            if (isSdkRenderingEnabled) inHouseSdkBiddingClassName else inHouseBiddingClassName,
            BiddingUtils.getBidLifeTimeMillis(amazonHBData.bidLifeTimeMillis),
            arrayMapOf<String, Any>(
                "AMAZON_CREATIVE_ID" to amazonKeywordsModel.creativeId,
                "AMAZON_FULL_KEYWORDS" to bidValue,
                "IS_AMAZON_BANNER" to true,
                "BIDDING_TIER_NAME" to biddingTierName,
                "AMAZON_APP_KEY" to amazonHBData.appId,
                "AMAZON_REVENUE" to lastPrice!! / 1000,
                "HEADER_BIDDING_TYPE" to HeaderBiddingType.AMAZON,
                "adapterNameKey" to if (isSdkRenderingEnabled) inHouseSdkBiddingClassName else inHouseBiddingClassName,
                "miteZaBannerAdType" to BannerAdType.AmazonHB
            )
        )
    }

    /**
     * Follows the precedence used in createBid and gives "Amazon MAX", "Amazon Inhouse" or plain
     * "Amazon".
     */
    override val tierName: String get() {
        var tierName = originalName
        tierName += if (isApplovinV2BannerMediationEnabled || isAdaptiveBannerMediationEnabled)
            " MAX"
        else if (isInHouseBannerMediationEnabled)
            " Inhouse"
        else ""
        return tierName
    }

    override val originalName: String get() = "Amazon"

    override val tag: String get() = "AmazonBannerHeaderBiddingAdapterV3"
}
