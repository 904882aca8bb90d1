/*
 * Drives MoPub's package-private native adapter by reflection: each test calls load with a custom
 * event class name and extras, and the listener appends either the loaded ad or the error code to
 * the shared outcomes list. Tests then compare the whole list in call order, so the number and
 * order of load calls decide what each assertion expects. Some tests first install an initializer
 * provider whose SDK start either completes at once or never completes, and resetSdks clears that
 * provider after every test. The main looper is idled after each load so that callbacks that are
 * already due have run before the next load.
 */
package mobi.garlavel.ads

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.MillennialMRECBiddingAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.mobileads.mmb.MMBCache
import com.mopub.network.AdResponse
import co.`milavia`.bricks.ads.util.init.InitializerProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.rx.Initializer
import android.os.Bundle
import io.bidmachine.BidMachine
import io.bidmachine.richmedia.RichMediaRequest
import io.bidmachine.utils.Gender
import io.reactivex.Observable
import org.junit.After
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MoPub's own native loader (CustomEventNativeAdapter) makes the custom event that an ad response
 * names, by class name, and hands its outcome on.
 */
@RunWith(RobolectricTestRunner::class)
class MoPubNativeCustomEventTest {

    /**
     * Outcomes from all loads of one test, in call order. JUnit makes a new instance for each test
     * method, so the list starts empty in every test.
     */
    private val outcomes = mutableListOf<Any>()

    /**
     * Builds a response that names className with serverExtras and passes localExtras to the
     * adapter. It then idles the main looper twenty times; only tasks due at the current clock
     * run, which is why the timeout test moves the clock itself.
     */
    private fun load(context: Context, className: String, localExtras: Map<String, Any>, serverExtras: Map<String, String> = mapOf()) {
        // Each callback only records its argument. Both kinds go into one list, so a single
        // assertion checks successes and failures together and in order.
        val listener = object : CustomEventNative.CustomEventNativeListener {
            override fun onNativeAdLoaded(nativeAd: BaseNativeAd) { outcomes += nativeAd }
            override fun onNativeAdFailed(errorCode: NativeErrorCode) { outcomes += errorCode }
        }
        // The adapter is package-private in MoPub; the native ad loader makes one per response.
        val adapterClass = Class.forName("com.mopub.nativeads.CustomEventNativeAdapter")
        // The constructor takes the listener as its only parameter and is made accessible, since
        // the class is not public.
        val adapter = adapterClass.getDeclaredConstructor(CustomEventNative.CustomEventNativeListener::class.java)
            .apply { isAccessible = true }.newInstance(listener)
        val response = AdResponse.Builder().setBaseAdClassName(className).setServerExtras(serverExtras).build()
        // The local extras are handed over as a mutable copy, so the adapter can change them
        // without touching the caller's map.
        adapterClass.getMethod("loadNativeAd", Context::class.java, Map::class.java, AdResponse::class.java).apply { isAccessible = true }
            .invoke(adapter, context, localExtras.toMutableMap(), response)
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun thePrebidMrecLoadsItsBidThroughANestedMoPubBannerAndReportsItsFailure() {
        val app = RuntimeEnvironment.getApplication()
        // Offline: the nested MoPubView's request fails at once with no connection.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        // With no active network the device is offline; the one expected outcome is
        // CONNECTION_ERROR for the nested banner's failed request.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // A set-up activity serves as the context, because the next test shows that the
        // application context alone yields a configuration error.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // Both the unit id and the full keywords are given, so this load passes the checks that
        // the next test trips and fails only on the network.
        load(activity, "com.mopub.nativeads.PrebidMRECBiddingAd",
            mapOf("PREBID_AD_UNIT_ID" to "mrec-unit", "PREBID_FULL_KEYWORDS" to "hb_pb:1.50,hb_bidder:appnexus"))

        assertEquals(listOf<Any>(NativeErrorCode.CONNECTION_ERROR), outcomes)
    }

    @Test
    fun aBidWithoutKeywordsOrAnAdWithoutActivityIsAConfigurationError() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Without PREBID_FULL_KEYWORDS the load ends in a configuration error.
        load(activity, "com.mopub.nativeads.PrebidMRECBiddingAd", mapOf("PREBID_AD_UNIT_ID" to "mrec-unit"))
        // The application context has no activity for the nested banner.
        load(RuntimeEnvironment.getApplication(), "com.mopub.nativeads.PrebidMRECBiddingAd",
            mapOf("PREBID_AD_UNIT_ID" to "mrec-unit", "PREBID_FULL_KEYWORDS" to "hb_bidder:appnexus"))
        // A class name that is no custom event: MoPub reports the adapter as not found.
        load(activity, "com.mopub.nativeads.NoSuchCustomEvent", mapOf())

        // Three loads give three outcomes, in order: missing keywords, missing activity, unknown
        // class. Only the unknown class is reported as not found.
        assertEquals(listOf<Any>(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR,
            NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR, NativeErrorCode.NATIVE_ADAPTER_NOT_FOUND), outcomes)
    }

