/*
 * Drives the banner header-bidding engine, BannerHeaderBiddingControllerV3, with Prebid, Amazon,
 * Appodeal and Smaato adapters whose requests all fail here, and checks that getHeaderBid
 * completes with no value while the logger records a failure line per adapter. setUp registers a
 * real PrebidInitializer and an always-succeeding initializer for the other three SDKs in the
 * global LazyInitializationsController, and tearDown clears it. The controller helper builds an
 * enabled engine, and the request helper pumps the main looper until the Rx chain ends. Further
 * tests cover the project's MREC and VAST adapter factories, PrebidUtils' per-bidder key parsing,
 * TiernameFactory naming and FCBiddingBannerCustomAdapter's error routing.
 */
package mobi.garlavel.ads.headerbidding

import android.location.Location
import android.os.Bundle
import android.os.Looper
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonVastHBSettings
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.headerbidding.controllers.engine_v3.BannerHeaderBiddingControllerV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.AmazonBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.AppodealBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.PrebidBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.SmaatoBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.price.PriceList
import co.`milavia`.bricks.ads.headerbidding.listeners.HeaderBiddingListener
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.ads.headerbidding.storage.BannerBidsStorage
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.headerbidding.storage.BidsComparator
import co.`milavia`.bricks.ads.util.PrebidUtils
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import com.miteza.util.TiernameFactory
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.mobileads.fcbidding.AmazonConfigurationException
import com.google.mobileads.fcbidding.FCBiddingBannerCustomAdapter
import com.google.mobileads.headerbidding.data.AdmobHeaderBiddingType
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import io.reactivex.Observable
import java.util.Collections
import mobi.garlavel.config.ProjectHeaderBiddingAdapters
import mobi.garlavel.config.exception.ProjectInvalidBannerHeaderBiddingAdapter
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The banner bidding adapters (Prebid, Amazon, Appodeal, Smaato) in the banner header-bidding engine: the network
 * stand-ins have no demand, so the engine hears of each failure and hands the banner no keywords;
 * and the rules that read a Prebid answer per bidder.
 */
@RunWith(RobolectricTestRunner::class)
class BannerBiddingAdaptersTest {

    /**
     * Fixed user data that the controller hands to every adapter it asks.
     */
    private val user = object : IUserDataProvider {
        override fun isTargetingAllowed() = true
        override fun getSex() = "male"
        override fun getBirthdayTimestamp() = -1L
        override fun getLocation(): Location? = null
    }

    /**
     * Only logFailed records anything; every other callback is a no-op, so events ends up holding
     * just "failed <tierName>: <message>" lines.
     */
    private val logger = object : IHeaderBiddingLogger {
        override fun logTimeout(adapter: HeaderBiddingAdapter) = Unit
        override fun logEmpty() = Unit
        override fun logDisabled() = Unit
        override fun logKeywordsReceived(adapter: HeaderBiddingAdapter, keywords: String?) = Unit
        override fun logDone(keywords: String?) = Unit
        override fun logFailed(adapter: HeaderBiddingAdapter?, errorMessage: String?) {
            // logFailed accepts a null adapter, and Kotlin prints a null tierName as "null" in the
            // template.
            events += "failed ${adapter?.tierName}: $errorMessage"
        }
        override fun logKeywordsRequested(adapter: HeaderBiddingAdapter, keywordsRequestLogParams: KeywordsRequestLogParams) = Unit
    }

    // The adapters fail on the io threads, some at once.
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * Shared Prebid settings; tests derive variants with copy, such as an empty configId or a
     * 320x480 player size.
     */
    private val data = PrebidHBData("account-1", "config-1", "load-1", 60_000L, 20)

