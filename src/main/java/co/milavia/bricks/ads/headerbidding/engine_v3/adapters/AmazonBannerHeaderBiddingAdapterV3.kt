/*
 * Turns an Amazon keyword response into a banner Bid for the header bidding engine. getKeywords
 * checks the slot id, then asks the keywords provider for keywords and maps each emitted model
 * through getKeywordsInternal. That method pulls the slot key out of the keywords and prices it
 * from the price list, falling back to the minimum price and reporting the unknown key through
 * wrongSlotsAction. It then picks a tier name based on the in-house mediation flag and packs the
 * price, keywords, lifetime and ad metadata into the Bid. The secondary constructor builds a
 * provider sized 320x50 from the same bidding data.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.miteza.AmazonBannerInHouseBidding
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.keywords.HeaderBiddingType
import co.`milavia`.bricks.ads.headerbidding.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.headerbidding.utils.AmazonUtils
import co.`milavia`.bricks.ads.headerbidding.utils.BiddingUtils

import com.miteza.util.BannerAdType
import com.mopub.mobileads.AmazonBannerBiddingAd

import io.reactivex.Observable

/**
 * @param amazonHBData amazon header bidding params
 * @param wrongSlotsAction what to do if can't find key in received keywords.
 * @param isAdmobBannerMediationEnabled is admob mediation enabled for this particulate place
 */
internal class AmazonBannerHeaderBiddingAdapterV3(
    private val amazonHBData: AmazonHBData,
    private val wrongSlotsAction: (String) -> Unit,
    private val amazonKeywordsProvider: AmazonKeywordsProvider,
    private val isAdmobBannerMediationEnabled: Boolean,
    private val isInHouseBannerMediationEnabled: Boolean
) : BannerHeaderBiddingAdapter<Bid> {

    /**
     * Builds the keywords provider from the app id, test mode flag and context in amazonHBData,
     * with the fixed banner size from the companion object.
     */
    constructor(
        amazonHBData: AmazonHBData,
        wrongSlotsAction: (String) -> Unit,
        isAdmobBannerMediationEnabled: Boolean,
        isInHouseBannerMediationEnabled: Boolean
    ) : this(
        amazonHBData,
        wrongSlotsAction,
        AmazonKeywordsProvider(
            amazonHBData.appId,
            amazonHBData.testAdModeAvailable,
            amazonHBData.context,
            AMAZON_AD_WIDTH,
            AMAZON_AD_HEIGHT
        ),
        isAdmobBannerMediationEnabled,
        isInHouseBannerMediationEnabled
    )

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long):
            Observable<Bid> {
        // An empty slot id fails the stream at once, without any request to the provider.
        return if (amazonHBData.slotId.isEmpty()) {
            Observable.error(Throwable("amazon banner bidding slotId is null"))
        } else {
            // The map runs once per emitted model; an exception thrown inside getKeywordsInternal
            // reaches subscribers as the Observable's error.
            amazonKeywordsProvider.getKeywords(amazonHBData.slotId)
                .map { getKeywordsInternal(it) }
        }
    }

    private fun getKeywordsInternal(amazonKeywordsModel: AmazonKeywordsModel): Bid {
        // Only leading and trailing commas are removed, so ",a:1,b:2," becomes "a:1,b:2" and inner
        // separators stay.
        val keywords = amazonKeywordsModel.keywords.trim(',')
        val amznSlotKey = BiddingUtils.getKeywordsParam(keywords, "amznslots:")
            ?: throw IllegalArgumentException("can't find amazon slots from $keywords")

        // If several price entries share the slot key, the first one in list order sets the price.
        var value =
                amazonHBData.priceList!!.data.firstOrNull { it.name == amznSlotKey }?.value
        // The callback gets the unmatched slot key before the minimum price is used in its place.
        if (value == null) {
            wrongSlotsAction.invoke(amznSlotKey)
            //if we dont have this slot in our prices, use minimal
            value = amazonHBData.priceList!!.minPrice
        }

        // The in-house flag alone decides the tier helper here; the AdMob flag plays no part in
        // the bid's tier name.
        val tierName = if (isInHouseBannerMediationEnabled) {
            AmazonUtils.getBannerInhouseTierName(keywords.toString())
        } else{
            AmazonUtils.getBannerTierName(keywords.toString())
        }

        // AMAZON_REVENUE is the price divided by 1000, so a price of 2000 is stored as 2.
        return Bid(value,
            BidType.BANNER,
            MOPUB_ADAPTER_NAME,
            keywords,
            BiddingUtils.getBidLifeTimeMillis(amazonHBData.bidLifeTimeMillis),
            arrayMapOf(
                "AMAZON_CREATIVE_ID" to amazonKeywordsModel.creativeId,
                "AMAZON_FULL_KEYWORDS" to keywords,
                "IS_AMAZON_BANNER" to true,
                //tier name used as bid info
                "BIDDING_TIER_NAME" to tierName,
                "AMAZON_REVENUE" to value / 1000,
                "AMAZON_AD_UNIT_ID" to amazonHBData.mopubLoadId,
                "HEADER_BIDDING_TYPE" to HeaderBiddingType.AMAZON,
                "adapterNameKey" to FUN_PUB_ADAPTER_NAME,
                "miteZaBannerAdType" to BannerAdType.AmazonHB
            )
        )
    }


    /**
     * Order matters: when both mediation flags are true, the in-house name wins over the AdMob
     * one.
     */
    override val tierName: String
        get() = when {
            isInHouseBannerMediationEnabled -> {
                "Amazon Inhouse"
            }
            isAdmobBannerMediationEnabled -> {
                "Amazon Admob"
            }
            else -> {
                "Amazon"
            }
        }

    companion object {
        private val MOPUB_ADAPTER_NAME: String = AmazonBannerBiddingAd::class.java.canonicalName!!
        private val FUN_PUB_ADAPTER_NAME: String = AmazonBannerInHouseBidding::class.java.canonicalName!!
        /**
         * Banner size passed to the keywords provider by the secondary constructor.
         */
        const val AMAZON_AD_WIDTH = 320
        const val AMAZON_AD_HEIGHT = 50
    }
}