    @Test
    fun theGoogleAndMiterixNativesAskTheirSdksWithTheServersIdAndReportNoFill() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The Google unit id comes from the server extra under code, with a user sex in the local
        // extras.
        load(activity, "com.mopub.nativeads.AdExNativeAd", mapOf("USER_SEX" to "female"), mapOf("code" to "google-unit"))
        // Miterix takes its id from the pub_id server extra.
        load(activity, "com.mopub.nativeads.MiterixEventNative", mapOf(), mapOf("pub_id" to "miterix-spot"))
        // Without the id from the ad server neither asks its SDK.
        load(activity, "com.mopub.nativeads.AdExNativeAd", mapOf())
        load(activity, "com.mopub.nativeads.MiterixEventNative", mapOf())

        // The two loads with server ids fill the first two places with no fill; the two without
        // ids give configuration errors, in load order.
        assertEquals(listOf<Any>(NativeErrorCode.NETWORK_NO_FILL, NativeErrorCode.NETWORK_NO_FILL,
            NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR, NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR), outcomes)
    }

    /**
     * The controller is one shared instance, so a test's SDK starter would otherwise carry over
     * into the next test; passing null removes it.
     */
    @After
    fun resetSdks() = LazyInitializationsController.INSTANCE.setInitializerProvider(null)

    @Test
    fun theAppodealRichMediaTargetsTheUserAndReportsBidMachinesMissingFill() {
        // Only APPODEAL is supported, and its start emits one item at once, so the rich media load
        // can go on to BidMachine.
        LazyInitializationsController.INSTANCE.setInitializerProvider(object : InitializerProvider {
            override val initializers: Map<InitializationSDK, Initializer> = mapOf(InitializationSDK.APPODEAL to object : Initializer {
                override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
            })
            override val supportedSdk = listOf(InitializationSDK.APPODEAL)
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val appodeal = "com.mopub.nativeads.AppodealNativeRichMediaBidding"

        // Request, seller id and a male user sex are all given; the gender assertion below shows
        // that the sex string reaches BidMachine's targeting.
        load(activity, appodeal, mapOf("APPODEAL_REQUEST" to RichMediaRequest(), "APPODEAL_SELLER_ID" to "seller-1", "USER_SEX" to "male"))
        // Without the bid the header bidding stored there is nothing to load.
        load(activity, appodeal, mapOf("APPODEAL_SELLER_ID" to "seller-1"))

        // Targeting is read after both loads, so the second load, which has no request, left the
        // gender at Male.
        assertEquals(Gender.Male, BidMachine.getTargetingParams().gender)
        // BidMachine's "no content" is not one of the native errors the app maps.
        assertEquals(listOf<Any>(NativeErrorCode.UNSPECIFIED, NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR), outcomes)
    }

    @Test
    fun aCustomEventThatNamesALoadingTimeoutIsGivenThatLongInsteadOfMoPubs() {
        // The SDK never finishes starting, so the rich media never answers.
        LazyInitializationsController.INSTANCE.setInitializerProvider(object : InitializerProvider {
            // Observable.never emits nothing, so this load can only end by a timer.
            override val initializers: Map<InitializationSDK, Initializer> = mapOf(InitializationSDK.APPODEAL to object : Initializer {
                override fun runInitialization(extras: Bundle): Observable<Any> = Observable.never()
            })
            override val supportedSdk = listOf(InitializationSDK.APPODEAL)
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The creatives request timeout the app's start hands the fork (the bidding experiment's).
        GarlaVelParamsProxy.creativesRequestTimeoutMillis = 6_000
        load(activity, "com.mopub.nativeads.AppodealNativeRichMediaBidding",
            mapOf("APPODEAL_REQUEST" to RichMediaRequest(), "APPODEAL_SELLER_ID" to "seller-1"))

        // The creatives request timeout (6 s), not the ad response's 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_900))
        // At 5,900 ms nothing has been reported, so the timer is not shorter than 6 s.
        assertEquals(listOf<Any>(), outcomes)
        // Another 200 ms brings the clock to 6,100 ms, past the 6 s mark; the one outcome is then
        // NETWORK_TIMEOUT.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf<Any>(NativeErrorCode.NETWORK_TIMEOUT), outcomes)
    }

    @Test
    fun theAmazonMrecsAskForABidWithTheServersSlotAndReportNoFill() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Server extras shared by the Amazon loads, including a price point of 150.
        val amazon = mapOf("preload_banner" to "1", "app_key" to "amazon-app", "slot_id" to "slot-1",
            "mopub_id" to "mrec-unit", "price_point" to "150")

        load(activity, "com.mopub.nativeads.AmazonNativeMRECAd", mapOf(), amazon)
        // updateAnswer(null) runs between the loads, so each load starts with the native MMB cache
        // answer set to null.
        MMBCache.MMB_CACHE_NATIVE.updateAnswer(null)
        load(activity, "com.mopub.nativeads.AmazonNativeMRECAdv2", mapOf(), amazon)
        MMBCache.MMB_CACHE_NATIVE.updateAnswer(null)
        // A price point that is no number.
        load(activity, "com.mopub.nativeads.AmazonNativeMRECAdv2", mapOf(), amazon + ("price_point" to "1.5"))

        // The v1 and v2 loads with the same extras both end in no fill. Only the v2 load whose
        // price point is 1.5 instead of 150 gives a configuration error.
        assertEquals(listOf<Any>(NativeErrorCode.NETWORK_NO_FILL, NativeErrorCode.NETWORK_NO_FILL,
            NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR), outcomes)
    }

    @Test
    fun theMillennialMrecStartsItsSdkAndIsHandedOnBeforeItsBannerLoadsUnlessPreloaded() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(object : InitializerProvider {
            override val initializers: Map<InitializationSDK, Initializer> = mapOf(InitializationSDK.VERIZON to object : Initializer {
                override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
            })
            override val supportedSdk = listOf(InitializationSDK.VERIZON)
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // PLACEMENT_ID with SITE_ID; the second load leaves SITE_ID out.
        val placement = mapOf("PLACEMENT_ID" to "placement-1", "SITE_ID" to "site-1")

        // With preload_banner 0 the ad is handed to the listener before its banner loads, which
        // the isLoaded check below confirms.
        load(activity, "com.mopub.nativeads.MillennialMRECBiddingAd", placement, mapOf("preload_banner" to "0"))
        load(activity, "com.mopub.nativeads.MillennialMRECBiddingAd", mapOf("PLACEMENT_ID" to "placement-1"),
            mapOf("preload_banner" to "0"))

        // The load without SITE_ID is the second outcome and ends in a configuration error.
        assertEquals(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR, outcomes[1])
        // The first outcome is the ad itself, as the nested static native type. isLoaded is false
        // because it was handed on before its banner loaded.
        val ad = outcomes[0] as MillennialMRECBiddingAd.MillennialStaticNativeAd
        assertEquals(false, ad.isLoaded)
        ad.destroy()
    }
}
