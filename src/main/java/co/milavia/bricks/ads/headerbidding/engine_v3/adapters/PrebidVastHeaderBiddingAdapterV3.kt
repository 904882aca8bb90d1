/*
 * Turns Prebid video keyword responses into native VAST bids for the header-bidding engine.
 * getKeywords checks the config id, builds a video ad unit sized to the player, and asks the
 * keywords provider for a keyword map. getKeywordsInternal then splits that map by bidder suffix
 * through mapKeywordsToBid and emits one Bid for each usable bidder. The native ad source type
 * picks the reported tier name, the ad class name stored on each bid, and the tier label for each
 * bidder.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.annotation.VisibleForTesting
import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidException
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.PrebidUtils

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.nativeads.PrebidFreeScrollVastBiddingAd
import com.mopub.nativeads.PrebidVastBiddingAd
import com.mopub.nativeads.PrebidVastCommentsBiddingAd
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.Locale

import org.prebid.mobile.VideoAdUnit

internal class PrebidVastHeaderBiddingAdapterV3 @VisibleForTesting constructor(
    private val prebidHBData: PrebidHBData,
    private val prebidKeywordsProvider: PrebidKeywordsProvider,
    private val nativeAdSourceType: NativeAdSourceType,
) : NativeHeaderBiddingAdapter<Bid> {

    override val tag: String = "PrebidVastHeaderBiddingAdapterV3"

    /**
     * Builds a keywords provider from the same HB data, so callers supply only the data and the
     * source type.
     */
    constructor(prebidHBData: PrebidHBData, nativeAdSourceType: NativeAdSourceType) : this(
        prebidHBData, PrebidKeywordsProvider(prebidHBData), nativeAdSourceType
    )

    override val sourceName: String?
        get() = nativeAdSourceType.biddingSourceName

    override val tierName: String
        get() {
            val baseName = nativeAdSourceType.getBiddingAdapterTierNameBySource("PrebidVAST")
            // With a custom Prebid server the tier gets an " FC" suffix, so a base name "N" is
            // reported as "N FC".
            return if (GarlaVelParamsProxy.isCustomPrebidServerEnabled) "$baseName FC" else baseName
        }

    private val adapterName: String
        get() {
            val source = nativeAdSourceType
            return when {
                // Comments and replies share the comments ad class, new gallery uses the
                // free-scroll class, and every other source, gallery included, falls to the plain
                // VAST class.
                source is NativeAdCommentsSourceType || source == NativeAdRepliesSourceType -> {
                    PrebidVastCommentsBiddingAd::class.java.canonicalName!!
                }
                source is NativeAdNewGallerySourceType -> PrebidFreeScrollVastBiddingAd::class.java.canonicalName!!
                else -> PrebidVastBiddingAd::class.java.canonicalName!!
            }
        }

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // An empty config id fails at once, without calling the provider.
        return if (prebidHBData.configId.isEmpty()) {
            Observable.error(PrebidException("Invalid config id"))
        } else {
            val adUnitCode = VideoAdUnit(prebidHBData.configId, prebidHBData.playerWidth, prebidHBData.playerHeight)
            // The ad unit gets API signals before the request, and each keyword map the provider
            // emits is expanded into zero or more bids.
            prebidKeywordsProvider.getKeywords(PrebidUtils.withApiSignals(adUnitCode), userSex, userBirthdayTimestampMillis)
                .flatMap { getKeywordsInternal(it) }
        }
    }

    private fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<Bid> {
        // Bids are collected before any is emitted, so an error is raised only when no suffix
        // yields a bid; otherwise the valid bids are emitted and bad suffixes are dropped
        // silently.
        return Observable.create { emitter: ObservableEmitter<Bid> ->
            val bids = ArrayList<Bid>()
            val bidders: Map<String, String> = PrebidUtils.filterBiddersKeys(keywordsMap)
            for (suffix in bidders.values) {
                val vastBid = mapKeywordsToBid(suffix, keywordsMap)
                if (vastBid != null) {
                    bids.add(vastBid)
                }
            }
            if (bids.isEmpty()) {
                // tryOnError does not route the error to the global RxJava handler if the
                // subscriber has already disposed.
                emitter.tryOnError(PrebidException("empty keywords"))
            } else {
                for (bid in bids) {
                    emitter.onNext(bid)
                }
                emitter.onComplete()
            }
        }
    }

    private fun mapKeywordsToBid(suffix: String, keywordsMap: Map<String, String>): Bid? {
        val keywordsMapSuffix: MutableMap<String, String> = PrebidUtils.mapBiddingKeywordsByPrefix(
            suffix, keywordsMap,
            prebidHBData.maxKeyLength
        )

        // A suffix that lacks any required key returns null, and the loop in getKeywordsInternal
        // skips it.
        if (keywordsMapSuffix.isEmpty() || !PrebidUtils.containsAllNecessary(keywordsMapSuffix)) {
            return null
        }

        val priceString = keywordsMapSuffix["hb_pb"] ?: return null
        // A missing or non-numeric hb_pb also drops the bid rather than failing the stream.
        val price = priceString.toDoubleOrNull() ?: return null

        // Inline markup wins, with its ${AUCTION_PRICE} macro filled from the raw price string
        // (hb_pb "1.50" puts "1.50" in the markup). Without markup, a non-empty notice URL is
        // wrapped in the Prebid container using Locale.US. If neither exists, the ad content is an
        // empty string.
        val admContent: String = keywordsMapSuffix["hb_adm"]
            ?.takeIf { it.isNotEmpty() }
            ?.replace("\${AUCTION_PRICE}", priceString)
            ?: keywordsMapSuffix["hb_nurl"]
                ?.takeIf { it.isNotEmpty() }
                ?.let { String.format(Locale.US, PrebidUtils.PREBID_ADM_CONTAINER, it) }
            ?: ""

        // The advertiser domain is read from the unsuffixed full map and added to this bidder's
        // keywords.
        if (keywordsMap.containsKey("hb_adomain")) {
            keywordsMapSuffix["hb_adomain"] = keywordsMap["hb_adomain"].orEmpty()
        }

        // Markup and notice URL are left out of the keyword string; LinkedHashMap keeps the suffix
        // map's order.
        val keywordsMapCopy: MutableMap<String, String> = LinkedHashMap()
        for ((key, value) in keywordsMapSuffix) {
            if (key == "hb_adm" || key == "hb_nurl") {
                continue
            }
            keywordsMapCopy[key] = value
        }

        // For example, {hb_pb=1.50, hb_bidder=b} becomes "hb_pb:1.50,hb_bidder:b".
        val fullKeywords = keywordsMapCopy.entries.joinToString(",", transform = { "${it.key}:${it.value}" })
        // The bid URL is built from the full keyword map, not the per-suffix one; when disabled it
        // is stored as an empty string below.
        val bidUrl = if (prebidHBData.isVastUrlEnabled) {
            PrebidUtils.getBidUrl(prebidHBData.vastUrl, prebidHBData.vastUrlParams, keywordsMap)
        } else {
            null
        }

        return Bid(
            price, BidType.NATIVE_VAST, adapterName,
            fullKeywords, BiddingUtils.getBidLifeTimeMillis(prebidHBData.bidLifeTimeMillis),
            arrayMapOf(
                "PREBID_FULL_KEYWORDS" to fullKeywords,
                "PREBID_VAST_ADM" to admContent,
                "BIDDING_TIER_NAME" to resolveTierName(suffix),
                "PREBID_VAST_BID_URL" to (bidUrl ?: ""),
            )
        )
    }

    /**
     * The when has no else branch, so each new source type needs its own branch here.
     */
    private fun resolveTierName(suffix: String): String {
        val type = nativeAdSourceType
        return when (type) {
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> PrebidUtils.getVastTierName(suffix)
            NativeAdCommentsSourceType -> PrebidUtils.getVastCommentsTierName(suffix)
            NativeAdRepliesSourceType -> PrebidUtils.getVastRepliesTierName(suffix)
        }
    }
}
