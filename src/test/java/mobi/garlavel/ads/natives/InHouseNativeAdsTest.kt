/*
 * Tests of the in-house native pipeline built from small test adapters that fill or fail
 * synchronously, a no-op renderer, and per-placement controllers whose waterfall factory merges
 * bids with one backend AppLovin entry. A repository gets its waterfalls through its loader
 * delegate, set either by the double native manager or directly through keywordsDownSource, and
 * reports results to the shared event log through the listener. Because every adapter answers
 * before returning, most assertions follow a single idle of the main looper. The VAST test is the
 * exception: it goes through a local HTTP server and polls with waitFor. Listeners added to the
 * global observer are removed within each test.
 */
package mobi.garlavel.ads.natives

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.double_native.DoubleNativeAdManager
import co.`milavia`.bricks.ads.double_native.DoubleNativeManagerConfig
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.headerbidding.keywords.NativeHeaderBiddingKeywords
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import co.`milavia`.bricks.ads.in_house_mediation.VastCommonInHouseBiddingAd
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallDto
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.dto.WaterfallEntryDto
import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider
import co.`milavia`.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdKeywordsMapper_Factory
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdTypeMapper_Factory
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdapterNameMapper_Factory
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeWaterfallDtoMapper_Factory
import co.`milavia`.bricks.ads.miteza.nativead.AmazonNativeVastInHouseBiddingAd
import co.`milavia`.bricks.rx.Initializer
import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.IBaseNativeAd
import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdPositioningListener
import com.common.interfaces.NativeAdRenderer
import com.common.interfaces.NativeAdType
import com.common.interfaces.NativeErrorCode
import com.common.interfaces.NativeErrorInfo
import com.common.models.NativeRevenueData
import com.miteza.native_ad.AdRendererRegistry
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.native_ad.AdsPositioningData
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.NativeAdEventsObserver
import com.miteza.native_ad.RealNativeAdMiteZaRepository
import com.miteza.native_ad.StaticNativeAd
import com.miteza.native_ad.waterfall.NativeWaterfallLoader
import com.miteza.utils.WaterfallRound
import com.miteza.waterfall.WaterfallEntry
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.sun.net.httpserver.HttpServer
import io.reactivex.Observable
import mobi.garlavel.ads.headerbidding.engine_v3.NativeWaterfallLoaderDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import com.miteza.native_ad.MediaLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.Collections

/**
 * The in-house native pipeline: a placement's header-bidding controller builds each waterfall
 * (bids and the backend's networks), the repositories try its entries in order through the
 * adapters they name, keep their caches filled, and the double native manager pairs their ads.
 */
@RunWith(RobolectricTestRunner::class)
class InHouseNativeAdsTest {

    /**
     * A bare static native ad named after its tier, so the assertions can tell which entry filled.
     */
    class Ad(val name: String, val video: Boolean = false) : StaticNativeAd()

    /** Adapters a waterfall entry names: one fills with the tier's ad, one has no fill. */
    class Filled : CustomEventNative() {
        /**
         * An entry counts as video when its tier name starts with "video", for example "video 1"
         * but not "static".
         */
        override val isVideo get() = tierName!!.startsWith("video")
        /**
         * Fills synchronously, before loadNativeAd returns, with an ad named after the entry's
         * tier.
         */
        override fun loadNativeAd(context: Context, listener: CustomEventNativeListener, localExtras: Map<String, Any>, serverExtras: Map<String, String>) =
            listener.onNativeAdLoaded(Ad(tierName!!))
    }

    class NoFill : CustomEventNative() {
        /**
         * Fails synchronously with NETWORK_NO_FILL.
         */
        override fun loadNativeAd(context: Context, listener: CustomEventNativeListener, localExtras: Map<String, Any>, serverExtras: Map<String, String>) =
            listener.onNativeAdFailed(NativeErrorInfo(NativeErrorCode.NETWORK_NO_FILL))
    }

