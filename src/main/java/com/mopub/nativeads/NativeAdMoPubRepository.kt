/*
 * Loads native ads and their placement positions for one ad unit. load first reports positions
 * (from the cached positioning or a new request through positioningLoader), then starts one
 * loading run on the lazily built client and sets state to LOADING. getAdvertising then pulls
 * ready ads from the client on demand and wraps each with its view type. drop returns state to
 * INIT and detaches the keywords loader and listener, so the next load starts loading again.
 */
package com.mopub.nativeads

import android.content.Context
import android.util.Log

import com.mopub.garlavel.MopubAssert
import com.mopub.nativeads.MoPubNativeAdPositioning.MoPubClientPositioning
import com.mopub.nativeads.garlavel.AdBaseItem
import com.common.interfaces.NativeAdPositioningListener
import com.mopub.nativeads.garlavel.StubNativeAd

class NativeAdMoPubRepository @JvmOverloads constructor(
    private val adUnit: String,
    private var context: Context,
    private val keywordsLoader: KeywordsLoader,
    nativeAdRendererRegistry: AdRendererRegistry,
    testModeExtras: Map<String, Boolean>? = null,
    nativeAdCacheSize: Int = 1
) {

    /**
     * Built on first access, so the cache limit and test extras are applied once. With the default
     * nativeAdCacheSize of 1 the cache limit is 1.
     */
    private val client by lazy {
        e0(nativeAdRendererRegistry).apply {
            setCacheLimit(nativeAdCacheSize)
            testModeExtras?.run { setTestModeExtras(this) }
        }
    }

    // Does nothing until a real listener is set
    var nativeAdLoadedListener: NativeAdPositioningListener = object : NativeAdPositioningListener {
        override fun onPositionsLoaded(fixedPositions: List<Int>, repeatingInterval: Int) {
        }
    }

    private val positioningListener = object : PositioningSource.PositioningListener {
        override fun onFailed() {
            // Only asserts; positioning stays null, so the next load requests positions again.
            MopubAssert.fail("Cannot load position from server")
        }

        override fun onLoad(loadedPositions: MoPubClientPositioning) {
            // Cached so later ensurePositionsLoaded calls report it without another request.
            positioning = loadedPositions
            nativeAdLoadedListener.onPositionsLoaded(
                loadedPositions.fixedPositions,
                loadedPositions.getRepeatingInterval()
            )
        }
    }


    /**
     * Load results are ignored here; ads are taken from the client only when getAdvertising asks.
     */
    private val clientCallback = e0.AdSourceListener { noOp() }

    private val positioningLoader = l0(context)

    private var positioning: MoPubClientPositioning? = null

    private var state = State.INIT

    /**
     * run returns Unit, which is non-null, so the elvis branch runs only when no positioning is
     * cached yet.
     */
    private fun ensurePositionsLoaded() =
        positioning?.run {
            nativeAdLoadedListener.onPositionsLoaded(fixedPositions, getRepeatingInterval())
        } ?: positioningLoader.loadPositions(adUnit, positioningListener)


    private fun toAdModel(nativeAd: NativeAd): NativeAdModel {
        return NativeAdModel(
            adUnitId = nativeAd.adUnitId,
            viewTypeHash = client.getViewTypeForAd(nativeAd), ad = nativeAd
        )
    }

    fun load(nativeAdRequest: NativeAdRequest) {
        ensurePositionsLoaded()
        // startLoading reads state before it is set to LOADING, so the first call loads and
        // repeated calls skip until drop resets state to INIT.
        startLoading(nativeAdRequest)
        state = State.LOADING
    }

    private fun startLoading(nativeAdRequest: NativeAdRequest) {
        if (state == State.LOADING) {
            return
        }

        client.run {
            // Loader and listener are attached on every start because drop sets both to null.
            setKeywordsLoader(keywordsLoader)
            setAdSourceListener(clientCallback)
            loadAds(
                context = context,
                adUnit = adUnit,
                requestParameters = nativeAdRequest.requestParameters,
                userSex = nativeAdRequest.userSex,
                userBirthdayTimestamp = nativeAdRequest.userBirthdayTimestamp,
                location = nativeAdRequest.location,
                isTargetingAllowed = nativeAdRequest.isTargetingAllowed,
                adSourceType = nativeAdRequest.adSourceType,
            )
        }
    }


    /**
     * Clears only when the current down source is equal to the given one, so a source set later by
     * another caller is kept.
     */
    fun clearKeywordDownSourceIfNeeded(keywordsLoader: KeywordsLoader?) {
        if (this.keywordsLoader.keywordsDownSource == keywordsLoader)
            this.keywordsLoader.keywordsDownSource = null
    }

    fun setKeywordsDownSource(keywordsLoader: KeywordsLoader?) {
        this.keywordsLoader.keywordsDownSource = keywordsLoader
    }

    fun drop() {
        state = State.INIT
        client.clear()
        client.setKeywordsLoader(null)
        client.setAdSourceListener(null)
        keywordsLoader.keywordsDownSource = null
        positioningLoader.destroy()
    }


    fun getAdvertising(count: Int): List<NativeAdModel> {
        // Before any load, or after drop, no ads are handed out.
        if (state == State.INIT)
            return emptyList()

        var i = 0
        val data = mutableListOf<NativeAdModel>()
        // count limits attempts, not results, and i grows before continue. For count 3, if the
        // client gives one ad and then null twice, the list has one item.
        while (i < count) {
            i++
            val nativeAdStaticItem = client.dequeueAd() ?: continue
            data += toAdModel(nativeAdStaticItem)
        }
        Log.d("AdsTag", "Вытащили из кэша ${data.size} реклам")
        return data
    }

    fun removeAdvertising(nativeAdModel: AdBaseItem) {
        // Skips ads already destroyed, so destroy is called at most once through this method.
        if (nativeAdModel.ad.isDestroyed)
            return

        nativeAdModel.ad.destroy()
    }

    fun getNativeAdStub(): AdBaseItem? {
        // peekAd is used here, not dequeueAd.
        val ad = client.peekAd()
            ?: return null

        return StubNativeAd(
            ad = ad,
            rendererAdType = client.getViewTypeForAd(ad)
        )
    }

    fun getRenderersCount(): Int {
        return client.getAdRendererCount()
    }

    private fun noOp() {}

    enum class State {
        INIT, LOADING, DESTROYED;
    }
}
