/*
 * Requests Prebid native bids for a feed placement and turns each result into a Bid for the ad
 * pipeline. getKeywords first builds a NativeAdUnit with a social-feed context, an impression
 * event tracker and six required assets. It then optionally picks a buyer token and hands
 * everything to the base class's getKeywordsPrebid. isBidValid accepts only responses that carry a
 * native cache id. createBid records the price and leaves bid construction to
 * PrebidNativeBidCreator, passing the adapter's source type and max-mediation flag.
 */
package co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.miteza.nativead.PrebidNativeInHouseBiddingAd
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.common.adapters.PrebidNativeHeaderBiddingAdapterBase
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidException
import co.`milavia`.bricks.ads.headerbidding.providers.PrebidKeywordsProvider
import co.`milavia`.bricks.ads.headerbidding.storage.Bid

import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.miteza.util.MiteZaParamsProxy

import io.reactivex.Observable

import org.prebid.mobile.NativeAdUnit
import org.prebid.mobile.NativeDataAsset
import org.prebid.mobile.NativeEventTracker
import org.prebid.mobile.NativeImageAsset
import org.prebid.mobile.NativeTitleAsset
import org.prebid.mobile.ResultCode

/**
 * @see PrebidNativeInHouseBiddingAd
 */
class PrebidNativeHeaderBiddingAdapterV3 constructor(
        private val prebidHBData: PrebidHBData,
        prebidKeywordsProvider: PrebidKeywordsProvider,
        nativeAdSourceType: NativeAdSourceType
) : PrebidNativeHeaderBiddingAdapterBase(prebidHBData, prebidKeywordsProvider, nativeAdSourceType) {

    /**
     * Secondary constructor that builds the keywords provider from the same PrebidHBData, so the
     * adapter and the provider read one configuration.
     */
    constructor(prebidHBData: PrebidHBData, nativeAdSourceType: NativeAdSourceType) :
            this(prebidHBData, PrebidKeywordsProvider(prebidHBData), nativeAdSourceType)

    override val originalName get() = "PrebidNative"
    override val tag get() = "PrebidNativeHeaderBiddingAdapterV3"

    private var lastCost: Double? = null

    /**
     * Accepts a response only when keywordsMap has a NativeAdUnitCacheId entry, and copies that id
     * into the caller's filteredKeywords map. When the key is missing, the map is left untouched
     * and false is returned.
     */
    override fun isBidValid(filteredKeywords: MutableMap<String, String>, keywordsMap: Map<String, String>): Boolean {
        val cacheId = keywordsMap["NativeAdUnitCacheId"] ?: return false
        filteredKeywords["NativeAdUnitCacheId"] = cacheId
        return true
    }

    /**
     * Stores the cost in lastCost, then builds the bid through PrebidNativeBidCreator. keywordsMap
     * is not read here.
     */
    override fun createBid(cost: Double, bidLifeTimeMillis: Long, keywords: String, keywordsMap: Map<String, String>, suffix: String, isFacebook: Boolean, adm: String?): Bid {
        lastCost = cost
        return PrebidNativeBidCreator.createNativeBid(cost, bidLifeTimeMillis, keywords, suffix, isFacebook, adm, adSourceType, prebidHBData.isMaxMediationEnabled)
    }

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        val adUnit = NativeAdUnit(prebidHBData.configId).apply {
            setContextType(NativeAdUnit.CONTEXT_TYPE.SOCIAL_CENTRIC)
            setPlacementType(NativeAdUnit.PLACEMENTTYPE.CONTENT_FEED)
            setContextSubType(NativeAdUnit.CONTEXTSUBTYPE.GENERAL_SOCIAL)
        }
        val methods: ArrayList<NativeEventTracker.EVENT_TRACKING_METHOD> = arrayListOf(
                NativeEventTracker.EVENT_TRACKING_METHOD.IMAGE,
                NativeEventTracker.EVENT_TRACKING_METHOD.JS
        )
        // The tracker is set up inside try, so any exception from building or attaching it becomes
        // an error Observable instead of being thrown. The PrebidException carries the exception's
        // message, or INVALID_NATIVE_REQUEST when the message is null.
        try {
            val eventTracker = NativeEventTracker(NativeEventTracker.EVENT_TYPE.IMPRESSION, methods)
            adUnit.addEventTracker(eventTracker)
        } catch (e: Exception) {
            return Observable.error(e.message?.let(::PrebidException)
                    ?: PrebidException(ResultCode.INVALID_NATIVE_REQUEST))
        }

        // Adds six required assets in this fixed order: a title limited to 90, a 24 by 24 icon, a
        // main image with no size set, sponsored text limited to 90, a description limited to 90,
        // and call-to-action text with no length set.
        Builder()
                .withTitle(90)
                .withIcon(24, 24)
                .withImage()
                .withSponsored(90)
                .withDesc(90)
                .withCta()
                .addAssets(adUnit)

        // A buyer token is looked up only for the two gallery source types, and only when
        // getFacebookBiddingInFeedEnable returns true; every other case passes null. Assert.fail
        // is called on a null or empty token.
        val fbBuyerToken: String? = when {
            ((adSourceType is NativeAdGallerySourceType || adSourceType is NativeAdNewGallerySourceType)
                    &&
                    MiteZaParamsProxy.getFacebookBiddingInFeedEnable())
            -> {
                MiteZaParamsProxy.getFacebookBiddingToken.invoke().also {
                    if (it.isNullOrEmpty()) Assert.fail("Empty facebook prebid buyerId token!")
                }
            }
            else -> null
        }

        return getKeywordsPrebid(userSex, userBirthdayTimestampMillis, adUnit, fbBuyerToken)
    }

    /**
     * Collects assets through chained with* calls, each of which returns the same builder via
     * apply. addAssets then adds every slot to the ad unit in the order title, icon, image,
     * sponsored, desc, cta.
     */
    private data class Builder(
            private var title: NativeTitleAsset? = null,
            private var icon: NativeImageAsset? = null,
            private var image: NativeImageAsset? = null,
            private var sponsored: NativeDataAsset? = null,
            private var desc: NativeDataAsset? = null,
            private var cta: NativeDataAsset? = null
    ) {
        fun withTitle(len: Int) = apply {
            title = NativeTitleAsset().apply {
                setRequired(true)
                setLength(len)
            }
        }

        /**
         * The same width and height go into all four NativeImageAsset constructor arguments, so a
         * call with 24 and 24 puts 24 in every size slot.
         */
        fun withIcon(w: Int, h: Int) = apply {
            icon = NativeImageAsset(w, h, w, h).apply {
                setImageType(NativeImageAsset.IMAGE_TYPE.ICON)
                setRequired(true)
            }
        }

        fun withImage() = apply {
            image = NativeImageAsset().apply {
                setImageType(NativeImageAsset.IMAGE_TYPE.MAIN)
                setRequired(true)
            }
        }

        fun withSponsored(len: Int) = apply {
            sponsored = NativeDataAsset().apply {
                setDataType(NativeDataAsset.DATA_TYPE.SPONSORED)
                setRequired(true)
                setLen(len)
            }
        }

        fun withDesc(len: Int) = apply {
            desc = NativeDataAsset().apply {
                setDataType(NativeDataAsset.DATA_TYPE.DESC)
                setRequired(true)
                setLen(len)
            }
        }

        fun withCta() = apply {
            cta = NativeDataAsset().apply {
                setDataType(NativeDataAsset.DATA_TYPE.CTATEXT)
                setRequired(true)
            }
        }

        fun addAssets(nativeAdUnit: NativeAdUnit) {
            listOf(title, icon, image, sponsored, desc, cta).forEach { nativeAdUnit.addAsset(it) }
        }
    }


    companion object {
        /**
         * canonicalName is nullable in Java because local and anonymous classes have none, hence
         * the !!. For this named class it yields the fully qualified class name.
         */
        val FUN_PUB_ADAPTER_NAME: String = PrebidNativeInHouseBiddingAd::class.java.canonicalName!!
    }
}