    /**
     * Initializer that emits once and completes, for SDKs whose setup these tests do not exercise.
     */
    private val started = object : Initializer {
        override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Unit)
    }

    @Before
    fun setUp() {
        // The real Prebid initializer receives a GDPR state that is not applicable and has no
        // consent.
        val gdpr = Observable.just(GdprState(isApplicable = false, isConsentAvailable = false, consentString = ""))
        val initializers = mapOf<InitializationSDK, Initializer>(
            InitializationSDK.PREBID to PrebidInitializer(RuntimeEnvironment.getApplication(), gdpr),
            InitializationSDK.AMAZON to started, InitializationSDK.APPODEAL to started,
            InitializationSDK.SMAATO to started)
        // Runs the global initialization for all four SDKs before each test; test() subscribes so
        // it actually executes.
        LazySdkInitializationControllerInitializer(SimpleInitializerProvider(initializers, initializers.keys.toList()))
            .runInitialization(Bundle.EMPTY).test()
    }

    @After
    fun tearDown() = LazyInitializationsController.INSTANCE.setInitializerProvider(null)

    @Test
    fun withNoDemandTheEngineReportsTheFailuresAndGivesNoKeywords() {
        // The first two Prebid adapters differ in their first flag and in the second's empty
        // configId, and the assertions show the flag turning the tier name into "Prebid Inhouse".
        // The third is the project's invalid adapter, which can only fail.
        val controller = controller(
            PrebidBannerHeaderBiddingAdapterV3(data, true, false, false, false),
            PrebidBannerHeaderBiddingAdapterV3(data.copy(configId = ""), false, false, false, false),
            ProjectInvalidBannerHeaderBiddingAdapter<Bid>()
        )
        // Collects the tier names of adapters that report bids; it must stay empty, since no
        // adapter has demand here.
        val loaded = mutableListOf<String>()
        controller.registerListener(object : HeaderBiddingListener {
            override fun onLoaded(adapter: HeaderBiddingAdapter, tookMillis: Long, bids: MutableList<Bid>, isPostBid: Boolean) {
                loaded += adapter.tierName
            }
            override fun onFailed(adapter: HeaderBiddingAdapter, tookMillis: Long, isPostBid: Boolean) = Unit
            override fun onTimedOut(adapter: HeaderBiddingAdapter, tookMillis: Long, isPostBid: Boolean) = Unit
        })

        // When every adapter fails, the engine completes without emitting keywords rather than
        // signalling an error.
        request(controller).assertComplete().assertNoValues()
        assertEquals(emptyList<String>(), loaded)
        // Compared as a set because adapters fail on their own io threads in no fixed order. The
        // first adapter gets NO_BIDS, the second is rejected for its empty config id, and the
        // invalid adapter reports its own class name.
        assertEquals(setOf(
            "failed Prebid Inhouse: error=NO_BIDS",
            "failed Prebid: Invalid config id",
            "failed ProjectInvalidBannerHeaderBiddingAdapter: ProjectInvalidBannerHeaderBiddingAdapter"
        ), events.toSet())
    }

    /**
     * Builds an enabled engine over the given adapters with a fresh storage, so no bids carry from
     * one test to the next.
     */
    private fun controller(vararg adapters: BannerHeaderBiddingAdapter<Bid>) =
        BannerHeaderBiddingControllerV3(user, logger, BannerBidsStorage(BidsComparator())).apply {
            isEnabled = true
            this.adapters = adapters.toList()
        }

    /**
     * Subscribes to getHeaderBid and pumps the main looper up to 400 times, 5 ms apart, until the
     * observer terminates, so results arriving from io threads and posted back to the main thread
     * are delivered.
     */
    private fun request(controller: BannerHeaderBiddingControllerV3) = controller.getHeaderBid(3).test().also { observer ->
        repeat(400) {
            if (!observer.isTerminated) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }

    @Test
    fun amazonWithNoFillOrNoSlotOrNoAppKeyGivesTheBannerNoKeywords() {
        val context = RuntimeEnvironment.getApplication()
        // Valid app and slot ids; the copies below clear slotId or appId to reach the validation
        // failures.
        val data = AmazonHBData("app-1", "slot-1", false, context, "load-1", 60_000L, PriceList())
        // Receives whatever the adapters pass to their wrong-slot callback; it must stay empty in
        // all three cases.
        val wrongSlots = mutableListOf<String>()

        request(controller(
            AmazonBannerHeaderBiddingAdapterV3(data, { wrongSlots += it }, false, true, false, false),
            AmazonBannerHeaderBiddingAdapterV3(data.copy(slotId = ""), { wrongSlots += it }, true, false, false, true),
            AmazonBannerHeaderBiddingAdapterV3(data.copy(appId = ""), { wrongSlots += it }, false, false, false, false)
        )).assertComplete().assertNoValues()

        // With both ids set, the request gets no fill; the empty slot id and empty app key are
        // rejected with their own messages. Each line carries the tier name (MAX, Inhouse or
        // plain) that its boolean flags select.
        assertEquals(setOf(
            "failed Amazon MAX: no fill for 1 slot(s)",
            "failed Amazon Inhouse: amazon banner bidding slotId is null",
            "failed Amazon: Invalid appKey"
        ), events.toSet())
        assertEquals(emptyList<String>(), wrongSlots)
    }

    @Test
    fun theProjectsAmazonMrecAdapterAsksAmazonForItsSlot() {
        val data = AmazonHBData("app-1", "slot-1", false, RuntimeEnvironment.getApplication(), "load-1", 60_000L, PriceList())
        // ProjectHeaderBiddingAdapters has default factory methods, so an empty anonymous object
        // is enough to build the MREC adapter.
        val mrec = object : ProjectHeaderBiddingAdapters {}.amazonNativeMRECBiddingAdapterV3(data, {}, NativeAdGallerySourceType)

        // Called directly rather than through a controller, so the failure reaches this observer
        // instead of a logger.
        val observer = mrec.getKeywords("f", 0L).test()
        repeat(400) {
            if (!observer.isTerminated) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }

        // The adapter reports no fill, and originalName shows it under the name AmazonMREC.
        assertEquals("no fill for 1 slot(s)", observer.errors().single().message)
        assertEquals("AmazonMREC", mrec.originalName)
    }

    @Test
    fun theProjectsVastAdaptersAskAmazonAndPrebidForAVideoBid() {
        val adapters = object : ProjectHeaderBiddingAdapters {}
        // Both VAST adapters come from the project interface's factories; the Prebid one reuses
        // the shared data with a 320x480 player size.
        val amazon = adapters.amazonVastBiddingAdapterV3(
            AmazonHBData("app-1", "slot-1", false, RuntimeEnvironment.getApplication(), "load-1", 60_000L, PriceList()),
            AmazonVastHBSettings(320, 480, "http://127.0.0.1/vast?b=%s", "amzn_b"), {}, NativeAdGallerySourceType)
        val prebid = adapters.prebidVastHeaderBiddingAdapterV3(data.copy(playerWidth = 320, playerHeight = 480), NativeAdCommentsSourceType)

        // Both requests run at once, and the loop keeps pumping until every observer has
        // terminated.
        val observers = listOf(amazon, prebid).map { it.getKeywords("f", 0L).test() }
        repeat(400) {
            if (observers.any { !it.isTerminated }) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }

        // The messages follow the list order: Amazon's no fill first, then Prebid's NO_BIDS.
        assertEquals(listOf("no fill for 1 slot(s)", "error=NO_BIDS"), observers.map { it.errors().single().message })
    }

    @Test
    fun appodealWithNoFillOrNoSellerGivesTheBannerNoKeywords() {
        val data = AppodealHBData(RuntimeEnvironment.getApplication(), "seller-1", true, 60_000L)

        request(controller(
            AppodealBannerHeaderBiddingAdapterV3(data, false, true, false),
            AppodealBannerHeaderBiddingAdapterV3(data.copy(sellerId = ""), true, false, false)
        )).assertComplete().assertNoValues()

        assertEquals(setOf(
            "failed Appodeal MAX: request failed: No content",
            "failed Appodeal Inhouse: seller id is empty"
        ), events.toSet())
    }

    @Test
    fun smaatoWithNoBidOrNoPublisherOrNoAdSpaceGivesTheBannerNoKeywords() {
        val data = SmaatoHBData("publisher-1", "space-1", 60_000L)

        request(controller(
            SmaatoBannerHeaderBiddingAdapterV3(data, false, true),
            SmaatoBannerHeaderBiddingAdapterV3(data.copy(publisherId = ""), true, false),
            SmaatoBannerHeaderBiddingAdapterV3(data.copy(adspaceId = ""), false, false)
        )).assertComplete().assertNoValues()

        assertEquals(setOf(
            "failed Smaato Inhouse: NO_BID",
            "failed Smaato Admob: publisher id is empty",
            "failed Smaato: ad space id id is empty"
        ), events.toSet())
    }

    @Test
    fun eachBidderOfAPrebidAnswerIsReadUnderItsCutKeys() {
        // A flat Prebid answer: generic hb_pb and hb_bidder, plus per-bidder keys suffixed with
        // the bidder name. The appnexus cache-host key is cut to 20 characters
        // ("hb_cache_host_appnex"), and rubicon has only a bidder and a price.
        val answer = mapOf(
            "hb_pb" to "0.90", "hb_bidder" to "appnexus",
            "hb_bidder_appnexus" to "appnexus", "hb_pb_appnexus" to "0.90", "hb_size_appnexus" to "320x50",
            "hb_cache_id_appnexus" to "c-1", "hb_cache_host_appnex" to "cache.example.org",
            "hb_bidder_rubicon" to "rubicon", "hb_pb_rubicon" to "0.40"
        )

        // Only the suffixed hb_bidder_ keys count as bidders; if the plain hb_bidder entry were
        // included, appnexus would appear twice in the sorted list.
        val bidders = PrebidUtils.filterBiddersKeys(answer).values
        // Strips the appnexus suffix from its keys, including the truncated one, which still
        // matches within the 20-character limit passed in. So hb_cache_host_appnex becomes
        // hb_cache_host, and rubicon's keys are left out.
        val appnexus = PrebidUtils.mapBiddingKeywordsByPrefix("appnexus", answer, 20)

        assertEquals(listOf("appnexus", "rubicon"), bidders.sorted())
        assertEquals(mapOf("hb_pb" to "0.90", "hb_bidder" to "appnexus", "hb_size" to "320x50", "hb_cache_id" to "c-1",
            "hb_cache_host" to "cache.example.org"), appnexus)
        // With only a bidder and a price, rubicon's keys do not satisfy containsAllNecessary.
        assertFalse(PrebidUtils.containsAllNecessary(PrebidUtils.mapBiddingKeywordsByPrefix("rubicon", answer, 20)))
        // Tier names join bidder, ad type, source, size and flags. Here it is "Prebid appnexus
        // Banner SDK HB" for an SDK-rendered banner, and "Prebid Native Comments MREC MAX HB" when
        // the last positional flag of the second call is true.
        assertEquals("Prebid appnexus Banner SDK HB",
            TiernameFactory.provideTiername("appnexus", "Banner", bidderName = "Prebid", isRenderedBySdk = true, isPostBid = false))
        assertEquals("Prebid Native Comments MREC MAX HB",
            TiernameFactory.provideTiername(null, "Native", NativeAdCommentsSourceType, "MREC", "Prebid", false, false, true))
    }

    @Test
    fun theFcBiddingBannerHandsTheWonBidToItsNetworksBannerController() {
        val failures = mutableListOf<AdError>()
        val listener = object : CustomEventBannerListener {
            override fun onAdLoaded(view: View) = Unit
            override fun onAdFailedToLoad(error: AdError) { failures += error }
            override fun onAdClicked() = Unit
            override fun onAdOpened() = Unit
            override fun onAdClosed() = Unit
            override fun onAdLeftApplication() = Unit
        }
        val request = object : MediationAdRequest {
            override fun getKeywords(): Set<String> = emptySet()
            override fun isTesting() = true
        }
        // Every call carries the bid under EXTRA_BID_KEY, the network under EXTRA_AD_TYPE_KEY, and
        // an Amazon ad unit and keywords; only the network type differs between the two calls.
        fun extras(type: AdmobHeaderBiddingType) = Bundle().apply {
            putString(FCBiddingBannerCustomAdapter.EXTRA_BID_KEY, "2.5")
            putSerializable(FCBiddingBannerCustomAdapter.EXTRA_AD_TYPE_KEY, type)
            putString("AMAZON_AD_UNIT_ID", "unit-1")
            putString("AMAZON_FULL_KEYWORDS", "amzn_b:bid-1")
        }
        val app = RuntimeEnvironment.getApplication()

        // Amazon's controller nests a MoPubView in an activity: the application context is no configuration.
        FCBiddingBannerCustomAdapter().requestBannerAd(app, listener, """{"bid":"$1.25"}""", AdSize.BANNER, request,
            extras(AdmobHeaderBiddingType.AMAZON))
        // Appodeal's controller finds no won BidMachine request among the extras.
        FCBiddingBannerCustomAdapter().requestBannerAd(app, listener, """{"bid":"1.25"}""", AdSize.BANNER, request,
            extras(AdmobHeaderBiddingType.APPODEAL))
        // Runs whatever the two requests posted to the main looper, so their failures reach the
        // listener.
        shadowOf(Looper.getMainLooper()).idle()

        // One failure per call, in request order: Amazon's configuration code for the first, then
        // MoPub's ADAPTER_CONFIGURATION_ERROR code for the Appodeal path.
        assertEquals(listOf(AmazonConfigurationException.CODE, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR.intCode),
            failures.map { it.code })
    }
}
