/*
 * Builds a NativeAdManager from in-test doubles that each append a word to one shared `events`
 * log, so every test checks the exact order of header-bidding attach and detach, keyword loads,
 * load results, bid losses and clears. Initialisation waits on `sdkReady` until a test emits on
 * it, which separates what happens before the SDKs are ready from what happens after. Failures
 * arrive asynchronously, so tests wait in `idleUntil` until the events listener has stored an
 * error. JUnit creates a new instance per test, so each test starts with an empty log and fresh
 * doubles.
 */
package mobi.garlavel.ads

import android.location.Location
import android.os.Bundle
import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.NativeAdLoadedListener
import co.`milavia`.bricks.ads.NativeAdManager
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseManager
import co.`milavia`.bricks.ads.headerbidding.cache.IBidResponseManagersProvider
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeHeaderBiddingController
import co.`milavia`.bricks.rx.Initializer
import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.KeywordsLoader
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.events.NativeAdEventsListener
import com.mopub.nativeads.events.NativeAdEventsObserver
import com.mopub.nativeads.events.NativeAdType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeErrorInfo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The gallery's native ad manager: it requests ads only once the ad SDKs are initialised, with the
 * header-bidding keywords; a load that finds no ad (the MoPub SDK is not started here) is reported
 * to the events listeners and loses the header bids; nothing is placed without an ad.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdManagerTest {

    /**
     * Runs in the constructor, before any manager is built. System properties are process-wide, so
     * they also stay set for later tests in the same JVM.
     */
    init {
        // MoPub's requests to its ad server go through a proxy on this machine that refuses them at
        // once: no host but 127.0.0.1 is looked up or connected to.
        listOf("http", "https").forEach { System.setProperty("$it.proxyHost", "127.0.0.1"); System.setProperty("$it.proxyPort", "1") }
    }

    /**
     * The manager's initializer returns this subject, so the SDKs count as ready only once a test
     * calls onNext. A PublishSubject delivers only to its current subscribers, so that call must
     * come after the manager has subscribed.
     */
    private val sdkReady = PublishSubject.create<Any>()
    /**
     * Assertions compare the whole log, so any extra, missing or reordered call fails a test.
     */
    private val events = mutableListOf<String>()

    /**
     * Exposes the inherited `responses` map. `put` caches a bid, and `size` lets the first test
     * see that the bid loss removed it.
     */
    private val bids = object : BidResponseManager<String>() {
        fun put(info: AdInfo) = responses.put(info, "bid")
        fun size() = responses.size
    }

    /**
     * Answers synchronously with fixed keywords and logs before answering, so "keywords" lands
     * just before the result of the load it feeds.
     */
    private val keywordsLoader = object : KeywordsLoader() {
        override fun onLoadKeywords(listener: Listener) {
            events += "keywords"
            listener.onKeywordsLoaded("hb_pb:1.00")
        }
    }

    /**
     * The qualified this is needed because, without it, the name would refer to this object's own
     * `keywordsLoader` property rather than the test's.
     */
    private val headerBidding = object : INativeHeaderBiddingController {
        override val keywordsLoader: KeywordsLoader = this@NativeAdManagerTest.keywordsLoader
        override fun attach() { events += "hb attach" }
        override fun detach() { events += "hb detach" }
        override fun bidLose() { events += "bid lose" }
    }

    private val user = object : IUserDataProvider {
        override fun isTargetingAllowed() = true
        override fun getSex() = "m"
        override fun getBirthdayTimestamp() = 0L
        override fun getLocation(): Location? = null
    }

    /**
     * Tests reset `error` to null and wait for it to be set again to know that a load has failed.
     * Network-level failures and timeouts do nothing here, so they never reach the log.
     */
    private val listener = object : NativeAdEventsListener {
        var error: NativeErrorInfo? = null
        override fun onNativeAdLoaded(customEventNative: CustomEventNative, customEventNativeAdType: NativeAdType, adUnitId: String) { events += "loaded" }
        override fun onNativeAdFailed(errorInfo: NativeErrorInfo) { error = errorInfo; events += "failed" }
        override fun onNativeAdCleared() { events += "cleared" }
        override fun onNativeAdNetworkFailed(customEventNative: CustomEventNative, customEventNativeAdType: NativeAdType, adUnitId: String, errorInfo: NativeErrorInfo) {}
        override fun onNativeAdNetworkTimed(customEventNative: CustomEventNative, customEventNativeAdType: NativeAdType, adUnitId: String) {}
    }

    /**
     * Each call makes a new manager for "gallery" whose readiness comes from `sdkReady`. Ad slots
     * sit at position 1 and then repeat every 4, and the bid controller sees only `bids`.
     */
    private fun manager(): NativeAdManager {
        val initializer = object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = sdkReady
        }
        val positioning = MoPubNativeAdPositioning.clientPositioning().addFixedPosition(1).enableRepeatingPositions(4)
        val provider = object : IBidResponseManagersProvider {
            override fun getManagers(): List<BidResponseManager<*>> = listOf(bids)
        }
        return NativeAdManager(
            RuntimeEnvironment.getApplication(), "gallery", AdExtraData("1.0", 1), initializer,
            headerBidding, user, positioning, BidResponseController(provider)
        )
    }

    /**
     * Pumps the main looper every 20 ms until `done` holds or 10 seconds pass. It returns quietly
     * on timeout, so a stuck load shows up as the next assertion failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aLoadWithoutFillIsReportedAndLosesTheHeaderBids() {
        val manager = manager()
        val loaded = mutableListOf<String>()
        manager.setLoadedListener(object : NativeAdLoadedListener {
            override fun onNativeAdInited() { loaded += "inited" }
            override fun onPositionsLoaded(positions: List<Int>, adsCount: Int) {}
            override fun onNativeAdRemoved(position: Int) { loaded += "removed $position" }
            override fun onNativeAdLoaded(position: Int) { loaded += "loaded $position" }
        })
        manager.attach(listener, "gallery_ad_unit")
        // One cached header bid for this ad unit, so the bid loss can be seen removing it.
        bids.put(BidResponseManager.AdInfo(null, "gallery_ad_unit", BidResponseManager.AdType.NATIVE))
        manager.setStreamSize(20)

        manager.loadAd()
        ShadowLooper.idleMainLooper()
        // Before the SDKs are ready, no keywords have been asked for; only the header-bidding
        // attach is logged.
        assertEquals(listOf("hb attach"), events)

        sdkReady.onNext(Any())
        idleUntil { listener.error != null }

        assertEquals(listOf("hb attach", "keywords", "failed", "bid lose"), events)
        assertNotNull(listener.error)
        assertEquals(0, bids.size())
        // Nothing has loaded, so placing at 2 fails and the count stays 0. The loaded listener
        // heard nothing, not even onNativeAdInited.
        assertFalse(manager.placeAd(0L, 2))
        assertEquals(0, manager.adCount)
        assertEquals(emptyList<String>(), loaded)

        manager.detach()
        // Detach ends header bidding before it clears the events listener.
        assertEquals(listOf("hb detach", "cleared"), events.takeLast(2))
        assertTrue(manager.isDestroyed)
    }

    @Test
    fun theNextAdPlaceAfterALoadWithoutFillRequestsAnAdAgain() {
        val manager = manager()
        manager.attach(listener, "gallery_ad_unit")
        manager.setStreamSize(20)
        manager.loadAd()
        sdkReady.onNext(Any())
        idleUntil { listener.error != null }
        assertEquals(listOf("hb attach", "keywords", "failed", "bid lose"), events)

        // The user pages on to item 1: the next place the gallery offers an ad (after the fixed 1,
        // one every 4) is 4. No ad is there to place, so a new one is asked for.
        listener.error = null
        // placeAd returns false because nothing is loaded, yet it starts a new load that repeats
        // keywords, failure and bid loss.
        assertFalse(manager.placeAd(4L, 4))
        idleUntil { listener.error != null }
        assertEquals(listOf("hb attach", "keywords", "failed", "bid lose", "keywords", "failed", "bid lose"), events)
        manager.detach()
    }

    @Test
    fun aManagerDetachedBeforeTheSdksAreInitialisedRequestsNothing() {
        val manager = manager()
        manager.attach(listener, "gallery_ad_unit")
        manager.loadAd()
        // Because the manager detaches while its load waits on initialisation, the later emission
        // asks for no keywords and reports no failure.
        manager.detach()

        sdkReady.onNext(Any())
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("hb attach", "hb detach", "cleared"), events)
    }

    /** Network events reach the manager through the observer, as the fork's placer sends them. */
    private class Network(private val className: String) : CustomEventNative() {
        override fun loadNativeAd(context: android.content.Context, listener: CustomEventNativeListener, localExtras: Map<String, Any>, serverExtras: Map<String, String>) {}
        /**
         * The given class name is the only difference between the two networks this test uses, and
         * the manager treats them differently because of it.
         */
        override fun getRealCustomEventNativeClassName() = className
    }

    @Test
    fun theHeaderBidIsLostOnceUnlessTheFcBidWins() {
        val manager = manager()
        manager.attach(listener, "gallery_ad_unit")
        // The shared observer: events sent to it reach the listener the manager was attached with.
        val observer = NativeAdEventsObserver.instance()
        val fc = Network("com.mopub.nativeads.FCBiddingNativeCustomEvent")
        events.clear()

        observer.onNativeAdLoaded(NativeAdGallerySourceType, fc, "gallery_ad_unit")
        assertEquals(listOf("loaded"), events)

        // A load from another class is reported and also loses the header bid.
        observer.onNativeAdLoaded(NativeAdGallerySourceType, Network("com.mopub.nativeads.Other"), "gallery_ad_unit")
        assertEquals(listOf("loaded", "loaded", "bid lose"), events)

        // The FC network failed in the waterfall: the final failure loses no bid a second time.
        events.clear()
        // Tells each events listener of the manager that the FC network failed, as happens before
        // the waterfall's final failure.
        manager.eventsListeners.forEach {
            it.onNativeAdNetworkFailed(fc, NativeAdType.Facebook, "gallery_ad_unit", NativeErrorInfo(NativeErrorCode.NETWORK_NO_FILL))
        }
        observer.onNativeAdFailed(NativeAdGallerySourceType, NativeErrorInfo(NativeErrorCode.NETWORK_NO_FILL))
        assertEquals(listOf("failed"), events)
        manager.detach()
    }
}
