/*
 * Turns Verizon header-bidding responses into banner bids. getKeywords checks the configured
 * placement and site ids and requests banner keywords from the keywords provider. It then maps
 * each returned VerizonBid through getKeywordsInternal, which builds the Bid and keeps the raw
 * VerizonBid in its extra map.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.headerbidding.cache.VerizonBidResponseManager
import co.`milavia`.bricks.ads.headerbidding.providers.VerizonKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.VerizonAdSize

import com.mopub.mobileads.VerizonBannerBiddingAd

import io.reactivex.Observable

import java.util.Locale

class VerizonBannerHeaderBiddingAdapterV3(
    private val verizonHBData: VerizonHBData,
    private val verizonKeywordsProvider: VerizonKeywordsProvider = VerizonKeywordsProvider()
) : BannerHeaderBiddingAdapter<Bid> {

    /**
     * An empty id yields an error Observable instead of a call to the provider. placementId is
     * checked before siteId.
     */
    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        val placementId = verizonHBData.placementId
        return when {
            placementId.isEmpty() -> Observable.error(Throwable("verizon banner bidding placementId is null"))
            verizonHBData.siteId.isEmpty() -> Observable.error(Throwable("verizon banner bidding siteId is null"))
            else -> verizonKeywordsProvider.getKeywords(verizonHBData.context, verizonHBData.siteId, placementId,
                    VerizonAdSize.BANNER, userSex, userBirthdayTimestampMillis).map(::getKeywordsInternal)
        }
    }

    private fun getKeywordsInternal(verizonBid: VerizonBidResponseManager.VerizonBid): Bid {
        val cpm = verizonBid.cost
        return Bid(
            cpm.toDouble(),
            BidType.BANNER,
            ADAPTER_NAME,
            formatKeywords(cpm, verizonBid.placementId),
            BiddingUtils.getBidLifeTimeMillis(verizonHBData.bidLifeTimeMillis),
            arrayMapOf(
                    "BIDDING_TIER_NAME" to "Verizon HB",
                    "VERIZON_BID" to verizonBid
            ),
        )
    }

    /**
     * For example, cost "1.25" and placement "p1" give "vrz_bid:1.25,sa_placement_id:p1".
     */
    private fun formatKeywords(cpm: String, place: String) =
            String.format(Locale.US, KEYWORDS_PATTERN, cpm, place)

    override val tag = this::class.java.simpleName

    /**
     * A fixed name, unlike the MREC adapter, which derives its tier name from the native source
     * type.
     */
    override val tierName = "Verizon"

    companion object {
        private const val KEYWORDS_PATTERN = "vrz_bid:%s,sa_placement_id:%s"
        private val ADAPTER_NAME = VerizonBannerBiddingAd::class.java.canonicalName!!
    }

}
