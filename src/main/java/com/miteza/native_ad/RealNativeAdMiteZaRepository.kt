/*
 * Fills the cache one request at a time. loadIfNeeded starts a request only after load() has set
 * the source type, only while no request is running, and only while the cache is below cacheSize.
 * Each adapter answer either adds an ad and repeats that check, or moves on to the next waterfall
 * entry. Every step is reported to the app-wide NativeAdEventsObserver under the source type. The
 * positioning listener hears the fixed positions and interval once both it and the source type are
 * set, whichever comes second.
 */
package com.miteza.native_ad

import android.app.Activity
import co.`milavia`.bricks.SoftAssert
import com.common.interfaces.AdBaseItem
import com.common.interfaces.AdItemType
import com.common.interfaces.IBaseNativeAd
import com.common.interfaces.NativeAdPositioningListener
import com.common.interfaces.NativeErrorCode
import com.common.interfaces.NativeErrorInfo
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.miteza.waterfall.Waterfall
import com.miteza.waterfall.WaterfallEntry
import com.mopub.nativeads.garlavel.NativeAdSourceType
import timber.log.Timber

/**
 * The in-house native repository of a placement. Once load() is called it keeps its cache filled
 * up to cacheSize: each request takes a waterfall from its loader and tries the entries in order,
 * each through the adapter class the entry names, until one loads an ad; a failed entry hands on
 * to the next one, and a waterfall used up fails the request. Taking an ad out starts the next
 * request. With cpm sorting, the best paid ad is handed out first; otherwise the oldest.
 */