    /**
     * Draws nothing and accepts every ad; only the double flag tells the two registered renderers
     * apart.
     */
    class Renderer(private val double: Boolean) : NativeAdRenderer<IBaseNativeAd> {
        override fun createAdView(context: Context, parent: ViewGroup?) = View(context)
        override fun renderAdView(view: View, ad: IBaseNativeAd) {}
        override fun prepare(view: View, nativeAd: IBaseNativeAd) {}
        override fun clear(view: View, nativeAd: IBaseNativeAd) {}
        override fun supports(nativeAd: IBaseNativeAd) = true
        override fun isDoubleNativeRenderer() = double
    }

    /**
     * The controllers' attach, detach and bid-lose calls and the listener all append here; the
     * tests compare ordered slices of this list.
     */
    private val events = mutableListOf<String>()
    /**
     * Built but never set up, so no lifecycle runs. The repositories only need it as a context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    /**
     * A fixed user with targeting not allowed, so the keyword and waterfall mappers always get the
     * same input.
     */
    private val user = object : IUserDataProvider {
        override fun isTargetingAllowed() = false
        override fun getSex() = "f"
        override fun getBirthdayTimestamp() = 0L
        override fun getLocation(): Location? = null
    }

    /**
     * Builds the waterfall factory from the generated mapper factories, a bid floor of 0.5 and
     * empty test-mode extras. The AppLovin entry provider returns null, so no additional AppLovin
     * entries appear, and there is one extended round.
     */
    private fun factory() = InHouseNativeWaterfallFactory(
        NativeAdKeywordsMapper_Factory.create({ user }, { NativeAdGallerySourceType },
            { object : InHouseBidFloorProvider { override val bidFloor = 0.5 } },
            { object : TestModeExtrasProvider { override fun getNativeTestModeExtras() = emptyMap<String, Any>() } }).get(),
        NativeWaterfallDtoMapper_Factory.create({ user }, { NativeAdGallerySourceType },
            NativeAdTypeMapper_Factory.create(), NativeAdapterNameMapper_Factory.create()).get(),
        object : ApplovinEntryProvider {
            override fun provideEntry(biddingEntry: WaterfallEntry?, waterfallRound: WaterfallRound): WaterfallEntry? = null
        },
        "test", shouldAddExtendedApplovinEntries = false, extendedWaterfallRounds = 1
    )

    /**
     * Builds one bid. The keywords carry the price. The extras carry the class name of the adapter
     * to load, the tier name that shows up in events, and the revenue bid data at the same price.
     * Extras from the caller are merged last and win on a shared key.
     */
    private fun bid(adapter: Class<*>, tier: String, price: Double, extras: Map<String, Any> = emptyMap()) = NativeHeaderBiddingKeywords(
        "hb_pb:$price", mapOf("adapterNameKey" to adapter.name, "BIDDING_TIER_NAME" to tier,
            "AD_REVENUE_BID_DATA_FUN_PUB" to AdRevenueBidData(price, null, null)) + extras
    )

    /** A placement's controller: each request's waterfall comes from the given bids and the backend's network. */
    private inner class Controller(private val name: String, private val bids: () -> List<NativeHeaderBiddingKeywords>) :
        INativeInHouseHeaderBiddingLoaderController {
        // Each controller has its own factory instance.
        private val waterfallFactory = factory()
        override val nativeWaterfallLoader = object : NativeWaterfallLoader() {
            // Every load calls bids() again, so the lambda can return a different list for each
            // request. The backend part is always one AppLovin entry at 1.0 with no extras; it
            // fails, as the tests' expected events show.
            override fun loadWaterfall(listener: Listener) = listener.onWaterfallLoaded(
                waterfallFactory.create(bids().toMutableList(),
                    WaterfallDto(listOf(WaterfallEntryDto("InHouseNative", "Applovin Native Inhouse", 1.0, null)))))
        }
        // The lifecycle calls the manager makes, logged with the controller's name.
        override fun attach() { events += "$name attach" }
        override fun detach() { events += "$name detach" }
        override fun bidLose() { events += "$name bid lose" }
    }

