/*
 * Requests Prebid bids for a native MREC slot using a banner-sized ad unit and wraps each result
 * into a NATIVE_MREC Bid. getKeywords builds a BannerAdUnit sized from PrebidAdSize.MREC and lets
 * PrebidUtils add parameters. It then passes the unit to the base class's getKeywordsPrebid.
 * createBid picks the adapter class name by the isSdkRenderingEnabled flag. It packs the keywords,
 * tier name, config, store and account ids and the original bid into the bid's string map.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.miteza.nativead.PrebidMRECInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.nativead.PrebidMRECInHouseSdkBiddingAd
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.common.adapters.PrebidNativeHeaderBiddingAdapterBase
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.PrebidAdSize
import co.`milavia`.bricks.ads.util.PrebidUtils

import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

import org.prebid.mobile.BannerAdUnit

/**
 * @see PrebidMRECInHouseSdkBiddingAd
 * @see PrebidMRECInHouseBiddingAd
 */
class PrebidNativeMRECHeaderBiddingAdapterV3 constructor(
        private val prebidHBData: PrebidHBData,
        prebidKeywordsProvider: PrebidKeywordsProvider,
        nativeAdSourceType: NativeAdSourceType,
        private val isSdkRenderingEnabled: Boolean,
) : PrebidNativeHeaderBiddingAdapterBase(prebidHBData, prebidKeywordsProvider, nativeAdSourceType) {

    /**
     * Secondary constructor that builds the keywords provider from the same PrebidHBData.
     */
    constructor(prebidHBData: PrebidHBData, nativeAdSourceType: NativeAdSourceType, isSdkRenderingEnabled: Boolean) :
            this(prebidHBData, PrebidKeywordsProvider(prebidHBData), nativeAdSourceType, isSdkRenderingEnabled)

    override val originalName get() = "PrebidMREC"
    override val tag get() = "PrebidNativeMRECHeaderBiddingAdapterV3"

    private var lastCost: Double? = null

    /**
     * The tier name combines the response suffix, fixed Native, MREC and Prebid labels, the
     * adapter's source type and the mediation flag. The two middle booleans are always passed as
     * true and false.
     */
    private fun provideTierName(suffix: String) = TiernameFactory.provideTiername(suffix, "Native", adSourceType, "MREC", "Prebid", true, false, prebidHBData.isMaxMediationEnabled)

    override fun createBid(cost: Double, bidLifeTimeMillis: Long, keywords: String, keywordsMap: Map<String, String>, suffix: String, isFacebook: Boolean, adm: String?): Bid {
        lastCost = cost
        // When isSdkRenderingEnabled is true the SDK-rendering class name is used, otherwise the
        // in-house one. The chosen name goes both into the Bid and under adapterNameKey.
        val adapterName = if (isSdkRenderingEnabled) SDK_ADAPTER_NAME else FUN_PUB_ADAPTER_NAME
        // The lifetime passes through BiddingUtils.getBidLifeTimeMillis before use. If keywordsMap
        // has no ORIGINAL_BID entry, calling toString on the null value stores the text "null"
        // under PREBID_ORIGINAL_GSON rather than leaving the key out.
        return Bid(
                cost,
                BidType.NATIVE_MREC,
                adapterName,
                BiddingUtils.getBidLifeTimeMillis(bidLifeTimeMillis),
                arrayMapOf(
                        "PREBID_FULL_KEYWORDS" to keywords,
                        "BIDDING_TIER_NAME" to provideTierName(suffix),
                        "PREBID_CONFIG_ID" to prebidHBData.configId,
                        "adapterNameKey" to adapterName,
                        "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID" to prebidHBData.storeId,
                        "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.ACCOUNT_ID" to prebidHBData.accountId,
                        "PREBID_ORIGINAL_GSON" to keywordsMap["org.prebid.mobile.drprebid.ORIGINAL_BID"].toString()
                )
        )
    }

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // The MREC size supplies the banner unit's width and height. Unlike the native feed
        // adapter, no native assets or event trackers are attached here.
        val size = PrebidAdSize.MREC
        val adUnit = BannerAdUnit(prebidHBData.configId, size.width, size.height)
        // The request uses the unit returned by PrebidUtils.withParameters, not the raw adUnit
        // built just above.
        val preparedAdUnit = PrebidUtils.withParameters(adUnit)
        return getKeywordsPrebid(userSex, userBirthdayTimestampMillis, preparedAdUnit)
    }

    /**
     * Both class names come from canonicalName with !!, which is non-null for these named classes.
     * Which one a bid carries depends only on isSdkRenderingEnabled.
     */
    private companion object {
        @Deprecated("")
        val FUN_PUB_ADAPTER_NAME: String = PrebidMRECInHouseBiddingAd::class.java.canonicalName!!

        @Deprecated("")
        val SDK_ADAPTER_NAME: String = PrebidMRECInHouseSdkBiddingAd::class.java.canonicalName!!
    }
}
