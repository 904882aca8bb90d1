/*
 * Turns Smaato header-bidding keyword responses into native MREC bids. getKeywords checks the
 * configured publisher and ad space ids, asks the keyword provider for MREC keywords with the
 * user's sex and birthday, and maps each emitted result through createBid. Each bid's extra map
 * carries a tier name chosen from the native ad source type, while sourceName and tierName are
 * read from that source type directly.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.headerbidding.keywords.SmaatoException
import co.`milavia`.bricks.ads.headerbidding.keywords.SmaatoKeywordProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.headerbidding.engine_v3.BiddingUtils

import com.mopub.nativeads.SmaatoMRECBiddingAd
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType

import io.reactivex.Observable

class SmaatoNativeMRECHeaderBiddingAdapterV3(
    private val smaatoHBData: SmaatoHBData,
    private val keywordProvider: SmaatoKeywordProvider,
    private val nativeAdSourceType: NativeAdSourceType
) : NativeHeaderBiddingAdapter<Bid> {

    /**
     * Convenience constructor that supplies a new SmaatoKeywordProvider; the three-argument form
     * lets a different provider be passed in.
     */
    constructor(smaatoHBData: SmaatoHBData, nativeAdSourceType: NativeAdSourceType) :
            this(smaatoHBData, SmaatoKeywordProvider(), nativeAdSourceType)

    override val tag = this::class.java.simpleName

    /**
     * Validation failures reach the caller as an error Observable, not a thrown exception. The
     * publisher id is checked first, so when both ids are empty the error names only the publisher
     * id.
     */
    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        return when {
            smaatoHBData.publisherId.isEmpty() -> {
                Observable.error(SmaatoException("publisher id is empty"))
            }
            smaatoHBData.adspaceId.isEmpty() -> {
                Observable.error(SmaatoException("ad space id is empty"))
            }
            else -> {
                // Each item the provider emits becomes one Bid, and an error from the provider
                // passes through the map unchanged.
                keywordProvider.getKeywords(
                    smaatoHBData.publisherId, smaatoHBData.adspaceId, SmaatoKeywordProvider.SmaatoAdSize.MREC,
                    userSex, userBirthdayTimestampMillis
                ).map { data -> createBid(data) }
            }
        }
    }

    private fun createBid(keywordData: SmaatoKeywordProvider.SmaatoKeywordsData): Bid {
        // The extra map is built first and the provider's metadata is merged on top with plus,
        // which yields a new map in which any metadata entry with a key used here replaces the
        // value set by this adapter.
        return Bid(
            keywordData.price,
            BidType.NATIVE_MREC,
            ADAPTER_NAME,
            keywordData.keywords,
            BiddingUtils.getBidLifeTimeMillis(smaatoHBData.bidLifeTimeMillis),
            arrayMapOf(
                "BIDDING_TIER_NAME" to resolveTierName(),
                "SMAATO_PUBLISHER_ID" to smaatoHBData.publisherId,
                "SMAATO_REVENUE" to (keywordData.price / 1000),
                "SMAATO_AD_SPACE_AD" to smaatoHBData.adspaceId)
                .plus(keywordData.metadata)
        )
    }

    /**
     * The when is an expression with no else, so it compiles only while these four cases cover
     * every NativeAdSourceType; a new source type must be added here. Both gallery types share one
     * name.
     */
    private fun resolveTierName() = when (nativeAdSourceType) {
        NativeAdCommentsSourceType -> "Smaato HB Native Comments MREC"
        NativeAdRepliesSourceType -> "Smaato HB Native Replies MREC"
        NativeAdGallerySourceType, NativeAdNewGallerySourceType -> "Smaato HB Native MREC"
    }

    override val sourceName
        get() = nativeAdSourceType.biddingSourceName

    /**
     * Separate from the BIDDING_TIER_NAME put into each bid: this name is looked up from the
     * source type with the SmaatoMREC key.
     */
    override val tierName
        get() = nativeAdSourceType.getBiddingAdapterTierNameBySource("SmaatoMREC")

    companion object {
        // Resolved once and stored in every bid as its adapter name; the non-null assertion fails
        // only for a class that has no canonical name.
        private val ADAPTER_NAME = SmaatoMRECBiddingAd::class.java.canonicalName!!
    }
}
