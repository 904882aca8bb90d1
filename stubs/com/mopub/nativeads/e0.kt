// The maker's MoPub fork: its patched NativeAdSource under the shrunk name the app's code uses (e0),
// with the members it calls (setAdSourceListener, loadAds, clear, dequeueAd, peekAd the stub ad,
// getAdRendererCount). Written from those callers: a cache of native ads of one ad unit, loaded one
// after another through MoPubNative with the user's targeting, the test-mode extras and the
// header-bidding keywords of the keywords loader, up to the cache limit.
package com.mopub.nativeads

import android.content.Context
import android.location.Location
import com.mopub.nativeads.events.NativeAdEventsObserver
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.mopub.nativeads.garlavel.NativeErrorInfo

class e0(private val adRendererRegistry: AdRendererRegistry) {

    /** Told when an ad has come into the cache. */
    fun interface AdSourceListener {
        fun onAdsAvailable()
    }

    private val cache = ArrayDeque<NativeAd>()
    private var cacheLimit = 1
    private var testModeExtras: Map<String, Boolean>? = null
    private var keywordsLoader: KeywordsLoader? = null
    private var listener: AdSourceListener? = null
    private var moPubNative: MoPubNative? = null
    private var requestInFlight = false
    private var request: (() -> Unit)? = null

    fun setCacheLimit(limit: Int) {
        cacheLimit = limit
    }

    fun setTestModeExtras(extras: Map<String, Boolean>) {
        testModeExtras = extras
    }

    fun setKeywordsLoader(loader: KeywordsLoader?) {
        keywordsLoader = loader
    }

    fun setAdSourceListener(listener: AdSourceListener?) {
        this.listener = listener
    }

    /** Loads ads of the unit until the cache is full. */
    fun loadAds(
        context: Context,
        adUnit: String,
        requestParameters: RequestParameters?,
        userSex: String?,
        userBirthdayTimestamp: Long?,
        location: Location?,
        isTargetingAllowed: Boolean,
        adSourceType: NativeAdSourceType?,
    ) {
        clear()
        val localExtras = HashMap<String, Any>()
        if (isTargetingAllowed) {
            userSex?.let { localExtras["USER_SEX"] = it }
            userBirthdayTimestamp?.let { localExtras["USER_BIRTHDAY_TIMESTAMP"] = it }
        }
        testModeExtras?.let { localExtras.putAll(it) }
        val parameters = if (isTargetingAllowed && location != null && requestParameters == null) {
            RequestParameters.Builder().location(location).build()
        } else {
            requestParameters
        }
        val native = MoPubNative(context, adUnit, object : MoPubNative.MoPubNativeNetworkListener {
            override fun onNativeLoad(nativeAd: NativeAd) {
                requestInFlight = false
                val customEventNative = nativeAd.baseNativeAd.eventNative
                if (adSourceType != null && customEventNative != null) {
                    NativeAdEventsObserver.instance().onNativeAdLoaded(adSourceType, customEventNative, adUnit)
                }
                cache.addLast(nativeAd)
                listener?.onAdsAvailable()
                replenish()
            }

            override fun onNativeFail(errorCode: NativeErrorCode) {
                requestInFlight = false
                if (adSourceType != null) {
                    NativeAdEventsObserver.instance().onNativeAdFailed(adSourceType, NativeErrorInfo(errorCode))
                }
            }
        })
        adRendererRegistry.rendererIterable.forEach { native.registerAdRenderer(it) }
        native.setLocalExtras(localExtras)
        moPubNative = native
        request = {
            val loader = keywordsLoader
            if (loader == null) {
                native.makeRequest(parameters)
            } else {
                loader.loadKeywords { keywords ->
                    if (moPubNative === native) {
                        native.makeRequest(withKeywords(parameters, keywords))
                    }
                }
            }
        }
        replenish()
    }

    private fun withKeywords(parameters: RequestParameters?, keywords: String?): RequestParameters? = when {
        keywords == null -> parameters
        parameters == null -> RequestParameters.Builder().keywords(keywords).build()
        else -> parameters.withKeywords(KeywordsLoader.join(parameters.keywords, keywords))
    }

    private fun replenish() {
        if (requestInFlight || cache.size >= cacheLimit) {
            return
        }
        val makeRequest = request ?: return
        requestInFlight = true
        makeRequest()
    }

    /** Stops loading and destroys the cached ads. */
    fun clear() {
        moPubNative?.destroy()
        moPubNative = null
        request = null
        requestInFlight = false
        cache.forEach { it.destroy() }
        cache.clear()
    }

    /** Takes the oldest cached ad that is not destroyed, and loads the next one. */
    fun dequeueAd(): NativeAd? {
        var ad = cache.removeFirstOrNull()
        while (ad != null && ad.isDestroyed) {
            ad = cache.removeFirstOrNull()
        }
        replenish()
        return ad
    }

    /** The ad a placeholder item shows: the first cached ad, left in the cache. */
    fun peekAd(): NativeAd? = cache.firstOrNull { !it.isDestroyed }

    fun getAdRendererCount(): Int = adRendererRegistry.adRendererCount

    fun getViewTypeForAd(nativeAd: NativeAd): Int = adRendererRegistry.getViewTypeForAd(nativeAd)
}