    /**
     * Loads through a NativeWaterfallLoaderDelegate whose source is wired in afterwards. Positions
     * are 2 and then every 5. Both a double renderer and a single renderer are registered.
     */
    private fun repository(cacheSize: Int, cpmSorting: Boolean = false) = RealNativeAdMiteZaRepository(
        activity, NativeWaterfallLoaderDelegate(), AdsPositioningData(listOf(2), 5),
        AdRendererRegistry(listOf(Renderer(double = true), Renderer(double = false))), cacheSize, isCpmSorting = cpmSorting
    )

    /**
     * Records only loaded, whole-waterfall failed, cleared and per-entry network failed events,
     * each with its tier or error code.
     */
    private val listener = object : NativeAdEventsListener {
        override fun onNativeAdRequested(str: String?) {}
        override fun onNativeAdAttemptSuccess(e: ICustomEventNative, t: NativeAdType, s: String) {}
        override fun onNativeAdLoaded(e: ICustomEventNative, t: NativeAdType, s: String) { events += "loaded $s" }
        override fun onNativeAdFailed(info: NativeErrorInfo) { events += "failed ${info.errorCode}" }
        override fun onNativeAdCleared() { events += "cleared" }
        override fun onNativeAdImpressed(e: ICustomEventNative, t: NativeAdType, s: String, b: AdCreativeIdBundle?) {}
        override fun onNativeAdClicked(e: ICustomEventNative?, t: NativeAdType, s: String) {}
        override fun onNativeAdRevenue(e: ICustomEventNative?, s: String?, b: AdCreativeIdBundle?, r: NativeRevenueData?, s2: String?) {}
        override fun onNativeAdExpired(e: ICustomEventNative?, s: String) {}
        override fun onNativeAdLost(e: ICustomEventNative?, s: String) {}
        override fun onNativeAdNetworkRequested(e: ICustomEventNative, t: NativeAdType, s: String) {}
        override fun onNativeAdNetworkFailed(e: ICustomEventNative, t: NativeAdType, s: String, info: NativeErrorInfo) { events += "network failed $s" }
        override fun onNativeAdNetworkTimed(e: ICustomEventNative, t: NativeAdType, s: String) {}
    }

    /**
     * Two repositories under one manager. The initializer completes at once, each placement gets a
     * controller over its own bid lambda, and the listener is added before any load can start.
     */
    private fun manager(
        primary: RealNativeAdMiteZaRepository, secondary: RealNativeAdMiteZaRepository,
        primaryBids: () -> List<NativeHeaderBiddingKeywords>, secondaryBids: () -> List<NativeHeaderBiddingKeywords>,
        config: DoubleNativeManagerConfig = DoubleNativeManagerConfig(false, true)
    ) = DoubleNativeAdManager(
        primary, secondary, object : Initializer { override fun runInitialization(extras: Bundle) = Observable.just<Any>(Unit) },
        Controller("primary", primaryBids), Controller("secondary", secondaryBids), NativeAdGallerySourceType, config
    ).also { it.addEventsListener(listener) }

    @Test
    fun managerPairsTheAdsTheWaterfallsOfBothPlacementsLoad() {
        var positions: Pair<List<Int>, Int>? = null
        val manager = manager(repository(1), repository(1),
            // The primary bid has no fill and the backend's AppLovin network, given no sdk key, can't load: the second round's bid fills.
            { listOf(bid(NoFill::class.java, "bid A", 2.0), bid(Filled::class.java, "bid B", 1.5)) },
            { listOf(bid(Filled::class.java, "bid C", 0.9)) })
        manager.setLoadedListener(object : NativeAdPositioningListener {
            override fun onPositionsLoaded(fixedPositions: List<Int>, repeatingInterval: Int) { positions = fixedPositions to repeatingInterval }
        })
        // Starts both placements. All adapters answer synchronously, so one idle of the main
        // looper finishes every load.
        manager.moveToAdLoadingState()
        ShadowLooper.idleMainLooper()

        // The positions reported are the repositories' positioning data.
        assertEquals(listOf(2) to 5, positions)
        val pair = manager.getAds(1).single()
        // Primary: bid A (2.0) has no fill, then the AppLovin entry fails, then bid B fills.
        // Secondary: bid C fills on the first try. The event order shows the AppLovin entry is
        // tried before bid B, even though its price is lower.
        assertEquals("bid B" to "bid C", pair.primaryAdBaseItem.tierName to pair.secondaryAdBaseItem!!.tierName)
        assertEquals(listOf("primary attach", "secondary attach", "network failed bid A", "network failed Applovin Native Inhouse",
            "loaded bid B", "loaded bid C"), events.take(6))

        manager.detach()
        // Detaching detaches both controllers, primary first, and then clears the ads; the
        // listener sees that as one cleared event.
        assertEquals(listOf("primary detach", "secondary detach", "cleared"), events.takeLast(3))
    }

