/*
 * Turns an Amazon keyword response into a native MREC Bid. getKeywords rejects an empty slot id or
 * an empty ad unit id, then maps each model from the keywords provider through
 * getKeywordsInternal. That method finds the slot key in the keywords and prices it from the price
 * list. If no entry matches, it falls back to the minimum price and passes the key to
 * wrongSlotsAction. The tier name depends on the native ad source type given at construction,
 * which also supplies sourceName and the adapter tier name. The secondary constructor sizes the
 * provider at 300x250.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonException
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.headerbidding.utils.AmazonUtils
import co.`milavia`.bricks.ads.headerbidding.utils.BiddingUtils

import com.mopub.nativeads.AmazonNativeMRECBiddingAd
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType

import io.reactivex.Observable

/**
 * @param amazonHBData amazon header bidding params
 * @param wrongSlotsAction what to do if can't find key in received keywords.
 */
internal class AmazonNativeMRECHeaderBiddingAdapterV3(
    private val amazonHBData: AmazonHBData,
    private val wrongSlotsAction: (String) -> Unit,
    private val amazonKeywordsProvider: AmazonKeywordsProvider,
    private val nativeAdSourceType: NativeAdSourceType,
) : NativeHeaderBiddingAdapter<Bid> {

    /**
     * Derives the keywords provider from amazonHBData, using the MREC size constants.
     */
    constructor(
        amazonHBData: AmazonHBData,
        wrongSlotsAction: (String) -> Unit,
        nativeAdSourceType: NativeAdSourceType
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
        nativeAdSourceType
    )

    override fun getKeywords(
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<Bid> {
        val slotId = amazonHBData.slotId
        return when {
            // The slot id is checked before the ad unit id, so when both are empty the error names
            // the slot id; neither case reaches the provider.
            slotId.isEmpty() -> Observable.error(
                AmazonException("Invalid slotId")
            )
            amazonHBData.mopubLoadId.isEmpty() -> Observable.error(
                AmazonException("Invalid moPub ad unit id")
            )
            else -> amazonKeywordsProvider.getKeywords(amazonHBData.slotId).map { getKeywordsInternal(it) }
        }
    }

    private fun getKeywordsInternal(amazonKeywordsModel: AmazonKeywordsModel): Bid {
        // Strips only outer commas, e.g. "a:1,b:2," becomes "a:1,b:2".
        val keywords = amazonKeywordsModel.keywords.trim(',')
        val amznSlotKey = BiddingUtils.getKeywordsParam(keywords, "amznslots:")
            ?: throw IllegalArgumentException("can't find amazon mrec slots from $keywords")

        // The first price entry whose name equals the slot key supplies the price.
        var value = amazonHBData.priceList!!.data.firstOrNull { it.name == amznSlotKey }?.value
        if (value == null) {
            wrongSlotsAction.invoke(amznSlotKey)
            //if we dont have this slot in our prices, use minimal
            value = amazonHBData.priceList!!.minPrice
        }

        // Unlike the banner bid, the metadata holds no in-house flags; AMAZON_REVENUE is the price
        // divided by 1000, so 500 becomes 0.5 if the price is fractional.
        return Bid(
            value,
            BidType.NATIVE_MREC,
            ADAPTER_NAME,
            keywords,
            BiddingUtils.getBidLifeTimeMillis(amazonHBData.bidLifeTimeMillis),
            arrayMapOf(
                "AMAZON_CREATIVE_ID" to amazonKeywordsModel.creativeId,
                "AMAZON_FULL_KEYWORDS" to keywords,
                "AMAZON_REVENUE" to value / 1000,
                "BIDDING_TIER_NAME" to resolveTierName(keywords),
                "AMAZON_AD_UNIT_ID" to amazonHBData.mopubLoadId
            )
        )
    }

    private fun resolveTierName(keywords: String): String {
        // The when has no else branch, so it compiles only while these cases cover every
        // NativeAdSourceType; both gallery types share the plain MREC tier name.
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> {
                AmazonUtils.getMrecTierName(keywords)
            }
            NativeAdCommentsSourceType -> {
                AmazonUtils.getMrecNativeCommentsTierName(keywords)
            }
            NativeAdRepliesSourceType -> {
                AmazonUtils.getMrecNativeRepliesTierName(keywords)
            }
        }
    }

    /**
     * Taken straight from the source type passed to the constructor.
     */
    override val sourceName: String?
        get() = nativeAdSourceType.biddingSourceName

    /**
     * The source type derives the tier name from the "AmazonMREC" base name.
     */
    override val tierName: String
        get() = nativeAdSourceType.getBiddingAdapterTierNameBySource("AmazonMREC")

    companion object {
        private val ADAPTER_NAME: String = AmazonNativeMRECBiddingAd::class.java.canonicalName!!
        const val AMAZON_AD_WIDTH = 300
        const val AMAZON_AD_HEIGHT = 250
    }
}
