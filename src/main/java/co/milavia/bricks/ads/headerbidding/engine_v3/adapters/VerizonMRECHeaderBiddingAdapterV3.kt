/*
 * Turns Verizon header-bidding responses into native MREC bids for a given native ad source type.
 * getKeywords checks the configured placement and site ids, requests MREC keywords from the
 * keywords provider, and maps each VerizonBid through getKeywordsInternal. The bid keeps the raw
 * VerizonBid and a tier name chosen from the source type. sourceName and tierName are read from
 * the source type itself.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.headerbidding.cache.VerizonBidResponseManager
import co.`milavia`.bricks.ads.headerbidding.providers.VerizonKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.VerizonAdSize

import com.mopub.nativeads.VerizonMRECBiddingAd
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType

import io.reactivex.Observable

import java.util.Locale

class VerizonMRECHeaderBiddingAdapterV3(
    private val verizonHBData: VerizonHBData,
    private val nativeAdSourceType: NativeAdSourceType,
    private val verizonKeywordsProvider: VerizonKeywordsProvider = VerizonKeywordsProvider()
) : NativeHeaderBiddingAdapter<Bid> {

    /**
     * The checks run in the order placementId, then siteId. Either one being empty returns an
     * error Observable without calling the provider.
     */
    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        return when {
            verizonHBData.placementId.isEmpty() -> Observable.error(Throwable("verizon mrec bidding placementId is null"))
            verizonHBData.siteId.isEmpty() -> Observable.error(Throwable("verizon mrec bidding siteId is null"))
            else -> verizonKeywordsProvider.getKeywords(verizonHBData.context, verizonHBData.siteId, verizonHBData.placementId,
                    VerizonAdSize.MREC, userSex, userBirthdayTimestampMillis).map(::getKeywordsInternal)
        }
    }

    private fun getKeywordsInternal(verizonBid: VerizonBidResponseManager.VerizonBid): Bid =
            Bid(
                    verizonBid.cost.toDouble(),
                    BidType.NATIVE_MREC,
                    ADAPTER_NAME,
                    formatKeywords(verizonBid.cost, verizonHBData.placementId),
                    BiddingUtils.getBidLifeTimeMillis(verizonHBData.bidLifeTimeMillis),
                    arrayMapOf(
                            "VERIZON_BID" to verizonBid,
                            "BIDDING_TIER_NAME" to resolveTierName()
                    ),
            )

    /**
     * Used as an expression without else, so this compiles only while the four listed types cover
     * every NativeAdSourceType. The two gallery types share one name.
     */
    private fun resolveTierName() = when (nativeAdSourceType) {
        NativeAdGallerySourceType, NativeAdNewGallerySourceType -> "Verizon HB Native MREC"
        NativeAdCommentsSourceType -> "Verizon HB Native Comments MREC"
        NativeAdRepliesSourceType -> "Verizon HB Native Replies MREC"
    }

    private fun formatKeywords(cpm: String, place: String) =
            String.format(Locale.US, KEYWORDS_PATTERN, cpm, place)

    override val sourceName
        get() = nativeAdSourceType.biddingSourceName

    /**
     * Separate from the BIDDING_TIER_NAME stored in each bid; this one is looked up from the
     * source type with the VerizonMREC key.
     */
    override val tierName
        get() = nativeAdSourceType.getBiddingAdapterTierNameBySource("VerizonMREC")

    override val tag = this::class.java.simpleName

    /**
     * Private companion, so the keyword pattern and the ad class name are visible only inside this
     * adapter. That class name is stored in every bid as its adapter name.
     */
    private companion object {
        const val KEYWORDS_PATTERN = "vrz_bid:%s,sa_placement_id:%s"
        val ADAPTER_NAME = VerizonMRECBiddingAd::class.java.canonicalName!!
    }

}
