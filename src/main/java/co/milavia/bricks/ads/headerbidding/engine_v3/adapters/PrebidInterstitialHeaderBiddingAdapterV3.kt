/*
 * Requests Prebid header-bidding keywords for an interstitial ad unit and turns each returned
 * keyword map into a stream of interstitial Bid objects, one per bidder suffix. getKeywords checks
 * the config id, calls the keywords provider and flatMaps the returned map into
 * getKeywordsInternal. getKeywordsInternal checks the load id, then calls mapKeywordsToBid for
 * each suffix. Each bid carries three extras: the keyword string, a tier name built from the
 * suffix, and the load id. The adapter's own tier name depends only on the custom-server setting.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.headerbidding.adapters.InterstitialHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidException
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.PrebidUtils

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.PrebidStaticInterstitialBiddingAd

import io.reactivex.Observable

import java.util.Locale

import org.prebid.mobile.InterstitialAdUnit

class PrebidInterstitialHeaderBiddingAdapterV3 @JvmOverloads constructor(
    private val prebidHBData: PrebidHBData,
    private val keywordsProvider: PrebidKeywordsProvider = PrebidKeywordsProvider(prebidHBData)
) : InterstitialHeaderBiddingAdapter<Bid> {
    companion object {
        val ADAPTER_NAME: String = PrebidStaticInterstitialBiddingAd::class.java.canonicalName!!
    }

    private fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<Bid> {
        return Observable.create { emitter ->
            if (prebidHBData.mopubLoadId.isNullOrEmpty()) {
                emitter.tryOnError(PrebidException("prebid bidding mopub id is null"))
                return@create
            }

            val bids: MutableList<Bid> = mutableListOf()

            // Each suffix yields at most one bid. Suffixes that fail mapping are skipped.
            for (suffix in PrebidUtils.filterBiddersKeys(keywordsMap).values) {
                val bid = mapKeywordsToBid(suffix, keywordsMap) ?: continue
                bids.add(bid)
            }

            // The stream fails only when no suffix produced a bid. Otherwise every bid is emitted
            // and the stream completes.
            if (bids.isEmpty()) {
                emitter.tryOnError(PrebidException("empty keywords"))
            } else {
                bids.forEach { emitter.onNext(it) }
                emitter.onComplete()
            }
        }
    }

    private fun mapKeywordsToBid(suffix: String, keywordsMap: Map<String, String>): Bid? {
        val maxKeyLengthConstraint = prebidHBData.maxKeyLength
        // The suffix value is passed to the prefix-based mapper, together with the maximum key
        // length limit.
        val mappedKeywords = PrebidUtils.mapBiddingKeywordsByPrefix(suffix, keywordsMap, maxKeyLengthConstraint)
        if (mappedKeywords.isNotEmpty() && PrebidUtils.containsAllNecessary(mappedKeywords)) {
            // A missing or non-numeric hb_pb drops this bid. "2.00" becomes a CPM of 2.0.
            val bidCpm = mappedKeywords["hb_pb"]?.toDoubleOrNull() ?: return null
            // The top-level hb_adomain overwrites any value mapped for this suffix.
            if (keywordsMap.containsKey("hb_adomain")) {
                mappedKeywords["hb_adomain"] = keywordsMap["hb_adomain"] ?: ""
            }

            // hb_adm and hb_nurl are kept out of the display string. The remaining pairs are
            // joined as "key:value" with commas.
            val keywordsSuitableForDisplay = mappedKeywords
                .filter { it.key != "hb_adm" && it.key != "hb_nurl" }
            val keywordsString = keywordsSuitableForDisplay.entries.joinToString(",") { "${it.key}:${it.value}" }

            return Bid(
                bidCpm,
                BidType.INTERSTITIAL,
                ADAPTER_NAME,
                keywordsString,
                BiddingUtils.getBidLifeTimeMillis(prebidHBData.bidLifeTimeMillis),
                arrayMapOf(
                    "PREBID_FULL_KEYWORDS" to keywordsString,
                    "BIDDING_TIER_NAME" to String.format(Locale.US, "%s Prebid HB Interstitial", suffix),
                    "PREBID_AD_UNIT_ID" to prebidHBData.mopubLoadId
                )
            )
        }
        return null
    }

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        val configId = prebidHBData.configId
        // An empty config id fails fast, before any request is made.
        return if (configId.isEmpty()) Observable.error(PrebidException("Invalid config id"))
        else keywordsProvider.getKeywords(PrebidUtils.withParameters(InterstitialAdUnit(configId)), userSex, userBirthdayTimestampMillis)
            .flatMap { getKeywordsInternal(it) }
    }

    /**
     * The getter runs on every read, so it always reflects the current custom-server setting.
     */
    override val tierName: String get() = if(GarlaVelParamsProxy.isCustomPrebidServerEnabled) "Prebid FC" else "Prebid"

    override val tag: String = "PrebidInterstitialHeaderBiddingAdapterV3"
}
