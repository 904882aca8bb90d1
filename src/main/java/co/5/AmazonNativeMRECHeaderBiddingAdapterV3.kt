/*
 * Turns an Amazon keyword response into a native MREC header-bidding Bid. getKeywords rejects an
 * empty slot id; otherwise it asks the AmazonKeywordsProvider for keywords and maps each emitted
 * AmazonKeywordsModel through createBid. createBid prices the slot from the price list, picks the
 * SDK or in-house ad class by isSdkRenderingEnabled, and packs the keywords, revenue and tier name
 * into the bid extras. The tierName property separately labels the adapter from the source type
 * and the remote MAX and in-house flags.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf
import co.`milavia`.bricks.ads.miteza.nativead.AmazonMRECInHouseSdkBiddingAd
import co.`milavia`.bricks.ads.miteza.nativead.AmazonNativeMRECInHouseBiddingAd
import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonException
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.ads.util.BiddingUtils
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.common.interfaces.isCommentsOrReplies
import com.miteza.util.MiteZaParamsProxy
import io.reactivex.Observable

class AmazonNativeMRECHeaderBiddingAdapterV3(
    private val amazonHBData: AmazonHBData,
    private val wrongSlotsAction: (String) -> Unit,
    private val amazonKeywordsProvider: AmazonKeywordsProvider,
    private val nativeAdSourceType: NativeAdSourceType,
    private val isSdkRenderingEnabled: Boolean,
) : NativeHeaderBiddingAdapter<Bid> {

    /**
     * Builds the keyword provider from the app id, test-mode flag and context, using the 300x250
     * size from the companion constants; the primary constructor takes a ready provider instead.
     */
    constructor(
        amazonHBData: AmazonHBData,
        wrongSlotsAction: (String) -> Unit,
        nativeAdSourceType: NativeAdSourceType,
        isSdkRenderingEnabled: Boolean,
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
        nativeAdSourceType,
        isSdkRenderingEnabled
    )

    /**
     * Each createBid call assigns this before reading it back, so no price carries over from an
     * earlier bid.
     */
    private var price: Double? = null

    /**
     * An empty slot id fails the stream with AmazonException before the provider is called.
     * Otherwise each keyword model becomes one Bid, and an exception thrown inside createBid
     * arrives as an error on the returned Observable.
     */
    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        if (amazonHBData.slotId.isEmpty()) {
            return Observable.error(AmazonException("Invalid slotId"))
        }

        return amazonKeywordsProvider.getKeywords(amazonHBData.slotId).map { createBid(it) }
    }

    private fun createBid(amazonKeywordsModel: AmazonKeywordsModel): Bid {
        // Strips only leading and trailing commas, so ",a,b," becomes "a,b". The trimmed string is
        // parsed here and also stored as AMAZON_FULL_KEYWORDS.
        val keywords = amazonKeywordsModel.keywords.trim(',')
        val amazonSlotName = BiddingUtils.getKeywordsParam(keywords, "amznslots:")
        // If there is no amznslots value, this throws IllegalArgumentException and no bid is
        // built.
        require(amazonSlotName != null) {
            "can't find amazon mrec slots from $keywords"
        }
        // Takes the first price-list entry whose name equals the slot name. The price list must be
        // non-null here, or the !! throws.
        price = amazonHBData.priceList!!.data.firstOrNull { it.name == amazonSlotName }?.value

        // Unknown slot: report it and fall back to the minimal price
        if (price == null) {
            wrongSlotsAction(amazonSlotName)
            price = amazonHBData.priceList!!.minPrice
        }

        val priceVal = price !!

        // The same chosen class name goes into the Bid and is repeated under adapterNameKey in the
        // extras.
        val bidAdapterName = if (isSdkRenderingEnabled) {
            sdkBiddingAdClassName
        } else {
            inHouseAdClassName
        }

        // AMAZON_REVENUE is the price divided by 1000; for example, a price of 2.5 gives 0.0025.
        return Bid(
            priceVal,
            BidType.NATIVE_MREC,
            bidAdapterName,
            BiddingUtils.getBidLifeTimeMillis(amazonHBData.bidLifeTimeMillis),
            arrayMapOf(
                "AMAZON_CREATIVE_ID" to amazonKeywordsModel.creativeId,
                "AMAZON_FULL_KEYWORDS" to keywords,
                "AMAZON_APP_KEY" to amazonHBData.appId,
                "AMAZON_REVENUE" to priceVal / 1000,
                "BIDDING_TIER_NAME" to getMrecTierName(keywords),
                "adapterNameKey" to bidAdapterName
            )
        )
    }

    /**
     * Both gallery types share one helper that also takes the MAX mediation flag, while comments
     * and replies each use their own helper without it. The when has no else branch, so it
     * compiles only while these cases cover every source type.
     */
    private fun getMrecTierName(keywords: String): String {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> {
                AmazonUtils.getMrecTierName(keywords, amazonHBData.isMaxMediationEnabled)
            }
            NativeAdCommentsSourceType -> {
                AmazonUtils.getMrecNativeCommentsTierName(keywords)
            }
            NativeAdRepliesSourceType -> {
                AmazonUtils.getMrecNativeRepliesTierName(keywords)
            }
        }
    }

    override val tag: String
        get() = "AmazonNativeMRECHeaderBiddingAdapterV3"

    override val originalName: String
        get() = "AmazonMREC"

    override val sourceName: String?
        get() = nativeAdSourceType.biddingSourceName

    /**
     * Starts from the source type's tier name for "AmazonMREC", and branch order decides the
     * suffix. Comments or replies with AppLovin comments mediation on give "<name> MAX". Other
     * comments or replies, or any source with MAX mediation off, give "<name> Inhouse" if in-house
     * feed native is on, else the bare name. Only a non-comments source with MAX on reaches the
     * final "<name> MAX".
     */
    override val tierName: String
        get() {
            val mrecTierName = nativeAdSourceType.getBiddingAdapterTierNameBySource(originalName)

            return when {
                nativeAdSourceType.isCommentsOrReplies && MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled() ->
                    "${mrecTierName} MAX"
                nativeAdSourceType.isCommentsOrReplies || !amazonHBData.isMaxMediationEnabled ->
                    if (MiteZaParamsProxy.isInHouseFeedNativeEnabled()) {
                        mrecTierName + " Inhouse"
                    } else {
                        mrecTierName
                    }
                else -> "${mrecTierName} MAX"
            }
        }

    companion object {
        /**
         * Fully qualified names of the two ad classes a bid can point to, chosen in createBid.
         */
        private val inHouseAdClassName = AmazonNativeMRECInHouseBiddingAd::class.java.canonicalName!!
        private val sdkBiddingAdClassName = AmazonMRECInHouseSdkBiddingAd::class.java.canonicalName!!

        const val AMAZON_AD_WIDTH = 300
        const val AMAZON_AD_HEIGHT = 250
    }


}
