/*
 * Turns a BidMachine interstitial auction into an INTERSTITIAL bid for the header bidding engine.
 * getKeywords first checks the seller id, then asks the keyword provider for an auctioned request.
 * It maps each emitted request through createBid. createBid reads the auction price and packs the
 * request, the seller id, the tier name and the bidding type into the bid's extras, where the
 * later ad load finds them.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.headerbidding.adapters.InterstitialHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.keywords.HeaderBiddingType
import co.`milavia`.bricks.ads.headerbidding.providers.AppodealException
import co.`milavia`.bricks.ads.headerbidding.providers.AppodealInterstitialKeywordProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.miteza.util.TiernameFactory

import io.bidmachine.interstitial.InterstitialRequest
import io.reactivex.Observable

/**
 * Appodeal (BidMachine) interstitial adapter of the header bidding engine v3, as the banner one:
 * the auction's price becomes an INTERSTITIAL bid that carries the request for the ad's load.
 */
class AppodealInterstitialAdapterV3 @JvmOverloads constructor(
    private val appodealHBData: AppodealHBData,
    private val keywordProvider: AppodealInterstitialKeywordProvider = AppodealInterstitialKeywordProvider()
) : InterstitialHeaderBiddingAdapter<Bid> {

    companion object {
        /**
         * The class's canonical name is stored as each bid's adapter name; the `!!` holds because
         * a named top-level class always has one.
         */
        private val ADAPTER_NAME: String = AppodealInterstitialAdapterV3::class.java.canonicalName!!
    }

    override val tag: String = "AppodealInterstitialAdapterV3"

    override val originalName: String
        get() = "Appodeal"

    /**
     * Gives "Appodeal PostBid" for a post-bid instance and "Appodeal" otherwise.
     */
    override val tierName: String
        get() = if (appodealHBData.isPostBid) "$originalName PostBid" else originalName

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // An empty seller id fails the stream at once with AppodealException, and no request is
        // made.
        if (appodealHBData.sellerId.isEmpty()) {
            return Observable.error(AppodealException("seller id is empty"))
        }
        // The analytics tier name passed here comes from a different factory call than the bidder
        // tier name stored in the bid's extras.
        return keywordProvider.getKeywords(
            appodealHBData.context,
            appodealHBData.sellerId,
            appodealHBData.testAdModeAvailable,
            userSex,
            userBirthdayTimestampMillis,
            null,
            TiernameFactory.provideTiernameForAppodealAnalytics(
                bidderName = originalName,
                adType = "Interstitial",
                isPostBid = appodealHBData.isPostBid,
            ),
        ).map(::createBid)
    }

    private fun createBid(request: InterstitialRequest): Bid {
        // A request can succeed without an auction result; throwing inside map ends the Observable
        // with that error instead of emitting a priceless bid.
        val auctionResult = request.auctionResult ?: throw AppodealException("auction result is null")
        // The five-argument constructor leaves the keywords null. The price is
        // auctionResult.price, and the lifetime is what BiddingUtils derives from the configured
        // lifetime.
        return Bid(
            auctionResult.price,
            BidType.INTERSTITIAL,
            ADAPTER_NAME,
            BiddingUtils.getBidLifeTimeMillis(appodealHBData.bidLifeTimeMillis),
            arrayMapOf<String, Any>(
                "APPODEAL_SELLER_ID" to appodealHBData.sellerId,
                "APPODEAL_REQUEST" to request,
                "BIDDING_TIER_NAME" to TiernameFactory.provideTiername(
                    bidderName = originalName,
                    adType = "Interstitial",
                    isBidder = true,
                    isPostBid = appodealHBData.isPostBid,
                ),
                "HEADER_BIDDING_TYPE" to HeaderBiddingType.APPODEAL,
            )
        )
    }
}
