/*
 * Exercises LazyInitializationsController, a process-wide singleton.
 * LazySdkInitializationControllerInitializer installs a provider of per-SDK initializers, and
 * ensureSDK then runs an SDK's initializer on demand, reporting ACTION_PERFORMED or an error. The
 * tests check that the caller's extras and the GDPR state reach each SDK, that a success is shared
 * by later calls while a failure is retried, and that SDKs outside the provider fail. They also
 * run single initializers on their own. tearDown clears the provider after every test, because the
 * singleton would otherwise carry it into the next one.
 */
package mobi.garlavel.ads

import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.ads.unit.LiftoffInitializer
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.global.GeoEdgeInitializer
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer
import co.`milavia`.bricks.ads.util.init.lazy.UnityInitializer
import co.`milavia`.bricks.ads.util.init.lazy.VungleInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.liftoff.liftoffads.Liftoff
import io.liftoff.liftoffads.privacy.LOPrivacySettings
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Lazy SDK initialisation: the global step hands the flavour's initializers to the controller,
 * and ad code starts an SDK with ensureSDK on first use.
 */
@RunWith(RobolectricTestRunner::class)
class LazyInitializationsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * GDPR applies and consent is given, with a consent string that the Prebid test reads back.
     */
    private val gdpr = Observable.just(GdprState(isApplicable = true, isConsentAvailable = true, consentString = "CONSENT"))

    @After
    fun tearDown() {
        // Without this, the provider one test installed would still answer ensureSDK in the next
        // test.
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
    }

    private fun setUp(map: Map<InitializationSDK, Initializer>) {
        // The provider's supported list is the map's own keys, so only the SDKs given here can
        // start.
        LazySdkInitializationControllerInitializer(SimpleInitializerProvider(map, map.keys.toList()))
            .runInitialization(Bundle.EMPTY).test().assertValue(ACTION_PERFORMED)
    }

    @Test
    fun ensureSdkRunsTheInitializerOnceWithTheCallersExtras() {
        setUp(mapOf(InitializationSDK.PREBID to PrebidInitializer(app, gdpr)))
        val extras = Bundle().apply { putString(PrebidInitializer.ACCOUNT_ID, "account-1") }

        // The subscription stays open until the main looper runs, which the idle below does before
        // the checks.
        val first = LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.PREBID, extras).test()
        ShadowLooper.idleMainLooper()

        first.assertValue(ACTION_PERFORMED).assertComplete()
        // The account id comes from the extras passed to this first call.
        assertEquals("account-1", PrebidMobile.getPrebidServerAccountId())
        assertEquals(true, TargetingParams.isSubjectToGDPR())
        assertEquals("CONSENT", TargetingParams.getGDPRConsentString())
        // Later calls get the same observable whether or not extras are given, so extras count
        // only on the call that starts the SDK.
        assertSame(
            LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.PREBID),
            LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.PREBID, extras)
        )
    }

    @Test
    fun liftoffTakesTheGdprStateAndTheApiKey() {
        // GDPR applies but there is no consent; the assertions expect both flags in Liftoff's
        // privacy settings.
        setUp(mapOf(InitializationSDK.LIFTOFF to LiftoffInitializer(app, Observable.just(GdprState(true, false)))))

        LazyInitializationsController.INSTANCE.ensureSDK(
            InitializationSDK.LIFTOFF,
            Bundle().apply { putString(LiftoffInitializer.API_KEY_EXTRAS, "key-7") }
        ).test().assertValue(ACTION_PERFORMED)

        // The API key is read from the extras under LiftoffInitializer.API_KEY_EXTRAS.
        assertEquals("key-7", Liftoff.getApiKey())
        assertTrue(LOPrivacySettings.isGdprApplicable())
        assertEquals(false, LOPrivacySettings.getHasUserConsent())
    }

    @Test
    fun aFailedInitializerFailsTheCallerAndIsRetriedOnTheNextCall() {
        var runs = 0
        // runs counts subscriptions to the GDPR state, which the initializer makes once per
        // attempt.
        val vungle = VungleInitializer(app, gdpr.doOnSubscribe { runs++ }, "vungle-app")
        setUp(mapOf(InitializationSDK.VUNGLE to vungle))

        LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.VUNGLE).test()
            .assertError(IllegalStateException::class.java)
        LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.VUNGLE).test()
            .assertError(IllegalStateException::class.java)

        // Two runs for two calls show that the failed result was not cached, so the second call
        // started over.
        assertEquals(2, runs)
    }

    @Test
    fun vungleFailureIsIgnoredWhenAskedAndAMissingAppIdAlwaysFails() {
        // With shouldIgnoreFail, an SDK failure still yields ACTION_PERFORMED.
        VungleInitializer(app, gdpr, "vungle-app", shouldIgnoreFail = true)
            .runInitialization(Bundle.EMPTY).test().assertValue(ACTION_PERFORMED)
        // A null app id is rejected no matter what the flag says.
        VungleInitializer(app, gdpr, null, shouldIgnoreFail = true)
            .runInitialization(Bundle.EMPTY).test().assertError(IllegalArgumentException::class.java)
    }

    @Test
    fun unityNeedsAGameIdAndReportsTheSdkError() {
        // Missing GAME_ID extras give an argument error.
        UnityInitializer(app, gdpr).runInitialization(Bundle.EMPTY).test()
            .assertError(IllegalArgumentException::class.java)
        // With a game id, Unity's own failure becomes an IllegalStateException whose message is
        // the SDK's error name.
        UnityInitializer(app, gdpr)
            .runInitialization(Bundle().apply { putString(UnityInitializer.GAME_ID, "game") }).test()
            .assertError { it is IllegalStateException && it.message == "INTERNAL_ERROR" }
    }

    @Test
    fun anSdkOutsideTheFlavourOrBeforeSetUpIsNotStarted() {
        // Before any provider is installed, ensureSDK fails at once rather than waiting.
        LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.PREBID).test()
            .assertError(IllegalStateException::class.java)

        setUp(mapOf(InitializationSDK.LIFTOFF to LiftoffInitializer(app, gdpr)))
        // A provider that lacks PREBID fails the same way.
        LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.PREBID).test()
            .assertError(IllegalStateException::class.java)
    }

    @Test
    fun geoEdgeFailureDoesNotBlockTheNextSteps() {
        // GeoEdge's initializer is called directly, not through the controller.
        val observer = GeoEdgeInitializer(app).runInitialization(Bundle.EMPTY).test()
        ShadowLooper.idleMainLooper()

        // It emits ACTION_PERFORMED despite failing, so the next steps can proceed, but it never
        // completes.
        observer.assertValue(ACTION_PERFORMED).assertNotComplete()
    }
}
