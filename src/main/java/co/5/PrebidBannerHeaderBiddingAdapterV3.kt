/*
 * Turns Prebid keyword targeting for a fixed-size banner into header-bidding Bid objects.
 * getKeywords checks the config id, asks the keywords provider for a keyword map, and flatMaps
 * each map into a stream of bids, one for each bidder value that yields a complete keyword set.
 * Each Bid carries the price parsed from hb_pb, a comma-joined keyword string, and extras holding
 * the tier name, store and account ids, and an adapter class name. The SDK-rendering flag chooses
 * that adapter name. bidPrice is written while each bid is built and read back at once, so it
 * holds the last parsed price.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.miteza.PrebidBannerInHouseBidding
import co.`milavia`.bricks.ads.miteza.PrebidBannerInHouseSdkBidding
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.keywords.HeaderBiddingType
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidException
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.PrebidAdSize
import co.`milavia`.bricks.ads.util.PrebidUtils

import com.miteza.util.BannerAdType
import com.miteza.util.TiernameFactory

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.Signals

class PrebidBannerHeaderBiddingAdapterV3(
    private val prebidHBData: PrebidHBData,
    private val keywordsProvider: PrebidKeywordsProvider,
    private val isInHouseMediationBannerEnabled: Boolean,
    private val isApplovinV2BannerMediationEnabled: Boolean,
    private val isAdaptiveBannerMediationEnabled: Boolean,
    private val isSdkRenderingEnabled: Boolean
) : BannerHeaderBiddingAdapter<Bid> {
    /**
     * Shared by every call on this instance; bidFrom assigns it just before building a Bid and
     * reads it back in the same call.
     */
    private var bidPrice: Double? = null

    /**
     * Builds a PrebidKeywordsProvider from the same PrebidHBData, so callers only need to pass the
     * data and the flags.
     */
    constructor(
        prebidHBData: PrebidHBData,
        isInHouseMediationBannerEnabled: Boolean,
        isApplovinV2BannerMediationEnabled: Boolean,
        isAdaptiveBannerMediationEnabled: Boolean,
        isSdkRenderingEnabled: Boolean
    ) : this(
        prebidHBData,
        PrebidKeywordsProvider(prebidHBData),
        isInHouseMediationBannerEnabled,
        isApplovinV2BannerMediationEnabled,
        isAdaptiveBannerMediationEnabled,
        isSdkRenderingEnabled
    )

    override val originalName: String get() =
        "Prebid"

    override val tag: String get() {
        return "PrebidBannerHeaderBiddingAdapterV3"
    }

    override val tierName: String get() {
        var tierName = originalName
        // MAX takes precedence over Inhouse. With the AppLovin V2 and in-house flags both true the
        // result is "Prebid MAX", with only in-house it is "Prebid Inhouse", and with neither it
        // stays "Prebid".
        tierName = if (isApplovinV2BannerMediationEnabled || isAdaptiveBannerMediationEnabled) {
            "$tierName MAX"
        } else if (isInHouseMediationBannerEnabled){
            "$tierName Inhouse"
        } else {
            tierName
        }
        return tierName
    }

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // These parameters are built but never attached to the ad unit
        BannerBaseAdUnit.Parameters().setApi(listOf(Signals.Api.MRAID_1))
        // An empty config id fails the stream at once, before the provider or any ad unit is
        // touched.
        return if (prebidHBData.configId.isEmpty()) {
            Observable.error(PrebidException("Invalid config id"))
        } else {
            // The ad unit uses the PrebidAdSize.BANNER width and height. Each keyword map the
            // provider emits is expanded by toBidsObservable into zero or more bids.
            keywordsProvider.getKeywords(
                PrebidUtils.withParameters(
                    BannerAdUnit(
                        prebidHBData.configId,
                        PrebidAdSize.BANNER.width,
                        PrebidAdSize.BANNER.height
                    )
                ),
                userSex,
                userBirthdayTimestampMillis
            ).flatMap(::toBidsObservable)
        }
    }

    private fun toBidsObservable(keywordsMap: Map<String, String>): Observable<Bid> =
        Observable.create<Bid> { it.emitBids(keywordsMap, it) }

    /**
     * As called from toBidsObservable, the receiver and the emitter argument are the same object.
     * Values from filterBiddersKeys serve as cache ids, and any that yield no bid are dropped. If
     * none remain, the stream ends with an "empty keywords" error through tryOnError, which does
     * not throw once the downstream is disposed. Otherwise every bid is emitted in order, followed
     * by completion.
     */
    private fun ObservableEmitter<Bid>.emitBids(
        keywordsMap: Map<String, String>,
        emitter: ObservableEmitter<Bid>
    ) {
        PrebidUtils.filterBiddersKeys(keywordsMap)
            .values
            .mapNotNull { bidFrom(it, keywordsMap) }
            .run {
                if (isEmpty()) {
                    emitter.tryOnError(PrebidException("empty keywords"))
                } else {
                    forEach(emitter::onNext)
                    emitter.onComplete()
                }
            }
    }

    /**
     * Returns null when the keywords gathered for cacheId are empty, lack a required key, or carry
     * an hb_pb that does not parse as a Double. For example "1.50" yields 1.5, while "abc" yields
     * null.
     */
    private fun bidFrom(cacheId: String, keywords: Map<String, String>): Bid? {
        val map = PrebidUtils.mapBiddingKeywordsByPrefix(cacheId, keywords, prebidHBData.maxKeyLength)

        return if (map.isNotEmpty() && PrebidUtils.containsAllNecessary(map)) {
            // The elvis return leaves bidFrom before the assignment happens, so an unparsable
            // price keeps the earlier bidPrice value.
            bidPrice = map["hb_pb"]?.toDoubleOrNull() ?: return null
            // Copies hb_adomain from the full keyword map into this bid's map and overwrites any
            // value already there. A null value is stored as an empty string.
            if (keywords.containsKey("hb_adomain")) {
                map["hb_adomain"] = keywords["hb_adomain"] ?: ""
            }
            // hb_adm and hb_nurl are left out of the joined string, so {hb_pb=1.50, hb_adm=…}
            // becomes "hb_pb:1.50". Pairs follow the map's iteration order.
            map.filter { it.key != "hb_adm" && it.key != "hb_nurl" }
                .entries
                .joinToString(separator = ",") { "${it.key}:${it.value}" }
                .run {
                    Bid(
                        bidPrice!!,
                        BidType.BANNER,
                        if (isSdkRenderingEnabled) SDK_ADAPTER_NAME else FUN_PUB_ADAPTER_NAME,
                        BiddingUtils.getBidLifeTimeMillis(prebidHBData.bidLifeTimeMillis),
                        ArrayMap<String, Any>(8).apply {
                            // Inside run, this@run is the joined keyword string.
                            // PREBID_ORIGINAL_GSON goes through toString(), so a missing entry is
                            // stored as the text "null".
                            putAll(
                                arrayOf(
                                    "PREBID_FULL_KEYWORDS" to this@run,
                                    "BIDDING_TIER_NAME" to buildTierName(cacheId),
                                    "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID" to prebidHBData.storeId,
                                    "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.ACCOUNT_ID" to prebidHBData.accountId,
                                    "HEADER_BIDDING_TYPE" to HeaderBiddingType.PREBID,
                                    "adapterNameKey" to if (isSdkRenderingEnabled) SDK_ADAPTER_NAME else FUN_PUB_ADAPTER_NAME,
                                    "miteZaBannerAdType" to BannerAdType.PrebidHB,
                                    "PREBID_ORIGINAL_GSON" to keywords["org.prebid.mobile.drprebid.ORIGINAL_BID"].toString()
                                )
                            )
                        }
                    )
                }
        } else {
            null
        }
    }

    /**
     * Returns the interface's default source name unchanged.
     */
    override val sourceName: String? get() {
        return super.sourceName
    }

    /**
     * Builds the tier name from the cache id with a fixed "Banner" format and the "Prebid" bidder.
     * It is marked as not post-bid, and the SDK-rendering flag is passed through.
     */
    private fun buildTierName(cacheId: String) =
        TiernameFactory.provideTiername(
            cacheId,
            "Banner",
            bidderName = "Prebid",
            isRenderedBySdk = isSdkRenderingEnabled,
            isPostBid = false
        )

    companion object {
        // The `!!` throws when the class has no canonical name; these names become both the Bid
        // adapter name and the adapterNameKey extra.
        val FUN_PUB_ADAPTER_NAME = PrebidBannerInHouseBidding::class.java.canonicalName!!
        val SDK_ADAPTER_NAME = PrebidBannerInHouseSdkBidding::class.java.canonicalName!!
    }
}