    @Test
    fun repositoryKeepsItsCacheFullBestPaidFirstAndReportsAWaterfallWithNoFill() {
        // The first request's first bid is below the floor (0.5): it is left out, and the next round's bid is tried.
        val waterfalls = ArrayDeque(listOf(
            listOf(bid(NoFill::class.java, "low", 0.4), bid(Filled::class.java, "cheap", 0.6)),
            listOf(bid(Filled::class.java, "dear", 3.0))))
        val repository = repository(cacheSize = 2, cpmSorting = true)
        val controller = Controller("c") { waterfalls.removeFirstOrNull() ?: listOf(bid(NoFill::class.java, "none", 1.0)) }
        // Setting the down source directly connects the controller's loader without a manager.
        repository.keywordsDownSource = controller.nativeWaterfallLoader
        NativeAdEventsObserver.instance().addListener(NativeAdGallerySourceType, listener)
        // Adapters answer synchronously, so every event below is already logged when load returns.
        repository.load(NativeAdGallerySourceType)

        // Two requests filled the cache and stopped; with cpm sorting the dearer ad goes first.
        assertEquals(listOf("network failed Applovin Native Inhouse", "loaded cheap", "loaded dear"), events)
        assertEquals("dear", repository.getAdvertise()!!.tierName)
        // Taking an ad out asked for the next one: its bid has no fill and the backend's network no sdk key.
        assertEquals(listOf("network failed none", "network failed Applovin Native Inhouse", "failed NETWORK_NO_FILL"), events.drop(3))
        assertEquals("cheap", repository.getAdvertise()!!.tierName)
        // The refill found nothing, so once cheap is taken the cache is empty and the call returns
        // null.
        assertNull(repository.getAdvertise())
        NativeAdEventsObserver.instance().removeListener(NativeAdGallerySourceType, listener)
        // A down source another manager set is kept when an old one is cleared.
        repository.clearKeywordDownSourceIfNeeded(Controller("old") { emptyList() }.nativeWaterfallLoader)
        // Passing a different loader leaves the current source in place, compared by identity.
        assertSame(controller.nativeWaterfallLoader, repository.keywordsDownSource)
    }

    @Test
    fun secondPlaceTakesNoSecondVideoAndAnAdShownAloneGetsTheSingleRenderer() {
        val primary = repository(1)
        val secondary = repository(2)
        // Primary gets one video. Secondary gets a video on its first request and a static ad on
        // its second. Requests after that get no bids.
        val manager = manager(primary, secondary,
            once(listOf(bid(Filled::class.java, "video 1", 2.0))),
            once(listOf(bid(Filled::class.java, "video 2", 2.0)), listOf(bid(Filled::class.java, "static", 1.0))))
        // Both caches fill synchronously during this one idle pass: primary with one ad, secondary
        // with two.
        manager.moveToAdLoadingState()
        ShadowLooper.idleMainLooper()

        // The secondary cache holds a video first, but beside a video only its static ad qualifies.
        val pair = manager.getAds(1).single()
        assertEquals("video 1" to "static", pair.primaryAdBaseItem.tierName to pair.secondaryAdBaseItem?.tierName)
        // Only the secondary cache has an ad left: its video takes the primary place, alone, drawn by the single renderer.
        val alone = manager.getAds(1).single()
        // The primary cache is empty now, so the secondary's remaining video moves to the primary
        // place.
        assertEquals("video 2", alone.primaryAdBaseItem.tierName)
        assertNull(alone.secondaryAdBaseItem)
        assertEquals(1, alone.primaryAdBaseItem.rendererAdType)
        // Detaches the controllers and clears the ads, so nothing carries over to the next test's
        // repositories.
        manager.detach()
    }

