/*
 * Feeds MoPubView a made-up ad response that names a base ad class, through the controller's
 * private onAdLoadSuccess, and records the network failure each load ends in. The local and server
 * extras given to load decide how far each base ad gets. Missing settings give
 * ADAPTER_CONFIGURATION_ERROR, while complete ones reach the network SDK, whose empty answer comes
 * back as a no-fill code. LazyInitializationsController is a shared singleton, so each test
 * installs the SDK provider it needs and resetSdks clears it afterwards. Some tests also read SDK
 * state afterwards or reach private members by reflection: targeting, GDPR preferences, the shared
 * Amazon answer cache and Smaato's view.
 */
package mobi.garlavel.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import co.`milavia`.bricks.ads.util.init.InitializerProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import com.mopub.mobileads.AdData
import com.mopub.mobileads.AdViewController
import com.mopub.mobileads.BaseAd
import com.mopub.mobileads.ExtendedBannerAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.SmaatoBannerBase
import com.mopub.mobileads.SmaatoBannerBidding
import com.mopub.network.AdResponse
import com.mopub.mobileads.mmb.MMBCache
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.core.Gender as SmaatoGender
import io.bidmachine.BidMachine
import io.bidmachine.banner.BannerRequest
import io.bidmachine.utils.Gender
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * MoPub's banner loader (the fork's AdViewController, through InlineAdAdapter) makes the base ad
 * that an ad response names, by class name, and hands it the ad view's local extras.
 */
@RunWith(RobolectricTestRunner::class)
class MoPubBannerCustomEventTest {

    /**
     * Each load is expected to add exactly one code here, and the tests compare the whole list in
     * order.
     */
    private val networkFailures = mutableListOf<MoPubErrorCode>()

