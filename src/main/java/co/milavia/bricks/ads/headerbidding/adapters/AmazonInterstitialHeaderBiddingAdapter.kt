/*
 * Turns Amazon's keyword answer for one slot into an interstitial Bid. getKeywords fails at once
 * when slotId is empty; otherwise it maps each model from the provider through
 * getKeywordsInternal. That method reads the amznslots value from the trimmed keywords and looks
 * up its price in the price list. If the slot is not listed, it passes the slot to keywordsMapper
 * and uses the list's minimum price. isVast selects the tier name and is also stored in the bid's
 * extras.
 */
package co.`milavia`.bricks.ads.headerbidding.adapters

import androidx.collection.arrayMapOf
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonException
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.ads.util.BiddingUtils
import com.mopub.mobileads.AmazonInterstitialBiddingAd
import io.reactivex.Observable

class AmazonInterstitialHeaderBiddingAdapter(
    private val amazonHBData: AmazonHBData,
    private val isVast: Boolean,
    private val amazonKeywordsProvider: AmazonKeywordsProvider,
    private val keywordsMapper: (String) -> Unit,
) : InterstitialHeaderBiddingAdapter<Bid> {
    companion object {
        /**
         * The bid carries this class name as its adapter name; `!!` throws when the companion is
         * initialised if canonicalName is null.
         */
        private val ADAPTER_NAME = AmazonInterstitialBiddingAd::class.java.canonicalName!!
    }

    override val tag = "AmazonInterstitialHeaderBiddingAdapter"
    override val tierName = if (isVast) "AmazonVAST" else "Amazon"
    /**
     * Returns the interface default, which is null.
     */
    override val sourceName: String?
        get() = super.sourceName

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // An empty slotId ends in an error without ever calling the provider.
        return if (amazonHBData.slotId.isEmpty()) {
            Observable.error(AmazonException("Invalid slotId"))
        } else amazonKeywordsProvider.getKeywords(amazonHBData.slotId)
            .map { getKeywordsInternal(it) }
    }

    private fun getKeywordsInternal(model: AmazonKeywordsModel): Bid {
        // Only leading and trailing commas are stripped, so ",a,b," becomes "a,b".
        val fullKeywords = model.keywords.trim(',')
        // The exception is thrown inside map, so it reaches subscribers as an onError, not as a
        // crash.
        val amazonSlot = BiddingUtils.getKeywordsParam(fullKeywords, "amznslots:")
                ?: throw IllegalArgumentException("can't find amazon slots from $fullKeywords")


        // priceList must not be null, or this throws; the first entry whose name equals the slot
        // wins.
        val availablePrice = amazonHBData.priceList!!.data.find { it.name == amazonSlot }
        // An unlisted slot is reported to keywordsMapper before falling back to minPrice, which
        // must also be non-null.
        val price = availablePrice?.value ?: run {
            keywordsMapper.invoke(amazonSlot)
            amazonHBData.priceList!!.minPrice!!
        }

        return Bid(
            price,
            BidType.INTERSTITIAL,
            ADAPTER_NAME,
            fullKeywords,
            BiddingUtils.getBidLifeTimeMillis(amazonHBData.bidLifeTimeMillis),
            arrayMapOf(
                "AMAZON_CREATIVE_ID" to model.creativeId,
                "AMAZON_FULL_KEYWORDS" to fullKeywords,
                "BIDDING_TIER_NAME" to AmazonUtils.getBannerTierName(fullKeywords),
                "AMAZON_IS_VAST" to isVast,
                "AMAZON_REVENUE" to price / 1000,
                "AMAZON_AD_UNIT_ID" to amazonHBData.mopubLoadId
            )
        )
    }
}
