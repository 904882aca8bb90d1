/*
 * Turns an Amazon VAST keyword response into a native VAST header-bidding Bid. getKeywords rejects
 * an empty slot id; otherwise it passes the slot to the AmazonVastKeywordsProvider and maps each
 * AmazonKeywordsModel through createBid. createBid prices the slot from the price list and chooses
 * an ad class from the source type. It then packs the keywords, VAST markup built from the
 * settings' URL and params, the revenue and a tier name into the bid extras. tierName labels the
 * adapter from the source type and the remote MAX and in-house flags.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf
import co.`milavia`.bricks.ads.miteza.nativead.AmazonNativeInHouseFreeScrollNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.AmazonNativeVastInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.nativead.AmazonVastInHouseCommentsBiddingAd
import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonVastHBSettings
import co.`milavia`.bricks.ads.headerbidding.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonException
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonVastKeywordsProvider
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

/**
 * The primary constructor is private, so instances come only through the secondary constructor,
 * which builds the keyword provider itself.
 */
class AmazonVastHeaderBiddingAdapterV3 private constructor(
    private val hbData: AmazonHBData,
    private val wrongSlotsAction: (String) -> Unit,
    private val settings: AmazonVastHBSettings,
    private val keywordsProvider: AmazonVastKeywordsProvider,
    private val sourceType: NativeAdSourceType,
) : NativeHeaderBiddingAdapter<Bid> {

    /**
     * The provider gets the same settings object that getVastAdm later reads for the VAST URL and
     * params, together with the app id, context and test-mode flag.
     */
    constructor(
        amazonHBData: AmazonHBData,
        amazonVastHBSettings: AmazonVastHBSettings,
        wrongSlotsAction: (String) -> Unit,
        nativeAdSourceType: NativeAdSourceType,
    ) : this(
        amazonHBData,
        wrongSlotsAction,
        amazonVastHBSettings,
        AmazonVastKeywordsProvider(
            amazonHBData.appId,
            amazonHBData.context,
            amazonHBData.testAdModeAvailable,
            amazonVastHBSettings
        ),
        nativeAdSourceType,
    )

    /**
     * Each createBid call assigns this before reading it back, so no price carries over from an
     * earlier bid.
     */
    private var price: Double? = null

    /**
     * Comments and replies map to the comments ad class, the new gallery maps to the free-scroll
     * ad, and every other source, the plain gallery included, maps to the VAST in-house ad.
     * Comments is matched with is and replies with ==, and both lead to the same class.
     */
    private fun getAdapterNameBySource() : String {
        return if (sourceType is NativeAdCommentsSourceType || sourceType == NativeAdRepliesSourceType)
            getCommentsAdapterName()
        else if (sourceType is NativeAdNewGallerySourceType)
            getFreeScrollAdapterName()
        else getVastInHouseAdapterName()
    }

    /**
     * An empty slot id fails the stream with AmazonException before the provider is called. An
     * exception thrown inside createBid arrives as an error on the returned Observable.
     */
    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        if (hbData.slotId.isEmpty()) {
            return Observable.error(AmazonException("slot id is empty"))
        }

        return keywordsProvider.getKeywords(hbData.slotId).map { createBid(it) }
    }



    private fun createBid(amazonKeywordsModel: AmazonKeywordsModel): Bid {

        // Strips only leading and trailing commas, so ",a,b," becomes "a,b". The trimmed string
        // feeds the slot lookup, the VAST markup and the tier name.
        val keywords = amazonKeywordsModel.keywords.trim(',')
        val amazonSlotName = BiddingUtils.getKeywordsParam(keywords, "amznslots:")
        // If there is no amznslots value, this throws IllegalArgumentException and no bid is
        // built.
        require(amazonSlotName != null) {
            "can't find amazon vast slots from $keywords"
        }
        // Takes the first price-list entry whose name equals the slot name. The price list must be
        // non-null here, or the !! throws.
        price = hbData.priceList!!.data.firstOrNull { it.name == amazonSlotName }?.value

        // Unknown slot: report it and fall back to the minimal price
        if (price == null) {
            wrongSlotsAction(amazonSlotName)
            price = hbData.priceList!!.minPrice
        }

        val priceVal = price!!

        // getAdapterNameBySource runs twice, for the Bid and for adapterNameKey, and gives the
        // same name both times because sourceType never changes. AMAZON_REVENUE is the price
        // divided by 1000, so a price of 4.0 gives 0.004.
        return Bid(
                priceVal,
                BidType.NATIVE_VAST,
                getAdapterNameBySource(),
                BiddingUtils.getBidLifeTimeMillis(hbData.bidLifeTimeMillis),
                arrayMapOf(
                        "AMAZON_CREATIVE_ID" to amazonKeywordsModel.creativeId,
                        "AMAZON_FULL_KEYWORDS" to keywords,
                        "AMAZON_VAST_ADM" to getVastAdm(keywords),
                        "AMAZON_REVENUE" to priceVal / 1000,
                        "BIDDING_TIER_NAME" to getVastTierName(keywords),
                        "adapterNameKey" to getAdapterNameBySource()
                )
        )
    }

    /**
     * Gallery types share one helper that also takes the MAX mediation flag, while comments and
     * replies use separate helpers without it. The when has no else branch, so these cases must
     * cover every source type for it to compile.
     */
    private fun getVastTierName(keywords: String): String {
        return when (sourceType) {
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> {
                AmazonUtils.getVastNativeTierName(keywords, hbData.isMaxMediationEnabled)
            }
            NativeAdCommentsSourceType -> {
                AmazonUtils.getVastCommentsTierName(keywords)
            }
            NativeAdRepliesSourceType -> {
                AmazonUtils.getVastRepliesTierName(keywords)
            }
        }
    }
    
    private fun getCommentsAdapterName() = AmazonVastInHouseCommentsBiddingAd::class.java.canonicalName!!

    private fun getFreeScrollAdapterName() = AmazonNativeInHouseFreeScrollNativeAd::class.java.canonicalName!!

    private fun getVastInHouseAdapterName() = AmazonNativeVastInHouseBiddingAd::class.java.canonicalName!!

    override val tag: String
        get() = "AmazonVastHeaderBiddingAdapterV3"

    override val originalName: String
        get() = ORIGINAL_TIER_NAME

    override val sourceName: String?
        get() = sourceType.biddingSourceName

    /**
     * Starts from the source type's tier name for "AmazonVAST". Comments or replies with AppLovin
     * comments mediation on give "<name> MAX". Other comments or replies, or MAX mediation off,
     * give "<name> Inhouse" if in-house feed native is on, else the bare name. Only a non-comments
     * source with MAX on gives the final "<name> MAX".
     */
    override val tierName: String
        get() {
            val vastTierName = sourceType.getBiddingAdapterTierNameBySource(originalName)

            return when {
                sourceType.isCommentsOrReplies && MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled() ->
                    "${vastTierName} MAX"
                sourceType.isCommentsOrReplies || !hbData.isMaxMediationEnabled ->
                    if (MiteZaParamsProxy.isInHouseFeedNativeEnabled()) {
                        vastTierName + " Inhouse"
                    } else {
                        vastTierName
                    }
                else -> "${vastTierName} MAX"
            }
        }

    /**
     * The result is stored as AMAZON_VAST_ADM in the bid extras.
     */
    private fun getVastAdm(keywords: String): String {
        return AmazonUtils.getVastAdm(settings.vastUrl, settings.vastUrlParams, keywords)
    }

    private companion object {

        /**
         * Base name passed to getBiddingAdapterTierNameBySource through originalName.
         */
        @Deprecated("use dynamic for that")
        const val ORIGINAL_TIER_NAME = "AmazonVAST"
    }
}