    /**
     * Offers only APPODEAL, whose initializer succeeds at once.
     */
    private val appodealReady = object : InitializerProvider {
        override val initializers: Map<InitializationSDK, Initializer> = mapOf(InitializationSDK.APPODEAL to object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
        })
        override val supportedSdk = listOf(InitializationSDK.APPODEAL)
    }

    @After
    fun resetSdks() = LazyInitializationsController.INSTANCE.setInitializerProvider(null)

    private fun load(localExtras: Map<String, Any>, baseAd: String = "com.mopub.mobileads.AppodealBannerBidding",
                     serverExtras: Map<String, String> = mapOf()) {
        // The count before this load lets the wait below stop once this load has reported.
        val failuresBefore = networkFailures.size
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = MoPubView(activity)
        view.setLocalExtras(localExtras)
        // Only network failures are recorded; the other callbacks do nothing.
        view.bannerAdListener = object : ExtendedBannerAdListener {
            override fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode) { networkFailures += errorCode }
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
        val response = AdResponse.Builder().setBaseAdClassName(baseAd)
            .setServerExtras(serverExtras).build()
        // What MoPub does with the ad server's answer (no MoPub ad server can be had here).
        val controller = view.getAdViewController()!!
        // onAdLoadSuccess is private, so it is reached by reflection.
        controller.javaClass.getDeclaredMethod("onAdLoadSuccess", AdResponse::class.java)
            .apply { isAccessible = true }.invoke(controller, response)
        // The Smaato SDK starts on an io thread.
        repeat(200) {
            // Polls up to 200 times, 5 ms apart, and idles only while no new failure has arrived,
            // so later rounds do nothing. If no failure comes in time the method still returns,
            // and the list comparison fails instead.
            if (networkFailures.size <= failuresBefore) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }

    @Test
    fun theAppodealBannerTargetsTheUserAndReportsBidMachinesMissingFill() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(appodealReady)
        // The year of this date, 1990, is what BidMachine's birthday year should show.
        val birthday = Calendar.getInstance().apply { set(1990, Calendar.MAY, 2) }.timeInMillis

        load(mapOf("APPODEAL_REQUEST" to BannerRequest(), "APPODEAL_SELLER_ID" to "seller-1",
            "USER_SEX" to "female", "USER_BIRTHDAY_TIMESTAMP" to birthday))

        // The sex string female becomes BidMachine's Gender.Female.
        assertEquals(Gender.Female, BidMachine.getTargetingParams().gender)
        assertEquals(1990, BidMachine.getTargetingParams().birthdayYear)
        // BidMachine's "no content" is not one of the errors the app maps.
        assertEquals(listOf(MoPubErrorCode.UNSPECIFIED), networkFailures)
    }

    @Test
    fun aMissingBidOrSellerOrAnSdkThatCantStartIsAConfigurationError() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(appodealReady)
        // The first load has no APPODEAL_REQUEST.
        load(mapOf("APPODEAL_SELLER_ID" to "seller-1"))
        // The second load has no seller id.
        load(mapOf("APPODEAL_REQUEST" to BannerRequest()))
        // The third load has both bid and seller, but with no provider the SDK cannot start.
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
        load(mapOf("APPODEAL_REQUEST" to BannerRequest(), "APPODEAL_SELLER_ID" to "seller-1"))

        // All three cases report the same code, in order.
        assertEquals(List(3) { MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR }, networkFailures)
    }

    @Test
    fun theSmaatoBannerStartsTheSdkWithTheBidsPublisherAndReportsNoFill() {
        val gdpr = Observable.just(GdprState(isApplicable = false, isConsentAvailable = false, consentString = ""))
        // A real SmaatoInitializer is used here, with GDPR not applicable, so the SDK is actually
        // started.
        LazyInitializationsController.INSTANCE.setInitializerProvider(SimpleInitializerProvider(
            mapOf(InitializationSDK.SMAATO to SmaatoInitializer(RuntimeEnvironment.getApplication(), gdpr)),
            listOf(InitializationSDK.SMAATO)))
        val smaato = "com.mopub.mobileads.SmaatoBannerBidding"

        // With full settings the SDK starts with this publisher id and the user's sex, and the
        // empty answer comes back as NETWORK_NO_FILL.
        load(mapOf("SMAATO_PUBLISHER_ID" to "smaato-publisher-7", "SMAATO_AD_SPACE_AD" to "space-1",
            "SMAATO_REVENUE" to 0.002, "USER_SEX" to "female"), smaato)
        // Without an ad space and revenue, the second load stops at a configuration error.
        load(mapOf("SMAATO_PUBLISHER_ID" to "smaato-publisher-7"), smaato)

        // The SDK keeps the publisher id from the first load's extras.
        assertEquals("smaato-publisher-7", SmaatoSdk.getPublisherId())
        assertEquals(SmaatoGender.FEMALE, SmaatoSdk.getGender())
        assertEquals(listOf(MoPubErrorCode.NETWORK_NO_FILL, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR), networkFailures)
    }

    @Test
    fun theSmaatoBannersViewHonorsTheServersDimensions() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(SimpleInitializerProvider(
            mapOf(InitializationSDK.SMAATO to object : Initializer {
                override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
            }), listOf(InitializationSDK.SMAATO)))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The base ad is built directly, without a MoPubView, so the view it creates can be
        // inspected.
        val banner = SmaatoBannerBidding()
        // load is reached by reflection with setAccessible, given local extras that name a
        // publisher and an ad space.
        BaseAd::class.java.getDeclaredMethod("load", Context::class.java, AdData::class.java)
            .apply { isAccessible = true }.invoke(banner, activity, AdData.Builder()
                .localExtras(mapOf("SMAATO_PUBLISHER_ID" to "publisher-1", "SMAATO_AD_SPACE_AD" to "space-1")).build())
        val bannerView = SmaatoBannerBase::class.java.getDeclaredField("bannerView").apply { isAccessible = true }
        // Waits up to about a second for the private bannerView field to be set.
        repeat(200) {
            if (bannerView.get(banner) == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
        // The static private check is called with the Smaato view, and the test expects true.
        val honors = AdViewController::class.java.getDeclaredMethod("getShouldHonorServerDimensions", View::class.java)
            .apply { isAccessible = true }.invoke(null, bannerView.get(banner) as View)

        assertEquals(true, honors)
    }

    @Test
    fun theOlderCustomEventBannersCheckTheirSettingsAndReportTheirNetworksAnswers() {
        // The provider offers only PUBNATIVE.
        LazyInitializationsController.INSTANCE.setInitializerProvider(SimpleInitializerProvider(
            mapOf(InitializationSDK.PUBNATIVE to object : Initializer {
                override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
            }), listOf(InitializationSDK.PUBNATIVE)))

        // Axonix with no app_id fails its settings check.
        load(mapOf(), "com.mopub.mobileads.AxonixBanner")
        // With an app_id it reaches its network, which has no fill.
        load(mapOf(), "com.mopub.mobileads.AxonixBanner", mapOf("app_id" to "axonix-1"))
        // No won bid is stored for this view (BidMachine's, Facebook's).
        load(mapOf("MOPUB_VIEW_ID" to "view-1"), "com.mopub.mobileads.AppodealBannerBiddingAd")
        load(mapOf("MOPUB_VIEW_ID" to "view-1"), "com.mopub.mobileads.FacebookBannerBiddingAd")
        // The SDK starts, but holds no cached ad for the zone.
        load(mapOf("pn_zone_id" to "zone-1"), "com.mopub.mobileads.PubnativeBanner")
        // OpenX gets the GDPR flag under its IAB name before its view loads.
        load(mapOf("IS_GDPR_APPLICABLE" to true), "com.mopub.mobileads.OpenXBanner",
            mapOf("domain" to "127.0.0.1", "adUnitId" to "unit-1"))

        // One code per load above, in the same order.
        assertEquals(listOf(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR, MoPubErrorCode.NETWORK_NO_FILL,
            MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR,
            MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR, MoPubErrorCode.NO_FILL), networkFailures)
        // OpenX's flag is stored as the string 1 under the IAB key in the default shared
        // preferences.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .getString("IABConsent_SubjectToGDPR", null))
    }

    @Test
    fun theAmazonMmbBannerAsksForABidAfterTheSdkStartsAndKeepsTheEmptyAnswer() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(SimpleInitializerProvider(
            mapOf(InitializationSDK.AMAZON to object : Initializer {
                override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(Any())
            }), listOf(InitializationSDK.AMAZON)))
        // Server extras for every Amazon load; the third load drops mopub_id.
        val amazon = mapOf("app_key" to "amazon-app", "slot_id" to "slot-1", "mopub_id" to "banner-unit", "price_point" to "150")

        load(mapOf(), "com.mopub.mobileads.AmazonMMBBannerV2", amazon)
        // MMB_CACHE is shared, and the first load leaves its empty answer there.
        val emptyAnswer = MMBCache.MMB_CACHE.mmbAnswer
        // Within 15 s the empty answer fails the next banner without a new bid request.
        load(mapOf(), "com.mopub.mobileads.AmazonMMBBannerV2", amazon)
        // Read to check that the second load kept the cached answer rather than replacing it.
        val answerAfterSecondLoad = MMBCache.MMB_CACHE.mmbAnswer
        // Without mopub_id the banner fails with a configuration error.
        load(mapOf(), "com.mopub.mobileads.AmazonMMBBannerV2", amazon - "mopub_id")
        // Cleared before the assertions, so later tests start with no cached answer even if an
        // assertion here fails.
        MMBCache.MMB_CACHE.updateAnswer(null)

        assertEquals(false, emptyAnswer!!.hasBid())
        // The same object, so the second load stored no new answer.
        assertSame(emptyAnswer, answerAfterSecondLoad)
        assertEquals(listOf(MoPubErrorCode.NO_FILL, MoPubErrorCode.NO_FILL, MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR), networkFailures)
    }
}
