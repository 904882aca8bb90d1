package com.miteza.native_ad

import com.common.interfaces.AdBaseItem
import com.common.interfaces.NativeAdPositioningListener
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * The cache of a placement's in-house native ads: loads them through the waterfall of its
 * keywords down source and hands them out. videoAllowed / facebookAllowed narrow which cached ads
 * qualify (a double native slot's second ad may be neither a second video nor a second Facebook ad).
 */
interface NativeAdMiteZaRepository {

    var keywordsDownSource: NativeWaterfallLoader?

    val renderersCount: Int

    fun load(nativeAdSourceType: NativeAdSourceType)

    fun setNativeAdLoadedListener(listener: NativeAdPositioningListener)

    fun hasAdsInCache(videoAllowed: Boolean = true, facebookAllowed: Boolean = true): Boolean

    fun isTopAdsVideo(): Boolean

    fun isTopAdsFacebook(): Boolean

    /**
     * Takes the first cached ad that qualifies out of the cache, or null when none does.
     */
    fun getAdvertise(videoAllowed: Boolean = true, facebookAllowed: Boolean = true): NativeAdModel?

    /**
     * The item drawn by a renderer that shows its ad alone, when it has a double native one.
     */
    fun tryReplaceToSingleRenderer(adBaseItem: AdBaseItem): AdBaseItem

    fun getNativeAdStub(): AdBaseItem?

    fun removeAdvertising(adBaseItem: AdBaseItem?)

    /**
     * Drops the down source only when it is still the given one (a newer manager may have set its own).
     */
    fun clearKeywordDownSourceIfNeeded(keywordsDownSource: NativeWaterfallLoader?)
}
