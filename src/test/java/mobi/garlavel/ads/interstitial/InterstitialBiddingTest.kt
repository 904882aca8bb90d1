/*
 * Robolectric tests that build real interstitial and app-open components, drive them through
 * reflection or feature settings, run the main looper, and then check the callbacks or objects
 * that result. The shared listener writes each MoPub interstitial callback as a short label into
 * one events list, so the first test can compare the full callback order against a single expected
 * list. The proxy properties set in the constructor are JVM-wide, so every HTTP request the SDKs
 * make in these tests lands on a refused port. The two separated-activity tests change global
 * experiment settings and cooldown prefs, and their finally blocks put variant a and a zero
 * cooldown start back.
 */
package mobi.garlavel.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import co.`milavia`.bricks.ads.headerbidding.adapters.AmazonInterstitialHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.AppodealInterstitialAdapterV3
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.PrebidInterstitialHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.price.PriceList
import co.`milavia`.bricks.ads.headerbidding.providers.AmazonKeywordsProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.rx.Initializer
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.AdData
import com.mopub.mobileads.AmazonInterstitialBiddingAd
import com.mopub.mobileads.BaseAd
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.network.AdResponse
import io.reactivex.Observable
import co.`milavia`.app_settings.entities.RawAppSetting
import co.`milavia`.bricks.ads.headerbidding.price.PriceMapper
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import com.google.gson.Gson
import javax.inject.Provider
import mobi.garlavel.ads.headerbidding.interstital.AdapterCreator
import mobi.garlavel.ads.headerbidding.interstital.AmazonHeaderBiddingCreator
import mobi.garlavel.ads.headerbidding.interstital.AppodealInterstitialHeaderBiddingCreator
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.ads.interstitial.headerbidding.InterstitialAdaptersFactory
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.features.params.ads.bidding.interstitial.InterstitialBiddingFeature
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.experiments.holder.AppExperiments
import mobi.garlavel.di.Injector
import mobi.garlavel.interstitial.appopen.di.AdmobAppOpenDependencies
import mobi.garlavel.interstitial.appopen.separatedactivity.AdmobAppOpenSeparatedActivity
import mobi.garlavel.interstitial.separatedActivity.SeparatedActivityInterstitialNeedShowAdOnStartManager
import mobi.garlavel.interstitial.appopen.separatedactivity.AppOpenSeparatedActivityConfig
import mobi.garlavel.interstitial.appopen.separatedactivity.SeparatedActivityAppOpenNeedShowAdOnStartManager
import mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.start.awaitStartups
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The interstitial bidding ads, made by MoPub's fullscreen loader from the class name an ad
 * response gives, and the Amazon and Prebid interstitial header-bidding adapters with the vendors'
 * stand-ins (no demand); the app-open ad's separated activity.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialBiddingTest {

    /**
     * Runs for every test instance before its fields are built. The properties are JVM-wide, so
     * they stay in force after this instance is gone; port 1 goes with the loopback host.
     */
    init {
        // MoPub's requests to its ad server go through a proxy on this machine that refuses them at
        // once: no host but 127.0.0.1 is looked up or connected to.
        listOf("http", "https").forEach { System.setProperty("$it.proxyHost", "127.0.0.1"); System.setProperty("$it.proxyPort", "1") }
    }

    /**
     * A synchronized list, so that appends from other threads and the test thread's polling in the
     * wait loop share one lock. JUnit builds a new instance for each test, so each test starts
     * with an empty list.
     */
    private val events: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /**
     * Each callback adds a fixed label. The two failure callbacks also add the error code's enum
     * name, for example "network failed ADAPTER_CONFIGURATION_ERROR". If the error info or its
     * code is null, the template prints "null".
     */
    private val listener = object : MoPubInterstitial.InterstitialAdListener {
        override fun onInterstitialRequested(interstitial: MoPubInterstitial?) { events += "requested" }
        override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) { events += "network requested" }
        override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) { events += "network timed out" }
        override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) { events += "loaded" }
        override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) { events += "already loaded" }
        override fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
            events += "network failed ${errorInfo?.getMoPubErrorCode()?.name}"
        }
        override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
            events += "failed ${errorInfo?.getMoPubErrorCode()?.name}"
        }
        override fun onInterstitialShown(interstitial: MoPubInterstitial?) { events += "shown" }
        override fun onInterstitialClicked(interstitial: MoPubInterstitial?) { events += "clicked" }
        override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) { events += "dismissed" }
    }

    /**
     * The ad response names the Prebid static bidding ad, and the local extras carry Prebid
     * keywords but no ad unit. The test expects the network attempt to fail as a configuration
     * error and the interstitial as a whole to fail after it.
     */
    @Test
    fun aBiddingInterstitialWithoutTheBidsAdUnitFailsAsAConfigurationError() {
        // setup() takes the activity through create, start and resume, so MoPub is handed a live
        // activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val interstitial = MoPubInterstitial(activity, "outer-unit")
        interstitial.interstitialAdListener = listener
        // The !! turns a missing controller into an immediate NullPointerException instead of a
        // later failure inside reflection.
        val controller = interstitial.getAdViewController()!!
        // The header bidding put the bid's keywords, but no ad unit, in the local extras.
        controller.javaClass.getDeclaredMethod("setLocalExtras", Map::class.java).apply { isAccessible = true }
            .invoke(controller, mapOf("PREBID_FULL_KEYWORDS" to "hb_pb:0.50,hb_bidder:appnexus"))
        // load() produces the "requested" event. Its ad server request goes to the refused proxy,
        // so the test delivers the response itself just below.
        interstitial.load()
        // Only the base ad class name is set, and the server extras are empty. MoPub creates the
        // ad from that class name, and the only unit data the ad could find would be the local
        // extras set above, which contain no ad unit.
        val response = AdResponse.Builder().setBaseAdClassName("com.mopub.mobileads.PrebidStaticInterstitialBiddingAd")
            .setServerExtras(mapOf()).build()
        // What MoPub does with the ad server's answer (no MoPub ad server can be had here).
        controller.javaClass.getDeclaredMethod("onAdLoadSuccess", AdResponse::class.java)
            .apply { isAccessible = true }.invoke(controller, response)
        // MoPub asks its ad server (offline here) for the next network before it gives up.
        val end = System.currentTimeMillis() + 5_000
        // Polls for at most five seconds. Each pass drains the main looper so posted callbacks
        // run, then sleeps 10 ms. "network failed …" does not start with "failed", so only the
        // final failure callback ends the loop early.
        while (events.none { it.startsWith("failed") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The order is asserted exactly: the network-level failure comes before the interstitial's
        // own failure, and no load event appears in the list.
        assertEquals(listOf("requested", "network requested", "network failed ADAPTER_CONFIGURATION_ERROR",
            "failed UNSPECIFIED"), events)
    }

    /**
     * Loads Amazon's interstitial bidding ad from the local extras a bid carries. Checks that its
     * creative-id bundle reports the bid's revenue, its creative id, and a tier name built from
     * the bidder.
     */
    @Test
    fun theAmazonInterstitialReportsTheBidsRevenueAndCreative() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = AmazonInterstitialBiddingAd()
        // The local extras that Amazon's interstitial header-bidding adapter puts in its bid.
        val data = AdData.Builder().localExtras(mapOf("AMAZON_CREATIVE_ID" to "creative-1",
            "AMAZON_FULL_KEYWORDS" to "amznslots:o320x480p1,amzn_b:bid-1,amznp:bidder-1", "AMAZON_IS_VAST" to false,
            "AMAZON_REVENUE" to 0.0025, "AMAZON_AD_UNIT_ID" to "unit-1")).build()
        // load is called through reflection with access forced, passing the activity as context
        // and the bid's ad data, as the fullscreen loader would.
        BaseAd::class.java.getDeclaredMethod("load", Context::class.java, AdData::class.java)
            .apply { isAccessible = true }.invoke(ad, activity, data)
        val bundle = ad.getAdCreativeIdBundle()!!
        ad.destroy()

        // revenuePerView is nullable. A null becomes NaN, which never equals 0.0025 within a zero
        // delta, so a missing revenue fails the assertion instead of throwing.
        assertEquals(0.0025, bundle.revenuePerView ?: Double.NaN, 0.0)
        assertEquals("creative-1", bundle.adCreativeId)
        // The tier name takes the value after "amznp:" in the keywords, here bidder-1, and adds "
        // TAM HB Interstitial" after it.
        assertEquals("bidder-1 TAM HB Interstitial", bundle.tierName)
    }

    /**
     * Runs the Amazon and Prebid interstitial adapters once with valid ids and once with an empty
     * slot or config id. Each keyword stream must end in its own error message without emitting
     * any keywords.
     */
    @Test
    fun theInterstitialAdaptersFailOnNoDemandAndOnAMissingSlotOrConfig() {
        val context = RuntimeEnvironment.getApplication()
        // AmazonHBData is a data class, so the empty-slot case below is a copy that differs only
        // in slotId.
        val data = AmazonHBData("app-1", "slot-1", false, context, "load-1", 60_000L, PriceList())
        val provider = AmazonKeywordsProvider("app-1", false, context)
        val wrongSlots = mutableListOf<String>()
        // Completes at once with a single value. It is registered for both Amazon and Prebid, so
        // both SDKs count as started before any adapter runs.
        val started = object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Unit)
        }
        // Installs the provider in the lazy initialization controller. test() subscribes, which is
        // what makes the initialization run. The end of the test removes the provider again.
        LazySdkInitializationControllerInitializer(SimpleInitializerProvider(
            mapOf(InitializationSDK.AMAZON to started, InitializationSDK.PREBID to started),
            listOf(InitializationSDK.AMAZON, InitializationSDK.PREBID))).runInitialization(Bundle.EMPTY).test()

        // test() subscribes each keyword stream and records its values and errors, which are
        // asserted after the looper has run. The lambda collects any slots reported as wrong.
        val noFill = AmazonInterstitialHeaderBiddingAdapter(data, false, provider) { wrongSlots += it }
            .getKeywords("male", -1L).test()
        val noSlot = AmazonInterstitialHeaderBiddingAdapter(data.copy(slotId = ""), true, provider) { wrongSlots += it }
            .getKeywords("male", -1L).test()
        val prebid = PrebidHBData("account-1", "config-1", "load-1", 60_000L, 20)
        val noBids = PrebidInterstitialHeaderBiddingAdapterV3(prebid).getKeywords("male", -1L).test()
        val noConfig = PrebidInterstitialHeaderBiddingAdapterV3(prebid.copy(configId = "")).getKeywords("male", -1L).test()
        // Twenty idle passes let callbacks posted to the main looper run, including callbacks that
        // earlier callbacks posted.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }

        noBids.assertNoValues().assertError { it.message == "error=NO_BIDS" }
        noConfig.assertNoValues().assertError { it.message == "Invalid config id" }
        noFill.assertNoValues().assertError { it.message == "no fill for 1 slot(s)" }
        noSlot.assertNoValues().assertError { it.message == "Invalid slotId" }
        // Neither the no-fill case nor the empty slot reaches the wrong-slot callback; the empty
        // slot ends in its own error instead.
        assertEquals(emptyList<String>(), wrongSlots)
        // Resets the singleton's provider set above, which would otherwise carry over to later
        // tests in the same JVM.
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
    }

    /**
     * The interstitial bidding asks the networks whose features are on: Amazon's creator makes an
     * adapter for its static or VAST feature once the backend turns it on with an app and a slot,
     * Appodeal's for its feature with a seller id (whose auction, with the stand-in, has no fill).
     */
    @Test
    fun theInterstitialBiddersAreTheFeaturesThatAreOn() {
        val context = RuntimeEnvironment.getApplication()
        // The factory reads feature params through this helper instance. The settings applied
        // below go to the same instance and decide which creators are used.
        val features = GarlaVelAppFeaturesHelper()
        // allocateInstance on sun.misc.Unsafe, looked up by reflection, produces an object without
        // running any constructor.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // The creator only hands the logs on to the adapter (for wrong slots, which none of these has).
        val logs = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, LogsFacade::class.java) as LogsFacade
        val testMode = TestModeMopubManager(Prefs.createStaticInstance(context, Gson()), DebugPanelCriterion())
        val creator = AmazonHeaderBiddingCreator(testMode, context, PriceMapper(Gson()), logs)
        val appodeal = AppodealInterstitialHeaderBiddingCreator(context, GarlaVelAppExperimentsHelper(), testMode)
        // Both Amazon features point to the same creator instance, and Appodeal has its own.
        val factory = InterstitialAdaptersFactory<Bid>(mapOf(
            InterstitialBiddingFeature.AMAZON_STATIC to Provider<AdapterCreator<Bid>> { creator },
            InterstitialBiddingFeature.AMAZON_VAST to Provider<AdapterCreator<Bid>> { creator },
            InterstitialBiddingFeature.APPODEAL to Provider<AdapterCreator<Bid>> { appodeal }), features)
        // No setting has been applied yet, so no feature is on and the factory returns an empty
        // list.
        assertEquals(0, factory.create().size)

        // Only Amazon's VAST feature is switched on, with an app id, a slot id and an empty price
        // mapping; the static feature stays off.
        val vast = features.amazonHeaderBiddingInterstitialVastParams
        vast.setRawAppSetting(RawAppSetting(vast.name, mapOf("app_id" to "app-1", "slot_id" to "slot-1",
            "price_mapping" to "{\"data\": []}"), mapOf("enabled" to true)))
        val seller = features.appodealInterstitialHeaderBiddingParams
        // Appodeal's feature needs nothing but a seller id and the enabled flag.
        seller.setRawAppSetting(RawAppSetting(seller.name, mapOf("seller_id" to "seller-1"), mapOf("enabled" to true)))
        val adapters = factory.create()

        // The list is compared in order: one Amazon adapter for the VAST feature, then Appodeal's,
        // and nothing for the static Amazon feature, which is still off.
        assertEquals(listOf(AmazonInterstitialHeaderBiddingAdapter::class.java, AppodealInterstitialAdapterV3::class.java),
            adapters.map { it.javaClass })
    }
    /**
     * The app-open ad's separated activity (its experiment on) adds the loader through its fragment
     * factory; the Google stand-in answers no fill, so it starts the cooldown and leaves.
     */
    @Test
    fun theAppOpenAdsSeparatedActivityLoadsAndLeavesWithoutFill() {
        // Waits for the app's startup work, so the injector entries and prefs exist before they
        // are read.
        awaitStartups()
        val experiment = Injector.entry<AppExperiments>("getStatusRepository").admobAppOpenSeparatedActivity
        // Enabled with variant b switches the separated activity on. The finally block sets
        // variant a again.
        experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "b")))
        val appExperiments = Injector.entry<AppExperiments>("getStatusRepository")
        // The manager reads the same experiments and the shared Prefs instance, so it sees the
        // cooldown start the activity writes.
        val needShow = SeparatedActivityAppOpenNeedShowAdOnStartManager(appExperiments, AppOpenSeparatedActivityConfig(appExperiments), Prefs.instance())
        try {
            // The cooldown start is at its reset value, so an ad is due before the activity runs.
            assertTrue(needShow.isNeedShowAd)
            val screen = Robolectric.buildActivity(AdmobAppOpenSeparatedActivity::class.java).setup()
            // setup() has already run onCreate, so the loader fragment has to be in the fragment
            // manager under its tag.
            assertTrue(screen.get().supportFragmentManager.findFragmentByTag(AdmobAppOpenLoaderFragment.TAG) is AdmobAppOpenLoaderFragment)
            // Runs the main looper until the activity, after the no-fill, finishes itself.
            awaitMain { screen.get().isFinishing }
            // Finishing stored a cooldown start, so the same manager now reports that no ad is
            // due.
            assertFalse(needShow.isNeedShowAd)
            // Completes the lifecycle so the activity is torn down before the finally block resets
            // state.
            screen.pause().stop().destroy()
        } finally {
            experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "a")))
            // A zero cooldown start means the next test that reads this key sees no cooldown
            // running.
            Prefs.instance().putLong("prefs.app_open.separated_activity.cooldown_start", 0L)
        }
    }

    /**
     * The ad on start follows the separated activities' experiments (AppAdModule): with the AdMob
     * interstitial's on, the activity graph's manager is that activity's, whose shown ad starts its
     * cooldown.
     */
    @Test
    fun theAdOnStartFollowsTheInterstitialsSeparatedActivity() {
        awaitStartups()
        val experiment = Injector.entry<AppExperiments>("getStatusRepository").admobInterstitialSeparatedActivity
        experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "b")))
        try {
            // The activity is only built, never set up: no lifecycle runs, and it serves only as
            // the host of the activity component graph.
            val activity = Robolectric.buildActivity(AdmobAppOpenSeparatedActivity::class.java).get()
            // With the interstitial's experiment on, the graph's manager must be the interstitial
            // separated activity's. The cast throws if a different manager is wired in.
            val graph = Injector.createActivityComponent(activity) as AdmobAppOpenDependencies
            val needShow = graph.needShowAdOnStartManager() as SeparatedActivityInterstitialNeedShowAdOnStartManager
            assertTrue(needShow.isNeedShowAd)
            // Saving the time starts the cooldown, so the same manager reports no ad due straight
            // away.
            needShow.saveTimeToSeparatedActivityCooldown()
            assertFalse(needShow.isNeedShowAd)
        } finally {
            experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "a")))
            // This is the interstitial's cooldown key, separate from the app-open key reset in the
            // previous test.
            Prefs.instance().putLong("prefs.interstitial.separated_activity.cooldown_start", 0L)
        }
    }
}
