package co.`milavia`.bricks.ads.headerbidding.common.adapters

import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidException
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.util.PrebidUtils

import com.mopub.nativeads.garlavel.NativeAdSourceType

import io.reactivex.Observable

import org.prebid.mobile.AdUnit

/**
 * The Prebid native header-bidding adapters' common request: asks Prebid for the ad unit's
 * keywords and turns each bidder's entry of the answer (its keys cut by the bidder's name, all the
 * necessary ones present) into a bid of the subclass ([createBid]). No config id, or an answer
 * with no complete bidder, is a [PrebidException].
 */
abstract class PrebidNativeHeaderBiddingAdapterBase(
    private val prebidHBData: PrebidHBData,
    private val keywordsProvider: PrebidKeywordsProvider,
    protected val adSourceType: NativeAdSourceType
) : NativeHeaderBiddingAdapter<Bid> {

    override val tierName: String
        get() = adSourceType.getBiddingAdapterTierNameBySource(originalName)

    override val sourceName: String?
        get() = adSourceType.biddingSourceName

    /**
     * One bid of a bidder: its price, the bids' life time, the bidder's keywords joined as
     * "key:value" (without the markup and the win URL), the whole answer, the bidder's name (the
     * tier's suffix), whether the bidder is Facebook's and the bidder's markup, if any.
     */
    protected abstract fun createBid(
        cost: Double,
        bidLifeTimeMillis: Long,
        keywords: String,
        keywordsMap: Map<String, String>,
        suffix: String,
        isFacebook: Boolean,
        adm: String?
    ): Bid

    /**
     * Whether a bidder's complete keys ([filteredKeywords]) make a bid the subclass can show; it may
     * add keys of the whole answer ([keywordsMap]) to them.
     */
    protected open fun isBidValid(filteredKeywords: MutableMap<String, String>, keywordsMap: Map<String, String>): Boolean = true

    /**
     * [fbBuyerToken], when given, goes with the request as the buyer id that Facebook's bidder needs.
     */
    protected fun getKeywordsPrebid(userSex: String, userBirthdayTimestampMillis: Long, adUnit: AdUnit,
                                    fbBuyerToken: String? = null): Observable<Bid> {
        if (prebidHBData.configId.isEmpty()) {
            return Observable.error(PrebidException("Invalid config id"))
        }
        return keywordsProvider.getKeywords(adUnit, userSex, userBirthdayTimestampMillis, fbBuyerToken)
            .flatMap { keywordsMap ->
                val bids = PrebidUtils.filterBiddersKeys(keywordsMap).values.mapNotNull { bidFrom(it, keywordsMap) }
                if (bids.isEmpty()) Observable.error(PrebidException("empty keywords")) else Observable.fromIterable(bids)
            }
    }

    private fun bidFrom(bidder: String, keywordsMap: Map<String, String>): Bid? {
        val map = PrebidUtils.mapBiddingKeywordsByPrefix(bidder, keywordsMap, prebidHBData.maxKeyLength)
        if (map.isEmpty() || !PrebidUtils.containsAllNecessary(map) || !isBidValid(map, keywordsMap)) {
            return null
        }
        val cost = map["hb_pb"]?.toDoubleOrNull() ?: return null
        val keywords = map.filter { it.key != "hb_adm" && it.key != "hb_nurl" }
            .entries
            .joinToString(separator = ",") { "${it.key}:${it.value}" }
        return createBid(cost, prebidHBData.bidLifeTimeMillis, keywords, keywordsMap, bidder,
            bidder == FACEBOOK_BIDDER, map["hb_adm"])
    }

    private companion object {
        /** Prebid's bidder code of Facebook's Audience Network. */
        const val FACEBOOK_BIDDER = "audienceNetwork"
    }
}
