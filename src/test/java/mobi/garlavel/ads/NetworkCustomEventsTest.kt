/*
 * Loads network custom events the way MoPub would after an ad response and records what they
 * report in `outcomes`, in order. `sdksReady` installs a provider on the shared
 * LazyInitializationsController whose initializer for each named SDK emits at once. A test that
 * removes the provider midway shows an SDK that can't start, and `resetSdks` clears it after every
 * test so no test inherits another's SDKs. The banner path calls the view controller's
 * `onAdLoadSuccess` by reflection, and the native path drives `CustomEventNativeAdapter` the same
 * way, each with a response that names only the class to load.
 */
package mobi.garlavel.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import co.`milavia`.bricks.ads.headerbidding.cache.VerizonBidResponseManager
import co.`milavia`.bricks.ads.util.init.InitializerProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.rx.Initializer
import com.facebook.biddingkit.gen.BidWithNotification
import com.mopub.mobileads.ExtendedBannerAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.NativeErrorCode
import com.mopub.network.AdResponse
import com.pelvatix.ads.Bid
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Verizon banner and MREC, Liftoff MREC and Facebook bidding native custom events, made by MoPub's own
 * loaders from the class name an ad response gives: the network stand-ins have no demand, so each
 * reports its no fill the way it maps it; missing settings or bids are configuration errors.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkCustomEventsTest {

    /**
     * Holds error codes, or a loaded native ad, in the order the callbacks arrive.
     */
    private val outcomes = mutableListOf<Any>()

    /**
     * `supportedSdk` lists the same SDKs, so only those are both supported and able to start.
     */
    private fun sdksReady(vararg sdks: InitializationSDK) =
        LazyInitializationsController.INSTANCE.setInitializerProvider(object : InitializerProvider {
            override val initializers: Map<InitializationSDK, Initializer> = sdks.associateWith {
                object : Initializer {
                    override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
                }
            }
            override val supportedSdk = sdks.toList()
        })

    @After
    fun resetSdks() = LazyInitializationsController.INSTANCE.setInitializerProvider(null)

    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Only network-level failures are recorded. Every other banner callback, including the
     * placement failure, is ignored.
     */
    private fun loadBanner(localExtras: Map<String, Any>) {
        val view = MoPubView(activity())
        view.setLocalExtras(localExtras)
        view.bannerAdListener = object : ExtendedBannerAdListener {
            override fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode) { outcomes += errorCode }
            override fun onBannerCleared(banner: MoPubView) = Unit
            override fun onBannerNetworkRequested(banner: MoPubView) = Unit
            override fun onBannerNetworkTimed(banner: MoPubView) = Unit
            override fun onBannerRequested(banner: MoPubView) = Unit
            override fun onBannerShown(banner: MoPubView) = Unit
            override fun onBannerLoaded(banner: MoPubView) = Unit
            override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode) = Unit
            override fun onBannerClicked(banner: MoPubView) = Unit
            override fun onBannerExpanded(banner: MoPubView) = Unit
            override fun onBannerCollapsed(banner: MoPubView) = Unit
        }
        // Server extras are empty, so every setting the ad needs must come from the local extras.
        val response = AdResponse.Builder().setBaseAdClassName("com.mopub.mobileads.VerizonBannerBiddingAd")
            .setServerExtras(mapOf()).build()
        // What MoPub does with the ad server's answer (no MoPub ad server can be had here).
        val controller = view.getAdViewController()!!
        // Made accessible first, so reflection can call it even when it is not public.
        controller.javaClass.getDeclaredMethod("onAdLoadSuccess", AdResponse::class.java)
            .apply { isAccessible = true }.invoke(controller, response)
        // Idles repeatedly because a callback run on the looper can post further work that must
        // also finish before assertions.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The class defaults to the Liftoff MREC.
     */
    private fun loadNative(context: Context, localExtras: Map<String, Any>, className: String = LIFTOFF) {
        val listener = object : CustomEventNative.CustomEventNativeListener {
            override fun onNativeAdLoaded(nativeAd: BaseNativeAd) { outcomes += nativeAd }
            override fun onNativeAdFailed(errorCode: NativeErrorCode) { outcomes += errorCode }
        }
        // The adapter is loaded by name, and its constructor is opened by reflection, with a
        // listener that records either result.
        val adapterClass = Class.forName("com.mopub.nativeads.CustomEventNativeAdapter")
        val adapter = adapterClass.getDeclaredConstructor(CustomEventNative.CustomEventNativeListener::class.java)
            .apply { isAccessible = true }.newInstance(listener)
        val response = AdResponse.Builder().setBaseAdClassName(className)
            .setServerExtras(mapOf()).build()
        // Local extras are passed as a mutable copy of the test's map.
        adapterClass.getMethod("loadNativeAd", Context::class.java, Map::class.java, AdResponse::class.java).apply { isAccessible = true }
            .invoke(adapter, context, localExtras.toMutableMap(), response)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theVerizonBannerLoadsItsBidAndReportsVerizonsNoFillAsTheNetworksNoFill() {
        sdksReady(InitializationSDK.VERIZON)
        val bid = VerizonBidResponseManager.VerizonBid(Bid("1.25"), "site-1", "placement-1", "1.25")

        // With the SDK started and a bid in the extras, the only outcome is the network's no fill.
        loadBanner(mapOf("VERIZON_BID" to bid, "USER_SEX" to "female"))

        assertEquals(listOf<Any>(MoPubErrorCode.NETWORK_NO_FILL), outcomes)
    }

    @Test
    fun aVerizonBannerWithoutABidOrWithAnSdkThatCantStartIsAConfigurationError() {
        sdksReady(InitializationSDK.VERIZON)
        // No bid in the extras, and none waits in the cache for this view.
        loadBanner(mapOf("MOPUB_VIEW_ID" to "view-1"))
        loadBanner(mapOf())
        // Without a provider the Verizon SDK cannot start, so even a load with a bid is a
        // configuration error.
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
        loadBanner(mapOf("VERIZON_BID" to VerizonBidResponseManager.VerizonBid(Bid("1.25"), "site-1", "placement-1", "1.25")))

        // Three loads give three configuration errors, each reported as a network failure.
        assertEquals(List(3) { MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR }, outcomes)
    }

    @Test
    fun theVerizonMrecMapsVerizonsNoFillAndWithoutABidIsAConfigurationError() {
        sdksReady(InitializationSDK.VERIZON)
        val bid = VerizonBidResponseManager.VerizonBid(Bid("0.80"), "site-1", "placement-1", "0.80")

        // With a bid, the MREC maps the network's no fill to the native NETWORK_NO_FILL; without
        // one it reports a configuration error, in that order.
        loadNative(activity(), mapOf("VERIZON_BID" to bid), VERIZON_MREC)
        loadNative(activity(), mapOf(), VERIZON_MREC)

        assertEquals(listOf<Any>(NativeErrorCode.NETWORK_NO_FILL, NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR), outcomes)
    }

    @Test
    fun theLiftoffMrecLoadsItsBannerAndReportsLiftoffsFailure() {
        sdksReady(InitializationSDK.LIFTOFF)

        // Both the SDK key and the ad unit are given, so the load gets as far as the network's own
        // failure.
        loadNative(activity(), mapOf(SDK_KEY to "key-1", AD_UNIT to "unit-1"))

        // Liftoff's failures carry only a message: the loader hears UNSPECIFIED.
        assertEquals(listOf<Any>(NativeErrorCode.UNSPECIFIED), outcomes)
    }

    @Test
    fun aLiftoffMrecWithoutSdkKeyOrAdUnitOrWithAnSdkThatCantStartIsAConfigurationError() {
        sdksReady(InitializationSDK.LIFTOFF)
        // Missing SDK key, then missing ad unit, then both present but no provider: each load ends
        // as a configuration error.
        loadNative(activity(), mapOf(AD_UNIT to "unit-1"))
        loadNative(activity(), mapOf(SDK_KEY to "key-1"))
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
        loadNative(activity(), mapOf(SDK_KEY to "key-1", AD_UNIT to "unit-1"))

        assertEquals(List(3) { NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR }, outcomes)
    }

    @Test
    fun aFacebookBidIsToldItWonAndWithoutABidOrAStartedSdkTheNativeIsAConfigurationError() {
        val notified = mutableListOf<String>()
        // Records which notification the bid gets. Only notifyWin is expected, and only once
        // across the four loads.
        val bid = object : BidWithNotification {
            override fun getPrice() = 150.0
            override fun getPayload() = "payload-1"
            override fun getPlacementId() = "placement-1"
            override fun notifyWin() { notified += "win" }
            override fun notifyLoss() { notified += "loss" }
        }
        // This test installs no SDK provider. The bid is still told it won, yet the load ends as a
        // configuration error.
        loadNative(activity(), mapOf("FACEBOOK_BID" to bid), FACEBOOK)
        // No bid waits in the cache for this gallery, and an empty gallery name is none.
        loadNative(activity(), mapOf("FACEBOOK_NATIVE_GALLERY_NAME" to "gallery-1"), FACEBOOK)
        loadNative(activity(), mapOf("FACEBOOK_NATIVE_GALLERY_NAME" to ""), FACEBOOK)
        // No bid and no gallery name.
        loadNative(activity(), mapOf(), FACEBOOK)

        assertEquals(listOf("win"), notified)
        assertEquals(List(4) { NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR }, outcomes)
    }

    /**
     * Local-extras keys for the Liftoff settings, and the class names the native adapter is told
     * to build.
     */
    private companion object {
        const val SDK_KEY = "co.`milavia`.bricks.ads.headerbidding.SDK_KEY"
        const val AD_UNIT = "co.`milavia`.bricks.ads.headerbidding.AD_UNIT"
        const val LIFTOFF = "com.mopub.nativeads.LiftoffNativeMREC"
        const val VERIZON_MREC = "com.mopub.nativeads.VerizonMRECBiddingAd"
        const val FACEBOOK = "com.mopub.nativeads.FacebookNativeBiddingAd"
    }
}
