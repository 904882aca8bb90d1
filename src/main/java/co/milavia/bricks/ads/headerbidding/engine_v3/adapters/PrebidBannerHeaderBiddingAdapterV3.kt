/*
 * Requests Prebid header-bidding keywords for a banner ad unit and turns each returned keyword map
 * into a stream of Bid objects, one per bidder suffix. getKeywords checks the config id, asks the
 * keywords provider for a keyword map and flatMaps that map into getKeywordsInternal.
 * getKeywordsInternal checks the load id, then calls mapKeywordsToBid once per suffix.
 * mapKeywordsToBid builds each Bid, and its tier label depends on the in-house mediation flag.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.miteza.PrebidBannerInHouseBidding
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.keywords.HeaderBiddingType
import co.`milavia`.bricks.ads.headerbidding.keywords.PrebidException
import co.`milavia`.bricks.ads.headerbidding.keywords.PrebidKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.headerbidding.engine_v3.BiddingUtils
import co.`milavia`.bricks.ads.headerbidding.engine_v3.PrebidAdSize
import co.`milavia`.bricks.ads.headerbidding.engine_v3.PrebidUtils

import com.miteza.util.BannerAdType
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.PrebidBannerBiddingAd

import io.reactivex.Observable

import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.Signals

/**
 * When no provider is passed, the default one is built from prebidHBData.accountId.
 */
class PrebidBannerHeaderBiddingAdapterV3 @JvmOverloads constructor(
    private val prebidHBData: PrebidHBData,
    private val keywordsProvider: PrebidKeywordsProvider = PrebidKeywordsProvider(prebidHBData.accountId),
    private val isAdmobMediationBannerEnabled: Boolean,
    private val isInHouseMediationBannerEnabled: Boolean
) : BannerHeaderBiddingAdapter<Bid> {
    companion object {
        /**
         * Both names are resolved once, when the companion object loads. MOPUB_ADAPTER_NAME
         * becomes the Bid's adapter name, while FUN_PUB_ADAPTER_NAME is stored in the extras under
         * "adapterNameKey".
         */
        val MOPUB_ADAPTER_NAME: String = PrebidBannerBiddingAd::class.java.canonicalName!!
        val FUN_PUB_ADAPTER_NAME: String = PrebidBannerInHouseBidding::class.java.canonicalName!!
    }

    private fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<Bid> {
        // Runs once for each subscription. It either emits every built bid and then completes, or
        // fails without emitting any items.
        return Observable.create { emitter ->
            if (prebidHBData.mopubLoadId.isEmpty()) {
                // tryOnError does not deliver the error if the subscriber has already disposed, so
                // a late failure is not sent to the global RxJava error handler.
                emitter.tryOnError(PrebidException("prebid bidding mopub id is null"))
                return@create
            }

            val bids: MutableList<Bid> = mutableListOf()

            // Each suffix yields at most one bid. A suffix whose keywords are incomplete or have a
            // non-numeric price is skipped silently.
            for (suffix in PrebidUtils.filterBiddersKeys(keywordsMap).values) {
                val bid = mapKeywordsToBid(suffix, keywordsMap) ?: continue
                bids.add(bid)
            }

            // Bids are collected before anything is emitted. The stream fails only when no suffix
            // produced a bid; a partial set still completes normally.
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

        val mappedKeywords = PrebidUtils.mapBiddingKeywordsBySuffix(suffix, keywordsMap, maxKeyLengthConstraint)
        if (mappedKeywords.isNotEmpty() && PrebidUtils.containsAllNecessary(mappedKeywords)) {
            // The bid price comes from hb_pb, so "1.50" becomes 1.5. A value such as "abc" gives
            // null and drops the whole bid.
            val bidCpm = mappedKeywords["hb_pb"]?.toDoubleOrNull() ?: return null
            // The unsuffixed hb_adomain from the full map is copied in and overwrites any mapped
            // value.
            if (keywordsMap.containsKey("hb_adomain")) {
                mappedKeywords["hb_adomain"] = keywordsMap["hb_adomain"] ?: ""
            }

            // hb_adm and hb_nurl are left out of the keyword string. For example, {hb_pb=1.50,
            // hb_bidder=x, hb_adm=…} gives "hb_pb:1.50,hb_bidder:x", in the map's iteration order.
            val keywordsSuitableForDisplay = mappedKeywords
                .filter { it.key != "hb_adm" && it.key != "hb_nurl" }
            val keywordsString = keywordsSuitableForDisplay.entries.joinToString(",") { "${it.key}:${it.value}" }
            // The in-house flag chooses which tier-name helper turns the suffix into a label.
            val tierName = if (isInHouseMediationBannerEnabled)
                PrebidUtils.getBannerInHouseTierName(suffix) else PrebidUtils.getBannerTierName(suffix)

            return Bid(
                bidCpm,
                BidType.BANNER,
                MOPUB_ADAPTER_NAME,
                keywordsString,
                BiddingUtils.getBidLifeTimeMillis(prebidHBData.bidLifeTimeMillis),
                arrayMapOf(
                    "PREBID_FULL_KEYWORDS" to keywordsString,
                    "BIDDING_TIER_NAME" to tierName,
                    "PREBID_AD_UNIT_ID" to prebidHBData.mopubLoadId,
                    "HEADER_BIDDING_TYPE" to HeaderBiddingType.PREBID,
                    "adapterNameKey" to FUN_PUB_ADAPTER_NAME,
                    "miteZaBannerAdType" to BannerAdType.PrebidHB
                )
            )
        }
        return null
    }

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        val configId = prebidHBData.configId
        // API parameters are built here but not attached to the ad unit
        BannerBaseAdUnit.Parameters().apply { api = listOf(Signals.Api.MRAID_1) }
        // An empty config id fails at once, without calling the keywords provider.
        return if (configId.isEmpty()) Observable.error(PrebidException("Invalid config id"))
        else keywordsProvider.getKeywords(
            PrebidUtils.withApiSignals(BannerAdUnit(configId, PrebidAdSize.BANNER.width, PrebidAdSize.BANNER.height)),
            userSex,
            userBirthdayTimestampMillis
        ).flatMap { getKeywordsInternal(it) }
    }

    override fun getTierName(): String {
        // "FC" is added while the custom Prebid server is enabled. This is checked on every call.
        val tierName = if(GarlaVelParamsProxy.isCustomPrebidServerEnabled()) "Prebid FC" else "Prebid"
        // In-house takes priority over Admob. For example, with both flags on and the custom
        // server enabled, the result is "Prebid FC Inhouse".
        return when {
            isInHouseMediationBannerEnabled -> tierName + " Inhouse"
            isAdmobMediationBannerEnabled -> tierName + " Admob"
            else -> tierName
        }
    }

    override fun getTag(): String = "PrebidBannerHeaderBiddingAdapterV3"
}
