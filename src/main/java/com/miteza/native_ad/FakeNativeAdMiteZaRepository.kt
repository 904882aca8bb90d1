/*
 * Answers for a placement that shows no in-house native ads: loading and listeners do nothing, the
 * cache is always empty, and no stub or ad is handed out.
 */
package com.miteza.native_ad

import com.common.interfaces.AdBaseItem
import com.common.interfaces.NativeAdPositioningListener
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.mopub.nativeads.garlavel.NativeAdSourceType

/**
 * The repository of a slot that is off: it loads nothing and has no ads.
 */
class FakeNativeAdMiteZaRepository : NativeAdMiteZaRepository {
    override var keywordsDownSource: NativeWaterfallLoader? = null
    override val renderersCount: Int = 0
    /**
     * No listener is ever told of positions, so a feed gets no ad slots from this repository.
     */
    override fun load(nativeAdSourceType: NativeAdSourceType) = Unit
    override fun setNativeAdLoadedListener(listener: NativeAdPositioningListener) = Unit
    override fun hasAdsInCache(videoAllowed: Boolean, facebookAllowed: Boolean): Boolean = false
    override fun isTopAdsVideo(): Boolean = false
    override fun isTopAdsFacebook(): Boolean = false
    override fun getAdvertise(videoAllowed: Boolean, facebookAllowed: Boolean): NativeAdModel? = null
    /**
     * The item comes back unchanged, since there are no renderers to switch to.
     */
    override fun tryReplaceToSingleRenderer(adBaseItem: AdBaseItem): AdBaseItem = adBaseItem
    override fun getNativeAdStub(): AdBaseItem? = null
    override fun removeAdvertising(adBaseItem: AdBaseItem?) = Unit
    /**
     * There is no down source to clear.
     */
    override fun clearKeywordDownSourceIfNeeded(keywordsDownSource: NativeWaterfallLoader?) = Unit
}
