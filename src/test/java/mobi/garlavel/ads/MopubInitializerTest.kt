/*
 * Starts MoPub through the lazy initialization controller and then through the global initializer,
 * and checks the state MoPub holds afterwards. A lazy MoPub start without an ad unit errors. With
 * an ad unit it completes, installs the given providers, logger and sound state, and sets consent
 * to explicit no from the first GdprState emitted. The later global start still reports
 * ACTION_PERFORMED, but location awareness stays DISABLED. MoPub's static started flags are reset
 * before the test, and the controller's provider is cleared after it.
 */
package mobi.garlavel.ads

import android.app.Application
import android.net.ConnectivityManager
import android.os.Bundle
import co.`milavia`.bricks.ads.lazy.MopubInitializer
import co.`milavia`.bricks.ads.network.MoPubConnectionInfoProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController.InitializationSDK
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.mopub.common.IGooglePlayServicesProvider
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.privacy.ConsentStatus
import com.mopub.garlavel.SoundStateProvider
import com.mopub.garlavel.SoundStateProviderDelegate
import com.mopub.garlavel.logs.TechEventsLogger
import com.mopub.garlavel.logs.TechEventsLoggerDelegate
import com.mopub.network.ImpressionListener
import io.reactivex.Observable
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import co.`milavia`.bricks.ads.util.init.global.MopubInitializer as GlobalMopubInitializer

/**
 * MoPub starts through the fork's initializeSdk with the app's providers, then takes the user's
 * first GDPR state; once it runs, a later start changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MopubInitializerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * These are empty implementations; the test only checks that these same instances are the ones
     * MoPub keeps.
     */
    private val gps = object : IGooglePlayServicesProvider {}
    private val logger = object : TechEventsLogger {}
    /**
     * Sound is off, so the delegate's isSoundEnabled result of false below reflects this provider.
     */
    private val sound = object : SoundStateProvider {
        override fun isSoundEnabled() = false
        override fun setSoundState(enable: Boolean) {}
    }
    private val impressions = ImpressionListener { _, _ -> }
    /**
     * A connection provider over a connectivity monitor on the app's ConnectivityManager; the test
     * checks that MoPub keeps this same instance.
     */
    private val connection = MoPubConnectionInfoProvider(ConnectivityMonitor(app, app.getSystemService(ConnectivityManager::class.java), null))

    /**
     * The reset runs before the test, so statics left set by another test cannot make MoPub look
     * started already.
     */
    @Before
    fun setUp() = resetMoPub()

    @After
    fun tearDown() {
        // Clears the provider the shared controller was given, so later tests start without MOPUB
        // registered.
        LazyInitializationsController.INSTANCE.setInitializerProvider(null)
    }

    @Test
    fun lazyStartNeedsAnAdUnitAppliesTheFirstGdprStateAndALaterStartChangesNothing() {
        // Applicable GDPR without consent is emitted first, then GDPR not applicable with consent;
        // the EXPLICIT_NO asserted below comes from the first state.
        val noConsent = GdprState(isApplicable = true, isConsentAvailable = false)
        val lazy = MopubInitializer(app, gps, Observable.just(noConsent, GdprState(false, true)),
            connection, logger, sound, impressions)
        // Registers the lazy MoPub initializer under MOPUB with the shared controller; this
        // registration itself reports ACTION_PERFORMED.
        LazySdkInitializationControllerInitializer(SimpleInitializerProvider(mapOf(InitializationSDK.MOPUB to lazy), listOf(InitializationSDK.MOPUB)))
            .runInitialization(Bundle.EMPTY).test().assertValue(ACTION_PERFORMED)

        // Asking for MOPUB with no extras fails with IllegalArgumentException, because no ad unit
        // id is given.
        LazyInitializationsController.INSTANCE.ensureSDK(InitializationSDK.MOPUB).test()
            .assertError(IllegalArgumentException::class.java)
        // With the ad unit id under MopubInitializer.AD_UNIT_ID, the same request starts MoPub.
        val run = LazyInitializationsController.INSTANCE.ensureSDK(
            InitializationSDK.MOPUB, Bundle().apply { putString(MopubInitializer.AD_UNIT_ID, "unit-1") }
        ).test()
        // Up to 50 rounds, each idling the main looper and waiting 100 ms, stopping once a value
        // arrives: at most about five seconds.
        repeat(50) { if (run.valueCount() == 0) { ShadowLooper.idleMainLooper(); run.await(100, TimeUnit.MILLISECONDS) } }

        run.assertValue(ACTION_PERFORMED).assertComplete()
        assertTrue(MoPub.isSdkInitialized())
        assertSame(gps, MoPub.getGooglePlayServicesProvider())
        assertSame(connection, MoPub.getConnectionInfoProvider())
        assertEquals(ConsentStatus.EXPLICIT_NO, MoPub.getPersonalInformationManager()!!.personalInfoConsentStatus)
        // Location awareness is DISABLED after the start, although resetMoPub set it to NORMAL.
        assertEquals(MoPub.LocationAwareness.DISABLED, MoPub.getLocationAwareness())
        assertSame(logger, TechEventsLoggerDelegate.logger)
        assertEquals(false, SoundStateProviderDelegate.INSTANCE.isSoundEnabled())

        // A second start through the global initializer, with another ad unit and a GDPR-free
        // state, still reports ACTION_PERFORMED, yet location awareness stays DISABLED.
        GlobalMopubInitializer(app, gps, SdkConfiguration.Builder("unit-2").build(), Observable.just(GdprState(false, true)),
            connection, logger, sound, impressions).runInitialization(Bundle.EMPTY).test().assertValue(ACTION_PERFORMED)
        assertEquals(MoPub.LocationAwareness.DISABLED, MoPub.getLocationAwareness())
    }

    companion object {
        /** MoPub keeps its started state in statics, which outlive a test: start each test afresh. */
        fun resetMoPub() {
            // Reflection clears both private static flags, so MoPub runs its start again.
            listOf("sSdkInitialized", "sSdkInitializing").forEach { name ->
                MoPub::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(null, false)
            }
            // Location awareness goes back to NORMAL, so the DISABLED value a test reads comes
            // from that test's own start.
            MoPub.setLocationAwareness(MoPub.LocationAwareness.NORMAL)
        }
    }
}