    /**
     * A local HTTP server answers the wrapper's tag with an inline VAST. The test loads an Amazon
     * VAST bid whose markup is the wrapper, then checks that the inline title and the mp4 file are
     * used and that both impression URLs are requested once the ad renders.
     */
    @Test
    fun vastBidIsFetchedThroughItsWrapperAndItsImpressionsGoOutWhenPlayed() {
        val hits = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 lets the system pick a free port, which is read back into base.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        val inline = """<VAST version="3.0"><Ad><InLine><AdTitle>Clip</AdTitle><Impression>$base/imp2</Impression>
            <Creatives><Creative><Linear><MediaFiles><MediaFile type="video/webm">$base/a.webm</MediaFile>
            <MediaFile type="video/mp4">$base/a.mp4</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>"""
        // Every request path is logged. Only /tag returns the inline VAST body; every other path
        // gets an empty 200, where a length of -1 means no body is sent.
        server.createContext("/") { exchange ->
            hits += exchange.requestURI.path
            val body = if (exchange.requestURI.path == "/tag") inline.toByteArray() else ByteArray(0)
            exchange.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The wrapper carries the first impression URL and points to /tag through a CDATA tag
            // URI.
            val wrapper = "<VAST version=\"3.0\"><Ad><Wrapper><Impression>$base/imp1</Impression>" +
                "<VASTAdTagURI><![CDATA[$base/tag]]></VASTAdTagURI></Wrapper></Ad></VAST>"
            val repository = repository(1)
            repository.keywordsDownSource = Controller("c", once(listOf(
                bid(AmazonNativeVastInHouseBiddingAd::class.java, "vast", 2.0, mapOf("AMAZON_VAST_ADM" to wrapper))))).nativeWaterfallLoader
            NativeAdEventsObserver.instance().addListener(NativeAdGallerySourceType, listener)
            repository.load(NativeAdGallerySourceType)
            waitFor { "loaded vast" in events }

            val ad = repository.getAdvertise()!!.ad.baseNativeAd as VastCommonInHouseBiddingAd.VastVideoNativeAd
            // The mp4 file is chosen out of the two, not the webm listed first.
            assertEquals("Clip" to "$base/a.mp4", ad.title to ad.vastAd.mediaUrl)
            // As the VAST renderers hand it the ad view's media frame: the video plays in it.
            val media = MediaLayout(activity)
            ad.render(media, null, null, 0, false)
            // The view tagged "vast_video" must be a direct child of the media layout.
            assertTrue(media.findViewWithTag<View>("vast_video").parent === media)
            // Both impressions, the wrapper's and the inline one, go out over HTTP after
            // rendering, so the test polls for them.
            waitFor { hits.containsAll(listOf("/imp1", "/imp2")) }
            // The tag fetch was the first request the server saw, before either impression.
            assertEquals("/tag", hits.first())
            NativeAdEventsObserver.instance().removeListener(NativeAdGallerySourceType, listener)
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges, and it runs even
            // when an assertion fails.
            server.stop(0)
        }
    }

    /**
     * Polls for up to ten seconds and drains the main looper between checks. On timeout it returns
     * without failing, so the assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** Each request's bids in turn, then none. */
    private fun once(vararg waterfalls: List<NativeHeaderBiddingKeywords>): () -> List<NativeHeaderBiddingKeywords> {
        // The queue is copied once for each call to once(). Each invocation takes the next list,
        // and after the last one it returns an empty list from then on.
        val left = ArrayDeque(waterfalls.toList())
        return { left.removeFirstOrNull().orEmpty() }
    }
}
