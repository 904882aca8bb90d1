/*
 * Checks, under Robolectric, that the Appodeal lazy initializer refuses a plain ensureSDK call and
 * only starts BidMachine once a banner bid request supplies a seller id. When it does start, it
 * sets the GDPR state, the consent string, the user's gender and birth year, and test mode.
 * setUpSdks registers the initializer with the process-wide LazyInitializationsController. The
 * test triggers initialization twice, first directly and then through the adapter's getKeywords,
 * and tearDown clears the provider so the singleton does not carry into other tests.
 */
package mobi.garlavel.ads.headerbidding

import android.os.Bundle
import android.os.Looper
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.engine_v3.adapters.AppodealBannerHeaderBiddingAdapterV3
import co.`milavia`.bricks.ads.headerbidding.providers.AppodealException
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import io.bidmachine.BidMachine
import io.bidmachine.utils.Gender
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The lazy initializer of Appodeal (BidMachine) bidding: BidMachine starts with the bid's seller id,
 * after the consent and the user's targeting are set on it.
 */
@RunWith(RobolectricTestRunner::class)
class AppodealBiddingTest {

    /**
     * The seller id here is the value the test later expects BidMachine.getSellerId to report.
     */
    private val data = AppodealHBData(RuntimeEnvironment.getApplication(), "seller-1", true, 60_000L)

    /**
     * Runs the global lazy-initialization setup with only the Appodeal initializer mapped, so
     * ensureSDK(APPODEAL) resolves to it; test() subscribes, which is what makes the setup run.
     */
    private fun setUpSdks(appodeal: AppodealInitializer) {
        val initializers = mapOf<InitializationSDK, Initializer>(InitializationSDK.APPODEAL to appodeal)
        LazySdkInitializationControllerInitializer(SimpleInitializerProvider(initializers, initializers.keys.toList()))
            .runInitialization(Bundle.EMPTY).test()
    }

    /**
     * The controller is a singleton shared by every test in the process, so its provider is reset
     * after each test.
     */
    @After
    fun tearDown() = LazyInitializationsController.INSTANCE.setInitializerProvider(null)

    /**
     * Pumps the Robolectric main looper up to 400 times, sleeping 5 ms between rounds (at most
     * about 2 s), and stops as soon as the observer terminates, so callbacks posted to the main
     * thread can run before the assertions.
     */
    private fun <T> TestObserver<T>.idle() = apply {
        repeat(400) {
            if (!isTerminated) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
        }
    }

    @Test
    fun theInitializerStartsBidMachineWithTheBidsSellerIdAfterTheConsent() {
        val gdpr = GdprState(isApplicable = true, isConsentAvailable = true, consentString = "TCF")
        setUpSdks(AppodealInitializer(RuntimeEnvironment.getApplication(), Observable.just(gdpr)))

        // With no bid, and so no seller id, the initializer cannot start: a bare ensureSDK fails
        // with IllegalArgumentException and BidMachine stays uninitialized.
        LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.APPODEAL).test()
            .assertError(IllegalArgumentException::class.java)
        assertFalse(BidMachine.isInitialized())

        // 1990-06-01 in millis
        AppodealBannerHeaderBiddingAdapterV3(data, false, false, false).getKeywords("female", 644_198_400_000L)
            .test().idle().assertError(AppodealException::class.java)

        // The bid request itself ends in AppodealException, but before that the initializer has
        // pushed the seller id, both GDPR flags, the consent string, the gender from "female" and
        // the birth year into BidMachine.
        assertEquals("seller-1", BidMachine.getSellerId())
        assertEquals(true, BidMachine.getSubjectToGDPR())
        assertTrue(BidMachine.hasConsent())
        assertEquals("TCF", BidMachine.getConsentString())
        assertEquals(Gender.Female, BidMachine.getTargetingParams().gender)
        assertEquals(1990, BidMachine.getTargetingParams().birthdayYear)
        assertTrue(BidMachine.isTestMode())
    }
}
