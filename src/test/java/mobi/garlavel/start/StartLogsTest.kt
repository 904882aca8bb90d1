package mobi.garlavel.start

import android.os.Looper
import backend.RestBackend
import co.`milavia`.app_settings.entities.RawAppSetting
import mobi.garlavel.analytics.logs.LogsManager
import mobi.garlavel.analytics.logs.events.custom.AppsflyerInviteErrorLogEvent
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's technical logs leave the app once the start has accepted its installation
 * (AfterAcceptedInstallationStartup).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartLogsTest.App::class)
class StartLogsTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun afterTheStartALogReachesTheBackend() {
        awaitStartups()
        val features = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        features.logStatsParams.setRawAppSetting(RawAppSetting(features.logStatsParams.name,
            params = mapOf("max_events" to 1L)))

        Injector.entry<LogsManager>("logsManager").log(AppsflyerInviteErrorLogEvent("no link"))

        val end = System.currentTimeMillis() + 10_000
        while (backend.logs().none { it.toString().contains("no link") }) {
            check(System.currentTimeMillis() < end) { "no log arrived at /logs" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(backend.logs().isNotEmpty())
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
