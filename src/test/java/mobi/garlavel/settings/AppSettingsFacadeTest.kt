/*
 * Drives AppSettingsManagerFacade against SettingsBackend. facade builds one from the helper's
 * default snapshot provider and a backend provider, with storage named after the parser type and
 * the logger that matches the type. requestParams starts a fetch. A first answer with nothing
 * restored is applied to the helper at once, but at a later start the answer waits until
 * AppSettingsSwapperImpl.swap puts it in place. answered exposes the first settled canSwap status,
 * and idleUntil alternates running the main looper with checking a condition.
 */
package mobi.garlavel.settings

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import co.`milavia`.app_settings.analytics.AppSettingsAnalytics
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import co.`milavia`.app_settings.snapshot.backend.BackendSettingsSnapshotProvider
import co.`milavia`.bricks.utils.RxStatus
import kotlinx.coroutines.runBlocking
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import mobi.garlavel.app.controllers.FeaturesAndExperimentsTimerController
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.app.settings.facade.AppSettingsSwapperImpl
import mobi.garlavel.app.settings.facade.logger.ExperimentAppSettingsLogger
import mobi.garlavel.app.settings.facade.logger.FeatureAppSettingsLogger
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings facade: features requested from the backend (requestParams), stored, and put in
 * place by the swap at the next start.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsFacadeTest {

    /**
     * Each test instance gets one backend, and tearDown closes it after every test.
     */
    private val backend = SettingsBackend()

    @After
    fun tearDown() = backend.close()

    /**
     * Storage is keyed by type.name, so a later facade of the same type in one test reads what an
     * earlier one stored; the second start in the first test relies on this. idleUntil { true }
     * runs the main looper once so that work the constructor posted has run.
     */
    private fun facade(helper: BaseAppSettingsHelper, type: GarlaVelAppSettingsParser.Type) = AppSettingsManagerFacade(
        AppSettingsManagerFacade.createSnapshotProviders(
            helper.defaultSnapshotProvider,
            BackendSettingsSnapshotProvider(GarlaVelAppSettingsRequestProvider(), GarlaVelAppSettingsParser(type)),
            null
        ),
        NO_ANALYTICS,
        GarlaVelAppSettingsStorage(RuntimeEnvironment.getApplication(), type.name),
        helper,
        if (type == GarlaVelAppSettingsParser.Type.FEATURES) FeatureAppSettingsLogger() else ExperimentAppSettingsLogger()
    ).also { idleUntil { true } }

    /**
     * Drops IN_PROGRESS statuses and completes on the first settled one. A test can subscribe
     * before requesting and then wait for exactly one value.
     */
    private fun answered(facade: AppSettingsManagerFacade) =
        facade.canSwap.filter { it.status != RxStatus.IN_PROGRESS }.take(1)

    @Test
    fun requestedFeaturesApplyAtOnceFirstAndAfterTheSwapLater() {
        backend.put("app/features", """{"features": ["publish_for_subs_only"], "params": {}}""")
        val firstStart = GarlaVelAppFeaturesHelper()
        val facade = facade(firstStart, GarlaVelAppSettingsParser.Type.FEATURES)
        assertFalse(firstStart.publishForSubsOnly.isEnabled())

        // The first call, with true, returns true; after the swap, a call with false returns
        // false.
        assertTrue(facade.requestParams(true))
        idleUntil { facade.isParamsUpdated }
        // Nothing was restored, so the first answer is applied at once.
        assertTrue(firstStart.publishForSubsOnly.isEnabled())
        // swap is a suspend call, so it runs inside runBlocking; 1000 is passed as swap's
        // argument.
        runBlocking { AppSettingsSwapperImpl(facade).swap(1000) }
        assertFalse(facade.requestParams(false))

        // The next start runs with what was stored; the new answer waits for the swap.
        backend.put("app/features", """{"features": [], "params": {}}""")
        // A new helper stands for the next app start. Its facade restores the features stored
        // above, so the feature is on before any request is made.
        val nextStart = GarlaVelAppFeaturesHelper()
        val next = facade(nextStart, GarlaVelAppSettingsParser.Type.FEATURES)
        assertTrue(next.hasRestoredParams)
        assertTrue(nextStart.publishForSubsOnly.isEnabled())
        // Subscribing before the request keeps the settled status from being missed.
        val answer = answered(next).test()
        next.requestParams(false)
        idleUntil { answer.valueCount() == 1 }
        assertEquals(RxStatus.DATA, answer.values()[0].status)
        // The answer has settled with DATA, yet the helper still holds the restored value; only
        // the swap below applies the empty list.
        assertTrue(nextStart.publishForSubsOnly.isEnabled())
        runBlocking { AppSettingsSwapperImpl(next).swap(1000) }
        assertFalse(nextStart.publishForSubsOnly.isEnabled())
    }

    @Test
    fun backendGapStopsWhenFeaturesAndExperimentsAnswered() {
        backend.put("app/features", """{"features": [], "params": {}}""")
        val features = facade(GarlaVelAppFeaturesHelper(), GarlaVelAppSettingsParser.Type.FEATURES)
        val experiments = facade(GarlaVelAppExperimentsHelper(), GarlaVelAppSettingsParser.Type.EXPERIMENTS)
        // Resetting all gaps keeps BACKEND state from an earlier test out of this one; the gap is
        // then started by hand.
        TimeToStartController.resetAll()
        TimeToStartController.start(TimeGapType.BACKEND)

        val featuresAnswer = answered(features).test()
        features.requestParams(true)
        // The timer controller watches both facades. With only the features answered, the BACKEND
        // gap is still running.
        FeaturesAndExperimentsTimerController(features, experiments).requestStart()
        idleUntil { featuresAnswer.valueCount() == 1 }
        assertTrue(TimeToStartController.isStarted(TimeGapType.BACKEND))

        // The BACKEND gap stops only once the experiments facade has been asked as well.
        experiments.requestParams(true)
        idleUntil { TimeToStartController.isStopped(TimeGapType.BACKEND) }
    }

    private companion object {
        /**
         * These analytics ignore every snapshot they receive.
         */
        val NO_ANALYTICS = object : AppSettingsAnalytics {
            override fun onAppSettingsReceived(snapshot: RawAppSettingsSnapshot) {
            }
        }

        /**
         * Runs the pending main-looper tasks, then checks the condition. Between tries it sleeps
         * 20 ms, and after 10 seconds check throws "timed out".
         */
        fun idleUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < deadline) { "timed out" }
                Thread.sleep(20)
            }
        }
    }
}
