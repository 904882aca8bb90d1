/*
 * Builds a MaxBannerManager whose initializer is a SingletonCompositeInitializer of a
 * MopubInitializer and a lazy SDK set-up step. The first test checks the MoPub state, the lazy
 * controller and the banner view in the frame. A second test uses counted step initializers to
 * check how the composite runs its steps, shares one run between callers and retries after a
 * failure. setUp resets MoPub through the MopubInitializerTest helper so earlier SDK state doesn't
 * carry over. tearDown clears the lazy provider, which lives on a singleton.
 */
package mobi.garlavel.ads

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import co.`milavia`.bricks.ads.common.WrongRevenueTracker
import co.`milavia`.bricks.ads.maxbanner.InnerMaxImpressionListener
import co.`milavia`.bricks.ads.maxbanner.MaxBannerManager
import co.`milavia`.bricks.ads.network.MoPubConnectionInfoProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.SingletonCompositeInitializer
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.ads.util.init.global.MopubInitializer
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.applovin.mediation.ads.MaxAdView
import com.mopub.common.IGooglePlayServicesProvider
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.garlavel.SoundStateProvider
import com.mopub.garlavel.logs.TechEventsLogger
import com.mopub.network.ImpressionListener
import io.reactivex.Observable
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The global ad initializer a banner manager is given: MoPub first, then the lazy SDK set-up; the
 * manager starts its banner only when all steps are done.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalAdInitializerTest {

    @Before
    fun setUp() = MopubInitializerTest.resetMoPub()

    @After
    fun tearDown() {
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
    }

    @Test
    fun aBannerManagerStartsAfterMopubAndTheLazySdkSetUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val app = activity.application
        // MoPub is set up with GDPR not applicable and no consent, and connection info comes from
        // a ConnectivityMonitor over the system ConnectivityManager. The logger, sound provider
        // and impression listener do nothing.
        val mopub = MopubInitializer(app, object : IGooglePlayServicesProvider {}, SdkConfiguration.Builder("unit-1").build(),
            Observable.just(GdprState(isApplicable = false, isConsentAvailable = false)),
            MoPubConnectionInfoProvider(ConnectivityMonitor(app, app.getSystemService(ConnectivityManager::class.java), null)),
            object : TechEventsLogger {},
            object : SoundStateProvider {
                override fun isSoundEnabled() = true
                override fun setSoundState(enable: Boolean) {}
            }, ImpressionListener { _, _ -> })
        // Emits ACTION_PERFORMED at once, so the SMAATO set-up completes without the real SDK.
        val lazyNoop = object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.just(ACTION_PERFORMED)
        }
        // The provider supports only SMAATO. After this step has run, ensureSDK(SMAATO) is
        // expected to emit ACTION_PERFORMED, as checked below.
        val lazySetUp = LazySdkInitializationControllerInitializer(
            SimpleInitializerProvider(mapOf(InitializationSDK.SMAATO to lazyNoop), listOf(InitializationSDK.SMAATO)))
        val manager = MaxBannerManager(activity, SingletonCompositeInitializer(listOf(mopub, lazySetUp)), "max-unit",
            object : InnerMaxImpressionListener {
                override fun onImpression(adType: String, tierName: String, revenue: Double) {}
            }, false, object : WrongRevenueTracker {
                override fun trackWrongRevenue(tierName: String) {}
            }, "sdk-key")
        val frame = FrameLayout(activity)

        manager.bind(frame)
        manager.startAd()
        // Idles and sleeps 50 ms for up to 50 rounds (about 2.5 s). It stops idling once the frame
        // has a child, and the remaining rounds do nothing.
        repeat(50) { if (frame.childCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

        assertTrue(MoPub.isSdkInitialized())
        assertEquals(MoPub.LocationAwareness.NORMAL, MoPub.getLocationAwareness())
        LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.SMAATO).test().assertValue(ACTION_PERFORMED)
        // The view the manager added to the frame must be an AppLovin MaxAdView.
        assertTrue(frame.getChildAt(0) is MaxAdView)
        manager.destroy()
    }

    @Test
    fun stepsRunInOrderOnceForAllCallersAndAFailedRunStartsAgain() {
        val runs = mutableListOf<String>()
        var failing = true
        // defer runs the body on each subscription, so runs counts real runs. Step "b" fails while
        // failing is true. Otherwise a step emits its name and "again" and then never completes,
        // so the composite cannot be waiting for a step to complete.
        fun step(name: String) = object : Initializer {
            override fun runInitialization(extras: Bundle): Observable<Any> = Observable.defer {
                runs += name
                if (name == "b" && failing) Observable.error(IllegalStateException("b"))
                else Observable.just<Any>(name, "again").concatWith(Observable.never())
            }
        }
        val composite = SingletonCompositeInitializer(listOf(step("a"), step("b")))

        // This run records "a" and "b". Because b fails, the whole composite errors.
        composite.runInitialization(Bundle.EMPTY).test().assertError(IllegalStateException::class.java)
        failing = false
        // Both subscribers get a single ACTION_PERFORMED and complete, yet runs grows by only one
        // "a","b" pair, to four entries. So the second caller shares the run the first one
        // started, and the earlier failure was not kept, since a new run started after it.
        val first = composite.runInitialization(Bundle.EMPTY).test()
        val second = composite.runInitialization(Bundle.EMPTY).test()

        first.assertValue(ACTION_PERFORMED).assertComplete()
        second.assertValue(ACTION_PERFORMED).assertComplete()
        assertEquals(listOf("a", "b", "a", "b"), runs)
    }
}