class RealNativeAdMiteZaRepository @JvmOverloads constructor(
    private val activity: Activity,
    private val keywordsLoaderDelegate: NativeWaterfallLoader,
    private val adsPositioningData: AdsPositioningData,
    private val adRendererRegistry: AdRendererRegistry,
    private val cacheSize: Int,
    private val loggingEventPrefix: String = "AdsTag",
    private val screenKey: String = "native",
    private val isCpmSorting: Boolean = false
) : NativeAdMiteZaRepository {

    /**
     * Oldest first, or highest cpm first when isCpmSorting; getAdvertise and the isTop methods
     * read from the front.
     */
    private val cache = ArrayList<NativeAdModel>()
    private val observer = NativeAdEventsObserver.instance()
    private var sourceType: NativeAdSourceType? = null
    private var positioningListener: NativeAdPositioningListener? = null
    /**
     * True from the start of a request until an ad is cached or the waterfall runs out, so at most
     * one adapter loads at a time.
     */
    private var isLoading = false

    override var keywordsDownSource: NativeWaterfallLoader?
        get() = keywordsLoaderDelegate.keywordsDownSource
        set(value) {
            keywordsLoaderDelegate.keywordsDownSource = value
        }

    override val renderersCount: Int
        get() = adRendererRegistry.size

    /**
     * Calling load again with another type switches the type for later requests and tells the
     * listener the positions again.
     */
    override fun load(nativeAdSourceType: NativeAdSourceType) {
        sourceType = nativeAdSourceType
        positioningListener?.let { notifyPositions(it) }
        loadIfNeeded()
    }

    override fun setNativeAdLoadedListener(listener: NativeAdPositioningListener) {
        positioningListener = listener
        if (sourceType != null) notifyPositions(listener)
    }

    override fun hasAdsInCache(videoAllowed: Boolean, facebookAllowed: Boolean): Boolean =
        cache.any { it.qualifies(videoAllowed, facebookAllowed) }

    override fun isTopAdsVideo(): Boolean = cache.firstOrNull()?.isVideo ?: false

    override fun isTopAdsFacebook(): Boolean = cache.firstOrNull()?.customEventNative?.isFacebookAd ?: false

    /**
     * Example: cache [video A, static B] with videoAllowed false gives index 1. B is removed and
     * returned, A stays, and a refill starts if the cache is now below cacheSize.
     */
    override fun getAdvertise(videoAllowed: Boolean, facebookAllowed: Boolean): NativeAdModel? {
        val index = cache.indexOfFirst { it.qualifies(videoAllowed, facebookAllowed) }
        if (index < 0) return null
        val model = cache.removeAt(index)
        loadIfNeeded()
        return model
    }

    override fun tryReplaceToSingleRenderer(adBaseItem: AdBaseItem): AdBaseItem {
        // Only a model drawn by a double native renderer changes. The copy keeps the ad, tier and
        // cpm and takes the first single renderer with its view type. When no single renderer
        // supports the ad, the item is returned unchanged.
        if (adBaseItem !is NativeAdModel || !adBaseItem.renderer.isDoubleNativeRenderer()) return adBaseItem
        val single = adRendererRegistry.getRendererForAd(adBaseItem.ad.baseNativeAd, singleOnly = true)
            ?: return adBaseItem
        return adBaseItem.copy(renderer = single, rendererAdType = adRendererRegistry.getViewType(single))
    }

    override fun getNativeAdStub(): AdBaseItem? {
        // The stub is built fresh on each call and never cached. It has cpm 0 and item type
        // FAKE_NATIVE_AD, and the result is null when no renderer supports it.
        val stub = StubNativeBaseAd()
        val renderer = adRendererRegistry.getRendererForAd(stub) ?: return null
        return NativeAdModel(
            NativeAd(stub), renderer, adRendererRegistry.getViewType(renderer), STUB_TIER_NAME,
            customEventNative = null, isVideo = false, cpm = 0.0, itemType = AdItemType.FAKE_NATIVE_AD
        )
    }

    override fun removeAdvertising(adBaseItem: AdBaseItem?) {
        val ad = adBaseItem?.ad ?: return
        if (!ad.isDestroyed) ad.destroy()
    }

    override fun clearKeywordDownSourceIfNeeded(keywordsDownSource: NativeWaterfallLoader?) {
        // Compared by identity, so a loader set meanwhile by another caller is kept.
        if (keywordsLoaderDelegate.keywordsDownSource === keywordsDownSource) {
            keywordsLoaderDelegate.keywordsDownSource = null
        }
    }

    private fun notifyPositions(listener: NativeAdPositioningListener) =
        listener.onPositionsLoaded(adsPositioningData.fixedPositions, adsPositioningData.repeatingInterval)

    /**
     * An ad fails only as a video when videos are barred, or as a Facebook ad when those are
     * barred. A null customEventNative counts as not Facebook.
     */
    private fun NativeAdModel.qualifies(videoAllowed: Boolean, facebookAllowed: Boolean): Boolean =
        (videoAllowed || !isVideo) && (facebookAllowed || customEventNative?.isFacebookAd != true)

    private fun loadIfNeeded() {
        val sourceType = sourceType ?: return
        // Example: with cacheSize 2 and one ad cached, one request starts. With two cached, or
        // while a request runs, nothing happens.
        if (isLoading || cache.size >= cacheSize) return
        isLoading = true
        observer.onNativeAdRequested(sourceType, screenKey)
        // The source type captured here is used for this whole waterfall, even if load() changes
        // it before the waterfall arrives.
        keywordsLoaderDelegate.loadWaterfall { waterfall ->
            Timber.tag(loggingEventPrefix).d("%s: loading waterfall %s", screenKey, waterfall.toDebugString())
            loadNext(sourceType, waterfall)
        }
    }

    private fun loadNext(sourceType: NativeAdSourceType, waterfall: Waterfall) {
        val entry = waterfall.poll()
        // A used-up waterfall ends the request with NETWORK_NO_FILL. Clearing isLoading lets the
        // next getAdvertise or load start another request.
        if (entry == null) {
            isLoading = false
            observer.onNativeAdFailed(sourceType, NativeErrorInfo(NativeErrorCode.NETWORK_NO_FILL))
            return
        }
        // An entry whose adapter cannot be made is skipped straight to the next entry, with no
        // network event.
        val event = createCustomEvent(entry) ?: return loadNext(sourceType, waterfall)
        val tierName = entry.adData.tierName.orEmpty()
        observer.onNativeAdNetworkRequested(sourceType, event, tierName)
        event.loadNativeAd(activity, object : CustomEventNative.CustomEventNativeListener {
            // Only the adapter's first answer counts, so one entry cannot add two ads or move the
            // waterfall on twice.
            private var answered = false

            override fun onNativeAdLoaded(nativeAd: IBaseNativeAd) {
                if (answered) return
                answered = true
                val renderer = adRendererRegistry.getRendererForAd(nativeAd)
                // A loaded ad that no renderer supports is not cached. It is reported as a
                // NETWORK_INVALID_STATE network failure, and the waterfall moves on.
                if (renderer == null) {
                    val info = NativeErrorInfo(NativeErrorCode.NETWORK_INVALID_STATE, "no renderer for $nativeAd")
                    observer.onNativeAdNetworkFailed(sourceType, event, tierName, info)
                    loadNext(sourceType, waterfall)
                    return
                }
                cache += NativeAdModel(
                    NativeAd(nativeAd), renderer, adRendererRegistry.getViewType(renderer), tierName,
                    event, event.isVideo, entry.cmp
                )
                // Re-sorted after each add; sortByDescending is stable, so ads of equal cpm keep
                // their oldest-first order.
                if (isCpmSorting) cache.sortByDescending { it.cpm }
                // Cleared before loadIfNeeded, so the next request can start at once while the
                // cache is still short.
                isLoading = false
                observer.onNativeAdLoaded(sourceType, event, tierName)
                loadIfNeeded()
            }

            override fun onNativeAdFailed(errorInfo: NativeErrorInfo) {
                if (answered) return
                answered = true
                observer.onNativeAdNetworkFailed(sourceType, event, tierName, errorInfo)
                loadNext(sourceType, waterfall)
            }
        }, entry.adData.localExtras, entry.adData.serverExtras)
    }

    /**
     * A null adapter name (the !! throws), a missing class, or a class that is not a
     * CustomEventNative is caught here, reported by a soft assertion and turned into null.
     */
    private fun createCustomEvent(entry: WaterfallEntry): CustomEventNative? =
        try {
            (Class.forName(entry.adData.adapterName!!).getDeclaredConstructor().newInstance() as CustomEventNative)
                .also { it.adData = entry.adData }
        } catch (e: Exception) {
            SoftAssert.fail("$loggingEventPrefix: cannot make the native adapter \"${entry.adData.adapterName}\"", e)
            null
        }

    private companion object {
        const val STUB_TIER_NAME = "FakeItem Native"
    }
}
