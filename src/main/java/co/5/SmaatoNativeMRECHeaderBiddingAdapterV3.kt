/*
 * Header-bidding adapter that turns a Smaato MREC keyword response into a native MREC Bid for one
 * native ad source type. getKeywords validates the publisher and ad space ids, requests MREC
 * keywords and maps each result through createBid. createBid records the latest price and merges
 * fixed Smaato metadata with the provider's own. Tier names depend on the source type: tierName
 * adds a MAX or Inhouse suffix, while resolveFeedTierName picks the tier written into the bid
 * metadata.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.headerbidding.providers.SmaatoException
import co.`milavia`.bricks.ads.headerbidding.providers.SmaatoKeywordProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.SmaatoUtils

import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.common.interfaces.isCommentsOrReplies
import com.miteza.nativeads.SmaatoMRECInHouseBiddingAd
import com.miteza.util.MiteZaParamsProxy

import io.reactivex.Observable

class SmaatoNativeMRECHeaderBiddingAdapterV3 @JvmOverloads constructor(
    private val smaatoHBData: SmaatoHBData,
    private val keywordProvider: SmaatoKeywordProvider = SmaatoKeywordProvider(),
    private val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingAdapter<Bid> {

    /**
     * Price of the most recent bid built by createBid; null until the first one is built.
     */
    private var price: Double? = null

    override val tag: String = "SmaatoNativeMRECHeaderBiddingAdapterV3"

    override val originalName: String = "SmaatoMREC"

    /**
     * Example: a base name X becomes "X MAX" for a comments source with the flag on, or for a
     * gallery source with MAX mediation enabled, and "X Inhouse" in every other case.
     */
    override val tierName: String
        get() = nativeAdSourceType
        .getBiddingAdapterTierNameBySource(originalName).run {
            // Comments and replies take the MAX suffix from the MiteZa AppLovin comments flag.
            // Every other source takes it from smaatoHBData.isMaxMediationEnabled.
            if (nativeAdSourceType.isCommentsOrReplies && MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled()
                || !nativeAdSourceType.isCommentsOrReplies && smaatoHBData.isMaxMediationEnabled) "$this MAX"
            else "$this Inhouse"
        }

    override val sourceName: String?
        get() = nativeAdSourceType.biddingSourceName

    private fun createBid(keywordData: SmaatoKeywordProvider.SmaatoKeywordsData): Bid {
        price = keywordData.price

        val type = BidType.NATIVE_MREC

        val defaultBidLifeTime = smaatoHBData.bidLifeTimeMillis

        val bidLifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(defaultBidLifeTime)

        // Map.plus returns a new map, so on a duplicate key the provider metadata replaces the
        // fixed entry. SMAATO_REVENUE is price / 1000, so 2.5 becomes 0.0025.
        val metaData =
            ArrayMap<String, Any>(5).apply {
                putAll(
                    arrayOf(
                        "BIDDING_TIER_NAME" to resolveFeedTierName(),
                        "SMAATO_PUBLISHER_ID" to smaatoHBData.publisherId,
                        "SMAATO_REVENUE" to keywordData.price / 1000,
                        "SMAATO_AD_SPACE_AD" to smaatoHBData.adspaceId,
                        "adapterNameKey" to adapterClassName
                    )
                )
            } + keywordData.metadata

        return Bid(keywordData.price, type, adapterClassName, bidLifeTimeMillis, metaData)
    }

    /**
     * Maps the source type to the Smaato tier name
     * ~|Gallery, New Gallery -> Feed
     * ~|Comments -> Comments
     * ~|Replies -> Replies
     */
    private fun resolveFeedTierName(): String {
        // The when is an expression with no else branch, so it must cover every source type. This
        // tier comes from SmaatoUtils and not from tierName.
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> SmaatoUtils.getFeedTierName(smaatoHBData.isMaxMediationEnabled)
            NativeAdCommentsSourceType -> SmaatoUtils.getCommentsTierName()
            NativeAdRepliesSourceType -> SmaatoUtils.getRepliesTierName()
        }
    }

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        return when {
            // Missing ids fail at once with an error Observable and no keyword request, checking
            // the publisher id first.
            smaatoHBData.publisherId.isEmpty() -> {
                Observable.error(SmaatoException("publisher id is empty"))
            }
            smaatoHBData.adspaceId.isEmpty() -> {
                Observable.error(SmaatoException("ad space id is empty"))
            }
            else -> {
                keywordProvider.getKeywords(
                    smaatoHBData.publisherId, smaatoHBData.adspaceId,
                    SmaatoKeywordProvider.SmaatoAdSize.MREC,
                    userSex, userBirthdayTimestampMillis
                )
                    .map {
                        createBid(it)
                    }
            }
        }
    }

    companion object {
        /**
         * Used both as the bid's adapter name and as the adapterNameKey metadata value; the !!
         * throws if the class has no canonical name.
         */
        private val adapterClassName = SmaatoMRECInHouseBiddingAd::class.java.canonicalName!!
    }

}
